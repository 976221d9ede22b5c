/*
 * Adds one type expression to the front of a list of type expressions: the child t is the head and
 * the child list is the rest. Its equations combine the two children. Unparse joins them with a
 * space, types conses t's typerep onto the rest's types, freeVariables is their union, and errors
 * and errorsKindStar list t's errors before the rest's. missingCount comes from the rest alone.
 * Going down the list, the rest inherits appArgKinds without its first element, so each position
 * sees the kinds from its own place onward. The tables are static and shared, and
 * initProductionAttributeDefinitions must fill them before any node is decorated.
 */
package silver.compiler.definition.type.syntax;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:type:syntax:typeListCons.
 */
public final class PtypeListCons extends silver.compiler.definition.type.syntax.NTypeExprs {
	/**
	 * Child index of the head type expression. It is used as the key in the child tables and in
	 * context.childDecorated.
	 */
	public static final int i_t = 0;
	/**
	 * Child index of the rest of the list.
	 */
	public static final int i_list = 1;
	public static final String[] childNames = new String[]{"t", "list"};
	/**
	 * Parallel to childNames. reify uses entry 0 for the head AST and entry 1 for the tail AST.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:definition:type:syntax:TypeExpr", "silver:compiler:definition:type:syntax:TypeExprs"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_typeListCons;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the synthesized-attribute count of NTypeExprs and indexed by the attribute numbers
	 * in Init. Attributes that no equation defines stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExprs.num_syn_attrs];
	/**
	 * One row per child. The static block sizes each row by the inherited-attribute count of that
	 * child's own nonterminal.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExprs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The head is a TypeExpr, so its row has room for TypeExpr's inherited attributes.
		childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		// The tail is a TypeExprs, so its row is sized for TypeExprs. The appArgKinds equation is
		// stored in this row.
		childInheritedAttributes[i_list] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExprs.num_inh_attrs];
	}

	/**
	 * Both child fields may hold thunks until a getter forces them and writes back the result.
	 */
	private Object child_t;
	private Object child_list;

	public PtypeListCons(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t, final Object c_list) {
		super(origin, isUniqueInvocation);
		this.child_t = c_t;
		this.child_list = c_list;
	}

	public PtypeListCons(final silver.core.NOriginInfo origin, final Object c_t, final Object c_list) {
		this(origin, false, c_t, c_list);
	}

