/*
 * Holds the attribute tables shared by Substitution productions and two static readers of a
 * substitution's bindings. sublst forces the value and takes the list child from whichever
 * production built it. lookup walks that list in order and compares type variables through the Eq
 * TyVar instance, not by reference, so two distinct TyVar objects can match.
 */
package silver.compiler.definition.type;

/** Nonterminal silver:compiler:definition:type:Substitution: the attribute tables its productions share. */
public abstract class NSubstitution extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__Substitution;
	public static final int num_syn_attrs = Init.count_syn__ON__Substitution;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	/** The (TyVar, Type) pairs a substitution binds, whether it is good or bad. */
	public static common.ConsCell sublst(final Object s) {
		final Object sub = common.Util.demand(s);
		// Precondition: s must force to a goodSubst or a badSubst, because every value that is not
		// a PgoodSubst is cast to PbadSubst.
		return sub instanceof PgoodSubst ? ((PgoodSubst) sub).getChild_sublst() : ((PbadSubst) sub).getChild_sublst();
	}

	/** The type that s binds the type variable tv to (its first binding), or null when it binds none. */
	public static Object lookup(final Object tv, final Object s) {
		// Earlier pairs win: with [(a, Int), (a, Bool)], looking up a yields Int. An empty list,
		// or a variable with no binding, gives null, so callers must test the result for null.
		for (common.ConsCell l = sublst(s); !l.nil(); l = l.tail()) {
			// Each element must be a pair whose fst is a TyVar and whose snd is the bound Type.
			final silver.core.Ppair p = (silver.core.Ppair) l.head();
			if (new Isilver_core_Eq_silver_compiler_definition_type_TyVar().getMember_eq().invoke(common.TopNode.singleton.originCtx, new Object[]{tv, p.getAnno_silver_core_fst()}, null)) {
				return p.getAnno_silver_core_snd();
			}
		}
		return null;
	}

	protected NSubstitution() {
		super();
	}

	protected NSubstitution(final boolean isUniqueInvocation) {
		super();
	}

	protected NSubstitution(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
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

	public static final common.RTTIManager.Nonterminalton<NSubstitution> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NSubstitution> {
		@Override
		public final String getName() {
			return "silver:compiler:definition:type:Substitution";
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
