/*
 * Resolves a location for a value of any type: the location recorded in its parse origin when
 * there is one, otherwise a placeholder from bogusLoc. Both candidates go to fromMaybe as thunks,
 * so each is computed only when fromMaybe demands it. The result is cast to NLocation, and
 * failures raised during the call are rethrown as a TraceException naming the function. Factory
 * accepts a subject of any type through a fresh type variable.
 */
package silver.langutil;

public final class PgetParsedOriginLocationOrFallback {
	public static silver.core.NLocation invoke(final common.OriginContext originCtx, final Object subject) {
		try {
			// The parsed origin location of the subject, or bogusLoc() when it has none.
			return (silver.core.NLocation) silver.core.PfromMaybe.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return silver.core.PbogusLoc.invoke(originCtx);
				}
			}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, subject);
				}
			}));
		} catch (final Throwable __t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:getParsedOriginLocationOrFallback", __t);
		}
	}

	public static final common.NodeFactory<silver.core.NLocation> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.core.NLocation> {
		public final silver.core.NLocation invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return silver.langutil.PgetParsedOriginLocationOrFallback.invoke(originCtx, children[0]);
		}
		public final common.TypeRep getType() {
			final common.TypeRep freshTypeVar = new common.VarTypeRep();
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), freshTypeVar), new common.BaseTypeRep("silver:core:Location"));
		}
		public final String toString() {
			return "silver:langutil:getParsedOriginLocationOrFallback";
		}
	}
}
