/*
 * Computes the union of two tree sets into a new set, leaving both inputs unchanged. Its factory
 * is the Set Semigroup's append.
 */
package silver.util.treeset;

public final class Punion {
	public static java.util.TreeSet<Object> invoke(final common.OriginContext originCtx, final Object l, final Object r) {
		try {
			// The elements of either set.
			final java.util.TreeSet<Object> s = new java.util.TreeSet<Object>((java.util.TreeSet<Object>) common.Util.demand(l));
			// addAll skips any element that compares equal to one already present, so the first
			// set's object is kept: {1,3} with {2,3} gives {1,2,3}.
			s.addAll((java.util.TreeSet<Object>) common.Util.demand(r));
			return s;
		} catch (final Throwable __t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:util:treeset:union", __t);
		}
	}

	public static final common.NodeFactory<java.util.TreeSet<Object>> factory = new Factory();

	public static final class Factory extends common.NodeFactory<java.util.TreeSet<Object>> {
		@Override
		public final java.util.TreeSet<Object> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Punion.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			// Type: Set<a> -> Set<a> -> Set<a>.
			return ((java.util.function.Function<common.TypeRep, common.TypeRep>) a -> new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), a)), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), a)), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), a))).apply(new common.VarTypeRep());
		}
		@Override
		public final String toString() {
			return "silver:util:treeset:union";
		}
	}
}
