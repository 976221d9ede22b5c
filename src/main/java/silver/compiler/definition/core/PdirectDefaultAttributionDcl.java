/*
 * Models one node of the AGDcl nonterminal with four children, at, attl, nt and nttl, all of type
 * Object, plus its origin. Each instance stores its origin and the four child values. The
 * attribute tables are static and shared by every instance. Index-based accessors map 0 to 3 onto
 * the children in declaration order, and the same order is used in childNames, in the reify loop,
 * in constructDirect, in the Factory and in the curried type. Nodes are built by the constructors,
 * the Factory with a context-made origin, or the Prodleton through reify or constructDirect.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:directDefaultAttributionDcl.
 */
public final class PdirectDefaultAttributionDcl extends silver.compiler.definition.core.NAGDcl {
	/**
	 * These four indices fix the child order that every switch, array and constructor argument
	 * list in the class follows; reordering one means reordering them all together.
	 */
	public static final int i_at = 0;
	public static final int i_attl = 1;
	public static final int i_nt = 2;
	public static final int i_nttl = 3;
	public static final String[] childNames = new String[]{"at", "attl", "nt", "nttl"};
	/**
	 * Null entries mean no declared type, so reify rebuilds each of the four children as "Object".
	 */
	public static final String[] childTypes = new String[]{null, null, null, null};
	/**
	 * Sizes every local-attribute array below; a local getter given an index at or past this count
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_directDefaultAttributionDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static tables shared by all instances; nothing in this class writes to them, so their
	 * entries start null, or false for the boolean arrays.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
	/**
	 * Four slots, one per child, in the same order as the indices above; each starts null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, in child order.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}

	/**
	 * The child fields are not final because each getter replaces its field with the demanded
	 * result.
	 */
	private Object child_at;
	private Object child_attl;
	private Object child_nt;
	private Object child_nttl;

	/**
	 * Every other constructor ends here; the ones without an origin pass null and the ones without
	 * the flag pass false.
	 */
	public PdirectDefaultAttributionDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
		super(origin, isUniqueInvocation);
		this.child_at = c_at;
		this.child_attl = c_attl;
		this.child_nt = c_nt;
		this.child_nttl = c_nttl;
	}

	public PdirectDefaultAttributionDcl(final silver.core.NOriginInfo origin, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
		this(origin, false, c_at, c_attl, c_nt, c_nttl);
	}

	public PdirectDefaultAttributionDcl(final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_at, c_attl, c_nt, c_nttl);
	}

	public PdirectDefaultAttributionDcl(final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
		this((silver.core.NOriginInfo) null, c_at, c_attl, c_nt, c_nttl);
	}

	/**
	 * Demands at and writes the result back, so later reads through getChildLazy, duplicate or
	 * updateOriginInfo see the demanded value.
	 */
	public final Object getChild_at() {
		final Object result = (Object) common.Util.demand(this.child_at);
		this.child_at = result;
		return result;
	}

	/**
	 * Same demand-and-store pattern, for attl.
	 */
	public final Object getChild_attl() {
		final Object result = (Object) common.Util.demand(this.child_attl);
		this.child_attl = result;
		return result;
	}

	/**
	 * Same demand-and-store pattern, for nt.
	 */
	public final Object getChild_nt() {
		final Object result = (Object) common.Util.demand(this.child_nt);
		this.child_nt = result;
		return result;
	}

	/**
	 * Same demand-and-store pattern, for nttl.
	 */
	public final Object getChild_nttl() {
		final Object result = (Object) common.Util.demand(this.child_nttl);
		this.child_nttl = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Indices 0 to 3 demand the matching child through its getter; any other index returns
		// null rather than throwing.
		switch (i) {
			case 0: return getChild_at();
			case 1: return getChild_attl();
			case 2: return getChild_nt();
			case 3: return getChild_nttl();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Reads the fields without demanding them, so each result is the constructor argument
		// until that child's getter has run once.
		switch (i) {
			case 0: return this.child_at;
			case 1: return this.child_attl;
			case 2: return this.child_nt;
			case 3: return this.child_nttl;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		// Indexes the shared static table, so an out-of-range index throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		// Valid indices are 0 to 3; 4 or more throws ArrayIndexOutOfBoundsException, unlike
		// getChild, which returns null.
		return childInheritedAttributes[i];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node with the same origin and all four children taken lazily from the
		// context in index order; isUniqueInvocation becomes false because this constructor passes
		// false.
		return new PdirectDefaultAttributionDcl(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3));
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
		return "silver:compiler:definition:core:directDefaultAttributionDcl";
	}

	@Override
	public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex, the copy's origin records this node, the redex and the notes; without one
		// it records only this node and the notes. The four children are shared in whatever state
		// their fields hold.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PdirectDefaultAttributionDcl(oi, this.child_at, this.child_attl, this.child_nt, this.child_nttl);
	}

	@Override
	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Keeps all four children as stored and swaps only the origin; isUniqueInvocation becomes
		// false.
		return new PdirectDefaultAttributionDcl(oi, this.child_at, this.child_attl, this.child_nt, this.child_nttl);
	}

	@Override
	public final common.TypeRep getType() {
		// A new BaseTypeRep is built on every call.
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PdirectDefaultAttributionDcl> {
		@Override
		public PdirectDefaultAttributionDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:directDefaultAttributionDcl AST.");
			if (childASTs.length != 4)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:directDefaultAttributionDcl expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:directDefaultAttributionDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// The children are reified one at a time in index order, so a failure in an early
			// child stops the rest from being reified.
			Object c_at = null;
			try {
				c_at = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Each wrapper names the production, the child, the total of 4 and that child's
				// index, here 0, and keeps the cause.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:directDefaultAttributionDcl", "at", 4, 0, e);
			}
			Object c_attl = null;
			try {
				c_attl = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				// Wraps a failure on attl with index 1.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:directDefaultAttributionDcl", "attl", 4, 1, e);
			}
			Object c_nt = null;
			try {
				c_nt = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[2] == null ? "Object" : childTypes[2]), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				// Wraps a failure on nt with index 2.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:directDefaultAttributionDcl", "nt", 4, 2, e);
			}
			Object c_nttl = null;
			try {
				c_nttl = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[3] == null ? "Object" : childTypes[3]), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				// Wraps a failure on nttl with index 3.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:directDefaultAttributionDcl", "nttl", 4, 3, e);
			}
			// The origin points at the source AST and the rules, and is marked as set from
			// reification.
			return new PdirectDefaultAttributionDcl(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_at, c_attl, c_nt, c_nttl);
		}

		@Override
		public PdirectDefaultAttributionDcl constructDirect(final Object[] children, final Object[] annos) {
			return new PdirectDefaultAttributionDcl((silver.core.NOriginInfo) null, children[0], children[1], children[2], children[3]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:directDefaultAttributionDcl"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() { return silver.compiler.definition.core.NAGDcl.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::AGDcl ::= at::Object attl::Object nt::Object nttl::Object "; }
		@Override public int getChildCount() { return 4; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.RTTIManager.Prodleton<PdirectDefaultAttributionDcl> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PdirectDefaultAttributionDcl> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
		@Override
		public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdirectDefaultAttributionDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.BaseTypeRep("Object")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:directDefaultAttributionDcl";
		}
	}
}
