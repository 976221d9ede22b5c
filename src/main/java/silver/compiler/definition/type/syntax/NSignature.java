/*
 * Abstract base for Signature nodes. It keeps static, per-nonterminal tables of attribute names
 * and default synthesized equations, sized from Init counts. Its final accessors answer every
 * attribute query from these tables by index. The Nonterminalton publishes the name arrays for
 * runtime type lookups.
 */
package silver.compiler.definition.type.syntax;

/** Nonterminal silver:compiler:definition:type:syntax:Signature: the attribute tables its productions share. */
public abstract class NSignature extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__Signature;
	public static final int num_syn_attrs = Init.count_syn__ON__Signature;
	/**
	 * Length set by Init.count_inh__ON__Signature. Entries are null until assigned.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * One slot per synthesized attribute, and a slot may stay null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	protected NSignature() {
		super();
	}

	/**
	 * No origin is recorded. Use the three-argument constructor to keep one.
	 */
	protected NSignature(final boolean isUniqueInvocation) {
		super();
	}

	protected NSignature(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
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
		// Valid indexes run from 0 to num_inh_attrs - 1. Others throw
		// ArrayIndexOutOfBoundsException.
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

	public static final common.RTTIManager.Nonterminalton<NSignature> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NSignature> {
		@Override
		public final String getName() {
			return "silver:compiler:definition:type:syntax:Signature";
		}

		@Override
		public final String[] getOccursInh() {
			// Hands out the shared static array, not a copy.
			return occurs_inh;
		}

		@Override
		public final String[] getOccursSyn() {
			return occurs_syn;
		}
	}
}
