/*
 * Models one node of the exprInh production, an ExprInh with four children in source order: a
 * left-hand ExprLHSExpr, an Equal_t terminal, an Expr and a Semi_t terminal. Children are kept
 * possibly unevaluated and forced by typed getters that cache the result; only the two nonterminal
 * children can be decorated or carry inherited attributes. initProductionAttributeDefinitions
 * installs one equation, unparse, into the shared static synthesizedAttributes table, built from
 * the unparse of the two nonterminal children. duplicate copies the nonterminal children and
 * reuses the terminal ones, and Factory, Prodleton.reify and the constructors build new nodes.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:exprInh.
 */
public final class PexprInh extends silver.compiler.definition.core.NExprInh {
	/**
	 * Positions 0 to 3 follow source order; childNames, childTypes and every switch below use this
	 * numbering.
	 */
	public static final int i_lhs = 0;
	public static final int i__G_1 = 1;
	public static final int i_e1 = 2;
	public static final int i__G_3 = 3;
	public static final String[] childNames = new String[]{"lhs", "_G_1", "e1", "_G_3"};
	/**
	 * Entries 1 and 3 are terminal types; reify still asks for them by name.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:ExprLHSExpr", "silver:compiler:definition:core:Equal_t", "silver:compiler:definition:core:Expr", "silver:compiler:definition:core:Semi_t"};
	/**
	 * Every local-attribute array below takes this length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_exprInh;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances; the unparse slot is filled by initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExprInh.num_syn_attrs];
	/**
	 * Four rows, but only lhs and e1 get arrays in the static block; the rows for the two
	 * terminals stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExprInh.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, in child order.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Row length is the inherited-attribute count of each child's own nonterminal, so its
		// attribute indices fit.
		childInheritedAttributes[i_lhs] = new common.Lazy[silver.compiler.definition.core.NExprLHSExpr.num_inh_attrs];
		childInheritedAttributes[i_e1] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each child field holds a thunk or a value until its getter caches the forced result.
	 */
	private Object child_lhs;
	private Object child__G_1;
	private Object child_e1;
	private Object child__G_3;

	/**
	 * Every other constructor delegates here with false and a null origin as defaults.
	 */
	public PexprInh(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c__G_1, final Object c_e1, final Object c__G_3) {
		super(origin, isUniqueInvocation);
		this.child_lhs = c_lhs;
		this.child__G_1 = c__G_1;
		this.child_e1 = c_e1;
		this.child__G_3 = c__G_3;
	}

	public PexprInh(final silver.core.NOriginInfo origin, final Object c_lhs, final Object c__G_1, final Object c_e1, final Object c__G_3) {
		this(origin, false, c_lhs, c__G_1, c_e1, c__G_3);
	}

