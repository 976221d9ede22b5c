/*
 * Makes an err message located at a subject value's parsed origin, with a fallback when none was
 * parsed. The location is passed as a thunk, so the lookup runs only when the loc child is first
 * demanded, not when the message is built. The message text passes through unchanged. Factory
 * adapts the call to an argument array and types the subject with a fresh variable, so a value of
 * any type can be given.
 */
package silver.langutil;

public final class PerrFromOrigin {
	public static silver.langutil.NMessage invoke(final common.OriginContext originCtx, final Object subject, final Object message) {
		try {
			// An error at the subject's parsed origin location, or the fallback location.
			return new silver.langutil.Perr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return silver.langutil.PgetParsedOriginLocationOrFallback.invoke(originCtx, subject);
				}
			}), message);
		} catch (final Throwable __t) {
			// Wraps any failure in a TraceException naming this function; errors from the deferred
			// location lookup arise later, outside this try.
			throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:errFromOrigin", __t);
		}
	}

	public static final common.NodeFactory<silver.langutil.NMessage> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.langutil.NMessage> {
		public final silver.langutil.NMessage invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return silver.langutil.PerrFromOrigin.invoke(originCtx, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			final common.TypeRep freshTypeVar = new common.VarTypeRep();
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), freshTypeVar), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:langutil:Message"));
		}
		public final String toString() {
			return "silver:langutil:errFromOrigin";
		}
	}
}
