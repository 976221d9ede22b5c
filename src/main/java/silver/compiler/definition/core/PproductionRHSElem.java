/*
 * Holds one right-hand-side element built from four children: an untyped first value, a Name, a
 * '::' token and a TypeExpr. id and t are decorable and resolved lazily through typed getters,
 * while the first value and the token are passed through undecorated.
 * initProductionAttributeDefinitions forwards this element's grammarName and env into its type
 * expression, so the type is resolved in the same scope as the element. As with the other
 * productions, Prodleton reifies nodes from ASTs with arity and annotation checks, and Factory
 * builds them with origins from a context.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:productionRHSElem: shared id '::' t, a named parameter of type t;
 * shared marks a shared element (the first child, as the elementShared given to aspectRHSElemFull).
 */
public final class PproductionRHSElem extends silver.compiler.definition.core.NProductionRHSElem {
	/**
	 * These indices must agree with childNames, childTypes, the constructor order and every switch
	 * below.
	 */
	public static final int i_shared = 0;
	public static final int i_id = 1;
	public static final int i__G_2 = 2;
	public static final int i_t = 3;
	public static final String[] childNames = new String[]{"shared", "id", "_G_2", "t"};
	/**
	 * The first entry is null because no type is fixed for shared here; reify and Factory.getType
	 * both use Object in its place.
	 */
	public static final String[] childTypes = new String[]{null, "silver:compiler:definition:core:Name", "silver:compiler:definition:core:ColonColon_t", "silver:compiler:definition:type:syntax:TypeExpr"};
	/**
	 * Every local table below is sized by this count from Init, so all of them share one index
	 * space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionRHSElem;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionRHSElem.num_syn_attrs];
	/**
	 * Four rows, but the static block allocates only rows 1 and 3, for id and t, so the rows for
	 * shared and the token remain null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionRHSElem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row is sized by its child's own nonterminal: Name for id, and TypeExpr from the
		// type.syntax package for t.
		childInheritedAttributes[i_id] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
	}

	/**
	 * Held as Object so that each child can remain unevaluated until its getter resolves it and
	 * writes it back.
	 */
	private Object child_shared;
	private Object child_id;
	private Object child__G_2;
	private Object child_t;

	/**
	 * Primary constructor. The other three delegate here, defaulting isUniqueInvocation to false,
	 * origin to null, or both.
	 */
	public PproductionRHSElem(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_shared, final Object c_id, final Object c__G_2, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_shared = c_shared;
		this.child_id = c_id;
		this.child__G_2 = c__G_2;
		this.child_t = c_t;
	}

	public PproductionRHSElem(final silver.core.NOriginInfo origin, final Object c_shared, final Object c_id, final Object c__G_2, final Object c_t) {
		this(origin, false, c_shared, c_id, c__G_2, c_t);
	}

