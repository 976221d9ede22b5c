/*
 * Holds a RootSpec node built from a list of parse errors plus the grammar's name, source, time
 * and generation location, and answers the generic node interface by index. Children may arrive
 * unevaluated: the typed getters force them through common.Util.demand and cache the forced value
 * back in the field, while getChildLazy hands back whatever is stored at that moment. The static
 * tables are indexed by attribute number and shared by every instance.
 * initProductionAttributeDefinitions fills the synthesized table, so it has to run before any
 * attribute of this node is read. The Prodleton rebuilds a node from an AST after type, arity and
 * annotation checks, and the Factory builds one straight from a children array.
 */
package silver.compiler.driver.util;

/** A grammar whose source files did not all parse. */
public final class PerrorRootSpec extends NRootSpec {
	/**
	 * Child positions. They must agree with childNames, the getChild and getChildLazy switches,
	 * and the argument order of every constructor, reify, constructDirect and the Factory.
	 */
	public static final int i_e = 0;
	public static final int i_grammarName = 1;
	public static final int i_grammarSource = 2;
	public static final int i_grammarTime = 3;
	public static final int i_generateLocation = 4;

	/**
	 * Names in child-position order, so index 1 is grammarName. The Prodleton hands this same
	 * array out through getChildNames.
	 */
	public static final String[] childNames = new String[] {"e", "grammarName", "grammarSource", "grammarTime", "generateLocation"};
	public static final String[] childTypes = new String[] {null, null, null, null, null};

	/**
	 * Sized from Init's local count for this production, and every per-local table below has this
	 * length. Index arguments to the local getters must be below it or the array access throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_errorRootSpec;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the synthesized-attribute numbers in Init. A slot that
	 * initProductionAttributeDefinitions does not set stays null, and getSynthesized then returns
	 * null for it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NRootSpec.num_syn_attrs];
	/**
	 * One row per child, five in all. The rows start null and nothing in this class assigns them.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NRootSpec.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}

	/**
	 * Each child field first holds what the constructor received, possibly a thunk. The first
	 * typed get overwrites it with the demanded value.
	 */
	private Object child_e;
	private Object child_grammarName;
	private Object child_grammarSource;
	private Object child_grammarTime;
	private Object child_generateLocation;

	/**
	 * Stores the children without evaluating or checking them. A value of the wrong type surfaces
	 * only when its typed getter casts it.
	 */
	public PerrorRootSpec(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_grammarName, final Object c_grammarSource, final Object c_grammarTime, final Object c_generateLocation) {
		super(origin, isUniqueInvocation);
		this.child_e = c_e;
		this.child_grammarName = c_grammarName;
		this.child_grammarSource = c_grammarSource;
		this.child_grammarTime = c_grammarTime;
		this.child_generateLocation = c_generateLocation;
	}

	public PerrorRootSpec(final boolean isUniqueInvocation, final Object c_e, final Object c_grammarName, final Object c_grammarSource, final Object c_grammarTime, final Object c_generateLocation) {
		this(null, isUniqueInvocation, c_e, c_grammarName, c_grammarSource, c_grammarTime, c_generateLocation);
	}

	/**
	 * The form used by constructDirect, reify and the Factory: the origin is null and
	 * isUniqueInvocation is false.
	 */
	public PerrorRootSpec(final Object c_e, final Object c_grammarName, final Object c_grammarSource, final Object c_grammarTime, final Object c_generateLocation) {
		this(false, c_e, c_grammarName, c_grammarSource, c_grammarTime, c_generateLocation);
	}

