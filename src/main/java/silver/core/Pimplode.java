/*
 * Joins a list of strings with a separator and wraps the result as a StringCatter. The separator
 * is forced once, then the list cells are walked in order, with the separator appended before
 * every element except the first. An empty list yields an empty string. Errors from forcing or
 * casting are rethrown as a TraceException naming implode.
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
 * implode(sep, list): the strings of the list joined with sep between them.
 */
public final class Pimplode {

	public static StringCatter invoke(final OriginContext originCtx, final Object c_sep, final Object c_lst) {
		final DecoratedNode context = TopNode.singleton;
		try {
			final String sep = ((StringCatter) Util.demand(c_sep)).toString();
			final StringBuilder sb = new StringBuilder();
			for (ConsCell c = (ConsCell) Util.demand(c_lst); !c.nil(); c = c.tail()) {
				// A cell counts as first when it is the list's first cell, so an empty first
				// element still gets a separator after it. Joining "", "b" with "," gives ",b".
				if (sb.length() > 0 || c != Util.demand(c_lst)) {
					sb.append(sep);
				}
				// Each head is turned into text with its toString.
				sb.append(c.head().toString());
			}
			return new StringCatter(sb.toString());
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:implode", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {

		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Pimplode.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// The reported type is a two-argument function from String and a list of String to
			// String.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:core:implode";
		}
	}
}
