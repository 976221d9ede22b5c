package silver.compiler.definition.core;

/** Function silver:compiler:definition:core:qName. */
public final class PqName {
	/**
	 * Splits a colon-separated string into a qualified-name node. The last segment becomes a
	 * `PqNameId`, and each earlier segment, walking right to left, wraps the current node in a
	 * `PqNameCons` with a ":" token. For "a:b:c" the parts are [a, b, c]: c is built first, then b
	 * and then a wrap it. A string with no colon yields a single `PqNameId`. The -1 limit keeps
	 * trailing empty segments, so every colon produces a segment. Any failure is rethrown as a
	 * `TraceException` naming this function.
	 */
	public static silver.compiler.definition.core.NQName invoke(final common.OriginContext originCtx, final Object a0) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// "a:b:c" is qNameCons(a, ':', qNameCons(b, ':', qNameId(c))).
			final String[] parts = common.Util.demand(a0).toString().split(":", -1);
			silver.compiler.definition.core.NQName qn = new PqNameId(originCtx.makeNewConstructionOrigin(true), false, Pname.invoke(originCtx, new common.StringCatter(parts[parts.length - 1])));
			for (int k = parts.length - 2; k >= 0; k--) {
				qn = new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, Pname.invoke(originCtx, new common.StringCatter(parts[k])), new TColon_t(new common.StringCatter(":"), Pname.ambientLocation(originCtx)), qn);
			}
			return qn;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:core:qName", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NQName> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NQName> {
		@Override
		public final silver.compiler.definition.core.NQName invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PqName.invoke(originCtx, args[0]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.VarTypeRep()), new common.VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:qName";
		}
	}
}
