/*
 * Builds a FlowEnv from two children: a list of flow-type spec tuples and a FlowDefs node. Each
 * synthesized tree attribute is a lazy closure that, when demanded, runs directBuildTree over one
 * contribution collection. Five of them read a synthesized attribute of d, while specTree feeds
 * the specContribs child straight in. initProductionAttributeDefinitions stores these closures in
 * a static table shared by all instances, so it has to have run before any tree is requested.
 * Prodleton rebuilds a node from an AST after checking type, arity and annotations; Factory builds
 * one directly from a children array.
 */
package silver.compiler.definition.flow.env;

import common.OriginContext;
import common.RTTIManager;
import common.Util;
import common.exceptions.SilverError;

import silver.compiler.definition.env.PdirectBuildTree;
import silver.compiler.definition.flow.ast.NFlowDefs;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * The flow environment: its trees are the contribution collections of the flow definitions d (keyed
 * by crossnames, as the lookups of FlowEnv.sv key them) and the flow-type specs (nt, attr, inhs, refs).
 */
public final class PfromFlowDefs extends NFlowEnv {
	/**
	 * Child slot indices; they must agree with the order of childNames, the constructor arguments
	 * and the switch in getChild.
	 */
	public static final int i_specContribs = 0;
	public static final int i_d = 1;
	/**
	 * specContribs, a list, has null here; slot 1 names the FlowDefs nonterminal.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:flow:ast:FlowDefs" };
	public static final String[] childNames = { "specContribs", "d" };
	/**
	 * The local-attribute count comes from Init; the local tables below are sized from it and
	 * start as false or null.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_fromFlowDefs;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by FlowEnv's synthesized-attribute numbers from Init. Because the table is static,
	 * every fromFlowDefs node shares one set of equations.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NFlowEnv.num_syn_attrs];
	/**
	 * One row per child; both rows start null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each holds either the value as passed in or, after a getChild_ call, the forced result.
	 */
	private Object child_specContribs;
	private Object child_d;
	/**
	 * origin goes to the Node superclass; the children are stored as given, possibly still
	 * unevaluated.
	 */
	public PfromFlowDefs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_specContribs, final Object c_d) {
		super(origin, isUniqueInvocation);
		this.child_specContribs = c_specContribs;
		this.child_d = c_d;
	}
	/**
	 * Used by reify, constructDirect and Factory: no origin, and isUniqueInvocation false.
	 */
	public PfromFlowDefs(final Object c_specContribs, final Object c_d) {
		this((NOriginInfo) null, false, c_specContribs, c_d);
	}
	public final common.ConsCell getChild_specContribs() {
		// demand forces the child, then the field is overwritten with the result so later calls
		// skip re-forcing. A value that isn't a ConsCell fails the cast here.
		final common.ConsCell result = (common.ConsCell) Util.demand(child_specContribs);
		child_specContribs = result;
		return result;
	}
	public final NFlowDefs getChild_d() {
		final NFlowDefs result = (NFlowDefs) Util.demand(child_d);
		child_d = result;
		return result;
	}
	/**
	 * No child is decorable, which matches getChildDecSite returning null for every index.
	 */
	public boolean isChildDecorable(final int index) {
		return false;
	}
	/**
	 * Forces the child. An index other than 0 or 1 yields null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_specContribs();
		case 1: return getChild_d();
		default: return null;
		}
	}
	/**
	 * Unlike getChild, this hands back whatever is stored, forced or not, so callers can keep
	 * laziness.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_specContribs;
		case 1: return child_d;
		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Reads the shared static table, so a slot is null until initProductionAttributeDefinitions
	 * has filled it.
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
		return "silver:compiler:definition:flow:env:fromFlowDefs";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv");
	}
	/** Each tree is directBuildTree of one collection of d (ast's index on FlowDefs). */
	private static common.Lazy treeOf(final int flowDefsIndex) {
		// Two levels of laziness: the outer Lazy runs when the tree attribute is demanded, and the
		// inner Thunk defers reading d's synthesized collection until directBuildTree forces it.
		// context.getNode() supplies the origin for the built tree.
		return context -> PdirectBuildTree.invoke(new OriginContext(context.getNode(), null), new common.Thunk<Object>(() -> ((NFlowDefs) context.childAsIs(i_d)).synthesized(flowDefsIndex)));
	}
	/**
	 * Package-private and static: it writes the shared synthesizedAttributes table for all
	 * instances at once, and a repeat call just stores equivalent closures.
	 */
	static void initProductionAttributeDefinitions() {
		// Pairing is by position: synTree is built from synTreeContribs, inhTree from
		// inhTreeContribs, localInhTree from localInhTreeContribs, fwdInhTree from
		// fwdInhTreeContribs and sigShareTree from sigShareContribs. Mixing two indices would send
		// lookups to the wrong tree.
		synthesizedAttributes[Init.silver_compiler_definition_flow_env_synTree__ON__silver_compiler_definition_flow_env_FlowEnv] = treeOf(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		synthesizedAttributes[Init.silver_compiler_definition_flow_env_inhTree__ON__silver_compiler_definition_flow_env_FlowEnv] = treeOf(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		synthesizedAttributes[Init.silver_compiler_definition_flow_env_localInhTree__ON__silver_compiler_definition_flow_env_FlowEnv] = treeOf(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		synthesizedAttributes[Init.silver_compiler_definition_flow_env_fwdInhTree__ON__silver_compiler_definition_flow_env_FlowEnv] = treeOf(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		synthesizedAttributes[Init.silver_compiler_definition_flow_env_sigShareTree__ON__silver_compiler_definition_flow_env_FlowEnv] = treeOf(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		// specTree: each spec (nt, (attr, (inhs, refs))) filed under its nonterminal.
		synthesizedAttributes[Init.silver_compiler_definition_flow_env_specTree__ON__silver_compiler_definition_flow_env_FlowEnv] = context -> PdirectBuildTree.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_specContribs));
	}
	public static final RTTIManager.Prodleton<PfromFlowDefs> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PfromFlowDefs> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PfromFlowDefs> {
		public Prodleton() {}
		/**
		 * Rebuilds the production from reflected ASTs. origAST is not used, and the result carries
		 * no origin.
		 */
		public PfromFlowDefs reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv");
			// Unification with FlowEnv must succeed first, so a request for another nonterminal
			// fails before any child is touched.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:env:fromFlowDefs AST.");
			}
			// Example: three child ASTs give "expected 2 child(ren), but got 3."
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:flow:env:fromFlowDefs expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			// fromFlowDefs takes no annotations, so any non-empty annotationNames array fails this
			// check.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:env:fromFlowDefs expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_specContribs = null;
			try {
				// Only the list shape [a] is checked; the tuple element type shown by
				// getTypeUnparse is left to a type variable.
				c_specContribs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep()), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// The wrapper carries the production and child names so the error points at
				// specContribs; a failure on d below reports index 1.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:env:fromFlowDefs", "specContribs", 2, 0, e);
			}
			Object c_d = null;
			try {
				c_d = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:env:fromFlowDefs", "d", 2, 1, e);
			}
			return new PfromFlowDefs(c_specContribs, c_d);
		}
		/**
		 * annos is ignored; children must hold specContribs at 0 and d at 1.
		 */
		public PfromFlowDefs constructDirect(final Object[] children, final Object[] annos) {
			return new PfromFlowDefs(children[0], children[1]);
		}
		public final String getName() {
			return "silver:compiler:definition:flow:env:fromFlowDefs";
		}
		public final RTTIManager.Nonterminalton<NFlowEnv> getNonterminalton() {
			return NFlowEnv.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::FlowEnv ::= specContribs::[(String,String,[String],[String])] d::FlowDefs ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PfromFlowDefs.occurs_inh;
		}
		public String[] getChildNames() {
			return PfromFlowDefs.childNames;
		}
		public String[] getChildTypes() {
			return PfromFlowDefs.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PfromFlowDefs.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NFlowEnv> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NFlowEnv> {
		public Factory() {}
		/**
		 * originCtx and annotations are ignored, so nodes built by the factory have no origin.
		 */
		public final NFlowEnv invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PfromFlowDefs(children[0], children[1]);
		}
		public final common.TypeRep getType() {
			// Curried type: a two-argument function taking a list of some element type, then
			// FlowDefs, and yielding FlowEnv.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {  }), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep())), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:env:fromFlowDefs";
		}
	}
}
