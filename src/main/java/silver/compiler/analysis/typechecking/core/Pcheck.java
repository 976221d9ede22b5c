/*
 * Represents one type-check constraint in a tree of TypeCheck nodes: the two children l and r are
 * types that must agree. Its attributes are looked up through the static synthesizedAttributes
 * table, which initProductionAttributeDefinitions fills and which must be filled before any
 * attribute is demanded. upSubst and typeerror both come from unifying l and r after applying the
 * inherited downSubst. leftpp and rightpp print the same types under finalSubst instead. The
 * children are kept lazily and forced only when first read.
 */
package silver.compiler.analysis.typechecking.core;

import java.util.Arrays;

/**
 * Production silver:compiler:analysis:typechecking:core:check.
 */
public final class Pcheck extends silver.compiler.analysis.typechecking.core.NTypeCheck {
	/**
	 * Child positions; they match the argument order of the constructors and the cases of getChild
	 * and getChildLazy.
	 */
	public static final int i_l = 0;
	public static final int i_r = 1;
	/**
	 * A null entry in childTypes makes reify treat that child as type Object.
	 */
	public static final String[] childNames = new String[]{"l", "r"};
	public static final String[] childTypes = new String[]{null, null};
	/**
	 * Sizes every per-local table below; the count comes from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_typechecking_core_check;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by NTypeCheck's synthesized-attribute index; slots stay null until
	 * initProductionAttributeDefinitions assigns them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.analysis.typechecking.core.NTypeCheck.num_syn_attrs];
	/**
	 * The outer array has one slot per child, but its inner arrays are not allocated here, so
	 * getChildInheritedAttributes returns null for a child until something fills it.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.analysis.typechecking.core.NTypeCheck.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for each of the two children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}

	/**
	 * Holds either a ready value or an unevaluated thunk; getChild_l replaces the thunk with its
	 * value.
	 */
	private Object child_l;
	private Object child_r;

	/**
	 * The other constructors all end here; they default isUniqueInvocation to false and origin to
	 * null.
	 */
	public Pcheck(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_l, final Object c_r) {
		super(origin, isUniqueInvocation);
		this.child_l = c_l;
		this.child_r = c_r;
	}

	public Pcheck(final silver.core.NOriginInfo origin, final Object c_l, final Object c_r) {
		this(origin, false, c_l, c_r);
	}

