/*
 * Holds the attribute tables shared by every LambdaRHSElem node. Counts taken from Init fix the
 * sizes of the inherited-name, synthesized-name and default-equation arrays at class
 * initialization. The final getters look entries up by index in those static arrays. A production
 * such as the identifier-with-type element inherits these getters unchanged and shares the
 * Nonterminalton's arrays.
 */
package silver.compiler.modification.lambda_fn;

import silver.core.NOriginInfo;

/** Nonterminal silver:compiler:modification:lambda_fn:LambdaRHSElem: the attribute tables its productions share. */
public abstract class NLambdaRHSElem extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__LambdaRHSElem;
	public static final int num_syn_attrs = Init.count_syn__ON__LambdaRHSElem;
	/**
	 * Empty until filled. getNameOfInhAttr returns null for an unfilled index and throws for an
	 * index at or beyond num_inh_attrs.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	protected NLambdaRHSElem() {
		super();
	}

	protected NLambdaRHSElem(final boolean isUniqueInvocation) {
		super();
	}

	protected NLambdaRHSElem(final NOriginInfo origin, final boolean isUniqueInvocation) {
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

	/**
	 * Returns the field arrays themselves, so the names it reports are the ones nodes report.
	 */
	public static final common.RTTIManager.Nonterminalton<NLambdaRHSElem> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NLambdaRHSElem> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:lambda_fn:LambdaRHSElem";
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
