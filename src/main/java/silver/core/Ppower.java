/*
 * Raises x to an integer power n inside the group given by a CGroup instance. For n below zero, it
 * inverts the result of PpowerHelper for -n; otherwise it calls PpowerHelper directly with n.
 * Factory keeps the instance so the function can be called through children arrays.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.TopNode;
import common.VarTypeRep;

public final class Ppower {
	public static Object invoke(final common.OriginContext originCtx, final CGroup groupInstance, final Object x, final Object n) {
		DecoratedNode context = TopNode.singleton;
		try {
			// The comparison uses the Integer Ord instance's lt, so n = 0 takes the non-negative
			// branch straight to PpowerHelper.
			return ((Boolean)((new Isilver_core_Ord_Integer().getMember_lt().invoke(originCtx, new Object[]{n, Integer.valueOf(0), }, null))))
				.booleanValue() ? (((common.NodeFactory)common.Util.uncheckedCast(groupInstance.getMember_invert())).invoke(originCtx, new Object[]{
						(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
								public final Object eval() {
									// For a negative n, the helper call is wrapped in a thunk
									// passed to invert, so it runs only when invert demands its
									// argument.
									return (Object)(PpowerHelper.invoke(originCtx, groupInstance, x, (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
												public final Object eval() {
													// The exponent is negated lazily, too; for n = -3
													// the helper receives 3, and the result is
													// invert(power of x to 3).
													return (Object)(new Isilver_core_Ring_Integer().getMember_negate().invoke(originCtx, new Object[]{n, }, null));
												}
											}))																										))
										;
								}
							}))
						}, null)) : (PpowerHelper.invoke(originCtx, groupInstance, x, n));
		} catch(Throwable t) {
			// Failures are wrapped with this function's name for the trace.
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:power", t);
		}
	}
	
	public static final common.NodeFactory<? extends Object> getFactory(final CGroup groupInstance) {
		return new Factory(groupInstance);
	}
	
	public static final class Factory extends common.NodeFactory<Object> {
		public final CGroup groupInstance;
		public Factory(final CGroup groupInstance) {
			super();
			this.groupInstance = groupInstance;
		}
		
		@Override
		public final Object invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the base and children[1] is the exponent; annotations are not used.
			return Ppower.invoke(originCtx, groupInstance, children[0], children[1]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// The type built is a -> Integer -> a, where a is the group's element type.
			VarTypeRep elemType = new VarTypeRep();
			/* ARITY = 2 */
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), elemType), new BaseTypeRep("Integer")), elemType);
		}
		
		@Override
		public final String toString() {
			return "silver:core:power";
		}
	}
}
