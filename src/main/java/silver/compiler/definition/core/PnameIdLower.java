/*
 * Represents a Name node built from a single lower-case identifier token. Its synthesized
 * equations read the token directly: the name and its unparsed form are both the token's lexeme,
 * and nameLoc is the token's location. As in the other productions here, the child may be stored
 * unevaluated and is forced and cached on first read. Prodleton reifies a node from an AST, and
 * Factory builds one from an argument array.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:nameIdLower.
 */
public final class PnameIdLower extends silver.compiler.definition.core.NName {
	public static final int i_id = 0;
	public static final String[] childNames = new String[]{"id"};
	/**
	 * Because the child is typed, reify targets the IdLower_t terminal type rather than Object.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:IdLower_t"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nameIdLower;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NName.num_syn_attrs];
	/**
	 * A single row for the token child; the static block leaves it null because a terminal is
	 * never decorated.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}

	private Object child_id;

	/**
	 * The token is stored as passed and may be a thunk until getChild_id or an attribute forces
	 * it.
	 */
	public PnameIdLower(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id) {
		super(origin, isUniqueInvocation);
		this.child_id = c_id;
	}

	public PnameIdLower(final silver.core.NOriginInfo origin, final Object c_id) {
		this(origin, false, c_id);
	}

	public PnameIdLower(final boolean isUniqueInvocation, final Object c_id) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_id);
	}

	public PnameIdLower(final Object c_id) {
		this((silver.core.NOriginInfo) null, c_id);
	}

	/**
	 * Forces the token once and caches it in the field.
	 */
	public final Object getChild_id() {
		final Object result = (Object) common.Util.demand(this.child_id);
		this.child_id = result;
		return result;
	}

	/**
	 * The terminal child and any other index are never decorated.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Index 0 yields the forced token; every other index yields null.
		switch (i) {
			case 0: return getChild_id();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_id;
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

	/**
	 * Rebuilds the node from the context's undecorated child while keeping this node's origin.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PnameIdLower(this.origin, context.childUndecoratedLazy(0));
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
		return "silver:compiler:definition:core:nameIdLower";
	}

	/**
	 * The origin names this node, plus the redex when one is given. The token is shared, not
	 * copied.
	 */
	@Override
	public silver.compiler.definition.core.NName duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PnameIdLower(oi, this.child_id);
	}

	@Override
	public silver.compiler.definition.core.NName updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PnameIdLower(oi, this.child_id);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Name");
	}

	static void initProductionAttributeDefinitions() {
		// The name is the identifier's text.
		synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name] = context -> ((TIdLower_t) context.childAsIs(i_id)).lexeme;
		// The unparse string is exactly the lexeme, so a name prints back as the text it was read
		// from.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name] = context -> ((TIdLower_t) context.childAsIs(i_id)).lexeme;
		// nameLoc is whatever location the token carries; for a token made by Pname, that is the
		// ambient location.
		synthesizedAttributes[Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name] = context -> ((TIdLower_t) context.childAsIs(i_id)).location;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnameIdLower> {
		@Override
		public PnameIdLower reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Name");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nameIdLower AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:nameIdLower expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:nameIdLower expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_id = null;
			try {
				c_id = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:nameIdLower", "id", 1, 0, e);
			}
			// The origin records that the node came from reifying origAST.
			return new PnameIdLower(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_id);
		}

		@Override
		public PnameIdLower constructDirect(final Object[] children, final Object[] annos) {
			return new PnameIdLower((silver.core.NOriginInfo) null, children[0]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:nameIdLower"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NName> getNonterminalton() { return silver.compiler.definition.core.NName.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Name ::= id::IdLower_t "; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.RTTIManager.Prodleton<PnameIdLower> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PnameIdLower> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NName> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NName> {
		@Override
		public final silver.compiler.definition.core.NName invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnameIdLower(originCtx.makeNewConstructionOrigin(true), children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:IdLower_t")), new common.BaseTypeRep("silver:compiler:definition:core:Name"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:nameIdLower";
		}
	}
}
