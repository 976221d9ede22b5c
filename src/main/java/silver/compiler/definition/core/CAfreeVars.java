/*
 * Unions a tree set of names over the base and every contribution, left to right.
 */
package silver.compiler.definition.core;

/** Collection attribute silver:compiler:definition:core:freeVars: the union of its base and its pieces (string-ordered tree sets). */
public class CAfreeVars extends common.CollectionAttribute {
	public CAfreeVars(final int index) {
		super(index);
	}

	@Override
	public Object eval(final common.DecoratedNode context) {
		// Unlike the Boolean and Maybe attributes, a missing base is not an error here: an empty
		// String-ordered set is used instead.
		Object result = getBase() == null ? silver.util.treeset.PfromList.invoke(context.originCtx, new silver.core.Isilver_core_Ord_String(), common.ConsCell.nil) : getBase().eval(context);
		for (final common.Lazy piece : getPieces()) {
			result = silver.util.treeset.Punion.invoke(context.originCtx, result, piece.eval(context));
		}
		return result;
	}
}
