/*
 * Builds a tree set from a list, ordering elements with the given Ord instance's compare. The
 * factory passes the Ord instance and the list to invoke, and errors become a TraceException.
 */
package silver.util.treeset;

public final class PfromList {
	public static java.util.TreeSet<Object> invoke(final common.OriginContext originCtx, final Object ord, final Object list) {
		try {
			// A set ordered by the Ord instance's compare, holding the list's elements.
			final silver.core.COrd o = (silver.core.COrd) common.Util.demand(ord);
			// Every comparison calls compare through the instance, so the set's ordering is fixed
			// by the Ord value given here.
			final java.util.TreeSet<Object> s = new java.util.TreeSet<Object>((x, y) -> o.getMember_compare().invoke(originCtx, new Object[] {x, y}, null));
			// add keeps the first of any elements that compare equal: [3,1,3] gives {1,3}. An
			// empty list gives an empty set that still carries the ordering.
			for (common.ConsCell l = (common.ConsCell) common.Util.demand(list); !l.nil(); l = l.tail()) s.add(l.head());
			return s;
		} catch (final Throwable __t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:util:treeset:fromList", __t);
		}
	}

	public static final common.NodeFactory<java.util.TreeSet<Object>> factory = new Factory();

	public static final class Factory extends common.NodeFactory<java.util.TreeSet<Object>> {
		@Override
		public final java.util.TreeSet<Object> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PfromList.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			// Type: [a] -> Set<a>.
			return ((java.util.function.Function<common.TypeRep, common.TypeRep>) a -> new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), a)), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), a))).apply(new common.VarTypeRep());
		}
		@Override
		public final String toString() {
			return "silver:util:treeset:fromList";
		}
	}
}
