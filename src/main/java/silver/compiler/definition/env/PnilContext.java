/*
 * Defines the empty Contexts node. It has no children, so every child accessor answers false,
 * null, 0 or an out-of-range error. Its only behaviour is the two synthesized attributes installed
 * by initProductionAttributeDefinitions: contexts yields the empty list and isTypeError yields
 * false. Prodleton rebuilds it from an AST with zero children and no annotations, and Factory
 * creates it from nothing.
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

public final class PnilContext extends NContexts {
	public static final String[] childTypes = {  };
	public static final String[] childNames = {  };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_nilContext;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NContexts.num_syn_attrs];
	/**
	 * Zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for every
	 * index, matching getNumberOfChildren returning 0.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NContexts.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {  };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * There are no child fields to set; only origin and isUniqueInvocation reach the superclass.
	 */
	public PnilContext(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	public PnilContext(final NOriginInfo origin) {
		this(origin, false);
	}
	public PnilContext(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	/**
	 * The switch has only a default branch, so every index, negative ones included, yields false;
	 * getChild and getChildLazy below likewise return null for any index.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		default: return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 0;
	}
	/**
	 * Only the two entries assigned in initProductionAttributeDefinitions are non-null; any other
	 * index within the table returns null.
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
		return "silver:compiler:definition:env:nilContext";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:Contexts");
	}
	static void initProductionAttributeDefinitions() {
		// Both lambdas ignore their context and return constants: the shared ConsCell.nil
		// reference and false.
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts] = (context) -> common.ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_Contexts] = (context) -> false;
	}
	public static final RTTIManager.Prodleton<PnilContext> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PnilContext> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PnilContext> {
		public Prodleton() {}
		/**
		 * Accepts only an AST whose result type unifies with Contexts, with no children and no
		 * annotations; each failed check throws a SilverError naming the production. No child
		 * reification happens, and every call returns a new node with a null origin.
		 */
		public PnilContext reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:Contexts");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:nilContext AST.");
			}
			if (childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:definition:env:nilContext expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:nilContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			return new PnilContext((NOriginInfo) null, false);
		}
		/**
		 * Both arrays are disregarded, and a fresh node is built on every call instead of reusing
		 * a shared instance.
		 */
		public PnilContext constructDirect(final Object[] children, final Object[] annos) {
			return new PnilContext((NOriginInfo) null, false);
		}
		public final String getName() {
			return "silver:compiler:definition:env:nilContext";
		}
		public final RTTIManager.Nonterminalton<NContexts> getNonterminalton() {
			return NContexts.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::Contexts ::= ";
		}
		public int getChildCount() {
			return 0;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PnilContext.occurs_inh;
		}
		public String[] getChildNames() {
			return PnilContext.childNames;
		}
		public String[] getChildTypes() {
			return PnilContext.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PnilContext.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NContexts> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NContexts> {
		public Factory() {}
		public final NContexts invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnilContext((NOriginInfo) null, false);
		}
		public final common.TypeRep getType() {
			// A zero-argument function type applied only to the result type, so the factory's type
			// is simply Contexts.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {  }), new common.BaseTypeRep("silver:compiler:definition:env:Contexts"));
		}
		public final String toString() {
			return "silver:compiler:definition:env:nilContext";
		}
	}
}
