/*
 * Computes the union of two lists under a type's equality by supplying the eq member of the given
 * Eq dictionary to PunionBy. Factory captures one dictionary, so each dictionary needs its own
 * getFactory call to get a function value of type [a] -> [a] -> [a].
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

public final class Punion {

	public static ConsCell invoke(final OriginContext originCtx, final CEq eqDict, final Object l, final Object r) {
		final DecoratedNode context = TopNode.singleton;
		
		try {
			// The eq member is wrapped in a Thunk, so the dictionary is asked for it only when the
			// thunk is forced; with an empty l, PunionBy returns r without passing eq on.
			return PunionBy.invoke(originCtx, new Thunk<Object>((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() { public final Object eval() {
				return Util.<Object>uncheckedCast(eqDict.getMember_eq());
			}}), l, r);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:union", t);
		}
	}

	public static final NodeFactory<ConsCell> getFactory(CEq eqDict) {
		return new Factory(eqDict);
	}

	public static final class Factory extends NodeFactory<ConsCell> {
		public final CEq eqDict;

		public Factory(CEq eqDict) {
			this.eqDict = eqDict;
		}
	
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return Punion.invoke(originCtx, eqDict, children[0], children[1]);
		}
		
		@Override
		public final AppTypeRep getType() {
			final VarTypeRep typeVar3409 = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), typeVar3409)), new AppTypeRep(new BaseTypeRep("[]"), typeVar3409)), new AppTypeRep(new BaseTypeRep("[]"), typeVar3409));
		}
		
		@Override
		public final String toString() {
			return "silver:core:union";
		}
	}
	
}
