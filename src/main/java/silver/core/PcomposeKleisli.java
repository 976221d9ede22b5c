/*
 * Composes two monadic functions through a Bind dictionary and applies the composition to x,
 * computing bind(f(x), g). The dictionary is fixed when getFactory builds a Factory. That Factory
 * then maps children[0], children[1] and children[2] to f, g and x in that order.
 */
package silver.core;

@SuppressWarnings("unused")
public final class PcomposeKleisli  {
	
	public static Object invoke(common.OriginContext originCtx, final CBind d_silver_core_Bind_a0, final Object c_f, final Object c_g, final Object c_x) {
		try {
		
			// Old-style accesses
			common.DecoratedNode context = common.TopNode.singleton;
			
			
			// bind receives f(x) wrapped in a thunk, so f is demanded and called only when that
			// thunk is evaluated. g is passed through exactly as given. Any failure, including in
			// the bind member, is rethrown as a TraceException naming composeKleisli.
			return ((common.NodeFactory<? extends Object>)common.Util.<common.NodeFactory<? extends Object>>uncheckedCast(d_silver_core_Bind_a0.getMember_bind())).invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((common.NodeFactory<? extends Object>)common.Util.demand(c_f)).invoke(originCtx, new Object[]{c_x}, null);
}}), c_g}, null);
			
		} catch(final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:composeKleisli", t);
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
			return PcomposeKleisli.invoke(originCtx, this.d_silver_core_Bind_a0, children[0], children[1], children[2]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			
			final common.VarTypeRep freshTypeVar_a2053 = new common.VarTypeRep();
			final common.VarTypeRep freshTypeVar_a2052 = new common.VarTypeRep();
			final common.VarTypeRep freshTypeVar_a2054 = new common.VarTypeRep();
			final common.VarTypeRep freshTypeVar_a2055 = new common.VarTypeRep();
			// The type is (a -> m b) -> (b -> m c) -> a -> m c, with a2053 = a, a2054 = b and
			// a2055 = c. a2052 is the monad m, applied to each result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), freshTypeVar_a2053), new common.AppTypeRep(freshTypeVar_a2052, freshTypeVar_a2054))), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), freshTypeVar_a2054), new common.AppTypeRep(freshTypeVar_a2052, freshTypeVar_a2055))), freshTypeVar_a2053), new common.AppTypeRep(freshTypeVar_a2052, freshTypeVar_a2055));
		}
		
		@Override
		public final String toString() {
			return "silver:core:composeKleisli";
		}
		
	}
}
