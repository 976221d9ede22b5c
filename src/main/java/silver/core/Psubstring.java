/*
 * Returns the part of a string from a start index (inclusive) up to an end index (exclusive) by
 * forcing the three lazy arguments and calling Java's String.substring. The Factory maps
 * positional arguments in the order start, end, string, so the string comes last.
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
 * substring(start, end, str): the characters of str from start up to end.
 */
public final class Psubstring {

	public static StringCatter invoke(final OriginContext originCtx, final Object c_start, final Object c_end, final Object c_str) {
		final DecoratedNode context = TopNode.singleton;
		try {
			final String str = ((StringCatter) Util.demand(c_str)).toString();
			// The string is forced before the indices, and indices count UTF-16 code units.
			// substring(1, 3, "hello") gives "el", and equal start and end give an empty string. A
			// negative start, an end past the length, or a start greater than the end makes
			// String.substring throw, and the catch below turns that into a TraceException.
			return new StringCatter(str.substring((Integer) Util.demand(c_start), (Integer) Util.demand(c_end)));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:substring", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {

		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Psubstring.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:core:substring";
		}
	}
}
