/*
 * Removes every element equal to x from xs, using the eq member of an Eq dictionary and handing
 * the work to PremoveBy. Factory stores a dictionary, so it can later be invoked with just the two
 * list arguments.
 */
package silver.core;

import common.Util;

public final class Premove {
	public static final common.ConsCell invoke(final common.OriginContext originCtx, final CEq eqDict, final Object x, final Object xs) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// The dictionary member sits inside a Thunk, so it is fetched only when PremoveBy
			// calls eq; with an empty xs, PremoveBy returns nil without ever fetching it.
			return PremoveBy.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
				public final Object eval() {
					return Util.uncheckedCast(eqDict.getMember_eq());
				}
			}), x, xs);
		} catch (Throwable t) {
			// Any Throwable, including runtime errors from eq, is wrapped with the function name
			// for tracing.
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:remove", t);
		}
	}
	
	public static final common.NodeFactory<common.ConsCell> getFactory(final CEq eqDict) {
		return new Factory(eqDict);
	}
	
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public final CEq d_silver_core_Eq_a0;
		
		public Factory(final CEq eqDict) {
			super();
			this.d_silver_core_Eq_a0 = eqDict;
		}
		
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the element to remove and children[1] is the list.
			return Premove.invoke(originCtx, this.d_silver_core_Eq_a0, children[0], children[1]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			final common.VarTypeRep typeVar = new common.VarTypeRep();
			// Builds the type a -> [a] -> [a].
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), typeVar), new common.AppTypeRep(new common.BaseTypeRep("[]"), typeVar)), new common.AppTypeRep(new common.BaseTypeRep("[]"), typeVar));
		}

		@Override
		public final String toString() { return "silver:core:remove"; }
	}
}
