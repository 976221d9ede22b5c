/*
 * A type-expression node that wraps an already-built type value instead of parsed source. Its
 * typerep is that value returned unchanged, and its printed form is whatever prettyType makes of
 * it. The child's declared type is null, so reification and the factory's type both fall back to
 * Object, and the child is never decorated. As in the other productions, the child is stored
 * lazily and cached on first demand. The static equation tables are shared by all instances and
 * filled by initProductionAttributeDefinitions.
 */
package silver.compiler.definition.type.syntax;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:type:syntax:typerepTypeExpr.
 */
public final class PtyperepTypeExpr extends silver.compiler.definition.type.syntax.NTypeExpr {
	/**
	 * Slot of the only child, the wrapped type value.
	 */
	public static final int i_ty = 0;
	public static final String[] childNames = new String[]{"ty"};
	/**
	 * Null entry: reify and the factory's reported type use "Object" for this child.
	 */
	public static final String[] childTypes = new String[]{null};
	/**
	 * Sets the length of every local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_typerepTypeExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Equation slots for the nonterminal's synthesized attributes, shared by all instances. Slots
	 * not filled stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_syn_attrs];
	/**
	 * Row 0 is never allocated, because the child is not decorable, so
	 * getChildInheritedAttributes(0) returns null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}

	/**
	 * Holds the type value or an unevaluated value, and getChild_ty replaces it with the forced
	 * result.
	 */
	private Object child_ty;

	/**
	 * Primary constructor. The other overloads pass false and/or a null origin.
	 */
	public PtyperepTypeExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ty) {
		super(origin, isUniqueInvocation);
		this.child_ty = c_ty;
	}

	public PtyperepTypeExpr(final silver.core.NOriginInfo origin, final Object c_ty) {
		this(origin, false, c_ty);
	}

	public PtyperepTypeExpr(final boolean isUniqueInvocation, final Object c_ty) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_ty);
	}

	public PtyperepTypeExpr(final Object c_ty) {
		this((silver.core.NOriginInfo) null, c_ty);
	}

	/**
	 * Forces and caches the child as a plain Object, with no cast, so any value is accepted.
	 */
	public final Object getChild_ty() {
		final Object result = (Object) common.Util.demand(this.child_ty);
		this.child_ty = result;
		return result;
	}

	/**
	 * The wrapped value is never decorable, at index 0 or any other index.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return false;
			default: return false;
		}
	}

	/**
	 * getChild forces the value, while getChildLazy returns it unforced. Any other index gives
	 * null.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_ty();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_ty;
			default: return null;
		}
	}

	/**
	 * Always null, because no decoration site exists for this child.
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
	 * Rebuilds the node from the context's lazily undecorated child, keeping this node's origin.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PtyperepTypeExpr(this.origin, context.childUndecoratedLazy(0));
	}

	/**
	 * Direct table lookup, so an out-of-range index throws ArrayIndexOutOfBoundsException.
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
		return "silver:compiler:definition:type:syntax:typerepTypeExpr";
	}

	/**
	 * Makes a fresh origin from this node and the redex when one is given. The wrapped value is
	 * shared, not duplicated.
	 */
	@Override
	public silver.compiler.definition.type.syntax.NTypeExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PtyperepTypeExpr(oi, this.child_ty);
	}

	/**
	 * Only the origin is replaced. The child is passed on as stored.
	 */
	@Override
	public silver.compiler.definition.type.syntax.NTypeExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PtyperepTypeExpr(oi, this.child_ty);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
	}

	/**
	 * The equations below are lambdas over the decorated context and run only when an attribute is
	 * demanded.
	 */
	static void initProductionAttributeDefinitions() {
		// A type given as it is, printed as that type.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = context -> silver.compiler.definition.type.PprettyType.invoke(context.originCtx, context.childAsIsLazy(i_ty));
		// Returns the stored child as-is with no check or conversion, so typerep is exactly the
		// value the node was built with.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = context -> context.childAsIs(i_ty);
		// Shared collection attributes come from Init. No base or piece is added here, unlike the
		// type-variable production.
		Init.typeExprCollections(synthesizedAttributes);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtyperepTypeExpr> {
		/**
		 * Checks run in this order: the requested type unifies with TypeExpr, there is one child
		 * AST, and there are no annotations. Each failure throws a SilverError.
		 */
		@Override
		public PtyperepTypeExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:typerepTypeExpr AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typerepTypeExpr expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typerepTypeExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_ty = null;
			try {
				// Because childTypes[0] is null, the child AST is reified against
				// BaseTypeRep("Object").
				c_ty = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Names the production, child ty, count 1 and index 0 in the wrapped error.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:typerepTypeExpr", "ty", 1, 0, e);
			}
			return new PtyperepTypeExpr(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_ty);
		}

		/**
		 * No origin is given, the child is stored unforced, and annos is ignored.
		 */
		@Override
		public PtyperepTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			return new PtyperepTypeExpr((silver.core.NOriginInfo) null, children[0]);
		}

		@Override public String getName() { return "silver:compiler:definition:type:syntax:typerepTypeExpr"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.syntax.NTypeExpr> getNonterminalton() { return silver.compiler.definition.type.syntax.NTypeExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::TypeExpr ::= ty::Object "; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.RTTIManager.Prodleton<PtyperepTypeExpr> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PtyperepTypeExpr> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExpr> {
		@Override
		public final silver.compiler.definition.type.syntax.NTypeExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtyperepTypeExpr(originCtx.makeNewConstructionOrigin(true), children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			// Signature Object -> TypeExpr, matching the Object fallback used for the null child
			// type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("Object")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:typerepTypeExpr";
		}
	}
}
