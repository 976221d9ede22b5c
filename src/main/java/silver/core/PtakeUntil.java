/*
 * Lazily copies a list's leading elements up to, but not including, the first one for which the
 * predicate f returns true. Each step yields nil when the list is null or f(head) holds. Otherwise
 * it yields a ConsCell of the head and a thunk that recurses on the tail with the same f.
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

public final class PtakeUntil {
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
						// f is forced and applied through NodeFactory.invoke to a thunk of the
						// head; its result feeds the disj, whose result is cast to Boolean.
						// Example: with f as "is zero", takeUntil(f, [3,0,5]) gives [3], and the 5
						// after the stopping element is never inspected.
						return ((NodeFactory<?>)Util.demand(c_f)).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							@Override
							public Object eval() {
								return Phead.invoke(originCtx, c_lst);
							}
						})
						}, null);
					}
				})
			}, null)).booleanValue() ? ConsCell.nil : new ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				@Override
				public Object eval() {
					return Phead.invoke(originCtx, c_lst);
				}
			}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				@Override
				public Object eval() {
					return PtakeUntil.invoke(originCtx, c_f, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override
						public Object eval() {
							return Ptail.invoke(originCtx, c_lst);
						}
					}));
				}
			}));
		} catch(final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:takeUntil", t);
			}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() {}
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PtakeUntil.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			final VarTypeRep elemType = new VarTypeRep();
			// The first argument is a one-argument function from the element type to Boolean. The
			// same fresh element variable ties it to both lists.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), elemType), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), elemType)), new AppTypeRep(new BaseTypeRep("[]"), elemType));
		}

		@Override
		public final String toString() {
			return "silver:core:takeUntil";
		}
	}

}
