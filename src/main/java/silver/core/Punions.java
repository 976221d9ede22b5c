/*
 * Unions a list of lists under an Eq dictionary: the inner lists are concatenated in order with
 * the list Monoid's concat, and the flat result is handed to Pnub together with the same
 * dictionary. Factory binds one dictionary and exposes the operation as a one-argument function
 * from [[a]] to [a].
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

public final class Punions {

	public static ConsCell invoke(final OriginContext originCtx, final CEq eqDict, final Object ss) {
		final DecoratedNode context = TopNode.singleton;
		
		try {
			// The concatenation is wrapped in a Thunk, so ss is not flattened here; that work
			// happens only if Pnub forces the thunk.
			return Pnub.invoke(originCtx, eqDict, new Thunk<Object>((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() { public final Object eval() {
				return ((NodeFactory)Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_concat())).invoke(originCtx, new Object[]{ss}, null);
			}}));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unions", t);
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
			// children[0] is the list of lists; the dictionary comes from the factory, not from
			// children.
			return Punions.invoke(originCtx, eqDict, children[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			final VarTypeRep typeVar3434 = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), typeVar3434))), new AppTypeRep(new BaseTypeRep("[]"), typeVar3434));
		}
		
		@Override
		public final String toString() {
			return "silver:core:unions";
		}
	}
	
}
