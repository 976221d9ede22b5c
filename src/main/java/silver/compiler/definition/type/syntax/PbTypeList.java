/*
 * Represents a BracketedTypeExprs node for a type list written between angle brackets. Two token
 * children, _G_0 and _G_2, surround a TypeExprs child tl, which is the only child this node
 * decorates. The node passes appArgKinds down to tl and passes tl's types and missingCount
 * straight up, while its unparse wraps tl's text in < and >. The getters force and cache children
 * on first use, and attribute equations sit in static tables filled by
 * initProductionAttributeDefinitions. The Prodleton and Factory rebuild nodes from an AST or a
 * child array.
 */
package silver.compiler.definition.type.syntax;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:type:syntax:bTypeList.
 */
public final class PbTypeList extends silver.compiler.definition.type.syntax.NBracketedTypeExprs {
	/**
	 * Child positions in source order (opening token, type list, closing token); they match
	 * childNames, childTypes and the constructor parameters.
	 */
	public static final int i__G_0 = 0;
	public static final int i_tl = 1;
	public static final int i__G_2 = 2;
	public static final String[] childNames = new String[]{"_G_0", "tl", "_G_2"};
	/**
	 * Every child has a declared type, so reify never falls back to Object here.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:LT_t", "silver:compiler:definition:type:syntax:TypeExprs", "silver:compiler:definition:core:GT_t"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_bTypeList;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedTypeExprs.num_syn_attrs];
	/**
	 * Three rows, one per child, but only tl's row is allocated in the static block, since the two
	 * tokens get no inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedTypeExprs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized to the TypeExprs inherited-attribute count so the appArgKinds equation can sit at
		// its index.
		childInheritedAttributes[i_tl] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExprs.num_inh_attrs];
	}

	/**
	 * Each may hold a value still to be forced; the matching getter replaces it with the forced
	 * result.
	 */
	private Object child__G_0;
	private Object child_tl;
	private Object child__G_2;

