/*
 * Turns a list of applicative values into one applicative value holding a list, given the
 * applicative's dictionary. It runs a right fold over lst. The step is the dictionary's lift2
 * partially applied to the cons factory, and the seed is pure applied to the empty list. Both are
 * thunks, so neither is built until the fold demands it. Factory captures the dictionary so the
 * function can be called through the generic NodeFactory interface.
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

public final class Psequence {

	public static Object invoke(final OriginContext originCtx, final CApplicative applicative, final Object lst) {
		final DecoratedNode context = TopNode.singleton;
		// Errors raised here are rethrown as a TraceException naming silver:core:sequence, so the
		// trace shows which function failed.
		try {
			return Pfoldr.invoke(originCtx, new Thunk<Object>((new Thunk.Evaluable<Object>() {public final Object eval() {
				// Position 0 of lift2's arguments is filled with the cons factory, and the
				// remaining arguments are left for the fold to supply.
				return Plift2.getFactory(applicative.getSuper_silver_core_Apply()).invokePartial(new int[]{0}, new Object[]{Pcons.factory});
			}})), new Thunk<Object>((new Thunk.Evaluable<Object>() {public final Object eval() {
				return Util.<NodeFactory<Object>>uncheckedCast(applicative.getMember_pure()).invoke(originCtx, new Object[]{ConsCell.nil}, null);
			}})), lst);
		} catch (Throwable t) {throw new TraceException("Error while evaluating function silver:core:sequence", t);}
	}

	public static final NodeFactory<? extends Object> getFactory(final CApplicative applicative) {
		return new Factory(applicative);
	}

	public static final class Factory extends NodeFactory<Object> {

		public final CApplicative d_silver_core_Applicative_a0;

		public Factory(final CApplicative applicative) {
			this.d_silver_core_Applicative_a0 = applicative;
		}

		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Psequence.invoke(originCtx, d_silver_core_Applicative_a0, children[0]);
		}

		public final AppTypeRep getType() {
			VarTypeRep typeVar1 = new VarTypeRep();
			VarTypeRep typeVar2 = new VarTypeRep();
			// Describes a function of one argument, a list of typeVar1 applied to typeVar2, that
			// returns typeVar1 applied to a list of typeVar2. Fresh type variables are made on
			// each call.
			return new AppTypeRep(new AppTypeRep(
					new FunctionTypeRep(1, new String[0]),
					new AppTypeRep(
							new BaseTypeRep("[]"),
							new AppTypeRep(
									typeVar1,
									typeVar2))),
					new AppTypeRep(
							typeVar1,
							new AppTypeRep(
								new BaseTypeRep("[]"),
								typeVar2)));
		}

		public final String toString() {
			return "silver:core:sequence";
		}

	}

}
