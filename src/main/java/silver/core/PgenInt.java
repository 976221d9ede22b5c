/*
 * genInt() returns a new integer from a process-wide counter on each call. invoke reads and
 * advances the AtomicInteger declared at the bottom, and Factory exposes it as a zero-argument
 * function returning Integer. Because the counter is static, every caller in the JVM shares the
 * same sequence.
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
 * genInt(): a fresh integer on every call.
 */
public final class PgenInt {

	public static Integer invoke(final OriginContext originCtx) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// getAndIncrement returns the old value, so calls yield 0, 1, 2 and so on. The update
			// is atomic, so concurrent callers never receive the same number until the counter
			// wraps.
			return Integer.valueOf(counter.getAndIncrement());
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:genInt", t);
		}
	}

	public static final NodeFactory<Integer> factory = new Factory();

	public static final class Factory extends NodeFactory<Integer> {

		@Override
		public final Integer invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgenInt.invoke(originCtx);
		}

		@Override
		public final TypeRep getType() {
			// A zero-argument function type whose result is Integer.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("Integer"));
		}

		@Override
		public final String toString() {
			return "silver:core:genInt";
		}
	}

	/**
	 * Starts at 0 when the class is initialized. After Integer.MAX_VALUE the next value wraps to
	 * Integer.MIN_VALUE, so values repeat only after 2^32 calls.
	 */
	private static final java.util.concurrent.atomic.AtomicInteger counter = new java.util.concurrent.atomic.AtomicInteger();
}
