/*
 * Builds a tree map from a list of pairs, ordering keys with the given Ord instance's compare and
 * keeping every value for a key as a list. The factory passes its two children, the Ord instance
 * and the list, to invoke. Any failure is rethrown as a TraceException naming the function.
 */
package silver.util.treemap;

public final class PfromList {
	public static java.util.TreeMap<Object, common.ConsCell> invoke(final common.OriginContext originCtx, final Object ord, final Object list) {
		try {
			// A map ordered by the Ord instance's compare; each key holds the list of its values in
			// the order they come in the list.
			final silver.core.COrd o = (silver.core.COrd) common.Util.demand(ord);
			final java.util.TreeMap<Object, common.ConsCell> m = new java.util.TreeMap<Object, common.ConsCell>((x, y) -> o.getMember_compare().invoke(originCtx, new Object[] {x, y}, null));
			// Pairs are copied into an array list first so they can be walked from the end.
			final java.util.ArrayList<Object[]> pairs = new java.util.ArrayList<>();
			for (common.ConsCell l = (common.ConsCell) common.Util.demand(list); !l.nil(); l = l.tail()) {
				final Object p = l.head();
				pairs.add(new Object[] {((silver.core.Afst) p).getAnno_silver_core_fst(), ((silver.core.Asnd) p).getAnno_silver_core_snd()});
			}
			// Walking backwards and consing onto the front keeps each key's values in list order:
			// [(a,1),(b,2),(a,3)] gives a -> [1,3], b -> [2]. Keys that compare equal share one
			// entry.
			for (int i = pairs.size() - 1; i >= 0; i--) {
				final common.ConsCell old = m.get(pairs.get(i)[0]);
				m.put(pairs.get(i)[0], new common.ConsCell(pairs.get(i)[1], old == null ? common.ConsCell.nil : old));
			}
			return m;
		} catch (final Throwable __t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:util:treemap:fromList", __t);
		}
	}

	public static final common.NodeFactory<java.util.TreeMap<Object, common.ConsCell>> factory = new Factory();

	public static final class Factory extends common.NodeFactory<java.util.TreeMap<Object, common.ConsCell>> {
		@Override
		public final java.util.TreeMap<Object, common.ConsCell> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PfromList.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			// Type: [Pair<k, v>] -> Map<k, v>, with fresh k and v.
			return ((java.util.function.BiFunction<common.TypeRep, common.TypeRep, common.TypeRep>) (k, v) -> new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), k), v))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), k), v))).apply(new common.VarTypeRep(), new common.VarTypeRep());
		}
		@Override
		public final String toString() {
			return "silver:util:treemap:fromList";
		}
	}
}
