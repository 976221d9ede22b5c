/*
 * Joins the maybeDeclaredName contributions by keeping the first value that is a just, starting
 * from the base.
 */
package silver.compiler.driver.util;

/** Collection attribute maybeDeclaredName, joined with orElse: the first value an interface item gives. */
public class CAmaybeDeclaredName extends common.CollectionAttribute {
	public CAmaybeDeclaredName(final int index) {
		super(index);
	}

	@Override
	public Object eval(final common.DecoratedNode context) {
		Object result = common.Util.demand(getBase().eval(context));
		for (final common.Lazy piece : getPieces()) {
			// Pieces are forced only while the result is not a just. For example, base nothing and
			// pieces nothing, just x, just y give just x without forcing y.
			if (!(result instanceof silver.core.Pjust)) {
				result = common.Util.demand(piece.eval(context));
			}
		}
		return result;
	}
}
