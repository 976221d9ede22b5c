/*
 * Represents the empty ExprInhs list, a production with no children. It defines only the unparse
 * rule, which yields an empty string; this is what the separator step in the cons production
 * appends when a list ends. It follows the same construction paths as the other ExprInhs
 * productions: constructors, Factory and Prodleton.reify. Its static tables are shared across all
 * instances and indexed through Init ids.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:exprInhsEmpty.
 */
public final class PexprInhsEmpty extends silver.compiler.definition.core.NExprInhs {
	public static final String[] childNames = new String[]{};
	public static final String[] childTypes = new String[]{};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_exprInhsEmpty;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExprInhs.num_syn_attrs];
	/**
	 * Has length zero because there are no children, so every call to getChildInheritedAttributes
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExprInhs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Empty for the same reason: there is no child to hold an entry for.
	 */
	public static final int[] childInhContextTypeVars = new int[]{};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}


	/**
	 * The only state stored is the origin and isUniqueInvocation, both passed to the superclass.
	 * The overloads below default the origin to null and the flag to false.
	 */
	public PexprInhsEmpty(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public PexprInhsEmpty(final silver.core.NOriginInfo origin) {
		this(origin, false);
	}

	public PexprInhsEmpty(final boolean isUniqueInvocation) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation);
	}

	public PexprInhsEmpty() {
		this((silver.core.NOriginInfo) null);
	}

	/**
	 * Returns false for every index because there are no child slots.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			default: return false;
		}
	}

	/**
	 * Returns null for any index instead of throwing. getChildLazy below behaves the same way.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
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
		return 0;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	/**
	 * Any index fails because the table has length zero.
	 */
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Since there are no children, undecorating just creates a new empty node with the same
	 * origin. The context is not read.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PexprInhsEmpty(this.origin);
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
		return "silver:compiler:definition:core:exprInhsEmpty";
	}

	/**
	 * The origin is built the same way as in the other productions: it records the redex when one
	 * is given. There are no children to copy recursively.
	 */
	@Override
	public silver.compiler.definition.core.NExprInhs duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PexprInhsEmpty(oi);
	}

	/**
	 * Returns a new node rather than changing this one, so existing references keep their old
	 * origin.
	 */
	@Override
	public silver.compiler.definition.core.NExprInhs updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PexprInhsEmpty(oi);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ExprInhs");
	}

	/**
	 * Installs only unparse, which always returns an empty StringCatter. Every other synthesized
	 * slot stays null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInhs] = context -> new common.StringCatter("");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PexprInhsEmpty> {
		@Override
		public PexprInhsEmpty reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ExprInhs");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:exprInhsEmpty AST.");
			if (childASTs.length != 0)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:exprInhsEmpty expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:exprInhsEmpty expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// Nothing is reified, because the AST carries no children. The origin records the AST
			// and rules as a reification origin.
			return new PexprInhsEmpty(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		/**
		 * Both arrays are ignored, so null or any length works. The origin is null.
		 */
		@Override
		public PexprInhsEmpty constructDirect(final Object[] children, final Object[] annos) {
			return new PexprInhsEmpty((silver.core.NOriginInfo) null);
		}

		@Override public String getName() { return "silver:compiler:definition:core:exprInhsEmpty"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExprInhs> getNonterminalton() { return silver.compiler.definition.core.NExprInhs.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::ExprInhs ::=  "; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.RTTIManager.Prodleton<PexprInhsEmpty> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PexprInhsEmpty> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NExprInhs> factory = new Factory();

	/**
	 * The generic construction path. Only the origin context is used; the children and annotations
	 * arrays are never read.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExprInhs> {
		@Override
		public final silver.compiler.definition.core.NExprInhs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PexprInhsEmpty(originCtx.makeNewConstructionOrigin(true));
		}

		@Override
		public final common.TypeRep getType() {
			// Describes a zero-argument function type whose result is ExprInhs.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:ExprInhs"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:exprInhsEmpty";
		}
	}
}
