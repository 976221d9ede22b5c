/*
 * Builds and rebuilds the node for `e1 ++ e2`: two decorable Expr operands with an undecorated
 * PlusPlus_t token child between them. Its only attribute equation, set in
 * initProductionAttributeDefinitions, computes unparse from the two operands. hasForward is always
 * true, and evalForward builds the tree this node forwards to: a call of silver:core:append on the
 * two operands, passed as they are. Child fields keep their values lazily until a getter forces
 * and caches them, and the static attribute tables are shared by all instances. The Prodleton
 * builds nodes from reflected ASTs and the Factory builds them from argument arrays.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:plusPlus.
 */
public final class PplusPlus extends silver.compiler.definition.core.NExpr {
	/**
	 * Position 1 is the operator token, and the operands sit on either side of it; every switch
	 * and children array follows this order.
	 */
	public static final int i_e1 = 0;
	public static final int i__G_1 = 1;
	public static final int i_e2 = 2;
	public static final String[] childNames = new String[]{"e1", "_G_1", "e2"};
	/**
	 * All three children have declared types, so reify never falls back to "Object" in this
	 * production.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:Expr", "silver:compiler:definition:core:PlusPlus_t", "silver:compiler:definition:core:Expr"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_plusPlus;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
	/**
	 * Only positions 0 and 2 get inner arrays in the static block, so the token's row stays null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Both operand rows are sized by NExpr's inherited-attribute count because both operands
		// are Expr.
		childInheritedAttributes[i_e1] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[i_e2] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each field holds the constructor's value, possibly unevaluated, until its getter replaces it
	 * with the forced value.
	 */
	private Object child_e1;
	private Object child__G_1;
	private Object child_e2;

	/**
	 * Main constructor. The other three supply false for isUniqueInvocation, a null origin, or
	 * both, and then delegate here.
	 */
	public PplusPlus(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c__G_1, final Object c_e2) {
		super(origin, isUniqueInvocation);
		this.child_e1 = c_e1;
		this.child__G_1 = c__G_1;
		this.child_e2 = c_e2;
	}

	public PplusPlus(final silver.core.NOriginInfo origin, final Object c_e1, final Object c__G_1, final Object c_e2) {
		this(origin, false, c_e1, c__G_1, c_e2);
	}

