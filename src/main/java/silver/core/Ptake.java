/*
 * Lazily builds the first `number` elements of a list. If the list is null or `number` is at most
 * 0, the result is nil. Otherwise it is a ConsCell whose head thunk takes the list head and whose
 * tail thunk recursively takes `number` minus 1 from the list tail. No cell past the first is
 * built until its tail is forced.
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
import common.VarTypeRep;

public final class Ptake {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_number, final Object c_lst) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// Both tests go to the Boolean HeytingAlgebra disj member as thunks, and a negative
			// number ends the list just as zero does. Example: take(2, [a,b,c]) gives cons(a,
			// take(1,[b,c])), whose tail gives cons(b, take(0,[c])); then 0 lte 0 yields nil, so
			// the result is [a,b].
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
						return new Isilver_core_Ord_Integer().getMember_lte().invoke(originCtx, new Object[] {
							c_number,
							0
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
					return Ptake.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override
						public Object eval() {
							return new Isilver_core_Ring_Integer().getMember_sub().invoke(originCtx, new Object[] {
								c_number,
								1
							}, null);
						}
					}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override
						public Object eval() {
							return Ptail.invoke(originCtx, c_lst);
						}
					}));
				}
			}));
		} catch(final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:take", t);
			}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() {}
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Ptake.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			final VarTypeRep elemType = new VarTypeRep();
			// Takes an Integer and an element list, with one type variable shared by the argument
			// list and the result list.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), elemType)), new AppTypeRep(new BaseTypeRep("[]"), elemType));
		}

		@Override
		public final String toString() {
			return "silver:core:take";
		}
	}

}
