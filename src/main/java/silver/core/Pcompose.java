/*
 * Composes two one-argument functions into a new function value. invoke does not demand f1 or f2.
 * Instead it returns an anonymous NodeFactory whose invoke applies f1 to a thunk holding f2
 * applied to a thunk of the first argument, so compose(f1, f2)(x) is f1(f2(x)). The Factory
 * exposes compose itself as a two-argument value of type (b -> c, a -> b) -> (a -> c).
 */
package silver.core;

@SuppressWarnings("unused")
public final class Pcompose  {
	
	public static common.NodeFactory<? extends Object> invoke(common.OriginContext originCtx, final Object c_f1, final Object c_f2) {
		try {
		
			// Old-style accesses
			common.DecoratedNode context = common.TopNode.singleton;
			
			
			return new common.NodeFactory<Object>() {
				
				@Override
				public final Object invoke(common.OriginContext originCtx, final Object[] lambda_122487_args, final Object[] annotations) {
					// f1 and f2 are demanded only when the composed function is called. The call
					// to f2 is deferred inside a thunk, so it is reached only when f1 evaluates
					// its argument. Both calls receive null annotations.
					return ((common.NodeFactory<? extends Object>)common.Util.demand(c_f1)).invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((common.NodeFactory<? extends Object>)common.Util.demand(c_f2)).invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Only the first argument of the composed function is read, and any extra arguments are ignored.
return common.Util.demandIndex(lambda_122487_args, 0);
}})}, null);
}})}, null);
				}
				
				@Override
				public final common.TypeRep getType() {
					final common.VarTypeRep freshTypeVar_skolem_a123612 = new common.VarTypeRep();
					final common.VarTypeRep freshTypeVar_skolem_a123613 = new common.VarTypeRep();
					
					// Describes the lambda with base types named b2773 and b2775, not with the
					// fresh variables declared just above.
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("b2773")), new common.BaseTypeRep("b2775"));
				}
				
				@Override
				public final String toString() {
					return "lambda at silver:core:Function.sv:5:56";
				}
				
			};
			
		} catch(final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:compose", t);
		}
	}
	
	
	public static final common.NodeFactory<? extends common.NodeFactory<? extends Object>> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.NodeFactory<? extends Object>> {
		
		
		
		public  Factory() {
			super();
			
		}
		

		@Override
		public final common.NodeFactory<? extends Object> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return Pcompose.invoke(originCtx, children[0], children[1]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			
			final common.VarTypeRep freshTypeVar_a2774 = new common.VarTypeRep();
			final common.VarTypeRep freshTypeVar_a2775 = new common.VarTypeRep();
			final common.VarTypeRep freshTypeVar_a2773 = new common.VarTypeRep();
			// Reading a2773 as a, a2774 as b and a2775 as c gives a first argument b -> c, a
			// second argument a -> b and a result a -> c, which matches f1 applied after f2.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), freshTypeVar_a2774), freshTypeVar_a2775)), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), freshTypeVar_a2773), freshTypeVar_a2774)), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), freshTypeVar_a2773), freshTypeVar_a2775));
		}
		
		@Override
		public final String toString() {
			return "silver:core:compose";
		}
		
	}
}
