/*
 * Builds one fixed Location through Ploc with filename "??" and every numeric field (line, column,
 * end line, end column, index, end index) set to -1. The static invoke does the work, and the
 * nested Factory lets the runtime apply it as a zero-argument function value.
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
 * bogusLoc(): the location of things that have none.
 */
public final class PbogusLoc {

	public static NLocation invoke(final OriginContext originCtx) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// A new Ploc is made on every call, so two results are distinct objects even though
			// all their fields match.
			return new Ploc(new StringCatter("??"), -1, -1, -1, -1, -1, -1);
		} catch (final Throwable t) {
			// The catch takes any Throwable, Errors included, and rewraps it so the trace names
			// silver:core:bogusLoc.
			throw new TraceException("Error while evaluating function silver:core:bogusLoc", t);
		}
	}

	public static final NodeFactory<NLocation> factory = new Factory();

	public static final class Factory extends NodeFactory<NLocation> {

		@Override
		public final NLocation invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PbogusLoc.invoke(originCtx);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:core:Location"));
		}

		@Override
		public final String toString() {
			return "silver:core:bogusLoc";
		}
	}
}
