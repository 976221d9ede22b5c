/*
 * Represents one AGDcl tree node with eight children: the Attribute_kwd, Occurs_kwd, On_kwd and
 * Semi_t terminals, plus four untyped children a, attl, nt and nttl. Children are stored as the
 * objects the caller passed, and each getter resolves its child through common.Util.demand and
 * caches the result in the field. No child is decorable here. Every row of
 * childInheritedAttributes stays null, and duplicate copies no child. Static per-production tables
 * are sized from the parent nonterminal and Init, are shared by all instances, and are read by
 * index through the accessor overrides. Nodes are built by the constructors, by the Factory from
 * an origin context, or by the Prodleton from an AST or a plain array.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:attributionDcl.
 */
public final class PattributionDcl extends silver.compiler.definition.core.NAGDcl {
	/**
	 * Child positions. Each index must match childNames, childTypes, childInhContextTypeVars, both
	 * getChild switches, evalUndecorate, reify and the Factory, so reordering any one means
	 * reordering all of them.
	 */
	public static final int i__G_0 = 0;
	public static final int i_a = 1;
	public static final int i_attl = 2;
	public static final int i__G_3 = 3;
	public static final int i__G_4 = 4;
	public static final int i_nt = 5;
	public static final int i_nttl = 6;
	public static final int i__G_7 = 7;
	public static final String[] childNames = new String[]{"_G_0", "a", "attl", "_G_3", "_G_4", "nt", "nttl", "_G_7"};
	/**
	 * Null entries mark a, attl, nt and nttl as having no declared type. reify reifies those
	 * children as Object, and getTypeUnparse and the Factory type list them as Object too.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:Attribute_kwd", null, null, "silver:compiler:definition:core:Occurs_kwd", "silver:compiler:definition:core:On_kwd", null, null, "silver:compiler:definition:core:Semi_t"};
	/**
	 * The count comes from Init and sizes every per-local array below, so index i in occurs_local,
	 * localAttributes, localDecSites, localDecorable and localIsForward always means the same
	 * local.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_attributionDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by AGDcl's synthesized-attribute count and shared by every instance; getSynthesized
	 * indexes it with no check of its own.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
	/**
	 * Eight rows, and the static block below allocates none of them, so
	 * getChildInheritedAttributes returns null for every child index from 0 to 7.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}

	/**
	 * Holds the constructor argument until its getter runs, then the demanded result.
	 */
	private Object child__G_0;
	private Object child_a;
	private Object child_attl;
	private Object child__G_3;
	private Object child__G_4;
	private Object child_nt;
	private Object child_nttl;
	private Object child__G_7;

