package silver.compiler.extension.strategyattr;

// Collection attribute silver:compiler:extension:strategyattr:matchesFrame.
public class CAmatchesFrame extends common.CollectionAttribute {
	public CAmatchesFrame(final int index) {
		super(index);
	}

	// The base combined with each piece by &&, in registration order.
	@Override
	public Object eval(final common.DecoratedNode context) {
		if (getBase() == null) {
			throw new common.exceptions.MissingDefinitionException("Collection attribute matchesFrame on '" + context.getNode().getName() + "' has no base definition");
		}
		boolean result = (Boolean) common.Util.demand(getBase().eval(context));
		for (final common.Lazy piece : getPieces()) {
			result = result && (Boolean) common.Util.demand(piece.eval(context));
		}
		return result;
	}
}
