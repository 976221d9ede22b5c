/*
 * Evaluates a boolean collection attribute by or-ing its base value with each contribution in
 * order.
 */
package silver.compiler.analysis.uniqueness;

/** Collection attribute hasSharedRefs, joined with ||: whether some interface item gives them. */
public class CAhasSharedRefs extends common.CollectionAttribute {
	public CAhasSharedRefs(final int index) {
		super(index);
	}

	@Override
	public Object eval(final common.DecoratedNode context) {
		// Once result is true, || short-circuits, so the remaining pieces are never demanded.
		boolean result = (Boolean) common.Util.demand(getBase().eval(context));
		for (final common.Lazy piece : getPieces()) {
			result = result || (Boolean) common.Util.demand(piece.eval(context));
		}
		return result;
	}
}
