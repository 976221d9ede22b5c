/*
 * Models a float literal of Expr. Its one child is a Float_t terminal, which is never decorated.
 * The unparse is the terminal's lexeme and the type is a fresh float type, so only the unparse
 * reads the child. Static tables hold those two definitions for all instances, and nodes come from
 * the constructors, Factory.invoke, Prodleton.reify, duplicate or updateOriginInfo.
 * initProductionAttributeDefinitions must run before either attribute is looked up.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:floatConst.
 */
public final class PfloatConst extends silver.compiler.definition.core.NExpr {
	/**
	 * Index of the terminal child, used by the child accessors and by the unparse definition.
	 */
	public static final int i_f = 0;
	public static final String[] childNames = new String[]{"f"};
	/**
	 * reify rebuilds the child as this terminal type.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:Float_t"};
	/**
	 * Length of every local table below, taken from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_floatConst;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of Expr. This file fills only unparse and typerep.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
	/**
	 * The outer length is 1, but the static block stays empty, so childInheritedAttributes[0]
	 * remains null for the terminal child.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}

	/**
	 * May hold an unforced value, as passed by evalUndecorate. getChild_f overwrites it with the
	 * forced result.
	 */
	private Object child_f;

	/**
	 * Every other constructor delegates here, filling in a null origin and/or false for
	 * isUniqueInvocation.
	 */
	public PfloatConst(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_f) {
		super(origin, isUniqueInvocation);
		this.child_f = c_f;
	}

	public PfloatConst(final silver.core.NOriginInfo origin, final Object c_f) {
		this(origin, false, c_f);
	}

	public PfloatConst(final boolean isUniqueInvocation, final Object c_f) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_f);
	}

	public PfloatConst(final Object c_f) {
		this((silver.core.NOriginInfo) null, c_f);
	}

	/**
	 * Demands the stored value and writes it back. It is typed as Object, so the Terminal cast
	 * happens only where the lexeme is read.
	 */
	public final Object getChild_f() {
		final Object result = (Object) common.Util.demand(this.child_f);
		this.child_f = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_f();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_f;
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
		return new PfloatConst(this.origin, context.childUndecoratedLazy(0));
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
		return "silver:compiler:definition:core:floatConst";
	}

	@Override
	public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PfloatConst(oi, this.child_f);
	}

	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PfloatConst(oi, this.child_f);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	static void initProductionAttributeDefinitions() {
		// The literal as written.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> ((common.Terminal) context.childAsIs(i_f)).lexeme;
		// Builds a new PfloatType on each demand, with a construction origin made from the
		// decorated node's undecorated node. The literal's value plays no part in the type.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = context -> new silver.compiler.definition.type.PfloatType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PfloatConst> {
		@Override
		public PfloatConst reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:floatConst AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:floatConst expected 1 child(ren), but got " + childASTs.length + ".");
			// Empty because the production takes no annotations. Arrays.equals therefore rejects
			// any non-empty array, and a null one too.
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:floatConst expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_f = null;
			try {
				c_f = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Rewraps the failure with the production name, the child name f, the child count
				// 1 and the index 0, keeping the cause.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:floatConst", "f", 1, 0, e);
			}
			// The origin points back at the source AST and the rules, marked as set from
			// reification.
			return new PfloatConst(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_f);
		}

		@Override
		public PfloatConst constructDirect(final Object[] children, final Object[] annos) {
			return new PfloatConst((silver.core.NOriginInfo) null, children[0]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:floatConst"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= f::Float_t "; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * One shared instance, returned by every getProdleton call.
	 */
	public static final common.RTTIManager.Prodleton<PfloatConst> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PfloatConst> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PfloatConst(originCtx.makeNewConstructionOrigin(true), children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Float_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:floatConst";
		}
	}
}