	/**
	 * Primary constructor; the other three supply a null origin, a false isUniqueInvocation, or
	 * both, and delegate here.
	 */
	public PattributionDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_a, final Object c_attl, final Object c__G_3, final Object c__G_4, final Object c_nt, final Object c_nttl, final Object c__G_7) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
		this.child_a = c_a;
		this.child_attl = c_attl;
		this.child__G_3 = c__G_3;
		this.child__G_4 = c__G_4;
		this.child_nt = c_nt;
		this.child_nttl = c_nttl;
		this.child__G_7 = c__G_7;
	}

	public PattributionDcl(final silver.core.NOriginInfo origin, final Object c__G_0, final Object c_a, final Object c_attl, final Object c__G_3, final Object c__G_4, final Object c_nt, final Object c_nttl, final Object c__G_7) {
		this(origin, false, c__G_0, c_a, c_attl, c__G_3, c__G_4, c_nt, c_nttl, c__G_7);
	}

	public PattributionDcl(final boolean isUniqueInvocation, final Object c__G_0, final Object c_a, final Object c_attl, final Object c__G_3, final Object c__G_4, final Object c_nt, final Object c_nttl, final Object c__G_7) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c__G_0, c_a, c_attl, c__G_3, c__G_4, c_nt, c_nttl, c__G_7);
	}

	public PattributionDcl(final Object c__G_0, final Object c_a, final Object c_attl, final Object c__G_3, final Object c__G_4, final Object c_nt, final Object c_nttl, final Object c__G_7) {
		this((silver.core.NOriginInfo) null, c__G_0, c_a, c_attl, c__G_3, c__G_4, c_nt, c_nttl, c__G_7);
	}

	public final Object getChild__G_0() {
		// The demanded value replaces the stored one, so later getter and getChildLazy calls
		// return it instead of the original argument. Every getter in this class returns plain
		// Object and does no type check.
		final Object result = (Object) common.Util.demand(this.child__G_0);
		this.child__G_0 = result;
		return result;
	}

	public final Object getChild_a() {
		final Object result = (Object) common.Util.demand(this.child_a);
		this.child_a = result;
		return result;
	}

	public final Object getChild_attl() {
		final Object result = (Object) common.Util.demand(this.child_attl);
		this.child_attl = result;
		return result;
	}

	public final Object getChild__G_3() {
		final Object result = (Object) common.Util.demand(this.child__G_3);
		this.child__G_3 = result;
		return result;
	}

	public final Object getChild__G_4() {
		final Object result = (Object) common.Util.demand(this.child__G_4);
		this.child__G_4 = result;
		return result;
	}

	public final Object getChild_nt() {
		final Object result = (Object) common.Util.demand(this.child_nt);
		this.child_nt = result;
		return result;
	}

	public final Object getChild_nttl() {
		final Object result = (Object) common.Util.demand(this.child_nttl);
		this.child_nttl = result;
		return result;
	}

	public final Object getChild__G_7() {
		final Object result = (Object) common.Util.demand(this.child__G_7);
		this.child__G_7 = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Every case returns false, so no child of this production is decorable; this matches
		// childInheritedAttributes having no allocated rows.
		switch (i) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return false;
			case 4: return false;
			case 5: return false;
			case 6: return false;
			case 7: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Routes through the getters, so each call demands the child and caches it; indices
		// outside 0 to 7 return null rather than throwing.
		switch (i) {
			case 0: return getChild__G_0();
			case 1: return getChild_a();
			case 2: return getChild_attl();
			case 3: return getChild__G_3();
			case 4: return getChild__G_4();
			case 5: return getChild_nt();
			case 6: return getChild_nttl();
			case 7: return getChild__G_7();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the raw field with no demand: the constructor argument before the matching
		// getter has run, the demanded value after.
		switch (i) {
			case 0: return this.child__G_0;
			case 1: return this.child_a;
			case 2: return this.child_attl;
			case 3: return this.child__G_3;
			case 4: return this.child__G_4;
			case 5: return this.child_nt;
			case 6: return this.child_nttl;
			case 7: return this.child__G_7;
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
		return 8;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		// Indexes the shared static table directly, so an index at or past NAGDcl.num_syn_attrs
		// throws ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		// Returns null for every valid child index, since no row is ever allocated.
		return childInheritedAttributes[i];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Keeps this node's origin and rebuilds all eight children from
		// context.childUndecoratedLazy by position, so positions 0 to 7 must match the i_
		// constants.
		return new PattributionDcl(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), context.childUndecoratedLazy(5), context.childUndecoratedLazy(6), context.childUndecoratedLazy(7));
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
		return "silver:compiler:definition:core:attributionDcl";
	}

	@Override
	public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex, the new origin records both this node and the redex; without one, only
		// this node. Both forms carry notes and SET_AT_NEW_OIT.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// Unlike productions with decorable children, nothing is demanded or duplicated here. All
		// eight stored children are shared with the copy as they are, so notes reach only the new
		// node's origin.
		return new PattributionDcl(oi, this.child__G_0, this.child_a, this.child_attl, this.child__G_3, this.child__G_4, this.child_nt, this.child_nttl, this.child__G_7);
	}

	@Override
	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Shares the eight stored children, demanded or not, and only replaces the origin.
		return new PattributionDcl(oi, this.child__G_0, this.child_a, this.child_attl, this.child__G_3, this.child__G_4, this.child_nt, this.child_nttl, this.child__G_7);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Has no body, so calling it leaves every static table as it was.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PattributionDcl> {
		/**
		 * All checks run before any child is reified: resultType must unify with AGDcl, there must
		 * be exactly 8 child ASTs, and there must be no annotations. Each failure throws
		 * SilverError naming this production and the mismatch.
		 */
		@Override
		public PattributionDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:attributionDcl AST.");
			if (childASTs.length != 8)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:attributionDcl expected 8 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// The expected list is empty, so one annotation name is enough to fail. A null
			// annotationNames fails as well, because Arrays.equals matches null only to null.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:attributionDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c__G_0 = null;
			try {
				// Each child is reified against its childTypes entry, or Object when that entry is
				// null, which applies to indices 1, 2, 5 and 6. A SilverException is rethrown as
				// ChildReifyTraceException carrying the production name, child name, child count 8
				// and index.
				c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "_G_0", 8, 0, e);
			}
			Object c_a = null;
			try {
				c_a = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "a", 8, 1, e);
			}
			Object c_attl = null;
			try {
				c_attl = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[2] == null ? "Object" : childTypes[2]), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "attl", 8, 2, e);
			}
			Object c__G_3 = null;
			try {
				c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[3] == null ? "Object" : childTypes[3]), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "_G_3", 8, 3, e);
			}
			Object c__G_4 = null;
			try {
				c__G_4 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[4] == null ? "Object" : childTypes[4]), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "_G_4", 8, 4, e);
			}
			Object c_nt = null;
			try {
				c_nt = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[5] == null ? "Object" : childTypes[5]), childASTs[5]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "nt", 8, 5, e);
			}
			Object c_nttl = null;
			try {
				c_nttl = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[6] == null ? "Object" : childTypes[6]), childASTs[6]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "nttl", 8, 6, e);
			}
			Object c__G_7 = null;
			try {
				c__G_7 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[7] == null ? "Object" : childTypes[7]), childASTs[7]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "_G_7", 8, 7, e);
			}
			// Children are reified in order 0 to 7, and the first failure stops the rest. Only
			// then is the node built, with an origin recording origAST and rules under
			// SET_FROM_REIFICATION_OIT.
			return new PattributionDcl(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0, c_a, c_attl, c__G_3, c__G_4, c_nt, c_nttl, c__G_7);
		}

		@Override
		public PattributionDcl constructDirect(final Object[] children, final Object[] annos) {
			// Performs no checks: children needs at least eight entries in child order, annos is
			// ignored, and the node has a null origin.
			return new PattributionDcl((silver.core.NOriginInfo) null, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:attributionDcl"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() { return silver.compiler.definition.core.NAGDcl.nonterminalton; }
		/**
		 * The four untyped children appear as Object, matching the nulls in childTypes.
		 */
		@Override public String getTypeUnparse() { return "top::AGDcl ::= _G_0::Attribute_kwd a::Object attl::Object _G_3::Occurs_kwd _G_4::On_kwd nt::Object nttl::Object _G_7::Semi_t "; }
		@Override public int getChildCount() { return 8; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * A single instance, shared by all nodes and returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PattributionDcl> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PattributionDcl> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
		@Override
		public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads children[0] to children[7] and ignores annotations; the origin comes from
			// originCtx.makeNewConstructionOrigin(true).
			return new PattributionDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}

		@Override
		public final common.TypeRep getType() {
			// Curried form: an eight-argument function type applied to each child type in order,
			// then to the AGDcl result. Positions 1, 2, 5 and 6 are Object. Changing child order
			// means changing this nesting, childTypes and getTypeUnparse together.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(8, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:attributionDcl";
		}
	}
}
