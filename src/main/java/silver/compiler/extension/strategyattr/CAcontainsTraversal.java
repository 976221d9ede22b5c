package silver.compiler.extension.strategyattr;

// Collection attribute silver:compiler:extension:strategyattr:containsTraversal.
public class CAcontainsTraversal extends common.CollectionAttribute {
	public CAcontainsTraversal(final int index) {
		super(index);
	}

	// The base combined with each piece by ||, in registration order.
	@Override
	public Object eval(final common.DecoratedNode context) {
		if (getBase() == null) {
			throw new common.exceptions.MissingDefinitionException("Collection attribute containsTraversal on '" + context.getNode().getName() + "' has no base definition");
		}
		boolean result = (Boolean) common.Util.demand(getBase().eval(context));
		for (final common.Lazy piece : getPieces()) {
			result = result || (Boolean) common.Util.demand(piece.eval(context));
		}
		return result;
	}
}
