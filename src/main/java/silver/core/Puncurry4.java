/*
 * Turns a curried function into one that takes its four arguments at once: invoke applies f to x,
 * the result to y, then z, then p, and returns what the last call yields. Factory wraps the same
 * call as a NodeFactory over a five-entry children array, and errors anywhere in the chain are
 * rethrown as a TraceException naming silver:core:uncurry4.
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

public final class Puncurry4 {

	public static Object invoke(final OriginContext originCtx, final Object f, final Object x, final Object y, final Object z, final Object p) {
		final DecoratedNode context = TopNode.singleton;
		
		try {
			// Each step casts to NodeFactory and passes a one-element argument array with null
			// annotations; a step that yields something other than a NodeFactory throws
			// ClassCastException, which the catch below wraps.
			return ((NodeFactory)((NodeFactory)((NodeFactory)((NodeFactory)Util.demand(f)).invoke(originCtx, new Object[]{x}, null)).invoke(originCtx, new Object[]{y}, null)).invoke(originCtx, new Object[]{z}, null)).invoke(originCtx, new Object[]{p}, null);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:uncurry4", t);
		}
	}

	public static final NodeFactory<? extends Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
	
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return Puncurry4.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
		}
		
		@Override
		public final AppTypeRep getType() {
			final VarTypeRep typeVar81 = new VarTypeRep();
			final VarTypeRep typeVar82 = new VarTypeRep();
			final VarTypeRep typeVar83 = new VarTypeRep();
			final VarTypeRep typeVar2780 = new VarTypeRep();
			final VarTypeRep typeVar2781 = new VarTypeRep();
			// Describes a five-argument function whose first argument is the curried chain a1 ->
			// a2 -> a3 -> a4 -> a5, whose next four arguments are a1 to a4, and which returns a5.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] { }), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), typeVar81), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), typeVar82), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), typeVar83), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), typeVar2780), typeVar2781))))), typeVar81), typeVar82), typeVar83), typeVar2780), typeVar2781);
		}
		
		@Override
		public final String toString() {
			return "silver:core:uncurry4";
		}
	}
	
}
