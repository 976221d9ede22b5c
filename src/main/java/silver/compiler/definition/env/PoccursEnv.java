/*
 * Builds an Env that adds one new scope of occurs declarations on top of an existing Env. It holds
 * a list ds of OccursDclInfo and a decorable child e. initProductionAttributeDefinitions installs
 * lambdas into the shared synthesizedAttributes table so that occursTree combines a tree made from
 * ds with e's occursTree, while every other tree and declaration list is taken straight from e.
 * Children sit in Object fields that typed getters force and cache; reify checks an AST before
 * building a node, and Factory builds one from arrays without checks.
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

public final class PoccursEnv extends NEnv {
	public static final int i_ds = 0;
	public static final int i_e = 1;
	/**
	 * Only e names its nonterminal because it is the one decorable child; ds is a plain list and
	 * gets null.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:env:Env" };
	public static final String[] childNames = { "ds", "e" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_occursEnv;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NEnv.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NEnv.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Allocates e's inherited-attribute slots, one per Env inherited attribute; ds's row stays
		// null because ds is never decorated.
		childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.env.NEnv.num_inh_attrs];
	}
	/**
	 * Holds either the list as given, possibly unevaluated, or the demanded ConsCell once
	 * getChild_ds has run.
	 */
	private Object child_ds;
	private Object child_e;
	/**
	 * No validation happens here: ds and e are stored as given and forced only when a getter or an
	 * attribute lambda needs them.
	 */
	public PoccursEnv(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ds, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_ds = c_ds;
		this.child_e = c_e;
	}
	public PoccursEnv(final NOriginInfo origin, final Object c_ds, final Object c_e) {
		this(origin, false, c_ds, c_e);
	}
	public PoccursEnv(final boolean isUniqueInvocation, final Object c_ds, final Object c_e) {
		this(null, isUniqueInvocation, c_ds, c_e);
	}
	public PoccursEnv(final Object c_ds, final Object c_e) {
		this((NOriginInfo) null, c_ds, c_e);
	}
	public final common.ConsCell getChild_ds() {
		final common.ConsCell result = (common.ConsCell) Util.demand(child_ds);
		child_ds = result;
		return result;
	}
	/**
	 * Returns the bare NEnv. The attribute lambdas below reach e through the context, not through
	 * this getter.
	 */
	public final silver.compiler.definition.env.NEnv getChild_e() {
		final silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv) Util.demand(child_e);
		child_e = result;
		return result;
	}
	/**
	 * Only index 1 (e) is decorable, matching the row allocated for it in the static block.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		case 1: return true;
		default: return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_ds();
		case 1: return getChild_e();
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_ds;
		case 1: return child_e;
		default: return null;
		}
	}
	/**
	 * Returns null for both children, so no decoration site is recorded even for the decorable e.
	 */
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 2;
	}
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
		return "silver:compiler:definition:env:occursEnv";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:Env");
	}
	/**
	 * Fills this production's slots in synthesizedAttributes with lambdas that run per node when
	 * the attribute is demanded. For occursTree, both PconsEnvTree arguments are Thunks and ds is
	 * passed through childAsIsLazy, so neither the new scope nor e's tree is computed until
	 * something inside the result demands it.
	 */
	static void initProductionAttributeDefinitions() {
		// The occurrences ds form a new innermost occurs scope, keyed by the nonterminal they are on;
		// every other tree is the enclosing env's.
		synthesizedAttributes[Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env] = (context) -> PconsEnvTree.invoke(context.originCtx,
			new common.Thunk<Object>(() -> ((common.NodeFactory<?>) Init.global_mapFullnameDcls(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_OccursDclInfo).eval()).invoke(context.originCtx, new Object[] {context.childAsIsLazy(i_ds)}, null)),
			new common.Thunk<Object>(() -> ((NEnv) context.childAsIs(i_e)).synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env)));
		// occursTree is not in this list, so the loop does not overwrite its definition above. The
		// eight listed attributes (typeTree, valueTree, attrTree, instTree, prodOccursTree,
		// prodsForNtTree, prodDclList, dispatchDclList) pass through from e unchanged.
		for (final int a : new int[] { Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env, Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env, Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env, Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env, Init.silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env, Init.silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env, Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env, Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env }) {
			// Each iteration's a is a fresh final variable, so every lambda keeps its own
			// attribute index instead of sharing the last one.
			synthesizedAttributes[a] = (context) -> ((NEnv) context.childAsIs(i_e)).synthesized(a);
		}
	}
	public static final RTTIManager.Prodleton<PoccursEnv> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PoccursEnv> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PoccursEnv> {
		public Prodleton() {}
		/**
		 * Checks that resultType unifies with Env, that there are exactly 2 child ASTs, and then
		 * that no annotations are present, all before any child is reified.
		 */
		public PoccursEnv reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:Env");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:occursEnv AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:env:occursEnv expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so any annotation at all makes reify throw.
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:occursEnv expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_ds = null;
			try {
				// ds is reified as a list of OccursDclInfo and e as an Env; either failure is
				// rethrown naming the child, the arity 2 and its index, and a failure on ds stops
				// e from being reified.
				c_ds = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:occursEnv", "ds", 2, 0, e);
			}
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:Env"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:occursEnv", "e", 2, 1, e);
			}
			// The rebuilt node has a null origin and is not a unique invocation.
			return new PoccursEnv((NOriginInfo) null, false, c_ds, c_e);
		}
		public PoccursEnv constructDirect(final Object[] children, final Object[] annos) {
			return new PoccursEnv((NOriginInfo) null, false, children[0], children[1]);
		}
		public final String getName() {
			return "silver:compiler:definition:env:occursEnv";
		}
		public final RTTIManager.Nonterminalton<NEnv> getNonterminalton() {
			return NEnv.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::Env ::= ds::[OccursDclInfo] e::Env ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PoccursEnv.occurs_inh;
		}
		public String[] getChildNames() {
			return PoccursEnv.childNames;
		}
		public String[] getChildTypes() {
			return PoccursEnv.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PoccursEnv.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NEnv> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NEnv> {
		public Factory() {}
		/**
		 * Performs no checks and ignores originCtx. children[0] must be the OccursDclInfo list and
		 * children[1] the Env, or the failure appears only when a getter casts.
		 */
		public final NEnv invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PoccursEnv((NOriginInfo) null, false, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			// Curried type: a 2-child function type with no annotations is applied to
			// [OccursDclInfo] and then Env, and the final Env is the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {  }), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"))), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:env:Env"));
		}
		public final String toString() {
			return "silver:compiler:definition:env:occursEnv";
		}
	}
}
