/*
 * Collects every value paired with a key in a list of pairs. It passes the Eq dictionary's
 * equality function to lookupAllBy and returns that function's list result. The Factory binds the
 * dictionary and forwards a two-element argument array.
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

public final class PlookupAll {
	public static ConsCell invoke(final OriginContext originCtx, final CEq eq, final Object elem, final Object lst) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The equality member is read inside a Thunk, so the dictionary is consulted only when
			// lookupAllBy demands eqf, which happens only for a non-empty list.
			return (ConsCell)PlookupAllBy.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return (Object)Util.<NodeFactory<? extends Object>>uncheckedCast(eq.getMember_eq());
				}
				;
			}), elem, lst);
		}
		catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:lookupAll", t);
		}
	}
	public static final NodeFactory<ConsCell> getFactory(final CEq eq) {
		return new Factory(eq);
	}
	public static final class Factory extends NodeFactory<ConsCell> {
		public final CEq d_silver_core_Eq_a0;
		public Factory(final CEq eq) {
			super();
			this.d_silver_core_Eq_a0 = eq;
		}
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the key and children[1] is the list of pairs; named arguments are
			// ignored.
			return (ConsCell)PlookupAll.invoke(originCtx, d_silver_core_Eq_a0, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			final VarTypeRep freshTypeVar_4250 = new VarTypeRep();
			final VarTypeRep freshTypeVar_4252 = new VarTypeRep();
			// The type is (a, [Pair a b]) -> [b].
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), freshTypeVar_4250), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), freshTypeVar_4250), freshTypeVar_4252))), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_4252));
		}
		public final String toString() {
			return "silver:core:lookupAll";
		}
	}
}
