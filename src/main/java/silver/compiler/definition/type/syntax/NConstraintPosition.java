/*
 * Abstract base for ConstraintPosition nodes. Beyond the shared attribute tables, every node
 * carries a sourceGrammar annotation that is required at construction, which is why there is no
 * constructor without it. The annotation can be reached by full name through getAnno or through
 * its typed getter. The typed getter converts the stored value to a StringCatter and keeps the
 * result. The Nonterminalton exposes the attribute name arrays for runtime lookups.
 */
package silver.compiler.definition.type.syntax;

/** Nonterminal silver:compiler:definition:type:syntax:ConstraintPosition: the attribute tables its productions share. */
public abstract class NConstraintPosition extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__ConstraintPosition;
	public static final int num_syn_attrs = Init.count_syn__ON__ConstraintPosition;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * Holds whatever was passed in until the typed getter first runs, then holds the StringCatter
	 * that getter produced.
	 */
	protected Object anno_silver_compiler_definition_env_sourceGrammar;

	protected NConstraintPosition(final silver.core.NOriginInfo origin, final Object anno_silver_compiler_definition_env_sourceGrammar) {
		super(origin);
		this.anno_silver_compiler_definition_env_sourceGrammar = anno_silver_compiler_definition_env_sourceGrammar;
	}

	protected NConstraintPosition(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object anno_silver_compiler_definition_env_sourceGrammar) {
		// Passes on only the origin and the annotation, so both constructors store the annotation
		// the same way.
		this(origin, anno_silver_compiler_definition_env_sourceGrammar);
	}

	@Override
	public String[] getAnnoNames() {
		// Returns a fresh one-element array each call. sourceGrammar is the only annotation.
		return new String[]{"silver:compiler:definition:env:sourceGrammar"};
	}

	@Override
	public Object getAnno(final String fullName) {
		switch (fullName) {
			// Goes through the typed getter, so a lookup by name also stores the demanded value.
			case "silver:compiler:definition:env:sourceGrammar": return getAnno_silver_compiler_definition_env_sourceGrammar();
			// An unknown annotation name gives null rather than an error.
			default: return null;
		}
	}

	public final common.StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() {
		// The value from common.Util.demand is cast to StringCatter, so any other type throws
		// ClassCastException. Writing it back means later calls start from the already cast value.
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.anno_silver_compiler_definition_env_sourceGrammar);
		this.anno_silver_compiler_definition_env_sourceGrammar = result;
		return result;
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
		// Static lookup shared by all ConstraintPosition nodes. An out-of-range index throws.
		return occurs_inh[index];
	}

	@Override
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}

	@Override
	public final common.Lazy getDefaultSynthesized(final int index) {
		// Null for a synthesized attribute that has no default.
		return defaultSynthesizedAttributes[index];
	}

	public static final common.RTTIManager.Nonterminalton<NConstraintPosition> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NConstraintPosition> {
		@Override
		public final String getName() {
			return "silver:compiler:definition:type:syntax:ConstraintPosition";
		}

		@Override
		public final String[] getOccursInh() {
			// Exposes the shared static array directly.
			return occurs_inh;
		}

		@Override
		public final String[] getOccursSyn() {
			return occurs_syn;
		}
	}
}
