/*
 * Implements Alt for lists: alt joins two lists lazily. It builds one new cell for each element of
 * the first list, then hands back the second list unchanged as the tail. The Functor superclass is
 * a fresh list Functor instance on each request.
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

// instance Alt<[]>: alt is list append.
public class Isilver_core_Alt_List implements CAlt {
	static final DecoratedNode context = TopNode.singleton;

	public final CFunctor getSuper_silver_core_Functor() {
		return new Isilver_core_Functor_List();
	}

	/**
	 * Example: alt([1, 2], [3]) yields a new cell for 1, then on demand a new cell for 2, then the
	 * [3] list object itself. Each recursive step passes args[1] and namedArgs along exactly as
	 * received.
	 */
	public NodeFactory<ConsCell> getMember_alt() {
		return new NodeFactory<ConsCell>() {
			@Override
			public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The second list is forced only when the first runs out.
				final ConsCell a = (ConsCell) Util.demandIndex(args, 0);
				return a.nil() ? (ConsCell) Util.demandIndex(args, 1) : new ConsCell(a.headLazy(), new common.Thunk<ConsCell>(() -> invoke(originCtx, new Object[] {a.tail(), args[1]}, namedArgs)));
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:alt";
			}
		};
	}

}
