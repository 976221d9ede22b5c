/*
 * Represents a Type that is a type variable: one child, tv, stored unforced and cached once
 * demanded. initProductionAttributeDefinitions puts this production's equations into the static
 * synthesizedAttributes table shared by every instance: printing and naming through
 * PfindAbbrevHelp, substitution and renaming through NSubstitution.lookup on the inherited
 * substitution, and the kind and free variables read from the child. The child is declared as
 * Object, so reify and the constructors accept anything, while the kindrep equation casts it to
 * NTyVar. The rest follows the usual pattern of index-based getters, origin-copying methods, a
 * Prodleton and a Factory.
 */
package silver.compiler.definition.type;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:type:varType.
 */
public final class PvarType extends silver.compiler.definition.type.NType {
	/**
	 * Position of tv; the attribute equations read the child through context.childAsIs with this
	 * index.
	 */
	public static final int i_tv = 0;
	public static final String[] childNames = new String[]{"tv"};
	/**
	 * A null entry means the child is reified at type Object.
	 */
	public static final String[] childTypes = new String[]{null};
	/**
	 * The length of every per-local array below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_varType;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by NType's synthesized-attribute numbers; equations are stored into it by
	 * initProductionAttributeDefinitions, not by the constructors.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.NType.num_syn_attrs];
	/**
	 * One slot per child; the inner array is not created here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Sized by NType's inherited-attribute count.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}

	/**
	 * The child as passed in, possibly unevaluated, until getChild_tv stores its demanded value.
	 */
	private Object child_tv;

	/**
	 * Full constructor; NType receives only the origin and isUniqueInvocation.
	 */
	public PvarType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_tv) {
		super(origin, isUniqueInvocation);
		this.child_tv = c_tv;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PvarType(final silver.core.NOriginInfo origin, final Object c_tv) {
		this(origin, false, c_tv);
	}

	/**
	 * Uses a null origin.
	 */
	public PvarType(final boolean isUniqueInvocation, final Object c_tv) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_tv);
	}

	public PvarType(final Object c_tv) {
		this((silver.core.NOriginInfo) null, c_tv);
	}

	/**
	 * Demands the child and caches it in the field; the cast is to Object, so any value passes
	 * here.
	 */
	public final Object getChild_tv() {
		final Object result = (Object) common.Util.demand(this.child_tv);
		this.child_tv = result;
		return result;
	}

	/**
	 * No index is decorable.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return false;
			default: return false;
		}
	}

	/**
	 * Index 0 demands tv; any other index gives null.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_tv();
			default: return null;
		}
	}

	/**
	 * Returns the unevaluated child unless getChild_tv has already run.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_tv;
			default: return null;
		}
	}

	/**
	 * Null for every index.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Null for any attribute that has no equation in the shared table.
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
	 * Takes child 0 lazily from the decorated context, keeps the origin, and sets
	 * isUniqueInvocation to false.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PvarType(this.origin, context.childUndecoratedLazy(0));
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
		return "silver:compiler:definition:type:varType";
	}

	/**
	 * The copy shares the tv field as it stands; the origin info includes the redex when it is not
	 * null.
	 */
	@Override
	public silver.compiler.definition.type.NType duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PvarType(oi, this.child_tv);
	}

	/**
	 * Only the origin info changes.
	 */
	@Override
	public silver.compiler.definition.type.NType updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PvarType(oi, this.child_tv);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:Type");
	}

	/**
	 * Runs once to fill the shared table, not once per node; each lambda receives the decorated
	 * node as context and reads tv with childAsIs. typeName passes three empty lists, so unlike
	 * typepp it does not depend on any inherited value. kindrep casts tv to NTyVar, so a tv of
	 * another class makes that equation throw ClassCastException.
	 */
	static void initProductionAttributeDefinitions() {
		// A type variable is printed by the name findAbbrevHelp gives it among the bound variables, and is
		// named by the name it gets among none (V_ and its id).
		synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> PfindAbbrevHelp.invoke(context.originCtx, context.childAsIs(i_tv), context.inherited(Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type), NType.varNames, common.ConsCell.nil);
		// The same helper as typepp, but with no bound variables and no name list.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = context -> PfindAbbrevHelp.invoke(context.originCtx, context.childAsIs(i_tv), common.ConsCell.nil, common.ConsCell.nil, common.ConsCell.nil);
		// Substitution replaces the variable by its binding, substituted in turn; renaming replaces it once.
		synthesizedAttributes[Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = context -> {
			// lookup gives null when the variable has no binding; the substitution is inherited
			// from the tree this node is decorated in.
			final Object t = NSubstitution.lookup(context.childAsIs(i_tv), context.inherited(Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type));
			// Unbound: the node itself, undecorated. Bound: the binding is substituted again with
			// the same substitution, so chains resolve; with a bound to List b and b bound to Int,
			// the result is List Int.
			return t == null ? context.undecorate() : PperformSubstitution.invoke(context.originCtx, t, context.inherited(Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type));
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = context -> {
			// Uses the same lookup and inherited substitution as substituted.
			final Object t = NSubstitution.lookup(context.childAsIs(i_tv), context.inherited(Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type));
			// The binding is returned as found and not substituted again; with the same a to List
			// b and b to Int, the result is List b.
			return t == null ? context.undecorate() : t;
		};
		// A type variable has the kind its variable carries, and is its own only free variable.
		synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = context -> ((NTyVar) context.childAsIs(i_tv)).getAnno_silver_compiler_definition_type_kind();
		// A new one-element list each time it is demanded.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = context -> new common.ConsCell(context.childAsIs(i_tv), common.ConsCell.nil);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PvarType> {
		@Override
		public PvarType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The result type must unify with Type.
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:varType AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:varType expected 1 child(ren), but got " + childASTs.length + ".");
			// No annotations are accepted; any name at all fails the check.
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:varType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_tv = null;
			try {
				// The child is reified at Object, so any AST value passes here, including one that
				// is not a TyVar.
				c_tv = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:varType", "tv", 1, 0, e);
			}
			// The origin records the source AST and the rules and marks the node as built by
			// reification.
			return new PvarType(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_tv);
		}

		/**
		 * children[0] becomes tv with a null origin; annos is not read.
		 */
		@Override
		public PvarType constructDirect(final Object[] children, final Object[] annos) {
			return new PvarType((silver.core.NOriginInfo) null, children[0]);
		}

		@Override public String getName() { return "silver:compiler:definition:type:varType"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NType> getNonterminalton() { return silver.compiler.definition.type.NType.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Type ::= tv::Object "; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * One shared Prodleton for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<PvarType> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PvarType> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
		/**
		 * Origin from originCtx.makeNewConstructionOrigin(true); children[0] is tv and annotations
		 * are not read.
		 */
		@Override
		public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PvarType(originCtx.makeNewConstructionOrigin(true), children[0]);
		}

		/**
		 * A function type with no annotation names, taking Object to Type.
		 */
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("Object")), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:varType";
		}
	}
}
