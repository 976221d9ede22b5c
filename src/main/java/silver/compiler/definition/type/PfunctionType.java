/*
 * Holds a function-type node with two children, params and namedParams, which stay unevaluated
 * until first demanded. The static tables are indexed by attribute number and shared by every
 * instance. initProductionAttributeDefinitions fills in the kindrep entry and must run before any
 * node's kindrep is read. Nodes come from the constructors, from the Factory (which records a
 * construction origin), or from the Prodleton, which checks an AST's shape before reifying it.
 * duplicate and updateOriginInfo copy the children as stored into a new node that has a different
 * origin.
 */
package silver.compiler.definition.type;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:type:functionType.
 */
public final class PfunctionType extends silver.compiler.definition.type.NType {
	/**
	 * Index constants used by getChild, getChildLazy and the attribute code; params is at 0 and
	 * namedParams at 1.
	 */
	public static final int i_params = 0;
	public static final int i_namedParams = 1;
	public static final String[] childNames = new String[]{"params", "namedParams"};
	/**
	 * Both entries are null, so reify asks for Object for each child and the children's real types
	 * are not checked at reification.
	 */
	public static final String[] childTypes = new String[]{null, null};
	/**
	 * The count comes from Init and sizes every per-local array below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_functionType;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by NType's synthesized attribute numbers and shared by all instances; getSynthesized
	 * reads from here.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.NType.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}

	/**
	 * May hold a value that has not been evaluated yet; getChild_params writes the demanded result
	 * back here.
	 */
	private Object child_params;
	private Object child_namedParams;

	public PfunctionType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_params, final Object c_namedParams) {
		super(origin, isUniqueInvocation);
		this.child_params = c_params;
		this.child_namedParams = c_namedParams;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PfunctionType(final silver.core.NOriginInfo origin, final Object c_params, final Object c_namedParams) {
		this(origin, false, c_params, c_namedParams);
	}

	/**
	 * Defaults the origin to null.
	 */
	public PfunctionType(final boolean isUniqueInvocation, final Object c_params, final Object c_namedParams) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_params, c_namedParams);
	}

	public PfunctionType(final Object c_params, final Object c_namedParams) {
		this((silver.core.NOriginInfo) null, c_params, c_namedParams);
	}

	/**
	 * Forces the stored child and caches the result in the field. After this, getChildLazy returns
	 * the evaluated value instead of the original.
	 */
	public final Object getChild_params() {
		final Object result = (Object) common.Util.demand(this.child_params);
		this.child_params = result;
		return result;
	}

	public final Object getChild_namedParams() {
		final Object result = (Object) common.Util.demand(this.child_namedParams);
		this.child_namedParams = result;
		return result;
	}

	/**
	 * Neither child is decorable, and out-of-range indices also give false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return false;
			case 1: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// An index other than 0 or 1 gives null instead of throwing.
		switch (i) {
			case 0: return getChild_params();
			case 1: return getChild_namedParams();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the field as it is, without forcing it.
		switch (i) {
			case 0: return this.child_params;
			case 1: return this.child_namedParams;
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
		// Rebuilds an undecorated node from the context's undecorated children, keeping this
		// node's origin.
		return new PfunctionType(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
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
		return "silver:compiler:definition:type:functionType";
	}

	@Override
	public silver.compiler.definition.type.NType duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex, the new origin records both this node and the redex; without one, it
		// records only this node. The children are passed on without being forced.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PfunctionType(oi, this.child_params, this.child_namedParams);
	}

	@Override
	public silver.compiler.definition.type.NType updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Replaces only the origin; the new node uses the same child fields.
		return new PfunctionType(oi, this.child_params, this.child_namedParams);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:Type");
	}

	/**
	 * Must run once, before any kindrep on this production is read, because until then the
	 * synthesizedAttributes slot is empty.
	 */
	static void initProductionAttributeDefinitions() {
		// A function type takes its params inputs, its named inputs and its result as type arguments.
		synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = context -> ((common.NodeFactory<?>) Init.global_constructorKind.eval()).invoke(context.originCtx, new Object[]{(Integer) context.childAsIs(i_params) + ((common.ConsCell) context.childAsIs(i_namedParams)).length() + 1}, null);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PfunctionType> {
		@Override
		public PfunctionType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
			// The requested result type must unify with Type; otherwise a SilverError reports the
			// mismatch.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:functionType AST.");
			// The AST must have exactly two children and no annotations; otherwise reification
			// stops with a SilverError.
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:functionType expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:functionType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_params = null;
			try {
				// A failure while reifying this child is rethrown with the production name, the
				// child name, the child count and the index, so the error points at params.
				c_params = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:functionType", "params", 2, 0, e);
			}
			Object c_namedParams = null;
			try {
				// The same as for params, but it reports namedParams at index 1.
				c_namedParams = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:functionType", "namedParams", 2, 1, e);
			}
			// The origin is marked as coming from reification and records the AST and the rules.
			return new PfunctionType(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_params, c_namedParams);
		}

		@Override
		public PfunctionType constructDirect(final Object[] children, final Object[] annos) {
			// Builds the node straight from the array with no origin and no checks, so children
			// must hold at least two entries.
			return new PfunctionType((silver.core.NOriginInfo) null, children[0], children[1]);
		}

		@Override public String getName() { return "silver:compiler:definition:type:functionType"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NType> getNonterminalton() { return silver.compiler.definition.type.NType.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Type ::= params::Object namedParams::Object "; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.RTTIManager.Prodleton<PfunctionType> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PfunctionType> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
		@Override
		public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context instead of being left null.
			return new PfunctionType(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// The factory is described as taking two Object arguments and returning Type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("Object")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:functionType";
		}
	}
}
