/*
 * Lifts a two-argument function over an Apply instance. It maps a partial application of f over a,
 * which gives wrapped one-argument functions, and then uses the instance's ap to apply those to b.
 * The dictionary d supplies ap directly and map through its Functor superclass. Factory captures d
 * so that lift2 for one instance can be passed around as a function value.
 */
package silver.core;


import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

/**
 * lift2(f, a, b): f applied inside the Apply to both values.
 */
public final class Plift2 {

	/**
	 * c_f, c_a and c_b may be unforced; only c_f is demanded here, and only when partial is
	 * called.
	 */
	public static Object invoke(final OriginContext originCtx, final CApply d, final Object c_f, final Object c_a, final Object c_b) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// For an argument x, partial returns f partially applied at position 0, which is a
			// function still waiting for its second argument. f is demanded again on each call.
			final NodeFactory<Object> partial = new NodeFactory<Object>() {
				@Override
				public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					return ((NodeFactory<?>) Util.demand(c_f)).invokePartial(new int[] { 0 }, new Object[] { args[0] });
				}
			
				@Override
				public final TypeRep getType() {
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new VarTypeRep()), new VarTypeRep());
				}
			};
			// The map result is wrapped in a Thunk, so map runs only when ap demands its first
			// argument. b is passed through unforced.
			return ((NodeFactory<?>) Util.uncheckedCast(d.getMember_ap())).invoke(originCtx, new Object[] {new Thunk<Object>(() -> ((NodeFactory<?>) Util.uncheckedCast(d.getSuper_silver_core_Functor().getMember_map())).invoke(originCtx, new Object[] {partial, c_a}, null)), c_b}, null);
		} catch (final Throwable t) {
			// Any failure, including one raised from inside map or ap, is wrapped with this
			// function's name.
			throw new TraceException("Error while evaluating function silver:core:lift2", t);
		}
	}

	/**
	 * Each call creates a new Factory bound to the given dictionary.
	 */
	public static final NodeFactory<Object> getFactory(final CApply d) {
		return new Factory(d);
	}

	public static final class Factory extends NodeFactory<Object> {
		private final CApply d;

		public Factory(final CApply d) {
			this.d = d;
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Plift2.invoke(originCtx, d, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// freshTypeVar_f stands for the instance's type constructor, and the other three are
			// the function's two argument types and its result type.
			final VarTypeRep freshTypeVar_f = new VarTypeRep();
			final VarTypeRep freshTypeVar_0 = new VarTypeRep();
			final VarTypeRep freshTypeVar_1 = new VarTypeRep();
			final VarTypeRep freshTypeVar_2 = new VarTypeRep();
			// The type reads as a function of three arguments: a two-argument function from the
			// first and second types to the third, then f applied to the first type, then f
			// applied to the second type, giving f applied to the third type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), freshTypeVar_0), freshTypeVar_1), freshTypeVar_2)), new AppTypeRep(freshTypeVar_f, freshTypeVar_0)), new AppTypeRep(freshTypeVar_f, freshTypeVar_1)), new AppTypeRep(freshTypeVar_f, freshTypeVar_2));
		}

		@Override
		public final String toString() {
			return "silver:core:lift2";
		}
	}
}
