/*
 * Builds a substitution from two lists. The second list is first turned into skolem types, then
 * zipped with the first, and the pairs are wrapped in a PgoodSubst. The static invoke holds the
 * logic, and the Factory exposes it to callers that pass arguments as an array.
 */
package silver.compiler.definition.type;

/** Function silver:compiler:definition:type:zipVarsIntoSkolemizedSubstitution: the good substitution binding each type variable of a0 to the skolem type of the type variable at the same place in a1. */
public final class PzipVarsIntoSkolemizedSubstitution {
	public static silver.compiler.definition.type.NSubstitution invoke(final common.OriginContext originCtx, final Object a0, final Object a1) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// Order matters: a1 is first mapped element by element through PskolemType.factory
			// with the List Functor's map, and only then zipped with a0, so a0 is never
			// skolemized. For example, a0 = [a, b] and a1 = [x, y] give the pairs (a,
			// skolemType(x)) and (b, skolemType(y)).
			return new PgoodSubst(silver.core.Pzip.invoke(originCtx, a0, new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{PskolemType.factory, a1}, null)));
		} catch (final Throwable t) {
			// Wraps any failure from the map, the zip or the PgoodSubst constructor in a
			// TraceException that names this function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:zipVarsIntoSkolemizedSubstitution", t);
		}
	}

	/**
	 * Single shared factory for calling this function as a value.
	 */
	public static final common.NodeFactory<silver.compiler.definition.type.NSubstitution> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NSubstitution> {
		@Override
		public final silver.compiler.definition.type.NSubstitution invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Uses the first two positional arguments only and ignores namedArgs.
			return PzipVarsIntoSkolemizedSubstitution.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// Function type of arity two over three VarTypeRep slots, with no concrete types
			// recorded.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.VarTypeRep()), new common.VarTypeRep()), new common.VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:zipVarsIntoSkolemizedSubstitution";
		}
	}
}
