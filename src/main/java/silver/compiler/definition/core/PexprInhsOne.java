/*
 * Represents a single-element ExprInhs list holding one ExprInh child. Its unparse is exactly the
 * child's unparse, with no separator added. As in the other ExprInhs productions, the static
 * tables are shared by all instances and indexed through Init ids.
 * initProductionAttributeDefinitions must install the unparse rule before those tables are read.
 * Nodes come from the constructors, from Factory or from Prodleton.reify, and the child stays
 * unevaluated until getChild_lhs demands it.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:exprInhsOne.
 */
public final class PexprInhsOne extends silver.compiler.definition.core.NExprInhs {
	/**
	 * The only child slot. It must stay 0 to match childNames, childTypes, the switch cases and
	 * children[0] in the factories.
	 */
	public static final int i_lhs = 0;
	public static final String[] childNames = new String[]{"lhs"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:ExprInh"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_exprInhsOne;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExprInhs.num_syn_attrs];
	/**
	 * The table is sized for one child. The static block fills slot i_lhs with a table sized by
	 * NExprInh.num_inh_attrs, since the child is an ExprInh rather than an ExprInhs.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExprInhs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds one entry per child.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[i_lhs] = new common.Lazy[silver.compiler.definition.core.NExprInh.num_inh_attrs];
	}

	/**
	 * Holds the constructor argument until getChild_lhs replaces it with the demanded, cast node.
	 */
	private Object child_lhs;

	/**
	 * Stores the child unchanged, with no demand and no null check. The overloads below default
	 * the origin to null and isUniqueInvocation to false.
	 */
	public PexprInhsOne(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs) {
		super(origin, isUniqueInvocation);
		this.child_lhs = c_lhs;
	}

	public PexprInhsOne(final silver.core.NOriginInfo origin, final Object c_lhs) {
		this(origin, false, c_lhs);
	}

	public PexprInhsOne(final boolean isUniqueInvocation, final Object c_lhs) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_lhs);
	}

	public PexprInhsOne(final Object c_lhs) {
		this((silver.core.NOriginInfo) null, c_lhs);
	}

	/**
	 * The value returned by common.Util.demand is cast to NExprInh and written back, so repeated
	 * calls reuse it. A child of another type fails with ClassCastException.
	 */
	public final silver.compiler.definition.core.NExprInh getChild_lhs() {
		final silver.compiler.definition.core.NExprInh result = (silver.compiler.definition.core.NExprInh) common.Util.demand(this.child_lhs);
		this.child_lhs = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return true;
			default: return false;
		}
	}

	/**
	 * Index 0 demands the child. Every other index returns null.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_lhs();
			default: return null;
		}
	}

	/**
	 * Returns the field as stored. It has been demanded only if getChild_lhs has already run.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_lhs;
			default: return null;
		}
	}

	/**
	 * Returns null for every index.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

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
	 * Rebuilds the node from the context's undecorated lazy child and keeps this node's origin.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PexprInhsOne(this.origin, context.childUndecoratedLazy(0));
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
		return "silver:compiler:definition:core:exprInhsOne";
	}

	/**
	 * The origin records the redex when one is supplied. A Tracked child is duplicated with a null
	 * redex and the same notes; any other child is shared.
	 */
	@Override
	public silver.compiler.definition.core.NExprInhs duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PexprInhsOne(oi, (this.getChild_lhs() instanceof common.Tracked ? ((common.Tracked) this.getChild_lhs()).duplicate(null, notes) : this.getChild_lhs()));
	}

	/**
	 * Uses the raw field, so changing the origin does not demand the child.
	 */
	@Override
	public silver.compiler.definition.core.NExprInhs updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PexprInhsOne(oi, this.child_lhs);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ExprInhs");
	}

	/**
	 * Forwards the child's unparse directly. A one-element list holding X therefore renders as
	 * "X", while the cons production with an empty tail renders the same element as "X ".
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInhs] = context -> context.childDecorated(i_lhs).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInh);
	}

	/**
	 * Rebuilds the node from an AST after checking the type, the child count and the annotations;
	 * each check throws SilverError on failure.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PexprInhsOne> {
		@Override
		public PexprInhsOne reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ExprInhs");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:exprInhsOne AST.");
			// Exactly one child AST is accepted.
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:exprInhsOne expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:exprInhsOne expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_lhs = null;
			try {
				// A failure is wrapped in ChildReifyTraceException, which records child name lhs,
				// a child count of 1 and index 0.
				c_lhs = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:exprInhsOne", "lhs", 1, 0, e);
			}
			// The origin records the AST and rules with the reification origin type.
			return new PexprInhsOne(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_lhs);
		}

		/**
		 * Reads only children[0], ignores annos, and leaves the origin null.
		 */
		@Override
		public PexprInhsOne constructDirect(final Object[] children, final Object[] annos) {
			return new PexprInhsOne((silver.core.NOriginInfo) null, children[0]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:exprInhsOne"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExprInhs> getNonterminalton() { return silver.compiler.definition.core.NExprInhs.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::ExprInhs ::= lhs::ExprInh "; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.RTTIManager.Prodleton<PexprInhsOne> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PexprInhsOne> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NExprInhs> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExprInhs> {
		@Override
		public final silver.compiler.definition.core.NExprInhs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's origin context. Only children[0] is used.
			return new PexprInhsOne(originCtx.makeNewConstructionOrigin(true), children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			// Describes a one-argument function from ExprInh to ExprInhs.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:ExprInh")), new common.BaseTypeRep("silver:compiler:definition:core:ExprInhs"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:exprInhsOne";
		}
	}
}
