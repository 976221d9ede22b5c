/*
 * Represents an argument list that holds exactly one AppExpr child, as a tree node of the AppExprs
 * kind. The child stays unforced until getChild_e demands it, and the forced value then replaces
 * the stored one, while getChildLazy returns whatever is stored. The attribute tables are static
 * and shared across instances, and initProductionAttributeDefinitions fills the synthesized table
 * with three equations. Two of them pass the decorated child's unparse and exprs values straight
 * through. Nodes are created by the constructors, by Prodleton.reify from an AST, or by
 * Factory.invoke under an origin context.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:oneAppExprs.
 */
public final class PoneAppExprs extends silver.compiler.definition.core.NAppExprs {
	/**
	 * Index of the only child e; the child arrays and switches below all use 0 for it.
	 */
	public static final int i_e = 0;
	public static final String[] childNames = new String[]{"e"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:AppExpr"};
	/**
	 * Init supplies the local attribute count, and every local table below takes its length from
	 * it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_oneAppExprs;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared static table indexed by Init attribute numbers; entries this production never sets
	 * remain null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAppExprs.num_syn_attrs];
	/**
	 * Length 1 for the single child; the static block allocates the inner array.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAppExprs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The inner array is sized by AppExpr's inherited-attribute count, matching the child's
		// type.
		childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NAppExpr.num_inh_attrs];
	}

	/**
	 * Starts as whatever the caller passed, possibly lazy, and holds the forced AppExpr after
	 * getChild_e runs.
	 */
	private Object child_e;

	/**
	 * Main constructor; the other overloads default isUniqueInvocation to false and the origin to
	 * null.
	 */
	public PoneAppExprs(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_e = c_e;
	}

	public PoneAppExprs(final silver.core.NOriginInfo origin, final Object c_e) {
		this(origin, false, c_e);
	}

	public PoneAppExprs(final boolean isUniqueInvocation, final Object c_e) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_e);
	}

	public PoneAppExprs(final Object c_e) {
		this((silver.core.NOriginInfo) null, c_e);
	}

	public final silver.compiler.definition.core.NAppExpr getChild_e() {
		// demand forces the stored value, and the write-back caches it; the first call turns a
		// thunk into an AppExpr, and later calls find that AppExpr and return it unchanged.
		final silver.compiler.definition.core.NAppExpr result = (silver.compiler.definition.core.NAppExpr) common.Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			// Child 0 is decorable; other indexes answer false.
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
			// Hands back the stored field without forcing it.
			case 0: return this.child_e;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// No child here has a decoration site, so every index gives null.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		// Returns the equation stored at index i, or null for attributes this production leaves
		// unset.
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
		// Builds a copy with this origin, child 0 taken undecorated and lazy from the context, and
		// isUniqueInvocation false.
		return new PoneAppExprs(this.origin, context.childUndecoratedLazy(0));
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
		return "silver:compiler:definition:core:oneAppExprs";
	}

	@Override
	public silver.compiler.definition.core.NAppExprs duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex, the origin records this node and the redex; without one, only this node is
		// recorded. Both use the notes and the SET_AT_NEW_OIT tag.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// A Tracked child is duplicated with a null redex and the same notes, and any other child
		// is shared. Only the first of the getChild_e calls can force the child, because it caches
		// the result.
		return new PoneAppExprs(oi, (this.getChild_e() instanceof common.Tracked ? ((common.Tracked) this.getChild_e()).duplicate(null, notes) : this.getChild_e()));
	}

	@Override
	public silver.compiler.definition.core.NAppExprs updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Replaces only the origin; child_e is reused in its current forced or unforced state.
		return new PoneAppExprs(oi, this.child_e);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AppExprs");
	}

	/**
	 * Writes this production's equations into the shared table; before it runs, getSynthesized
	 * returns null for them.
	 */
	static void initProductionAttributeDefinitions() {
		// Its argument is a present one (presentAppExpr is the only AppExpr), so it is not partial.
		synthesizedAttributes[Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AppExprs] = context -> false;
		// unparse is copied from the decorated AppExpr child, so the list prints exactly as its
		// single argument does.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs] = context -> context.childDecorated(i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr);
		// exprs is likewise taken unchanged from the child's own exprs attribute, so this
		// one-element list adds nothing of its own.
		synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExprs] = context -> context.childDecorated(i_e).synthesized(Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExpr);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PoneAppExprs> {
		@Override
		public PoneAppExprs reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AppExprs");
			// Fails unless the requested type unifies with AppExprs.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:oneAppExprs AST.");
			// The AST must have exactly one child.
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:oneAppExprs expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// An exact match with an empty array is required, so any annotation name, or a null
			// array, causes an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:oneAppExprs expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_e = null;
			try {
				// The child AST is reified as an AppExpr under the given rules; the "Object"
				// fallback is used only for a null type name, and this one is a literal.
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Rethrows with the production name, child name e, child count 1 and index 0, so a
				// nested failure can be traced to this child.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:oneAppExprs", "e", 1, 0, e);
			}
			// The origin links the node to the source AST and rules, tagged
			// SET_FROM_REIFICATION_OIT.
			return new PoneAppExprs(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_e);
		}

		@Override
		public PoneAppExprs constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] with a null origin; annos are ignored.
			return new PoneAppExprs((silver.core.NOriginInfo) null, children[0]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:oneAppExprs"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAppExprs> getNonterminalton() { return silver.compiler.definition.core.NAppExprs.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::AppExprs ::= e::AppExpr "; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * One Prodleton instance is shared by every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<PoneAppExprs> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PoneAppExprs> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NAppExprs> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAppExprs> {
		@Override
		public final silver.compiler.definition.core.NAppExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The caller's context makes the origin; children[0] is passed unforced, and
			// annotations are ignored.
			return new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			// Encodes a one-parameter function with no named parameters, from AppExpr to AppExprs.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:AppExpr")), new common.BaseTypeRep("silver:compiler:definition:core:AppExprs"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:oneAppExprs";
		}
	}
}
