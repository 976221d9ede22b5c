/*
 * Holds the attribute tables shared by Kind productions and a structural equality on kinds. The
 * method equal forces both values, rejects differing production names, and then recurses into each
 * child pair in order. So two arrow kinds are equal only when their argument and result kinds
 * match all the way down.
 */
package silver.compiler.definition.type;

/** Nonterminal silver:compiler:definition:type:Kind: the attribute tables its productions share. */
public abstract class NKind extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__Kind;
	public static final int num_syn_attrs = Init.count_syn__ON__Kind;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	/** Whether two kinds are the same: built by the same production from the same kinds. */
	public static boolean equal(final Object k1, final Object k2) {
		// The cast assumes each forced value is a Node. Children are compared by this same method,
		// so every child of a kind must be a Node as well.
		final common.Node a = (common.Node) common.Util.demand(k1);
		final common.Node b = (common.Node) common.Util.demand(k2);
		if (!a.getName().equals(b.getName())) {
			return false;
		}
		// A leaf kind has no children, so matching names alone decide the result. Two arrowKind
		// nodes compare child a first and then child b, stopping at the first mismatch.
		for (int i = 0; i < a.getNumberOfChildren(); i++) {
			if (!equal(a.getChild(i), b.getChild(i))) {
				return false;
			}
		}
		return true;
	}

	protected NKind() {
		super();
	}

	protected NKind(final boolean isUniqueInvocation) {
		super();
	}

	protected NKind(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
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

	public static final common.RTTIManager.Nonterminalton<NKind> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NKind> {
		@Override
		public final String getName() {
			return "silver:compiler:definition:type:Kind";
		}

		@Override
		public final String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public final String[] getOccursSyn() {
			return occurs_syn;
		}
	}
}
