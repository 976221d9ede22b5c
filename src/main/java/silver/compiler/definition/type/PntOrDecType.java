/*
 * Models a Type with three Type children: nt, inhs and hidden. Its attribute equations live in
 * static per-production tables, which initProductionAttributeDefinitions fills and the index-based
 * accessors read back. A child is stored as whatever object was passed in, is forced on its first
 * getter call, and is then cached in its field. Under substitution the node either rebuilds itself
 * or collapses to the substituted hidden child, while renaming always rebuilds it. Prodleton
 * rebuilds nodes from reflected ASTs after checking their shape, and Factory builds them from a
 * child array with a fresh construction origin.
 */
package silver.compiler.definition.type;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:type:ntOrDecType.
 */
public final class PntOrDecType extends silver.compiler.definition.type.NType {
	/**
	 * These child indices must match the order of the constructor parameters, of childNames and
	 * childTypes, and of the switch cases in getChild, getChildLazy and isChildDecorable.
	 */
	public static final int i_nt = 0;
	public static final int i_inhs = 1;
	public static final int i_hidden = 2;
	public static final String[] childNames = new String[]{"nt", "inhs", "hidden"};
	/**
	 * Prodleton.reify uses childTypes[k] as the expected type of child k and falls back to
	 * "Object" when an entry is null. None of these three entries is null.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type"};
	/**
	 * Every per-local array below is sized by this count, so any index passed to getLocal,
	 * isLocalDecorable, getLocalDecSite or getNameOfLocalAttr must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_ntOrDecType;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The table is indexed by Type's synthesized-attribute numbers. A slot with no equation stays
	 * null, and getSynthesized returns that null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.NType.num_syn_attrs];
	/**
	 * There is one row per child, and the static block creates each row. A row is indexed by
	 * Type's inherited-attribute numbers.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The rows must exist before initProductionAttributeDefinitions writes child equations
		// into them. All three children are decorable, so each one gets a full-width row.
		childInheritedAttributes[i_nt] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[i_inhs] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[i_hidden] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	/**
	 * Each field first holds the object passed to the constructor. After the matching getter runs,
	 * it holds the forced value, and getChildLazy returns whichever of the two is current.
	 */
	private Object child_nt;
	private Object child_inhs;
	private Object child_hidden;

