/*
 * Forces an IO action for its effect and then returns a separate value, so a side effect runs
 * during ordinary evaluation. The Factory passes its two arguments in order, with the value first
 * and the action second.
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
 * unsafeTrace(val, io): runs the action io, then yields val.
 */
public final class PunsafeTrace {

	public static Object invoke(final OriginContext originCtx, final Object c_val, final Object c_io) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The action is forced before the value, so its effects happen first; its result is
			// discarded.
			Util.demand(c_io);
			// If forcing either argument throws, the failure is wrapped in a TraceException naming
			// this function.
			return Util.demand(c_val);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unsafeTrace", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PunsafeTrace.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// One shared type variable links the first argument to the result, so the result has
			// the same type as the value; the second argument must be an IOToken.
			final VarTypeRep freshTypeVar_0 = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), freshTypeVar_0), new BaseTypeRep("silver:core:IOToken")), freshTypeVar_0);
		}

		@Override
		public final String toString() {
			return "silver:core:unsafeTrace";
		}
	}
}
