/*
 * Builds a collection attribute's list value from a base and from pieces registered in any order,
 * falling back on the nonterminal's default equation for the same slot.
 */
package common;

/**
 * A collection attribute's equation: a base (:=) and pieces (<-) contributed in any order;
 * its value is the base (the default production's where none is given, else empty) combined
 * with each piece in registration order, then the default production's pieces (list append here).
 */
public class CollectionAttribute implements Lazy {
	private Lazy base;
	private final java.util.List<Lazy> pieces = new java.util.ArrayList<>();
	private final int index;

	public CollectionAttribute() {
		this(-1);
	}

	/** index: the synthesized attribute's slot, which this equation fills. */
	public CollectionAttribute(final int index) {
		this.index = index;
	}

	public void setBase(final Lazy base) {
		this.base = base;
	}

	public void addPiece(final Lazy piece) {
		pieces.add(piece);
	}

	public Lazy getBase() {
		return base;
	}

	public java.util.List<Lazy> getPieces() {
		return pieces;
	}

	@Override
	public Object eval(final DecoratedNode context) {
		// A negative index, as the no-argument constructor sets, means no default equation is
		// consulted.
		final Lazy d = index < 0 ? null : context.getNode().getDefaultSynthesized(index);
		// Excluding this equation itself keeps its own pieces from being appended twice when it is
		// the default.
		final CollectionAttribute dflt = d instanceof CollectionAttribute && d != this ? (CollectionAttribute) d : null;
		final Lazy b = base == null && dflt != null ? dflt.base : base;
		final java.util.List<Lazy> all = new java.util.ArrayList<>(pieces);
		if (dflt != null) {
			all.addAll(dflt.pieces);
		}
		// Example: base [1], pieces [2] and [3], and default pieces [4] give [1,2,3,4]; with no
		// base anywhere the result starts from the empty list.
		ConsCell result = b == null ? ConsCell.nil : (ConsCell) Util.demand(b.eval(context));
		for (final Lazy piece : all) {
			result = AppendCell.append(result, (ConsCell) Util.demand(piece.eval(context)));
		}
		return result;
	}
}
