/*
 * Turns a two-argument function f into a chain of one-argument functions. The returned NodeFactory
 * takes the first argument and yields a second NodeFactory, which takes the second argument and
 * then calls f. No argument is demanded while the chain is built. f receives two Thunks, and each
 * reads element 0 of one captured argument array only when f asks for it. The nested Factory
 * exposes curry itself through the array calling convention.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class Pcurry {
	public static NodeFactory<? extends NodeFactory<? extends Object>> invoke(final OriginContext originCtx, final Object f) {
		final DecoratedNode context = TopNode.singleton;
		try {
		return (new NodeFactory<NodeFactory<? extends Object>>() {
		// The inner factory captures firstArgs, so one partial application can be called many
		// times with different second arguments. Only index 0 is read, and extra entries are
		// ignored.
		public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] firstArgs, final Object[] annotations) {
		return (new NodeFactory<Object>() {
		public final Object invoke(final OriginContext originCtx, final Object[] secondArgs, final Object[] annotations) {
		// Example with f as addition: curry(f) applied to 1 gives a factory, and applying that
		// factory to 2 calls f(1, 2), which returns 3. f's annotation array is passed as null.
		return ((NodeFactory)Util.demand(f)).invoke(originCtx,
			new Object[] { new Thunk(new Thunk.Evaluable() {
		public final Object eval(){
		return Util.demandIndex(firstArgs, 0);
	}
}), new Thunk(new Thunk.Evaluable() {
		public final Object eval(){
		return Util.demandIndex(secondArgs, 0);
	}
}) }, null
		);
	}

		public final TypeRep getType(){
		final VarTypeRep b3 = new VarTypeRep();
		final VarTypeRep b2 = new VarTypeRep();
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("b2508")), new BaseTypeRep("b2509"));
	}

		public final String toString() {
			return "lambda at silver:core:Function.sv:7:58";
		}
});
	}

		public final TypeRep getType(){
		final VarTypeRep b4 = new VarTypeRep();
		final VarTypeRep b3 = new VarTypeRep();
		final VarTypeRep b2 = new VarTypeRep();
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("b2507")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("b2508")), new BaseTypeRep("b2509")));
	}

		public final String toString() {
			return "lambda at silver:core:Function.sv:7:49";
		}
});
		} catch (Throwable t) {
			// Only failures while the outer factory is being built land here. Calls to f happen
			// later, after this try has returned.
			throw new TraceException("Error while evaluating function silver:core:curry", t);
		}
		
	}

	public static final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>> factory = new Factory();

	public static final class Factory extends NodeFactory<NodeFactory<? extends NodeFactory<? extends Object>>> {
		public Factory() { super(); }

		public final NodeFactory<? extends NodeFactory<? extends Object>> invoke(final OriginContext originCtx, final Object[] e, final Object[] annotations) {
			return Pcurry.invoke(originCtx, e[0]);
		}

		public final AppTypeRep getType() {
			final VarTypeRep a1 = new VarTypeRep();
			final VarTypeRep b1 = new VarTypeRep();
			final VarTypeRep o1 = new VarTypeRep();
			// The declared shape is ((a, b) -> o) -> (a -> (b -> o)). a1, b1 and o1 are created
			// fresh on every call, and sharing them links the uncurried and curried positions.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
				}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
				}), a1), b1), o1)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
				}), a1), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), b1), o1)));
		}

		public final String toString() {
			return "silver:core:curry";
		}
	}
}
