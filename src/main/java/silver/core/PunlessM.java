/*
 * Lifts unless to a monadic condition: invoke binds the monadic Boolean cond to a function that
 * runs unless with the fixed body, so the Boolean produced inside the monad chooses between body
 * and pure unit. The Bind and Applicative superclasses of the one Monad dictionary supply bind and
 * unless respectively, and Factory binds that dictionary for use as a two-argument function.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PunlessM {

	public static Object invoke(final OriginContext originCtx, final CMonad monadDict, final Object cond, final Object body) {
		final DecoratedNode context = TopNode.singleton;
		
		try {
			return ((NodeFactory)Util.<Object>uncheckedCast(monadDict.getSuper_silver_core_Bind().getMember_bind())).invoke(originCtx, new Object[]{cond, new Thunk<Object>((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() { public final Object eval() {
				// invokePartial fills parameter 1 (body) and leaves parameter 0 open, so bind
				// supplies the Boolean it extracts from cond as the condition.
				return Punless.getFactory(monadDict.getSuper_silver_core_Applicative()).invokePartial(new int[]{1}, new Object[]{body});
			}})}, null);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unlessM", t);
		}
	}

	public static final NodeFactory<? extends Object> getFactory(CMonad monadDict) {
		return new Factory(monadDict);
	}

	public static final class Factory extends NodeFactory<Object> {
		public final CMonad monadDict;

		public Factory(CMonad monadDict) {
			this.monadDict = monadDict;
		}
	
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PunlessM.invoke(originCtx, monadDict, children[0], children[1]);
		}
		
		@Override
		public final AppTypeRep getType() {
			final VarTypeRep typeVar2798 = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new AppTypeRep(typeVar2798, new BaseTypeRep("Boolean"))), new AppTypeRep(typeVar2798, new BaseTypeRep("silver:core:Unit"))), new AppTypeRep(typeVar2798, new BaseTypeRep("silver:core:Unit")));
		}
		
		@Override
		public final String toString() {
			return "silver:core:unlessM";
		}
	}
	
}
