/*
 * Finds the position of x in xs with the equality taken from a CEq instance. invoke passes that
 * instance's eq member to PpositionOfBy, and Factory keeps an instance so the function can be
 * called through children arrays.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.TopNode;
import common.VarTypeRep;

public final class PpositionOf {
	public static java.lang.Integer invoke(final common.OriginContext originCtx, final CEq eqInstance, final Object x, final Object xs) {
		DecoratedNode context = TopNode.singleton;
		try {
			// The eq member is fetched inside a thunk, so it is read only when the search first
			// compares an element.
			return PpositionOfBy.invoke(originCtx,
					(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
							public final Object eval() {
								return (Object)common.Util.<Object>uncheckedCast(eqInstance.getMember_eq());
							}
						}))
					, x, xs);
		} catch(Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:positionOf", t);
		}
	}
	
	/**
	 * Each call returns a new Factory bound to the given instance; nothing is cached.
	 */
	public static final common.NodeFactory<java.lang.Integer> getFactory(final CEq eqInstance) {
		return new Factory(eqInstance);
	}
	
	public static final class Factory extends common.NodeFactory<java.lang.Integer> {
		public final CEq eqInstance;
		public Factory(final CEq eqInstance) {
			super();
			this.eqInstance = eqInstance;
		}
		
		@Override
		public final java.lang.Integer invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the value sought and children[1] is the list; annotations are not
			// used.
			return PpositionOf.invoke(originCtx, eqInstance, children[0], children[1]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// A single type variable is shared by the element and the list, giving a -> [a] ->
			// Integer.
			VarTypeRep elemType = new VarTypeRep();
			/* ARITY = 2 */
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), elemType), new AppTypeRep(new BaseTypeRep("[]"), elemType)), new BaseTypeRep("Integer"));
		}
		
		@Override
		public final String toString() {
			return "silver:core:positionOf";
		}
	}
}
