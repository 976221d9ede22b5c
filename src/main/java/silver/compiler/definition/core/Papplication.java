/*
 * An Expr node for a call written as e(es, anns), with six children: the called expression e, the
 * argument list es, the annotation arguments anns, and three token children at the odd indices. It
 * does not evaluate the call itself; it forwards to a functionApplication built over the decorated
 * e, es and anns, and defines only its own unparse plus a fixed set of inherited attributes copied
 * to e. The static equation tables are shared by every instance and stay empty until
 * initProductionAttributeDefinitions fills them. Instances come from the constructors, the
 * Factory, the Prodleton's reify or constructDirect; duplicate, updateOriginInfo and
 * evalUndecorate produce new nodes from an existing one.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:application.
 */
public final class Papplication extends silver.compiler.definition.core.NExpr {
	/**
	 * Children at even indices (0, 2, 4) are nonterminals; those at odd indices (1, 3, 5) are the
	 * parenthesis and comma tokens.
	 */
	public static final int i_e = 0;
	public static final int i__G_1 = 1;
	public static final int i_es = 2;
	public static final int i__G_3 = 3;
	public static final int i_anns = 4;
	public static final int i__G_5 = 5;
	public static final String[] childNames = new String[]{"e", "_G_1", "es", "_G_3", "anns", "_G_5"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:Expr", "silver:compiler:definition:core:LParen_t", "silver:compiler:definition:core:AppExprs", "silver:compiler:definition:core:Comma_t", "silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:definition:core:RParen_t"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_application;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
	/**
	 * There are six rows, but the static block fills only rows 0, 2 and 4, so
	 * getChildInheritedAttributes returns null for the token indices.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The array holds one entry per child, in child order.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		// Each row is sized by the inherited-attribute count of that child's own nonterminal
		// (Expr, AppExprs or AnnoAppExprs), so the rows differ in length.
		childInheritedAttributes[i_es] = new common.Lazy[silver.compiler.definition.core.NAppExprs.num_inh_attrs];
		childInheritedAttributes[i_anns] = new common.Lazy[silver.compiler.definition.core.NAnnoAppExprs.num_inh_attrs];
	}

	/**
	 * Each field holds either an unforced value or, after its getter has run, the demanded result.
	 */
	private Object child_e;
	private Object child__G_1;
	private Object child_es;
	private Object child__G_3;
	private Object child_anns;
	private Object child__G_5;

	/**
	 * Main constructor; the other three delegate to it, passing false for uniqueness and/or a null
	 * origin.
	 */
	public Papplication(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c__G_1, final Object c_es, final Object c__G_3, final Object c_anns, final Object c__G_5) {
		super(origin, isUniqueInvocation);
		this.child_e = c_e;
		this.child__G_1 = c__G_1;
		this.child_es = c_es;
		this.child__G_3 = c__G_3;
		this.child_anns = c_anns;
		this.child__G_5 = c__G_5;
	}

	public Papplication(final silver.core.NOriginInfo origin, final Object c_e, final Object c__G_1, final Object c_es, final Object c__G_3, final Object c_anns, final Object c__G_5) {
		this(origin, false, c_e, c__G_1, c_es, c__G_3, c_anns, c__G_5);
	}

	public Papplication(final boolean isUniqueInvocation, final Object c_e, final Object c__G_1, final Object c_es, final Object c__G_3, final Object c_anns, final Object c__G_5) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_e, c__G_1, c_es, c__G_3, c_anns, c__G_5);
	}

	public Papplication(final Object c_e, final Object c__G_1, final Object c_es, final Object c__G_3, final Object c_anns, final Object c__G_5) {
		this((silver.core.NOriginInfo) null, c_e, c__G_1, c_es, c__G_3, c_anns, c__G_5);
	}

	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e);
		// Caching the demanded value means later reads skip demand and return the same object.
		this.child_e = result;
		return result;
	}

	/**
	 * Token children have no typed nonterminal class, so the getter returns Object after demanding
	 * and caching it.
	 */
	public final Object getChild__G_1() {
		final Object result = (Object) common.Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}

	public final silver.compiler.definition.core.NAppExprs getChild_es() {
		final silver.compiler.definition.core.NAppExprs result = (silver.compiler.definition.core.NAppExprs) common.Util.demand(this.child_es);
		this.child_es = result;
		return result;
	}

	public final Object getChild__G_3() {
		final Object result = (Object) common.Util.demand(this.child__G_3);
		this.child__G_3 = result;
		return result;
	}

	public final silver.compiler.definition.core.NAnnoAppExprs getChild_anns() {
		final silver.compiler.definition.core.NAnnoAppExprs result = (silver.compiler.definition.core.NAnnoAppExprs) common.Util.demand(this.child_anns);
		this.child_anns = result;
		return result;
	}

	public final Object getChild__G_5() {
		final Object result = (Object) common.Util.demand(this.child__G_5);
		this.child__G_5 = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Only the three nonterminal children are decorable; tokens and indices outside 0..5 yield
		// false.
		switch (i) {
			case 0: return true;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			case 4: return true;
			case 5: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
			// Each case forces the child through its getter; an unknown index returns null.
			case 0: return getChild_e();
			case 1: return getChild__G_1();
			case 2: return getChild_es();
			case 3: return getChild__G_3();
			case 4: return getChild_anns();
			case 5: return getChild__G_5();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			// Returns the stored field without forcing it, which may be an unevaluated value.
			case 0: return this.child_e;
			case 1: return this.child__G_1;
			case 2: return this.child_es;
			case 3: return this.child__G_3;
			case 4: return this.child_anns;
			case 5: return this.child__G_5;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// No child has a decoration site here, whatever the index.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		// There is no bounds check; the index must be below NExpr.num_syn_attrs.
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
		// Keeps this node's origin and takes all six children from the context in undecorated,
		// lazy form, tokens included.
		return new Papplication(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), context.childUndecoratedLazy(5));
	}

	// The Expr inherited attributes the applied expression (and a tuple's child) gets from top unchanged.
	public static final int[] copiedInhs = {Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr, Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr, Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr, Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr, Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr};

	// Forwards to functionApplication(e, es, anns), which takes the decorated children and forwards
	// to functionInvocation, partialApplication or curriedDispatchApplication.
	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Builds a new origin from the context's node and passes e, es and anns as decorated, lazy
		// children, dropping the three tokens. Uniqueness is false, and duplicateForForwarding
		// ties the result to this node with the label "Expr.sv".
		return new PfunctionApplication(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedLazy(i_e), context.childDecoratedLazy(i_es), context.childDecoratedLazy(i_anns)).duplicateForForwarding(context.getNode(), "Expr.sv");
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
		return "silver:compiler:definition:core:application";
	}

	@Override
	public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex, the new origin records both this node and the redex; otherwise it records
		// only this node.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// Forces e, es and anns and duplicates each one that is Tracked, with no redex and the
		// same notes. The token fields are passed through raw, neither forced nor duplicated.
		return new Papplication(oi, (this.getChild_e() instanceof common.Tracked ? ((common.Tracked) this.getChild_e()).duplicate(null, notes) : this.getChild_e()), this.child__G_1, (this.getChild_es() instanceof common.Tracked ? ((common.Tracked) this.getChild_es()).duplicate(null, notes) : this.getChild_es()), this.child__G_3, (this.getChild_anns() instanceof common.Tracked ? ((common.Tracked) this.getChild_anns()).duplicate(null, notes) : this.getChild_anns()), this.child__G_5);
	}

	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Reuses all six raw child fields unforced, so only the origin changes.
		return new Papplication(oi, this.child_e, this.child__G_1, this.child_es, this.child__G_3, this.child_anns, this.child__G_5);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	static void initProductionAttributeDefinitions() {
		// Only e gets these equations here; the rows for es and anns stay as the static block left
		// them. For example, a request for env on child e returns the env that this node
		// inherited.
		for (final int inh : copiedInhs) {
			// Each iteration's final inh is captured separately, so every lambda reads its own
			// attribute index and never the last one in the loop.
			childInheritedAttributes[i_e][inh] = context -> context.inherited(inh);
		}
		// As functionApplication unparses: e, then "(", es, ",", anns and ")", e.g. "f(x, y,k=1)".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> new common.StringCatter((common.StringCatter) context.childDecorated(i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(new common.StringCatter("("), new common.StringCatter((common.StringCatter) context.childDecorated(i_es).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs), new common.StringCatter(new common.StringCatter(","), new common.StringCatter((common.StringCatter) context.childDecorated(i_anns).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs), new common.StringCatter(")"))))));
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<Papplication> {
		@Override
		public Papplication reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			// Rejects the AST when the requested type fails to unify with Expr, when there are not
			// exactly six children, or when any annotation is given.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:application AST.");
			if (childASTs.length != 6)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:application expected 6 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:application expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_e = null;
			try {
				// The children are reified in order from 0 to 5; the first failure stops the loop
				// and is rethrown with the production name, child name, the count 6 and the index.
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:application", "e", 6, 0, e);
			}
			Object c__G_1 = null;
			try {
				// Tokens are reified like the nonterminal children, using their terminal type
				// names from childTypes.
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:application", "_G_1", 6, 1, e);
			}
			Object c_es = null;
			try {
				c_es = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[2] == null ? "Object" : childTypes[2]), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:application", "es", 6, 2, e);
			}
			Object c__G_3 = null;
			try {
				c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[3] == null ? "Object" : childTypes[3]), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:application", "_G_3", 6, 3, e);
			}
			Object c_anns = null;
			try {
				c_anns = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[4] == null ? "Object" : childTypes[4]), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:application", "anns", 6, 4, e);
			}
			Object c__G_5 = null;
			try {
				c__G_5 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[5] == null ? "Object" : childTypes[5]), childASTs[5]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:application", "_G_5", 6, 5, e);
			}
			// The origin points at the source AST and marks the node as built by reification.
			return new Papplication(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c__G_1, c_es, c__G_3, c_anns, c__G_5);
		}

		@Override
		public Papplication constructDirect(final Object[] children, final Object[] annos) {
			// Expects children to hold at least six entries in child order; annos is ignored and
			// the origin is null.
			return new Papplication((silver.core.NOriginInfo) null, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:application"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= e::Expr _G_1::LParen_t es::AppExprs _G_3::Comma_t anns::AnnoAppExprs _G_5::RParen_t "; }
		@Override public int getChildCount() { return 6; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.RTTIManager.Prodleton<Papplication> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<Papplication> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are ignored because this production declares none, and the new node gets
			// a fresh construction origin.
			return new Papplication(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final common.TypeRep getType() {
			// The function type of arity 6 is applied to the six child types in child order (Expr,
			// LParen_t, AppExprs, Comma_t, AnnoAppExprs, RParen_t), and the last application adds
			// the result type, Expr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:definition:core:AppExprs")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:application";
		}
	}
}
