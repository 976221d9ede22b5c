/*
 * escapeString(s) returns a copy of s in which double quote, backslash, newline, carriage return
 * and tab are replaced by two-character backslash escapes. Factory exposes it to the runtime as a
 * function from String to String.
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
 * escapeString(s): s with quotes, backslashes, newlines, returns and tabs written as escapes.
 */
public final class PescapeString {

	public static StringCatter invoke(final OriginContext originCtx, final Object c_s) {
		final DecoratedNode context = TopNode.singleton;
		try {
			final String s = ((StringCatter) Util.demand(c_s)).toString();
			final StringBuilder sb = new StringBuilder();
			// The string is scanned one char at a time, and each char is mapped independently. For
			// example, the four characters a, ", b, newline become the six characters a, \, ", b,
			// \, n.
			for (final char ch : s.toCharArray()) {
				switch (ch) {
					case '"': sb.append("\\\""); break;
					// Backslash must be escaped as well, so that an existing backslash cannot be
					// confused with the start of an escape.
					case '\\': sb.append("\\\\"); break;
					case '\n': sb.append("\\n"); break;
					case '\r': sb.append("\\r"); break;
					case '\t': sb.append("\\t"); break;
					// Every other char is copied unchanged, including other control characters. An
					// empty input gives an empty result.
					default: sb.append(ch);
				}
			}
			return new StringCatter(sb.toString());
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:escapeString", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {

		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PescapeString.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:core:escapeString";
		}
	}
}
