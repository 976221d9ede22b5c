/*
 * Represents one TypeExpr node that applies a type alias to bracketed type arguments. Child q is
 * an untyped Object that this node never decorates, while child tl is a BracketedTypeExprs
 * decorated with env, grammarName and flowEnv copied from the parent. Children may arrive
 * unevaluated, and the getters force and cache them on first use. Attribute equations live in
 * static tables that every instance shares and that initProductionAttributeDefinitions fills. The
 * Prodleton rebuilds a node from an AST after checking its type, child count and annotations, and
 * the Factory builds one from a child array with a fresh construction origin.
 */
package silver.compiler.definition.type.syntax;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:type:syntax:aliasAppTypeExpr.
 */
public final class PaliasAppTypeExpr extends silver.compiler.definition.type.syntax.NTypeExpr {
	/**
	 * Child positions, in the same order as childNames, childTypes and the constructor parameters;
	 * they index childInheritedAttributes and the context's child accessors.
	 */
	public static final int i_q = 0;
	public static final int i_tl = 1;
	public static final String[] childNames = new String[]{"q", "tl"};
	/**
	 * q has no declared type name, so reify falls back to the type Object for it; tl must reify as
	 * a BracketedTypeExprs.
	 */
	public static final String[] childTypes = new String[]{null, "silver:compiler:definition:type:syntax:BracketedTypeExprs"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_aliasAppTypeExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations indexed by TypeExpr attribute number, shared across all instances and
	 * filled by initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_syn_attrs];
	/**
	 * One row per child, but the static block gives only tl a row, so the row for q stays null
	 * because this node supplies no inherited attributes to q.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized to the BracketedTypeExprs inherited-attribute count so that equations can be
		// stored at tl's own attribute indices.
		childInheritedAttributes[i_tl] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedTypeExprs.num_inh_attrs];
	}

	/**
	 * Each field holds either the child itself or a value still to be forced; the getters
	 * overwrite it with the forced result.
	 */
	private Object child_q;
	private Object child_tl;

