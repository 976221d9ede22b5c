/*
 * Unions many lists with an explicit equality function instead of a dictionary: invoke
 * concatenates the inner lists of ss via the list Monoid's concat and passes the result with eq to
 * PnubBy. A single shared Factory instance serves all callers, since no dictionary needs binding;
 * it expects eq at children[0] and ss at children[1].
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

public final class PunionsBy {

	public static ConsCell invoke(final OriginContext originCtx, final Object eq, final Object ss) {
		final DecoratedNode context = TopNode.singleton;
		
		try {
			// ss is flattened lazily: the Thunk defers the concat until PnubBy forces it.
			return PnubBy.invoke(originCtx, eq, new Thunk<Object>((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() { public final Object eval() {
				return ((NodeFactory)Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_concat())).invoke(originCtx, new Object[]{ss}, null);
			}}));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unionsBy", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
	
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PunionsBy.invoke(originCtx, children[0], children[1]);
		}
		
		@Override
		public final AppTypeRep getType() {
			final VarTypeRep typeVar1216 = new VarTypeRep();
			// Type (a -> a -> Boolean) -> [[a]] -> [a], with one type variable shared by eq's
			// inputs and the list elements.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), typeVar1216), typeVar1216), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), typeVar1216))), new AppTypeRep(new BaseTypeRep("[]"), typeVar1216));
		}
		
		@Override
		public final String toString() {
			return "silver:core:unionsBy";
		}
	}
	
}
