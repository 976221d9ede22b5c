package common;

import common.exceptions.MissingDefinitionException;

/**
 * A collection attribute's equation: a base (:=) and pieces (<-) contributed in any order;
 * its value is the base combined with each piece in registration order (list append here).
 */
public class CollectionAttribute implements Lazy {
	private final int index;
	private Lazy base;
	private final java.util.List<Lazy> pieces = new java.util.ArrayList<>();

	public CollectionAttribute() {
		this(-1);
	}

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
		if (base == null) {
			throw new MissingDefinitionException("Collection attribute " + (index < 0 ? "" : context.getNode().getNameOfSynAttr(index) + " ") + "on '" + context.getNode().getName() + "' has no base definition");
		}
		ConsCell result = (ConsCell) Util.demand(base.eval(context));
		for (final Lazy piece : pieces) {
			result = AppendCell.append(result, (ConsCell) Util.demand(piece.eval(context)));
		}
		return result;
	}
}
