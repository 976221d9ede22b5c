/*
 * Represents a nonterminal type through four children, fn, ks, data and tracked, all typed as
 * plain Object and none decorable. The equations print and name the type by fn, build its kind by
 * folding ks with arrowKind starting from starKind, always report a nonterminal, and read isData
 * straight from data. Each child is stored unforced, and its getter demands it and caches the
 * result in place. duplicate and updateOriginInfo differ only in the origin they attach and pass
 * all four stored children through untouched. Reification checks the AST's shape and then reifies
 * the children in order fn, ks, data, tracked, stopping at the first one that fails.
 */
package silver.compiler.definition.type;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:type:nonterminalType.
 */
public final class PnonterminalType extends silver.compiler.definition.type.NType {
	/**
	 * These indices fix the child order shared by the constructors, getChild, getChildLazy, reify
	 * and the factories.
	 */
	public static final int i_fn = 0;
	public static final int i_ks = 1;
	public static final int i_data = 2;
	public static final int i_tracked = 3;
	public static final String[] childNames = new String[]{"fn", "ks", "data", "tracked"};
	/**
	 * All entries are null, so reify falls back to "Object" for every child, and getTypeUnparse
	 * reports each child as Object.
	 */
	public static final String[] childTypes = new String[]{null, null, null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_nonterminalType;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.NType.num_syn_attrs];
	/**
	 * Four rows, one per child, left null because no child is decorable.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, in the order of childNames.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}

	/**
	 * Each of these fields holds a child or a value still to be demanded, until its getter
	 * replaces it with the forced result.
	 */
	private Object child_fn;
	private Object child_ks;
	private Object child_data;
	private Object child_tracked;

	public PnonterminalType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ks, final Object c_data, final Object c_tracked) {
		super(origin, isUniqueInvocation);
		this.child_fn = c_fn;
		this.child_ks = c_ks;
		this.child_data = c_data;
		this.child_tracked = c_tracked;
	}

	public PnonterminalType(final silver.core.NOriginInfo origin, final Object c_fn, final Object c_ks, final Object c_data, final Object c_tracked) {
		this(origin, false, c_fn, c_ks, c_data, c_tracked);
	}

	public PnonterminalType(final boolean isUniqueInvocation, final Object c_fn, final Object c_ks, final Object c_data, final Object c_tracked) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_fn, c_ks, c_data, c_tracked);
	}

	public PnonterminalType(final Object c_fn, final Object c_ks, final Object c_data, final Object c_tracked) {
		this((silver.core.NOriginInfo) null, c_fn, c_ks, c_data, c_tracked);
	}

	/**
	 * The cast to Object checks nothing, so any forced value is accepted; caching it means the
	 * value is computed only once.
	 */
	public final Object getChild_fn() {
		final Object result = (Object) common.Util.demand(this.child_fn);
		this.child_fn = result;
		return result;
	}

	public final Object getChild_ks() {
		final Object result = (Object) common.Util.demand(this.child_ks);
		this.child_ks = result;
		return result;
	}

	public final Object getChild_data() {
		final Object result = (Object) common.Util.demand(this.child_data);
		this.child_data = result;
		return result;
	}

	public final Object getChild_tracked() {
		final Object result = (Object) common.Util.demand(this.child_tracked);
		this.child_tracked = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Every case returns false, so no child of this production is ever decorated.
		switch (i) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_fn();
			case 1: return getChild_ks();
			case 2: return getChild_data();
			// Forces tracked like the others; getChildLazy returns the stored values without
			// forcing.
			case 3: return getChild_tracked();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_fn;
			case 1: return this.child_ks;
			case 2: return this.child_data;
			case 3: return this.child_tracked;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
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
		// The four children come from context.childUndecoratedLazy in index order, not from the
		// fields.
		return new PnonterminalType(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3));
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
		return "silver:compiler:definition:type:nonterminalType";
	}

	@Override
	public silver.compiler.definition.type.NType duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// Unlike PmonoType, the children are passed unforced and are never duplicated, even if
		// they are Tracked.
		return new PnonterminalType(oi, this.child_fn, this.child_ks, this.child_data, this.child_tracked);
	}

	@Override
	public silver.compiler.definition.type.NType updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Same as duplicate, except that the caller supplies the origin.
		return new PnonterminalType(oi, this.child_fn, this.child_ks, this.child_data, this.child_tracked);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:Type");
	}

	static void initProductionAttributeDefinitions() {
		// A nonterminal type is printed by its full name; its kind takes one argument of each kind in ks.
		synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(i_fn);
		// A right fold over the list in ks: for ks = [k1, k2] the result is arrowKind(k1,
		// arrowKind(k2, starKind)), and an empty ks gives starKind.
		synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = context -> silver.core.Pfoldr.invoke(context.originCtx, ParrowKind.factory, new PstarKind(), context.childAsIsLazy(i_ks));
		// A nonterminal type is named by its full name fn, is a nonterminal, and is data as its data flag says.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(i_fn);
		// True for every node of this production, whatever its children hold.
		synthesizedAttributes[Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type] = context -> true;
		// Returns data exactly as stored, with no conversion.
		synthesizedAttributes[Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(i_data);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnonterminalType> {
		@Override
		public PnonterminalType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:nonterminalType AST.");
			// Exactly four child ASTs are required; a wrong count raises a SilverError before any
			// child is reified.
			if (childASTs.length != 4)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:nonterminalType expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:nonterminalType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_fn = null;
			try {
				c_fn = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Each wrapper names the production, the child, the count 4 and that child's
				// index, so a failure in ks is reported as index 1.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:nonterminalType", "fn", 4, 0, e);
			}
			Object c_ks = null;
			try {
				c_ks = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:nonterminalType", "ks", 4, 1, e);
			}
			Object c_data = null;
			try {
				c_data = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[2] == null ? "Object" : childTypes[2]), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:nonterminalType", "data", 4, 2, e);
			}
			Object c_tracked = null;
			try {
				c_tracked = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[3] == null ? "Object" : childTypes[3]), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:nonterminalType", "tracked", 4, 3, e);
			}
			// The node is built only after all four children have been reified, with an origin
			// marking reification from origAST and rules.
			return new PnonterminalType(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_fn, c_ks, c_data, c_tracked);
		}

		@Override
		public PnonterminalType constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0..3] as given and unforced, with a null origin; an array shorter
			// than four throws.
			return new PnonterminalType((silver.core.NOriginInfo) null, children[0], children[1], children[2], children[3]);
		}

		@Override public String getName() { return "silver:compiler:definition:type:nonterminalType"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NType> getNonterminalton() { return silver.compiler.definition.type.NType.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Type ::= fn::Object ks::Object data::Object tracked::Object "; }
		@Override public int getChildCount() { return 4; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.RTTIManager.Prodleton<PnonterminalType> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PnonterminalType> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
		@Override
		public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes children[0..3] in the same order, with an origin from originCtx, and ignores
			// annotations.
			return new PnonterminalType(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
		}

		@Override
		public final common.TypeRep getType() {
			// A curried four-argument function type whose arguments are all Object, applied one by
			// one before the result Type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.BaseTypeRep("Object")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:nonterminalType";
		}
	}
}
