/*
 * Folds a boolean collection attribute with logical and. The optional base and each piece are
 * demanded against the same decorated node, so the result is true only when every contribution is
 * true.
 */
package silver.compiler.extension.strategyattr;

// Collection attribute silver:compiler:extension:strategyattr:matchesFrame.
public class CAmatchesFrame extends common.CollectionAttribute {
	public CAmatchesFrame(final int index) {
		super(index);
	}

	// The base (true, the identity of &&, where none is given) combined with each piece by &&, in
	// registration order.
	@Override
	public Object eval(final common.DecoratedNode context) {
		boolean result = getBase() == null || (Boolean) common.Util.demand(getBase().eval(context));
		for (final common.Lazy piece : getPieces()) {
			// Because && short-circuits, once result is false the later pieces are never demanded.
			result = result && (Boolean) common.Util.demand(piece.eval(context));
		}
		return result;
	}
}
