/*
 * Supplies the attribute tables for Grammar nodes: counts read from Init, arrays of inherited and
 * synthesized attribute names, and default synthesized equations, all static and shared by each
 * instance. The final getters read these tables by index, and Nonterminalton exposes the same name
 * arrays with the Grammar type name.
 */
package silver.compiler.definition.core;

/** Nonterminal silver:compiler:definition:core:Grammar: the attribute tables its productions share. */
public abstract class NGrammar extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__Grammar;
	public static final int num_syn_attrs = Init.count_syn__ON__Grammar;
	/**
	 * Entries begin as null, because a new array of references is null-filled and this class
	 * writes none of them.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	protected NGrammar() {
		super();
	}

	protected NGrammar(final boolean isUniqueInvocation) {
		super();
	}

	protected NGrammar(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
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

	/**
	 * A null slot is returned as is, so a caller sees null for any index where nothing has been
	 * stored.
	 */
	@Override
	public final common.Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}

	public static final common.RTTIManager.Nonterminalton<NGrammar> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NGrammar> {
		@Override
		public final String getName() {
			return "silver:compiler:definition:core:Grammar";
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
