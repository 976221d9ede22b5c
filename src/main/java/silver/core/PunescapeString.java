/*
 * Turns backslash escapes in a string back into characters. A backslash followed by n, r or t
 * becomes a newline, carriage return or tab, and a backslash followed by any other character
 * yields that character alone. The Factory lets the runtime call it with a single argument.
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
 * unescapeString(s): the inverse of escapeString.
 */
public final class PunescapeString {

	public static StringCatter invoke(final OriginContext originCtx, final Object c_s) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The argument is forced inside the try, so an error while computing it surfaces as
			// the TraceException below.
			final String s = ((StringCatter) Util.demand(c_s)).toString();
			final StringBuilder sb = new StringBuilder();
			for (int i = 0; i < s.length(); i++) {
				final char ch = s.charAt(i);
				// A backslash at the very end has no following character and is copied as is. For
				// example, the input a\ stays a\, while a\tb becomes a, tab, b.
				if (ch == '\\' && i + 1 < s.length()) {
					final char n = s.charAt(++i);
					switch (n) {
						case 'n': sb.append('\n'); break;
						case 'r': sb.append('\r'); break;
						case 't': sb.append('\t'); break;
						// Covers \\ and \" among others: each produces only the second character.
						default: sb.append(n);
					}
				} else {
					sb.append(ch);
				}
			}
			return new StringCatter(sb.toString());
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unescapeString", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {

		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PunescapeString.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:core:unescapeString";
		}
	}
}
