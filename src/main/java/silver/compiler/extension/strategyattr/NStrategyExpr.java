/*
 * Abstract base for every StrategyExpr node. It holds the attribute tables shared by all of its
 * productions and the genName annotation, which is forced lazily. The attribute counts come from
 * Init, and the occurs arrays and the default synthesized table are allocated at those sizes with
 * null entries; the index getters only read them. The nested Nonterminalton exposes the same
 * arrays to runtime type lookup. Annotation lookup by full name also goes through here, so
 * production subclasses inherit both genName access and the attribute metadata.
 */
package silver.compiler.extension.strategyattr;

// Nonterminal silver:compiler:extension:strategyattr:StrategyExpr.
public abstract class NStrategyExpr extends common.Node implements silver.compiler.extension.strategyattr.AgenName {
	/**
	 * These counts size every table below. An index passed to the getters must lie in 0..count-1,
	 * or the array access throws.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__StrategyExpr;
	public static final int num_syn_attrs = Init.count_syn__ON__StrategyExpr;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * One shared slot per synthesized attribute index, returned by getDefaultSynthesized; entries
	 * stay null until assigned.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * The genName argument may be an unevaluated thunk. It is stored as given and forced only on
	 * its first read.
	 */
	protected NStrategyExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object a_silver_compiler_extension_strategyattr_genName) {
		super(origin);
		this.anno_silver_compiler_extension_strategyattr_genName = a_silver_compiler_extension_strategyattr_genName;
	}

	protected Object anno_silver_compiler_extension_strategyattr_genName;
	/**
	 * Forces the stored value with Util.demand, then overwrites the field with the result so later
	 * reads reuse it. The cast throws if the annotation value is not a StringCatter.
	 */
	public final common.StringCatter getAnno_silver_compiler_extension_strategyattr_genName() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(anno_silver_compiler_extension_strategyattr_genName);
		anno_silver_compiler_extension_strategyattr_genName = result;
		return result;
	}

	@Override
	public String[] getAnnoNames() {
		return new String[] { "silver:compiler:extension:strategyattr:genName" };
	}

	@Override
	public Object getAnno(final String fullName) {
		// Only an exact full-name match is answered here; any other name falls back to the
		// superclass lookup.
		if (fullName.equals("silver:compiler:extension:strategyattr:genName")) return getAnno_silver_compiler_extension_strategyattr_genName();
		return super.getAnno(fullName);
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
	 * Single shared descriptor. Its getOccurs methods return the live static arrays, not copies,
	 * so a change made through them is seen by every StrategyExpr node.
	 */
	public static final common.RTTIManager.Nonterminalton<NStrategyExpr> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NStrategyExpr> {
		public final String getName() {
			return "silver:compiler:extension:strategyattr:StrategyExpr";
		}
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		public final String[] getOccursSyn() {
			return occurs_syn;
		}
	}
}
