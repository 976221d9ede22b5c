/*
 * Models a context pairing an untyped first child with a Type child, and defines two synthesized
 * attributes for it. The first child, wrapped in a just value, is the class name the context
 * reports. The Type child supplies the free type variables. Only the Type child is decorable, so
 * only it gets an inherited-attribute table. duplicate leaves the first child as stored and copies
 * the Type child when it is tracked. Prodleton rebuilds the node from an AST in child order, and
 * Factory builds it from a two-element argument array.
 */
package silver.compiler.definition.type;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:type:instContext.
 */
public final class PinstContext extends silver.compiler.definition.type.NContext {
	/**
	 * Child positions: 0 for cls and 1 for t. They must agree with childNames, childTypes, the
	 * switch cases and the static block.
	 */
	public static final int i_cls = 0;
	public static final int i_t = 1;
	public static final String[] childNames = new String[]{"cls", "t"};
	/**
	 * cls has no declared type, so reify uses "Object" for it. t is reconstructed as a Type.
	 */
	public static final String[] childTypes = new String[]{null, "silver:compiler:definition:type:Type"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_instContext;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the attribute number that applies to every Context production. Here two slots are
	 * assigned, one of whose indices comes from the env package's Init.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.NContext.num_syn_attrs];
	/**
	 * Row 0, for cls, stays null. Only row 1, for t, is allocated in the static block.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.type.NContext.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The table is sized by the Type nonterminal's inherited count because t is a Type. Its
		// entries stay null until some other code stores a definition.
		childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	/**
	 * Both fields hold thunks or forced values, and their getters overwrite them with the forced
	 * value.
	 */
	private Object child_cls;
	private Object child_t;

	public PinstContext(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_cls, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_cls = c_cls;
		this.child_t = c_t;
	}

	/**
	 * The convenience constructors default isUniqueInvocation to false and the origin to null.
	 */
	public PinstContext(final silver.core.NOriginInfo origin, final Object c_cls, final Object c_t) {
		this(origin, false, c_cls, c_t);
	}

	public PinstContext(final boolean isUniqueInvocation, final Object c_cls, final Object c_t) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_cls, c_t);
	}

	public PinstContext(final Object c_cls, final Object c_t) {
		this((silver.core.NOriginInfo) null, c_cls, c_t);
	}

	public final Object getChild_cls() {
		// Forces cls without a cast check because it is typed Object, then caches the forced
		// value.
		final Object result = (Object) common.Util.demand(this.child_cls);
		this.child_cls = result;
		return result;
	}

	public final silver.compiler.definition.type.NType getChild_t() {
		// Forces t and casts it to NType, failing with ClassCastException if it is not a Type
		// node. The result replaces the stored thunk.
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Only t is decorable, which matches the single inherited-attribute row allocated in the
		// static block.
		switch (i) {
			case 0: return false;
			case 1: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
			// getChild forces the children, while getChildLazy returns them as stored. An unknown
			// index yields null.
			case 0: return getChild_cls();
			case 1: return getChild_t();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_cls;
			case 1: return this.child_t;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		// There is no bounds check; an index at or beyond num_syn_attrs throws.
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
		// Both children are taken back from the decorated context in lazy, undecorated form, and
		// the existing origin is kept.
		return new PinstContext(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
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
		return "silver:compiler:definition:type:instContext";
	}

	@Override
	public silver.compiler.definition.type.NContext duplicate(final common.Node redex, final common.ConsCell notes) {
		// When a redex is given, the origin records both this node and the redex; otherwise it
		// records only this node.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// cls is passed as stored, even if still unforced. t is forced so it can be tested, and is
		// duplicated with a null redex and the same notes when it is Tracked.
		return new PinstContext(oi, this.child_cls, (this.getChild_t() instanceof common.Tracked ? ((common.Tracked) this.getChild_t()).duplicate(null, notes) : this.getChild_t()));
	}

	@Override
	public silver.compiler.definition.type.NContext updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Both children are kept as stored, so nothing is forced or copied.
		return new PinstContext(oi, this.child_cls, this.child_t);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:Context");
	}

	static void initProductionAttributeDefinitions() {
		// An instance context names its class.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_contextClassName__ON__silver_compiler_definition_type_Context] = context -> new silver.core.Pjust(context.childAsIs(i_cls));
		// The free variables of an instance context are those of its type.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] = context -> context.childDecorated(i_t).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PinstContext> {
		@Override
		public PinstContext reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Context");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:instContext AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:instContext expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:instContext expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_cls = null;
			try {
				// cls is reified against "Object" because its declared type is null. A failure
				// stops before t is attempted.
				c_cls = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// The trace carries the production name, the child name, the count 2 and the
				// failing index, which is 0 here and 1 for t.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:instContext", "cls", 2, 0, e);
			}
			Object c_t = null;
			try {
				c_t = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:instContext", "t", 2, 1, e);
			}
			// The origin marks the node as built by reification and keeps the AST and the rules.
			return new PinstContext(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_cls, c_t);
		}

		@Override
		public PinstContext constructDirect(final Object[] children, final Object[] annos) {
			// There is no origin and no length check, so children needs at least two elements.
			// annos is ignored.
			return new PinstContext((silver.core.NOriginInfo) null, children[0], children[1]);
		}

		@Override public String getName() { return "silver:compiler:definition:type:instContext"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NContext> getNonterminalton() { return silver.compiler.definition.type.NContext.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Context ::= cls::Object t::Type "; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.RTTIManager.Prodleton<PinstContext> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PinstContext> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NContext> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NContext> {
		@Override
		public final silver.compiler.definition.type.NContext invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, and annotations are ignored.
			return new PinstContext(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// The curried signature is Object -> Type -> Context: a two-argument function applied
			// first to cls's type, then to t's, then to the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("Object")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Context"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:instContext";
		}
	}
}
