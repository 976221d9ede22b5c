/*
 * Implements ap for IO by sequencing two actions through the shared run and action helpers of
 * Functor<IO>. The output token of the function action becomes the input token of the argument
 * action, and the second action's output token becomes the result's token. The result value
 * applies the first action's value to the second action's value, and is only computed when it is
 * demanded.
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

// instance Apply<IO>: the function action runs first, then the argument action.
public class Isilver_core_Apply_silver_core_IO implements CApply {
	static final DecoratedNode context = TopNode.singleton;

	public final CFunctor getSuper_silver_core_Functor() {
		return new Isilver_core_Functor_silver_core_IO();
	}

	public NodeFactory<NIO> getMember_ap() {
		return new NodeFactory<NIO>() {
			@Override
			public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final Object iof = args[0], iox = args[1];
				return Isilver_core_Functor_silver_core_IO.action((ctx, token) -> {
					// d1 decorates the function action with the incoming token; its synthesized
					// attributes are read lazily below.
					final DecoratedNode d1 = Isilver_core_Functor_silver_core_IO.run(iof, token);
					// Feeding d1's stateOut into iox orders iox's effects after those of iof.
					// Passing token here would start both actions from the same state.
					final DecoratedNode d2 = Isilver_core_Functor_silver_core_IO.run(iox, new Thunk<Object>(() -> d1.synthesized(Init.silver_core_stateOut__ON__silver_core_IO)));
					// The value thunk forces d2's stateOut first, so both actions have run before
					// the function from d1's stateVal is applied to d2's stateVal.
					return new PioVal(new Thunk<Object>(() -> d2.synthesized(Init.silver_core_stateOut__ON__silver_core_IO)), new Thunk<Object>(() -> { d2.synthesized(Init.silver_core_stateOut__ON__silver_core_IO); return ((NodeFactory<?>) Util.demand(d1.synthesized(Init.silver_core_stateVal__ON__silver_core_IO))).invoke(ctx, new Object[] {new Thunk<Object>(() -> d2.synthesized(Init.silver_core_stateVal__ON__silver_core_IO))}, null); }));
				});
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:ap";
			}
		};
	}

}
