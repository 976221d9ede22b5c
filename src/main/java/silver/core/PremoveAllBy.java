/*
 * Walks ys one element at a time and, for each head, filters the matching elements out of xs with
 * PremoveBy. It then recurses on the tail of ys, and returns the demanded xs once ys is empty. The
 * comparison function eq is passed through unchanged to every step.
 */
package silver.core;

import common.Util;

public final class PremoveAllBy {
	public static final common.ConsCell invoke(final common.OriginContext originCtx, final Object eq, final Object ys, final Object xs) {
		final common.DecoratedNode context = common.TopNode.singleton;

		try {
			// Example with ys=[1,2] and xs=[1,2,3]: the first step recurses with [2] and
			// removeBy(1,xs)=[2,3], the next with [] and removeBy(2,[2,3])=[3], and the empty ys
			// then returns [3].
			return Pnull.invoke(originCtx, ys) ?
				(common.ConsCell)Util.demand(xs) :
				 (common.ConsCell)PremoveAllBy.invoke(originCtx, eq, new common.Thunk(new common.Thunk.Evaluable() {
				public final Object eval() {
					return Ptail.invoke(originCtx, ys);
				}
			}), new common.Thunk(new common.Thunk.Evaluable() {
				public final Object eval() {
					return PremoveBy.invoke(originCtx, eq, new common.Thunk(new common.Thunk.Evaluable() {
						public final Object eval() {
							return Phead.invoke(originCtx, ys);
						}
					}), xs);
				}
			}));
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:removeAllBy", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() { super(); }

		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The children are eq, then ys (values to drop), then xs (the list to filter).
			return PremoveAllBy.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final common.AppTypeRep getType() {
			final common.VarTypeRep typeVar = new common.VarTypeRep();
			// Builds the type (a -> a -> Boolean) -> [a] -> [a] -> [a].
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), typeVar), typeVar), new common.BaseTypeRep("Boolean"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), typeVar)), new common.AppTypeRep(new common.BaseTypeRep("[]"), typeVar)), new common.AppTypeRep(new common.BaseTypeRep("[]"), typeVar));
		}

		@Override
		public final String toString() { return "silver:core:removeAllBy"; }
	}
}
