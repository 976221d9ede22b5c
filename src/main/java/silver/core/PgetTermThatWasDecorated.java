/*
 * Returns the undecorated tree behind a decorated one. It forces the argument, casts it to
 * DecoratedNode and calls undecorate. A value that is not decorated fails the cast and is reported
 * as a TraceException naming getTermThatWasDecorated.
 */
package silver.core;


import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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
 * getTermThatWasDecorated(dn): the undecorated tree of a decorated one.
 */
public final class PgetTermThatWasDecorated {

	public static Object invoke(final OriginContext originCtx, final Object c_dn) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return ((DecoratedNode) Util.demand(c_dn)).undecorate();
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:getTermThatWasDecorated", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetTermThatWasDecorated.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			// The same fresh variable appears in the argument and the result, so the type reads
			// Decorated a to a. For example, undecorating a decorated Expr yields an Expr.
			final VarTypeRep freshTypeVar_0 = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(freshTypeVar_0)), freshTypeVar_0);
		}

		@Override
		public final String toString() {
			return "silver:core:getTermThatWasDecorated";
		}
	}
}