	public PproductionRHSElem(final boolean isUniqueInvocation, final Object c_shared, final Object c_id, final Object c__G_2, final Object c_t) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_shared, c_id, c__G_2, c_t);
	}

	public PproductionRHSElem(final Object c_shared, final Object c_id, final Object c__G_2, final Object c_t) {
		this((silver.core.NOriginInfo) null, c_shared, c_id, c__G_2, c_t);
	}

	/**
	 * Demanded and cached like the other children, but returned as plain Object without a cast,
	 * because its type is not fixed here.
	 */
	public final Object getChild_shared() {
		final Object result = (Object) common.Util.demand(this.child_shared);
		this.child_shared = result;
		return result;
	}

	/**
	 * Demands the name, caches it and casts it to NName; a resolved value of another type fails
	 * with ClassCastException.
	 */
	public final silver.compiler.definition.core.NName getChild_id() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_id);
		this.child_id = result;
		return result;
	}

	public final Object getChild__G_2() {
		final Object result = (Object) common.Util.demand(this.child__G_2);
		this.child__G_2 = result;
		return result;
	}

	/**
	 * The cast target, NTypeExpr, comes from the type.syntax package, matching childTypes[3].
	 */
	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
		final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}

	/**
	 * Decorable only at 1 and 3, which matches the rows allocated for id and t; shared, the '::'
	 * token and out-of-range indices report false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return false;
			case 1: return true;
			case 2: return false;
			case 3: return true;
			default: return false;
		}
	}

	/**
	 * Forces the child through its typed getter; an index outside 0..3 yields null rather than
	 * throwing.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_shared();
			case 1: return getChild_id();
			case 2: return getChild__G_2();
			case 3: return getChild_t();
			default: return null;
		}
	}

	/**
	 * Returns the stored field as it is, without forcing it.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_shared;
			case 1: return this.child_id;
			case 2: return this.child__G_2;
			case 3: return this.child_t;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * This getter and the other table getters index shared static arrays directly, so an index out
	 * of range throws ArrayIndexOutOfBoundsException.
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
	 * Keeps this node's origin and takes all four children from the decorated context's
	 * undecorated lazy view, in index order; isUniqueInvocation becomes false.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PproductionRHSElem(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3));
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
		return "silver:compiler:definition:core:productionRHSElem";
	}

	/**
	 * shared and the '::' token are copied as stored, without forcing. id and t are forced and,
	 * when Tracked, duplicated with a null redex, so this call evaluates both decorable children
	 * even if nothing had read them before. Only this node's new origin records the redex.
	 */
	@Override
	public silver.compiler.definition.core.NProductionRHSElem duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PproductionRHSElem(oi, this.child_shared, (this.getChild_id() instanceof common.Tracked ? ((common.Tracked) this.getChild_id()).duplicate(null, notes) : this.getChild_id()), this.child__G_2, (this.getChild_t() instanceof common.Tracked ? ((common.Tracked) this.getChild_t()).duplicate(null, notes) : this.getChild_t()));
	}

	/**
	 * Only the origin changes; all four children are shared as stored, unforced.
	 */
	@Override
	public silver.compiler.definition.core.NProductionRHSElem updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PproductionRHSElem(oi, this.child_shared, this.child_id, this.child__G_2, this.child_t);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHSElem");
	}

	/**
	 * The slot indices come from type.syntax.Init because they are positions on TypeExpr, while
	 * the values are read through core Init's positions on ProductionRHSElem. The two index spaces
	 * are separate, so each constant must come from the Init of the nonterminal it indexes. No
	 * equations are set for id in this method.
	 */
	static void initProductionAttributeDefinitions() {
		// The type of the element is looked up in the grammar and environment of the element.
		childInheritedAttributes[i_t][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = context -> context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionRHSElem);
		childInheritedAttributes[i_t][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionRHSElem);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PproductionRHSElem> {
		/**
		 * Checks that the requested type unifies with ProductionRHSElem, that exactly 4 child ASTs
		 * are given and that there are no annotations, then reifies the four children in index
		 * order. For example, 3 child ASTs fail with "expected 4 child(ren), but got 3." before
		 * any child is reified.
		 */
		@Override
		public PproductionRHSElem reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHSElem");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionRHSElem AST.");
			if (childASTs.length != 4)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:productionRHSElem expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:productionRHSElem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_shared = null;
			try {
				// childTypes[0] is null, so shared is reified as Object. A failure is rethrown as
				// ChildReifyTraceException naming the child "shared" at index 0 of 4.
				c_shared = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:productionRHSElem", "shared", 4, 0, e);
			}
			Object c_id = null;
			try {
				c_id = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:productionRHSElem", "id", 4, 1, e);
			}
			Object c__G_2 = null;
			try {
				c__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[2] == null ? "Object" : childTypes[2]), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:productionRHSElem", "_G_2", 4, 2, e);
			}
			Object c_t = null;
			try {
				c_t = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[3] == null ? "Object" : childTypes[3]), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:productionRHSElem", "t", 4, 3, e);
			}
			// The origin records the source AST and the rules list, marked as set by reification.
			return new PproductionRHSElem(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_shared, c_id, c__G_2, c_t);
		}

		/**
		 * Builds the node with null origin info and ignores annos, reading children[0] through
		 * children[3].
		 */
		@Override
		public PproductionRHSElem constructDirect(final Object[] children, final Object[] annos) {
			return new PproductionRHSElem((silver.core.NOriginInfo) null, children[0], children[1], children[2], children[3]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:productionRHSElem"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionRHSElem> getNonterminalton() { return silver.compiler.definition.core.NProductionRHSElem.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::ProductionRHSElem ::= shared::Object id::Name _G_2::ColonColon_t t::TypeExpr "; }
		@Override public int getChildCount() { return 4; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * A single Prodleton, shared by all instances and returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PproductionRHSElem> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PproductionRHSElem> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NProductionRHSElem> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionRHSElem> {
		/**
		 * The origin comes from the caller's OriginContext, and annotations are ignored.
		 */
		@Override
		public final silver.compiler.definition.core.NProductionRHSElem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PproductionRHSElem(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
		}

		/**
		 * A curried function type: a 4-argument function with no named parameters, applied in
		 * child order to Object, Name, ColonColon_t and TypeExpr, which yields ProductionRHSElem.
		 * Object appears first, matching the null childTypes entry for shared.
		 */
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.BaseTypeRep("Object")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHSElem"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:productionRHSElem";
		}
	}
}
