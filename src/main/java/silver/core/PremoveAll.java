/*
 * Removes from xs every element that equals any element of ys, using the eq member of an Eq
 * dictionary and handing the work to PremoveAllBy. Factory stores a dictionary, so it can be
 * invoked with the two lists alone.
 */
package silver.core;

import common.Util;

public final class PremoveAll {
	public static final common.ConsCell invoke(final common.OriginContext originCtx, final CEq eqDict, final Object ys, final Object xs) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// Argument order matters: ys holds the values to drop and xs is the list being
			// filtered, so swapping them filters the wrong list.
			return PremoveAllBy.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
				public final Object eval() {
					return Util.uncheckedCast(eqDict.getMember_eq());
				}
			}), ys, xs);
		} catch (Throwable t) {
			// Any Throwable from the comparison or list walk is wrapped with the function name for
			// tracing.
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:removeAll", t);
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
			return PremoveAll.invoke(originCtx, this.d_silver_core_Eq_a0, children[0], children[1]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			final common.VarTypeRep typeVar = new common.VarTypeRep();
			// Builds the type [a] -> [a] -> [a].
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), typeVar)), new common.AppTypeRep(new common.BaseTypeRep("[]"), typeVar)), new common.AppTypeRep(new common.BaseTypeRep("[]"), typeVar));
		}

		@Override
		public final String toString() { return "silver:core:removeAll"; }
	}
}
