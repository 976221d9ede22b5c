/*
 * Builds the union of two lists using a caller-supplied equality function: elements of l that eq
 * finds in r are dropped, and the rest keep their order and are followed by r. invoke recurses on
 * the tail of l, putting each kept head in front of the recursive result through the list
 * Semigroup's append.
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

public final class PunionBy {

	public static ConsCell invoke(final OriginContext originCtx, final Object eq, final Object l, final Object r) {
		final DecoratedNode context = TopNode.singleton;
		
		try {
			// Base case: once l is empty the answer is r itself, so all of r's elements,
			// duplicates included, end up after the kept elements of l.
			if (Pnull.invoke(originCtx, l).booleanValue()) {
				return (ConsCell) Util.demand(r);
			} else {
				// Worked case: l = [1,2,3], r = [2] gives [1] ++ ([] ++ ([3] ++ [2])) = [1,3,2].
				// Only membership in r is checked, so l = [1,1], r = [] yields [1,1].
				return (ConsCell)((NodeFactory)Util.<Object>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{new Thunk<Object>((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() { public final Object eval() {
					return ((PcontainsBy.invoke(originCtx, eq, new Thunk<Object>((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() { public final Object eval() {
						return Phead.invoke(originCtx, l);
					}}), r)).booleanValue() ? (ConsCell) ConsCell.nil : new ConsCell(new Thunk<Object>((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() { public final Object eval() {
						return Phead.invoke(originCtx, l);
					}}), ConsCell.nil));
				}}), new Thunk<Object>((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() { public final Object eval() {
					// The recursive call sits inside a Thunk, so the tail's union is not built
					// here but only when append forces its second argument.
					return PunionBy.invoke(originCtx, eq, new Thunk<Object>((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() { public final Object eval() {
						return Ptail.invoke(originCtx, l);
					}}), r);
				}})}, null);
			}
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unionBy", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
	
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PunionBy.invoke(originCtx, children[0], children[1], children[2]);
		}
		
		@Override
		public final AppTypeRep getType() {
			final VarTypeRep typeVar1201 = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), typeVar1201), typeVar1201), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), typeVar1201)), new AppTypeRep(new BaseTypeRep("[]"), typeVar1201)), new AppTypeRep(new BaseTypeRep("[]"), typeVar1201));
		}
		
		@Override
		public final String toString() {
			return "silver:core:unionBy";
		}
	}
	
}
