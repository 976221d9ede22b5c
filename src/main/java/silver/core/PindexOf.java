/*
 * Finds where one string first occurs inside another. It returns the zero-based offset from Java's
 * String.indexOf, or -1 when the string does not occur. Note the argument order: the needle comes
 * first and the haystack second, but the search runs over the haystack.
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
 * indexOf(needle, haystack): the first position of needle, or -1.
 */
public final class PindexOf {

	public static Integer invoke(final OriginContext originCtx, final Object c_needle, final Object c_haystack) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The haystack is forced before the needle. Searching "banana" for "an" gives 1;
			// searching "abc" for "d" gives -1.
			return ((StringCatter) Util.demand(c_haystack)).toString().indexOf(((StringCatter) Util.demand(c_needle)).toString());
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:indexOf", t);
		}
	}

	public static final NodeFactory<Integer> factory = new Factory();

	public static final class Factory extends NodeFactory<Integer> {

		@Override
		public final Integer invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PindexOf.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Integer"));
		}

		@Override
		public final String toString() {
			return "silver:core:indexOf";
		}
	}
}
