/*
 * Folds a boolean collection attribute with logical or. The optional base and every contributed
 * piece are demanded against the same decorated node, so the result is true when any contribution
 * is true.
 */
package silver.compiler.extension.strategyattr;

// Collection attribute silver:compiler:extension:strategyattr:containsTraversal.
public class CAcontainsTraversal extends common.CollectionAttribute {
	public CAcontainsTraversal(final int index) {
		super(index);
	}

	// The base (false, the identity of ||, where none is given) combined with each piece by ||, in
	// registration order.
	@Override
	public Object eval(final common.DecoratedNode context) {
		boolean result = getBase() != null && (Boolean) common.Util.demand(getBase().eval(context));
		for (final common.Lazy piece : getPieces()) {
			// Because || short-circuits, once result is true the remaining pieces are never
			// demanded.
			result = result || (Boolean) common.Util.demand(piece.eval(context));
		}
		return result;
	}
}
