/*
 * Base for type-variable nodes. Besides the shared attribute tables, it stores two annotations,
 * kind and varId, which may arrive as unevaluated values at construction. The typed getters force
 * each annotation and store the forced value back in its field. getAnnoNames and getAnno let
 * generic code list the annotations and read either one by its full name. NContext.equal compares
 * two type variables by the kind getter alone, so varId plays no part there.
 */
package silver.compiler.definition.type;

/** Nonterminal silver:compiler:definition:type:TyVar: the attribute tables its productions share. */
public abstract class NTyVar extends common.Node implements Akind, AvarId {
	public static final int num_inh_attrs = Init.count_inh__ON__TyVar;
	public static final int num_syn_attrs = Init.count_syn__ON__TyVar;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * Holds the value given to the constructor until the first read; after that it holds the
	 * forced NKind.
	 */
	protected Object anno_silver_compiler_definition_type_kind;

	/**
	 * Holds the value given to the constructor until the first read; after that it holds the
	 * forced Integer.
	 */
	protected Object anno_silver_compiler_definition_type_varId;

	protected NTyVar(final silver.core.NOriginInfo origin, final Object anno_silver_compiler_definition_type_kind, final Object anno_silver_compiler_definition_type_varId) {
		super(origin);
		this.anno_silver_compiler_definition_type_kind = anno_silver_compiler_definition_type_kind;
		this.anno_silver_compiler_definition_type_varId = anno_silver_compiler_definition_type_varId;
	}

	/**
	 * Every constructor here needs both annotations. This overload only forwards them, together
	 * with the origin, to the main constructor.
	 */
	protected NTyVar(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object anno_silver_compiler_definition_type_kind, final Object anno_silver_compiler_definition_type_varId) {
		this(origin, anno_silver_compiler_definition_type_kind, anno_silver_compiler_definition_type_varId);
	}

	@Override
	public String[] getAnnoNames() {
		// These names are the keys getAnno switches on, so the two must stay spelled alike.
		return new String[]{"silver:compiler:definition:type:kind", "silver:compiler:definition:type:varId"};
	}

	@Override
	public Object getAnno(final String fullName) {
		switch (fullName) {
			case "silver:compiler:definition:type:kind": return getAnno_silver_compiler_definition_type_kind();
			case "silver:compiler:definition:type:varId": return getAnno_silver_compiler_definition_type_varId();
			// An unknown annotation name yields null instead of throwing.
			default: return null;
		}
	}

	public final silver.compiler.definition.type.NKind getAnno_silver_compiler_definition_type_kind() {
		// Storing the forced result back replaces the original lazy value, so its evaluation is
		// not repeated on later reads. A value that is not a Kind fails the cast.
		final silver.compiler.definition.type.NKind result = (silver.compiler.definition.type.NKind) common.Util.demand(this.anno_silver_compiler_definition_type_kind);
		this.anno_silver_compiler_definition_type_kind = result;
		return result;
	}

	public final Integer getAnno_silver_compiler_definition_type_varId() {
		// This uses the same force-and-store step as the kind getter. The cast fails if the
		// annotation was built from a value that is not an Integer.
		final Integer result = (Integer) common.Util.demand(this.anno_silver_compiler_definition_type_varId);
		this.anno_silver_compiler_definition_type_varId = result;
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

	public static final common.RTTIManager.Nonterminalton<NTyVar> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTyVar> {
		@Override
		public final String getName() {
			return "silver:compiler:definition:type:TyVar";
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
