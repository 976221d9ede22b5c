/*
 * Scans a list of origin notes in order. It returns just the first child of the first note whose
 * production is the logical-location note, or nothing when no note matches or the list is empty.
 * Later matching notes are ignored. Each element is cast to NOriginNote, so a list holding
 * anything else fails and is rethrown as a TraceException.
 */
package silver.core;


import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

/**
 * just(the location) of the first logical-location note in the list, else nothing.
 */
public final class PgetParsedOriginLocation_findLogicalLocationNote {

	public static NMaybe invoke(final OriginContext originCtx, final Object c_notes) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The nil check on each cell ends the walk, so an empty list goes straight to nothing.
			for (ConsCell l = (ConsCell) Util.demand(c_notes); !l.nil(); l = l.tail()) {
				final NOriginNote note = (NOriginNote) l.head();
				// Matching uses the full production name, so notes of any other kind are skipped.
				// Child 0 of the matching note is what is wrapped in just.
				if (note.getName().equals("silver:langutil:logicalLocationNote")) {
					return new Pjust(false, note.getChild(0));
				}
			}
			return new Pnothing(false);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:getParsedOriginLocation_findLogicalLocationNote", t);
		}
	}

	public static final NodeFactory<NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybe> {

		@Override
		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetParsedOriginLocation_findLogicalLocationNote.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:core:getParsedOriginLocation_findLogicalLocationNote";
		}
	}
}
