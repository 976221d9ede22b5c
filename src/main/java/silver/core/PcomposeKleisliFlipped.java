/*
 * Performs the same Kleisli composition with the two functions taken in the opposite order. invoke
 * receives g first and f second, then calls PcomposeKleisli.invoke with f, g, x, so the result is
 * still bind(f(x), g). Its Factory keeps the Bind dictionary given to getFactory and maps
 * children[0], [1] and [2] to g, f and x.
 */
package silver.core;

@SuppressWarnings("unused")
public final class PcomposeKleisliFlipped  {
	
	public static Object invoke(common.OriginContext originCtx, final CBind d_silver_core_Bind_a0, final Object c_g, final Object c_f, final Object c_x) {
		try {
		
			// Old-style accesses
			common.DecoratedNode context = common.TopNode.singleton;
			
			
			// The swap to f before g is the whole difference from composeKleisli. Passing the
			// arguments in received order would apply g to x first.
			return PcomposeKleisli.invoke(originCtx, d_silver_core_Bind_a0, c_f, c_g, c_x);
			
		} catch(final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:composeKleisliFlipped", t);
		}
	}
	
	
	public static final common.NodeFactory<? extends Object> getFactory(final CBind d_silver_core_Bind_a0) {
		return new Factory(d_silver_core_Bind_a0);
	}

	public static final class Factory extends common.NodeFactory<Object> {
		
		public final CBind d_silver_core_Bind_a0;
		
		public  Factory(final CBind d_silver_core_Bind_a0) {
			super();
			this.d_silver_core_Bind_a0 = d_silver_core_Bind_a0;
			
		}
		
		@Override
		public final Object invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PcomposeKleisliFlipped.invoke(originCtx, this.d_silver_core_Bind_a0, children[0], children[1], children[2]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			
			final common.VarTypeRep freshTypeVar_a4103 = new common.VarTypeRep();
			final common.VarTypeRep freshTypeVar_a4102 = new common.VarTypeRep();
			final common.VarTypeRep freshTypeVar_a4105 = new common.VarTypeRep();
			
			final common.VarTypeRep freshTypeVar_a4099 = new common.VarTypeRep();
			// The type is (b -> m c) -> (a -> m b) -> a -> m c, where a4099 = a, a4103 = b, a4105
			// = c and a4102 is m. The second function is the one applied to x.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), freshTypeVar_a4103), new common.AppTypeRep(freshTypeVar_a4102, freshTypeVar_a4105))), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), freshTypeVar_a4099), new common.AppTypeRep(freshTypeVar_a4102, freshTypeVar_a4103))), freshTypeVar_a4099), new common.AppTypeRep(freshTypeVar_a4102, freshTypeVar_a4105));
		}
		
		@Override
		public final String toString() {
			return "silver:core:composeKleisliFlipped";
		}
		
	}
}
