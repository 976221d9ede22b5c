/*
 * Represents a function signature with five children: the constraint list cl, two token children
 * _G_1 and _G_3, an untyped lhs, and the parameter list rhs. Only cl and rhs are decorable and get
 * inherited-attribute rows, while the tokens and lhs are stored and passed along without
 * decoration. initProductionAttributeDefinitions gives rhs its grammarName and env by reading the
 * signature's own inherited values, filling rows that the static block allocated first. Children
 * are held lazily and demanded and cached by the getChild_ accessors, and nodes are built by the
 * constructors, the Factory, reify or constructDirect, all in the same five-child order.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:functionSignature: cl '=>' lhs '::=' rhs, the parameters rhs
 * under the constraints cl (read by concisefunctions/Init.java).
 */
public final class PfunctionSignature extends silver.compiler.definition.core.NFunctionSignature {
	/**
	 * Child indexes 0 to 4; their order must match childNames, childTypes, the switch cases, the
	 * constructor parameters and the childASTs order checked in reify.
	 */
	public static final int i_cl = 0;
	public static final int i__G_1 = 1;
	public static final int i_lhs = 2;
	public static final int i__G_3 = 3;
	public static final int i_rhs = 4;
	public static final String[] childNames = new String[]{"cl", "_G_1", "lhs", "_G_3", "rhs"};
	/**
	 * The null entry at lhs's index marks it as untyped: reify substitutes "Object" for it and
	 * getTypeUnparse shows lhs::Object.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:definition:type:syntax:ConstraintList", "silver:compiler:definition:core:CtxArrow_t", null, "silver:compiler:definition:core:CCEQ_t", "silver:compiler:definition:core:ProductionRHS"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_functionSignature;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NFunctionSignature.num_syn_attrs];
	/**
	 * Five rows, but only those for cl and rhs are allocated, so getChildInheritedAttributes
	 * returns null for indexes 1, 2 and 3.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NFunctionSignature.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, so its length must follow the child count.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Row sized by ConstraintList's inherited count, matching cl's declared type; no entry is
		// stored into it in this class.
		childInheritedAttributes[i_cl] = new common.Lazy[silver.compiler.definition.type.syntax.NConstraintList.num_inh_attrs];
		// Row sized by ProductionRHS's inherited count; initProductionAttributeDefinitions indexes
		// into it, so it must exist before that method runs, which class initialisation
		// guarantees.
		childInheritedAttributes[i_rhs] = new common.Lazy[silver.compiler.definition.core.NProductionRHS.num_inh_attrs];
	}

	private Object child_cl;
	private Object child__G_1;
	/**
	 * Declared as Object with no typed accessor, because lhs has no child type.
	 */
	private Object child_lhs;
	private Object child__G_3;
	private Object child_rhs;

	/**
	 * Stores all five children without demanding them, so an unevaluated argument is evaluated
	 * only when its getter is first called.
	 */
	public PfunctionSignature(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_cl, final Object c__G_1, final Object c_lhs, final Object c__G_3, final Object c_rhs) {
		super(origin, isUniqueInvocation);
		this.child_cl = c_cl;
		this.child__G_1 = c__G_1;
		this.child_lhs = c_lhs;
		this.child__G_3 = c__G_3;
		this.child_rhs = c_rhs;
	}

	public PfunctionSignature(final silver.core.NOriginInfo origin, final Object c_cl, final Object c__G_1, final Object c_lhs, final Object c__G_3, final Object c_rhs) {
		this(origin, false, c_cl, c__G_1, c_lhs, c__G_3, c_rhs);
	}

