/*
 * Returns, in list order, the second component of every pair whose first component equals elem
 * under the supplied equality function. Each match becomes a cons cell whose value and rest are
 * thunks, so later matches are searched for only when the tail is forced. Pairs that do not match
 * are skipped by an immediate recursive call.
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

public final class PlookupAllBy {
	public static ConsCell invoke(final OriginContext originCtx, final Object eqf, final Object elem, final Object lst) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// An empty list gives nil without demanding eqf. Otherwise eqf is called as eqf(elem,
			// key), with the head's key passed as a thunk. Example: with elem 2 and
			// [(1,x),(2,y),(2,z)], the search skips (1,x) and yields y; forcing the tail then
			// yields z, and after that nil.
			return (ConsCell)((Boolean)Pnull.invoke(originCtx, lst)? ConsCell.nil : (((Boolean)((Boolean)((NodeFactory)Util.demand(eqf)).invoke(originCtx, new Object[]{elem, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return (Object)((Afst)Util.uncheckedCast(Phead.invoke(originCtx, lst))).getAnno_silver_core_fst();
				}
				;
			})}, null))? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return (Object)((Asnd)Util.uncheckedCast(Phead.invoke(originCtx, lst))).getAnno_silver_core_snd();
				}
				;
			}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return (Object)PlookupAllBy.invoke(originCtx, eqf, elem, new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return (Object)Ptail.invoke(originCtx, lst);
						}
						;
					}));
				}
				;
			})) : PlookupAllBy.invoke(originCtx, eqf, elem, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return (Object)Ptail.invoke(originCtx, lst);
				}
				;
			})))));
		}
		catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:lookupAllBy", t);
		}
	}
	public final static NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() {
			super();
		}
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return (ConsCell)PlookupAllBy.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			final VarTypeRep freshTypeVar_2456 = new VarTypeRep();
			final VarTypeRep freshTypeVar_2457 = new VarTypeRep();
			// The type is ((a, a) -> Boolean, a, [Pair a b]) -> [b].
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), freshTypeVar_2456), freshTypeVar_2456), new BaseTypeRep("Boolean"))), freshTypeVar_2456), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), freshTypeVar_2456), freshTypeVar_2457))), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_2457));
		}
		public final String toString() {
			return "silver:core:lookupAllBy";
		}
	}
}
