/*
 * Produces a kind's printed text by forcing the argument and reading its typepp synthesized
 * attribute. The nested Factory exposes the same call to generic callers that hold their arguments
 * in an array.
 */
package silver.compiler.definition.type;

/** Function silver:compiler:definition:type:prettyKind: the kind printed (its typepp). */
public final class PprettyKind {
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object a0) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// The argument may arrive as an unevaluated thunk, so demand forces it before the cast
			// to Node. A value that is not a Node fails the cast, and the catch below rethrows
			// that failure wrapped.
			return ((common.Node) common.Util.demand(a0)).synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind);
		} catch (final Throwable t) {
			// Every failure is wrapped so that the trace also names this function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:prettyKind", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PprettyKind.invoke(originCtx, args[0]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.VarTypeRep()), new common.VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:prettyKind";
		}
	}
}
