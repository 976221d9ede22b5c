/*
 * Builds a Pdeque from two lists and their lengths, rebalancing when one side has outgrown the
 * other. The lengths alone choose the branch. The list being split is demanded at once, while the
 * new list for the other side is deferred in a Thunk. Both branches keep the element order: l
 * followed by r reversed.
 */
package silver.util.deque;

import silver.core.*;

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
 * check(ln, l, rn, r): the deque of the two lists, rebalanced by moving half of the longer list to the other when one is more than C times the other plus one.
 */
public final class Pcheck {

	/**
	 * ln and rn are forced and unboxed immediately; a null value throws NullPointerException,
	 * which the catch wraps.
	 */
	public static NDeque invoke(final OriginContext originCtx, final Object c_ln, final Object c_l, final Object c_rn, final Object c_r) {
		final DecoratedNode context = TopNode.singleton;
		try {
			final int ln = (Integer) Util.demand(c_ln);
			final int rn = (Integer) Util.demand(c_rn);
			// Example: ln 9, rn 2 gives 9 > 3*2+1 = 7, so i = 5. The new front is the first 5 of
			// l, and the new back is r followed by the last 4 of l reversed, with length 6.
			if (ln > C * rn + 1) {
				final int i = (ln + rn) / 2;
				final ConsCell l = (ConsCell) Util.demand(c_l);
				return new Pdeque(false, i, Ptake.invoke(originCtx, i, l), ln + rn - i,
					new Thunk<Object>(() -> common.AppendCell.append((ConsCell) Util.demand(c_r), silver.core.Preverse.invoke(originCtx, Pdrop.invoke(originCtx, i, l)))));
			}
			// Mirror case. Example: ln 1, rn 6 gives 6 > 4, so j = 3. The back keeps the first 3
			// of r, and the front becomes l plus the other 3 reversed, with length 4.
			if (rn > C * ln + 1) {
				final int j = (ln + rn) / 2;
				final ConsCell r = (ConsCell) Util.demand(c_r);
				return new Pdeque(false, ln + rn - j,
					new Thunk<Object>(() -> common.AppendCell.append((ConsCell) Util.demand(c_l), silver.core.Preverse.invoke(originCtx, Pdrop.invoke(originCtx, j, r)))), j, Ptake.invoke(originCtx, j, r));
			}
			// Within bounds, for example ln 4 and rn 2, both lists pass through without being
			// forced.
			return new Pdeque(false, ln, c_l, rn, c_r);
		} catch (final Throwable t) {
			// Wraps any failure raised while choosing a branch and splitting. The Thunk runs
			// later, outside this try.
			throw new TraceException("Error while evaluating function silver:util:deque:check", t);
		}
	}

	public static final NodeFactory<NDeque> factory = new Factory();

	public static final class Factory extends NodeFactory<NDeque> {

		@Override
		public final NDeque invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Pcheck.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final TypeRep getType() {
			// A four-argument function type in which every argument and the result is a fresh type
			// variable.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:util:deque:check";
		}
	}

	/** How much longer one list may grow than the other before check rebalances them. */
	static final int C = 3;
}
