/*
 * Represents the botlSome production of BracketedOptTypeExprs: a node that wraps exactly one
 * BracketedTypeExprs child, btl. Each instance holds only that child, which may not have been
 * demanded yet. All per-production equation tables are static arrays, shared by every instance and
 * indexed by attribute numbers from Init. initProductionAttributeDefinitions fills those tables:
 * unparse, types and missingCount become copies of the child's values, and env, grammarName and
 * flowEnv are handed down to the child. Until it runs, those slots are null and the lookup methods
 * return null. Nodes come from the constructors, Factory.invoke, or Prodleton's reify and
 * constructDirect.
 */
package silver.compiler.definition.type.syntax;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:type:syntax:botlSome.
 */
public final class PbotlSome extends silver.compiler.definition.type.syntax.NBracketedOptTypeExprs {
	/**
	 * Position of btl in childNames, childTypes, childInheritedAttributes and the getChild
	 * switches; the production has no other child.
	 */
	public static final int i_btl = 0;
	public static final String[] childNames = new String[]{"btl"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:type:syntax:BracketedTypeExprs"};
	/**
	 * Count of local attributes, taken from Init; it sizes the seven local tables below, which all
	 * have length zero when the count is zero.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_botlSome;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of the nonterminal; a slot that
	 * initProductionAttributeDefinitions does not assign stays null and getSynthesized returns
	 * null for it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_syn_attrs];
	/**
	 * The outer index is the child position and the inner array holds one equation per inherited
	 * attribute that child receives; the static block sizes the single inner row.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by the inherited-attribute count of BracketedTypeExprs, the child's nonterminal,
		// because the three equations set later are indexed by the child's attribute numbers, not
		// this node's.
		childInheritedAttributes[i_btl] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedTypeExprs.num_inh_attrs];
	}

	/**
	 * Typed Object because the constructors accept any value. getChild_btl passes it through
	 * common.Util.demand and casts the result to NBracketedTypeExprs.
	 */
	private Object child_btl;

	/**
	 * Main constructor; the other three delegate here with a null origin, isUniqueInvocation
	 * false, or both. The child is stored as given, without being demanded.
	 */
	public PbotlSome(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_btl) {
		super(origin, isUniqueInvocation);
		this.child_btl = c_btl;
	}

	public PbotlSome(final silver.core.NOriginInfo origin, final Object c_btl) {
		this(origin, false, c_btl);
	}

	public PbotlSome(final boolean isUniqueInvocation, final Object c_btl) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_btl);
	}

	public PbotlSome(final Object c_btl) {
		this((silver.core.NOriginInfo) null, c_btl);
	}

	/**
	 * Demands the stored child, casts it to NBracketedTypeExprs, and writes the result back into
	 * child_btl. Later calls, getChildLazy and updateOriginInfo then see the demanded value
	 * instead of the original argument. A child of the wrong type fails here with
	 * ClassCastException, not at construction.
	 */
	public final silver.compiler.definition.type.syntax.NBracketedTypeExprs getChild_btl() {
		final silver.compiler.definition.type.syntax.NBracketedTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedTypeExprs) common.Util.demand(this.child_btl);
		this.child_btl = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Position 0 is decorable, which matches the three inherited equations given to the child;
		// any other index yields false.
		switch (i) {
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Unlike getChildLazy, this demands the child; an index other than 0 gives null rather
		// than throwing.
		switch (i) {
			case 0: return getChild_btl();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_btl;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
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
		return new PbotlSome(this.origin, context.childUndecoratedLazy(0));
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
		return "silver:compiler:definition:type:syntax:botlSome";
	}

	@Override
	public silver.compiler.definition.type.syntax.NBracketedOptTypeExprs duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PbotlSome(oi, (this.getChild_btl() instanceof common.Tracked ? ((common.Tracked) this.getChild_btl()).duplicate(null, notes) : this.getChild_btl()));
	}

	@Override
	public silver.compiler.definition.type.syntax.NBracketedOptTypeExprs updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PbotlSome(oi, this.child_btl);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs");
	}

	static void initProductionAttributeDefinitions() {
		// The bracketed types, in this node's environment.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = context -> context.childDecorated(i_btl).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = context -> context.childDecorated(i_btl).synthesized(Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = context -> context.childDecorated(i_btl).synthesized(Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
		// Each inherited equation reads the same-named attribute from this node's own context, so
		// env, grammarName and flowEnv reach the child unchanged.
		childInheritedAttributes[i_btl][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		childInheritedAttributes[i_btl][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = context -> context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		childInheritedAttributes[i_btl][Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = context -> context.inherited(Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PbotlSome> {
		@Override
		public PbotlSome reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:botlSome AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:botlSome expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:botlSome expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_btl = null;
			try {
				// childTypes[0] is non-null here, so the child is reified as BracketedTypeExprs. A
				// failure is rethrown as ChildReifyTraceException carrying the child name btl,
				// child count 1 and index 0.
				c_btl = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:botlSome", "btl", 1, 0, e);
			}
			// The origin records the source AST and the rules and is marked as set from
			// reification.
			return new PbotlSome(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_btl);
		}

		@Override
		public PbotlSome constructDirect(final Object[] children, final Object[] annos) {
			// Builds with a null origin and ignores annos, since this production takes no
			// annotations; children must have at least one element.
			return new PbotlSome((silver.core.NOriginInfo) null, children[0]);
		}

		@Override public String getName() { return "silver:compiler:definition:type:syntax:botlSome"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs> getNonterminalton() { return silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::BracketedOptTypeExprs ::= btl::BracketedTypeExprs "; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.RTTIManager.Prodleton<PbotlSome> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PbotlSome> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs> {
		@Override
		public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is built by the calling context; the annotations array is ignored.
			return new PbotlSome(originCtx.makeNewConstructionOrigin(true), children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			// Describes the production as a function of one positional argument and no
			// annotations, applied to BracketedTypeExprs, yielding BracketedOptTypeExprs.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:botlSome";
		}
	}
}
