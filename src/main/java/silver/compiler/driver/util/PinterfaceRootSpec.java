/*
 * Represents a RootSpec built from a grammar's already-compiled interface items plus the directory
 * the interface was read from. The two children are stored as given, possibly unevaluated, and the
 * getters force them on first access and cache the result in the field. All per-production
 * attribute tables are static and shared by every instance. initProductionAttributeDefinitions
 * fills the synthesized table, and most of its entries forward attributes of the InterfaceItems
 * child. Instances come from the constructors, from the Factory when the production is called as a
 * function, or from the Prodleton when reifying an AST.
 */
package silver.compiler.driver.util;

/** A grammar read from its interface file, without its sources. */
public final class PinterfaceRootSpec extends NRootSpec {
	/**
	 * These child indices must agree with the order of childNames, the switches in getChild and
	 * getChildLazy, and the childDecorated(i_i) and childAsIs(i_interfaceLocation) calls below.
	 */
	public static final int i_i = 0;
	public static final int i_interfaceLocation = 1;

	public static final String[] childNames = new String[] {"i", "interfaceLocation"};
	public static final String[] childTypes = new String[] {null, null};

	/**
	 * Init supplies the local attribute count, and every local table below is sized by it, so
	 * reading an index past it throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_interfaceRootSpec;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by RootSpec synthesized attribute number. Slots stay null until
	 * initProductionAttributeDefinitions assigns them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NRootSpec.num_syn_attrs];
	/**
	 * Holds one inherited-attribute table per child. Only child i is given one, in the static
	 * block, so the slot for interfaceLocation stays null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NRootSpec.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by the InterfaceItems inherited count because child i is an InterfaceItems node.
		childInheritedAttributes[i_i] = new common.Lazy[NInterfaceItems.num_inh_attrs];
	}

	/**
	 * Each child field holds either the value passed in or, once its getter has run, the forced
	 * value.
	 */
	private Object child_i;
	private Object child_interfaceLocation;

	public PinterfaceRootSpec(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_i, final Object c_interfaceLocation) {
		super(origin, isUniqueInvocation);
		this.child_i = c_i;
		this.child_interfaceLocation = c_interfaceLocation;
	}

	/**
	 * The shorter constructors pass a null origin, and the two-argument one also passes false for
	 * isUniqueInvocation.
	 */
	public PinterfaceRootSpec(final boolean isUniqueInvocation, final Object c_i, final Object c_interfaceLocation) {
		this(null, isUniqueInvocation, c_i, c_interfaceLocation);
	}

	public PinterfaceRootSpec(final Object c_i, final Object c_interfaceLocation) {
		this(false, c_i, c_interfaceLocation);
	}

	public final NInterfaceItems getChild_i() {
		// Storing the forced result back means later calls skip the demand. The cast throws
		// ClassCastException if the child is not an InterfaceItems node.
		final NInterfaceItems result = (NInterfaceItems) common.Util.demand(child_i);
		child_i = result;
		return result;
	}

