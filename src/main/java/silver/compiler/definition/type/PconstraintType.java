/*
 * Defines one way to build a polymorphic type: a node with three children, a bound list, a list of
 * contexts and a Type, where only the Type child is decorated. Children may be held unevaluated
 * and are evaluated by their getters, which store the result back in the field. The attribute
 * equations live in static tables indexed by constants from Init;
 * initProductionAttributeDefinitions fills them and the decorated node reads them through
 * getSynthesized and the other accessors. Nodes are built directly, through Factory with a
 * construction origin, or by Prodleton.reify from an AST, and duplicate and updateOriginInfo build
 * copies that carry new origin info.
 */
package silver.compiler.definition.type;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:type:constraintType.
 */
public final class PconstraintType extends silver.compiler.definition.type.NPolyType {
	/**
	 * These indices must match the switch cases in getChild, getChildLazy and isChildDecorable,
	 * and the order of childNames and childTypes.
	 */
	public static final int i_bound = 0;
	public static final int i_contexts = 1;
	public static final int i_ty = 2;
	public static final String[] childNames = new String[]{"bound", "contexts", "ty"};
	/**
	 * A null entry makes reify use "Object" as the expected type for that child, so only ty is
	 * checked against a named nonterminal type.
	 */
	public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:type:Type"};
	/**
	 * The local attribute count comes from Init and sizes every local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_constraintType;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized-attribute constants of the PolyType nonterminal; slots that
	 * initProductionAttributeDefinitions does not assign stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.NPolyType.num_syn_attrs];
	/**
	 * One row per child, but only the ty row is allocated in the static block; rows 0 and 1 stay
	 * null because those children are never decorated.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.type.NPolyType.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by the inherited-attribute count of Type, because ty is the only child decorated
		// here.
		childInheritedAttributes[i_ty] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	/**
	 * Each child field may hold an unevaluated value until its getter runs and replaces it with
	 * the result of common.Util.demand.
	 */
	private Object child_bound;
	private Object child_contexts;
	private Object child_ty;