	public PfunctionSignature(final boolean isUniqueInvocation, final Object c_cl, final Object c__G_1, final Object c_lhs, final Object c__G_3, final Object c_rhs) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_cl, c__G_1, c_lhs, c__G_3, c_rhs);
	}

	public PfunctionSignature(final Object c_cl, final Object c__G_1, final Object c_lhs, final Object c__G_3, final Object c_rhs) {
		this((silver.core.NOriginInfo) null, c_cl, c__G_1, c_lhs, c__G_3, c_rhs);
	}

	public final silver.compiler.definition.type.syntax.NConstraintList getChild_cl() {
		// Demands cl once and caches it; a value that is not a ConstraintList fails the cast.
		final silver.compiler.definition.type.syntax.NConstraintList result = (silver.compiler.definition.type.syntax.NConstraintList) common.Util.demand(this.child_cl);
		this.child_cl = result;
		return result;
	}

	public final Object getChild__G_1() {
		// The cast to Object cannot fail, so the token child is demanded and cached whatever its
		// value.
		final Object result = (Object) common.Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}

	public final Object getChild_lhs() {
		final Object result = (Object) common.Util.demand(this.child_lhs);
		this.child_lhs = result;
		return result;
	}

	public final Object getChild__G_3() {
		final Object result = (Object) common.Util.demand(this.child__G_3);
		this.child__G_3 = result;
		return result;
	}

	public final silver.compiler.definition.core.NProductionRHS getChild_rhs() {
		// A value that is not a ProductionRHS fails this cast with ClassCastException.
		final silver.compiler.definition.core.NProductionRHS result = (silver.compiler.definition.core.NProductionRHS) common.Util.demand(this.child_rhs);
		this.child_rhs = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			// Only cl (0) and rhs (4) are decorable, the same two children that have
			// inherited-attribute rows.
			case 0: return true;
			case 1: return false;
			case 2: return false;
			case 3: return false;
			case 4: return true;
			// Indexes outside 0 to 4 answer false instead of throwing.
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_cl();
			case 1: return getChild__G_1();
			case 2: return getChild_lhs();
			case 3: return getChild__G_3();
			case 4: return getChild_rhs();
			// An out-of-range index gives null.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_cl;
			case 1: return this.child__G_1;
			case 2: return this.child_lhs;
			case 3: return this.child__G_3;
			case 4: return this.child_rhs;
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
		return 5;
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
		// Keeps this node's origin and takes all five children in undecorated, lazy form from the
		// decorated context, in index order.
		return new PfunctionSignature(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), context.childUndecoratedLazy(4));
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
		return "silver:compiler:definition:core:functionSignature";
	}

	@Override
	public silver.compiler.definition.core.NFunctionSignature duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// Only cl and rhs are demanded and copied when they are Tracked; _G_1, lhs and _G_3 are
		// passed as stored, undemanded and shared with the original.
		return new PfunctionSignature(oi, (this.getChild_cl() instanceof common.Tracked ? ((common.Tracked) this.getChild_cl()).duplicate(null, notes) : this.getChild_cl()), this.child__G_1, this.child_lhs, this.child__G_3, (this.getChild_rhs() instanceof common.Tracked ? ((common.Tracked) this.getChild_rhs()).duplicate(null, notes) : this.getChild_rhs()));
	}

	@Override
	public silver.compiler.definition.core.NFunctionSignature updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Only the origin changes; all five children are shared exactly as stored.
		return new PfunctionSignature(oi, this.child_cl, this.child__G_1, this.child_lhs, this.child__G_3, this.child_rhs);
	}

	@Override
	public final common.TypeRep getType() {
		// Always the fixed FunctionSignature type, whatever the children hold.
		return new common.BaseTypeRep("silver:compiler:definition:core:FunctionSignature");
	}

	/**
	 * Each stored lambda is evaluated later with the signature's decorated node as context, so rhs
	 * reads the signature's value at that time, not when this method runs; cl gets no entries
	 * here.
	 */
	static void initProductionAttributeDefinitions() {
		// The parameters (rhs) are read in the grammar and environment of the signature.
		childInheritedAttributes[i_rhs][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionRHS] = context -> context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_FunctionSignature);
		// The slot is chosen by the env index on ProductionRHS, while the lambda reads the env
		// index on FunctionSignature; the two indexes are different constants.
		childInheritedAttributes[i_rhs][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionRHS] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_FunctionSignature);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PfunctionSignature> {
		@Override
		public PfunctionSignature reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:FunctionSignature");
			// The requested type must unify with FunctionSignature, or reify throws before looking
			// at any child.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:functionSignature AST.");
			// Exactly five child ASTs are accepted; for example four throws with "got 4".
			if (childASTs.length != 5)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:functionSignature expected 5 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// Only an empty annotation array passes; a null array or any name makes this check
			// fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:functionSignature expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_cl = null;
			try {
				// Children are reified one after another in index order, so a failure in cl stops
				// the process before later children are reified.
				c_cl = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Reports production name, child name, total 5 and index 0, so the trace points at
				// the failing child.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:functionSignature", "cl", 5, 0, e);
			}
			Object c__G_1 = null;
			try {
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:functionSignature", "_G_1", 5, 1, e);
			}
			Object c_lhs = null;
			try {
				// childTypes[2] is null, so lhs is reified against BaseTypeRep("Object").
				c_lhs = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[2] == null ? "Object" : childTypes[2]), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:functionSignature", "lhs", 5, 2, e);
			}
			Object c__G_3 = null;
			try {
				c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[3] == null ? "Object" : childTypes[3]), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:functionSignature", "_G_3", 5, 3, e);
			}
			Object c_rhs = null;
			try {
				c_rhs = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[4] == null ? "Object" : childTypes[4]), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:functionSignature", "rhs", 5, 4, e);
			}
			// The origin refers to the source AST and is marked as set by reification.
			return new PfunctionSignature(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_cl, c__G_1, c_lhs, c__G_3, c_rhs);
		}

		@Override
		public PfunctionSignature constructDirect(final Object[] children, final Object[] annos) {
			// Skips all checks and origin tracking; the five children are used as given in index
			// order and annos is ignored.
			return new PfunctionSignature((silver.core.NOriginInfo) null, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:functionSignature"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NFunctionSignature> getNonterminalton() { return silver.compiler.definition.core.NFunctionSignature.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::FunctionSignature ::= cl::ConstraintList _G_1::CtxArrow_t lhs::Object _G_3::CCEQ_t rhs::ProductionRHS "; }
		@Override public int getChildCount() { return 5; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * Single shared descriptor returned by getProdleton for every instance.
	 */
	public static final common.RTTIManager.Prodleton<PfunctionSignature> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PfunctionSignature> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NFunctionSignature> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NFunctionSignature> {
		@Override
		public final silver.compiler.definition.core.NFunctionSignature invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each call makes a new construction origin; the annotations array is unused.
			return new PfunctionSignature(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final common.TypeRep getType() {
			// A five-argument function type applied in order to ConstraintList, CtxArrow_t, Object
			// for lhs, CCEQ_t and ProductionRHS, with FunctionSignature as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList")), new common.BaseTypeRep("silver:compiler:definition:core:CtxArrow_t")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHS")), new common.BaseTypeRep("silver:compiler:definition:core:FunctionSignature"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:functionSignature";
		}
	}
}
