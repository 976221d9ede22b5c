/*
 * Builds a lazy list by applying a two-argument function to the two components of each pair in an
 * input list. Only the input list's outer cell is forced at each step. The function call, both
 * components and the rest of the list are wrapped in thunks and computed only when demanded.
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
 * unzipWith(f, pairs): f applied to the two parts of each pair.
 */
public final class PunzipWith {

	public static ConsCell invoke(final OriginContext originCtx, final Object c_f, final Object c_lst) {
		final DecoratedNode context = TopNode.singleton;
		try {
			final ConsCell lst = (ConsCell) Util.demand(c_lst);
			// An empty input yields the empty list without ever forcing f.
			if (lst.nil()) {
				return ConsCell.nil;
			}
			final NodeFactory<?> f = (NodeFactory<?>) Util.demand(c_f);
			// The head's value calls f with thunks that read the fst and snd annotations of the
			// current head. The tail thunk recurses on lst.tail() with the already-forced f, so
			// each step forces only one more input cell. For example, pairs (1, 2) and (3, 4) with
			// an f that adds its arguments give 3 then 7.
			return new ConsCell(new Thunk<Object>(() -> f.invoke(originCtx, new Object[] {
					new Thunk<Object>(() -> ((Afst) lst.head()).getAnno_silver_core_fst()),
					new Thunk<Object>(() -> ((Asnd) lst.head()).getAnno_silver_core_snd())}, null)),
				new Thunk<Object>(() -> PunzipWith.invoke(originCtx, f, lst.tail())));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unzipWith", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PunzipWith.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			final VarTypeRep freshTypeVar_0 = new VarTypeRep();
			final VarTypeRep freshTypeVar_1 = new VarTypeRep();
			final VarTypeRep freshTypeVar_2 = new VarTypeRep();
			// Type variables 0 and 1 tie f's argument types to the pair's two components, and
			// variable 2 ties f's result to the element type of the returned list.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), freshTypeVar_0), freshTypeVar_1), freshTypeVar_2)), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), freshTypeVar_0), freshTypeVar_1))), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_2));
		}

		@Override
		public final String toString() {
			return "silver:core:unzipWith";
		}
	}
}
