/*
 * Removes duplicates from a list using the eq member of an Eq dictionary. It forwards to PnubBy
 * with that member wrapped in a thunk, so comparison logic lives in one place.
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
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class Pnub {
	public static final ConsCell invoke(final OriginContext originCtx, final CEq eq, final Object xs) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// eq is read only when PnubBy demands the thunk, so an empty list never touches the
			// dictionary.
			return silver.core.PnubBy.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return Util.uncheckedCast(eq.getMember_eq());
				}
			}), xs);
		}
		catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:nub", t);
		}
	}
	public static final NodeFactory<ConsCell> getFactory(final CEq eq) {
		return new Factory(eq);
	}
	/**
	 * Holds the Eq dictionary; children[0] is the list passed to invoke.
	 */
	public static final class Factory extends NodeFactory<ConsCell> {
		public final CEq d_silver_core_Eq_a0;
		public Factory(final CEq eq) {
			super();
			this.d_silver_core_Eq_a0 = eq;
		}
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return silver.core.Pnub.invoke(originCtx, this.d_silver_core_Eq_a0, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			final VarTypeRep freshTypeVar_2001 = (new VarTypeRep());
			// Builds the type [a] -> [a], with one variable shared by the input and output lists.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_2001)), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_2001));
		}
		@Override
		public final String toString() {
			return "silver:core:nub";
		}
	}
}
