/*
 * Models an expression node with six children in the order decorate keyword, expression e, with
 * keyword, left brace, inherited-attribute list inh, right brace. Only e and inh are decorable;
 * the four terminal children are kept as plain objects. Each child is stored as passed until its
 * getter demands it and caches the result. All attribute tables are static and shared across
 * instances, and initProductionAttributeDefinitions fills the unparse slot. Prodleton rebuilds a
 * node from six child ASTs, Factory builds one from an argument array, and duplicate and
 * evalUndecorate rebuild it from the current children.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:decorateExprWith.
 */
public final class PdecorateExprWith extends silver.compiler.definition.core.NExpr {
	/**
	 * These indices fix each child's position in childNames, childTypes, childInhContextTypeVars
	 * and every switch below; a reordering must be made in all of them together.
	 */
	public static final int i__G_0 = 0;
	public static final int i_e = 1;
	public static final int i__G_2 = 2;
	public static final int i__G_3 = 3;
	public static final int i_inh = 4;
	public static final int i__G_5 = 5;
	public static final String[] childNames = new String[]{"_G_0", "e", "_G_2", "_G_3", "inh", "_G_5"};
	/**
	 * Entries 0, 2, 3 and 5 are the terminal types of the keywords and braces; entry 1 is Expr and
	 * entry 4 is ExprInhs.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:Decorate_kwd", "silver:compiler:definition:core:Expr", "silver:compiler:definition:core:With_kwd", "silver:compiler:definition:core:LCurly_t", "silver:compiler:definition:core:ExprInhs", "silver:compiler:definition:core:RCurly_t"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_decorateExprWith;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
	/**
	 * Six rows, but only rows i_e and i_inh are allocated, in the static block, which matches
	 * isChildDecorable returning true only for indices 1 and 4; the terminal rows stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[i_inh] = new common.Lazy[silver.compiler.definition.core.NExprInhs.num_inh_attrs];
	}

	/**
	 * Each field holds the constructor argument until its getter runs, then holds the demanded
	 * value, which getChildLazy returns from then on.
	 */
	private Object child__G_0;
	private Object child_e;
	private Object child__G_2;
	private Object child__G_3;
	private Object child_inh;
	private Object child__G_5;

