/*
 * Looks up every value a tree map holds under a key and returns them as a list. The factory passes
 * key then map to invoke.
 */
package silver.util.treemap;

public final class Plookup {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object key, final Object map) {
		try {
			// Every value held under the key; none gives the empty list.
			final common.ConsCell r = ((java.util.TreeMap<Object, common.ConsCell>) common.Util.demand(map)).get(common.Util.demand(key));
			// A missing key yields nil rather than null, so callers always get a list.
			return r == null ? common.ConsCell.nil : r;
		} catch (final Throwable __t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:util:treemap:lookup", __t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Plookup.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			// Type: k -> Map<k, v> -> [v].
			return ((java.util.function.BiFunction<common.TypeRep, common.TypeRep, common.TypeRep>) (k, v) -> new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), k), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), k), v)), new common.AppTypeRep(new common.BaseTypeRep("[]"), v))).apply(new common.VarTypeRep(), new common.VarTypeRep());
		}
		@Override
		public final String toString() {
			return "silver:util:treemap:lookup";
		}
	}
}
