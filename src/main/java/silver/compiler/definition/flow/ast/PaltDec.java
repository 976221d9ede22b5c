/*
 * Defines the altDec node of the DecSiteTree nonterminal. An altDec node has two DecSiteTree
 * children, a and b, and no equations of its own. Instances hold their children as possibly
 * unevaluated values: the typed getters force and cache them, and the index-based getters let
 * callers reach them by position. Metadata and attribute tables are static and shared by every
 * instance, and they are sized from Init counters and NDecSiteTree totals. Prodleton rebuilds a
 * node from a reflected AST after checking its type, arity and annotations, Factory builds one
 * from a children array, and both leave the origin null.
 */
package silver.compiler.definition.flow.ast;

import common.DecoratedNode;
import common.OriginContext;
import common.RTTIManager;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PaltDec extends NDecSiteTree {
	public static final int i_a = 0;
	public static final int i_b = 1;
	/**
	 * Nonterminal type names indexed by i_a and i_b; both children are DecSiteTree trees.
	 */
	public static final String[] childTypes = { "silver:compiler:definition:flow:ast:DecSiteTree", "silver:compiler:definition:flow:ast:DecSiteTree" };
	public static final String[] childNames = { "a", "b" };
	/**
	 * The local attribute count comes from Init, and every local table below is sized from it, so
	 * all of them must agree on what each index means.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_altDec;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDecSiteTree.num_syn_attrs];
	/**
	 * The outer array has one slot per child. The static block fills both slots because both
	 * children are nonterminals that can receive inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDecSiteTree.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each child's table is sized to the full inherited-attribute count of DecSiteTree, so any
		// inherited attribute index of that nonterminal is valid for both a and b.
		childInheritedAttributes[i_a] = new common.Lazy[silver.compiler.definition.flow.ast.NDecSiteTree.num_inh_attrs];
		childInheritedAttributes[i_b] = new common.Lazy[silver.compiler.definition.flow.ast.NDecSiteTree.num_inh_attrs];
	}
	/**
	 * Holds either the child itself or a deferred value until getChild_a forces it; getChildLazy
	 * returns it as it is.
	 */
	private Object child_a;
	private Object child_b;
	/**
	 * Main constructor. The shorter overloads default isUniqueInvocation to false and origin to
	 * null.
	 */
	public PaltDec(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
		super(origin, isUniqueInvocation);
		this.child_a = c_a;
		this.child_b = c_b;
	}
	public PaltDec(final NOriginInfo origin, final Object c_a, final Object c_b) {
		this(origin, false, c_a, c_b);
	}
	public PaltDec(final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
		this(null, isUniqueInvocation, c_a, c_b);
	}
	public PaltDec(final Object c_a, final Object c_b) {
		this((NOriginInfo) null, c_a, c_b);
	}
	public final silver.compiler.definition.flow.ast.NDecSiteTree getChild_a() {
		// Util.demand forces the stored value, and writing it back means later reads of child_a,
		// including getChildLazy, see the forced value. A value that is not a DecSiteTree fails at
		// this cast with a ClassCastException.
		final silver.compiler.definition.flow.ast.NDecSiteTree result = (silver.compiler.definition.flow.ast.NDecSiteTree) Util.demand(child_a);
		child_a = result;
		return result;
	}
	public final silver.compiler.definition.flow.ast.NDecSiteTree getChild_b() {
		final silver.compiler.definition.flow.ast.NDecSiteTree result = (silver.compiler.definition.flow.ast.NDecSiteTree) Util.demand(child_b);
		child_b = result;
		return result;
	}
	public boolean isChildDecorable(final int index) {
		// Both children are nonterminals and so are decorable. Any index other than 0 or 1 yields
		// false instead of throwing.
		switch(index) {
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}
	/**
	 * Forces the child, unlike getChildLazy. Out-of-range indices give null.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_a();
		case 1: return getChild_b();
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_a;
		case 1: return child_b;
		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) {
		// No child of this production has a decoration site, so this returns null for every index.
		return null;
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	public common.Lazy getSynthesized(final int index) {
		// Reads the static table shared by all altDec nodes. An index at or above
		// NDecSiteTree.num_syn_attrs throws ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:flow:ast:altDec";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
	}
	/**
	 * Adds no equations, so the shared attribute tables keep whatever they already held.
	 */
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PaltDec> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PaltDec> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PaltDec> {
		public Prodleton() {}
		public PaltDec reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
			// The type check comes before the arity check, so a mistyped AST reports a type error
			// even when its child count is also wrong.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:altDec AST.");
			}
			// Example: three child ASTs give the message "expected 2 child(ren), but got 3."
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:altDec expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			// altDec takes no annotations, so any non-empty annotationNames array is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:altDec expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_a = null;
			try {
				// Each child is reified against DecSiteTree. A failure is rethrown with the
				// production name, child name, child count and index (here a, 2, 0), so the error
				// points at the bad subtree.
				c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:altDec", "a", 2, 0, e);
			}
			Object c_b = null;
			try {
				c_b = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:altDec", "b", 2, 1, e);
			}
			// The rebuilt node gets no origin and is not a unique invocation.
			return new PaltDec((NOriginInfo) null, false, c_a, c_b);
		}
		public PaltDec constructDirect(final Object[] children, final Object[] annos) {
			// Annotations are ignored. children must hold at least two entries, in the order a, b.
			return new PaltDec((NOriginInfo) null, false, children[0], children[1]);
		}
		public final String getName() {
			return "silver:compiler:definition:flow:ast:altDec";
		}
		public final RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() {
			return NDecSiteTree.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::DecSiteTree ::= a::DecSiteTree b::DecSiteTree ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			// occurs_inh is not declared in this class, so this reads the static field inherited
			// from the superclass.
			return PaltDec.occurs_inh;
		}
		public String[] getChildNames() {
			return PaltDec.childNames;
		}
		public String[] getChildTypes() {
			return PaltDec.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PaltDec.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NDecSiteTree> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NDecSiteTree> {
		public Factory() {}
		/**
		 * originCtx and annotations are not read. The node is built with a null origin, exactly as
		 * in constructDirect.
		 */
		public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PaltDec((NOriginInfo) null, false, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			// Curried type: a two-argument function type applied in turn to the types of a and b,
			// then to the DecSiteTree result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {  }), new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:ast:altDec";
		}
	}
}
