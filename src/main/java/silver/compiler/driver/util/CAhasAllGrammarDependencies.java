/*
 * Joins the boolean contributions to hasAllGrammarDependencies by or-ing the base value with each
 * piece in turn.
 */
package silver.compiler.driver.util;

/** Collection attribute hasAllGrammarDependencies, joined with ||: whether some interface item gives it. */
public class CAhasAllGrammarDependencies extends common.CollectionAttribute {
	public CAhasAllGrammarDependencies(final int index) {
		super(index);
	}

	@Override
	public Object eval(final common.DecoratedNode context) {
		// The base is always forced. Once the result is true, || stops forcing the remaining
		// pieces.
		boolean result = (Boolean) common.Util.demand(getBase().eval(context));
		for (final common.Lazy piece : getPieces()) {
			result = result || (Boolean) common.Util.demand(piece.eval(context));
		}
		return result;
	}
}
