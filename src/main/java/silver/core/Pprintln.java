/*
 * Builds an IO action for one line of output without printing anything yet. invoke wraps a
 * one-argument function in PstateIO, and printing happens only when that function is later called
 * with a token. The function takes the token from args[0], prints the value and flushes, and
 * returns an IOVal pairing the same token with unit. Factory maps its argument array onto invoke.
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
 * println(s): the action that prints s and a newline to standard output.
 */
public final class Pprintln {

	public static NIO invoke(final OriginContext originCtx, final Object c_s) {
		final DecoratedNode context = TopNode.singleton;
		// The try covers only building the action. An exception thrown later, when the wrapped
		// function runs, is not wrapped with this message.
		try {
			return new PstateIO(new NodeFactory<NIOVal>() {
				@Override
				public final NIOVal invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					// The token argument is demanded before the line is written.
					final common.IOToken io = (common.IOToken) Util.demandIndex(args, 0);
					System.out.println(Util.<Object>demand(c_s));
					System.out.flush();
					// The token is returned unchanged alongside unit, since the action produces no
					// other value.
					return new PioVal(io, new Punit(false));
				}
			
				@Override
				public final TypeRep getType() {
					// IOToken to IOVal of Unit, matching what invoke returns.
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:core:IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), new BaseTypeRep("silver:core:Unit")));
				}
			});
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:println", t);
		}
	}

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {

		@Override
		public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Pprintln.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			// Both the argument and the result type are fresh variables.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:core:println";
		}
	}
}
