/*
 * Walks a list recursively, comparing each head with x through a two-argument equality factory. It
 * returns the position counter at the first match and -1 at the end of the list. The counter and
 * the tail are passed on as thunks.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.TopNode;
import common.VarTypeRep;

public final class PpositionOfHelper {
	public static java.lang.Integer invoke(final common.OriginContext originCtx, final Object eq, final Object x, final Object xs, final Object currentPos) {
		DecoratedNode context = TopNode.singleton;
		try {
			// If xs is empty, the result is -1; otherwise eq is demanded and called as eq(x,
			// head). A true result returns the demanded currentPos, and false recurses on the tail
			// with currentPos + 1. For x=3, xs=[5,3] and position 0: 5 fails, so the next level is
			// at 1, where 3 matches, so the result is 1.
			return ((Pnull.invoke(originCtx, xs))
					.booleanValue() ? (java.lang.Integer)(-1) : (((java.lang.Integer)(((Boolean)((((common.NodeFactory<Boolean>)common.Util.<common.NodeFactory<Boolean>>demand(eq)))
					.invoke(originCtx, new Object[]{x, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
							public final Object eval() {
								return (Object)Phead.invoke(originCtx, xs);
							}
						}), }, null))
					).booleanValue() ? (java.lang.Integer)(common.Util.<Integer>demand(currentPos)) : (invoke(originCtx, eq, x, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
							// The tail is computed lazily, so the next level's null test is what
							// forces it.
							public final Object eval() {
								return (Object)Ptail.invoke(originCtx, xs);
							}
						})
					, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
							public final Object eval() {
								// The incremented position is a thunk, so additions pile up
								// unevaluated until a match demands the counter.
								return (Object)(new Isilver_core_Semiring_Integer().getMember_add().invoke(originCtx, new Object[]{currentPos, ((java.lang.Integer)1), }, null));
							}
						}))
					))
					)));
		} catch(Throwable t) {
			// Each recursion level has its own try, so a failure deep in the list is wrapped once
			// per level walked.
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:positionOfHelper", t);
		}
	}
	
	public static final common.NodeFactory<java.lang.Integer> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<java.lang.Integer> {
		public Factory() {
			super();
		}
		
		@Override
		public final java.lang.Integer invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PpositionOfHelper.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		
		@Override
		public final AppTypeRep getType() {
			VarTypeRep elemType = new VarTypeRep();
			/* ARITY = 4 */
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), elemType), elemType), new BaseTypeRep("Boolean"))), elemType), new AppTypeRep(new BaseTypeRep("[]"), elemType)), new BaseTypeRep("Integer")), new BaseTypeRep("Integer"));
		}
		
		@Override
		public final String toString() {
			return "silver:core:positionOfHelper";
		}
	}
}
