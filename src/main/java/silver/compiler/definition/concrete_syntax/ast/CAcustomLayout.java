/*
 * Keeps the first Just among the required base and the contributions, demanding each contribution
 * only while the result is still Nothing.
 */
package silver.compiler.definition.concrete_syntax.ast;

/** Maybe collection attribute: the base orElse each contribution in turn (the first just wins). */
public class CAcustomLayout extends common.CollectionAttribute {
	public CAcustomLayout(final int index) {
		super(index);
	}

	@Override
	public Object eval(final common.DecoratedNode context) {
		if (getBase() == null) {
			throw new common.exceptions.MissingDefinitionException("Collection attribute has no base definition");
		}
		silver.core.NMaybe result = (silver.core.NMaybe) common.Util.demand(getBase().eval(context));
		for (final common.Lazy piece : getPieces()) {
			// Base Nothing, pieces Nothing, Just a, Just b: the result is Just a, and Just b is
			// never demanded.
			if ((Boolean) result.synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)) {
				break;
			}
			result = (silver.core.NMaybe) common.Util.demand(piece.eval(context));
		}
		return result;
	}
}
