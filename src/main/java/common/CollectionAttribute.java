package common;

/**
 * A collection attribute's equation: a base (:=) and pieces (<-) contributed in any order;
 * its value is the base (empty where none is given) combined with each piece in registration
 * order (list append here).
 */
public class CollectionAttribute implements Lazy {
	private Lazy base;
	private final java.util.List<Lazy> pieces = new java.util.ArrayList<>();

	public CollectionAttribute() {}

	/** index: the attribute's slot, which this equation fills. */
	public CollectionAttribute(final int index) {}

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
		ConsCell result = base == null ? ConsCell.nil : (ConsCell) Util.demand(base.eval(context));
		for (final Lazy piece : pieces) {
			result = AppendCell.append(result, (ConsCell) Util.demand(piece.eval(context)));
		}
		return result;
	}
}
