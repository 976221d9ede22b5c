/*
 * Builds a PgoodSubst over the empty list and exposes it through a zero-argument Factory.
 */
package silver.compiler.definition.type;

/** Function silver:compiler:definition:type:emptySubst: the good substitution that binds nothing. */
public final class PemptySubst {
	public static silver.compiler.definition.type.NSubstitution invoke(final common.OriginContext originCtx) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			return new PgoodSubst(common.ConsCell.nil);
		} catch (final Throwable t) {
			// Any failure while building the result is rethrown as a TraceException naming this
			// function, with the cause attached.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:emptySubst", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NSubstitution> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NSubstitution> {
		@Override
		public final silver.compiler.definition.type.NSubstitution invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Arguments and named arguments are ignored; each call builds a new empty
			// substitution.
			return PemptySubst.invoke(originCtx);
		}

		@Override
		public final common.TypeRep getType() {
			// The result type is a fresh type variable rather than Substitution.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{}), new common.VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:emptySubst";
		}
	}
}
