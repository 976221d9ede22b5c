/*
 * Joins the boolean contributions to hasModuleNames by or-ing the base value with every piece.
 */
package silver.compiler.driver.util;

/** Collection attribute hasModuleNames, joined with ||: whether some interface item gives it. */
public class CAhasModuleNames extends common.CollectionAttribute {
	public CAhasModuleNames(final int index) {
		super(index);
	}

	@Override
	public Object eval(final common.DecoratedNode context) {
		// The base is forced first, and pieces are forced only until one gives true.
		boolean result = (Boolean) common.Util.demand(getBase().eval(context));
		for (final common.Lazy piece : getPieces()) {
			result = result || (Boolean) common.Util.demand(piece.eval(context));
		}
		return result;
	}
}
