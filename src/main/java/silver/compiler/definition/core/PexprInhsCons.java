/*
 * Represents the non-empty link of an ExprInhs list in the Silver runtime: a head ExprInh child
 * and a tail ExprInhs child. All per-production attribute tables are static arrays shared by every
 * instance, and the runtime reads them through the getters below using indices from Init.
 * initProductionAttributeDefinitions must run before those tables are read, because it installs
 * the unparse rule. Nodes are built in three ways: directly through the constructors, through
 * Factory using an origin context, or from an AST through Prodleton.reify. Each way stores the
 * children unevaluated until a getter demands them.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:exprInhsCons.
 */
public final class PexprInhsCons extends silver.compiler.definition.core.NExprInhs {
	/**
	 * Child slot indices. They are used with childInheritedAttributes, getChild and
	 * context.childDecorated, so their order must match childNames, childTypes and the constructor
	 * argument order.
	 */
	public static final int i_lhs = 0;
	public static final int i_inh = 1;
	public static final String[] childNames = new String[]{"lhs", "inh"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:ExprInh", "silver:compiler:definition:core:ExprInhs"};
	/**
	 * Sizes every local-attribute table below. All of those arrays share this length, and each
	 * getter indexes them without a bounds check.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_exprInhsCons;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by Init synthesized-attribute ids. Slots that
	 * initProductionAttributeDefinitions never fills stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExprInhs.num_syn_attrs];
	/**
	 * Holds one inner table per child. The inner tables are allocated in the static block, and
	 * each is sized by that child's own nonterminal inherited-attribute count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExprInhs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds one entry per child, in the same order as childNames.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The head and tail have different nonterminal types, so their inherited-attribute tables
		// get different lengths: NExprInh.num_inh_attrs for the head and NExprInhs.num_inh_attrs
		// for the tail.
		childInheritedAttributes[i_lhs] = new common.Lazy[silver.compiler.definition.core.NExprInh.num_inh_attrs];
		childInheritedAttributes[i_inh] = new common.Lazy[silver.compiler.definition.core.NExprInhs.num_inh_attrs];
	}

	/**
	 * A child field may hold either the raw constructor argument or, once its getter has run, the
	 * demanded node that replaced it.
	 */
	private Object child_lhs;
	private Object child_inh;

	/**
	 * Every other constructor delegates here. The children are stored exactly as given, with no
	 * demand and no null check.
	 */
	public PexprInhsCons(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_inh) {
		super(origin, isUniqueInvocation);
		this.child_lhs = c_lhs;
		this.child_inh = c_inh;
	}

	/**
	 * Convenience overloads: origin defaults to null and isUniqueInvocation defaults to false.
	 */
	public PexprInhsCons(final silver.core.NOriginInfo origin, final Object c_lhs, final Object c_inh) {
		this(origin, false, c_lhs, c_inh);
	}

	public PexprInhsCons(final boolean isUniqueInvocation, final Object c_lhs, final Object c_inh) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_lhs, c_inh);
	}

	public PexprInhsCons(final Object c_lhs, final Object c_inh) {
		this((silver.core.NOriginInfo) null, c_lhs, c_inh);
	}

	/**
	 * Passes the stored child through common.Util.demand and casts the result to NExprInh. The
	 * result is written back into the field, so later calls, and getChildLazy, see the demanded
	 * node. A child of the wrong type fails here with ClassCastException.
	 */
	public final silver.compiler.definition.core.NExprInh getChild_lhs() {
		final silver.compiler.definition.core.NExprInh result = (silver.compiler.definition.core.NExprInh) common.Util.demand(this.child_lhs);
		this.child_lhs = result;
		return result;
	}

	public final silver.compiler.definition.core.NExprInhs getChild_inh() {
		final silver.compiler.definition.core.NExprInhs result = (silver.compiler.definition.core.NExprInhs) common.Util.demand(this.child_inh);
		this.child_inh = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}

	/**
	 * Demands the child through its typed getter. Any index other than 0 or 1 returns null instead
	 * of throwing.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_lhs();
			case 1: return getChild_inh();
			default: return null;
		}
	}

	/**
	 * Returns the field without demanding it. Before the typed getter has run, this is whatever
	 * the constructor received.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_lhs;
			case 1: return this.child_inh;
			default: return null;
		}
	}

	/**
	 * Returns null for every index; no child has a decoration site.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * An id with no rule installed yields null. An id beyond num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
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
	 * Builds a fresh node that keeps this node's origin, using the children the decorated context
	 * reports as undecorated. These children stay lazy and are not read from this node's fields.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PexprInhsCons(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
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
		return "silver:compiler:definition:core:exprInhsCons";
	}

	/**
	 * With a redex, the new origin records both this node and the redex; without one, it records
	 * only this node. Children that are common.Tracked are duplicated recursively with a null
	 * redex and the same notes. Other children are shared with the copy.
	 */
	@Override
	public silver.compiler.definition.core.NExprInhs duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PexprInhsCons(oi, (this.getChild_lhs() instanceof common.Tracked ? ((common.Tracked) this.getChild_lhs()).duplicate(null, notes) : this.getChild_lhs()), (this.getChild_inh() instanceof common.Tracked ? ((common.Tracked) this.getChild_inh()).duplicate(null, notes) : this.getChild_inh()));
	}

	/**
	 * Copies the raw child fields, so changing the origin never demands a child.
	 */
	@Override
	public silver.compiler.definition.core.NExprInhs updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PexprInhsCons(oi, this.child_lhs, this.child_inh);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ExprInhs");
	}

	/**
	 * The tail's unparse is appended after a single space. The empty production unparses to "", so
	 * a list of one head X followed by an empty tail renders as "X " with a trailing space.
	 */
	static void initProductionAttributeDefinitions() {
		// The inherited attributes separated by a space, e.g. "env = top.env; config = top.config;".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInhs] = context -> new common.StringCatter((common.StringCatter) context.childDecorated(i_lhs).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInh), new common.StringCatter(new common.StringCatter(" "), (common.StringCatter) context.childDecorated(i_inh).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInhs)));
	}

	/**
	 * Supports reflection: it rebuilds nodes from AST values and describes the production's shape
	 * to RTTIManager.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PexprInhsCons> {
		@Override
		public PexprInhsCons reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ExprInhs");
			// Fails first if the requested result type cannot unify with ExprInhs, before any
			// child AST is examined.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:exprInhsCons AST.");
			// Exactly two child ASTs are accepted. Any other count raises SilverError naming the
			// actual count.
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:exprInhsCons expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// This production takes no annotations, so any supplied annotation name, even one, is
			// rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:exprInhsCons expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_lhs = null;
			// The expected type for each child comes from childTypes. A failure is rethrown as
			// ChildReifyTraceException, which carries the child's name, the child count of 2 and
			// the child's index.
			try {
				c_lhs = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:exprInhsCons", "lhs", 2, 0, e);
			}
			Object c_inh = null;
			try {
				c_inh = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:exprInhsCons", "inh", 2, 1, e);
			}
			// The origin records the source AST and the rules with the reification origin type,
			// rather than the new-construction origin used by Factory.
			return new PexprInhsCons(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_lhs, c_inh);
		}

		/**
		 * Takes the children positionally, ignores annos, and leaves the origin null.
		 */
		@Override
		public PexprInhsCons constructDirect(final Object[] children, final Object[] annos) {
			return new PexprInhsCons((silver.core.NOriginInfo) null, children[0], children[1]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:exprInhsCons"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExprInhs> getNonterminalton() { return silver.compiler.definition.core.NExprInhs.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::ExprInhs ::= lhs::ExprInh inh::ExprInhs "; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * A single shared instance, which getProdleton returns for every node.
	 */
	public static final common.RTTIManager.Prodleton<PexprInhsCons> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PexprInhsCons> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NExprInhs> factory = new Factory();

	/**
	 * The runtime's generic construction path. It receives children as an untyped array in
	 * constructor order.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExprInhs> {
		@Override
		public final silver.compiler.definition.core.NExprInhs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's origin context, not from this node. Only
			// children[0] and children[1] are read, and annotations are ignored.
			return new PexprInhsCons(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// Describes the constructor's type as a two-argument function applied to ExprInh and
			// then ExprInhs, producing ExprInhs. The argument order matches children[0] and
			// children[1].
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:ExprInh")), new common.BaseTypeRep("silver:compiler:definition:core:ExprInhs")), new common.BaseTypeRep("silver:compiler:definition:core:ExprInhs"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:exprInhsCons";
		}
	}
}
