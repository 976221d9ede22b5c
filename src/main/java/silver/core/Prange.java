/*
 * Builds an eager list of consecutive integers. Both bounds are demanded as Integers, and the list
 * is built from the top down by prepending, so it comes out in ascending order without a reversal.
 * Factory maps the argument array onto invoke.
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
 * range(lower, upper): the integers from lower up to, not including, upper.
 */
public final class Prange {

	public static ConsCell invoke(final OriginContext originCtx, final Object c_lower, final Object c_upper) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// These are unboxing casts: a bound that is not an Integer fails here and is rethrown
			// as a TraceException.
			final int lower = (Integer) Util.demand(c_lower);
			final int upper = (Integer) Util.demand(c_upper);
			ConsCell result = ConsCell.nil;
			// Counting down from upper-1 and prepending gives ascending order. For lower 2 and
			// upper 5, the list grows as [4], then [3,4], then [2,3,4]. If lower is at least
			// upper, the loop never runs and nil is returned.
			for (int i = upper - 1; i >= lower; i--) {
				result = new ConsCell(Integer.valueOf(i), result);
			}
			return result;
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:range", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Prange.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// Integer to Integer to a list of Integer.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Integer")));
		}

		@Override
		public final String toString() {
			return "silver:core:range";
		}
	}
}
