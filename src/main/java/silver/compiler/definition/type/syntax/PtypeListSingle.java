/*
 * A type-expression list node that holds exactly one type expression child. The child is stored
 * unevaluated and is forced and cached the first time getChild_t runs. Attribute equations sit in
 * static tables that all instances share, and initProductionAttributeDefinitions fills them. Until
 * that runs, getSynthesized returns null for every index. Most equations hand back the child's
 * matching attribute, `types` is a one-element list and `missingCount` is 0. Nodes come from the
 * constructors, from Factory.invoke with a construction origin, from Prodleton.reify with a
 * reification origin, or from Prodleton.constructDirect with no origin.
 */
package silver.compiler.definition.type.syntax;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:type:syntax:typeListSingle.
 */
public final class PtypeListSingle extends silver.compiler.definition.type.syntax.NTypeExprs {
	/**
	 * Slot of the only child. Every per-child table and switch below uses index 0 for t.
	 */
	public static final int i_t = 0;
	public static final String[] childNames = new String[]{"t"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:type:syntax:TypeExpr"};
	/**
	 * Sets the length of every local table below. If the count is zero those tables are empty, and
	 * any getLocal-style call throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_typeListSingle;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One equation slot per synthesized attribute of the nonterminal, indexed by the Init
	 * attribute indices. Slots that initProductionAttributeDefinitions does not fill stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExprs.num_syn_attrs];
	/**
	 * One row per child, which is one row here. The static block allocates row 0.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExprs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The row is sized by the child's nonterminal and not by this one, because its entries are
		// the inherited equations supplied to t.
		childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
	}

	/**
	 * Holds either the forced child or an unevaluated value. It is not final because getChild_t
	 * overwrites it with the forced result.
	 */
	private Object child_t;

	/**
	 * Primary constructor. The three overloads below delegate here, using false for
	 * isUniqueInvocation and/or a null origin.
	 */
	public PtypeListSingle(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_t = c_t;
	}

	public PtypeListSingle(final silver.core.NOriginInfo origin, final Object c_t) {
		this(origin, false, c_t);
	}

	public PtypeListSingle(final boolean isUniqueInvocation, final Object c_t) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_t);
	}

	public PtypeListSingle(final Object c_t) {
		this((silver.core.NOriginInfo) null, c_t);
	}

	/**
	 * Forces the stored child and writes the result back, so later calls return the cached node
	 * without forcing again. The cast throws ClassCastException if the forced value is not an
	 * NTypeExpr.
	 */
	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
		final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}

	/**
	 * Only index 0 reports true, and any other index gives false instead of throwing. The
	 * table-backed getters below do throw on a bad index.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return true;
			default: return false;
		}
	}

	/**
	 * Forces the child through getChild_t, while getChildLazy returns the raw field untouched.
	 * Both return null for any index other than 0.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_t();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_t;
			default: return null;
		}
	}

	/**
	 * Returns null for every index, so the child has no separate decoration site.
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
	 * Rebuilds the node around the context's lazily undecorated child and keeps this node's
	 * origin, so the child is not forced here.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PtypeListSingle(this.origin, context.childUndecoratedLazy(0));
	}

	/**
	 * This getter and the other local-table getters below index the tables directly. An index
	 * outside 0..num_local_attrs-1 throws ArrayIndexOutOfBoundsException.
	 */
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
		return "silver:compiler:definition:type:syntax:typeListSingle";
	}

	/**
	 * The copy's origin records this node, plus the redex and notes when redex is non-null. The
	 * child is forced, and if it is Tracked it is duplicated with a null redex so it gets its own
	 * origin. Any other child is shared as is.
	 */
	@Override
	public silver.compiler.definition.type.syntax.NTypeExprs duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PtypeListSingle(oi, (this.getChild_t() instanceof common.Tracked ? ((common.Tracked) this.getChild_t()).duplicate(null, notes) : this.getChild_t()));
	}

	/**
	 * Only the origin changes. The child field is passed on as stored, forced or not.
	 */
	@Override
	public silver.compiler.definition.type.syntax.NTypeExprs updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PtypeListSingle(oi, this.child_t);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs");
	}

	/**
	 * Each equation is a lambda over the DecoratedNode context, so nothing is computed until an
	 * attribute is demanded on a decorated node.
	 */
	static void initProductionAttributeDefinitions() {
		// One type.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs] = context -> context.childDecorated(i_t).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr);
		// Builds a one-element list whose head is a lazy reference to the child's typerep, so the
		// typerep is computed only when the element is read. For a list holding one type, the
		// result is [typerep of that type] followed by nil.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs] = context -> new common.ConsCell(context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), common.ConsCell.nil);
		// A single present type leaves nothing missing, so the count is the constant 0.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs] = context -> 0;
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExprs] = context -> context.childDecorated(i_t).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr);
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExprs] = context -> context.childDecorated(i_t).synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr);
		// errors is a collection attribute. The container is created only when the slot is still
		// null, so a container already stored there is reused. addPiece then contributes the
		// child's errors as this production's piece.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExprs] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExprs] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExprs);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExprs]).addPiece(context -> context.childDecorated(i_t).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr));
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtypeListSingle> {
		/**
		 * Checks run in this order: the requested type must unify with TypeExprs, there must be
		 * exactly one child AST, and there must be no annotations. Each failure throws a
		 * SilverError describing the mismatch.
		 */
		@Override
		public PtypeListSingle reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:typeListSingle AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typeListSingle expected 1 child(ren), but got " + childASTs.length + ".");
			// The expected list is empty, so any annotation name fails the check. A null
			// annotationNames also fails, because Arrays.equals with one null argument is false.
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typeListSingle expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_t = null;
			try {
				// childTypes[0] is non-null here, so the child is reified against TypeExpr and not
				// the Object fallback.
				c_t = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Wraps a failure in the child with the production name, child name t, child count
				// 1 and index 0, so the error shows which child failed.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:typeListSingle", "t", 1, 0, e);
			}
			return new PtypeListSingle(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_t);
		}

		@Override
		public PtypeListSingle constructDirect(final Object[] children, final Object[] annos) {
			return new PtypeListSingle((silver.core.NOriginInfo) null, children[0]);
		}

		@Override public String getName() { return "silver:compiler:definition:type:syntax:typeListSingle"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.syntax.NTypeExprs> getNonterminalton() { return silver.compiler.definition.type.syntax.NTypeExprs.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::TypeExprs ::= t::TypeExpr "; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * The one shared instance, and getProdleton returns it.
	 */
	public static final common.RTTIManager.Prodleton<PtypeListSingle> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PtypeListSingle> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExprs> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExprs> {
		/**
		 * The origin comes from the caller's origin context. Annotations are ignored.
		 */
		@Override
		public final silver.compiler.definition.type.syntax.NTypeExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtypeListSingle(originCtx.makeNewConstructionOrigin(true), children[0]);
		}

		/**
		 * Encodes the production's signature TypeExpr -> TypeExprs as a one-argument function type
		 * applied to its argument and then to its result.
		 */
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:typeListSingle";
		}
	}
}
