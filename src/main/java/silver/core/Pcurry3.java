/*
 * Turns a three-argument function f into three nested one-argument functions. Every level but the
 * innermost captures its argument array and returns a fresh NodeFactory for the next argument, and
 * the innermost level calls f. No argument is demanded while the chain is built. f receives three
 * Thunks, and each reads element 0 of one captured array only when f demands it. The nested
 * Factory exposes curry3 through the array calling convention.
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

public final class Pcurry3 {
	public static NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>> invoke(final OriginContext originCtx, final Object f) {
		final DecoratedNode context = TopNode.singleton;
		try {
		return (new NodeFactory<NodeFactory<? extends NodeFactory<? extends Object>>>() {
		// Every call returns a new factory that closes over firstArgs, so the partial application
		// curry3(f)(x) can be reused with different later arguments.
		public final NodeFactory<? extends NodeFactory<? extends Object>> invoke(final OriginContext originCtx, final Object[] firstArgs, final Object[] annotations) {
		return (new NodeFactory<NodeFactory<? extends Object>>() {
		// At this depth firstArgs and secondArgs are both captured, and nothing has been evaluated
		// yet.
		public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] secondArgs, final Object[] annotations) {
		return (new NodeFactory<Object>() {
		public final Object invoke(final OriginContext originCtx, final Object[] thirdArgs, final Object[] annotations) {
		// Example with f(a, b, c) = a*b + c: curry3(f)(2)(3)(4) arrives here with three captured
		// arrays and calls f(2, 3, 4), which gives 10. Only index 0 of each array is read, and
		// annotations are passed as null.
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
}) }, null
		);
	}

		public final TypeRep getType(){
		final VarTypeRep b4 = new VarTypeRep();
		final VarTypeRep b3 = new VarTypeRep();
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("b2521")), new BaseTypeRep("b2522"));
	}

		public final String toString() {
			return "lambda at silver:core:Function.sv:9:78";
		}
});
	}

		public final TypeRep getType(){
		final VarTypeRep b5 = new VarTypeRep();
		final VarTypeRep b4 = new VarTypeRep();
		final VarTypeRep b3 = new VarTypeRep();
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("b2520")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("b2521")), new BaseTypeRep("b2522")));
	}

		public final String toString() {
			return "lambda at silver:core:Function.sv:9:69";
		}
});
	}

		public final TypeRep getType(){
		final VarTypeRep b6 = new VarTypeRep();
		final VarTypeRep b5 = new VarTypeRep();
		final VarTypeRep b4 = new VarTypeRep();
		final VarTypeRep b3 = new VarTypeRep();
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("b2519")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("b2520")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("b2521")), new BaseTypeRep("b2522"))));
	}

		public final String toString() {
			return "lambda at silver:core:Function.sv:9:60";
		}
});
		} catch (Throwable t) {
			// Only failures while the outer factory is being built are rewrapped with the function
			// name. Failures inside f happen later, when the innermost factory is invoked after
			// this try has returned.
			throw new TraceException("Error while evaluating function silver:core:curry3", t);
		}
		
	}

	public static final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> factory = new Factory();

	public static final class Factory extends NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> {
		public Factory() { super(); }

		public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>> invoke(final OriginContext originCtx, final Object[] e, final Object[] annotations) {
			// Only e[0], the function to curry, is read.
			return Pcurry3.invoke(originCtx, e[0]);
		}

		public final AppTypeRep getType() {
			final VarTypeRep a1 = new VarTypeRep();
			final VarTypeRep b2 = new VarTypeRep();
			final VarTypeRep b3 = new VarTypeRep();
			final VarTypeRep o1 = new VarTypeRep();
			// The declared shape is ((a, b, c) -> o) -> (a -> (b -> (c -> o))). It is built
			// right-nested from one-argument FunctionTypeRep levels over shared type variables.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
				}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {
				}), a1), b2), b3), o1)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
				}), a1), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), b2), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), b3), o1))));
		}

		public final String toString() {
			return "silver:core:curry3";
		}
	}
}
