/*
 * Sorts a list with a caller-supplied lte function. It calls the sort helper with that function,
 * the list and a lazily computed length of the list. It differs from sort only in taking the
 * comparison directly instead of from an Ord dictionary, so its factory is a single shared
 * instance with two children.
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

public final class PsortBy {

	public static ConsCell invoke(final OriginContext originCtx, final Object lte, final Object lst) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// lte and lst pass through unforced; only the length is wrapped in a new thunk, which
			// the helper forces if it needs it.
			return PsortByHelp.invoke(originCtx, lte, lst, new Thunk<Object>((new Thunk.Evaluable<Object>() {public final Object eval() {
				return Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length()).invoke(originCtx, new Object[]{lst}, null);
			}})));
		} catch (Throwable t) {throw new TraceException("Error while evaluating function silver:core:sortBy", t);}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		public Factory() {}

		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children arrive in order: the comparison first, then the list.
			return PsortBy.invoke(originCtx, children[0], children[1]);
		}

		public final AppTypeRep getType() {
			VarTypeRep typeVar = new VarTypeRep();
			// Describes a function of two arguments that returns a list of typeVar. The first
			// argument is a two-argument function from typeVar and typeVar to Boolean, and the
			// second is a list of typeVar.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(
					new FunctionTypeRep(2, new String[0]),
					new AppTypeRep(
							new AppTypeRep(
									new AppTypeRep(
											new FunctionTypeRep(2, new String[0]),
											typeVar),
									typeVar),
							new BaseTypeRep("Boolean"))),
					new AppTypeRep(
							new BaseTypeRep("[]"),
							typeVar)),
					new AppTypeRep(
							new BaseTypeRep("[]"),
							typeVar));
		}

		public final String toString() {
			return "silver:core:sortBy";
		}

	}

}
