/*
 * Holds a RootSpec node for a grammar that parsed: the grammar tree, an optional earlier
 * interface, and the grammar's name, source, time and generation location. The layout matches the
 * error production. Children are forced and cached on the first typed get, the static attribute
 * tables are shared by all instances, and initProductionAttributeDefinitions must fill the
 * synthesized table before attributes are read. Only the grammar child is marked decorable. The
 * Prodleton rebuilds nodes from ASTs after checking type, arity and annotations, and the Factory
 * builds them from a children array.
 */
package silver.compiler.driver.util;

/** A grammar compiled from its source files. */
public final class PgrammarRootSpec extends NRootSpec {
	/**
	 * Child positions 0 to 5. grammarName is at 2 here but at 1 in PerrorRootSpec, so position
	 * constants cannot be shared between the two productions.
	 */
	public static final int i_g = 0;
	public static final int i_oldInterface = 1;
	public static final int i_grammarName = 2;
	public static final int i_grammarSource = 3;
	public static final int i_grammarTime = 4;
	public static final int i_generateLocation = 5;

	/**
	 * Names in child-position order, returned by the Prodleton's getChildNames.
	 */
	public static final String[] childNames = new String[] {"g", "oldInterface", "grammarName", "grammarSource", "grammarTime", "generateLocation"};
	public static final String[] childTypes = new String[] {null, null, null, null, null, null};

	/**
	 * Length of every per-local table below. Local indices at or above it throw on array access.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_grammarRootSpec;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by Init's synthesized-attribute numbers. Slots that
	 * initProductionAttributeDefinitions leaves unset stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NRootSpec.num_syn_attrs];
	/**
	 * Six rows, one per child, all starting null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NRootSpec.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}

	/**
	 * Each field holds the constructor argument, possibly a thunk, until its typed getter replaces
	 * it with the demanded value.
	 */
	private Object child_g;
	private Object child_oldInterface;
	private Object child_grammarName;
	private Object child_grammarSource;
	private Object child_grammarTime;
	private Object child_generateLocation;

	/**
	 * Stores the children unevaluated and unchecked. A wrong type shows up only when the matching
	 * getter casts it.
	 */
	public PgrammarRootSpec(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_g, final Object c_oldInterface, final Object c_grammarName, final Object c_grammarSource, final Object c_grammarTime, final Object c_generateLocation) {
		super(origin, isUniqueInvocation);
		this.child_g = c_g;
		this.child_oldInterface = c_oldInterface;
		this.child_grammarName = c_grammarName;
		this.child_grammarSource = c_grammarSource;
		this.child_grammarTime = c_grammarTime;
		this.child_generateLocation = c_generateLocation;
	}

	public PgrammarRootSpec(final boolean isUniqueInvocation, final Object c_g, final Object c_oldInterface, final Object c_grammarName, final Object c_grammarSource, final Object c_grammarTime, final Object c_generateLocation) {
		this(null, isUniqueInvocation, c_g, c_oldInterface, c_grammarName, c_grammarSource, c_grammarTime, c_generateLocation);
	}

	/**
	 * Used by reify, constructDirect and the Factory: no origin, and isUniqueInvocation false.
	 */
	public PgrammarRootSpec(final Object c_g, final Object c_oldInterface, final Object c_grammarName, final Object c_grammarSource, final Object c_grammarTime, final Object c_generateLocation) {
		this(false, c_g, c_oldInterface, c_grammarName, c_grammarSource, c_grammarTime, c_generateLocation);
	}

	/**
	 * Typed as Object: the grammar is demanded and cached but not cast.
	 */
	public final Object getChild_g() {
		final Object result = (Object) common.Util.demand(child_g);
		child_g = result;
		return result;
	}

	/**
	 * A Maybe of the earlier interface items. The cast fails if the child evaluates to something
	 * else.
	 */
	public final silver.core.NMaybe getChild_oldInterface() {
		final silver.core.NMaybe result = (silver.core.NMaybe) common.Util.demand(child_oldInterface);
		child_oldInterface = result;
		return result;
	}

