/*
 * Represents an AspectProductionSignature node made of a left-hand side, a CCEQ_t token and a
 * right-hand element list. Children may be held unforced, and each getter forces and caches its
 * child on first use. The lhs and rhs children are decorable and get inherited attribute arrays
 * sized from their own nonterminals, while the token child is passed along untouched. Prodleton
 * rebuilds the node from an AST by reifying the three children in order. Factory builds it from an
 * argument array with a fresh construction origin.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:aspectProductionSignature.
 */
public final class PaspectProductionSignature extends silver.compiler.definition.core.NAspectProductionSignature {
	/**
	 * Child indexes that match the order of childNames, childTypes, the constructor parameters and
	 * every switch below.
	 */
	public static final int i_lhs = 0;
	public static final int i__G_1 = 1;
	public static final int i_rhs = 2;
	public static final String[] childNames = new String[]{"lhs", "_G_1", "rhs"};
	/**
	 * All three entries are non-null, so reify looks up each child against its own type and never
	 * falls back to Object.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:AspectProductionLHS", "silver:compiler:definition:core:CCEQ_t", "silver:compiler:definition:core:AspectRHSElemList"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_aspectProductionSignature;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance, with one slot per synthesized attribute of
	 * AspectProductionSignature.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAspectProductionSignature.num_syn_attrs];
	/**
	 * Only the lhs and rhs slots are filled in the static block. The token slot at index 1 stays
	 * null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAspectProductionSignature.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the three children, one entry per child index.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each inner array is sized by the inherited attribute count of the child's own
		// nonterminal: NAspectProductionLHS for lhs and NAspectRHSElemList for rhs.
		childInheritedAttributes[i_lhs] = new common.Lazy[silver.compiler.definition.core.NAspectProductionLHS.num_inh_attrs];
		childInheritedAttributes[i_rhs] = new common.Lazy[silver.compiler.definition.core.NAspectRHSElemList.num_inh_attrs];
	}

	/**
	 * Each field holds either the value passed in, possibly unforced, or the forced result once a
	 * getter has run.
	 */
	private Object child_lhs;
	private Object child__G_1;
	private Object child_rhs;

