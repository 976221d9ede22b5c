/*
 * Keeps the attribute tables shared by every Expr node and adds a wrapper node type. Counts from
 * Init size the name arrays and the default array, which the final getters index, while the
 * Nonterminalton exposes those arrays under Expr's full name. DecorationSiteWrapper answers
 * synthesized-attribute and undecorate requests by forwarding them to a node that is already
 * decorated, and it reports no children and no locals of its own.
 */
package silver.compiler.definition.core;

/** Nonterminal silver:compiler:definition:core:Expr: the attribute tables its productions share. */
public abstract class NExpr extends common.Node {
	/**
	 * Read once, at class initialization; every array and index in this class is bounded by this
	 * count or by num_syn_attrs.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Expr;
	public static final int num_syn_attrs = Init.count_syn__ON__Expr;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Slots stay null until a Lazy is stored; getDefaultSynthesized returns them exactly as
	 * stored.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	protected NExpr() {
		super();
	}

	protected NExpr(final boolean isUniqueInvocation) {
		super();
	}

	protected NExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin);
	}

	@Override
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}

	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	@Override
	public final String getNameOfInhAttr(final int index) {
		// An index outside 0 to num_inh_attrs - 1 throws ArrayIndexOutOfBoundsException.
		return occurs_inh[index];
	}

	@Override
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}

	@Override
	public final common.Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}

	/**
	 * Stands in a forward tree for a child that the forwarding production has already decorated:
	 * its synthesized attributes are those of that decorated child, and the inherited attributes
	 * given to this wrapper reach the child through the child's decoration site.
	 */
	public static final class DecorationSiteWrapper extends NExpr {
		/**
		 * This is the decorated node that receives every forwarded synthesized request and
		 * undecorate call; it is fixed at construction.
		 */
		private final common.DecoratedNode wrapped;

		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode wrapped) {
			super(origin, false);
			this.wrapped = wrapped;
		}

		/**
		 * Builds a new Lazy on each call that ignores its own context and asks wrapped each time
		 * it runs, so an invalid index fails only when the Lazy is evaluated, not when it is
		 * fetched.
		 */
		@Override public common.Lazy getSynthesized(final int index) { return context -> wrapped.synthesized(index); }
		/**
		 * Returns wrapped's undecorated tree, never this wrapper.
		 */
		@Override public common.Node evalUndecorate(final common.DecoratedNode context) { return wrapped.undecorate(); }
		/**
		 * Because both counts are zero, every child and local getter below answers null or false
		 * for any index without checking that index.
		 */
		@Override public int getNumberOfChildren() { return 0; }
		@Override public boolean isChildDecorable(final int index) { return false; }
		@Override public Object getChild(final int index) { return null; }
		@Override public Object getChildLazy(final int index) { return null; }
		@Override public common.Lazy getChildDecSite(final int index) { return null; }
		@Override public common.Lazy[] getChildInheritedAttributes(final int index) { return null; }
		@Override public int getNumberOfLocalAttrs() { return 0; }
		@Override public String getNameOfLocalAttr(final int index) { return null; }
		@Override public common.Lazy getLocal(final int index) { return null; }
		@Override public boolean isLocalDecorable(final int index) { return false; }
		@Override public common.Lazy getLocalDecSite(final int index) { return null; }
		@Override public common.Lazy[] getLocalInheritedAttributes(final int index) { return null; }
		@Override public String getName() { return "silver:compiler:definition:core:Expr:DecorationSiteWrapper"; }
		/**
		 * Creates a fresh BaseTypeRep on every call, naming Expr itself rather than the
		 * wrapper-specific name returned by getName.
		 */
		@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:Expr"); }
	}

	public static final common.RTTIManager.Nonterminalton<NExpr> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NExpr> {
		@Override
		public final String getName() {
			return "silver:compiler:definition:core:Expr";
		}

		@Override
		public final String[] getOccursInh() {
			// Returns the shared array rather than a copy.
			return occurs_inh;
		}

		@Override
		public final String[] getOccursSyn() {
			return occurs_syn;
		}
	}
}
