/*
 * Holds the four annotations of every BuildEnv node and answers the runtime's questions about
 * attribute counts and names from static tables sized by counts in Init. Each annotation is stored
 * as given, possibly unevaluated. Its getter forces it on first read and overwrites the field with
 * the result, so later reads skip the demand. getAnnoNames and getAnno expose the same four
 * annotations by full name, for code that works on nodes generically.
 */
package silver.compiler.driver.util;

/** Nonterminal silver:compiler:driver:util:BuildEnv: the directories a build reads and writes. */
public abstract class NBuildEnv extends common.Node implements AsilverHome, AsilverGen, AgrammarPath, AsilverHostGen {
	/**
	 * Counts come from Init, and each table below is sized by one of them.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__BuildEnv;
	public static final int num_syn_attrs = Init.count_syn__ON__BuildEnv;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * These fields are typed Object so that an unforced value can sit here until a getter forces
	 * it.
	 */
	protected Object anno_silver_compiler_driver_util_silverHome;
	protected Object anno_silver_compiler_driver_util_silverGen;
	protected Object anno_silver_compiler_driver_util_grammarPath;
	protected Object anno_silver_compiler_driver_util_silverHostGen;

	/**
	 * The annotations are stored without being forced, and isUniqueInvocation is not kept.
	 */
	protected NBuildEnv(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object silverHome, final Object silverGen, final Object grammarPath, final Object silverHostGen) {
		super(origin);
		this.anno_silver_compiler_driver_util_silverHome = silverHome;
		this.anno_silver_compiler_driver_util_silverGen = silverGen;
		this.anno_silver_compiler_driver_util_grammarPath = grammarPath;
		this.anno_silver_compiler_driver_util_silverHostGen = silverHostGen;
	}

	protected NBuildEnv(final boolean isUniqueInvocation, final Object silverHome, final Object silverGen, final Object grammarPath, final Object silverHostGen) {
		this(null, isUniqueInvocation, silverHome, silverGen, grammarPath, silverHostGen);
	}

	@Override
	public final common.StringCatter getAnno_silver_compiler_driver_util_silverHome() {
		// Forces the value and casts it to a string, then caches it in the field. A value of
		// another type fails the cast.
		final common.StringCatter result = (common.StringCatter) common.Util.demand(anno_silver_compiler_driver_util_silverHome);
		anno_silver_compiler_driver_util_silverHome = result;
		return result;
	}
	@Override
	public final common.StringCatter getAnno_silver_compiler_driver_util_silverGen() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(anno_silver_compiler_driver_util_silverGen);
		anno_silver_compiler_driver_util_silverGen = result;
		return result;
	}
	@Override
	public final common.ConsCell getAnno_silver_compiler_driver_util_grammarPath() {
		// grammarPath and silverHostGen are cast to cons lists instead of strings.
		final common.ConsCell result = (common.ConsCell) common.Util.demand(anno_silver_compiler_driver_util_grammarPath);
		anno_silver_compiler_driver_util_grammarPath = result;
		return result;
	}
	@Override
	public final common.ConsCell getAnno_silver_compiler_driver_util_silverHostGen() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(anno_silver_compiler_driver_util_silverHostGen);
		anno_silver_compiler_driver_util_silverHostGen = result;
		return result;
	}

	@Override
	public String[] getAnnoNames() {
		// Lists the names in the same order as the getters and the constructor's parameters.
		return new String[] {"silver:compiler:driver:util:silverHome", "silver:compiler:driver:util:silverGen", "silver:compiler:driver:util:grammarPath", "silver:compiler:driver:util:silverHostGen"};
	}

	@Override
	public Object getAnno(final String fullName) {
		// Each name match goes through its typed getter, so the value is forced and cached there
		// too. An unknown name gives null.
		if (fullName.equals("silver:compiler:driver:util:silverHome")) return getAnno_silver_compiler_driver_util_silverHome();
		if (fullName.equals("silver:compiler:driver:util:silverGen")) return getAnno_silver_compiler_driver_util_silverGen();
		if (fullName.equals("silver:compiler:driver:util:grammarPath")) return getAnno_silver_compiler_driver_util_grammarPath();
		if (fullName.equals("silver:compiler:driver:util:silverHostGen")) return getAnno_silver_compiler_driver_util_silverHostGen();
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
		// Indexes into the static name table, so the index must be below the count taken from
		// Init.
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
	 * Describes the nonterminal at run time by reporting its name and its attribute name tables.
	 */
	public static final common.RTTIManager.Nonterminalton<NBuildEnv> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NBuildEnv> {
		public final String getName() {
			return "silver:compiler:driver:util:BuildEnv";
		}

		public final String[] getOccursInh() {
			return occurs_inh;
		}

		public final String[] getOccursSyn() {
			return occurs_syn;
		}
	}
}
