/*
 * Renames the types inside a context by giving mapTypes, from the substitution function, a
 * one-argument renaming built from performRenaming. The nested Factory lets this function be
 * passed around and applied as a value.
 */
package silver.compiler.definition.type;

/** Function silver:compiler:definition:type:performContextRenaming: the context a0 with each type in it renamed by a1, as performRenaming renames a type. */
public final class PperformContextRenaming {
	public static silver.compiler.definition.type.NContext invoke(final common.OriginContext originCtx, final Object a0, final Object a1) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// a1 fills argument position 1 of performRenaming. That leaves the type to rename as
			// the one open argument, which mapTypes supplies for each type child of the context.
			return PperformContextSubstitution.mapTypes(originCtx, a0, PperformRenaming.factory.invokePartial(new int[]{1}, new Object[]{a1}));
		} catch (final Throwable t) {
			// Any Throwable from the mapping is wrapped in a TraceException that carries this
			// function's full name, so the error trace shows where evaluation failed.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:performContextRenaming", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NContext> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NContext> {
		@Override
		public final silver.compiler.definition.type.NContext invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PperformContextRenaming.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// A two-argument function type applied to three type variables: the two argument types
			// and the result, all left unconstrained.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.VarTypeRep()), new common.VarTypeRep()), new common.VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:performContextRenaming";
		}
	}
}
