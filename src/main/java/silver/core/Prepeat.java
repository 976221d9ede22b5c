/*
 * Builds a list containing v repeated times times. Each cell's tail is a thunk that calls repeat
 * again with times reduced by one, and recursion stops once the count reaches zero or below.
 */
package silver.core;

public final class Prepeat {
	public static final common.ConsCell invoke(final common.OriginContext originCtx, final Object v, final Object times) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// A count of zero or less yields nil, so negative counts give an empty list rather
			// than an error.
			return (((Boolean)new Isilver_core_Ord_Integer().getMember_lte().invoke(originCtx, new Object[] {times, Integer.valueOf(0)}, null)))
			 ? common.ConsCell.nil
			 : new common.ConsCell(v, new common.Thunk(new common.Thunk.Evaluable() {
				public final Object eval() {
					return Prepeat.invoke(originCtx, v, new common.Thunk(new common.Thunk.Evaluable() {
						public final Object eval() {
							// The subtraction sits in a thunk, so times-1 is computed only when
							// the next call compares it with zero.
							return new Isilver_core_Ring_Integer().getMember_sub().invoke(originCtx, new Object[] {times, 1}, null);
						}
					}));
				}
			}));
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:repeat", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() { super(); }

		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the value to repeat and children[1] is the count.
			return Prepeat.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			final common.VarTypeRep typeVar = new common.VarTypeRep();
			// Builds the type a -> Integer -> [a].
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), typeVar), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("[]"), typeVar));
		}

		@Override
		public final String toString() { return "silver:core:repeat"; }
	}
}
