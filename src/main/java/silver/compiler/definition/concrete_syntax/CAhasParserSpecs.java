/*
 * Evaluates a boolean collection attribute as its required base value or-ed with each
 * contribution.
 */
package silver.compiler.definition.concrete_syntax;

/** Boolean collection attribute: the base or-ed with every contribution. */
public class CAhasParserSpecs extends common.CollectionAttribute {
	public CAhasParserSpecs(final int index) {
		super(index);
	}

	@Override
	public Object eval(final common.DecoratedNode context) {
		// A missing base fails here with MissingDefinitionException before any piece is evaluated.
		if (getBase() == null) {
			throw new common.exceptions.MissingDefinitionException("Collection attribute has no base definition");
		}
		boolean result = (Boolean) common.Util.demand(getBase().eval(context));
		for (final common.Lazy piece : getPieces()) {
			// After a true result, || short-circuits and later pieces are not demanded.
			result = result || (Boolean) common.Util.demand(piece.eval(context));
		}
		return result;
	}
}
