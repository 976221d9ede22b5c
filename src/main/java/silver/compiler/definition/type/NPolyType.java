/*
 * Holds the attribute tables shared by PolyType productions, plus a helper that builds the
 * substitution which renames a scheme's bound variables. The helper needs a decorated scheme,
 * because it reads the synthesized boundVars from it. It reads the original variables from the
 * scheme's child at the index the caller passes.
 */
package silver.compiler.definition.type;

/** Nonterminal silver:compiler:definition:type:PolyType: the attribute tables its productions share. */
public abstract class NPolyType extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__PolyType;
	public static final int num_syn_attrs = Init.count_syn__ON__PolyType;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	/** The renaming of a decorated type scheme's bound variables (child bound) to its boundVars. */
	static NSubstitution freshRenaming(final common.DecoratedNode context, final int bound) {
		// Maps varType over boundVars to turn each new variable into a Type, then zips the
		// scheme's child at index bound with that list. For old variables [a, b] and boundVars [c,
		// d], the result sends a to varType(c) and b to varType(d).
		return PzipVarsAndTypesIntoSubstitution.invoke(context.originCtx, context.childAsIs(bound), new silver.core.Isilver_core_Functor_List().getMember_map().invoke(context.originCtx, new Object[]{PvarType.factory, context.synthesized(Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType)}, null));
	}

	protected NPolyType() {
		super();
	}

	protected NPolyType(final boolean isUniqueInvocation) {
		super();
	}

	protected NPolyType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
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

	public static final common.RTTIManager.Nonterminalton<NPolyType> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NPolyType> {
		@Override
		public final String getName() {
			return "silver:compiler:definition:type:PolyType";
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
