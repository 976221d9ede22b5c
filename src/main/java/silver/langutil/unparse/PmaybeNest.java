/*
 * Nests a document by an integer amount, but skips the nest node when the amount is zero.
 */
package silver.langutil.unparse;

public final class PmaybeNest {
	public static silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object n, final Object d) {
		try {
			// The document nested by n, or the document itself when n is 0.
			return ((Integer) common.Util.demand(n)) == 0 ? (silver.langutil.pp.NDocument) common.Util.demand(d) : new silver.langutil.pp.Pnest(false, n, d);
		} catch (final Throwable __t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:unparse:maybeNest", __t);
		}
	}

	public static final common.NodeFactory<silver.langutil.pp.NDocument> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.langutil.pp.NDocument> {
		@Override
		public final silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmaybeNest.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:langutil:pp:Document")), new common.BaseTypeRep("silver:langutil:pp:Document"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:unparse:maybeNest";
		}
	}
}
