/*
 * Abstract base for every InstDclInfo node: alongside the shared attribute tables, it stores two
 * annotations given at construction, a source grammar and a source location. Each annotation field
 * first holds the raw constructor argument. Its typed getter demands that value, casts it and
 * writes the result back, so later reads skip the demand. getAnnoNames and getAnno expose the same
 * two annotations by full name for generic code, and the nested Nonterminalton serves the
 * attribute tables for runtime type lookups.
 */
package silver.compiler.definition.env;

/** Nonterminal silver:compiler:definition:env:InstDclInfo: the attribute tables its productions share. */
public abstract class NInstDclInfo extends common.Node implements silver.compiler.definition.env.AsourceGrammar, silver.compiler.definition.env.AsourceLocation {
	public static final int num_inh_attrs = Init.count_inh__ON__InstDclInfo;
	public static final int num_syn_attrs = Init.count_syn__ON__InstDclInfo;
	/**
	 * These arrays are sized from the counts above, so the counts must be declared first. They
	 * start with null slots.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * This field holds the raw argument until getAnno_silver_compiler_definition_env_sourceGrammar
	 * replaces it with the demanded StringCatter.
	 */
	protected Object anno_silver_compiler_definition_env_sourceGrammar;
	protected Object anno_silver_compiler_definition_env_sourceLocation;

	/**
	 * This constructor passes a null origin to the full constructor.
	 */
	protected NInstDclInfo(final boolean isUniqueInvocation, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this(null, isUniqueInvocation, a_sourceGrammar, a_sourceLocation);
	}

	protected NInstDclInfo(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object a_sourceGrammar, final Object a_sourceLocation) {
		super(origin);
		this.anno_silver_compiler_definition_env_sourceGrammar = a_sourceGrammar;
		this.anno_silver_compiler_definition_env_sourceLocation = a_sourceLocation;
	}

	@Override
	public final common.StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() {
		// A demanded value that is not a StringCatter throws ClassCastException here. Because the
		// write comes after the cast, the field then keeps its raw value.
		final common.StringCatter result = (common.StringCatter) common.Util.demand(anno_silver_compiler_definition_env_sourceGrammar);
		anno_silver_compiler_definition_env_sourceGrammar = result;
		return result;
	}

	@Override
	public final silver.core.NLocation getAnno_silver_compiler_definition_env_sourceLocation() {
		// This follows the same demand, cast and write-back steps as the grammar getter, but with
		// NLocation.
		final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_compiler_definition_env_sourceLocation);
		anno_silver_compiler_definition_env_sourceLocation = result;
		return result;
	}

	@Override
	public String[] getAnnoNames() {
		// A fresh array is built on every call, listing the names in the order getAnno tests them.
		return new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
	}

	@Override
	public Object getAnno(final String fullName) {
		// The names are matched exactly. An unknown name returns null, and a null name throws
		// NullPointerException from equals.
		if (fullName.equals("silver:compiler:definition:env:sourceGrammar")) return getAnno_silver_compiler_definition_env_sourceGrammar();
		if (fullName.equals("silver:compiler:definition:env:sourceLocation")) return getAnno_silver_compiler_definition_env_sourceLocation();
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

	public static final common.RTTIManager.Nonterminalton<NInstDclInfo> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NInstDclInfo> {
		@Override
		public final String getName() {
			return "silver:compiler:definition:env:InstDclInfo";
		}

		/**
		 * This returns the static array itself, so changes are shared by all InstDclInfo nodes.
		 */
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
