/*
 * exitT(code, io) ends the JVM with the given exit status once the io token has been evaluated.
 * invoke forces io first, so all earlier actions have finished, and then flushes both standard
 * streams before calling System.exit.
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
 * exitT(code, io): after io, ends the program with the exit code.
 */
public final class PexitT {

	public static common.IOToken invoke(final OriginContext originCtx, final Object c_val, final Object c_io) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// Forcing the token first runs every action it depends on before the process ends.
			Util.demand(c_io);
			// Flushing pushes out any buffered output, which would otherwise be lost when the JVM
			// halts.
			System.out.flush();
			System.err.flush();
			// The code must demand to an Integer, or the cast fails and is reported through the
			// TraceException below.
			System.exit((Integer) Util.demand(c_val));
			// Java requires a return statement here; it is reached only if System.exit returns.
			return null;
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:exitT", t);
		}
	}

	public static final NodeFactory<common.IOToken> factory = new Factory();

	public static final class Factory extends NodeFactory<common.IOToken> {

		@Override
		public final common.IOToken invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PexitT.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:core:exitT";
		}
	}
}
