/*
 * Applies every function held inside a functor to one argument. It does this by calling the
 * Functor dictionary's map member with a lambda that calls each element with x. For a list
 * functor, fs holding increment and doubling with x = 3 gives 4 and 6.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * silver:core:flap
 */
@SuppressWarnings("unused")
public final class Pflap {

	/**
	 * map is invoked with the lambda first and fs second, so the shape of the result is whatever
	 * that dictionary's map produces. Any Throwable raised there is rethrown as a TraceException
	 * naming flap.
	 */
	public static Object invoke(final common.OriginContext originCtx, final CFunctor d_silver_core_Functor_a0,
			final Object c_fs,
			final Object c_x) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// map(\f -> f(x),fs)
			return ((NodeFactory) Util.uncheckedCast(d_silver_core_Functor_a0.getMember_map())).invoke(
					originCtx, new Object[] {
							new NodeFactory<Object>() {

								@Override
								public final Object invoke(final common.OriginContext originCtx, final Object[] lambda_122571_args, final Object[] namedArgs) {
									// Element 0 is the function taken from fs; x is passed as
									// given, without forcing, so it is evaluated only if that
									// function demands it.
									return ((NodeFactory) Util.demandIndex(lambda_122571_args, 0)).invoke(originCtx, new Object[] { c_x }, null);
								}

								@Override
								public final TypeRep getType() {
									final VarTypeRep freshTypeVar_3671 = new VarTypeRep();
									final VarTypeRep freshTypeVar_3673 = new VarTypeRep();
									return new AppTypeRep(new AppTypeRep(
											new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b3671")), new BaseTypeRep("b3673"))),
											new BaseTypeRep("b3673"));
								}

								@Override
								public final String toString() {
									return "lambda at silver:core:Functor.sv:25:60";
								}

							},
							c_fs }, null);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:flap", t);
		}

	}

	public static final NodeFactory<? extends Object> getFactory(final CFunctor d_silver_core_Functor_a0) {
		return new Factory(d_silver_core_Functor_a0);
	}

	public static final class Factory extends NodeFactory<Object> {
		public final CFunctor d_silver_core_Functor_a0;

		public Factory(final CFunctor d_silver_core_Functor_a0) {
			this.d_silver_core_Functor_a0 = d_silver_core_Functor_a0;
		}

		@Override
		public final Object invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Pflap.invoke(originCtx, d_silver_core_Functor_a0, children[0], children[1]);
		}

		/**
		 * Type (F<a -> b>, a) -> F<b>, where F is a fresh variable for the functor and a and b are
		 * fresh element types.
		 */
		@Override
		public final AppTypeRep getType() {
			final VarTypeRep freshTypeVar_3676 = new VarTypeRep();
			final VarTypeRep freshTypeVar_3671 = new VarTypeRep();
			final VarTypeRep freshTypeVar_3673 = new VarTypeRep();
			return new AppTypeRep(
					new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),
							new AppTypeRep(freshTypeVar_3676, new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_3671), freshTypeVar_3673))),
							freshTypeVar_3671),
					new AppTypeRep(freshTypeVar_3676, freshTypeVar_3673));
		}

		@Override
		public final String toString() {
			return "silver:core:flap";
		}

	}

}
