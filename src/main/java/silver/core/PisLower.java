/*
 * Tests whether a string is non-empty and made up only of lower-case characters. It is exposed as
 * a static invoke and, through Factory, as a function value that forwards to it.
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
 * isLower(s): whether s is non-empty and all lower case.
 */
public final class PisLower {

	public static Boolean invoke(final OriginContext originCtx, final Object c_s) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The argument is forced inside the try, so a failing thunk or a wrong type is wrapped
			// like any other error.
			final String s = ((StringCatter) Util.demand(c_s)).toString();
			// The isEmpty check is needed because allMatch is true on an empty stream. For
			// example, "abc" gives true, "aBc" gives false, and "a1" gives false because '1' is
			// not lower case.
			return !s.isEmpty() && s.chars().allMatch(Character::isLowerCase);
		} catch (final Throwable t) {
			// Every Throwable, including casting failures, is rethrown as a TraceException naming
			// this function.
			throw new TraceException("Error while evaluating function silver:core:isLower", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {

		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only the first positional argument is used; named arguments are ignored.
			return PisLower.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			// Function type from String to Boolean.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
		}

		@Override
		public final String toString() {
			return "silver:core:isLower";
		}
	}
}
