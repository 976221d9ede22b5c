/*
 * Applies a curried two-step function to two arguments: f is forced and applied to x, and the
 * function it returns is then applied to y to give the final value.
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

public final class Puncurry {
	public static Object invoke(final OriginContext originCtx, final Object c_f, final Object c_x, final Object c_y) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// x and y are passed as received, without forcing. If the first call does not return a
			// NodeFactory, the cast fails and is rethrown as a TraceException.
			return ((NodeFactory<?>)((NodeFactory<?>)Util.demand(c_f)).invoke(originCtx, new Object[] {c_x}, null)).invoke(originCtx, new Object[] {c_y}, null);
		} catch(final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:uncurry", t);
			}
	}
	public static final NodeFactory<? extends Object> factory = new Factory();
	public static final class Factory extends NodeFactory<Object> {
		public Factory() {}
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Puncurry.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			final VarTypeRep typeA = new VarTypeRep();
			final VarTypeRep typeB = new VarTypeRep();
			final VarTypeRep typeC = new VarTypeRep();
			// Encodes (a -> (b -> c)) -> a -> b -> c as a three-argument function type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), typeA), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), typeB), typeC))), typeA), typeB), typeC);
		}

		@Override
		public final String toString() {
			return "silver:core:uncurry";
		}
	}

}