	/**
	 * This is the main constructor. The other three fill in false for isUniqueInvocation, a null
	 * origin, or both.
	 */
	public PntOrDecType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_nt, final Object c_inhs, final Object c_hidden) {
		super(origin, isUniqueInvocation);
		this.child_nt = c_nt;
		this.child_inhs = c_inhs;
		this.child_hidden = c_hidden;
	}

	public PntOrDecType(final silver.core.NOriginInfo origin, final Object c_nt, final Object c_inhs, final Object c_hidden) {
		this(origin, false, c_nt, c_inhs, c_hidden);
	}

	public PntOrDecType(final boolean isUniqueInvocation, final Object c_nt, final Object c_inhs, final Object c_hidden) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_nt, c_inhs, c_hidden);
	}

	public PntOrDecType(final Object c_nt, final Object c_inhs, final Object c_hidden) {
		this((silver.core.NOriginInfo) null, c_nt, c_inhs, c_hidden);
	}

	/**
	 * Util.demand forces the stored child and the result is written back, so later calls skip the
	 * demand. If the forced value is not an NType, the cast throws ClassCastException.
	 */
	public final silver.compiler.definition.type.NType getChild_nt() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_nt);
		this.child_nt = result;
		return result;
	}

	/**
	 * This getter follows the same force-and-cache pattern as getChild_nt, for the inhs child.
	 */
	public final silver.compiler.definition.type.NType getChild_inhs() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_inhs);
		this.child_inhs = result;
		return result;
	}

	/**
	 * This getter follows the same force-and-cache pattern, for the hidden child.
	 */
	public final silver.compiler.definition.type.NType getChild_hidden() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_hidden);
		this.child_hidden = result;
		return result;
	}

	/**
	 * All three indices 0 to 2 are decorable, and any other index, including a negative one,
	 * reports false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return true;
			case 1: return true;
			case 2: return true;
			default: return false;
		}
	}

	/**
	 * The child is forced through the caching getters, and an out-of-range index yields null
	 * rather than an exception.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_nt();
			case 1: return getChild_inhs();
			case 2: return getChild_hidden();
			default: return null;
		}
	}

	/**
	 * The stored object is returned without forcing. Before any getter has run, it is the
	 * constructor argument as passed.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_nt;
			case 1: return this.child_inhs;
			case 2: return this.child_hidden;
			default: return null;
		}
	}

	/**
	 * No child of this production has a decoration site, so this always returns null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Unlike getChild, an index outside the table here throws ArrayIndexOutOfBoundsException from
	 * the array access.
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
	 * The copy keeps this node's origin and takes each child from the decorated context's
	 * undecorated view, in the order nt, inhs, hidden.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PntOrDecType(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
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
		return "silver:compiler:definition:type:ntOrDecType";
	}

	/**
	 * With a redex the new origin records both this node and the redex; without one it records
	 * only this node. Both kinds carry notes and SET_AT_NEW_OIT. Each child is forced, and a
	 * Tracked child is duplicated with a null redex, so only the top node records the redex.
	 */
	@Override
	public silver.compiler.definition.type.NType duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PntOrDecType(oi, (this.getChild_nt() instanceof common.Tracked ? ((common.Tracked) this.getChild_nt()).duplicate(null, notes) : this.getChild_nt()), (this.getChild_inhs() instanceof common.Tracked ? ((common.Tracked) this.getChild_inhs()).duplicate(null, notes) : this.getChild_inhs()), (this.getChild_hidden() instanceof common.Tracked ? ((common.Tracked) this.getChild_hidden()).duplicate(null, notes) : this.getChild_hidden()));
	}

	/**
	 * Only the origin changes. The children are passed exactly as stored, forced or not, and the
	 * new node gets isUniqueInvocation false through the four-argument constructor.
	 */
	@Override
	public silver.compiler.definition.type.NType updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PntOrDecType(oi, this.child_nt, this.child_inhs, this.child_hidden);
	}

	/**
	 * This returns the nonterminal type Type, not the production's name.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:Type");
	}

	/**
	 * This must run before any node of this production is asked for an attribute, because
	 * getSynthesized and getChildInheritedAttributes read these tables directly, and an unset slot
	 * is null.
	 */
	static void initProductionAttributeDefinitions() {
		// Its children see the bound variables and the substitution it sees.
		for (final int i : new int[]{i_nt, i_inhs, i_hidden}) {
			childInheritedAttributes[i][Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = context -> context.inherited(Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type);
			childInheritedAttributes[i][Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = context -> context.inherited(Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type);
		}
		// A type that is nt or nt decorated with inhs, as the type hidden turns out: printed and named as
		// nt, with the free variables of all three. Once substitution has decided hidden, it is that
		// type; till then, and by default, it is nt decorated with inhs.
		synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> context.childDecorated(i_nt).synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type);
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = context -> context.childDecorated(i_nt).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
		// The three children's freeVariables are passed to PsetUnionTyVarsAll as a three-element
		// list in the order nt, inhs, hidden, with nil ending the chain.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = context -> PsetUnionTyVarsAll.invoke(context.originCtx, new common.ConsCell(context.childDecoratedSynthesizedLazy(i_nt, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_inhs, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_hidden, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), common.ConsCell.nil))));
		synthesizedAttributes[Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = context -> {
			// hidden is substituted first because the type test needs its value. Suppose the
			// substitution binds hidden's variable to a decorated type D: then hidden is D, D is
			// returned, and the ntOrDecType disappears. If hidden is still a PvarType, a new node
			// is built from the substituted nt and inhs and that same variable.
			final Object hidden = context.childDecorated(i_hidden).synthesized(Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type);
			return hidden instanceof PvarType ? new PntOrDecType(false, context.childDecoratedSynthesizedLazy(i_nt, Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(i_inhs, Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type), hidden) : hidden;
		};
		// All three children are renamed and a new node is always built. Unlike substituted, this
		// never collapses to hidden.
		synthesizedAttributes[Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = context -> new PntOrDecType(false, context.childDecoratedSynthesizedLazy(i_nt, Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(i_inhs, Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(i_hidden, Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type));
		// nt and inhs are taken as given, without substitution, and hidden is dropped, so the
		// result never depends on what hidden later becomes.
		synthesizedAttributes[Init.silver_compiler_definition_type_defaultSpecialization__ON__silver_compiler_definition_type_Type] = context -> new PdecoratedType(false, context.childAsIs(i_nt), context.childAsIs(i_inhs));
		// This is defined as the node's own defaultSpecialization, so any change to that equation
		// changes decoratedType as well.
		synthesizedAttributes[Init.silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type] = context -> context.synthesized(Init.silver_compiler_definition_type_defaultSpecialization__ON__silver_compiler_definition_type_Type);
	}

	/**
	 * reify checks three things before reifying any child: the requested type must unify with
	 * Type, there must be exactly three child ASTs, and there must be no annotations. A failure
	 * while reifying child k is rethrown as a ChildReifyTraceException naming that child, index k
	 * and the count 3.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PntOrDecType> {
		@Override
		public PntOrDecType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:ntOrDecType AST.");
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:ntOrDecType expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// The given names must equal the empty array element by element, so a null array or
			// any single annotation fails this check.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:ntOrDecType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_nt = null;
			try {
				c_nt = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:ntOrDecType", "nt", 3, 0, e);
			}
			Object c_inhs = null;
			try {
				c_inhs = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:ntOrDecType", "inhs", 3, 1, e);
			}
			Object c_hidden = null;
			try {
				c_hidden = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[2] == null ? "Object" : childTypes[2]), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:ntOrDecType", "hidden", 3, 2, e);
			}
			// The reified node's origin records the source AST and the rules and is marked
			// SET_FROM_REIFICATION_OIT.
			return new PntOrDecType(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_nt, c_inhs, c_hidden);
		}

		/**
		 * This skips every check in reify and gives the node no origin. children[0], children[1]
		 * and children[2] become nt, inhs and hidden, and any further elements are ignored.
		 */
		@Override
		public PntOrDecType constructDirect(final Object[] children, final Object[] annos) {
			return new PntOrDecType((silver.core.NOriginInfo) null, children[0], children[1], children[2]);
		}

		@Override public String getName() { return "silver:compiler:definition:type:ntOrDecType"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NType> getNonterminalton() { return silver.compiler.definition.type.NType.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Type ::= nt::Type inhs::Type hidden::Type "; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.RTTIManager.Prodleton<PntOrDecType> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PntOrDecType> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();

	/**
	 * invoke builds the origin through makeNewConstructionOrigin(true) and ignores the annotations
	 * array. The children are stored unforced.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
		@Override
		public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PntOrDecType(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		/**
		 * The nested applications encode a three-argument function from Type, Type and Type to
		 * Type, with no named parameters.
		 */
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:ntOrDecType";
		}
	}
}
