/*
 * Holds the attribute tables shared by Type productions, plus helpers for printing types and for
 * reading attributes from lists of types. decorateWith decorates one type under the top node,
 * supplying a single inherited attribute. mapWith applies decorateWith to every element of a list
 * and collects one synthesized attribute from each. mapSyn collects a synthesized attribute
 * straight from each plain node, with no inherited attributes supplied.
 */
package silver.compiler.definition.type;

/** Nonterminal silver:compiler:definition:type:Type: the attribute tables its productions share. */
public abstract class NType extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__Type;
	public static final int num_syn_attrs = Init.count_syn__ON__Type;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	protected NType() {
		super();
	}

	protected NType(final boolean isUniqueInvocation) {
		super();
	}

	protected NType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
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

	/** The names given to the bound type variables when a type is printed: a to z. */
	public static final common.ConsCell varNames = names('a');

	private static common.ConsCell names(final char c) {
		// The recursion builds the list from c up to 'z' inclusive. So names('a') gives 26
		// one-letter strings, while a start past 'z' gives nil.
		return c > 'z' ? common.ConsCell.nil : new common.ConsCell(new common.StringCatter(String.valueOf(c)), names((char) (c + 1)));
	}

	/** The type t decorated at the top with only the inherited attribute attr, set to value. */
	public static common.DecoratedNode decorateWith(final Object t, final int attr, final Object value) {
		// populateInh builds an array of num_inh_attrs entries in which only index attr is filled.
		// The lambda ignores its context and returns the same value object on every decoration.
		return ((common.Node) common.Util.demand(t)).decorate(common.TopNode.singleton, common.Util.populateInh(num_inh_attrs, new int[]{attr}, new common.Lazy[]{context -> value}), null);
	}

	/** The synthesized attribute syn of each type of ts, each decorated as by decorateWith. */
	public static common.ConsCell mapWith(final Object ts, final int attr, final Object value, final int syn) {
		final common.ConsCell l = (common.ConsCell) common.Util.demand(ts);
		// Recurses once per element, and an empty list gives nil. Each element gets its own
		// decoration, so no attribute result is shared between elements.
		return l.nil() ? common.ConsCell.nil : new common.ConsCell(decorateWith(l.head(), attr, value).synthesized(syn), mapWith(l.tail(), attr, value, syn));
	}

	/** The synthesized attribute syn of each type of ts, decorated with no inherited attributes. */
	public static common.ConsCell mapSyn(final Object ts, final int syn) {
		final common.ConsCell l = (common.ConsCell) common.Util.demand(ts);
		// Calls synthesized on the plain Node rather than going through decorateWith, so no
		// inherited attribute is supplied.
		return l.nil() ? common.ConsCell.nil : new common.ConsCell(((common.Node) common.Util.demand(l.head())).synthesized(syn), mapSyn(l.tail(), syn));
	}

	public static final common.RTTIManager.Nonterminalton<NType> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NType> {
		@Override
		public final String getName() {
			return "silver:compiler:definition:type:Type";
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
