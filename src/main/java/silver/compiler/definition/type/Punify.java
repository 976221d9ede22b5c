/*
 * Computes the unify function by passing both types unchanged to PunifyDirectional.invoke, so it
 * returns the same substitution, with the same binding order. Any Throwable, including a
 * TraceException already raised for unifyDirectional, is wrapped in one more TraceException that
 * names unify.
 */
package silver.compiler.definition.type;

/** Function silver:compiler:definition:type:unify: the substitution that makes the two types equal, a failed one when they conflict. */
public final class Punify {
	public static silver.compiler.definition.type.NSubstitution invoke(final common.OriginContext originCtx, final Object a0, final Object a1) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			return PunifyDirectional.invoke(originCtx, a0, a1);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:unify", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NSubstitution> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NSubstitution> {
		/**
		 * Passes args[0] and args[1] in that order; namedArgs is not read.
		 */
		@Override
		public final silver.compiler.definition.type.NSubstitution invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return Punify.invoke(originCtx, args[0], args[1]);
		}

		/**
		 * A two-argument function type whose two arguments and result are each a separate
		 * VarTypeRep.
		 */
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.VarTypeRep()), new common.VarTypeRep()), new common.VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:unify";
		}
	}
}