	/**
	 * Every other constructor ends here, with a null origin and isUniqueInvocation false as the
	 * defaults.
	 */
	public PbTypeList(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_tl, final Object c__G_2) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
		this.child_tl = c_tl;
		this.child__G_2 = c__G_2;
	}

	public PbTypeList(final silver.core.NOriginInfo origin, final Object c__G_0, final Object c_tl, final Object c__G_2) {
		this(origin, false, c__G_0, c_tl, c__G_2);
	}

	public PbTypeList(final boolean isUniqueInvocation, final Object c__G_0, final Object c_tl, final Object c__G_2) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c__G_0, c_tl, c__G_2);
	}

	public PbTypeList(final Object c__G_0, final Object c_tl, final Object c__G_2) {
		this((silver.core.NOriginInfo) null, c__G_0, c_tl, c__G_2);
	}

	/**
	 * Forces the opening token and caches it in the field; the closing-token getter below works
	 * the same way.
	 */
	public final Object getChild__G_0() {
		final Object result = (Object) common.Util.demand(this.child__G_0);
		this.child__G_0 = result;
		return result;
	}

	/**
	 * Forces tl, caches it in the field and casts it, so a child that is not a TypeExprs fails
	 * with ClassCastException on first access.
	 */
	public final silver.compiler.definition.type.syntax.NTypeExprs getChild_tl() {
		final silver.compiler.definition.type.syntax.NTypeExprs result = (silver.compiler.definition.type.syntax.NTypeExprs) common.Util.demand(this.child_tl);
		this.child_tl = result;
		return result;
	}

	public final Object getChild__G_2() {
		final Object result = (Object) common.Util.demand(this.child__G_2);
		this.child__G_2 = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// The tokens at 0 and 2 are not decorable, nor is any out-of-range index; only tl at 1 is.
		switch (i) {
			case 0: return false;
			case 1: return true;
			case 2: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Forces through the getters; an index outside 0..2 yields null.
		switch (i) {
			case 0: return getChild__G_0();
			case 1: return getChild_tl();
			case 2: return getChild__G_2();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Hands back the stored fields unforced, so values not yet forced stay that way.
		switch (i) {
			case 0: return this.child__G_0;
			case 1: return this.child_tl;
			case 2: return this.child__G_2;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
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
		// Rebuilds an undecorated copy with the same origin from the context's undecorated
		// children, each taken lazily.
		return new PbTypeList(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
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
		return "silver:compiler:definition:type:syntax:bTypeList";
	}

	@Override
	public silver.compiler.definition.type.syntax.NBracketedTypeExprs duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex, the new origin records this node and the redex; otherwise it records only
		// this node.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// Unlike the tokens, tl is forced and, when it is Tracked, duplicated with a null redex
		// and the same notes, so the copy gets its own tl with new origin information. The first
		// getChild_tl call caches tl, so the repeated calls do not force it again.
		return new PbTypeList(oi, this.child__G_0, (this.getChild_tl() instanceof common.Tracked ? ((common.Tracked) this.getChild_tl()).duplicate(null, notes) : this.getChild_tl()), this.child__G_2);
	}

	@Override
	public silver.compiler.definition.type.syntax.NBracketedTypeExprs updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Only the origin changes; all three children, including tl, are shared with this node
		// without duplication.
		return new PbTypeList(oi, this.child__G_0, this.child_tl, this.child__G_2);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs");
	}

	/**
	 * Unparse example: if tl unparses as Integer, String, the result is <Integer, String>. The
	 * token children themselves are never consulted for it.
	 */
	static void initProductionAttributeDefinitions() {
		// The types between angle brackets, taking the argument kinds given to them.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = context -> new common.StringCatter(new common.StringCatter("<"), new common.StringCatter(context.childDecorated(i_tl).<common.StringCatter>synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs), new common.StringCatter(">")));
		// types and missingCount come straight from the decorated tl and this node adds nothing to
		// either, so, for example, a missingCount of 2 on tl is 2 here too.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = context -> context.childDecorated(i_tl).synthesized(Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs);
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = context -> context.childDecorated(i_tl).synthesized(Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs);
		// tl's appArgKinds is the appArgKinds this node itself inherits, passed on unchanged.
		childInheritedAttributes[i_tl][Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_TypeExprs] = context -> context.inherited(Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PbTypeList> {
		@Override
		public PbTypeList reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Fails before reifying any child if the requested type does not unify with
			// BracketedTypeExprs.
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:bTypeList AST.");
			// Exactly three child ASTs are required, and no annotation names.
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:bTypeList expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:bTypeList expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c__G_0 = null;
			try {
				// Children are reified in order against their declared types. A failure is
				// rethrown naming the production, the child, the count 3 and its position.
				c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:bTypeList", "_G_0", 3, 0, e);
			}
			Object c_tl = null;
			try {
				c_tl = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:bTypeList", "tl", 3, 1, e);
			}
			Object c__G_2 = null;
			try {
				c__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[2] == null ? "Object" : childTypes[2]), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:bTypeList", "_G_2", 3, 2, e);
			}
			// The origin marks the node as reified from origAST under the given rules.
			return new PbTypeList(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0, c_tl, c__G_2);
		}

		@Override
		public PbTypeList constructDirect(final Object[] children, final Object[] annos) {
			// Null origin, annos ignored; children must hold at least three entries or the array
			// access throws.
			return new PbTypeList((silver.core.NOriginInfo) null, children[0], children[1], children[2]);
		}

		@Override public String getName() { return "silver:compiler:definition:type:syntax:bTypeList"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.syntax.NBracketedTypeExprs> getNonterminalton() { return silver.compiler.definition.type.syntax.NBracketedTypeExprs.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::BracketedTypeExprs ::= _G_0::LT_t tl::TypeExprs _G_2::GT_t "; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.RTTIManager.Prodleton<PbTypeList> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PbTypeList> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.type.syntax.NBracketedTypeExprs> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.syntax.NBracketedTypeExprs> {
		@Override
		public final silver.compiler.definition.type.syntax.NBracketedTypeExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context; only the first three children are read,
			// and annotations are ignored.
			return new PbTypeList(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		@Override
		public final common.TypeRep getType() {
			// A three-argument function type from LT_t, TypeExprs and GT_t to BracketedTypeExprs,
			// built by nested applications in child order.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:LT_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:GT_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:bTypeList";
		}
	}
}
