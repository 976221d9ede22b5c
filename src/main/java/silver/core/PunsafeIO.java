/*
 * Returns the runtime's shared IO token without taking any input. The Factory exposes this as a
 * zero-argument function whose result type is a fresh type variable.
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
 * unsafeIO(): a world token out of thin air.
 */
public final class PunsafeIO {

	public static common.IOToken invoke(final OriginContext originCtx) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// Every call returns the same singleton token; nothing is evaluated or written.
			return common.IOToken.singleton;
		} catch (final Throwable t) {
			// Any failure is rethrown wrapped in a TraceException that names the function.
			throw new TraceException("Error while evaluating function silver:core:unsafeIO", t);
		}
	}

	public static final NodeFactory<common.IOToken> factory = new Factory();

	public static final class Factory extends NodeFactory<common.IOToken> {

		@Override
		public final common.IOToken invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PunsafeIO.invoke(originCtx);
		}

		@Override
		public final TypeRep getType() {
			// A zero-argument function whose result is typed by a fresh type variable.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:core:unsafeIO";
		}
	}
}
