/*
 * Represents one ProductionStmt tree node with six children: a DefLHS, a Dot_t, an untyped attr,
 * an Equal_t, an Expr and a Semi_t. Children are stored as the objects the caller passed. The
 * typed getters resolve each one through common.Util.demand and write the result back into its
 * field. Static arrays indexed by child or local-attribute number hold the attribute tables that
 * getSynthesized, getLocal and getChildInheritedAttributes return, and every instance shares them;
 * apart from the two child rows in the static block, nothing in this class fills them. New nodes
 * come from the constructors, the Factory, the Prodleton's reify or constructDirect, and from
 * duplicate, updateOriginInfo and evalUndecorate, which copy children into a fresh node.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:attributeDef.
 */
public final class PattributeDef extends silver.compiler.definition.core.NProductionStmt {
	/**
	 * Child positions. Each index matches the same slot in childNames, childTypes,
	 * childInhContextTypeVars, the getChild switches, evalUndecorate and the Factory, so
	 * reordering one means reordering all of them.
	 */
	public static final int i_dl = 0;
	public static final int i__G_1 = 1;
	public static final int i_attr = 2;
	public static final int i__G_3 = 3;
	public static final int i_e = 4;
	public static final int i__G_5 = 5;
	public static final String[] childNames = new String[]{"dl", "_G_1", "attr", "_G_3", "e", "_G_5"};
	/**
	 * The null entry marks attr as having no declared type; reify, getTypeUnparse and the Factory
	 * type all use "Object" for that slot.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:DefLHS", "silver:compiler:definition:core:Dot_t", null, "silver:compiler:definition:core:Equal_t", "silver:compiler:definition:core:Expr", "silver:compiler:definition:core:Semi_t"};
	/**
	 * The count comes from Init and sizes every per-local array below, so index i in occurs_local,
	 * localAttributes, localDecSites, localDecorable and localIsForward always refers to the same
	 * local.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_attributeDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the parent nonterminal's synthesized-attribute count and shared by all instances;
	 * getSynthesized indexes it directly, so an index at or past that count throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_syn_attrs];
	/**
	 * One row per child. Only the rows for dl and e are allocated in the static block, so
	 * getChildInheritedAttributes returns null for children 1, 2, 3 and 5.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row is sized by its own child nonterminal's inherited-attribute count, and these
		// are exactly the two children that isChildDecorable reports as true.
		childInheritedAttributes[i_dl] = new common.Lazy[silver.compiler.definition.core.NDefLHS.num_inh_attrs];
		childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Holds the constructor argument until its getter first runs, and afterwards the demanded
	 * result.
	 */
	private Object child_dl;
	private Object child__G_1;
	private Object child_attr;
	private Object child__G_3;
	private Object child_e;
	private Object child__G_5;

	/**
	 * Primary constructor; the other three pass a null origin, a false isUniqueInvocation, or
	 * both, and then delegate here.
	 */
	public PattributeDef(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c__G_1, final Object c_attr, final Object c__G_3, final Object c_e, final Object c__G_5) {
		super(origin, isUniqueInvocation);
		this.child_dl = c_dl;
		this.child__G_1 = c__G_1;
		this.child_attr = c_attr;
		this.child__G_3 = c__G_3;
		this.child_e = c_e;
		this.child__G_5 = c__G_5;
	}

	public PattributeDef(final silver.core.NOriginInfo origin, final Object c_dl, final Object c__G_1, final Object c_attr, final Object c__G_3, final Object c_e, final Object c__G_5) {
		this(origin, false, c_dl, c__G_1, c_attr, c__G_3, c_e, c__G_5);
	}