	public final common.StringCatter getChild_interfaceLocation() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_interfaceLocation);
		child_interfaceLocation = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only the InterfaceItems child can be decorated. The String location and any out-of-range
		// index report false.
		switch (index) {
		case 0: return true;
		case 1: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_i();
		case 1: return getChild_interfaceLocation();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the stored field as is, which may still be unevaluated unless a getter has
		// already replaced it.
		case 0: return child_i;
		case 1: return child_interfaceLocation;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site here, whatever the index.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}

	@Override
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	@Override
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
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
		return "silver:compiler:driver:util:interfaceRootSpec";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:driver:util:RootSpec");
	}

	/**
	 * Populates the shared synthesized table. Until it runs every slot is null, so it has to run
	 * before any of these attributes is demanded on an instance.
	 */
	static void initProductionAttributeDefinitions() {
		// declaredName and grammarSource fall back to the empty string when the child's
		// maybe-attribute holds nothing. grammarTime builds its path from declaredName: location
		// "/gen/" and name "a:b" give "/gen/src/a/b/Silver.svi". An empty name gives
		// "/gen/src//Silver.svi". File.lastModified returns 0 for a file that does not exist,
		// which makes the time 0.
		synthesizedAttributes[Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec] = (context) -> silver.core.PfromMaybe.invoke(context.originCtx, new common.StringCatter(""), context.childDecorated(i_i).synthesized(Init.silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItems));
		synthesizedAttributes[Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec] = (context) -> silver.core.PfromMaybe.invoke(context.originCtx, new common.StringCatter(""), context.childDecorated(i_i).synthesized(Init.silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItems));
		// The interface is as new as its file: the file's modification time, in seconds.
		synthesizedAttributes[Init.silver_compiler_definition_env_grammarTime__ON__silver_compiler_driver_util_RootSpec] = (context) -> Integer.valueOf((int) (new java.io.File(context.childAsIs(i_interfaceLocation).toString() + "src/" + PgrammarToPath.invoke(context.originCtx, context.synthesized(Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec)).toString() + "Silver.svi").lastModified() / 1000));
		// A grammar read from its interface reports no errors here: the list is always empty.
		synthesizedAttributes[Init.silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec] = (context) -> common.ConsCell.nil;
		// defs, exportedGrammars and moduleNames are taken from child i unchanged, so whatever the
		// interface items give is what this RootSpec gives.
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_RootSpec] = (context) -> context.childDecorated(i_i).synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_InterfaceItems);
		synthesizedAttributes[Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_RootSpec] = (context) -> context.childDecorated(i_i).synthesized(Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_InterfaceItems);
		synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec] = (context) -> context.childDecorated(i_i).synthesized(Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_InterfaceItems);
	}

	/**
	 * One Prodleton serves every instance, and getProdleton returns this same object.
	 */
	public static final common.RTTIManager.Prodleton<PinterfaceRootSpec> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PinterfaceRootSpec> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PinterfaceRootSpec> {
		@Override
		public PinterfaceRootSpec reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// reify checks, in order, that the requested type unifies with RootSpec, that there
			// are exactly two child ASTs and that there are no annotations. It throws SilverError
			// on the first check that fails.
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:RootSpec");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:interfaceRootSpec AST.");
			}
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:interfaceRootSpec expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// Arrays.equals requires an empty array here, so a null annotationNames also fails
			// this check.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:interfaceRootSpec expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_i = null;
			// Each child is reified against its declared type. A failure is rethrown as
			// ChildReifyTraceException naming the child, the child count 2 and the child's index.
			try {
				c_i = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItems"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:interfaceRootSpec", "i", 2, 0, e);
			}
			Object c_interfaceLocation = null;
			try {
				c_interfaceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:interfaceRootSpec", "interfaceLocation", 2, 1, e);
			}
			return new PinterfaceRootSpec(c_i, c_interfaceLocation);
		}

		@Override
		public PinterfaceRootSpec constructDirect(final Object[] children, final Object[] annos) {
			// Unlike reify, constructDirect performs no checks and ignores annos. children must
			// hold at least two entries, or an ArrayIndexOutOfBoundsException follows.
			final Object c_i = children[0];
			final Object c_interfaceLocation = children[1];
			return new PinterfaceRootSpec(c_i, c_interfaceLocation);
		}

		@Override
		public String getName() {
			return "silver:compiler:driver:util:interfaceRootSpec";
		}

		@Override
		public String getTypeUnparse() {
			return "top::RootSpec ::= i::InterfaceItems interfaceLocation::String";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NRootSpec> getNonterminalton() {
			return NRootSpec.nonterminalton;
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public static final common.NodeFactory<NRootSpec> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NRootSpec> {
		@Override
		public final NRootSpec invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node with no origin; originCtx and annotations are not used.
			return new PinterfaceRootSpec(children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// A two-argument function type: InterfaceItems, then String, giving RootSpec.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItems")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:util:interfaceRootSpec";
		}
	}
}