	/**
	 * Primary constructor. It stores the three children without forcing any of them.
	 */
	public PaspectProductionSignature(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c__G_1, final Object c_rhs) {
		super(origin, isUniqueInvocation);
		this.child_lhs = c_lhs;
		this.child__G_1 = c__G_1;
		this.child_rhs = c_rhs;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PaspectProductionSignature(final silver.core.NOriginInfo origin, final Object c_lhs, final Object c__G_1, final Object c_rhs) {
		this(origin, false, c_lhs, c__G_1, c_rhs);
	}

	/**
	 * Passes a null origin.
	 */
	public PaspectProductionSignature(final boolean isUniqueInvocation, final Object c_lhs, final Object c__G_1, final Object c_rhs) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_lhs, c__G_1, c_rhs);
	}

	public PaspectProductionSignature(final Object c_lhs, final Object c__G_1, final Object c_rhs) {
		this((silver.core.NOriginInfo) null, c_lhs, c__G_1, c_rhs);
	}

	public final silver.compiler.definition.core.NAspectProductionLHS getChild_lhs() {
		// Forces the child and casts it to NAspectProductionLHS. Writing the result back means
		// later calls reuse it and getChildLazy returns the forced node.
		final silver.compiler.definition.core.NAspectProductionLHS result = (silver.compiler.definition.core.NAspectProductionLHS) common.Util.demand(this.child_lhs);
		this.child_lhs = result;
		return result;
	}

	public final Object getChild__G_1() {
		final Object result = (Object) common.Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}

	public final silver.compiler.definition.core.NAspectRHSElemList getChild_rhs() {
		// Follows the same force, cast and cache steps for the right-hand list.
		final silver.compiler.definition.core.NAspectRHSElemList result = (silver.compiler.definition.core.NAspectRHSElemList) common.Util.demand(this.child_rhs);
		this.child_rhs = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// lhs and rhs are decorable, matching the two allocated childInheritedAttributes slots.
		// The token and any out-of-range index report false.
		switch (i) {
			case 0: return true;
			case 1: return false;
			case 2: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Forces through the getters. An index outside 0..2 yields null.
		switch (i) {
			case 0: return getChild_lhs();
			case 1: return getChild__G_1();
			case 2: return getChild_rhs();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the raw fields, which stay unforced unless a getter has already run.
		switch (i) {
			case 0: return this.child_lhs;
			case 1: return this.child__G_1;
			case 2: return this.child_rhs;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// Returns null for every child index.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		// Reads the shared static table, so an index at or above
		// NAspectProductionSignature.num_syn_attrs throws ArrayIndexOutOfBoundsException.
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
		// Keeps this node's origin and takes the three children lazily from the decorated context
		// at indexes 0, 1 and 2.
		return new PaspectProductionSignature(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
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
		return "silver:compiler:definition:core:aspectProductionSignature";
	}

	@Override
	public silver.compiler.definition.core.NAspectProductionSignature duplicate(final common.Node redex, final common.ConsCell notes) {
		// When a redex is present, the origin records both this node and the redex. Otherwise it
		// records only this node, and both forms carry notes.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// lhs and rhs are forced and, when Tracked, duplicated with no redex and the same notes.
		// The token child is passed raw and unforced. getChild_lhs and getChild_rhs are each
		// called twice here, and the cached write-back keeps the second call from re-evaluating.
		return new PaspectProductionSignature(oi, (this.getChild_lhs() instanceof common.Tracked ? ((common.Tracked) this.getChild_lhs()).duplicate(null, notes) : this.getChild_lhs()), this.child__G_1, (this.getChild_rhs() instanceof common.Tracked ? ((common.Tracked) this.getChild_rhs()).duplicate(null, notes) : this.getChild_rhs()));
	}

	@Override
	public silver.compiler.definition.core.NAspectProductionSignature updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Keeps the same raw children, forces nothing and changes only the origin.
		return new PaspectProductionSignature(oi, this.child_lhs, this.child__G_1, this.child_rhs);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AspectProductionSignature");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PaspectProductionSignature> {
		/**
		 * Builds a node from an AST: it validates the shape first, then reifies lhs, the token and
		 * rhs in order.
		 */
		@Override
		public PaspectProductionSignature reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AspectProductionSignature");
			// The result type must unify with AspectProductionSignature, there must be exactly
			// three child ASTs, and there must be no annotation names. A null annotationNames
			// array fails the empty-array comparison.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:aspectProductionSignature AST.");
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:aspectProductionSignature expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:aspectProductionSignature expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_lhs = null;
			try {
				// The child is reified against AspectProductionLHS. If it fails, the token and rhs
				// are never reified.
				c_lhs = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Reports the production, child name, child count 3 and index 0 together with the
				// cause, so the trace names the failing child.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectProductionSignature", "lhs", 3, 0, e);
			}
			Object c__G_1 = null;
			try {
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectProductionSignature", "_G_1", 3, 1, e);
			}
			Object c_rhs = null;
			try {
				c_rhs = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[2] == null ? "Object" : childTypes[2]), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectProductionSignature", "rhs", 3, 2, e);
			}
			// The origin notes the source AST, the rules and that the node came from reification.
			return new PaspectProductionSignature(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_lhs, c__G_1, c_rhs);
		}

		@Override
		public PaspectProductionSignature constructDirect(final Object[] children, final Object[] annos) {
			// Uses a null origin and ignores annos. children must hold at least three entries.
			return new PaspectProductionSignature((silver.core.NOriginInfo) null, children[0], children[1], children[2]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:aspectProductionSignature"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAspectProductionSignature> getNonterminalton() { return silver.compiler.definition.core.NAspectProductionSignature.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::AspectProductionSignature ::= lhs::AspectProductionLHS _G_1::CCEQ_t rhs::AspectRHSElemList "; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.RTTIManager.Prodleton<PaspectProductionSignature> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PaspectProductionSignature> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NAspectProductionSignature> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAspectProductionSignature> {
		@Override
		public final silver.compiler.definition.core.NAspectProductionSignature invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each call takes a fresh construction origin from the caller's context. Annotations
			// are not read.
			return new PaspectProductionSignature(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		@Override
		public final common.TypeRep getType() {
			// A three-argument function type applied in turn to AspectProductionLHS, CCEQ_t and
			// AspectRHSElemList, then to the AspectProductionSignature result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:AspectProductionLHS")), new common.BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new common.BaseTypeRep("silver:compiler:definition:core:AspectRHSElemList")), new common.BaseTypeRep("silver:compiler:definition:core:AspectProductionSignature"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:aspectProductionSignature";
		}
	}
}