	/**
	 * The other three constructors delegate here, passing false for isUniqueInvocation or a null
	 * origin when those are not given.
	 */
	public PconstraintType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_bound, final Object c_contexts, final Object c_ty) {
		super(origin, isUniqueInvocation);
		this.child_bound = c_bound;
		this.child_contexts = c_contexts;
		this.child_ty = c_ty;
	}

	public PconstraintType(final silver.core.NOriginInfo origin, final Object c_bound, final Object c_contexts, final Object c_ty) {
		this(origin, false, c_bound, c_contexts, c_ty);
	}

	public PconstraintType(final boolean isUniqueInvocation, final Object c_bound, final Object c_contexts, final Object c_ty) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_bound, c_contexts, c_ty);
	}

	public PconstraintType(final Object c_bound, final Object c_contexts, final Object c_ty) {
		this((silver.core.NOriginInfo) null, c_bound, c_contexts, c_ty);
	}

	/**
	 * Writing the demanded result back means later calls pass the stored result to demand, not the
	 * original field value.
	 */
	public final Object getChild_bound() {
		final Object result = (Object) common.Util.demand(this.child_bound);
		this.child_bound = result;
		return result;
	}

	public final Object getChild_contexts() {
		final Object result = (Object) common.Util.demand(this.child_contexts);
		this.child_contexts = result;
		return result;
	}

	public final silver.compiler.definition.type.NType getChild_ty() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_ty);
		this.child_ty = result;
		return result;
	}

	/**
	 * Agrees with childInheritedAttributes, where only index 2 has a row; any index outside 0..2
	 * also gives false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_bound();
			case 1: return getChild_contexts();
			case 2: return getChild_ty();
			default: return null;
		}
	}

	/**
	 * Returns the field without forcing it, unlike getChild, so a caller can copy a child that has
	 * not yet been evaluated.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_bound;
			case 1: return this.child_contexts;
			case 2: return this.child_ty;
			default: return null;
		}
	}

	/**
	 * No child has a separate decoration site, so this is null for every index.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Returns null for an attribute that has no equation in initProductionAttributeDefinitions.
	 */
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
	 * Rebuilds an undecorated node from the children the decorated context gives back, keeping
	 * this node's origin.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PconstraintType(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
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
		return "silver:compiler:definition:type:constraintType";
	}

	@Override
	public silver.compiler.definition.type.NPolyType duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex the new origin records both this node and the redex; without one it records
		// only this node.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// bound and contexts are shared as stored, possibly still unevaluated, while ty is forced
		// and duplicated with the same notes when it is Tracked.
		return new PconstraintType(oi, this.child_bound, this.child_contexts, (this.getChild_ty() instanceof common.Tracked ? ((common.Tracked) this.getChild_ty()).duplicate(null, notes) : this.getChild_ty()));
	}

	@Override
	public silver.compiler.definition.type.NPolyType updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Same three child fields, nothing forced; only the origin differs.
		return new PconstraintType(oi, this.child_bound, this.child_contexts, this.child_ty);
	}

	@Override
	public final common.TypeRep getType() {
		// Reports the nonterminal PolyType as its type, not the production, matching the check in
		// reify.
		return new common.BaseTypeRep("silver:compiler:definition:type:PolyType");
	}

	static void initProductionAttributeDefinitions() {
		// Decorated, a type scheme takes fresh type variables for its bound ones, once: these are its
		// boundVars, and its typerep (and each of its contexts) is renamed to them.
		synthesizedAttributes[Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType] = context -> PfreshTyVars.invoke(context.originCtx, context.childAsIs(i_bound));
		// The renaming from NPolyType.freshRenaming over the bound child is applied to the
		// undecorated ty.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType] = context -> PperformRenaming.invoke(context.originCtx, context.childAsIs(i_ty), NPolyType.freshRenaming(context, i_bound));
		// performContextRenaming gets the renaming at argument position 1, and the partial
		// function is mapped over the contexts list, giving one renamed context per input context.
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType] = context -> new silver.core.Isilver_core_Functor_List().getMember_map().invoke(context.originCtx, new Object[]{PperformContextRenaming.factory.invokePartial(new int[]{1}, new Object[]{NPolyType.freshRenaming(context, i_bound)}), context.childAsIs(i_contexts)}, null);
		// Unlike typerep, this reads the decorated ty child directly, so it uses no renaming.
		synthesizedAttributes[Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_PolyType] = context -> context.childDecorated(i_ty).synthesized(Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type);
		// Reads asNtOrDecType from the renamed typerep rather than from ty, so it depends on the
		// typerep equation above.
		synthesizedAttributes[Init.silver_compiler_definition_type_asNtOrDecType__ON__silver_compiler_definition_type_PolyType] = context -> ((common.Node) context.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)).synthesized(Init.silver_compiler_definition_type_asNtOrDecType__ON__silver_compiler_definition_type_Type);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconstraintType> {
		@Override
		public PconstraintType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:PolyType");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:constraintType AST.");
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:constraintType expected 3 child(ren), but got " + childASTs.length + ".");
			// With an empty expected list, any annotation name given makes the equality check
			// fail.
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:constraintType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_bound = null;
			try {
				c_bound = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:constraintType", "bound", 3, 0, e);
			}
			Object c_contexts = null;
			try {
				c_contexts = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:constraintType", "contexts", 3, 1, e);
			}
			Object c_ty = null;
			try {
				c_ty = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[2] == null ? "Object" : childTypes[2]), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:constraintType", "ty", 3, 2, e);
			}
			// The origin records the source AST and the reification rules, marked as set from
			// reification.
			return new PconstraintType(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_bound, c_contexts, c_ty);
		}

		@Override
		public PconstraintType constructDirect(final Object[] children, final Object[] annos) {
			// Builds the node with no origin; the annos argument is not read.
			return new PconstraintType((silver.core.NOriginInfo) null, children[0], children[1], children[2]);
		}

		@Override public String getName() { return "silver:compiler:definition:type:constraintType"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NPolyType> getNonterminalton() { return silver.compiler.definition.type.NPolyType.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::PolyType ::= bound::Object contexts::Object ty::Type "; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * One shared instance, returned by getProdleton for every node.
	 */
	public static final common.RTTIManager.Prodleton<PconstraintType> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PconstraintType> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NPolyType> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NPolyType> {
		@Override
		public final silver.compiler.definition.type.NPolyType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only the first three children are used and annotations are ignored; the origin comes
			// from the calling origin context.
			return new PconstraintType(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		@Override
		public final common.TypeRep getType() {
			// Describes a curried function of three arguments, Object, Object and Type, that
			// returns PolyType, matching getTypeUnparse.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("Object")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:PolyType"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:constraintType";
		}
	}
}
