/*
 * Represents an annotation-argument list that holds exactly one AnnoExpr child, as a tree node of
 * the AnnoAppExprs kind. The child is kept unforced until getChild_e demands it and caches the
 * forced value, while getChildLazy returns the raw field. The attribute tables are static arrays
 * shared by all instances, and initProductionAttributeDefinitions writes this production's two
 * equations into the synthesized table. Those equations are lambdas that receive the decorated
 * node as context and read the decorated child through it. Nodes come from the constructors, from
 * reification of an AST in Prodleton, or from Factory.invoke.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:oneAnnoAppExprs.
 */
public final class PoneAnnoAppExprs extends silver.compiler.definition.core.NAnnoAppExprs {
	/**
	 * Slot index of the sole child e; the per-child arrays and switches below all use 0 for it.
	 */
	public static final int i_e = 0;
	public static final String[] childNames = new String[]{"e"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:AnnoExpr"};
	/**
	 * Every local table below is sized by this Init count, which bounds the valid local indexes.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_oneAnnoAppExprs;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance and indexed by Init attribute numbers; only the entries set in
	 * initProductionAttributeDefinitions are non-null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAnnoAppExprs.num_syn_attrs];
	/**
	 * One outer slot for the one child; the static block below fills it.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAnnoAppExprs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by the child's nonterminal, AnnoExpr, not by AnnoAppExprs.
		childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NAnnoExpr.num_inh_attrs];
	}

	/**
	 * Holds an unforced value until getChild_e replaces it with the forced AnnoExpr.
	 */
	private Object child_e;

	/**
	 * Main constructor; the other overloads supply false for isUniqueInvocation and null for the
	 * origin.
	 */
	public PoneAnnoAppExprs(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_e = c_e;
	}

	public PoneAnnoAppExprs(final silver.core.NOriginInfo origin, final Object c_e) {
		this(origin, false, c_e);
	}

	public PoneAnnoAppExprs(final boolean isUniqueInvocation, final Object c_e) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_e);
	}

	public PoneAnnoAppExprs(final Object c_e) {
		this((silver.core.NOriginInfo) null, c_e);
	}

	public final silver.compiler.definition.core.NAnnoExpr getChild_e() {
		// demand forces the stored value, and storing the result back means repeat calls skip
		// forcing; the first call turns the thunk into an AnnoExpr, and the next call returns that
		// same object.
		final silver.compiler.definition.core.NAnnoExpr result = (silver.compiler.definition.core.NAnnoExpr) common.Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			// Only child 0 is decorable; other indexes report false.
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
			// Forces child 0; other indexes give null.
			case 0: return getChild_e();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			// Returns the field unforced unless getChild_e has already replaced it.
			case 0: return this.child_e;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// No child uses a decoration site, so every index gives null.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		// Returns the shared equation, or null for attributes this production does not define,
		// such as any entry not set in initProductionAttributeDefinitions.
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
		// Keeps this origin and takes child 0 in undecorated, lazy form from the context;
		// isUniqueInvocation becomes false.
		return new PoneAnnoAppExprs(this.origin, context.childUndecoratedLazy(0));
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
		return "silver:compiler:definition:core:oneAnnoAppExprs";
	}

	@Override
	public silver.compiler.definition.core.NAnnoAppExprs duplicate(final common.Node redex, final common.ConsCell notes) {
		// A non-null redex produces an origin that records both this node and the redex; otherwise
		// only this node is recorded, with the same notes and SET_AT_NEW_OIT tag.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// A Tracked child is duplicated with a null redex and the same notes; any other child is
		// shared. The first getChild_e call forces and caches it, so the later calls return the
		// cached value.
		return new PoneAnnoAppExprs(oi, (this.getChild_e() instanceof common.Tracked ? ((common.Tracked) this.getChild_e()).duplicate(null, notes) : this.getChild_e()));
	}

	@Override
	public silver.compiler.definition.core.NAnnoAppExprs updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Swaps only the origin; child_e is passed along in whatever state it is in.
		return new PoneAnnoAppExprs(oi, this.child_e);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs");
	}

	/**
	 * Fills this production's entries in the shared table; until it runs, getSynthesized returns
	 * null for them.
	 */
	static void initProductionAttributeDefinitions() {
		// Its named argument's value is a present one, so it is not partial.
		synthesizedAttributes[Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AnnoAppExprs] = context -> false;
		// unparse is taken unchanged from the decorated child's AnnoExpr unparse, so this list's
		// text is exactly its single argument's text.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs] = context -> context.childDecorated(i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoExpr);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PoneAnnoAppExprs> {
		@Override
		public PoneAnnoAppExprs reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs");
			// Rejects a request for any type that does not unify with AnnoAppExprs.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:oneAnnoAppExprs AST.");
			// The AST must supply exactly one child.
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:oneAnnoAppExprs expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// Only a non-null, empty annotation-name array matches; any name at all, or a null
			// array, throws.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:oneAnnoAppExprs expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_e = null;
			try {
				// The child AST is reified as an AnnoExpr under the given rules; the "Object"
				// fallback applies only to a null type name, and this one is a literal.
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// The wrapper names the production and the child e, with child count 1 and index
				// 0, so a nested failure can be traced to this child.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:oneAnnoAppExprs", "e", 1, 0, e);
			}
			// The origin ties the node to the source AST and rules, tagged
			// SET_FROM_REIFICATION_OIT.
			return new PoneAnnoAppExprs(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_e);
		}

		@Override
		public PoneAnnoAppExprs constructDirect(final Object[] children, final Object[] annos) {
			// Uses children[0] with a null origin; annos are not read.
			return new PoneAnnoAppExprs((silver.core.NOriginInfo) null, children[0]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:oneAnnoAppExprs"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAnnoAppExprs> getNonterminalton() { return silver.compiler.definition.core.NAnnoAppExprs.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::AnnoAppExprs ::= e::AnnoExpr "; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * Single Prodleton shared by all nodes of this production.
	 */
	public static final common.RTTIManager.Prodleton<PoneAnnoAppExprs> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PoneAnnoAppExprs> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NAnnoAppExprs> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAnnoAppExprs> {
		@Override
		public final silver.compiler.definition.core.NAnnoAppExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is made by the caller's context; only children[0] is used, and
			// annotations are ignored.
			return new PoneAnnoAppExprs(originCtx.makeNewConstructionOrigin(true), children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			// Type of a one-parameter function with no named parameters, taking AnnoExpr to
			// AnnoAppExprs.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:AnnoExpr")), new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:oneAnnoAppExprs";
		}
	}
}
