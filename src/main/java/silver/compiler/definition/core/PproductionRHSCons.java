/*
 * Models the non-empty case of a production's right-hand-side list, pairing a head element h with
 * the remaining list t. Both children are decorable, stored unforced, and resolved and cached by
 * the typed getters, which getChild and duplicate both go through.
 * initProductionAttributeDefinitions fills the shared child-inherited tables with lambdas, so that
 * grammarName and env flow from this node into both children. Those lambdas run only when a
 * child's attribute is demanded, and they read the value from the parent's decorated context.
 * Prodleton reconstructs nodes from ASTs with type, arity and annotation checks, and Factory
 * builds them with origins from an OriginContext.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:productionRHSCons.
 */
public final class PproductionRHSCons extends silver.compiler.definition.core.NProductionRHS {
	/**
	 * These indices must agree with childNames, childTypes, the constructor order and the switch
	 * cases below.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childNames = new String[]{"h", "t"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:ProductionRHSElem", "silver:compiler:definition:core:ProductionRHS"};
	/**
	 * Every local table below is sized by this count from Init, so all of them share one index
	 * space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionRHSCons;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionRHS.num_syn_attrs];
	/**
	 * Two rows, one for h and one for t. Both children are decorable, so the static block
	 * allocates both rows.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionRHS.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row is sized by its child's own nonterminal. h uses the inherited count of
		// ProductionRHSElem, and t uses that of ProductionRHS, because t is another list node of
		// the same nonterminal as this one.
		childInheritedAttributes[i_h] = new common.Lazy[silver.compiler.definition.core.NProductionRHSElem.num_inh_attrs];
		childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.definition.core.NProductionRHS.num_inh_attrs];
	}

	/**
	 * Held as Object so that a child can remain unevaluated until a getter resolves it and writes
	 * it back.
	 */
	private Object child_h;
	private Object child_t;

	/**
	 * Primary constructor. The other three delegate here, defaulting isUniqueInvocation to false,
	 * origin to null, or both.
	 */
	public PproductionRHSCons(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	public PproductionRHSCons(final silver.core.NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}

	public PproductionRHSCons(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_h, c_t);
	}

	public PproductionRHSCons(final Object c_h, final Object c_t) {
		this((silver.core.NOriginInfo) null, c_h, c_t);
	}

	/**
	 * Demands the head, caches the result in the field and casts it; a resolved value of another
	 * type fails the cast with ClassCastException.
	 */
	public final silver.compiler.definition.core.NProductionRHSElem getChild_h() {
		final silver.compiler.definition.core.NProductionRHSElem result = (silver.compiler.definition.core.NProductionRHSElem) common.Util.demand(this.child_h);
		this.child_h = result;
		return result;
	}

	/**
	 * The tail is itself a ProductionRHS, which is how chains of these nodes form the list. It is
	 * resolved and cached the same way as the head.
	 */
	public final silver.compiler.definition.core.NProductionRHS getChild_t() {
		final silver.compiler.definition.core.NProductionRHS result = (silver.compiler.definition.core.NProductionRHS) common.Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}

	/**
	 * Both children are decorable, and any index other than 0 or 1 reports false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}

	/**
	 * Forces the child through its typed getter; an index outside 0..1 yields null rather than
	 * throwing.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_h();
			case 1: return getChild_t();
			default: return null;
		}
	}

	/**
	 * Returns the stored field as it is, without forcing it.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_h;
			case 1: return this.child_t;
			default: return null;
		}
	}

	/**
	 * Neither child has a decoration site, so this always yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * This getter and the other table getters index shared static arrays directly, so an index out
	 * of range throws instead of returning null.
	 */
	@Override
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Keeps this node's origin and takes both children from the decorated context's undecorated
	 * lazy view; isUniqueInvocation becomes false.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PproductionRHSCons(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	@Override
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:productionRHSCons";
	}

