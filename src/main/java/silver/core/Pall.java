/*
 * Computes whether every element of a lazy list of Booleans is true. invoke forces the list, walks
 * its cons cells and returns at the first false. The nested Factory exposes the same function to
 * the runtime, typed as a function from a list of Boolean to Boolean.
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
 * all(list): whether every element is true.
 */
public final class Pall {

	public static Boolean invoke(final OriginContext originCtx, final Object c_lst) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// Each head is cast to Boolean, so a non-Boolean element throws ClassCastException,
			// which the catch wraps. An empty list falls through and yields true. For example,
			// [true, false, true] returns false at the second cell without reading the third.
			for (ConsCell c = (ConsCell) Util.demand(c_lst); !c.nil(); c = c.tail()) {
				if (!((Boolean) c.head()).booleanValue()) {
					return false;
				}
			}
			return true;
		} catch (final Throwable t) {
			// Any failure, including one raised while forcing the list, is rethrown as a
			// TraceException that names this function and keeps the original as its cause.
			throw new TraceException("Error while evaluating function silver:core:all", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {

		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only the first positional child is passed on; named arguments play no part.
			return Pall.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))), new BaseTypeRep("Boolean"));
		}

		@Override
		public final String toString() {
			return "silver:core:all";
		}
	}
}