	/**
	 * Demands the child and writes the result back, so later calls and getChildLazy see the
	 * evaluated list instead of the original thunk.
	 */
	public final common.ConsCell getChild_e() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_e);
		child_e = result;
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
	 * Returns a boxed Integer; the cast throws ClassCastException if the child evaluates to
	 * anything else.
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
	 * No child of this production is decorable, so every index, in or out of range, gives false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		case 3: return false;
		case 4: return false;
		default: return false;
		}
	}

	/**
	 * Forcing access by position: index 3 returns the boxed grammarTime, and an index outside 0 to
	 * 4 returns null instead of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_e();
		case 1: return getChild_grammarName();
		case 2: return getChild_grammarSource();
		case 3: return getChild_grammarTime();
		case 4: return getChild_generateLocation();
		default: return null;
		}
	}

	/**
	 * Returns the raw field. Before the first typed get this may be an unevaluated thunk; after
	 * it, the cached value.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_e;
		case 1: return child_grammarName;
		case 2: return child_grammarSource;
		case 3: return child_grammarTime;
		case 4: return child_generateLocation;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

	/**
	 * Reads the shared static table directly, so an index outside NRootSpec.num_syn_attrs throws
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
	 * The local accessors all index tables of length num_local_attrs and return whatever the
	 * shared arrays hold.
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

	@Override
	public String getName() {
		// The production name; Prodleton.getName, Factory.toString and reify's error messages
		// repeat the same string.
		return "silver:compiler:driver:util:errorRootSpec";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:driver:util:RootSpec");
	}

	/**
	 * Fills the shared synthesized table. Each entry is a lambda that takes the decoration
	 * context, and childAsIs reads a child by its position constant.
	 */
	static void initProductionAttributeDefinitions() {
		// declaredName, grammarSource and grammarTime simply pass through children 1, 2 and 3.
		synthesizedAttributes[Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec] = (context) -> context.childAsIs(i_grammarName);
		synthesizedAttributes[Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec] = (context) -> context.childAsIs(i_grammarSource);
		synthesizedAttributes[Init.silver_compiler_definition_env_grammarTime__ON__silver_compiler_driver_util_RootSpec] = (context) -> context.childAsIs(i_grammarTime);
		// One entry per file that failed to parse: the file name and the parser's message as an error.
		synthesizedAttributes[Init.silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec] = (context) -> {
			// Prepending builds the list backwards, and reverse puts it back in input order. For
			// errors [a, b] the loop yields [pair(b), pair(a)], and reverse returns [pair(a),
			// pair(b)]. An empty e gives an empty list.
			common.ConsCell result = common.ConsCell.nil;
			for (common.ConsCell l = (common.ConsCell) context.childAsIs(i_e); !l.nil(); l = l.tail()) {
				result = new common.ConsCell(parseErrorMessages((silver.core.NParseError) l.head()), result);
			}
			return reverse(result);
		};
		// A grammar that failed to parse contributes no definitions, exported grammars or module
		// names; each is the empty list.
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_RootSpec] = (context) -> common.ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_RootSpec] = (context) -> common.ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec] = (context) -> common.ConsCell.nil;
	}

	/**
	 * Builds a new list by prepending each head in turn, which reverses the order. The input list
	 * is left unchanged.
	 */
	private static common.ConsCell reverse(common.ConsCell l) {
		common.ConsCell result = common.ConsCell.nil;
		for (; !l.nil(); l = l.tail()) {
			result = new common.ConsCell(l.head(), result);
		}
		return result;
	}

	/** A parse error as (file name, [error message]). */
	private static silver.core.NPair parseErrorMessages(final silver.core.NParseError e) {
		final common.StringCatter file;
		final common.StringCatter text;
		final silver.core.NLocation loc;
		// A syntax error carries its own location. The file name comes from that location's
		// filename attribute, and the same location is attached to the message.
		if (e instanceof silver.core.PsyntaxError) {
			loc = ((silver.core.PsyntaxError) e).getChild_location();
			file = (common.StringCatter) loc.synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location);
			text = ((silver.core.PsyntaxError) e).getChild_diagnosticString();
		} else {
			// Every other ParseError is treated as PunknownParseError. It carries only a file
			// name, so a location is built from that name with fixed positions.
			file = ((silver.core.PunknownParseError) e).getChild_file();
			text = ((silver.core.PunknownParseError) e).getChild_diagnosticString();
			loc = new silver.core.Ploc(file, 1, 0, 1, 0, 0, 0);
		}
		// Result: a pair of the file name and a one-element list holding an err made from the
		// location and the diagnostic text.
		return new silver.core.Ppair(false, file, new common.ConsCell(new silver.langutil.Perr(false, loc, text), common.ConsCell.nil));
	}

	/**
	 * A single shared Prodleton, returned by getProdleton for every instance.
	 */
	public static final common.RTTIManager.Prodleton<PerrorRootSpec> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PerrorRootSpec> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PerrorRootSpec> {
		/**
		 * Checks in order that the requested type unifies with RootSpec, that there are exactly
		 * five child ASTs and that there are no annotations. It then reifies each child against
		 * its declared type. A failure in child k is rethrown as ChildReifyTraceException, naming
		 * the child and its position k out of 5.
		 */
		@Override
		public PerrorRootSpec reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:RootSpec");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:errorRootSpec AST.");
			}
			if (childASTs.length != 5) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:errorRootSpec expected 5 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so Arrays.equals passes only for an empty
			// annotationNames array.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:errorRootSpec expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_e = null;
			try {
				// Child 0 is reified as a list of silver:core:ParseError. The rest are reified as
				// String, String, Integer and String, in position order.
				c_e = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:ParseError")), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:errorRootSpec", "e", 5, 0, e);
			}
			Object c_grammarName = null;
			try {
				c_grammarName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:errorRootSpec", "grammarName", 5, 1, e);
			}
			Object c_grammarSource = null;
			try {
				c_grammarSource = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:errorRootSpec", "grammarSource", 5, 2, e);
			}
			Object c_grammarTime = null;
			try {
				c_grammarTime = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:errorRootSpec", "grammarTime", 5, 3, e);
			}
			Object c_generateLocation = null;
			try {
				c_generateLocation = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:errorRootSpec", "generateLocation", 5, 4, e);
			}
			return new PerrorRootSpec(c_e, c_grammarName, c_grammarSource, c_grammarTime, c_generateLocation);
		}

		/**
		 * Takes entries 0 to 4 as the children in position order, with no type or length check.
		 * annos is ignored, and an array shorter than five throws.
		 */
		@Override
		public PerrorRootSpec constructDirect(final Object[] children, final Object[] annos) {
			final Object c_e = children[0];
			final Object c_grammarName = children[1];
			final Object c_grammarSource = children[2];
			final Object c_grammarTime = children[3];
			final Object c_generateLocation = children[4];
			return new PerrorRootSpec(c_e, c_grammarName, c_grammarSource, c_grammarTime, c_generateLocation);
		}

		@Override
		public String getName() {
			return "silver:compiler:driver:util:errorRootSpec";
		}

		@Override
		public String getTypeUnparse() {
			// Signature text used for display. Its child order matches childNames and the position
			// constants.
			return "top::RootSpec ::= e::[ParseError] grammarName::String grammarSource::String grammarTime::Integer generateLocation::String";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NRootSpec> getNonterminalton() {
			return NRootSpec.nonterminalton;
		}

		@Override
		public int getChildCount() {
			return 5;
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
		 * Ignores originCtx and annotations, and passes children 0 to 4 in position order.
		 */
		@Override
		public final NRootSpec invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PerrorRootSpec(children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final common.TypeRep getType() {
			// Curried function type: a FunctionTypeRep of arity 5 applied in turn to [ParseError],
			// String, String, Integer and String, and finally to the RootSpec result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:ParseError"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:util:errorRootSpec";
		}
	}
}