	/**
	 * The other constructors all end here, defaulting origin to null and isUniqueInvocation to
	 * false.
	 */
	public PaliasAppTypeExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_tl) {
		super(origin, isUniqueInvocation);
		this.child_q = c_q;
		this.child_tl = c_tl;
	}

	public PaliasAppTypeExpr(final silver.core.NOriginInfo origin, final Object c_q, final Object c_tl) {
		this(origin, false, c_q, c_tl);
	}

	public PaliasAppTypeExpr(final boolean isUniqueInvocation, final Object c_q, final Object c_tl) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_q, c_tl);
	}

	public PaliasAppTypeExpr(final Object c_q, final Object c_tl) {
		this((silver.core.NOriginInfo) null, c_q, c_tl);
	}

	/**
	 * Forces q through common.Util.demand and stores the result back, so later calls return the
	 * same object without demanding again.
	 */
	public final Object getChild_q() {
		final Object result = (Object) common.Util.demand(this.child_q);
		this.child_q = result;
		return result;
	}

	/**
	 * Same caching as getChild_q, but it casts the forced value, so a child that is not a
	 * BracketedTypeExprs fails here with ClassCastException.
	 */
	public final silver.compiler.definition.type.syntax.NBracketedTypeExprs getChild_tl() {
		final silver.compiler.definition.type.syntax.NBracketedTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedTypeExprs) common.Util.demand(this.child_tl);
		this.child_tl = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Only tl, at index 1, is decorable; q and any index outside 0..1 report false.
		switch (i) {
			case 0: return false;
			case 1: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Forces the child through its getter; an index outside 0..1 gives null instead of an
		// exception.
		switch (i) {
			case 0: return getChild_q();
			case 1: return getChild_tl();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the raw field without forcing it, so the caller can pass on a child that has not
		// been evaluated yet.
		switch (i) {
			case 0: return this.child_q;
			case 1: return this.child_tl;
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
		// Rebuilds an undecorated copy with this node's origin, taking both children lazily from
		// the decorated context rather than from the fields.
		return new PaliasAppTypeExpr(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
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
		return "silver:compiler:definition:type:syntax:aliasAppTypeExpr";
	}

	@Override
	public silver.compiler.definition.type.syntax.NTypeExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex, the new origin records both this node and the redex; otherwise it records
		// only this node. Either way the children are reused as they stand, whereas bTypeList
		// duplicates its tl.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PaliasAppTypeExpr(oi, this.child_q, this.child_tl);
	}

	@Override
	public silver.compiler.definition.type.syntax.NTypeExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Keeps the same child fields and swaps only the origin.
		return new PaliasAppTypeExpr(oi, this.child_q, this.child_tl);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
	}

	static void initProductionAttributeDefinitions() {
		// A type alias q (a decorated name found to be an alias with type parameters) applied to the types tl: the alias's
		// type with those types for its parameters. It mentions the alias.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = context -> new common.StringCatter(((common.DecoratedNode) context.childAsIs(i_q)).<common.StringCatter>synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType), context.childDecorated(i_tl).<common.StringCatter>synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs));
		// Looks q up as a type, decorates the type scheme it finds with no inherited attributes,
		// then substitutes tl's types, passed lazily, for the scheme's bound variables. For
		// instance, a scheme with bound variables a and b applied to <Integer, String> gives its
		// type with Integer for a and String for b.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = context -> {
			final common.DecoratedNode scheme = ((common.Node) Init.lookupType((common.DecoratedNode) context.childAsIs(i_q)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
			return silver.compiler.definition.type.PperformSubstitution.invoke(context.originCtx, scheme.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType),
				silver.compiler.definition.type.PzipVarsAndTypesIntoSubstitution.invoke(context.originCtx, scheme.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType), context.childDecoratedSynthesizedLazy(i_tl, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs)));
		};
		// Runs before the next statement, which casts the mentionedAliases slot to
		// CollectionAttribute and adds the looked-up full name of q as a one-element list, so that
		// slot must already hold a collection by then.
		Init.typeExprCollections(synthesizedAttributes);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(context -> new common.ConsCell(Init.lookupType((common.DecoratedNode) context.childAsIs(i_q)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup), common.ConsCell.nil));
		// tl gets env, grammarName and flowEnv unchanged from this node's own inherited values.
		childInheritedAttributes[i_tl][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr);
		childInheritedAttributes[i_tl][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = context -> context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr);
		childInheritedAttributes[i_tl][Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = context -> context.inherited(Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PaliasAppTypeExpr> {
		@Override
		public PaliasAppTypeExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Rejects the AST when the requested result type cannot unify with TypeExpr, before
			// any child is reified.
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:aliasAppTypeExpr AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:aliasAppTypeExpr expected 2 child(ren), but got " + childASTs.length + ".");
			// This production takes no annotations, so any annotation name in the AST makes reify
			// fail.
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:aliasAppTypeExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_q = null;
			try {
				// Children are reified in order. A failure is rethrown with the production name,
				// the child name, the child count 2 and position 0, so the trace points at q.
				c_q = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:aliasAppTypeExpr", "q", 2, 0, e);
			}
			Object c_tl = null;
			try {
				c_tl = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:aliasAppTypeExpr", "tl", 2, 1, e);
			}
			// The origin marks the node as built by reification from origAST under the given
			// rules.
			return new PaliasAppTypeExpr(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_q, c_tl);
		}

		@Override
		public PaliasAppTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			// Uses a null origin and ignores annos; children needs at least two entries or the
			// array access throws.
			return new PaliasAppTypeExpr((silver.core.NOriginInfo) null, children[0], children[1]);
		}

		@Override public String getName() { return "silver:compiler:definition:type:syntax:aliasAppTypeExpr"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.syntax.NTypeExpr> getNonterminalton() { return silver.compiler.definition.type.syntax.NTypeExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::TypeExpr ::= q::Object tl::Object "; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.RTTIManager.Prodleton<PaliasAppTypeExpr> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PaliasAppTypeExpr> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExpr> {
		@Override
		public final silver.compiler.definition.type.syntax.NTypeExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes its origin from the calling context and ignores annotations; only children[0]
			// and children[1] are read.
			return new PaliasAppTypeExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// A two-argument function type, built by applying the function constructor to Object,
			// then Object, then the TypeExpr result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("Object")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:aliasAppTypeExpr";
		}
	}
}
