/*
 * Models one tree node with a single QNameAttrOccur child. Its only attribute defined here, the
 * ExprLHSExpr unparse, copies the child's unparse. Static tables hold attribute definitions for
 * every instance and are indexed by the attribute numbers from Init, while the instance methods
 * only read those tables or the one child field. Nodes are made by the constructors, by
 * Factory.invoke with a construction origin, by Prodleton.reify from an AST, or by duplicate and
 * updateOriginInfo, which rebuild the node with new origin info.
 * initProductionAttributeDefinitions must run before the unparse is looked up, because until then
 * every table slot is null.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:exprLhsExpr.
 */
public final class PexprLhsExpr extends silver.compiler.definition.core.NExprLHSExpr {
	/**
	 * Index of the only child. It is used with the per-child tables and matches case 0 in
	 * getChild, getChildLazy and isChildDecorable.
	 */
	public static final int i_q = 0;
	/**
	 * Kept parallel to childTypes: position 0 names the child, and the same position gives the
	 * type that reify rebuilds it as.
	 */
	public static final String[] childNames = new String[]{"q"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:QNameAttrOccur"};
	/**
	 * Length of every local table below, taken from Init so that all of them line up on the same
	 * local indices.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_exprLhsExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of ExprLHSExpr. This file fills only the unparse slot, so
	 * getSynthesized returns null for every other index.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExprLHSExpr.num_syn_attrs];
	/**
	 * The outer length is 1, one entry per child. The inner array is allocated in the static block
	 * because its size depends on the child's nonterminal.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExprLHSExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by QNameAttrOccur's inherited-attribute count, so every inherited attribute of q
		// has a slot even though this file defines none.
		childInheritedAttributes[i_q] = new common.Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
	}

	/**
	 * Holds whatever the constructor was given, which may be unforced (evalUndecorate passes
	 * childUndecoratedLazy(0)). getChild_q overwrites it with the forced value.
	 */
	private Object child_q;

	/**
	 * Every other constructor delegates here, filling in a null origin and/or false for
	 * isUniqueInvocation.
	 */
	public PexprLhsExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
		super(origin, isUniqueInvocation);
		this.child_q = c_q;
	}

	public PexprLhsExpr(final silver.core.NOriginInfo origin, final Object c_q) {
		this(origin, false, c_q);
	}

	public PexprLhsExpr(final boolean isUniqueInvocation, final Object c_q) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_q);
	}

	public PexprLhsExpr(final Object c_q) {
		this((silver.core.NOriginInfo) null, c_q);
	}

	/**
	 * Passes the stored value through common.Util.demand and writes the result back, so later
	 * calls store the same result again. The cast fails with ClassCastException if the child is
	 * not a QNameAttrOccur.
	 */
	public final silver.compiler.definition.core.NQNameAttrOccur getChild_q() {
		final silver.compiler.definition.core.NQNameAttrOccur result = (silver.compiler.definition.core.NQNameAttrOccur) common.Util.demand(this.child_q);
		this.child_q = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_q();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_q;
			default: return null;
		}
	}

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

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PexprLhsExpr(this.origin, context.childUndecoratedLazy(0));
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
		return "silver:compiler:definition:core:exprLhsExpr";
	}

	@Override
	public silver.compiler.definition.core.NExprLHSExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PexprLhsExpr(oi, (this.getChild_q() instanceof common.Tracked ? ((common.Tracked) this.getChild_q()).duplicate(null, notes) : this.getChild_q()));
	}

	@Override
	public silver.compiler.definition.core.NExprLHSExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PexprLhsExpr(oi, this.child_q);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ExprLHSExpr");
	}

	static void initProductionAttributeDefinitions() {
		// The unparse demands the unparse of the decorated child q and returns it unchanged. For
		// example, a child that unparses as x gives x here.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ExprLHSExpr] = context -> context.childDecorated(i_q).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PexprLhsExpr> {
		@Override
		public PexprLhsExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ExprLHSExpr");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:exprLhsExpr AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:exprLhsExpr expected 1 child(ren), but got " + childASTs.length + ".");
			// Empty because the production takes no annotations. Arrays.equals therefore rejects
			// any non-empty array, and a null annotationNames is rejected too.
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:exprLhsExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_q = null;
			try {
				// Reifies child 0 against its declared type from childTypes. It falls back to
				// Object only if that entry is null.
				c_q = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Rewraps the failure with the production name, the child name q, the child count
				// 1 and the index 0, keeping the original exception as the cause.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:exprLhsExpr", "q", 1, 0, e);
			}
			// The origin points back at the source AST and the rules used, marked as set from
			// reification.
			return new PexprLhsExpr(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
		}

		@Override
		public PexprLhsExpr constructDirect(final Object[] children, final Object[] annos) {
			return new PexprLhsExpr((silver.core.NOriginInfo) null, children[0]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:exprLhsExpr"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExprLHSExpr> getNonterminalton() { return silver.compiler.definition.core.NExprLHSExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::ExprLHSExpr ::= q::QNameAttrOccur "; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * One shared instance, returned by every getProdleton call.
	 */
	public static final common.RTTIManager.Prodleton<PexprLhsExpr> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PexprLhsExpr> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NExprLHSExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExprLHSExpr> {
		@Override
		public final silver.compiler.definition.core.NExprLHSExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PexprLhsExpr(originCtx.makeNewConstructionOrigin(true), children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new common.BaseTypeRep("silver:compiler:definition:core:ExprLHSExpr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:exprLhsExpr";
		}
	}
}
