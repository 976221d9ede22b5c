/*
 * Turns a lazily supplied list of Integer character codes into a StringCatter. It walks the cons
 * cells from head to tail and appends one char per code, and the Factory adapts invoke so the
 * function can be applied to an argument array.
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
 * charsToString(chars): the string of the character codes.
 */
public final class PcharsToString {

	public static StringCatter invoke(final OriginContext originCtx, final Object c_chars) {
		final DecoratedNode context = TopNode.singleton;
		try {
			final StringBuilder sb = new StringBuilder();
			// The list argument is demanded once, and the loop ends at the first nil cell, so an
			// empty list gives an empty string.
			for (ConsCell c = (ConsCell) Util.demand(c_chars); !c.nil(); c = c.tail()) {
				// Each code is narrowed to a 16-bit char, so 65 gives 'A' and so does 65601,
				// because only the low 16 bits survive (65601 - 65536 = 65).
				sb.append((char) ((Integer) c.head()).intValue());
			}
			return new StringCatter(sb.toString());
		} catch (final Throwable t) {
			// A head that is not an Integer, or a cell that is not a ConsCell, surfaces as a
			// ClassCastException that is wrapped here with the function name.
			throw new TraceException("Error while evaluating function silver:core:charsToString", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {

		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PcharsToString.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Integer"))), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:core:charsToString";
		}
	}
}
