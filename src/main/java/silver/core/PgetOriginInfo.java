/*
 * Reads the origin info stored on a tree and returns it as a Maybe. The result is just that info
 * when the forced value is a node that carries one, and nothing for a node without an origin or
 * for any value that is not a node. A decorated tree is looked through to the node it wraps.
 * Errors are rethrown as a TraceException naming getOriginInfo.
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
 * getOriginInfo(x): the origin information of a tree, if it has any.
 */
public final class PgetOriginInfo {

	public static NMaybe invoke(final OriginContext originCtx, final Object c_x) {
		final DecoratedNode context = TopNode.singleton;
		try {
			final Object v = Util.demand(c_x);
			// A decorated tree's origin is its undecorated node's.
			final Object x = v instanceof DecoratedNode ? ((DecoratedNode) v).getNode() : v;
			// Values that are not nodes, such as integers or strings, have no origin field and so
			// count as having no origin.
			final NOriginInfo oi = x instanceof common.Node ? ((common.Node) x).origin : null;
			// Both Maybe results are built with false for the unique-invocation flag.
			return oi == null ? new Pnothing(false) : new Pjust(false, oi);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:getOriginInfo", t);
		}
	}

	public static final NodeFactory<NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybe> {

		@Override
		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetOriginInfo.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			// The argument and the result are separate fresh type variables, so the factory fixes
			// neither type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:core:getOriginInfo";
		}
	}
}
