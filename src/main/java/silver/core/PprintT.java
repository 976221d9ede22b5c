/*
 * Prints a value to standard output as one step in a token-threaded sequence. The incoming IOToken
 * is demanded, the value is printed and flushed, and the same token is returned for the next step.
 * Factory adapts a positional argument array to invoke.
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
 * printT(s, io): prints s to standard output after io; the next token.
 */
public final class PprintT {

	public static common.IOToken invoke(final OriginContext originCtx, final Object c_s, final Object c_io) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The token is demanded before printing, so the computation that yields it finishes
			// before this output appears.
			final common.IOToken io = (common.IOToken) Util.demand(c_io);
			// Uses print, not println, so no newline is added; the flush pushes the text out
			// before the token is returned.
			System.out.print(Util.<Object>demand(c_s));
			System.out.flush();
			return io;
		} catch (final Throwable t) {
			// Any failure, including a failed IOToken cast, is rethrown with the function name
			// attached.
			throw new TraceException("Error while evaluating function silver:core:printT", t);
		}
	}

	public static final NodeFactory<common.IOToken> factory = new Factory();

	public static final class Factory extends NodeFactory<common.IOToken> {

		@Override
		public final common.IOToken invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PprintT.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// All three types are fresh variables, so the signature constrains neither the
			// arguments nor the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:core:printT";
		}
	}
}
