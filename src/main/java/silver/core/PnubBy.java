/*
 * Lazily builds a list from xs under a caller-supplied equality function eq. If Pnull reports xs
 * empty, it returns ConsCell.nil. Otherwise it returns a cell whose head is Phead of xs. The tail
 * of that cell is nubBy again, applied to PremoveBy(eq, head, tail of xs).
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PnubBy {
	public static final ConsCell invoke(final OriginContext originCtx, final Object eq, final Object xs) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// Only the Pnull test runs before returning; head and tail are thunks, so later
			// elements are computed only when read.
			return (Pnull.invoke(originCtx, xs)) ? ConsCell.nil : new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return Phead.invoke(originCtx, xs);
				}
			}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The recursion sits inside the tail thunk, so each level runs only when the
					// previous tail is forced, and building the first cell does not recurse.
					return PnubBy.invoke(originCtx, eq, new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Phead of xs is computed again here rather than shared with the
							// cell's head thunk.
							return PremoveBy.invoke(originCtx, eq, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return Phead.invoke(originCtx, xs);
								}
							}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return Ptail.invoke(originCtx, xs);
								}
							}));
						}
					}));
				}
			}));
		}
		catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:nubBy", t);
		}
	}
	
	// Factories
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the equality function and children[1] the list, matching invoke's
			// parameter order.
			return silver.core.PnubBy.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			final VarTypeRep freshTypeVar_2002 = (new VarTypeRep());
			// Builds the type ((a, a) -> Boolean, [a]) -> [a].
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String [] {}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String [] {}), freshTypeVar_2002), freshTypeVar_2002), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_2002)), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_2002));
		}
		@Override
		public final String toString() {
			return "silver:core:nubBy";
		}
	}
}
