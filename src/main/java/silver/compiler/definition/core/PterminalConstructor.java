/*
 * Represents a terminalConstructor node, an Expr with eight children in source order: a keyword,
 * an opening parenthesis, an untyped t, a comma, an Expr es, a comma, an Expr el and a closing
 * parenthesis. Only es and el are decorable, so only they get inherited attribute rows and come
 * decorated through the context; t is decorated on the spot inside the unparse equation.
 * initProductionAttributeDefinitions places that equation in the shared synthesizedAttributes
 * table, which every instance reads through getSynthesized. Children may be stored unevaluated
 * until their getters demand and cache them, and the Prodleton and Factory build nodes from ASTs
 * or argument arrays.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:terminalConstructor.
 */
public final class PterminalConstructor extends silver.compiler.definition.core.NExpr {
	/**
	 * Child indices in source order; i_es = 4 and i_el = 6 are the only decorable children. They
	 * must stay aligned with childNames, childTypes, the constructor order and each switch.
	 */
	public static final int i__G_0 = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;
	public static final int i__G_3 = 3;
	public static final int i_es = 4;
	public static final int i__G_5 = 5;
	public static final int i_el = 6;
	public static final int i__G_7 = 7;
	public static final String[] childNames = new String[]{"_G_0", "_G_1", "t", "_G_3", "es", "_G_5", "el", "_G_7"};
	/**
	 * Index 2 (t) has no declared type, so reify targets Object for it; the other seven name
	 * keyword, punctuation or Expr types.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:Terminal_kwd", "silver:compiler:definition:core:LParen_t", null, "silver:compiler:definition:core:Comma_t", "silver:compiler:definition:core:Expr", "silver:compiler:definition:core:Comma_t", "silver:compiler:definition:core:Expr", "silver:compiler:definition:core:RParen_t"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_terminalConstructor;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
	/**
	 * Eight rows, one per child; only the rows for es and el are allocated, in the static block.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row has one slot per NExpr inherited attribute. The other six rows stay null,
		// matching isChildDecorable.
		childInheritedAttributes[i_es] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[i_el] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each field may hold an unevaluated value until its getter demands it and caches the result.
	 */
	private Object child__G_0;
	private Object child__G_1;
	private Object child_t;
	private Object child__G_3;
	private Object child_es;
	private Object child__G_5;
	private Object child_el;
	private Object child__G_7;

