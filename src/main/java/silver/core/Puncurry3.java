/*
 * Applies a curried three-step function to three arguments. f is forced and called on x, its
 * result is called on y, and that result is called on z. Each call goes through NodeFactory.invoke
 * with one positional argument and null for named ones.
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

public final class Puncurry3 {
	public static Object invoke(final OriginContext originCtx, final Object c_f, final Object c_x, final Object c_y, final Object c_z) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// Arguments reach each call as received, without forcing. A non-function result at
			// either intermediate step fails its NodeFactory cast and surfaces as a TraceException
			// naming uncurry3.
			return ((NodeFactory<?>)((NodeFactory<?>)((NodeFactory<?>)Util.demand(c_f)).invoke(originCtx, new Object[] {c_x}, null)).invoke(originCtx, new Object[] {c_y}, null)).invoke(originCtx, new Object[] {c_z}, null);
		} catch(final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:uncurry3", t);
			}
	}
	public static final NodeFactory<? extends Object> factory = new Factory();
	public static final class Factory extends NodeFactory<Object> {
		public Factory() {}
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Puncurry3.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final AppTypeRep getType() {
			final VarTypeRep typeA = new VarTypeRep();
			final VarTypeRep typeB = new VarTypeRep();
			final VarTypeRep typeC = new VarTypeRep();
			final VarTypeRep typeD = new VarTypeRep();
			// Encodes (a -> (b -> (c -> d))) -> a -> b -> c -> d as a four-argument function type,
			// with one fresh variable per position.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), typeA), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), typeB), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), typeC), typeD)))), typeA), typeB), typeC), typeD);
		}

		@Override
		public final String toString() {
			return "silver:core:uncurry3";
		}
	}

}
