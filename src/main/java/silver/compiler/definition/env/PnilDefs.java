/*
 * Defines the empty Defs node, which has no children and accepts no annotations. All of its
 * behaviour lies in the seven synthesized list attributes installed by
 * initProductionAttributeDefinitions: types, values, attributes, instances, production
 * occurrences, production declarations and dispatch declarations. Each one yields the empty list.
 * Until that method runs, getSynthesized returns null for those indices. Prodleton rebuilds the
 * node from an AST only when that AST has zero children and no annotations, and Factory builds it
 * without arguments.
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

public final class PnilDefs extends NDefs {
	public static final String[] childTypes = {  };
	public static final String[] childNames = {  };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_nilDefs;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDefs.num_syn_attrs];
	/**
	 * Zero rows, so any call to getChildInheritedAttributes throws ArrayIndexOutOfBoundsException;
	 * no caller can validly ask for a child here because getNumberOfChildren is 0.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDefs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {  };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * There are no children to store; the other constructors default origin to null or
	 * isUniqueInvocation to false.
	 */
	public PnilDefs(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	public PnilDefs(final NOriginInfo origin) {
		this(origin, false);
	}
	public PnilDefs(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	/**
	 * A default-only switch: every index gives false, and getChild and getChildLazy return null
	 * for every index.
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
	 * Indexes the shared static table directly. Entries outside the seven assigned below stay
	 * null, and indices beyond NDefs.num_syn_attrs throw.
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
		return "silver:compiler:definition:env:nilDefs";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:Defs");
	}
	static void initProductionAttributeDefinitions() {
		// The empty list of definitions gives no definitions of any kind.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Defs] = (context) -> common.ConsCell.nil;
		// All seven lambdas ignore their context and return the same static ConsCell.nil
		// reference, so no per-node list is allocated.
		synthesizedAttributes[Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Defs] = (context) -> common.ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Defs] = (context) -> common.ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Defs] = (context) -> common.ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Defs] = (context) -> common.ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Defs] = (context) -> common.ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Defs] = (context) -> common.ConsCell.nil;
	}
	public static final RTTIManager.Prodleton<PnilDefs> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PnilDefs> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PnilDefs> {
		public Prodleton() {}
		/**
		 * Validates in order: the result type must unify with Defs, there must be zero child ASTs,
		 * and the annotation list must be empty, since Arrays.equals against an empty array fails
		 * on any name. The first failed check throws a SilverError naming the production. With no
		 * children there is nothing further to reify, and a new node with a null origin is
		 * returned.
		 */
		public PnilDefs reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:Defs");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:nilDefs AST.");
			}
			if (childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:definition:env:nilDefs expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:nilDefs expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			return new PnilDefs((NOriginInfo) null, false);
		}
		/**
		 * Ignores both arrays and returns a new node each call.
		 */
		public PnilDefs constructDirect(final Object[] children, final Object[] annos) {
			return new PnilDefs((NOriginInfo) null, false);
		}
		public final String getName() {
			return "silver:compiler:definition:env:nilDefs";
		}
		public final RTTIManager.Nonterminalton<NDefs> getNonterminalton() {
			return NDefs.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::Defs ::= ";
		}
		public int getChildCount() {
			return 0;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PnilDefs.occurs_inh;
		}
		public String[] getChildNames() {
			return PnilDefs.childNames;
		}
		public String[] getChildTypes() {
			return PnilDefs.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PnilDefs.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NDefs> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NDefs> {
		public Factory() {}
		/**
		 * Ignores the origin context, children and annotations, so the resulting node always has a
		 * null origin.
		 */
		public final NDefs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnilDefs((NOriginInfo) null, false);
		}
		public final common.TypeRep getType() {
			// A zero-argument function type applied to the result type Defs, which is a constant
			// of type Defs.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {  }), new common.BaseTypeRep("silver:compiler:definition:env:Defs"));
		}
		public final String toString() {
			return "silver:compiler:definition:env:nilDefs";
		}
	}
}
