/*
 * Models a context with two Type children and defines one synthesized attribute for it: its free
 * type variables, which are the union of the free variables of both children. Both children are
 * decorable. The static block therefore gives each of them an inherited-attribute table sized for
 * Type, and the decorated context later reads the children's attributes through it. Each child is
 * stored unevaluated and is forced and cached by its getter. duplicate forces both children and
 * copies any tracked child, while updateOriginInfo and evalUndecorate keep them lazy. Prodleton
 * reifies the children in order i1 then i2, and Factory builds the node from a two-element
 * argument array.
 */
package silver.compiler.definition.type;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:type:inhSubsetContext.
 */
public final class PinhSubsetContext extends silver.compiler.definition.type.NContext {
	/**
	 * Child positions 0 and 1. They must agree with childNames, childTypes, the switch cases and
	 * the static block.
	 */
	public static final int i_i1 = 0;
	public static final int i_i2 = 1;
	public static final String[] childNames = new String[]{"i1", "i2"};
	/**
	 * Both children are declared as Type, so reify reconstructs each against that type rather than
	 * "Object".
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_inhSubsetContext;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the attribute number that applies to every Context production. Only the
	 * freeVariables slot is assigned in initProductionAttributeDefinitions; the others stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.NContext.num_syn_attrs];
	/**
	 * One row per child, allocated in the static block. The rows are sized by the Type
	 * nonterminal's inherited count because the children are Types, not Contexts.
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
		// Every entry in these rows starts null. A child gets inherited values only where some
		// other code stores a definition in them.
		childInheritedAttributes[i_i1] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[i_i2] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	/**
	 * The two fields hold thunks or forced values and are overwritten by their getters after the
	 * first force.
	 */
	private Object child_i1;
	private Object child_i2;

	public PinhSubsetContext(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_i1, final Object c_i2) {
		super(origin, isUniqueInvocation);
		this.child_i1 = c_i1;
		this.child_i2 = c_i2;
	}

	/**
	 * The convenience constructors default isUniqueInvocation to false and the origin to null.
	 */
	public PinhSubsetContext(final silver.core.NOriginInfo origin, final Object c_i1, final Object c_i2) {
		this(origin, false, c_i1, c_i2);
	}

	public PinhSubsetContext(final boolean isUniqueInvocation, final Object c_i1, final Object c_i2) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_i1, c_i2);
	}

	public PinhSubsetContext(final Object c_i1, final Object c_i2) {
		this((silver.core.NOriginInfo) null, c_i1, c_i2);
	}

	public final silver.compiler.definition.type.NType getChild_i1() {
		// The cast to NType fails with ClassCastException if the forced value is not a Type node.
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_i1);
		// Caching the forced node means later calls, including the second call inside duplicate,
		// return it without evaluating it again.
		this.child_i1 = result;
		return result;
	}

	public final silver.compiler.definition.type.NType getChild_i2() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_i2);
		this.child_i2 = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Both children are decorable, which matches the two inherited-attribute rows allocated in
		// the static block. An out-of-range index reports false.
		switch (i) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
			// getChild forces the children, while getChildLazy returns them as stored. An unknown
			// index yields null.
			case 0: return getChild_i1();
			case 1: return getChild_i2();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_i1;
			case 1: return this.child_i2;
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
		// Both children are taken back from the decorated context in undecorated, lazy form, and
		// the existing origin is kept.
		return new PinhSubsetContext(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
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
		return "silver:compiler:definition:type:inhSubsetContext";
	}

	@Override
	public silver.compiler.definition.type.NContext duplicate(final common.Node redex, final common.ConsCell notes) {
		// When a redex is given, the origin records both this node and the redex, with the same
		// notes on each side.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// Forces both children, because the instanceof test needs real values. Each Tracked child
		// is duplicated with a null redex and the same notes, and other values are passed through.
		// Each getter runs twice per child, but the second call hits the cache.
		return new PinhSubsetContext(oi, (this.getChild_i1() instanceof common.Tracked ? ((common.Tracked) this.getChild_i1()).duplicate(null, notes) : this.getChild_i1()), (this.getChild_i2() instanceof common.Tracked ? ((common.Tracked) this.getChild_i2()).duplicate(null, notes) : this.getChild_i2()));
	}

	@Override
	public silver.compiler.definition.type.NContext updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Unlike duplicate, this keeps the children exactly as stored and does not force or copy
		// them.
		return new PinhSubsetContext(oi, this.child_i1, this.child_i2);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:Context");
	}

	static void initProductionAttributeDefinitions() {
		// The free variables of a subset context are those of both sets.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] = context -> PsetUnionTyVars.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(i_i1, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(i_i2, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type));
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PinhSubsetContext> {
		@Override
		public PinhSubsetContext reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Context");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:inhSubsetContext AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:inhSubsetContext expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:inhSubsetContext expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_i1 = null;
			try {
				// i1 is reified first. A failure here throws before i2 is attempted.
				c_i1 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// The trace carries the production name, the child name, the child count 2 and the
				// failing index, which is 0 here and 1 for i2.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:inhSubsetContext", "i1", 2, 0, e);
			}
			Object c_i2 = null;
			try {
				c_i2 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:inhSubsetContext", "i2", 2, 1, e);
			}
			// The origin marks the node as built by reification and keeps the AST and the rules.
			return new PinhSubsetContext(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_i1, c_i2);
		}

		@Override
		public PinhSubsetContext constructDirect(final Object[] children, final Object[] annos) {
			// There is no origin and no length check, so children needs at least two elements.
			// annos is ignored.
			return new PinhSubsetContext((silver.core.NOriginInfo) null, children[0], children[1]);
		}

		@Override public String getName() { return "silver:compiler:definition:type:inhSubsetContext"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NContext> getNonterminalton() { return silver.compiler.definition.type.NContext.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Context ::= i1::Type i2::Type "; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.RTTIManager.Prodleton<PinhSubsetContext> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PinhSubsetContext> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NContext> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NContext> {
		@Override
		public final silver.compiler.definition.type.NContext invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, and annotations are ignored.
			return new PinhSubsetContext(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// The curried signature is Type -> Type -> Context: a two-argument function applied
			// first to i1's type, then to i2's, then to the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Context"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:inhSubsetContext";
		}
	}
}
