/*
 * Ends a CmdArgs chain with the list of arguments that were not taken as flags. Its single child l
 * stays unevaluated until asked for; getChild_l then demands it once and caches the list in place.
 * The one attribute it defines, cmdRemaining, returns that child unchanged. With no forward, it is
 * the node that a chain of PflagCmdArgs forwards down to. Instances come from the constructors,
 * Factory.invoke, Prodleton.constructDirect, or Prodleton.reify, which reifies the child as a list
 * of strings.
 */
package silver.util.cmdargs;

public final class PendCmdArgs extends NCmdArgs {
	/**
	 * This index serves both getChild and the context.childAsIs call in the cmdRemaining
	 * definition.
	 */
	public static final int i_l = 0;

	public static final String[] childNames = new String[] {"l"};
	public static final String[] childTypes = new String[] {null};

	public static final int num_local_attrs = Init.count_local__ON__silver_util_cmdargs_endCmdArgs;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NCmdArgs.num_syn_attrs];
	/**
	 * Has one row for l that is never filled, because the child is not decorable and receives no
	 * inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NCmdArgs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}

	private Object child_l;

	/**
	 * c_l may be a pending value or an evaluated list; nothing is forced here.
	 */
	public PendCmdArgs(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_l) {
		super(origin, isUniqueInvocation);
		this.child_l = c_l;
	}

	/**
	 * The shorter forms default origin to null and isUniqueInvocation to false.
	 */
	public PendCmdArgs(final boolean isUniqueInvocation, final Object c_l) {
		this(null, isUniqueInvocation, c_l);
	}

	public PendCmdArgs(final Object c_l) {
		this(false, c_l);
	}

	/**
	 * Forces child_l and overwrites the field with the result, so later calls skip the evaluation.
	 * The cast throws ClassCastException if the value is not a ConsCell.
	 */
	public final common.ConsCell getChild_l() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_l);
		child_l = result;
		return result;
	}

	/**
	 * Both branches return false, because the list is plain data rather than a node to decorate.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_l();
		default: return null;
		}
	}

	/**
	 * Returns the stored value without forcing it, so it may still be pending if getChild_l has
	 * not run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_l;
		default: return null;
		}
	}

	/**
	 * There are no decoration sites, since no child is decorable.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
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
		return "silver:util:cmdargs:endCmdArgs";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}

	/**
	 * Must run before cmdRemaining is read, or getSynthesized returns null for it. For example,
	 * endCmdArgs(["a", "b"]) gives cmdRemaining as ["a", "b"].
	 */
	static void initProductionAttributeDefinitions() {
		// The arguments left over after the flags.
		synthesizedAttributes[Init.silver_util_cmdargs_cmdRemaining__ON__silver_util_cmdargs_CmdArgs] = (context) -> context.childAsIs(i_l);
	}

	public static final common.RTTIManager.Prodleton<PendCmdArgs> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PendCmdArgs> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PendCmdArgs> {
		/**
		 * Validates the type, a single child AST and no annotations before touching the child,
		 * then reifies child 0 as [String]. A failure there is rethrown as
		 * ChildReifyTraceException naming child l at index 0 of 1.
		 */
		@Override
		public PendCmdArgs reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:util:cmdargs:endCmdArgs AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:util:cmdargs:endCmdArgs expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:util:cmdargs:endCmdArgs expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_l = null;
			try {
				c_l = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:util:cmdargs:endCmdArgs", "l", 1, 0, e);
			}
			// A reified node gets a null origin.
			return new PendCmdArgs(c_l);
		}

		/**
		 * Takes children[0] as it is; annos is ignored because the production has no annotations.
		 */
		@Override
		public PendCmdArgs constructDirect(final Object[] children, final Object[] annos) {
			final Object c_l = children[0];
			return new PendCmdArgs(c_l);
		}

		@Override
		public String getName() {
			return "silver:util:cmdargs:endCmdArgs";
		}

		@Override
		public String getTypeUnparse() {
			return "top::CmdArgs ::= l::[String]";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
			return NCmdArgs.nonterminalton;
		}

		@Override
		public int getChildCount() {
			return 1;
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
		 * originCtx and annotations are unused, so nodes built by the factory carry a null origin.
		 */
		@Override
		public final NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PendCmdArgs(children[0]);
		}

		/**
		 * A function of one [String] argument that returns CmdArgs.
		 */
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}

		@Override
		public final String toString() {
			return "silver:util:cmdargs:endCmdArgs";
		}
	}
}
