/*
 * Represents the type of a decorated nonterminal as a Type node with two Type children, te and i,
 * both decorated and each given its own inherited attribute table. Children may be stored
 * unevaluated; each getter forces its child with demand and caches the result in the field.
 * initProductionAttributeDefinitions fills the static tables: each child receives the parent's
 * bound variables and substitution, and the synthesized equations combine the children's results,
 * building new PdecoratedType nodes for substitution and renaming. Nodes come from the
 * constructors, Factory or Prodleton.reify, or are copied by duplicate and updateOriginInfo.
 */
package silver.compiler.definition.type;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:type:decoratedType.
 */
public final class PdecoratedType extends silver.compiler.definition.type.NType {
	/**
	 * Their order matches childNames, childTypes and the order in which reify reads child ASTs.
	 */
	public static final int i_te = 0;
	public static final int i_i = 1;
	public static final String[] childNames = new String[]{"te", "i"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_decoratedType;
	public static final String[] occurs_local = new String[num_local_attrs];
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
		// Both children are Type nodes, so both inherited rows are allocated with NType's
		// inherited count.
		childInheritedAttributes[i_te] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[i_i] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	private Object child_te;
	private Object child_i;

	/**
	 * Main constructor. The other constructors default origin to null and isUniqueInvocation to
	 * false. Children are stored as given and forced later by the getters.
	 */
	public PdecoratedType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_te, final Object c_i) {
		super(origin, isUniqueInvocation);
		this.child_te = c_te;
		this.child_i = c_i;
	}

	public PdecoratedType(final silver.core.NOriginInfo origin, final Object c_te, final Object c_i) {
		this(origin, false, c_te, c_i);
	}

	public PdecoratedType(final boolean isUniqueInvocation, final Object c_te, final Object c_i) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_te, c_i);
	}

	public PdecoratedType(final Object c_te, final Object c_i) {
		this((silver.core.NOriginInfo) null, c_te, c_i);
	}

	/**
	 * Forces te and stores the result back, so later reads get the value instead of the thunk. The
	 * cast throws ClassCastException if the value is not a Type node.
	 */
	public final silver.compiler.definition.type.NType getChild_te() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_te);
		this.child_te = result;
		return result;
	}

	public final silver.compiler.definition.type.NType getChild_i() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_i);
		this.child_i = result;
		return result;
	}

	/**
	 * Both children are decorable; any other index answers false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_te();
			case 1: return getChild_i();
			default: return null;
		}
	}

	/**
	 * Returns the stored fields unforced, or their values once a getter has cached them.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_te;
			case 1: return this.child_i;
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

	/**
	 * Rebuilds the node from the context's undecorated children, passed lazily, and keeps this
	 * node's origin.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PdecoratedType(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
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
		return "silver:compiler:definition:type:decoratedType";
	}

	/**
	 * Unlike updateOriginInfo, this forces both children and deep-copies each one that is Tracked,
	 * passing null as the redex and the same notes.
	 */
	@Override
	public silver.compiler.definition.type.NType duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PdecoratedType(oi, (this.getChild_te() instanceof common.Tracked ? ((common.Tracked) this.getChild_te()).duplicate(null, notes) : this.getChild_te()), (this.getChild_i() instanceof common.Tracked ? ((common.Tracked) this.getChild_i()).duplicate(null, notes) : this.getChild_i()));
	}

	/**
	 * Keeps both stored children exactly as they are, forced or not, under the new origin.
	 */
	@Override
	public silver.compiler.definition.type.NType updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PdecoratedType(oi, this.child_te, this.child_i);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:Type");
	}

	/**
	 * Until this runs, the synthesized slots and both children's inherited slots are null.
	 */
	static void initProductionAttributeDefinitions() {
		// Its children see the bound variables and the substitution it sees.
		for (final int i : new int[]{i_te, i_i}) {
			childInheritedAttributes[i][Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = context -> context.inherited(Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type);
			childInheritedAttributes[i][Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = context -> context.inherited(Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type);
		}
		// Decorated T with I is printed so; its free variables are T's and I's; substitution and renaming
		// rebuild it; decorated, it stays as it is.
		synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("Decorated " + context.childDecorated(i_te).synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type) + " with " + context.childDecorated(i_i).synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type));
		// The free variables are merged by PsetUnionTyVars from te's and i's, each read lazily
		// from the decorated child.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = context -> PsetUnionTyVars.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(i_te, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(i_i, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type));
		// Builds a fresh node with a null origin and isUniqueInvocation false. Its children are
		// te's and i's substituted results as returned by childDecoratedSynthesizedLazy, which
		// getChild_te and getChild_i force when first read.
		synthesizedAttributes[Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = context -> new PdecoratedType(false, context.childDecoratedSynthesizedLazy(i_te, Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(i_i, Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type));
		// Same construction as substituted, but using each child's flatRenamed result instead.
		synthesizedAttributes[Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = context -> new PdecoratedType(false, context.childDecoratedSynthesizedLazy(i_te, Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(i_i, Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type));
		// The value comes from context.undecorate(), the undecorated form of this node, rather
		// than from a new node wrapped around it.
		synthesizedAttributes[Init.silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PdecoratedType> {
		/**
		 * Checks, in order, that the requested type unifies with Type, that exactly two child ASTs
		 * are given and that annotationNames is an empty array. It throws SilverError at the first
		 * failure, then reifies te before i.
		 */
		@Override
		public PdecoratedType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:decoratedType AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:decoratedType expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:decoratedType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// A null childTypes entry would fall back to Object, but both entries here name Type.
			// A SilverException from a child is rewrapped as ChildReifyTraceException with the
			// production, child name, count 2 and the child's index.
			Object c_te = null;
			try {
				c_te = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:decoratedType", "te", 2, 0, e);
			}
			Object c_i = null;
			try {
				c_i = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:decoratedType", "i", 2, 1, e);
			}
			// The origin records the source AST and rules, tagged SET_FROM_REIFICATION_OIT rather
			// than the SET_AT_NEW_OIT that duplicate uses.
			return new PdecoratedType(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_te, c_i);
		}

		/**
		 * Positional children 0 and 1 become te and i; annos are ignored and no origin is set.
		 */
		@Override
		public PdecoratedType constructDirect(final Object[] children, final Object[] annos) {
			return new PdecoratedType((silver.core.NOriginInfo) null, children[0], children[1]);
		}

		@Override public String getName() { return "silver:compiler:definition:type:decoratedType"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NType> getNonterminalton() { return silver.compiler.definition.type.NType.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Type ::= te::Type i::Type "; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.RTTIManager.Prodleton<PdecoratedType> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PdecoratedType> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
		/**
		 * Children arrive as te then i; annotations are ignored, and the origin comes from the
		 * caller's OriginContext.
		 */
		@Override
		public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdecoratedType(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		/**
		 * Describes a two-argument function from Type and Type to Type.
		 */
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:decoratedType";
		}
	}
}
