/*
 * Builds the syntax-tree node for a three-part conditional expression. The node has six children:
 * three keyword children and three expression children. Children are stored as given, possibly
 * unevaluated, and the getters force and cache them. Static attribute tables are shared by every
 * instance and indexed by numbers from Init, so initProductionAttributeDefinitions must fill the
 * unparse entry before any node is asked for it. Prodleton rebuilds a node from an AST after
 * checking type, arity and annotations, and Factory builds one from a child array with a fresh
 * construction origin.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:ifThenElse.
 */
public final class PifThenElse extends silver.compiler.definition.core.NExpr {
	/**
	 * Child slots: the even slots hold keyword children and the odd slots hold the three
	 * expressions. This order must match childNames, childTypes and every switch below.
	 */
	public static final int i__G_0 = 0;
	public static final int i_e1 = 1;
	public static final int i__G_2 = 2;
	public static final int i_e2 = 3;
	public static final int i__G_4 = 4;
	public static final int i_e3 = 5;
	public static final String[] childNames = new String[]{"_G_0", "e1", "_G_2", "e2", "_G_4", "e3"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:If_kwd", "silver:compiler:definition:core:Expr", "silver:compiler:definition:core:Then_kwd", "silver:compiler:definition:core:Expr", "silver:compiler:definition:core:Else_kwd", "silver:compiler:definition:core:Expr"};
	/**
	 * Every local-attribute array below is sized by this count, so any index into them must stay
	 * below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_ifThenElse;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by NExpr synthesized-attribute numbers. Entries stay
	 * null until assigned, and this file assigns only unparse.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
	/**
	 * One outer slot per child. Only the expression slots get inner arrays, in the static block,
	 * so the keyword slots stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Children 1, 3 and 5 are the decorable ones (see isChildDecorable), so only they get an
		// inherited-attribute table, sized to NExpr's inherited count.
		childInheritedAttributes[i_e1] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[i_e2] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[i_e3] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each field first holds whatever the constructor received, which may be unevaluated; the
	 * matching getter overwrites it with the demanded value.
	 */
	private Object child__G_0;
	private Object child_e1;
	private Object child__G_2;
	private Object child_e2;
	private Object child__G_4;
	private Object child_e3;

	/**
	 * Primary constructor. The other three constructors supply a null origin and/or false for
	 * isUniqueInvocation, then delegate here.
	 */
	public PifThenElse(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_e1, final Object c__G_2, final Object c_e2, final Object c__G_4, final Object c_e3) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
		this.child_e1 = c_e1;
		this.child__G_2 = c__G_2;
		this.child_e2 = c_e2;
		this.child__G_4 = c__G_4;
		this.child_e3 = c_e3;
	}

	public PifThenElse(final silver.core.NOriginInfo origin, final Object c__G_0, final Object c_e1, final Object c__G_2, final Object c_e2, final Object c__G_4, final Object c_e3) {
		this(origin, false, c__G_0, c_e1, c__G_2, c_e2, c__G_4, c_e3);
	}

