/*
 * Maps a function over a cons list without forcing the whole list. map forces only the outermost
 * cell. For a nonempty list it builds one cell whose head and tail are both thunks, so each
 * element is computed on demand and the rest of the list is mapped only when its tail is read.
 */
package silver.core;


import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

// instance Functor<[]>: map applies f to each element, lazily.
public class Isilver_core_Functor_List implements CFunctor {
	static final DecoratedNode context = TopNode.singleton;

	public NodeFactory<ConsCell> getMember_map() {
		return new NodeFactory<ConsCell>() {
			@Override
			public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The function comes first and the list second, and map takes them in that same
				// order.
				return map(originCtx, args[0], args[1]);
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:map";
			}
		};
	}


	/**
	 * For [1, 2], the call builds one cell. Reading its head applies f to 1, and reading its tail
	 * calls map again on [2], which builds the next cell. Because the recursion waits in a thunk,
	 * an endless list can be mapped without looping.
	 */
	static ConsCell map(final OriginContext originCtx, final Object f, final Object lst) {
		final ConsCell l = (ConsCell) Util.demand(lst);
		if (l.nil()) {
			// An empty input gives the shared empty list, and f is never forced.
			return ConsCell.nil;
		}
		// The element is passed to f as a thunk of l.head(), so f decides whether the element is
		// ever evaluated.
		return new ConsCell(new Thunk<Object>(() -> ((NodeFactory<?>) Util.demand(f)).invoke(originCtx, new Object[] { new Thunk<Object>(() -> l.head()) }, null)),
			new Thunk<Object>(() -> map(originCtx, f, l.tail())));
	}

}
