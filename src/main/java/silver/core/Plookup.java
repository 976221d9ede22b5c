/*
 * Finds the value paired with a key in a list of pairs. It does this by handing the Eq
 * dictionary's equality function to lookupBy, which returns the result as a Maybe. The Factory
 * binds the dictionary and forwards a two-element argument array.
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

public final class Plookup {
	public static NMaybe invoke(final OriginContext originCtx, final CEq eq, final Object elem, final Object lst) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The equality member is wrapped in a Thunk, so it is fetched from the dictionary only
			// when lookupBy demands it. elem and lst pass through unforced.
			return (NMaybe)PlookupBy.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return (Object)Util.<NodeFactory<? extends Object>>uncheckedCast(eq.getMember_eq());
				}
				;
			}), elem, lst);
		}
		catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:lookup", t);
		}
	}
	public static final NodeFactory<NMaybe> getFactory(final CEq eq) {
		return new Factory(eq);
	}
	public static final class Factory extends NodeFactory<NMaybe> {
		public final CEq d_silver_core_Eq_a0;
		public Factory(final CEq eq) {
			super();
			this.d_silver_core_Eq_a0 = eq;
		}
		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the key and children[1] is the list of pairs; named arguments are
			// ignored.
			return (NMaybe)Plookup.invoke(originCtx, d_silver_core_Eq_a0, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			final VarTypeRep freshTypeVar_4241 = new VarTypeRep();
			final VarTypeRep freshTypeVar_4243 = new VarTypeRep();
			// The type is (a, [Pair a b]) -> Maybe b.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), freshTypeVar_4241), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), freshTypeVar_4241), freshTypeVar_4243))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), freshTypeVar_4243));
		}
		public final String toString() {
			return "silver:core:lookup";
		}
	}
}
