/*
 * Scans a list of origin notes for the first one built by the extensionGenerated production, and
 * returns its first child wrapped in just. The list is demanded and then walked cell by cell. The
 * first match wins, so later duplicates are ignored. An empty list, or a list with no match, gives
 * nothing. Failures are rethrown as a TraceException naming the function, and Factory exposes it
 * as a function from a list of OriginNote to Maybe String.
 */
package silver.langutil;

public final class PfindExtensionGeneratedNote {
	public static silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object notes) {
		try {
			// The name of the extension in the first note saying it generated the tree, if any.
			for (common.ConsCell l = (common.ConsCell) common.Util.demand(notes); !l.nil(); l = l.tail()) {
				final silver.core.NOriginNote note = (silver.core.NOriginNote) l.head();
				// Matches on the production name string alone, so notes from any other production
				// are skipped.
				if (note.getName().equals("silver:core:extensionGenerated")) {
					// The first child is taken as the extension name, matching the String in the
					// declared Maybe String result.
					return new silver.core.Pjust(false, note.getChild(0));
				}
			}
			return new silver.core.Pnothing(false);
		} catch (final Throwable __t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:findExtensionGeneratedNote", __t);
		}
	}

	public static final common.NodeFactory<silver.core.NMaybe> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.core.NMaybe> {
		@Override
		public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PfindExtensionGeneratedNote.invoke(originCtx, children[0]);
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:OriginNote"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("String")));
		}
		@Override
		public final String toString() {
			return "silver:langutil:findExtensionGeneratedNote";
		}
	}
}
