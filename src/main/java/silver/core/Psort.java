/*
 * Sorts a list using the lte member of an Ord dictionary. It calls the sort helper with that
 * comparison, the list and the list's length. The comparison and the length are passed as thunks,
 * so the length of lst is only computed if the helper demands it. Factory captures the dictionary,
 * so callers give only the list.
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

public final class Psort {

	public static ConsCell invoke(final OriginContext originCtx, final COrd ord, final Object lst) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return PsortByHelp.invoke(originCtx, new Thunk<Object>((new Thunk.Evaluable<Object>() {public final Object eval() {
				// The dictionary's lte member is fetched lazily, when the helper first forces this
				// thunk.
				return ord.getMember_lte();
			}})), lst, new Thunk<Object>((new Thunk.Evaluable<Object>() {public final Object eval() {
				// The length comes from the List instance of Length, applied to the same unforced
				// lst.
				return Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length()).invoke(originCtx, new Object[]{lst}, null);
			}})));
		} catch (Throwable t) {throw new TraceException("Error while evaluating function silver:core:sort", t);}
	}

	public static final NodeFactory<ConsCell> getFactory(final COrd ord) {
		return new Factory(ord);
	}

	public static final class Factory extends NodeFactory<ConsCell> {

		public final COrd d_silver_core_Ord_a0;

		public Factory(final COrd ord) {
			this.d_silver_core_Ord_a0 = ord;
		}

		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Psort.invoke(originCtx, d_silver_core_Ord_a0, children[0]);
		}

		/**
		 * Describes a function that takes a list of typeVar and returns a list of the same
		 * typeVar.
		 */
		public final AppTypeRep getType() {
			VarTypeRep typeVar = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(
					new FunctionTypeRep(1, new String[0]),
					new AppTypeRep(
							new BaseTypeRep("[]"),
							typeVar)),
					new AppTypeRep(
							new BaseTypeRep("[]"),
							typeVar));
		}

		public final String toString() {
			return "silver:core:sort";
		}

	}

}
