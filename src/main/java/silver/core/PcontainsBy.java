/*
 * Decides whether a list holds an element equal to elem under a caller-supplied two-argument
 * equality function, computed as conj(not(null(list)), disj(eq(elem, head(list)), containsBy(eq,
 * elem, tail(list)))). Every operand is wrapped in a Thunk, so head, tail and the recursive call
 * run only when the Boolean HeytingAlgebra members demand them. The nested Factory exposes the
 * same function through the array calling convention.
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
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PcontainsBy {
	public static Boolean invoke(final OriginContext originCtx, final Object eq, final Object elem, final Object list) {
		final DecoratedNode context = TopNode.singleton;
		try {
		// Example with integer equality, elem 2 and list [1,2]: not(null) is true and eq(2,1) is
		// false, so disj falls to the recursive call on [2], where eq(2,2) is true. On an empty
		// list not(null) is false, so the result is false as long as conj leaves its second thunk
		// undemanded.
		return (Boolean)(new Isilver_core_HeytingAlgebra_Boolean().getMember_conj()).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
		public final Object eval(){
		return (new Isilver_core_HeytingAlgebra_Boolean().getMember_not()).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
		public final Object eval(){
		return Pnull.invoke(originCtx, list);
	}
})}, null);
	}
}),new Thunk(new Thunk.Evaluable() {
		public final Object eval(){
		return (new Isilver_core_HeytingAlgebra_Boolean().getMember_disj()).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
		public final Object eval(){
		return ((NodeFactory)Util.demand(eq)).invoke(originCtx, new Object[] {elem,new Thunk(new Thunk.Evaluable() {
		public final Object eval(){
		return Phead.invoke(originCtx, list);
	}
})}, null);
	}
}),new Thunk(new Thunk.Evaluable() {
		public final Object eval(){
		return PcontainsBy.invoke(originCtx, eq, elem, new Thunk(new Thunk.Evaluable() {
		public final Object eval(){
		return Ptail.invoke(originCtx, list);
	}
}));
	}
})}, null);
	}
})}, null);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:containsBy", t);
		}
		
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		public Factory() { super(); }

		public final Boolean invoke(final OriginContext originCtx, final Object[] e, final Object[] annotations) {
			// Arguments arrive by position: e[0] is the equality function, e[1] the element and
			// e[2] the list. Annotations are ignored.
			return PcontainsBy.invoke(originCtx, e[0], e[1], e[2]);
		}

		public final AppTypeRep getType() {
			final VarTypeRep b1 = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {
				}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
				}), b1), b1), new BaseTypeRep("Boolean"))), b1), new AppTypeRep(new BaseTypeRep("[]"), b1)), new BaseTypeRep("Boolean"));
		}

		public final String toString() {
			return "silver:core:containsBy";
		}
	}
}
