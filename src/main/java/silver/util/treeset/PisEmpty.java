/*
 * Tells whether a tree set has no elements. The factory passes its one child to invoke.
 */
package silver.util.treeset;

public final class PisEmpty {
	public static Boolean invoke(final common.OriginContext originCtx, final Object s) {
		try {
			// Demanding the argument forces the set; a failed demand or cast is rethrown as a
			// TraceException naming the function.
			return ((java.util.TreeSet<Object>) common.Util.demand(s)).isEmpty();
		} catch (final Throwable __t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:util:treeset:isEmpty", __t);
		}
	}

	public static final common.NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends common.NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PisEmpty.invoke(originCtx, children[0]);
		}
		@Override
		public final common.TypeRep getType() {
			// Type: Set<a> -> Boolean.
			return ((java.util.function.Function<common.TypeRep, common.TypeRep>) a -> new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), a)), new common.BaseTypeRep("Boolean"))).apply(new common.VarTypeRep());
		}
		@Override
		public final String toString() {
			return "silver:util:treeset:isEmpty";
		}
	}
}
