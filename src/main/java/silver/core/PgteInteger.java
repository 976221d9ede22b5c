/*
 * Compares two Integer values with >= and returns the result as a boxed Boolean. The factory
 * adapts a two-element children array to invoke, so the comparison can also be used as a function
 * value.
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
 * The Integer comparison >=.
 */
public final class PgteInteger {

	public static Boolean invoke(final OriginContext originCtx, final Object c_l, final Object c_r) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The left operand is forced first, then the right. A null or non-Integer operand
			// fails the cast or the unboxing and is rethrown as a TraceException. For 2 and 2 the
			// result is true; for 1 and 2 it is false.
			return ((Integer) Util.demand(c_l)).intValue() >= ((Integer) Util.demand(c_r)).intValue();
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:gteInteger", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {

		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgteInteger.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// The reported type is a two-argument function from Integer and Integer to Boolean.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Boolean"));
		}

		@Override
		public final String toString() {
			return "silver:core:gteInteger";
		}
	}
}
