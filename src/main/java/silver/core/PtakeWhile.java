/*
 * Lazily copies a list's leading elements while the predicate f holds, stopping at the first
 * element for which f returns false. Each step yields nil when the list is null or f(head) is
 * false. Otherwise it yields a ConsCell of a head thunk and a thunk that recurses on the tail with
 * the same f, so later elements are tested only when the tail is forced.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.VarTypeRep;

public final class PtakeWhile {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_f, final Object c_lst) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return ((Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] {
				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public Object eval() {
						return Pnull.invoke(originCtx, c_lst);
					}
				}),
				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public Object eval() {
						// The predicate's result is passed through the Boolean HeytingAlgebra not
						// member before the disj, so a false f(head) ends the result. Example:
						// with f as "is positive", takeWhile(f, [2,1,0,4]) gives [2,1]; the 4 is
						// dropped even though f holds for it.
						return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							@Override
							public Object eval() {
								return ((NodeFactory<?>)Util.demand(c_f)).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									@Override
									public Object eval() {
										return Phead.invoke(originCtx, c_lst);
									}
								})
								}, null);
							}
						})
						}, null);
					}
				})
			}, null)).booleanValue() ? ConsCell.nil : new ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				@Override
				public Object eval() {
					// The head is fetched again through a separate Phead call on c_lst rather than
					// reusing the value that f was given.
					return Phead.invoke(originCtx, c_lst);
				}
			}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				@Override
				public Object eval() {
					return PtakeWhile.invoke(originCtx, c_f, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override
						public Object eval() {
							return Ptail.invoke(originCtx, c_lst);
						}
					}));
				}
			}));
		} catch(final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:takeWhile", t);
			}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() {}
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PtakeWhile.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			final VarTypeRep elemType = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), elemType), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), elemType)), new AppTypeRep(new BaseTypeRep("[]"), elemType));
		}

		@Override
		public final String toString() {
			return "silver:core:takeWhile";
		}
	}

}