	public PattributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c__G_1, final Object c_attr, final Object c__G_3, final Object c_e, final Object c__G_5) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_dl, c__G_1, c_attr, c__G_3, c_e, c__G_5);
	}

	public PattributeDef(final Object c_dl, final Object c__G_1, final Object c_attr, final Object c__G_3, final Object c_e, final Object c__G_5) {
		this((silver.core.NOriginInfo) null, c_dl, c__G_1, c_attr, c__G_3, c_e, c__G_5);
	}

	public final silver.compiler.definition.core.NDefLHS getChild_dl() {
		// The demanded result is written back, so later getter or getChildLazy calls see it
		// instead of the original argument. The cast throws ClassCastException if the value is not
		// an NDefLHS.
		final silver.compiler.definition.core.NDefLHS result = (silver.compiler.definition.core.NDefLHS) common.Util.demand(this.child_dl);
		this.child_dl = result;
		return result;
	}

	public final Object getChild__G_1() {
		// Terminal-typed children are returned as plain Object, with no type check after
		// demanding.
		final Object result = (Object) common.Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}

	public final Object getChild_attr() {
		final Object result = (Object) common.Util.demand(this.child_attr);
		this.child_attr = result;
		return result;
	}

	public final Object getChild__G_3() {
		final Object result = (Object) common.Util.demand(this.child__G_3);
		this.child__G_3 = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	public final Object getChild__G_5() {
		final Object result = (Object) common.Util.demand(this.child__G_5);
		this.child__G_5 = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// True only for 0 (dl) and 4 (e), matching the two allocated childInheritedAttributes
		// rows; out-of-range indices also give false.
		switch (i) {
			case 0: return true;
			case 1: return false;
			case 2: return false;
			case 3: return false;
			case 4: return true;
			case 5: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Goes through the getters, so each call has the same demand-and-write-back effect; an
		// out-of-range index yields null instead of throwing.
		switch (i) {
			case 0: return getChild_dl();
			case 1: return getChild__G_1();
			case 2: return getChild_attr();
			case 3: return getChild__G_3();
			case 4: return getChild_e();
			case 5: return getChild__G_5();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the raw field without demanding it: before a getter has run this is the
		// constructor argument, afterwards the demanded value.
		switch (i) {
			case 0: return this.child_dl;
			case 1: return this.child__G_1;
			case 2: return this.child_attr;
			case 3: return this.child__G_3;
			case 4: return this.child_e;
			case 5: return this.child__G_5;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// Always null, whatever the index.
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

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Keeps this node's origin and takes each child from context.childUndecoratedLazy by
		// position; positions 0 to 5 must line up with the i_ constants.
		return new PattributeDef(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), context.childUndecoratedLazy(5));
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
		return "silver:compiler:definition:core:attributeDef";
	}

	@Override
	public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex, the new origin records both this node and the redex; without one, only
		// this node. Both forms carry the same notes and SET_AT_NEW_OIT.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// Only dl and e are demanded here, and each is duplicated with a null redex when it
		// implements common.Tracked. The other four children are passed on exactly as stored,
		// undemanded if no getter has run.
		return new PattributeDef(oi, (this.getChild_dl() instanceof common.Tracked ? ((common.Tracked) this.getChild_dl()).duplicate(null, notes) : this.getChild_dl()), this.child__G_1, this.child_attr, this.child__G_3, (this.getChild_e() instanceof common.Tracked ? ((common.Tracked) this.getChild_e()).duplicate(null, notes) : this.getChild_e()), this.child__G_5);
	}

	@Override
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Shares all six stored children unchanged, demanded or not, and only replaces the origin.
		return new PattributeDef(oi, this.child_dl, this.child__G_1, this.child_attr, this.child__G_3, this.child_e, this.child__G_5);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Has no body, so calling it changes none of the static tables.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PattributeDef> {
		/**
		 * All checks run before any child is reified: resultType must unify with ProductionStmt,
		 * there must be exactly 6 child ASTs, and there must be no annotations. Any failure throws
		 * SilverError naming this production.
		 */
		@Override
		public PattributeDef reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:attributeDef AST.");
			if (childASTs.length != 6)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:attributeDef expected 6 child(ren), but got " + childASTs.length + ".");
			// The expected list is empty, so any annotation name fails the check. A null
			// annotationNames fails too, because Arrays.equals matches null only to null.
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:attributeDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_dl = null;
			try {
				// A null childTypes entry is reified as Object, which happens for child 2. A
				// SilverException is rethrown as ChildReifyTraceException carrying the production
				// name, child name, child count 6 and index, so the failing child can be found.
				c_dl = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:attributeDef", "dl", 6, 0, e);
			}
			Object c__G_1 = null;
			try {
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:attributeDef", "_G_1", 6, 1, e);
			}
			Object c_attr = null;
			try {
				c_attr = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[2] == null ? "Object" : childTypes[2]), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:attributeDef", "attr", 6, 2, e);
			}
			Object c__G_3 = null;
			try {
				c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[3] == null ? "Object" : childTypes[3]), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:attributeDef", "_G_3", 6, 3, e);
			}
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[4] == null ? "Object" : childTypes[4]), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:attributeDef", "e", 6, 4, e);
			}
			Object c__G_5 = null;
			try {
				c__G_5 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[5] == null ? "Object" : childTypes[5]), childASTs[5]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:attributeDef", "_G_5", 6, 5, e);
			}
			// Children are reified in order 0 to 5, and the first failure skips the rest. The
			// origin records the source AST and rules with SET_FROM_REIFICATION_OIT.
			return new PattributeDef(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c__G_1, c_attr, c__G_3, c_e, c__G_5);
		}

		@Override
		public PattributeDef constructDirect(final Object[] children, final Object[] annos) {
			// No checks here: children needs at least six entries in child order, annos is
			// ignored, and the node gets a null origin.
			return new PattributeDef((silver.core.NOriginInfo) null, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:attributeDef"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() { return silver.compiler.definition.core.NProductionStmt.nonterminalton; }
		/**
		 * attr appears as Object, matching the null in childTypes.
		 */
		@Override public String getTypeUnparse() { return "top::ProductionStmt ::= dl::DefLHS _G_1::Dot_t attr::Object _G_3::Equal_t e::Expr _G_5::Semi_t "; }
		@Override public int getChildCount() { return 6; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * A single instance shared by all nodes and returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PattributeDef> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PattributeDef> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		@Override
		public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads only children[0] to children[5] and ignores annotations; the origin comes from
			// originCtx.makeNewConstructionOrigin(true).
			return new PattributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final common.TypeRep getType() {
			// Curried form: a six-argument function type applied to each child type in order, then
			// to the ProductionStmt result, with attr again as Object. Changing child order means
			// changing this nesting, childTypes and getTypeUnparse together.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")), new common.BaseTypeRep("silver:compiler:definition:core:Dot_t")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:attributeDef";
		}
	}
}