	/**
	 * Main constructor; the shorter overloads default isUniqueInvocation to false and origin to
	 * null.
	 */
	public PterminalConstructor(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_es, final Object c__G_5, final Object c_el, final Object c__G_7) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
		this.child__G_1 = c__G_1;
		this.child_t = c_t;
		this.child__G_3 = c__G_3;
		this.child_es = c_es;
		this.child__G_5 = c__G_5;
		this.child_el = c_el;
		this.child__G_7 = c__G_7;
	}

	public PterminalConstructor(final silver.core.NOriginInfo origin, final Object c__G_0, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_es, final Object c__G_5, final Object c_el, final Object c__G_7) {
		this(origin, false, c__G_0, c__G_1, c_t, c__G_3, c_es, c__G_5, c_el, c__G_7);
	}

	public PterminalConstructor(final boolean isUniqueInvocation, final Object c__G_0, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_es, final Object c__G_5, final Object c_el, final Object c__G_7) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c__G_0, c__G_1, c_t, c__G_3, c_es, c__G_5, c_el, c__G_7);
	}

	public PterminalConstructor(final Object c__G_0, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_es, final Object c__G_5, final Object c_el, final Object c__G_7) {
		this((silver.core.NOriginInfo) null, c__G_0, c__G_1, c_t, c__G_3, c_es, c__G_5, c_el, c__G_7);
	}

	/**
	 * Writes the demanded value back, so later calls and getChildLazy skip demanding again.
	 */
	public final Object getChild__G_0() {
		final Object result = (Object) common.Util.demand(this.child__G_0);
		this.child__G_0 = result;
		return result;
	}

	public final Object getChild__G_1() {
		final Object result = (Object) common.Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}

	public final Object getChild_t() {
		final Object result = (Object) common.Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}

	public final Object getChild__G_3() {
		final Object result = (Object) common.Util.demand(this.child__G_3);
		this.child__G_3 = result;
		return result;
	}

	/**
	 * Unlike the Object getters, this one casts the demanded value to NExpr, so a value of another
	 * type throws ClassCastException.
	 */
	public final silver.compiler.definition.core.NExpr getChild_es() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_es);
		this.child_es = result;
		return result;
	}

	public final Object getChild__G_5() {
		final Object result = (Object) common.Util.demand(this.child__G_5);
		this.child__G_5 = result;
		return result;
	}

	/**
	 * Same demand-and-cache pattern as getChild_es, with the same NExpr cast.
	 */
	public final silver.compiler.definition.core.NExpr getChild_el() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_el);
		this.child_el = result;
		return result;
	}

	public final Object getChild__G_7() {
		final Object result = (Object) common.Util.demand(this.child__G_7);
		this.child__G_7 = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return false;
			case 4: return true;
			case 5: return false;
			case 6: return true;
			case 7: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild__G_0();
			case 1: return getChild__G_1();
			case 2: return getChild_t();
			case 3: return getChild__G_3();
			case 4: return getChild_es();
			case 5: return getChild__G_5();
			case 6: return getChild_el();
			case 7: return getChild__G_7();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child__G_0;
			case 1: return this.child__G_1;
			case 2: return this.child_t;
			case 3: return this.child__G_3;
			case 4: return this.child_es;
			case 5: return this.child__G_5;
			case 6: return this.child_el;
			case 7: return this.child__G_7;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 8;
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
		return new PterminalConstructor(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), context.childUndecoratedLazy(5), context.childUndecoratedLazy(6), context.childUndecoratedLazy(7));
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
		return "silver:compiler:definition:core:terminalConstructor";
	}

	@Override
	public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PterminalConstructor(oi, this.child__G_0, this.child__G_1, this.child_t, this.child__G_3, (this.getChild_es() instanceof common.Tracked ? ((common.Tracked) this.getChild_es()).duplicate(null, notes) : this.getChild_es()), this.child__G_5, (this.getChild_el() instanceof common.Tracked ? ((common.Tracked) this.getChild_el()).duplicate(null, notes) : this.getChild_el()), this.child__G_7);
	}

	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PterminalConstructor(oi, this.child__G_0, this.child__G_1, this.child_t, this.child__G_3, this.child_es, this.child__G_5, this.child_el, this.child__G_7);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Stores a lambda in the unparse slot that joins StringCatter pieces in order: the literal
	 * prefix, t's unparse, a separator, es's unparse, a separator, el's unparse, then a closing
	 * parenthesis. t is not decorable, so it is taken as-is with childAsIs and decorated on the
	 * spot with the context as parent and null inherited and forward arguments; the type-syntax
	 * unparse attribute is then read from it. es and el arrive already decorated through
	 * childDecorated. For example, if the three unparse to A, B and C, the result is terminal(A,
	 * B, C).
	 */
	static void initProductionAttributeDefinitions() {
		// terminal(te, lexeme, loc), as treegen's genArbTerminalNoLocExpr builds it; te is a TypeExpr.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> new common.StringCatter(new common.StringCatter("terminal("), new common.StringCatter((common.StringCatter) ((common.Decorable) context.childAsIs(i_t)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new common.StringCatter(new common.StringCatter(", "), new common.StringCatter((common.StringCatter) context.childDecorated(i_es).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(new common.StringCatter(", "), new common.StringCatter((common.StringCatter) context.childDecorated(i_el).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(")")))))));
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PterminalConstructor> {
		/**
		 * Checks three things in order and throws SilverError at the first mismatch: the type must
		 * unify with Expr, there must be exactly 8 child ASTs, and there must be no annotations.
		 * The children are reified in order from 0 to 7, and the first failure is wrapped in
		 * ChildReifyTraceException with the child's name and its index out of 8. The origin
		 * records the source AST and the rules with SET_FROM_REIFICATION_OIT.
		 */
		@Override
		public PterminalConstructor reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:terminalConstructor AST.");
			if (childASTs.length != 8)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:terminalConstructor expected 8 child(ren), but got " + childASTs.length + ".");
			// Matches only an empty annotationNames; a null array is not equal to it and throws.
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:terminalConstructor expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c__G_0 = null;
			try {
				c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:terminalConstructor", "_G_0", 8, 0, e);
			}
			Object c__G_1 = null;
			try {
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:terminalConstructor", "_G_1", 8, 1, e);
			}
			Object c_t = null;
			try {
				// childTypes[2] is null, so t is reified as Object; every other child is checked
				// against its declared type name.
				c_t = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[2] == null ? "Object" : childTypes[2]), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:terminalConstructor", "t", 8, 2, e);
			}
			Object c__G_3 = null;
			try {
				c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[3] == null ? "Object" : childTypes[3]), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:terminalConstructor", "_G_3", 8, 3, e);
			}
			Object c_es = null;
			try {
				// es is reified as Expr, and the result is stored untyped until getChild_es casts
				// it.
				c_es = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[4] == null ? "Object" : childTypes[4]), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:terminalConstructor", "es", 8, 4, e);
			}
			Object c__G_5 = null;
			try {
				c__G_5 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[5] == null ? "Object" : childTypes[5]), childASTs[5]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:terminalConstructor", "_G_5", 8, 5, e);
			}
			Object c_el = null;
			try {
				c_el = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[6] == null ? "Object" : childTypes[6]), childASTs[6]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:terminalConstructor", "el", 8, 6, e);
			}
			Object c__G_7 = null;
			try {
				c__G_7 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[7] == null ? "Object" : childTypes[7]), childASTs[7]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:terminalConstructor", "_G_7", 8, 7, e);
			}
			return new PterminalConstructor(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0, c__G_1, c_t, c__G_3, c_es, c__G_5, c_el, c__G_7);
		}

		/**
		 * Sets no origin and does no checks; children must have at least eight entries, and annos
		 * is ignored.
		 */
		@Override
		public PterminalConstructor constructDirect(final Object[] children, final Object[] annos) {
			return new PterminalConstructor((silver.core.NOriginInfo) null, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:terminalConstructor"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }
		/**
		 * Fixed text describing the signature; it is not derived from childNames or childTypes, so
		 * all three must be changed together.
		 */
		@Override public String getTypeUnparse() { return "top::Expr ::= _G_0::Terminal_kwd _G_1::LParen_t t::Object _G_3::Comma_t es::Expr _G_5::Comma_t el::Expr _G_7::RParen_t "; }
		@Override public int getChildCount() { return 8; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * A single Prodleton shared by every instance; getProdleton returns it.
	 */
	public static final common.RTTIManager.Prodleton<PterminalConstructor> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PterminalConstructor> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		/**
		 * The origin comes from originCtx, annotations are ignored, and children is read by
		 * position 0 to 7.
		 */
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PterminalConstructor(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}

		/**
		 * Curried function type: FunctionTypeRep with arity 8 and no named parameters is applied
		 * to the eight child types in source order, with Object for t, and then to Expr, which
		 * gives nine nested AppTypeRep layers.
		 */
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(8, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Terminal_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:terminalConstructor";
		}
	}
}