	public PplusPlus(final boolean isUniqueInvocation, final Object c_e1, final Object c__G_1, final Object c_e2) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_e1, c__G_1, c_e2);
	}

	public PplusPlus(final Object c_e1, final Object c__G_1, final Object c_e2) {
		this((silver.core.NOriginInfo) null, c_e1, c__G_1, c_e2);
	}

	/**
	 * Forces e1 through common.Util.demand, casts it to NExpr and caches it in the field. A
	 * non-NExpr value throws ClassCastException.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e1() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e1);
		this.child_e1 = result;
		return result;
	}

	/**
	 * Returns the token as a plain Object with no cast, even though its declared type is
	 * PlusPlus_t.
	 */
	public final Object getChild__G_1() {
		final Object result = (Object) common.Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}

	/**
	 * Uses the same force, cast and cache steps as getChild_e1, applied to the right operand.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e2() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e2);
		this.child_e2 = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Positions 0 and 2 are decorable and the token is not, which matches the non-null rows of
		// childInheritedAttributes.
		switch (i) {
			case 0: return true;
			case 1: return false;
			case 2: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Forces the requested child through its getter; an unknown index returns null.
		switch (i) {
			case 0: return getChild_e1();
			case 1: return getChild__G_1();
			case 2: return getChild_e2();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the stored field as it is, without forcing it.
		switch (i) {
			case 0: return this.child_e1;
			case 1: return this.child__G_1;
			case 2: return this.child_e2;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index returns null.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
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
		// Builds an undecorated copy under this node's origin, taking each child's undecorated
		// form lazily by position.
		return new PplusPlus(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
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
		return "silver:compiler:definition:core:plusPlus";
	}

	@Override
	public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex, the copy's origin records both this node and the redex; otherwise it
		// records only this node. Both forms use SET_AT_NEW_OIT.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// Forces both operands and deep-duplicates each one that is Tracked; the token in the
		// middle passes through unforced.
		return new PplusPlus(oi, (this.getChild_e1() instanceof common.Tracked ? ((common.Tracked) this.getChild_e1()).duplicate(null, notes) : this.getChild_e1()), this.child__G_1, (this.getChild_e2() instanceof common.Tracked ? ((common.Tracked) this.getChild_e2()).duplicate(null, notes) : this.getChild_e2()));
	}

	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Shallow copy under a new origin, with all three children passed over unforced.
		return new PplusPlus(oi, this.child_e1, this.child__G_1, this.child_e2);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	@Override
	public boolean hasForward() {
		// Always true, so evalForward must produce a tree for every plusPlus node.
		return true;
	}

	/** As its sibling operators do: e1 ++ e2 forwards to silver:core:append(e1, e2). */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Every node built in the forward takes a fresh construction origin from this context,
		// which is rooted at this node's undecorated node.
		final common.OriginContext ctx = new common.OriginContext(context.getNode(), null);
		// One location is shared by the new "(", "," and ")" tokens.
		final silver.core.NLocation loc = Pname.ambientLocation(ctx);
		// Puts the name in a baseExpr as the function and builds the argument list by snoc-ing a
		// presentAppExpr for e2 onto a one-element list holding e1. childAsIsLazy passes the
		// operands without rebuilding them, so `xs ++ ys` becomes a call with arguments xs and ys
		// in that order.
		return new PapplicationExpr(ctx.makeNewConstructionOrigin(true), true, new PbaseExpr(ctx.makeNewConstructionOrigin(true), false, PqName.invoke(ctx, new common.StringCatter("silver:core:append"))), new TLParen_t(new common.StringCatter("("), loc),
			new PsnocAppExprs(ctx.makeNewConstructionOrigin(true), false, new PoneAppExprs(ctx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(ctx.makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_e1))), new TComma_t(new common.StringCatter(","), loc), new PpresentAppExpr(ctx.makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_e2))),
			new TRParen_t(new common.StringCatter(")"), loc));
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		// The shared table of inherited attributes that is supplied to the forward tree.
		return forwardInheritedAttributes;
	}

	/**
	 * Fills only the unparse slot in the shared table. Operands whose unparses are "xs" and "ys"
	 * give "xs ++ ys", and both operands are decorated to get it.
	 */
	static void initProductionAttributeDefinitions() {
		// e1's unparse, " ++ ", e2's unparse, as its sibling operators.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> new common.StringCatter((common.StringCatter) context.childDecorated(i_e1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(new common.StringCatter(" ++ "), (common.StringCatter) context.childDecorated(i_e2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)));
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PplusPlus> {
		@Override
		public PplusPlus reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			// Rejects the AST when the requested type does not unify with Expr.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:plusPlus AST.");
			// Needs exactly three child ASTs, in the order e1, token, e2.
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:plusPlus expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// Any annotation name fails here, because the expected array is empty.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:plusPlus expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_e1 = null;
			try {
				c_e1 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:plusPlus", "e1", 3, 0, e);
			}
			Object c__G_1 = null;
			try {
				// The token child is reified against PlusPlus_t, like the operands against Expr,
				// so a mismatched AST fails here.
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				// Wraps the failure with the production name, child name, count and position 1, so
				// the error names the token child.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:plusPlus", "_G_1", 3, 1, e);
			}
			Object c_e2 = null;
			try {
				c_e2 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[2] == null ? "Object" : childTypes[2]), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:plusPlus", "e2", 3, 2, e);
			}
			// The origin marks the node as built by reifying origAST under the given rules.
			return new PplusPlus(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c__G_1, c_e2);
		}

		@Override
		public PplusPlus constructDirect(final Object[] children, final Object[] annos) {
			// Builds the node with no origin and children 0 to 2 unforced; annos is ignored.
			return new PplusPlus((silver.core.NOriginInfo) null, children[0], children[1], children[2]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:plusPlus"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= e1::Expr _G_1::PlusPlus_t e2::Expr "; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * A single shared instance, which getProdleton returns for every node.
	 */
	public static final common.RTTIManager.Prodleton<PplusPlus> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PplusPlus> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Attaches a fresh construction origin from originCtx; the annotations array is
			// ignored.
			return new PplusPlus(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		@Override
		public final common.TypeRep getType() {
			// The curried type is Expr -> PlusPlus_t -> Expr -> Expr: four AppTypeRep layers apply
			// the three-parameter function type to each child type and then to the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:PlusPlus_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:plusPlus";
		}
	}
}
