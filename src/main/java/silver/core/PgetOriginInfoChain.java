/*
 * Builds the lazy list of origin infos found by following each tree's origin back to the tree it
 * was made from. The head is the forced value's own origin info, read the same way getOriginInfo
 * reads it. The tail is a Thunk that calls invoke again on the origin child, so later links are
 * found only when the list is walked. The chain ends with nil when a tree has no origin info, or
 * when its info is of a kind other than the two that name an origin tree.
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
 * getOriginInfoChain(x): the origin information of x, then that of the tree it came from, and so on.
 */
public final class PgetOriginInfoChain {

	public static ConsCell invoke(final OriginContext originCtx, final Object c_x) {
		final DecoratedNode context = TopNode.singleton;
		try {
			final Object v = Util.demand(c_x);
			// A decorated tree's origin is its undecorated node's.
			final Object x = v instanceof DecoratedNode ? ((DecoratedNode) v).getNode() : v;
			final NOriginInfo oi = x instanceof common.Node ? ((common.Node) x).origin : null;
			// Having no origin info gives the empty list, and this is also the case that ends the
			// recursion.
			if (oi == null) {
				return ConsCell.nil;
			}
			// The tail is computed on demand. For a tree made from a tree that has no origin,
			// walking the whole list forces two more invoke calls and yields a list of two infos.
			return new ConsCell(oi, new Thunk<Object>(() -> {
				// Only these two kinds of origin info record an origin tree to follow. Every other
				// kind ends the list after its own entry.
				if (oi instanceof PoriginOriginInfo) {
					return PgetOriginInfoChain.invoke(originCtx, ((PoriginOriginInfo) oi).getChild_origin());
				}
				if (oi instanceof PoriginAndRedexOriginInfo) {
					return PgetOriginInfoChain.invoke(originCtx, ((PoriginAndRedexOriginInfo) oi).getChild_origin());
				}
				return ConsCell.nil;
			}));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:getOriginInfoChain", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetOriginInfoChain.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:core:getOriginInfoChain";
		}
	}
}