	/**
	 * Both h and t are forced here, and each one is duplicated with a null redex when it is
	 * Tracked. When the tail is Tracked, its own duplicate runs, so a chain of these nodes is
	 * copied cell by cell and only this top cell records the redex.
	 */
	@Override
	public silver.compiler.definition.core.NProductionRHS duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PproductionRHSCons(oi, (this.getChild_h() instanceof common.Tracked ? ((common.Tracked) this.getChild_h()).duplicate(null, notes) : this.getChild_h()), (this.getChild_t() instanceof common.Tracked ? ((common.Tracked) this.getChild_t()).duplicate(null, notes) : this.getChild_t()));
	}

	/**
	 * Only the origin changes; both children are shared unforced.
	 */
	@Override
	public silver.compiler.definition.core.NProductionRHS updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PproductionRHSCons(oi, this.child_h, this.child_t);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHS");
	}

	/**
	 * Each lambda is stored at the attribute's slot on the child's nonterminal, and when demanded
	 * it reads that attribute from this node's inherited values through context.inherited. The h
	 * entries use ProductionRHSElem indices and the t entries use ProductionRHS indices; the
	 * values always come from the ProductionRHS slots, because the parent is a ProductionRHS.
	 * Mixing the two index sets would write into the wrong slot.
	 */
	static void initProductionAttributeDefinitions() {
		// Each element and the rest of the list are read in the same grammar and environment.
		childInheritedAttributes[i_h][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionRHSElem] = context -> context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionRHS);
		childInheritedAttributes[i_h][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionRHSElem] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionRHS);
		// Because every cons cell passes its own grammarName and env to its tail, each element
		// along a chain of these nodes sees the values given to the first cell.
		childInheritedAttributes[i_t][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionRHS] = context -> context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionRHS);
		childInheritedAttributes[i_t][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionRHS] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionRHS);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PproductionRHSCons> {
		/**
		 * Checks that the requested type unifies with ProductionRHS, that exactly 2 child ASTs are
		 * given and that there are no annotations, then reifies h and then t. For example, 3 child
		 * ASTs fail with "expected 2 child(ren), but got 3.", and any annotation name makes the
		 * Arrays.equals check against the empty array fail.
		 */
		@Override
		public PproductionRHSCons reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHS");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionRHSCons AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:productionRHSCons expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:productionRHSCons expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_h = null;
			try {
				// Both childTypes entries are non-null, so each child is reified against its real
				// type. A failure is rethrown naming the production, the child "h", the arity 2
				// and index 0.
				c_h = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:productionRHSCons", "h", 2, 0, e);
			}
			Object c_t = null;
			try {
				c_t = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:productionRHSCons", "t", 2, 1, e);
			}
			// The origin records the source AST and the rules list, marked as set by reification.
			return new PproductionRHSCons(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
		}

		/**
		 * Builds the node with null origin info and ignores annos, reading only children[0] and
		 * children[1].
		 */
		@Override
		public PproductionRHSCons constructDirect(final Object[] children, final Object[] annos) {
			return new PproductionRHSCons((silver.core.NOriginInfo) null, children[0], children[1]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:productionRHSCons"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionRHS> getNonterminalton() { return silver.compiler.definition.core.NProductionRHS.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::ProductionRHS ::= h::ProductionRHSElem t::ProductionRHS "; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * A single Prodleton, shared by all instances and returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PproductionRHSCons> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PproductionRHSCons> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NProductionRHS> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionRHS> {
		/**
		 * The origin comes from the caller's OriginContext, and annotations are ignored.
		 */
		@Override
		public final silver.compiler.definition.core.NProductionRHS invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PproductionRHSCons(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		/**
		 * A curried function type: a 2-argument function with no named parameters, applied to
		 * ProductionRHSElem and then ProductionRHS, which yields ProductionRHS, the same
		 * nonterminal as the tail.
		 */
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHSElem")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHS")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHS"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:productionRHSCons";
		}
	}
}
