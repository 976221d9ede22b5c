/*
 * Builds the valueDef production of Def, whose single child d is an EnvItem over ValueDclInfo and
 * which takes no annotations. The only attribute it defines, valueList, is a one-element list
 * built from child 0 through the decoration context. Per-node state is just the child field, while
 * the attribute tables are static and indexed by Init constants. Besides the constructors, nodes
 * are built through Prodleton.reify from an AST or through Factory.invoke from an argument array.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.OriginContext;
import common.RTTIManager;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PvalueDef extends NDef {
	public static final int i_d = 0;
	public static final String[] childTypes = { "silver:compiler:definition:env:EnvItem" };
	public static final String[] childNames = { "d" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_valueDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDef.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDef.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sizes the inherited-attribute row for d by the count in NEnvItem, because d is an
		// EnvItem.
		childInheritedAttributes[i_d] = new common.Lazy[silver.compiler.definition.env.NEnvItem.num_inh_attrs];
	}
	/**
	 * Starts as whatever the caller passed and becomes the demanded NEnvItem once getChild_d has
	 * run.
	 */
	private Object child_d;
	public PvalueDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d) {
		super(origin, isUniqueInvocation);
		this.child_d = c_d;
	}
	public PvalueDef(final NOriginInfo origin, final Object c_d) {
		this(origin, false, c_d);
	}
	public PvalueDef(final boolean isUniqueInvocation, final Object c_d) {
		this(null, isUniqueInvocation, c_d);
	}
	public PvalueDef(final Object c_d) {
		this((NOriginInfo) null, c_d);
	}
	/**
	 * Demands the child and caches the result in child_d; a value that is not an NEnvItem makes
	 * the cast throw ClassCastException.
	 */
	public final silver.compiler.definition.env.NEnvItem getChild_d() {
		final silver.compiler.definition.env.NEnvItem result = (silver.compiler.definition.env.NEnvItem) Util.demand(child_d);
		child_d = result;
		return result;
	}
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return true;
		default: return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_d();
		default: return null;
		}
	}
	/**
	 * Unlike getChild, this can return the value as first stored, without demanding it.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_d;
		default: return null;
		}
	}
	/**
	 * Always null; no decoration site is recorded for d.
	 */
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Reads the static tables directly, so an index out of range throws
	 * ArrayIndexOutOfBoundsException.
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
		return "silver:compiler:definition:env:valueDef";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:Def");
	}
	/**
	 * The cell's head is whatever context.childUndecoratedLazy(0) returns for child 0, and its
	 * tail is ConsCell.nil, so valueList always has length 1.
	 */
	static void initProductionAttributeDefinitions() {
		// The item d is this definition's one value.
		synthesizedAttributes[Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def] = (context) -> new common.ConsCell(context.childUndecoratedLazy(0), common.ConsCell.nil);
	}
	public static final RTTIManager.Prodleton<PvalueDef> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PvalueDef> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PvalueDef> {
		public Prodleton() {}
		/**
		 * Rejects, each with a SilverError naming valueDef, any requested type that does not unify
		 * with Def, any child count other than one and any annotation.
		 */
		public PvalueDef reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:Def");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:valueDef AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:env:valueDef expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// The expected name array is empty, so Arrays.equals passes only for an empty
			// annotationNames array; even a single annotation fails.
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:valueDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_d = null;
			try {
				// The child is reified at the applied type EnvItem<ValueDclInfo>. A failure is
				// rethrown as ChildReifyTraceException naming child d, with the original exception
				// as its cause.
				c_d = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:valueDef", "d", 1, 0, e);
			}
			return new PvalueDef((NOriginInfo) null, false, c_d);
		}
		/**
		 * Never reads annos; only children[0] is used, so an empty children array throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public PvalueDef constructDirect(final Object[] children, final Object[] annos) {
			return new PvalueDef((NOriginInfo) null, false, children[0]);
		}
		public final String getName() {
			return "silver:compiler:definition:env:valueDef";
		}
		public final RTTIManager.Nonterminalton<NDef> getNonterminalton() {
			return NDef.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::Def ::= d::EnvItem<ValueDclInfo> ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PvalueDef.occurs_inh;
		}
		public String[] getChildNames() {
			return PvalueDef.childNames;
		}
		public String[] getChildTypes() {
			return PvalueDef.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PvalueDef.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NDef> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NDef> {
		public Factory() {}
		/**
		 * Ignores originCtx and annotations; the node always has a null origin and
		 * isUniqueInvocation set to false.
		 */
		public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PvalueDef((NOriginInfo) null, false, children[0]);
		}
		public final common.TypeRep getType() {
			// A function type with one positional EnvItem<ValueDclInfo> argument and no named
			// arguments, returning Def.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"))), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		public final String toString() {
			return "silver:compiler:definition:env:valueDef";
		}
	}
}
