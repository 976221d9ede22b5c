/*
 * Lists a tree map's keys in ascending compare order. The factory hands its one child to invoke,
 * and failures come back as a TraceException.
 */
package silver.util.treemap;

public final class Pkeys {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object map) {
		try {
			// The keys in order.
			common.ConsCell r = common.ConsCell.nil;
			// Visiting keys in descending order and consing each onto the front yields ascending
			// order: 3, 2, 1 builds [3], [2,3], [1,2,3]. An empty map gives nil.
			for (Object k : ((java.util.TreeMap<Object, common.ConsCell>) common.Util.demand(map)).descendingKeySet()) r = new common.ConsCell(k, r);
			return r;
		} catch (final Throwable __t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:util:treemap:keys", __t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Pkeys.invoke(originCtx, children[0]);
		}
		@Override
		public final common.TypeRep getType() {
			// Type: Map<k, v> -> [k].
			return ((java.util.function.BiFunction<common.TypeRep, common.TypeRep, common.TypeRep>) (k, v) -> new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), k), v)), new common.AppTypeRep(new common.BaseTypeRep("[]"), k))).apply(new common.VarTypeRep(), new common.VarTypeRep());
		}
		@Override
		public final String toString() {
			return "silver:util:treemap:keys";
		}
	}
}
