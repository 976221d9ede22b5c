/*
 * Maps a location found by parsing a fragment of text back into the enclosing file. The parent
 * location supplies the filename and the point where the fragment starts, the child location is
 * counted inside the fragment, and four integer offsets adjust the result. invoke reads the needed
 * attributes from both Locations, combines them arithmetically and builds a new Ploc, while the
 * Factory passes its six positional children straight through.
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
 * childParserLoc(parent, child, offsets): a location a parser found in a piece of text (child, counted from line 1 column 0 of that text), placed in the file at the location where the text starts (parent), moved by the offsets.
 */
public final class PchildParserLoc {

	public static NLocation invoke(final OriginContext originCtx, final Object c_parentLoc, final Object c_childLoc, final Object c_lineOffset, final Object c_colOffset, final Object c_indexOffset, final Object c_endIndexOffset) {
		final DecoratedNode context = TopNode.singleton;
		try {
			final NLocation p = (NLocation) Util.demand(c_parentLoc);
			final NLocation c = (NLocation) Util.demand(c_childLoc);
			// Only the parent's start line, column and index are read; its end fields and the
			// child's filename play no part.
			final int pLine = (Integer) p.synthesized(Init.silver_core_line__ON__silver_core_Location);
			final int pColumn = (Integer) p.synthesized(Init.silver_core_column__ON__silver_core_Location);
			final int pIndex = (Integer) p.synthesized(Init.silver_core_index__ON__silver_core_Location);
			final int line = (Integer) c.synthesized(Init.silver_core_line__ON__silver_core_Location);
			final int endLine = (Integer) c.synthesized(Init.silver_core_endLine__ON__silver_core_Location);
			final int column = (Integer) c.synthesized(Init.silver_core_column__ON__silver_core_Location);
			final int endColumn = (Integer) c.synthesized(Init.silver_core_endColumn__ON__silver_core_Location);
			// lineOffset and colOffset shift both the start and the end, while the start and end
			// index each take their own offset, demanded inline below.
			final int lineOffset = (Integer) Util.demand(c_lineOffset);
			final int colOffset = (Integer) Util.demand(c_colOffset);
			return new Ploc(p.synthesized(Init.silver_core_filename__ON__silver_core_Location),
				pLine + line - 1 + lineOffset, (line == 1 ? pColumn + column : column) + colOffset,
				pLine + endLine - 1 + lineOffset, (endLine == 1 ? pColumn + endColumn : endColumn) + colOffset,
				pIndex + (Integer) c.synthesized(Init.silver_core_index__ON__silver_core_Location) + (Integer) Util.demand(c_indexOffset),
				pIndex + (Integer) c.synthesized(Init.silver_core_endIndex__ON__silver_core_Location) + (Integer) Util.demand(c_endIndexOffset));
		} catch (final Throwable t) {
			// Any failure, including a ClassCastException from a non-Integer attribute or offset,
			// is wrapped with the function name.
			throw new TraceException("Error while evaluating function silver:core:childParserLoc", t);
		}
	}

	public static final NodeFactory<NLocation> factory = new Factory();

	public static final class Factory extends NodeFactory<NLocation> {

		@Override
		public final NLocation invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PchildParserLoc.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:core:childParserLoc";
		}
	}
}
