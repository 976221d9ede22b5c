/*
 * Abstract base for RunError nodes. It stores two annotations, code and errMsg, as possibly
 * unevaluated values and returns them by full name. Static arrays, sized from Init counts, hold
 * the names of the inherited and synthesized attributes. The nonterminalton hands the same arrays
 * to the runtime type information.
 */
package silver.compiler.driver;

/** Nonterminal silver:compiler:driver:RunError: why a run stops, with its exit code and message. */
public abstract class NRunError extends common.Node {
	/**
	 * These counts are read from Init when this class is initialized, and they size every array
	 * below.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__RunError;
	public static final int num_syn_attrs = Init.count_syn__ON__RunError;
	/**
	 * The name arrays start with null entries; an index given to getNameOfInhAttr or
	 * getNameOfSynAttr must be below these lengths.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * Each annotation field may hold an unevaluated value until its getter runs, and holds the
	 * evaluated result afterwards.
	 */
	protected Object anno_silver_compiler_driver_code;
	protected Object anno_silver_compiler_driver_errMsg;

	protected NRunError(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object code, final Object errMsg) {
		super(origin);
		this.anno_silver_compiler_driver_code = code;
		this.anno_silver_compiler_driver_errMsg = errMsg;
	}

	/**
	 * For nodes without origin information: it delegates with a null origin.
	 */
	protected NRunError(final boolean isUniqueInvocation, final Object code, final Object errMsg) {
		this(null, isUniqueInvocation, code, errMsg);
	}

	/**
	 * Demands the stored value, casts it to Integer and writes it back, so later calls skip the
	 * evaluation; a value of another type fails with a ClassCastException.
	 */
	public final Integer getAnno_silver_compiler_driver_code() {
		final Integer result = (Integer) common.Util.demand(anno_silver_compiler_driver_code);
		anno_silver_compiler_driver_code = result;
		return result;
	}
	/**
	 * Same caching as the code getter, with the message cast to StringCatter.
	 */
	public final common.StringCatter getAnno_silver_compiler_driver_errMsg() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(anno_silver_compiler_driver_errMsg);
		anno_silver_compiler_driver_errMsg = result;
		return result;
	}

	@Override
	public String[] getAnnoNames() {
		return new String[] {"silver:compiler:driver:code", "silver:compiler:driver:errMsg"};
	}

	@Override
	public Object getAnno(final String fullName) {
		// Matching uses the full qualified name only; any other string, including the short
		// annotation name, yields null.
		if (fullName.equals("silver:compiler:driver:code")) return getAnno_silver_compiler_driver_code();
		if (fullName.equals("silver:compiler:driver:errMsg")) return getAnno_silver_compiler_driver_errMsg();
		return null;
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
	 * The shared nonterminalton returns the same occurs arrays as the node methods, so both views
	 * agree.
	 */
	public static final common.RTTIManager.Nonterminalton<NRunError> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NRunError> {
		public final String getName() {
			return "silver:compiler:driver:RunError";
		}

		public final String[] getOccursInh() {
			return occurs_inh;
		}

		public final String[] getOccursSyn() {
			return occurs_syn;
		}
	}
}
