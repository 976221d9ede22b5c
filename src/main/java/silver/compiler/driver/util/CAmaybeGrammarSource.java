/*
 * Joins the maybeGrammarSource contributions by keeping the first value that is a just, starting
 * from the base.
 */
package silver.compiler.driver.util;

/** Collection attribute maybeGrammarSource, joined with orElse: the first value an interface item gives. */
public class CAmaybeGrammarSource extends common.CollectionAttribute {
	public CAmaybeGrammarSource(final int index) {
		super(index);
	}

	@Override
	public Object eval(final common.DecoratedNode context) {
		Object result = common.Util.demand(getBase().eval(context));
		for (final common.Lazy piece : getPieces()) {
			// Pieces are forced only while the result is not a just. For example, base nothing and
			// pieces just a, just b give just a, and b is never forced.
			if (!(result instanceof silver.core.Pjust)) {
				result = common.Util.demand(piece.eval(context));
			}
		}
		return result;
	}
}
