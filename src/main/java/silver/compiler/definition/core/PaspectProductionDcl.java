/*
 * Represents one aspect-production declaration node of type AGDcl with five children: two keyword
 * tokens, an id, a signature and a body. Children may be held unevaluated, and each getChild
 * method forces its child on first access and writes the result back, so it is evaluated once.
 * Per-production attribute tables are static arrays shared by every instance and are indexed by
 * the i_ constants and the nonterminal's attribute counts. The nested Prodleton rebuilds a node
 * from an AST by reifying each child in order. Factory builds a node from an argument array with a
 * fresh construction origin.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:aspectProductionDcl.
 */
public final class PaspectProductionDcl extends silver.compiler.definition.core.NAGDcl {
	/**
	 * Child indexes. They must agree with the order of childNames, childTypes, the constructor
	 * parameters and the switch cases in getChild, getChildLazy and isChildDecorable.
	 */
	public static final int i__G_0 = 0;
	public static final int i__G_1 = 1;
	public static final int i_id = 2;
	public static final int i_ns = 3;
	public static final int i_body = 4;
	public static final String[] childNames = new String[]{"_G_0", "_G_1", "id", "ns", "body"};
	/**
	 * The null entry at index 2 gives the id child no fixed nonterminal type, so reify falls back
	 * to the type name Object for it, and Factory.getType reports Object there too.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:Aspect_kwd", "silver:compiler:definition:core:Production_kwd", null, "silver:compiler:definition:core:AspectProductionSignature", "silver:compiler:definition:core:ProductionBody"};
	/**
	 * Sizes every local attribute table below, so all of them share one index range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_aspectProductionDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance of this production, with one slot per synthesized attribute of the
	 * AGDcl nonterminal rather than per node.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
	/**
	 * One slot per child. Only the decorable children get an inner array in the static block, so
	 * the two keyword slots and the id slot stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the five children, one entry per child index.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each inner array is sized by the child's own nonterminal, since it holds equations for
		// that child's inherited attributes. ns and body are the two children that
		// isChildDecorable reports true for.
		childInheritedAttributes[i_ns] = new common.Lazy[silver.compiler.definition.core.NAspectProductionSignature.num_inh_attrs];
		childInheritedAttributes[i_body] = new common.Lazy[silver.compiler.definition.core.NProductionBody.num_inh_attrs];
	}

	/**
	 * A child field holds either the value passed in, possibly unforced, or the forced result once
	 * a getter has run.
	 */
	private Object child__G_0;
	private Object child__G_1;
	private Object child_id;
	private Object child_ns;
	private Object child_body;

