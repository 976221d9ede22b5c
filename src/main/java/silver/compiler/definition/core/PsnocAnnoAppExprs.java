/*
 * Represents a list of named arguments grown at its end: an earlier list, a comma and one more
 * argument expression. Three arguments are therefore a left-nested chain, and the innermost es is
 * some other AnnoAppExprs production. Children are cached in their fields once demanded. The
 * static equation tables are shared by every instance and filled by
 * initProductionAttributeDefinitions before getSynthesized can return them. The equations pass
 * isPartial up from es and build unparse from both list children.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:snocAnnoAppExprs.
 */
public final class PsnocAnnoAppExprs extends silver.compiler.definition.core.NAnnoAppExprs {
	/**
	 * Child indices; these must stay in step with childNames, childTypes and every switch below.
	 */
	public static final int i_es = 0;
	public static final int i__G_1 = 1;
	public static final int i_e = 2;
	public static final String[] childNames = new String[]{"es", "_G_1", "e"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:definition:core:Comma_t", "silver:compiler:definition:core:AnnoExpr"};
	/**
	 * Local attribute count is taken from Init and sizes every per-local array below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_snocAnnoAppExprs;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Equation table shared by all instances and indexed by AnnoAppExprs synthesized attribute
	 * numbers; only two slots are set here, and the rest stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAnnoAppExprs.num_syn_attrs];
	/**
	 * One inner array per child; the static block fills only slots 0 and 2, leaving the comma's
	 * slot 1 null because that child is never decorated.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAnnoAppExprs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The es array is sized by AnnoAppExprs' inherited count and the e array by AnnoExpr's,
		// since the two children belong to different nonterminals.
		childInheritedAttributes[i_es] = new common.Lazy[silver.compiler.definition.core.NAnnoAppExprs.num_inh_attrs];
		childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NAnnoExpr.num_inh_attrs];
	}

	/**
	 * Each field holds the supplied child until its getter stores the demanded value in its place.
	 */
	private Object child_es;
	private Object child__G_1;
	private Object child_e;

	/**
	 * Main constructor; the other three default isUniqueInvocation to false, the origin to null,
	 * or both.
	 */
	public PsnocAnnoAppExprs(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_es, final Object c__G_1, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_es = c_es;
		this.child__G_1 = c__G_1;
		this.child_e = c_e;
	}

	public PsnocAnnoAppExprs(final silver.core.NOriginInfo origin, final Object c_es, final Object c__G_1, final Object c_e) {
		this(origin, false, c_es, c__G_1, c_e);
	}

	public PsnocAnnoAppExprs(final boolean isUniqueInvocation, final Object c_es, final Object c__G_1, final Object c_e) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_es, c__G_1, c_e);
	}

	public PsnocAnnoAppExprs(final Object c_es, final Object c__G_1, final Object c_e) {
		this((silver.core.NOriginInfo) null, c_es, c__G_1, c_e);
	}

	/**
	 * Demands es and stores it back; the cast fails with ClassCastException if the child is not an
	 * AnnoAppExprs.
	 */
	public final silver.compiler.definition.core.NAnnoAppExprs getChild_es() {
		final silver.compiler.definition.core.NAnnoAppExprs result = (silver.compiler.definition.core.NAnnoAppExprs) common.Util.demand(this.child_es);
		this.child_es = result;
		return result;
	}

	/**
	 * The comma terminal stays a plain Object, since no equation here reads from it.
	 */
	public final Object getChild__G_1() {
		final Object result = (Object) common.Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}

	/**
	 * Demands e and stores it back, so repeated calls in duplicate do not demand it again.
	 */
	public final silver.compiler.definition.core.NAnnoExpr getChild_e() {
		final silver.compiler.definition.core.NAnnoExpr result = (silver.compiler.definition.core.NAnnoExpr) common.Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Only es and e can be decorated; the comma and any out-of-range index give false.
		switch (i) {
			case 0: return true;
			case 1: return false;
			case 2: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Demands through the typed getters; an index outside 0 to 2 gives null.
		switch (i) {
			case 0: return getChild_es();
			case 1: return getChild__G_1();
			case 2: return getChild_e();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the fields as stored, possibly not yet evaluated.
		switch (i) {
			case 0: return this.child_es;
			case 1: return this.child__G_1;
			case 2: return this.child_e;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// No child has its own decoration site, so every index gives null.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		// Reads the shared static table, which is null at an index until
		// initProductionAttributeDefinitions sets it.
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
		// Rebuilds an undecorated copy with this node's origin and children taken lazily from the
		// decorated context; isUniqueInvocation becomes false.
		return new PsnocAnnoAppExprs(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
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
		return "silver:compiler:definition:core:snocAnnoAppExprs";
	}

	@Override
	public silver.compiler.definition.core.NAnnoAppExprs duplicate(final common.Node redex, final common.ConsCell notes) {
		// Origin info records this node, plus the redex when one is given, with the notes in both
		// notes positions.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// es and e are duplicated recursively when Tracked and shared otherwise; for a long list
		// this walks down the whole left-nested chain through es. The comma is passed as the raw
		// field.
		return new PsnocAnnoAppExprs(oi, (this.getChild_es() instanceof common.Tracked ? ((common.Tracked) this.getChild_es()).duplicate(null, notes) : this.getChild_es()), this.child__G_1, (this.getChild_e() instanceof common.Tracked ? ((common.Tracked) this.getChild_e()).duplicate(null, notes) : this.getChild_e()));
	}

	@Override
	public silver.compiler.definition.core.NAnnoAppExprs updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Only the origin changes; all three child fields are shared as stored.
		return new PsnocAnnoAppExprs(oi, this.child_es, this.child__G_1, this.child_e);
	}

	@Override
	public final common.TypeRep getType() {
		// A new BaseTypeRep is built on every call.
		return new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs");
	}

	/**
	 * Must run before either equation is read; the casts in unparse require both children's
	 * unparse values to be StringCatter.
	 */
	static void initProductionAttributeDefinitions() {
		// The last named argument's value is a present one, so the list is partial only where the earlier ones are.
		synthesizedAttributes[Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AnnoAppExprs] = context -> context.childDecorated(i_es).synthesized(Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AnnoAppExprs);
		// For example, es unparsing to a=1 and e to b=2 give a=1, b=2; a third item wraps that
		// result again, giving a=1, b=2, c=3.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs] = context -> new common.StringCatter((common.StringCatter) context.childDecorated(i_es).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs), new common.StringCatter(new common.StringCatter(", "), (common.StringCatter) context.childDecorated(i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoExpr)));
	}

	/**
	 * Runtime description of this production, used to rebuild nodes from reflected ASTs or from
	 * ready children.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PsnocAnnoAppExprs> {
		@Override
		public PsnocAnnoAppExprs reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs");
			// The requested type must unify with AnnoAppExprs before any child is examined.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:snocAnnoAppExprs AST.");
			// Exactly three child ASTs are required, in child order.
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:snocAnnoAppExprs expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// No annotations exist, so any annotation name, or a null array, makes reify throw.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:snocAnnoAppExprs expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_es = null;
			// Children are reified in index order; the first failure is rethrown as
			// ChildReifyTraceException naming the child and its index out of 3, and later children
			// are skipped.
			try {
				c_es = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:snocAnnoAppExprs", "es", 3, 0, e);
			}
			Object c__G_1 = null;
			try {
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:snocAnnoAppExprs", "_G_1", 3, 1, e);
			}
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[2] == null ? "Object" : childTypes[2]), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:snocAnnoAppExprs", "e", 3, 2, e);
			}
			// The origin records the source AST and rules, marked as set from reification.
			return new PsnocAnnoAppExprs(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_es, c__G_1, c_e);
		}

		@Override
		public PsnocAnnoAppExprs constructDirect(final Object[] children, final Object[] annos) {
			// No checks are made; children must hold at least three entries in child order, and
			// the origin is null.
			return new PsnocAnnoAppExprs((silver.core.NOriginInfo) null, children[0], children[1], children[2]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:snocAnnoAppExprs"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAnnoAppExprs> getNonterminalton() { return silver.compiler.definition.core.NAnnoAppExprs.nonterminalton; }
		/**
		 * Signature text showing the list child first, then the comma and the new item.
		 */
		@Override public String getTypeUnparse() { return "top::AnnoAppExprs ::= es::AnnoAppExprs _G_1::Comma_t e::AnnoExpr "; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * Single shared instance, returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PsnocAnnoAppExprs> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PsnocAnnoAppExprs> getProdleton() {
		return prodleton;
	}

	/**
	 * Factory used when this production is invoked as a function value.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NAnnoAppExprs> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAnnoAppExprs> {
		@Override
		public final silver.compiler.definition.core.NAnnoAppExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context; annotations are not read.
			return new PsnocAnnoAppExprs(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		@Override
		public final common.TypeRep getType() {
			// Curried type: a three-argument function applied to AnnoAppExprs, Comma_t and
			// AnnoExpr in child order, then to the result type AnnoAppExprs.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:definition:core:AnnoExpr")), new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:snocAnnoAppExprs";
		}
	}
}
