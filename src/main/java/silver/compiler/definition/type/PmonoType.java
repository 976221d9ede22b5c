/*
 * Builds a type scheme from a single Type child, with no bound variables and no contexts. The
 * child is stored unforced in child_ty, and getChild_ty forces it and writes the result back, so
 * evaluation happens at most once per node. The equations in initProductionAttributeDefinitions
 * either return the child unchanged (monoType, typerep), return empty lists (boundVars, contexts),
 * or read isNonterminal and asNtOrDecType from the decorated child. The child is the only
 * decorable slot, and the static block gives it a row of inherited-attribute equations sized for
 * Type.
 */
package silver.compiler.definition.type;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:type:monoType.
 */
public final class PmonoType extends silver.compiler.definition.type.NPolyType {
	/**
	 * The child's index, used both in the attribute equations and in the index switches below.
	 */
	public static final int i_ty = 0;
	public static final String[] childNames = new String[]{"ty"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:type:Type"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_monoType;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.NPolyType.num_syn_attrs];
	/**
	 * One row per child; the static block fills row 0 before any instance exists.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.type.NPolyType.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, in the same order as childNames.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The row is sized by NType's inherited count, not NPolyType's, because the child is a
		// Type; its entries start null.
		childInheritedAttributes[i_ty] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	/**
	 * Holds either the child itself or a value still to be demanded, until getChild_ty replaces it
	 * with the forced result.
	 */
	private Object child_ty;

	public PmonoType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ty) {
		super(origin, isUniqueInvocation);
		this.child_ty = c_ty;
	}

	public PmonoType(final silver.core.NOriginInfo origin, final Object c_ty) {
		this(origin, false, c_ty);
	}

	public PmonoType(final boolean isUniqueInvocation, final Object c_ty) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_ty);
	}

	public PmonoType(final Object c_ty) {
		this((silver.core.NOriginInfo) null, c_ty);
	}

	public final silver.compiler.definition.type.NType getChild_ty() {
		// demand forces a deferred value; the cast throws ClassCastException if the result is not
		// an NType.
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_ty);
		// Caching the forced value means later getChild or getChild_ty calls skip evaluation;
		// getChildLazy then returns the forced value too.
		this.child_ty = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			// Only ty, at index 0, may be decorated; any other index is false.
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
			// Forces the child, whereas getChildLazy below returns the stored value, which may
			// still be unevaluated.
			case 0: return getChild_ty();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_ty;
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
		// The child is taken from context.childUndecoratedLazy(0), not from child_ty, so the
		// result follows the decorated node's child.
		return new PmonoType(this.origin, context.childUndecoratedLazy(0));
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
		return "silver:compiler:definition:type:monoType";
	}

	@Override
	public silver.compiler.definition.type.NPolyType duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// Forces the child; a Tracked child is duplicated with no redex and the same notes so its
		// origin points back, and any other child is shared unchanged.
		return new PmonoType(oi, (this.getChild_ty() instanceof common.Tracked ? ((common.Tracked) this.getChild_ty()).duplicate(null, notes) : this.getChild_ty()));
	}

	@Override
	public silver.compiler.definition.type.NPolyType updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Passes child_ty through unforced and unduplicated, unlike duplicate, so only the top
		// origin changes.
		return new PmonoType(oi, this.child_ty);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:PolyType");
	}

	static void initProductionAttributeDefinitions() {
		// A monomorphic type scheme is its type, with no bound variables and no contexts.
		synthesizedAttributes[Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType] = context -> context.childAsIs(i_ty);
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType] = context -> context.childAsIs(i_ty);
		synthesizedAttributes[Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType] = context -> common.ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType] = context -> common.ConsCell.nil;
		// Each of these forces decoration of the child and reads the Type attribute of the same
		// name, so the scheme reports whatever its child reports.
		synthesizedAttributes[Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_PolyType] = context -> context.childDecorated(i_ty).synthesized(Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type);
		synthesizedAttributes[Init.silver_compiler_definition_type_asNtOrDecType__ON__silver_compiler_definition_type_PolyType] = context -> context.childDecorated(i_ty).synthesized(Init.silver_compiler_definition_type_asNtOrDecType__ON__silver_compiler_definition_type_Type);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PmonoType> {
		@Override
		public PmonoType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The expected result is PolyType, the nonterminal this production builds.
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:PolyType");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:monoType AST.");
			// Exactly one child AST is required; zero or two children raise a SilverError before
			// any child is reified.
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:monoType expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:monoType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_ty = null;
			try {
				// childTypes[0] names Type, so the "Object" fallback is not taken here and the
				// child is reified as a Type.
				c_ty = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// The failure is wrapped with the production name, the child name ty, the child
				// count 1 and index 0, keeping the original exception as its cause.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:monoType", "ty", 1, 0, e);
			}
			return new PmonoType(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_ty);
		}

		@Override
		public PmonoType constructDirect(final Object[] children, final Object[] annos) {
			// Uses children[0] as given, unforced, with a null origin; an empty array throws.
			return new PmonoType((silver.core.NOriginInfo) null, children[0]);
		}

		@Override public String getName() { return "silver:compiler:definition:type:monoType"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NPolyType> getNonterminalton() { return silver.compiler.definition.type.NPolyType.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::PolyType ::= ty::Type "; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.RTTIManager.Prodleton<PmonoType> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PmonoType> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NPolyType> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NPolyType> {
		@Override
		public final silver.compiler.definition.type.NPolyType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Like constructDirect, but the origin comes from originCtx; annotations are ignored.
			return new PmonoType(originCtx.makeNewConstructionOrigin(true), children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			// Built as nested applications: a one-argument function type applied to Type, then to
			// the result PolyType.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:PolyType"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:monoType";
		}
	}
}
