/*
 * Holds the attribute tables shared by every production of the PrimPattern nonterminal: counts
 * taken from Init, name arrays for inherited and synthesized attributes, and one default slot per
 * synthesized attribute. The final Node getters index these static arrays directly. Nonterminalton
 * hands the runtime the very same array objects, not copies, so the whole nonterminal has one
 * table.
 */
package silver.compiler.modification.primitivepattern;

import silver.core.NOriginInfo;

/** Nonterminal silver:compiler:modification:primitivepattern:PrimPattern: the attribute tables its productions share. */
public abstract class NPrimPattern extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__PrimPattern;
	public static final int num_syn_attrs = Init.count_syn__ON__PrimPattern;
	/**
	 * Sized once, at class initialization, from the Init counts; each slot stays null until a name
	 * is stored in it.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	protected NPrimPattern() {
		super();
	}

	protected NPrimPattern(final boolean isUniqueInvocation) {
		super();
	}

	/**
	 * Only this constructor passes an origin on to Node; the other two call the no-argument super
	 * constructor.
	 */
	protected NPrimPattern(final NOriginInfo origin, final boolean isUniqueInvocation) {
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
		// index must lie in 0 to num_inh_attrs - 1; anything else makes the array access throw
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

	public static final common.RTTIManager.Nonterminalton<NPrimPattern> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NPrimPattern> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:primitivepattern:PrimPattern";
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
