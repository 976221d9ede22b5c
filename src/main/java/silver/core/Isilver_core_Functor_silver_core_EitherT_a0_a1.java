/*
 * Lifts map through the EitherT wrapper by delegating to the inner functor. The map factory
 * partially applies the Either functor's map to f, which gives a function that touches only right
 * values. It passes that function, with the run of x, to d_silver_core_Functor_a1's map and wraps
 * the result in a new PeitherT. The whole inner call sits in a Thunk, so neither x nor the inner
 * map is evaluated until the new wrapper's contents are demanded.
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

// instance Functor<m> => Functor<EitherT<e m>>.
public class Isilver_core_Functor_silver_core_EitherT_a0_a1 implements CFunctor {
	static final DecoratedNode context = TopNode.singleton;
	/**
	 * Functor dictionary for the inner type m; map reaches the wrapped computation only through
	 * it.
	 */
	public final CFunctor d_silver_core_Functor_a1;

	public Isilver_core_Functor_silver_core_EitherT_a0_a1(final CFunctor d_silver_core_Functor_a1) {
		this.d_silver_core_Functor_a1 = d_silver_core_Functor_a1;
	}

	public NodeFactory<NEitherT> getMember_map() {
		return new NodeFactory<NEitherT>() {
			@Override
			public final NEitherT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final Object f = args[0], x = args[1];
				// invokePartial fixes f at index 0 of the Either map and leaves the Either slot
				// open for the inner map to fill with each result. x is read through its run
				// attribute only inside a nested thunk, so building the result never forces x.
				return new PeitherT(false, new Thunk<Object>(() -> ((NodeFactory<?>) Util.uncheckedCast(d_silver_core_Functor_a1.getMember_map())).invoke(originCtx, new Object[] {new Isilver_core_Functor_silver_core_Either_a0().getMember_map().invokePartial(new int[] { 0 }, new Object[] { f }), new Thunk<Object>(() -> ((NEitherT) Util.demand(x)).synthesized(Init.silver_core_run__ON__silver_core_EitherT))}, null)));
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:map";
			}
		};
	}

}