	public PexprInh(final boolean isUniqueInvocation, final Object c_lhs, final Object c__G_1, final Object c_e1, final Object c__G_3) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_lhs, c__G_1, c_e1, c__G_3);
	}

	public PexprInh(final Object c_lhs, final Object c__G_1, final Object c_e1, final Object c__G_3) {
		this((silver.core.NOriginInfo) null, c_lhs, c__G_1, c_e1, c__G_3);
	}

	public final silver.compiler.definition.core.NExprLHSExpr getChild_lhs() {
		// Forces and caches; a value that is not an NExprLHSExpr makes the cast throw
		// ClassCastException.
		final silver.compiler.definition.core.NExprLHSExpr result = (silver.compiler.definition.core.NExprLHSExpr) common.Util.demand(this.child_lhs);
		this.child_lhs = result;
		return result;
	}

	public final Object getChild__G_1() {
		// The terminal is only cast to Object, so any forced value is accepted.
		final Object result = (Object) common.Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_e1() {
		// Forces and caches the expression child; the cast rejects a non-NExpr value.
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e1);
		this.child_e1 = result;
		return result;
	}

	public final Object getChild__G_3() {
		final Object result = (Object) common.Util.demand(this.child__G_3);
		this.child__G_3 = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Only the nonterminal children, lhs at 0 and e1 at 2, are decorable; the terminals and
		// any out-of-range index report false.
		switch (i) {
			case 0: return true;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Forces the child; indices outside 0 to 3 yield null.
		switch (i) {
			case 0: return getChild_lhs();
			case 1: return getChild__G_1();
			case 2: return getChild_e1();
			case 3: return getChild__G_3();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the stored field without forcing, so a thunk may come back.
		switch (i) {
			case 0: return this.child_lhs;
			case 1: return this.child__G_1;
			case 2: return this.child_e1;
			case 3: return this.child__G_3;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// No child has a decoration site.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		// A direct index; one at or past NExprInh.num_syn_attrs throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		// Returns null for indices 1 and 3, since no array was made for the terminals.
		return childInheritedAttributes[i];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Keeps the origin and takes all four children lazily from the context, terminals
		// included.
		return new PexprInh(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3));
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
		return "silver:compiler:definition:core:exprInh";
	}

	@Override
	public silver.compiler.definition.core.NExprInh duplicate(final common.Node redex, final common.ConsCell notes) {
		// A non-null redex adds redex information to the new origin; otherwise only this node is
		// recorded.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// Forces lhs and e1 and copies them if Tracked, with a null redex so only the top node
		// records it; the terminal fields are passed through unforced.
		return new PexprInh(oi, (this.getChild_lhs() instanceof common.Tracked ? ((common.Tracked) this.getChild_lhs()).duplicate(null, notes) : this.getChild_lhs()), this.child__G_1, (this.getChild_e1() instanceof common.Tracked ? ((common.Tracked) this.getChild_e1()).duplicate(null, notes) : this.getChild_e1()), this.child__G_3);
	}

	@Override
	public silver.compiler.definition.core.NExprInh updateOriginInfo(final silver.core.NOriginInfo oi) {
		// All four raw fields are reused, so unforced children stay unforced.
		return new PexprInh(oi, this.child_lhs, this.child__G_1, this.child_e1, this.child__G_3);
	}

	@Override
	public final common.TypeRep getType() {
		// A fresh TypeRep on each call.
		return new common.BaseTypeRep("silver:compiler:definition:core:ExprInh");
	}

	/**
	 * Installs unparse as nested StringCatter pieces: the lhs unparse, then " = ", then the e1
	 * unparse, then ";". The terminal children are never read, so their text does not reach the
	 * result; with lhs giving "a" and e1 giving "b" the value is "a = b;". Both children are
	 * decorated through childDecorated before their unparse is read.
	 */
	static void initProductionAttributeDefinitions() {
		// One inherited attribute as written, e.g. "env = top.env;".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInh] = context -> new common.StringCatter((common.StringCatter) context.childDecorated(i_lhs).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ExprLHSExpr), new common.StringCatter(new common.StringCatter(" = "), new common.StringCatter((common.StringCatter) context.childDecorated(i_e1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(";"))));
	}

	/**
	 * Runtime description used to rebuild nodes from ASTs and to list children by name and type.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PexprInh> {
		@Override
		public PexprInh reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ExprInh");
			// Rejects a requested type that does not unify with ExprInh.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:exprInh AST.");
			// Only exactly four child ASTs are accepted.
			if (childASTs.length != 4)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:exprInh expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// Only an empty annotation list passes; a null array fails too.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:exprInh expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_lhs = null;
			try {
				// Each child is reified against its named type; a null entry would fall back to
				// "Object".
				c_lhs = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Each failure is wrapped with the production, the child name, the count 4 and the
				// child's index, here 0.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:exprInh", "lhs", 4, 0, e);
			}
			Object c__G_1 = null;
			try {
				// The Equal_t terminal is reified from its AST like the nonterminal children.
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:exprInh", "_G_1", 4, 1, e);
			}
			Object c_e1 = null;
			try {
				c_e1 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[2] == null ? "Object" : childTypes[2]), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:exprInh", "e1", 4, 2, e);
			}
			Object c__G_3 = null;
			try {
				// The last child, the Semi_t terminal, at index 3.
				c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[3] == null ? "Object" : childTypes[3]), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:exprInh", "_G_3", 4, 3, e);
			}
			// The origin records the source AST and rules, marked as set by reification.
			return new PexprInh(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_lhs, c__G_1, c_e1, c__G_3);
		}

		@Override
		public PexprInh constructDirect(final Object[] children, final Object[] annos) {
			// Reads the first four entries without a length check, ignores annos and sets no
			// origin.
			return new PexprInh((silver.core.NOriginInfo) null, children[0], children[1], children[2], children[3]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:exprInh"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExprInh> getNonterminalton() { return silver.compiler.definition.core.NExprInh.nonterminalton; }
		/**
		 * Lists the children in index order with their names and types.
		 */
		@Override public String getTypeUnparse() { return "top::ExprInh ::= lhs::ExprLHSExpr _G_1::Equal_t e1::Expr _G_3::Semi_t "; }
		@Override public int getChildCount() { return 4; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.RTTIManager.Prodleton<PexprInh> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PexprInh> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NExprInh> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExprInh> {
		@Override
		public final silver.compiler.definition.core.NExprInh invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The caller's context supplies the origin; annotations are ignored.
			return new PexprInh(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
		}

		@Override
		public final common.TypeRep getType() {
			// Curried type: a four-argument function applied in turn to ExprLHSExpr, Equal_t, Expr
			// and Semi_t, yielding ExprInh.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:ExprLHSExpr")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ExprInh"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:exprInh";
		}
	}
}