	/**
	 * Every other constructor chains here, supplying a null origin and/or false for
	 * isUniqueInvocation.
	 */
	public PdecorateExprWith(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_e, final Object c__G_2, final Object c__G_3, final Object c_inh, final Object c__G_5) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
		this.child_e = c_e;
		this.child__G_2 = c__G_2;
		this.child__G_3 = c__G_3;
		this.child_inh = c_inh;
		this.child__G_5 = c__G_5;
	}

	public PdecorateExprWith(final silver.core.NOriginInfo origin, final Object c__G_0, final Object c_e, final Object c__G_2, final Object c__G_3, final Object c_inh, final Object c__G_5) {
		this(origin, false, c__G_0, c_e, c__G_2, c__G_3, c_inh, c__G_5);
	}

	public PdecorateExprWith(final boolean isUniqueInvocation, final Object c__G_0, final Object c_e, final Object c__G_2, final Object c__G_3, final Object c_inh, final Object c__G_5) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c__G_0, c_e, c__G_2, c__G_3, c_inh, c__G_5);
	}

	public PdecorateExprWith(final Object c__G_0, final Object c_e, final Object c__G_2, final Object c__G_3, final Object c_inh, final Object c__G_5) {
		this((silver.core.NOriginInfo) null, c__G_0, c_e, c__G_2, c__G_3, c_inh, c__G_5);
	}

	/**
	 * The terminal getters return Object with no type-specific cast, so any demanded value is
	 * accepted.
	 */
	public final Object getChild__G_0() {
		final Object result = (Object) common.Util.demand(this.child__G_0);
		this.child__G_0 = result;
		return result;
	}

	/**
	 * Casts the demanded child to NExpr; any other value fails here with a ClassCastException.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	public final Object getChild__G_2() {
		final Object result = (Object) common.Util.demand(this.child__G_2);
		this.child__G_2 = result;
		return result;
	}

	public final Object getChild__G_3() {
		final Object result = (Object) common.Util.demand(this.child__G_3);
		this.child__G_3 = result;
		return result;
	}

	/**
	 * Casts the demanded child to NExprInhs, the type whose inherited-attribute count sizes row
	 * i_inh.
	 */
	public final silver.compiler.definition.core.NExprInhs getChild_inh() {
		final silver.compiler.definition.core.NExprInhs result = (silver.compiler.definition.core.NExprInhs) common.Util.demand(this.child_inh);
		this.child_inh = result;
		return result;
	}

	public final Object getChild__G_5() {
		final Object result = (Object) common.Util.demand(this.child__G_5);
		this.child__G_5 = result;
		return result;
	}

	/**
	 * True only for e (1) and inh (4); any out-of-range index also gives false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return false;
			case 1: return true;
			case 2: return false;
			case 3: return false;
			case 4: return true;
			case 5: return false;
			default: return false;
		}
	}

	/**
	 * For example, getChild(4) forces and caches inh through getChild_inh, while getChild(6)
	 * returns null.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild__G_0();
			case 1: return getChild_e();
			case 2: return getChild__G_2();
			case 3: return getChild__G_3();
			case 4: return getChild_inh();
			case 5: return getChild__G_5();
			default: return null;
		}
	}

	/**
	 * Returns the stored field without forcing it.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child__G_0;
			case 1: return this.child_e;
			case 2: return this.child__G_2;
			case 3: return this.child__G_3;
			case 4: return this.child_inh;
			case 5: return this.child__G_5;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site here, so every index yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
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
	 * Keeps this node's origin and takes all six children's undecorated forms lazily from context,
	 * in index order 0 to 5.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PdecorateExprWith(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), context.childUndecoratedLazy(5));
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
		return "silver:compiler:definition:core:decorateExprWith";
	}

	@Override
	public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a non-null redex the new origin records both this node and the redex; otherwise it
		// records only this node.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// Only e and inh are forced; each is duplicated with a null redex if it is Tracked and
		// reused otherwise. The four terminal fields are passed on unforced. The second getChild_e
		// or getChild_inh call in each conditional works on the value the first call cached.
		return new PdecorateExprWith(oi, this.child__G_0, (this.getChild_e() instanceof common.Tracked ? ((common.Tracked) this.getChild_e()).duplicate(null, notes) : this.getChild_e()), this.child__G_2, this.child__G_3, (this.getChild_inh() instanceof common.Tracked ? ((common.Tracked) this.getChild_inh()).duplicate(null, notes) : this.getChild_inh()), this.child__G_5);
	}

	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Replaces only the origin and passes all six fields unforced.
		return new PdecorateExprWith(oi, this.child__G_0, this.child_e, this.child__G_2, this.child__G_3, this.child_inh, this.child__G_5);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Fills the unparse slot of the static synthesizedAttributes array, so it applies to every
	 * instance. The lambda runs only when that attribute is demanded; it then decorates e and inh
	 * through context and concatenates their own unparse results between the fixed strings.
	 */
	static void initProductionAttributeDefinitions() {
		// As decorateExprWithEmpty unparses, with the inherited attributes between the braces, e.g. "decorate x with {env = top.env;}".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> new common.StringCatter(new common.StringCatter("decorate "), new common.StringCatter((common.StringCatter) context.childDecorated(i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(new common.StringCatter(" with {"), new common.StringCatter((common.StringCatter) context.childDecorated(i_inh).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInhs), new common.StringCatter("}")))));
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PdecorateExprWith> {
		@Override
		public PdecorateExprWith reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Before any child is reified, the requested type must unify with Expr, there must be
			// exactly six child ASTs, and there must be no annotations.
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:decorateExprWith AST.");
			// For example, five child ASTs fail with a message ending in "expected 6 child(ren),
			// but got 5."
			if (childASTs.length != 6)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:decorateExprWith expected 6 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// A null annotationNames also fails, because Arrays.equals treats null as unequal to
			// the empty expected array.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:decorateExprWith expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c__G_0 = null;
			try {
				// Children are reified in index order. The first failure throws, so no later child
				// is reified.
				c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Each wrapper carries the production name, the child's name, the child count 6
				// and the child's index; for inh below these are "inh", 6 and 4.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:decorateExprWith", "_G_0", 6, 0, e);
			}
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:decorateExprWith", "e", 6, 1, e);
			}
			Object c__G_2 = null;
			try {
				c__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[2] == null ? "Object" : childTypes[2]), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:decorateExprWith", "_G_2", 6, 2, e);
			}
			Object c__G_3 = null;
			try {
				c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[3] == null ? "Object" : childTypes[3]), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:decorateExprWith", "_G_3", 6, 3, e);
			}
			Object c_inh = null;
			try {
				c_inh = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[4] == null ? "Object" : childTypes[4]), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:decorateExprWith", "inh", 6, 4, e);
			}
			Object c__G_5 = null;
			try {
				c__G_5 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[5] == null ? "Object" : childTypes[5]), childASTs[5]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:decorateExprWith", "_G_5", 6, 5, e);
			}
			// The origin records the source AST and the rules, marked SET_FROM_REIFICATION_OIT.
			return new PdecorateExprWith(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0, c_e, c__G_2, c__G_3, c_inh, c__G_5);
		}

		@Override
		public PdecorateExprWith constructDirect(final Object[] children, final Object[] annos) {
			// Passes children 0 to 5 positionally with a null origin; annos is ignored.
			return new PdecorateExprWith((silver.core.NOriginInfo) null, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:decorateExprWith"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }
		/**
		 * Lists the children in the same order and with the same names as childNames.
		 */
		@Override public String getTypeUnparse() { return "top::Expr ::= _G_0::Decorate_kwd e::Expr _G_2::With_kwd _G_3::LCurly_t inh::ExprInhs _G_5::RCurly_t "; }
		@Override public int getChildCount() { return 6; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * A single shared instance, returned by getProdleton on every node.
	 */
	public static final common.RTTIManager.Prodleton<PdecorateExprWith> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PdecorateExprWith> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes its origin from originCtx, passes children 0 to 5 positionally, and ignores
			// annotations.
			return new PdecorateExprWith(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final common.TypeRep getType() {
			// Reading from the innermost call, FunctionTypeRep of arity 6 with no named parameters
			// is applied to the six child types in index order and last to Expr, the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Decorate_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:With_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:ExprInhs")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:decorateExprWith";
		}
	}
}
