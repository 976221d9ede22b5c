/*
 * Flattens one level of nesting for any type that has a Bind instance, turning m (m a) into m a.
 * The static invoke calls the instance's bind member with the nested value and an identity
 * function, so each inner value is passed through unchanged for bind to combine. The CBind
 * dictionary is an explicit parameter. Factory captures one dictionary when it is built, so
 * generic callers supply only the nested value.
 */
package silver.core;

public final class Pjoin  {
	public static Object invoke(final common.OriginContext originCtx, final silver.core.CBind bind, final Object x) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// The bind member is invoked as a NodeFactory with two arguments: the nested value x,
			// and the identity lambda as the continuation. The trailing null means no annotations
			// are passed.
			return common.Util.<common.NodeFactory>uncheckedCast(bind.getMember_bind()).invoke(originCtx, new Object[] {x, 
				new common.NodeFactory<Object>() { 
					@Override 
					public final Object invoke(final common.OriginContext originCtx, final Object[] args, final Object[] annotations)  { 
						// Forces the lambda's only argument and returns it unchanged, which is
						// what makes bind collapse the outer layer.
						return common.Util.demandIndex(args, 0); 
					} 
					@Override 
					public final common.TypeRep getType() { 
						final common.VarTypeRep TV__4098 = new common.VarTypeRep();
						final common.VarTypeRep TV__4099 = new common.VarTypeRep();
						return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("b4091"), new common.BaseTypeRep ("b4093"))), new common.AppTypeRep(new common.BaseTypeRep("b4091"), new common.BaseTypeRep ("b4093"))); 
					} 
					@Override
					public final String toString() {
						return "lambda at silver:core:Bind.sv:18:49";
					}
				}
			}, null);
		} catch (final Throwable _eX) {
			// Any failure inside bind or the lambda is rethrown as a TraceException that names
			// join and keeps the cause.
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:join", _eX);
		}
	}

	public static final common.NodeFactory<?> getFactory(final silver.core.CBind bind_) {
		return new Factory(bind_);
	}

	public static final class Factory extends common.NodeFactory<Object> {
		/**
		 * The Bind dictionary used for every call made through this factory.
		 */
		public final silver.core.CBind d_silver_core_Bind_a0;
		public Factory(final silver.core.CBind bind_) { super(); this.d_silver_core_Bind_a0 = bind_; }

		@Override
		public final Object invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return silver.core.Pjoin.invoke(originCtx, this.d_silver_core_Bind_a0, children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			final common.VarTypeRep TV__4104 = new common.VarTypeRep();
			final common.VarTypeRep TV__4105 = new common.VarTypeRep();
			// Builds the type m (m a) -> m a, with TV__4104 standing for m and TV__4105 for a;
			// fresh variables are created on each call.
			final common.AppTypeRep type = new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(TV__4104, new common.AppTypeRep(TV__4104, TV__4105))), new common.AppTypeRep(TV__4104, TV__4105));
			return type;
		}

		@Override
		public final String toString() {
			return "silver:core:join";
		}
	}
}