	public PifThenElse(final boolean isUniqueInvocation, final Object c__G_0, final Object c_e1, final Object c__G_2, final Object c_e2, final Object c__G_4, final Object c_e3) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c__G_0, c_e1, c__G_2, c_e2, c__G_4, c_e3);
	}

	public PifThenElse(final Object c__G_0, final Object c_e1, final Object c__G_2, final Object c_e2, final Object c__G_4, final Object c_e3) {
		this((silver.core.NOriginInfo) null, c__G_0, c_e1, c__G_2, c_e2, c__G_4, c_e3);
	}

	public final Object getChild__G_0() {
		// Writing the demanded value back means a later getChildLazy for this slot returns the
		// evaluated child instead of the original value.
		final Object result = (Object) common.Util.demand(this.child__G_0);
		this.child__G_0 = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_e1() {
		// The cast assumes the demanded child is an NExpr; any other value fails here with a
		// ClassCastException.
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e1);
		this.child_e1 = result;
		return result;
	}

	public final Object getChild__G_2() {
		final Object result = (Object) common.Util.demand(this.child__G_2);
		this.child__G_2 = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_e2() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e2);
		this.child_e2 = result;
		return result;
	}

	public final Object getChild__G_4() {
		final Object result = (Object) common.Util.demand(this.child__G_4);
		this.child__G_4 = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_e3() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e3);
		this.child_e3 = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Follows the slot layout: expressions are decorable, while keywords and out-of-range
		// indices are not.
		switch (i) {
			case 0: return false;
			case 1: return true;
			case 2: return false;
			case 3: return true;
			case 4: return false;
			case 5: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Forces the child through its getter. An index outside 0 to 5 yields null instead of
		// throwing.
		switch (i) {
			case 0: return getChild__G_0();
			case 1: return getChild_e1();
			case 2: return getChild__G_2();
			case 3: return getChild_e2();
			case 4: return getChild__G_4();
			case 5: return getChild_e3();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Unlike getChild, returns the stored field untouched, so it is still unevaluated if no
		// getter has run.
		switch (i) {
			case 0: return this.child__G_0;
			case 1: return this.child_e1;
			case 2: return this.child__G_2;
			case 3: return this.child_e2;
			case 4: return this.child__G_4;
			case 5: return this.child_e3;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// No child of this production has a decoration site, whatever the index.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		// No check beyond the array bounds, so i must be below NExpr.num_syn_attrs.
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
		// Rebuilds the node from the context's undecorated children while keeping this node's
		// origin. The origin-only constructor fixes isUniqueInvocation to false.
		return new PifThenElse(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), context.childUndecoratedLazy(5));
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
		return "silver:compiler:definition:core:ifThenElse";
	}

	@Override
	public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex, the new origin records both this node and the redex; without one, it
		// records only this node. Both carry the notes.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// Keyword children pass through unchanged and possibly still lazy. Each expression child
		// is forced and, if it is Tracked, duplicated with a null redex, so only the top node
		// records the redex. Each getter runs twice per child, but the second call returns the
		// cached value.
		return new PifThenElse(oi, this.child__G_0, (this.getChild_e1() instanceof common.Tracked ? ((common.Tracked) this.getChild_e1()).duplicate(null, notes) : this.getChild_e1()), this.child__G_2, (this.getChild_e2() instanceof common.Tracked ? ((common.Tracked) this.getChild_e2()).duplicate(null, notes) : this.getChild_e2()), this.child__G_4, (this.getChild_e3() instanceof common.Tracked ? ((common.Tracked) this.getChild_e3()).duplicate(null, notes) : this.getChild_e3()));
	}

	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Keeps all six children exactly as stored, including unevaluated ones, and changes only
		// the origin; no child is forced.
		return new PifThenElse(oi, this.child__G_0, this.child_e1, this.child__G_2, this.child_e2, this.child__G_4, this.child_e3);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * If this never runs, getSynthesized returns null for the unparse index.
	 */
	static void initProductionAttributeDefinitions() {
		// "if " e1 " then " e2 " else " e3, as the if-then of implicit_monads unparses "if x then y end".
		final int unparse = Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr;
		// A child's unparse is demanded only when this lambda runs. For example, children
		// unparsing to "x", "1" and "2" give "if x then 1 else 2". The keyword children are not
		// consulted.
		synthesizedAttributes[unparse] = context -> new common.StringCatter("if " + context.childDecorated(i_e1).synthesized(unparse) + " then " + context.childDecorated(i_e2).synthesized(unparse) + " else " + context.childDecorated(i_e3).synthesized(unparse));
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PifThenElse> {
		@Override
		public PifThenElse reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			// Rejects the request before any child is touched when the wanted result type cannot
			// unify with Expr.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:ifThenElse AST.");
			// Arity must be exactly six. A shorter or longer AST list is an error, not padded or
			// truncated.
			if (childASTs.length != 6)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:ifThenElse expected 6 child(ren), but got " + childASTs.length + ".");
			// The production takes no annotations, so only an empty annotationNames array passes
			// the comparison.
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:ifThenElse expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c__G_0 = null;
			// Children are reified in slot order against their declared types. A failure is
			// rethrown with the production name, child name, child count 6 and slot index, and it
			// stops before later slots are tried.
			try {
				c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:ifThenElse", "_G_0", 6, 0, e);
			}
			Object c_e1 = null;
			try {
				c_e1 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:ifThenElse", "e1", 6, 1, e);
			}
			Object c__G_2 = null;
			try {
				c__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[2] == null ? "Object" : childTypes[2]), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:ifThenElse", "_G_2", 6, 2, e);
			}
			Object c_e2 = null;
			try {
				c_e2 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[3] == null ? "Object" : childTypes[3]), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:ifThenElse", "e2", 6, 3, e);
			}
			Object c__G_4 = null;
			try {
				c__G_4 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[4] == null ? "Object" : childTypes[4]), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:ifThenElse", "_G_4", 6, 4, e);
			}
			Object c_e3 = null;
			try {
				c_e3 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[5] == null ? "Object" : childTypes[5]), childASTs[5]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:ifThenElse", "e3", 6, 5, e);
			}
			// The origin marks the node as produced by reification of origAST under rules.
			return new PifThenElse(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0, c_e1, c__G_2, c_e2, c__G_4, c_e3);
		}

		@Override
		public PifThenElse constructDirect(final Object[] children, final Object[] annos) {
			// Builds with a null origin and reads the first six entries. Extra entries are
			// ignored, and fewer than six throws ArrayIndexOutOfBoundsException.
			return new PifThenElse((silver.core.NOriginInfo) null, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:ifThenElse"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= _G_0::If_kwd e1::Expr _G_2::Then_kwd e2::Expr _G_4::Else_kwd e3::Expr "; }
		@Override public int getChildCount() { return 6; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * One shared instance, returned by every node's getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PifThenElse> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PifThenElse> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the origin from the caller's context and ignores annotations. children must
			// hold six entries in slot order.
			return new PifThenElse(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final common.TypeRep getType() {
			// Curried type: a six-argument function applied to the child types in slot order,
			// ending in the Expr result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:If_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Then_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Else_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:ifThenElse";
		}
	}
}
