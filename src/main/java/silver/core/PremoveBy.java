/*
 * Keeps the elements of xs for which eq(x, element) is false, in their original order. For each
 * head it builds a list of zero or one elements and appends it to the result for the tail. The
 * append operation comes from the Semigroup instance built over the Alt_List instance.
 */
package silver.core;

import common.Util;

public final class PremoveBy {
	public static final common.ConsCell invoke(final common.OriginContext originCtx, final Object eq, final Object x, final Object xs) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// An empty xs returns nil without calling eq; otherwise the result is head-part
			// appended to tail-part.
			return Pnull.invoke(originCtx, xs) ? common.ConsCell.nil : (common.ConsCell)((common.NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable() {
				public final Object eval() {
					// eq is demanded and called with x first and the list head second, so an
					// asymmetric eq sees arguments in that order.
					return (((Boolean)((common.NodeFactory)Util.demand(eq)).invoke(originCtx, new Object[] {x, new common.Thunk(new common.Thunk.Evaluable() {
								public final Object eval() {
									return Phead.invoke(originCtx, xs);
								}
							})}, null)))
					 ? common.ConsCell.nil
					 : new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() {
						public final Object eval() {
							return Phead.invoke(originCtx, xs);
						}
					}), common.ConsCell.nil);
				}
			}), new common.Thunk(new common.Thunk.Evaluable() {
				public final Object eval() {
					// The recursion on the tail goes to append as a thunk instead of being
					// computed here.
					return PremoveBy.invoke(originCtx, eq, x, new common.Thunk(new common.Thunk.Evaluable() {
						public final Object eval() {
							return Ptail.invoke(originCtx, xs);
						}
					}));
				}
			})}, null);
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:removeBy", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() { super(); }

		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The children are eq, then the element to remove, then the list.
			return PremoveBy.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final common.AppTypeRep getType() {
			final common.VarTypeRep typeVar = new common.VarTypeRep();
			// Builds the type (a -> a -> Boolean) -> a -> [a] -> [a].
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), typeVar), typeVar), new common.BaseTypeRep("Boolean"))), typeVar), new common.AppTypeRep(new common.BaseTypeRep("[]"), typeVar)), new common.AppTypeRep(new common.BaseTypeRep("[]"), typeVar));
		}

		@Override
		public final String toString() { return "silver:core:removeBy"; }
	}
}
