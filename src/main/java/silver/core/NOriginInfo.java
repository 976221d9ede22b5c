/*
 * Abstract base for silver:core:OriginInfo productions, which adds two annotations, originNotes
 * and originType, to the shared attribute tables. Both are kept in Object fields, so a constructor
 * can store either a finished value or a lazy one. Productions without annotations get empty notes
 * and the set-at-construction origin type eagerly. The typed getters force a stored value with
 * common.Util.demand on first read and write the result back, so later reads skip evaluation.
 * getAnno picks between the two getters by qualified name for reflective access.
 */
package silver.core;

/** Nonterminal silver:core:OriginInfo: the attribute tables its productions share. */
public abstract class NOriginInfo extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__OriginInfo;
	public static final int num_syn_attrs = Init.count_syn__ON__OriginInfo;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	protected NOriginInfo() {
		super();
	}

	protected NOriginInfo(final boolean isUniqueInvocation) {
		super();
	}

	/** For productions given no annotations (parsedOriginInfo, ambientOrigin): no notes, set at construction. */
	protected NOriginInfo(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin);
		this.anno_silver_core_originNotes = common.ConsCell.nil;
		this.anno_silver_core_originType = common.OriginsUtil.SET_AT_CONSTRUCTION_OIT;
	}

	/**
	 * Typed Object so the field can hold either an unforced thunk or its forced value; each getter
	 * overwrites the thunk with the value it forces.
	 */
	private Object anno_silver_core_originNotes;
	private Object anno_silver_core_originType;

	/**
	 * The arguments may be lazy; nothing is evaluated until the matching getter runs.
	 */
	protected NOriginInfo(final Object a_silver_core_originNotes, final Object a_silver_core_originType) {
		super();
		this.anno_silver_core_originNotes = a_silver_core_originNotes;
		this.anno_silver_core_originType = a_silver_core_originType;
	}

	public final common.ConsCell getAnno_silver_core_originNotes() {
		final common.ConsCell v = common.Util.demand(anno_silver_core_originNotes);
		anno_silver_core_originNotes = v;
		return v;
	}

	public final NOriginInfoType getAnno_silver_core_originType() {
		final NOriginInfoType v = common.Util.demand(anno_silver_core_originType);
		anno_silver_core_originType = v;
		return v;
	}

	@Override
	public final String[] getAnnoNames() {
		// The order matches the two annotation fields, and a new array is built on every call.
		return new String[] {"silver:core:originNotes", "silver:core:originType"};
	}

	@Override
	public final Object getAnno(final String name) {
		// Any name other than the two listed in getAnnoNames yields null rather than an exception.
		return name.equals("silver:core:originNotes") ? getAnno_silver_core_originNotes() : name.equals("silver:core:originType") ? getAnno_silver_core_originType() : null;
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

	public static final common.RTTIManager.Nonterminalton<NOriginInfo> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NOriginInfo> {
		@Override
		public final String getName() {
			return "silver:core:OriginInfo";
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
