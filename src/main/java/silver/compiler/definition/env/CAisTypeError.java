/*
 * Folds a Boolean collection attribute left to right, starting from its required base value.
 */
package silver.compiler.definition.env;

/** Boolean collection attribute: the base or-ed with every contribution. */
public class CAisTypeError extends common.CollectionAttribute {
	public CAisTypeError(final int index) {
		super(index);
	}

	@Override
	public Object eval(final common.DecoratedNode context) {
		// With no base there is no starting value, so evaluation throws instead of defaulting to
		// false.
		if (getBase() == null) {
			throw new common.exceptions.MissingDefinitionException("Collection attribute has no base definition");
		}
		boolean result = (Boolean) common.Util.demand(getBase().eval(context));
		for (final common.Lazy piece : getPieces()) {
			// Because || short-circuits, once result is true later pieces are never demanded: base
			// false, pieces [true, p] leaves p unevaluated.
			result = result || (Boolean) common.Util.demand(piece.eval(context));
		}
		return result;
	}
}