	public final common.StringCatter getChild_grammarName() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_grammarName);
		child_grammarName = result;
		return result;
	}

	public final common.StringCatter getChild_grammarSource() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_grammarSource);
		child_grammarSource = result;
		return result;
	}

	/**
	 * Boxed Integer, cached after the first demand like the other children.
	 */
	public final Integer getChild_grammarTime() {
		final Integer result = (Integer) common.Util.demand(child_grammarTime);
		child_grammarTime = result;
		return result;
	}

	public final common.StringCatter getChild_generateLocation() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_generateLocation);
		child_generateLocation = result;
		return result;
	}

	/**
	 * Only child 0, the grammar, reports decorable. Every other index, including out-of-range
	 * ones, gives false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return true;
		case 1: return false;
		case 2: return false;
		case 3: return false;
		case 4: return false;
		case 5: return false;
		default: return false;
		}
	}

	/**
	 * Forcing access by position; an index outside 0 to 5 returns null instead of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_g();
		case 1: return getChild_oldInterface();
		case 2: return getChild_grammarName();
		case 3: return getChild_grammarSource();
		case 4: return getChild_grammarTime();
		case 5: return getChild_generateLocation();
		default: return null;
		}
	}

	/**
	 * Raw field access: the thunk before the first typed get, the evaluated value afterwards.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_g;
		case 1: return child_oldInterface;
		case 2: return child_grammarName;
		case 3: return child_grammarSource;
		case 4: return child_grammarTime;
		case 5: return child_generateLocation;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site here; the result is always null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
	}

	/**
	 * Direct read of the shared table, so an out-of-range index throws
	 * ArrayIndexOutOfBoundsException.
	 */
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

	/**
	 * The local accessors read shared arrays of length num_local_attrs.
	 */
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

	/**
	 * Repeated by Prodleton.getName, Factory.toString and reify's error text.
	 */
	@Override
	public String getName() {
		return "silver:compiler:driver:util:grammarRootSpec";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:driver:util:RootSpec");
	}

	/**
	 * Sets only three synthesized slots. Each passes a child through unchanged, from positions 2,
	 * 3 and 4 rather than the error production's 1, 2 and 3. All other slots stay null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec] = (context) -> context.childAsIs(i_grammarName);
		synthesizedAttributes[Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec] = (context) -> context.childAsIs(i_grammarSource);
		synthesizedAttributes[Init.silver_compiler_definition_env_grammarTime__ON__silver_compiler_driver_util_RootSpec] = (context) -> context.childAsIs(i_grammarTime);
	}

	/**
	 * One shared Prodleton for all instances, returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PgrammarRootSpec> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PgrammarRootSpec> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PgrammarRootSpec> {
		/**
		 * Checks that the requested type unifies with RootSpec, that there are exactly six child
		 * ASTs and that there are no annotations. It then reifies each child against its declared
		 * type. A failure in child k becomes a ChildReifyTraceException that names the child and
		 * its position k out of 6.
		 */
		@Override
		public PgrammarRootSpec reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:RootSpec");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:grammarRootSpec AST.");
			}
			if (childASTs.length != 6) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:grammarRootSpec expected 6 child(ren), but got " + childASTs.length + ".");
			}
			// Empty expected list, so only an empty annotationNames array passes.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:grammarRootSpec expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_g = null;
			try {
				// Child 0 is reified as a Grammar and child 1 as Maybe of InterfaceItems, ahead of
				// the four scalar children.
				c_g = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Grammar"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:grammarRootSpec", "g", 6, 0, e);
			}
			Object c_oldInterface = null;
			try {
				c_oldInterface = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItems")), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:grammarRootSpec", "oldInterface", 6, 1, e);
			}
			Object c_grammarName = null;
			try {
				c_grammarName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:grammarRootSpec", "grammarName", 6, 2, e);
			}
			Object c_grammarSource = null;
			try {
				c_grammarSource = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:grammarRootSpec", "grammarSource", 6, 3, e);
			}
			Object c_grammarTime = null;
			try {
				c_grammarTime = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:grammarRootSpec", "grammarTime", 6, 4, e);
			}
			Object c_generateLocation = null;
			try {
				c_generateLocation = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[5]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:grammarRootSpec", "generateLocation", 6, 5, e);
			}
			return new PgrammarRootSpec(c_g, c_oldInterface, c_grammarName, c_grammarSource, c_grammarTime, c_generateLocation);
		}

		/**
		 * Takes entries 0 to 5 in position order with no type or length check. annos is ignored,
		 * and a shorter array throws.
		 */
		@Override
		public PgrammarRootSpec constructDirect(final Object[] children, final Object[] annos) {
			final Object c_g = children[0];
			final Object c_oldInterface = children[1];
			final Object c_grammarName = children[2];
			final Object c_grammarSource = children[3];
			final Object c_grammarTime = children[4];
			final Object c_generateLocation = children[5];
			return new PgrammarRootSpec(c_g, c_oldInterface, c_grammarName, c_grammarSource, c_grammarTime, c_generateLocation);
		}

		@Override
		public String getName() {
			return "silver:compiler:driver:util:grammarRootSpec";
		}

		@Override
		public String getTypeUnparse() {
			// Display signature, in the same child order as childNames.
			return "top::RootSpec ::= g::Grammar oldInterface::Maybe<InterfaceItems> grammarName::String grammarSource::String grammarTime::Integer generateLocation::String";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NRootSpec> getNonterminalton() {
			return NRootSpec.nonterminalton;
		}

		@Override
		public int getChildCount() {
			return 6;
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
		/**
		 * Ignores originCtx and annotations, and passes children 0 to 5 in position order.
		 */
		@Override
		public final NRootSpec invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PgrammarRootSpec(children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final common.TypeRep getType() {
			// Curried function type: arity 6, applied in turn to Grammar, Maybe of InterfaceItems,
			// String, String, Integer and String, then to the RootSpec result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Grammar")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItems"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:util:grammarRootSpec";
		}
	}
}