	/**
	 * Primary constructor, which all the others delegate to. It stores the children as given and
	 * forces none of them.
	 */
	public PaspectProductionDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c__G_1, final Object c_id, final Object c_ns, final Object c_body) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
		this.child__G_1 = c__G_1;
		this.child_id = c_id;
		this.child_ns = c_ns;
		this.child_body = c_body;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PaspectProductionDcl(final silver.core.NOriginInfo origin, final Object c__G_0, final Object c__G_1, final Object c_id, final Object c_ns, final Object c_body) {
		this(origin, false, c__G_0, c__G_1, c_id, c_ns, c_body);
	}

	/**
	 * Passes a null origin.
	 */
	public PaspectProductionDcl(final boolean isUniqueInvocation, final Object c__G_0, final Object c__G_1, final Object c_id, final Object c_ns, final Object c_body) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c__G_0, c__G_1, c_id, c_ns, c_body);
	}

	public PaspectProductionDcl(final Object c__G_0, final Object c__G_1, final Object c_id, final Object c_ns, final Object c_body) {
		this((silver.core.NOriginInfo) null, c__G_0, c__G_1, c_id, c_ns, c_body);
	}

	public final Object getChild__G_0() {
		// demand yields the forced value. Writing it back means a second call returns the cached
		// result without re-evaluating, and getChildLazy afterwards returns the forced value.
		final Object result = (Object) common.Util.demand(this.child__G_0);
		this.child__G_0 = result;
		return result;
	}

	public final Object getChild__G_1() {
		final Object result = (Object) common.Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}

	public final Object getChild_id() {
		final Object result = (Object) common.Util.demand(this.child_id);
		this.child_id = result;
		return result;
	}

	/**
	 * Uses the same caching as the other getters, plus a cast to NAspectProductionSignature that
	 * is applied on first access.
	 */
	public final silver.compiler.definition.core.NAspectProductionSignature getChild_ns() {
		final silver.compiler.definition.core.NAspectProductionSignature result = (silver.compiler.definition.core.NAspectProductionSignature) common.Util.demand(this.child_ns);
		this.child_ns = result;
		return result;
	}

	public final silver.compiler.definition.core.NProductionBody getChild_body() {
		final silver.compiler.definition.core.NProductionBody result = (silver.compiler.definition.core.NProductionBody) common.Util.demand(this.child_body);
		this.child_body = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Only the signature (3) and the body (4) are decorable, matching the two non-null
		// childInheritedAttributes slots. An index outside 0..4 reports false instead of throwing.
		switch (i) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return true;
			case 4: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Forces the child through its getter. An out-of-range index yields null.
		switch (i) {
			case 0: return getChild__G_0();
			case 1: return getChild__G_1();
			case 2: return getChild_id();
			case 3: return getChild_ns();
			case 4: return getChild_body();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the stored field without forcing it, so the result may still be unevaluated
		// unless a getter has already run for that child.
		switch (i) {
			case 0: return this.child__G_0;
			case 1: return this.child__G_1;
			case 2: return this.child_id;
			case 3: return this.child_ns;
			case 4: return this.child_body;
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
		return 5;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		// Reads the shared static table, so an index at or above NAGDcl.num_syn_attrs throws
		// ArrayIndexOutOfBoundsException.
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
		// Rebuilds an undecorated node that keeps this node's origin and takes each child lazily
		// from the decorated context at indexes 0 to 4. The constructor it uses leaves
		// isUniqueInvocation false.
		return new PaspectProductionDcl(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), context.childUndecoratedLazy(4));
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
		return "silver:compiler:definition:core:aspectProductionDcl";
	}

	@Override
	public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex, the new origin records both this node and the redex. Without one, it
		// records only this node. Both forms carry notes and the SET_AT_NEW_OIT marker.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// The two keyword children and id are passed on raw and unforced. ns and body are forced
		// and, if Tracked, duplicated with no redex and the same notes.
		return new PaspectProductionDcl(oi, this.child__G_0, this.child__G_1, this.child_id, (this.getChild_ns() instanceof common.Tracked ? ((common.Tracked) this.getChild_ns()).duplicate(null, notes) : this.getChild_ns()), (this.getChild_body() instanceof common.Tracked ? ((common.Tracked) this.getChild_body()).duplicate(null, notes) : this.getChild_body()));
	}

	@Override
	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Shares all five raw child fields with this node and forces nothing. Only the origin
		// differs.
		return new PaspectProductionDcl(oi, this.child__G_0, this.child__G_1, this.child_id, this.child_ns, this.child_body);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PaspectProductionDcl> {
		/**
		 * Builds a node from an AST: it validates the shape first, then reifies each child against
		 * its declared type.
		 */
		@Override
		public PaspectProductionDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// All checks run before any child is touched: the result type must unify with AGDcl,
			// there must be exactly five child ASTs, and there must be no annotations.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:aspectProductionDcl AST.");
			if (childASTs.length != 5)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:aspectProductionDcl expected 5 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// annotationNames must equal an empty array, so a null array fails this check as well
			// as a non-empty one.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:aspectProductionDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c__G_0 = null;
			try {
				// Children are reified in index order, and a failure in one stops the rest. The
				// null childTypes entry at index 2 becomes Object.
				c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Wraps the cause with the production name, child name, child count 5 and index 0,
				// so the trace shows which child failed.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectProductionDcl", "_G_0", 5, 0, e);
			}
			Object c__G_1 = null;
			try {
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectProductionDcl", "_G_1", 5, 1, e);
			}
			Object c_id = null;
			try {
				c_id = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[2] == null ? "Object" : childTypes[2]), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectProductionDcl", "id", 5, 2, e);
			}
			Object c_ns = null;
			try {
				c_ns = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[3] == null ? "Object" : childTypes[3]), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectProductionDcl", "ns", 5, 3, e);
			}
			Object c_body = null;
			try {
				c_body = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[4] == null ? "Object" : childTypes[4]), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectProductionDcl", "body", 5, 4, e);
			}
			// The origin records the source AST and the rules and is marked as coming from
			// reification.
			return new PaspectProductionDcl(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0, c__G_1, c_id, c_ns, c_body);
		}

		@Override
		public PaspectProductionDcl constructDirect(final Object[] children, final Object[] annos) {
			// Uses no origin and ignores annos. children must hold at least five entries, and
			// entries past index 4 are not read.
			return new PaspectProductionDcl((silver.core.NOriginInfo) null, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:aspectProductionDcl"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() { return silver.compiler.definition.core.NAGDcl.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::AGDcl ::= _G_0::Aspect_kwd _G_1::Production_kwd id::Object ns::AspectProductionSignature body::ProductionBody "; }
		@Override public int getChildCount() { return 5; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.RTTIManager.Prodleton<PaspectProductionDcl> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PaspectProductionDcl> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
		@Override
		public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each call takes a fresh construction origin from the caller's context. The
			// annotations array is not read.
			return new PaspectProductionDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final common.TypeRep getType() {
			// A curried type: a five-argument function type applied in turn to Aspect_kwd,
			// Production_kwd, Object, AspectProductionSignature and ProductionBody, then to the
			// AGDcl result, with the innermost application first.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Aspect_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Production_kwd")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("silver:compiler:definition:core:AspectProductionSignature")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionBody")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:aspectProductionDcl";
		}
	}
}