	public Pcheck(final boolean isUniqueInvocation, final Object c_l, final Object c_r) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_l, c_r);
	}

	public Pcheck(final Object c_l, final Object c_r) {
		this((silver.core.NOriginInfo) null, c_l, c_r);
	}

	/**
	 * Forces the stored child and writes the result back, so later calls and getChildLazy see the
	 * forced value rather than the thunk.
	 */
	public final Object getChild_l() {
		final Object result = (Object) common.Util.demand(this.child_l);
		this.child_l = result;
		return result;
	}

	public final Object getChild_r() {
		final Object result = (Object) common.Util.demand(this.child_r);
		this.child_r = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return false;
			case 1: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// An index other than 0 or 1 gives null.
		switch (i) {
			case 0: return getChild_l();
			case 1: return getChild_r();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			// Returns the field as stored, without forcing it.
			case 0: return this.child_l;
			case 1: return this.child_r;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		// An index outside the table throws ArrayIndexOutOfBoundsException; an index in range but
		// never assigned gives null.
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
		// Rebuilds the node from the context's undecorated children and keeps this node's origin;
		// the three-argument constructor sets isUniqueInvocation to false.
		return new Pcheck(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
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
		return "silver:compiler:analysis:typechecking:core:check";
	}

	@Override
	public silver.compiler.analysis.typechecking.core.NTypeCheck duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex the new origin records both this node and the redex; with a null redex it
		// records only this node. The children are shared, not forced or copied.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new Pcheck(oi, this.child_l, this.child_r);
	}

	@Override
	public silver.compiler.analysis.typechecking.core.NTypeCheck updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Same children, only the origin changes.
		return new Pcheck(oi, this.child_l, this.child_r);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck");
	}

	/**
	 * Must run once before any Pcheck attribute is evaluated; each entry is a lambda evaluated on
	 * demand against the decorated node.
	 */
	static void initProductionAttributeDefinitions() {
		// upSubst: downSubst followed by the unification of l and r under it; typeerror: that unification failed.
		synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = context -> silver.compiler.definition.type.PcomposeSubst.invoke(context.originCtx, context.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck), unified(context));
		// Reads the failure flag of the same substitution that upSubst composes, so typeerror and
		// upSubst always describe one unification.
		synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = context -> unified(context).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution);
		// leftpp, rightpp: l and r printed under finalSubst.
		synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = context -> silver.compiler.definition.type.PprettyType.invoke(context.originCtx, silver.compiler.definition.type.PperformSubstitution.invoke(context.originCtx, context.childAsIs(i_l), context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck)));
		// Printing uses finalSubst while unification uses downSubst, so the printed types reflect
		// bindings made after this check as well.
		synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = context -> silver.compiler.definition.type.PprettyType.invoke(context.originCtx, silver.compiler.definition.type.PperformSubstitution.invoke(context.originCtx, context.childAsIs(i_r), context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck)));
	}

	/** The unification of l and r, each with downSubst applied. */
	private static silver.compiler.definition.type.NSubstitution unified(final common.DecoratedNode context) {
		// The same downSubst is applied to both sides, so both are resolved against one set of
		// bindings.
		final Object s = context.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
		// Substitution happens before unification: if downSubst binds a to Integer and l is a
		// while r is String, unify receives Integer and String rather than a and String.
		return silver.compiler.definition.type.Punify.invoke(context.originCtx, silver.compiler.definition.type.PperformSubstitution.invoke(context.originCtx, context.childAsIs(i_l), s), silver.compiler.definition.type.PperformSubstitution.invoke(context.originCtx, context.childAsIs(i_r), s));
	}

	/**
	 * Runtime description of this production used for reflection, mainly to rebuild a node from an
	 * AST.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pcheck> {
		@Override
		public Pcheck reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck");
			// The requested result type must unify with TypeCheck; otherwise reify throws a
			// SilverError naming both types.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:typechecking:core:check AST.");
			// Exactly two child ASTs are required.
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:analysis:typechecking:core:check expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// No annotations are accepted, so any non-empty annotationNames array throws.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:analysis:typechecking:core:check expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_l = null;
			try {
				// Reified as Object, since childTypes[0] is null.
				c_l = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Wraps the failure with the production name, child name, child count and index 0
				// so the trace shows where reification broke.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:analysis:typechecking:core:check", "l", 2, 0, e);
			}
			Object c_r = null;
			try {
				c_r = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:analysis:typechecking:core:check", "r", 2, 1, e);
			}
			// The origin records the source AST and rules and marks the node as created by
			// reification.
			return new Pcheck(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_l, c_r);
		}

		@Override
		public Pcheck constructDirect(final Object[] children, final Object[] annos) {
			// Uses a null origin and ignores annos; children needs at least two entries.
			return new Pcheck((silver.core.NOriginInfo) null, children[0], children[1]);
		}

		@Override public String getName() { return "silver:compiler:analysis:typechecking:core:check"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.analysis.typechecking.core.NTypeCheck> getNonterminalton() { return silver.compiler.analysis.typechecking.core.NTypeCheck.nonterminalton; }
		/**
		 * Signature text: both children untyped Object, result TypeCheck.
		 */
		@Override public String getTypeUnparse() { return "top::TypeCheck ::= l::Object r::Object "; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * Single shared instance returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<Pcheck> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<Pcheck> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.analysis.typechecking.core.NTypeCheck> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.analysis.typechecking.core.NTypeCheck> {
		@Override
		public final silver.compiler.analysis.typechecking.core.NTypeCheck invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context; annotations are ignored.
			return new Pcheck(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// Curried type Object -> Object -> TypeCheck, built as a two-argument function applied
			// to each parameter type and then the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("Object")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:analysis:typechecking:core:check";
		}
	}
}
