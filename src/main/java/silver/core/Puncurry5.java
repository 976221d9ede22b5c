/*
 * Converts a curried function of five arguments into a six-argument function value: invoke feeds
 * x, y, z, p and q to f one per call, each call returning the next NodeFactory, and returns the
 * result of the fifth call. Factory forwards a six-entry children array to invoke, and failures
 * inside invoke become a TraceException naming silver:core:uncurry5.
 */
package silver.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class Puncurry5 {

	public static Object invoke(final OriginContext originCtx, final Object f, final Object x, final Object y, final Object z, final Object p, final Object q) {
		final DecoratedNode context = TopNode.singleton;
		
		try {
			// Five nested invokes, innermost first: f(x), then (f x)(y), through to q; a null or
			// non-NodeFactory intermediate aborts the chain, and the catch wraps the resulting
			// exception.
			return ((NodeFactory)((NodeFactory)((NodeFactory)((NodeFactory)((NodeFactory)Util.demand(f)).invoke(originCtx, new Object[]{x}, null)).invoke(originCtx, new Object[]{y}, null)).invoke(originCtx, new Object[]{z}, null)).invoke(originCtx, new Object[]{p}, null)).invoke(originCtx, new Object[]{q}, null);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:uncurry5", t);
		}
	}

	public static final NodeFactory<? extends Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
	
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Indexes 0 to 5 must exist; an ArrayIndexOutOfBoundsException here escapes unwrapped,
			// because it arises before Puncurry5.invoke's try block. annotations is unused.
			return Puncurry5.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		
		@Override
		public final AppTypeRep getType() {
			final VarTypeRep typeVar84 = new VarTypeRep();
			final VarTypeRep typeVar85 = new VarTypeRep();
			final VarTypeRep typeVar86 = new VarTypeRep();
			final VarTypeRep typeVar87 = new VarTypeRep();
			final VarTypeRep typeVar2782 = new VarTypeRep();
			final VarTypeRep typeVar2783 = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] { }), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), typeVar84), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), typeVar85), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), typeVar86), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), typeVar87), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), typeVar2782), typeVar2783)))))), typeVar84), typeVar85), typeVar86), typeVar87), typeVar2782), typeVar2783);
		}
		
		@Override
		public final String toString() {
			return "silver:core:uncurry5";
		}
	}
	
}
