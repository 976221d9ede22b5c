/*
 * Merge sort over the first n elements of a list. The range is split into a front part of n/2
 * elements and a back part of n - n/2 elements, each part is sorted by a recursive call, and
 * PmergeBy combines them using lte. Both recursive calls are wrapped in Thunks, so a part is
 * sorted only when the merge demands it. The Factory unpacks three positional arguments into this
 * entry point.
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
 * sortByHelp(lte, list, n): the first n elements of the list sorted by lte, splitting in halves and merging.
 */
public final class PsortByHelp {

	public static ConsCell invoke(final OriginContext originCtx, final Object c_lte, final Object c_lst, final Object c_n) {
		final DecoratedNode context = TopNode.singleton;
		try {
			final int n = (Integer) Util.demand(c_n);
			final ConsCell lst = (ConsCell) Util.demand(c_lst);
			if (n == 0) {
				return ConsCell.nil;
			}
			if (n == 1) {
				// Reuses the head's lazy value, so a single-element result is returned without
				// forcing that element or the tail.
				return new ConsCell(lst.headLazy(), ConsCell.nil);
			}
			// For n = 5, half is 2. The front call sorts the first 2 elements, and the back call
			// drops 2 and then sorts the next 3, so together they cover exactly the first 5
			// elements.
			final int half = n / 2;
			return PmergeBy.invoke(originCtx, c_lte,
				new Thunk<Object>(() -> PsortByHelp.invoke(originCtx, c_lte, lst, half)),
				new Thunk<Object>(() -> PsortByHelp.invoke(originCtx, c_lte, Pdrop.invoke(originCtx, half, lst), n - half)));
		} catch (final Throwable t) {
			// Any Throwable raised while this call runs is rewrapped with the function's name, so
			// nested calls add one trace level each.
			throw new TraceException("Error while evaluating function silver:core:sortByHelp", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PsortByHelp.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			final VarTypeRep freshTypeVar_0 = new VarTypeRep();
			// A single fresh type variable stands for the element type of the comparator, the
			// input list and the result, which ties the three together; the count parameter is
			// Integer.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), freshTypeVar_0), freshTypeVar_0), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_0)), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_0));
		}

		@Override
		public final String toString() {
			return "silver:core:sortByHelp";
		}
	}
}