	public PtypeListCons(final boolean isUniqueInvocation, final Object c_t, final Object c_list) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_t, c_list);
	}

	public PtypeListCons(final Object c_t, final Object c_list) {
		this((silver.core.NOriginInfo) null, c_t, c_list);
	}

	/**
	 * Forces the head, casts it to NTypeExpr and caches it in the field. A value of any other type
	 * fails here with ClassCastException.
	 */
	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
		final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}

	/**
	 * The same as getChild_t, but for the rest of the list, which is cast to NTypeExprs.
	 */
	public final silver.compiler.definition.type.syntax.NTypeExprs getChild_list() {
		final silver.compiler.definition.type.syntax.NTypeExprs result = (silver.compiler.definition.type.syntax.NTypeExprs) common.Util.demand(this.child_list);
		this.child_list = result;
		return result;
	}

	/**
	 * Both children are decorated, so both receive inherited attributes from the rows of
	 * childInheritedAttributes.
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
	 * Indices 0 and 1 force their child, and any other index returns null.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_t();
			case 1: return getChild_list();
			default: return null;
		}
	}

	/**
	 * Returns the stored fields without forcing them.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_t;
			case 1: return this.child_list;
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

	/**
	 * Has no bounds check, and returns null for an attribute that no equation defines.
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
	 * Rebuilds a bare node from the decorated context. Both children are taken lazily, and the
	 * origin stays the same.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PtypeListCons(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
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
		return "silver:compiler:definition:type:syntax:typeListCons";
	}

	/**
	 * Unlike updateOriginInfo, this forces both children. Any child that is Tracked is duplicated
	 * with no redex and the same notes, so the whole subtree gets new origins. A child that is not
	 * Tracked is passed along as it is.
	 */
	@Override
	public silver.compiler.definition.type.syntax.NTypeExprs duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PtypeListCons(oi, (this.getChild_t() instanceof common.Tracked ? ((common.Tracked) this.getChild_t()).duplicate(null, notes) : this.getChild_t()), (this.getChild_list() instanceof common.Tracked ? ((common.Tracked) this.getChild_list()).duplicate(null, notes) : this.getChild_list()));
	}

	/**
	 * Keeps both child fields as they are, whether thunks or values, and changes only the origin.
	 */
	@Override
	public silver.compiler.definition.type.syntax.NTypeExprs updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PtypeListCons(oi, this.child_t, this.child_list);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs");
	}

	static void initProductionAttributeDefinitions() {
		// A type, then the rest of the list, separated by a space.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs] = context -> new common.StringCatter(context.childDecorated(i_t).<common.StringCatter>synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new common.StringCatter(new common.StringCatter(" "), context.childDecorated(i_list).<common.StringCatter>synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs)));
		// Both parts are lazy, so reading the resulting list does not compute a typerep until that
		// element is demanded.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs] = context -> new common.ConsCell(context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(i_list, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs));
		// This node adds nothing of its own; the count is just the rest's missingCount.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs] = context -> context.childDecorated(i_list).synthesized(Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs);
		// The free type variables of the head and the rest, combined by setUnionTyVars. Both
		// inputs are passed lazily.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExprs] = context -> silver.compiler.definition.type.PsetUnionTyVars.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(i_list, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExprs));
		// Lists the head's errors before the rest's, so errors come out in source order.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExprs] = context -> common.AppendCell.append(context.childDecorated(i_t).<common.ConsCell>synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecorated(i_list).<common.ConsCell>synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExprs));
		// The errors collection slot may already hold a collection. A new CAerrors is created only
		// when the slot is empty, so pieces that were added before are kept.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExprs] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExprs] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExprs);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExprs]).addPiece(context -> context.childDecorated(i_t).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr));
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExprs]).addPiece(context -> context.childDecorated(i_list).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExprs));
		// The rest of the list takes the kinds after the first (none when there are none).
		childInheritedAttributes[i_list][Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_TypeExprs] = context -> {
			// For example, kinds [k1, k2, k3] give the rest [k2, k3]. An empty list gives an empty
			// list, so a list longer than its kinds passes nil down instead of failing on tail.
			final common.ConsCell kinds = (common.ConsCell) context.inherited(Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_TypeExprs);
			return kinds.nil() ? common.ConsCell.nil : kinds.tail();
		};
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtypeListCons> {
		@Override
		public PtypeListCons reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:typeListCons AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typeListCons expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typeListCons expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_t = null;
			try {
				c_t = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// A failure reifying the head reports child "t" at index 0 of 2.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:typeListCons", "t", 2, 0, e);
			}
			Object c_list = null;
			try {
				c_list = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				// A failure reifying the tail reports child "list" at index 1 of 2.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:typeListCons", "list", 2, 1, e);
			}
			return new PtypeListCons(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_t, c_list);
		}

		@Override
		public PtypeListCons constructDirect(final Object[] children, final Object[] annos) {
			// No origin is set. children[0] becomes the head and children[1] the rest, and annos
			// is ignored.
			return new PtypeListCons((silver.core.NOriginInfo) null, children[0], children[1]);
		}

		@Override public String getName() { return "silver:compiler:definition:type:syntax:typeListCons"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.syntax.NTypeExprs> getNonterminalton() { return silver.compiler.definition.type.syntax.NTypeExprs.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::TypeExprs ::= t::TypeExpr list::TypeExprs "; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.RTTIManager.Prodleton<PtypeListCons> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PtypeListCons> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExprs> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExprs> {
		@Override
		public final silver.compiler.definition.type.syntax.NTypeExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, and the children are used in the order
			// head, then rest.
			return new PtypeListCons(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// A two-argument function type that takes a TypeExpr and a TypeExprs, in that order,
			// and returns a TypeExprs.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:typeListCons";
		}
	}
}
