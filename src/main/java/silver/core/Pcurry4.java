/*
 * Turns a four-argument function f into four nested one-argument functions. Every level but the
 * innermost captures its argument array and returns a fresh NodeFactory for the next argument, and
 * the innermost level calls f with all four. No argument is demanded while the chain is built. f
 * receives four Thunks, and each reads element 0 of one captured array only when f demands it. The
 * nested Factory exposes curry4 through the array calling convention.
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

public final class Pcurry4 {
	public static NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> invoke(final OriginContext originCtx, final Object f) {
		final DecoratedNode context = TopNode.singleton;
		try {
		return (new NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>() {
		// First level: each call closes over firstArgs in a new factory, so curry4(f)(x) can be
		// reused with different remaining arguments.
		public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>> invoke(final OriginContext originCtx, final Object[] firstArgs, final Object[] annotations) {
		return (new NodeFactory<NodeFactory<? extends NodeFactory<? extends Object>>>() {
		// Second level: firstArgs and secondArgs are now captured, and neither has been demanded.
		public final NodeFactory<? extends NodeFactory<? extends Object>> invoke(final OriginContext originCtx, final Object[] secondArgs, final Object[] annotations) {
		return (new NodeFactory<NodeFactory<? extends Object>>() {
		// Third level: the factory returned here still needs one more argument before f runs.
		public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] thirdArgs, final Object[] annotations) {
		return (new NodeFactory<Object>() {
		public final Object invoke(final OriginContext originCtx, final Object[] fourthArgs, final Object[] annotations) {
		// Example with f(a, b, c, d) = a + b + c + d: curry4(f)(1)(2)(3)(4) reaches this call with
		// four captured arrays and calls f(1, 2, 3, 4), which gives 10. Only index 0 of each array
		// is read, extra entries are ignored, and annotations are passed as null.
		return ((NodeFactory)Util.demand(f)).invoke(originCtx,
			new Object[] { new Thunk(new Thunk.Evaluable() {
		public final Object eval(){
		return Util.demandIndex(firstArgs, 0);
	}
}), new Thunk(new Thunk.Evaluable() {
		public final Object eval(){
		return Util.demandIndex(secondArgs, 0);
	}
}), new Thunk(new Thunk.Evaluable() {
		public final Object eval(){
		return Util.demandIndex(thirdArgs, 0);
	}
}), new Thunk(new Thunk.Evaluable() {
		public final Object eval(){
		return Util.demandIndex(fourthArgs, 0);
	}
}) }, null
		);
	}

		public final TypeRep getType(){
		final VarTypeRep b6 = new VarTypeRep();
		final VarTypeRep b5 = new VarTypeRep();
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("b2544")), new BaseTypeRep("b2545"));
	}

		public final String toString() {
			return "lambda at silver:core:Function.sv:12:29";
		}
});
	}

		public final TypeRep getType(){
		final VarTypeRep b7 = new VarTypeRep();
		final VarTypeRep b6 = new VarTypeRep();
		final VarTypeRep b5 = new VarTypeRep();
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("b2543")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("b2544")), new BaseTypeRep("b2545")));
	}

		public final String toString() {
			return "lambda at silver:core:Function.sv:12:20";
		}
});
	}

		public final TypeRep getType(){
		final VarTypeRep b8 = new VarTypeRep();
		final VarTypeRep b7 = new VarTypeRep();
		final VarTypeRep b6 = new VarTypeRep();
		final VarTypeRep b5 = new VarTypeRep();
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("b2542")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("b2543")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("b2544")), new BaseTypeRep("b2545"))));
	}

		public final String toString() {
			return "lambda at silver:core:Function.sv:12:11";
		}
});
	}

		public final TypeRep getType(){
		final VarTypeRep b9 = new VarTypeRep();
		final VarTypeRep b8 = new VarTypeRep();
		final VarTypeRep b7 = new VarTypeRep();
		final VarTypeRep b6 = new VarTypeRep();
		final VarTypeRep b5 = new VarTypeRep();
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("b2541")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("b2542")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("b2543")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("b2544")), new BaseTypeRep("b2545")))));
	}

		public final String toString() {
			return "lambda at silver:core:Function.sv:12:2";
		}
});
		} catch (Throwable t) {
			// Only failures while the outer factory is being built land here. f runs later, when
			// the innermost factory is invoked, after this try has returned.
			throw new TraceException("Error while evaluating function silver:core:curry4", t);
		}
		
	}

	/**
	 * This is a shared static instance. getType builds fresh type variables on every call, so the
	 * instance holds no type state.
	 */
	public static final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> factory = new Factory();

	public static final class Factory extends NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> {
		public Factory() { super(); }

		public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> invoke(final OriginContext originCtx, final Object[] e, final Object[] annotations) {
			// Only e[0], the function to curry, is read.
			return Pcurry4.invoke(originCtx, e[0]);
		}

		public final AppTypeRep getType() {
			final VarTypeRep a1 = new VarTypeRep();
			final VarTypeRep b2 = new VarTypeRep();
			final VarTypeRep b3 = new VarTypeRep();
			final VarTypeRep b4 = new VarTypeRep();
			final VarTypeRep o1 = new VarTypeRep();
			// The declared shape is ((a, b, c, d) -> o) -> (a -> (b -> (c -> (d -> o)))). Reusing
			// a1, b2, b3, b4 and o1 ties each uncurried parameter to its curried position.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
				}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {
				}), a1), b2), b3), b4), o1)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
				}), a1), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), b2), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), b3), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), b4), o1)))));
		}

		public final String toString() {
			return "silver:core:curry4";
		}
	}
}
