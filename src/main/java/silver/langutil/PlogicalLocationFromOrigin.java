/*
 * Builds an origin note whose one child is a lazy location: a thunk that, only when demanded, asks
 * PgetParsedOriginLocationOrFallback for the subject's parsed origin location. The factory exposes
 * the same function to callers that pass arguments as an array.
 */
package silver.langutil;

public final class PlogicalLocationFromOrigin {
	public static silver.core.NOriginNote invoke(final common.OriginContext originCtx, final Object subject) {
		try {
			// A note placing what is built at the subject's parsed origin location, or the fallback.
			return new silver.langutil.PlogicalLocationNote(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return silver.langutil.PgetParsedOriginLocationOrFallback.invoke(originCtx, subject);
				}
			}));
		} catch (final Throwable __t) {
			// This try only covers building the note. The location lookup runs later, when the
			// thunk is demanded, so its failures are not wrapped with this function's name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:logicalLocationFromOrigin", __t);
		}
	}

	public static final common.NodeFactory<silver.core.NOriginNote> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.core.NOriginNote> {
		@Override
		public final silver.core.NOriginNote invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0] is read, and it is passed through unforced, so the subject may
			// still be a thunk.
			return PlogicalLocationFromOrigin.invoke(originCtx, children[0]);
		}
		@Override
		public final common.TypeRep getType() {
			// The type is a one-argument function from a fresh type variable, so any subject type
			// is accepted, to OriginNote.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.VarTypeRep()), new common.BaseTypeRep("silver:core:OriginNote"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:logicalLocationFromOrigin";
		}
	}
}
