/*
 * Wraps the rest of a command line with one parsed flag. Child attr is an index into the CmdArgs
 * synthesized attributes, and val is the value to answer for it. getSynthesized returns a
 * definition yielding val for exactly that index, and otherwise the entry in
 * synthesizedAttributes, which this class never fills. The forward is the rest child, so a chain
 * of flags ends at a PendCmdArgs and each attribute is answered by the outermost flag that names
 * it. Children stay unevaluated until their getters demand and cache them.
 */
package silver.util.cmdargs;

/**
 * A flag given on the command line: the CmdArgs attribute with index attr has the value val here;
 * every other attribute is the rest of the line's, to which this forwards.
 */
public final class PflagCmdArgs extends NCmdArgs {
	/**
	 * These are child indices; i_val and i_rest are also used with childAsIs in getSynthesized and
	 * evalForward.
	 */
	public static final int i_attr = 0;
	public static final int i_val = 1;
	public static final int i_rest = 2;

	public static final String[] childNames = new String[] {"attr", "val", "rest"};
	public static final String[] childTypes = new String[] {null, null, null};

	public static final int num_local_attrs = Init.count_local__ON__silver_util_cmdargs_flagCmdArgs;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NCmdArgs.num_syn_attrs];
	/**
	 * Has three rows, one per child, but only the row for rest is allocated, in the static block.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NCmdArgs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// rest is the only decorable child, so only it gets inherited-attribute slots, one per
		// CmdArgs inherited attribute. The slots themselves stay null here.
		childInheritedAttributes[i_rest] = new common.Lazy[NCmdArgs.num_inh_attrs];
	}

	/**
	 * Each field holds either a pending value or, once its getter has run, the evaluated value.
	 */
	private Object child_attr;
	private Object child_val;
	private Object child_rest;

	public PflagCmdArgs(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attr, final Object c_val, final Object c_rest) {
		super(origin, isUniqueInvocation);
		this.child_attr = c_attr;
		this.child_val = c_val;
		this.child_rest = c_rest;
	}

	public PflagCmdArgs(final boolean isUniqueInvocation, final Object c_attr, final Object c_val, final Object c_rest) {
		this(null, isUniqueInvocation, c_attr, c_val, c_rest);
	}

	public PflagCmdArgs(final Object c_attr, final Object c_val, final Object c_rest) {
		this(false, c_attr, c_val, c_rest);
	}

	/**
	 * The cast fails if attr does not evaluate to an Integer, and a null result makes intValue in
	 * getSynthesized throw NullPointerException.
	 */
	public final Integer getChild_attr() {
		final Integer result = (Integer) common.Util.demand(child_attr);
		child_attr = result;
		return result;
	}

	/**
	 * val may be of any type, so it is returned as Object.
	 */
	public final Object getChild_val() {
		final Object result = (Object) common.Util.demand(child_val);
		child_val = result;
		return result;
	}

	/**
	 * rest must evaluate to a CmdArgs node; it is both the third child and the forward.
	 */
	public final NCmdArgs getChild_rest() {
		final NCmdArgs result = (NCmdArgs) common.Util.demand(child_rest);
		child_rest = result;
		return result;
	}

	/**
	 * Only rest, at index 2, is decorable, which matches the inherited-attribute row set up in the
	 * static block.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		case 1: return false;
		case 2: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_attr();
		case 1: return getChild_val();
		case 2: return getChild_rest();
		default: return null;
		}
	}

	/**
	 * Returns the stored values without forcing them.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_attr;
		case 1: return child_val;
		case 2: return child_rest;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Forces attr on every call before comparing. For example, with attr 4, val true and rest
	 * endCmdArgs(["x"]), index 4 gives a definition returning true, and the cmdRemaining index
	 * gives null here and ["x"] through the rest node. For flag(4, true, flag(4, false, end)),
	 * index 4 yields true, because the outer node answers before anything reaches the inner one.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		// Only the flag's own attribute is defined here; the rest come through the forward.
		return index == getChild_attr().intValue() ? (context) -> context.childAsIs(i_val) : synthesizedAttributes[index];
	}

	/**
	 * Always true, with evalForward supplying the node forwarded to.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Returns the rest child undecorated; the cast fails if it is not a common.Node.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		return (common.Node) context.childAsIs(i_rest);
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
		return "silver:util:cmdargs:flagCmdArgs";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}

	/**
	 * Left empty because the flag's only definition depends on the attr child's value, so
	 * getSynthesized builds it per node instead of storing it in a fixed slot.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final common.RTTIManager.Prodleton<PflagCmdArgs> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PflagCmdArgs> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PflagCmdArgs> {
		/**
		 * Checks the type, three child ASTs and no annotations. It then reifies attr as Integer,
		 * val at a fresh type variable so that any value type is accepted, and rest as CmdArgs, in
		 * that order. The first child that fails is rethrown as ChildReifyTraceException with its
		 * name and its index out of 3.
		 */
		@Override
		public PflagCmdArgs reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:util:cmdargs:flagCmdArgs AST.");
			}
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:util:cmdargs:flagCmdArgs expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:util:cmdargs:flagCmdArgs expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_attr = null;
			try {
				c_attr = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:util:cmdargs:flagCmdArgs", "attr", 3, 0, e);
			}
			Object c_val = null;
			try {
				c_val = common.Reflection.reify(rules, new common.VarTypeRep(), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:util:cmdargs:flagCmdArgs", "val", 3, 1, e);
			}
			Object c_rest = null;
			try {
				c_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:util:cmdargs:flagCmdArgs", "rest", 3, 2, e);
			}
			// A reified node gets a null origin.
			return new PflagCmdArgs(c_attr, c_val, c_rest);
		}

		/**
		 * Takes the three children in the order attr, val, rest, without checking them.
		 */
		@Override
		public PflagCmdArgs constructDirect(final Object[] children, final Object[] annos) {
			final Object c_attr = children[0];
			final Object c_val = children[1];
			final Object c_rest = children[2];
			return new PflagCmdArgs(c_attr, c_val, c_rest);
		}

		@Override
		public String getName() {
			return "silver:util:cmdargs:flagCmdArgs";
		}

		@Override
		public String getTypeUnparse() {
			return "top::CmdArgs ::= attr::Integer val::a rest::CmdArgs";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
			return NCmdArgs.nonterminalton;
		}

		@Override
		public int getChildCount() {
			return 3;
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

	public static final common.NodeFactory<NCmdArgs> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NCmdArgs> {
		/**
		 * originCtx and annotations are unused.
		 */
		@Override
		public final NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PflagCmdArgs(children[0], children[1], children[2]);
		}

		/**
		 * Integer -> a -> CmdArgs -> CmdArgs, with a fresh variable standing for the type of val.
		 */
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("Integer")), new common.VarTypeRep()), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}

		@Override
		public final String toString() {
			return "silver:util:cmdargs:flagCmdArgs";
		}
	}
}
