/*
 * Represents the nonterminalStitchPoint production of StitchPoint, whose two children are a String
 * nt and a VertexType. Children are stored as given and demanded on first typed access, and
 * attribute lookups go to static tables shared by every instance of the production. The Prodleton
 * rebuilds a node from an AST after checking its type, child count and annotations.
 * constructDirect and the Factory build one directly from an array of children.
 */
package silver.compiler.definition.flow.driver;

import common.DecoratedNode;
import common.OriginContext;
import common.RTTIManager;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PnonterminalStitchPoint extends NStitchPoint {
	/**
	 * Child indexes; they must match the order used in childNames, childTypes, getChild, reify and
	 * the constructors.
	 */
	public static final int i_nt = 0;
	public static final int i_vertexType = 1;
	/**
	 * Only the nonterminal child has a type name; the String child is null here, matching
	 * isChildDecorable returning false for index 0.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:flow:ast:VertexType" };
	public static final String[] childNames = { "nt", "vertexType" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_driver_nonterminalStitchPoint;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStitchPoint.num_syn_attrs];
	/**
	 * One row per child; only the VertexType row is allocated, in the static block, so
	 * getChildInheritedAttributes(i_nt) returns null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStitchPoint.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, both -1, so the length stays equal to the child count.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by VertexType's inherited-attribute count because this row holds the inherited
		// equations supplied to the vertexType child.
		childInheritedAttributes[i_vertexType] = new common.Lazy[silver.compiler.definition.flow.ast.NVertexType.num_inh_attrs];
	}
	/**
	 * Each holds the constructor argument as passed until the matching getter runs, and after that
	 * the demanded value.
	 */
	private Object child_nt;
	private Object child_vertexType;
	public PnonterminalStitchPoint(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_nt, final Object c_vertexType) {
		super(origin, isUniqueInvocation);
		this.child_nt = c_nt;
		this.child_vertexType = c_vertexType;
	}
	/**
	 * The shorter constructors all end in the first one: a missing origin becomes null and a
	 * missing flag becomes false.
	 */
	public PnonterminalStitchPoint(final NOriginInfo origin, final Object c_nt, final Object c_vertexType) {
		this(origin, false, c_nt, c_vertexType);
	}
	public PnonterminalStitchPoint(final boolean isUniqueInvocation, final Object c_nt, final Object c_vertexType) {
		this(null, isUniqueInvocation, c_nt, c_vertexType);
	}
	public PnonterminalStitchPoint(final Object c_nt, final Object c_vertexType) {
		this((NOriginInfo) null, c_nt, c_vertexType);
	}
	/**
	 * The demanded result replaces the field, so later getChildLazy calls see the evaluated child;
	 * a value of another class fails the cast with ClassCastException.
	 */
	public final common.StringCatter getChild_nt() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_nt);
		child_nt = result;
		return result;
	}
	public final silver.compiler.definition.flow.ast.NVertexType getChild_vertexType() {
		final silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType) Util.demand(child_vertexType);
		child_vertexType = result;
		return result;
	}
	/**
	 * Index 1, the VertexType, is the only decorable child; any index outside 0..1 reports false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		case 1: return true;
		default: return false;
		}
	}
	/**
	 * Forces the child through its typed getter, which also caches it; an unknown index yields
	 * null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_nt();
		case 1: return getChild_vertexType();
		default: return null;
		}
	}
	/**
	 * Returns the stored form without demanding it: the original argument, or the demanded value
	 * once the getter has run.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_nt;
		case 1: return child_vertexType;
		default: return null;
		}
	}
	/**
	 * Every index, valid or not, gives null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * These accessors index the static tables directly, so an index out of range throws
	 * ArrayIndexOutOfBoundsException rather than returning null.
	 */
	public common.Lazy getSynthesized(final int index) {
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
		return "silver:compiler:definition:flow:driver:nonterminalStitchPoint";
	}
	/**
	 * A new TypeRep is built on every call.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint");
	}
	/**
	 * Has an empty body, so calling it stores nothing into the static tables.
	 */
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PnonterminalStitchPoint> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PnonterminalStitchPoint> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PnonterminalStitchPoint> {
		public Prodleton() {}
		/**
		 * The checks run in order (result type, child count, annotation names), and each failure
		 * throws SilverError before any child is reified. For example, an AST with three children
		 * fails the count check with "expected 2 child(ren), but got 3.".
		 */
		public PnonterminalStitchPoint reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:driver:nonterminalStitchPoint AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:flow:driver:nonterminalStitchPoint expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			// Passes only for a zero-length name array; a null array also fails, because
			// Arrays.equals treats null and an empty array as different.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:driver:nonterminalStitchPoint expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_nt = null;
			try {
				// A reify failure in this child is rethrown as ChildReifyTraceException naming
				// this production, the child, the child count 2 and index 0, so the error shows
				// where in the tree it arose; the vertexType block does the same with index 1.
				c_nt = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:driver:nonterminalStitchPoint", "nt", 2, 0, e);
			}
			Object c_vertexType = null;
			try {
				c_vertexType = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:driver:nonterminalStitchPoint", "vertexType", 2, 1, e);
			}
			// The rebuilt node carries no origin information and has the flag set to false.
			return new PnonterminalStitchPoint((NOriginInfo) null, false, c_nt, c_vertexType);
		}
		/**
		 * Reads children[0] and children[1] by position without a length check, so a shorter array
		 * throws ArrayIndexOutOfBoundsException.
		 */
		public PnonterminalStitchPoint constructDirect(final Object[] children, final Object[] annos) {
			return new PnonterminalStitchPoint((NOriginInfo) null, false, children[0], children[1]);
		}
		public final String getName() {
			return "silver:compiler:definition:flow:driver:nonterminalStitchPoint";
		}
		public final RTTIManager.Nonterminalton<NStitchPoint> getNonterminalton() {
			return NStitchPoint.nonterminalton;
		}
		public final String getTypeUnparse() {
			// Printed signature; the trailing space is part of the returned string.
			return "top::StitchPoint ::= nt::String vertexType::VertexType ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PnonterminalStitchPoint.occurs_inh;
		}
		public String[] getChildNames() {
			return PnonterminalStitchPoint.childNames;
		}
		public String[] getChildTypes() {
			return PnonterminalStitchPoint.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PnonterminalStitchPoint.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NStitchPoint> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NStitchPoint> {
		public Factory() {}
		/**
		 * Builds the node the same way as constructDirect: positional children, no origin, flag
		 * false.
		 */
		public final NStitchPoint invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnonterminalStitchPoint((NOriginInfo) null, false, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			// Read from the inside out: FunctionTypeRep(2, no names) is applied to String, then to
			// VertexType, and last to StitchPoint as the result, giving two parameters followed by
			// the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {  }), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:driver:nonterminalStitchPoint";
		}
	}
}
