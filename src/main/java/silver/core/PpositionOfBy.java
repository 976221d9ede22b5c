/*
 * Finds the position of x in xs using a caller-supplied equality function, by starting
 * PpositionOfHelper at position 0.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.TopNode;
import common.VarTypeRep;

public final class PpositionOfBy {
	public static java.lang.Integer invoke(final common.OriginContext originCtx, final Object eq, final Object x, final Object xs) {
		DecoratedNode context = TopNode.singleton;
		try {
			// Starting at 0 makes the result zero-based; the helper returns -1 when no element
			// matches.
			return PpositionOfHelper.invoke(originCtx, eq, x, xs, 0);
		} catch(Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:positionOfBy", t);
		}
	}
	
	public static final common.NodeFactory<java.lang.Integer> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<java.lang.Integer> {
		public Factory() {
			super();
		}
		
		@Override
		public final java.lang.Integer invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children hold, in order, the equality function, the value sought and the list.
			return PpositionOfBy.invoke(originCtx, children[0], children[1], children[2]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// The type built is (a -> a -> Boolean) -> a -> [a] -> Integer, with one shared type
			// variable.
			VarTypeRep elemType = new VarTypeRep();
			/* ARITY = 3 */
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), elemType), elemType), new BaseTypeRep("Boolean"))), elemType), new AppTypeRep(new BaseTypeRep("[]"), elemType)), new BaseTypeRep("Integer"));
		}
		
		@Override
		public final String toString() {
			return "silver:core:positionOfBy";
		}
	}
}
