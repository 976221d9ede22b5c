/*
 * explode(sep, str) splits str at every literal occurrence of sep and returns the pieces as a
 * Silver list. invoke forces both strings, splits them with String.split, and builds ConsCells
 * from the last piece back to the first, so the list keeps the original order.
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
 * explode(sep, str): the pieces of str between the occurrences of sep; the empty string gives [].
 */
public final class Pexplode {

	public static ConsCell invoke(final OriginContext originCtx, final Object c_sep, final Object c_str) {
		final DecoratedNode context = TopNode.singleton;
		try {
			final String sep = ((StringCatter) Util.demand(c_sep)).toString();
			final String str = ((StringCatter) Util.demand(c_str)).toString();
			// An empty input gives the empty list rather than a list holding one empty string.
			if (str.isEmpty()) {
				return ConsCell.nil;
			}
			// Pattern.quote makes sep match literally even if it contains regex metacharacters.
			// The limit -1 keeps trailing empty pieces, so explode(",", "a,,b,") gives ["a", "",
			// "b", ""]. An empty sep splits between characters, so "abc" gives ["a", "b", "c"].
			final String[] parts = sep.isEmpty() ? str.split("") : str.split(java.util.regex.Pattern.quote(sep), -1);
			ConsCell result = ConsCell.nil;
			// Each part is consed onto the front, so iterating from the end leaves parts[0] at the
			// head.
			for (int i = parts.length - 1; i >= 0; i--) {
				result = new ConsCell(new StringCatter(parts[i]), result);
			}
			return result;
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:explode", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Pexplode.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
		}

		@Override
		public final String toString() {
			return "silver:core:explode";
		}
	}
}
