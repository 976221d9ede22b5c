/*
 * Implements bind for IO by sequencing two actions through the run and action helpers of
 * Functor<IO>. The first action runs with the incoming token. f is then applied to the first
 * action's value to get the second action, which runs with the first action's output token. Both
 * the final token and the final value come from the second action and are read lazily from its
 * decorated node.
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

// instance Bind<IO>: runs the action, then the action f builds from its value; reading the value first produces the final token, so the effects run in order.
public class Isilver_core_Bind_silver_core_IO implements CBind {
	static final DecoratedNode context = TopNode.singleton;

	public final CApply getSuper_silver_core_Apply() {
		return new Isilver_core_Apply_silver_core_IO();
	}

	public NodeFactory<NIO> getMember_bind() {
		return new NodeFactory<NIO>() {
			@Override
			public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final Object io = args[0], f = args[1];
				// ctx is supplied when the action runs, and it is the context f is invoked with,
				// not originCtx.
				return Isilver_core_Functor_silver_core_IO.action((ctx, token) -> {
					// d1 holds the first action decorated with the incoming token; nothing is read
					// from it yet.
					final DecoratedNode d1 = Isilver_core_Functor_silver_core_IO.run(io, token);
					// The second action is built by applying f to d1's stateVal and starts from
					// d1's stateOut, so its effects follow those of io.
					final DecoratedNode d2 = Isilver_core_Functor_silver_core_IO.run(new Thunk<Object>(() -> ((NodeFactory<?>) Util.demand(f)).invoke(ctx, new Object[] {new Thunk<Object>(() -> d1.synthesized(Init.silver_core_stateVal__ON__silver_core_IO))}, null)), new Thunk<Object>(() -> d1.synthesized(Init.silver_core_stateOut__ON__silver_core_IO)));
					// The result token is d2's stateOut. Because d2 takes d1's stateOut as its
					// input, demanding that token forces both actions in turn.
					return new PioVal(new Thunk<Object>(() -> d2.synthesized(Init.silver_core_stateOut__ON__silver_core_IO)), new Thunk<Object>(() -> { d2.synthesized(Init.silver_core_stateOut__ON__silver_core_IO); return d2.synthesized(Init.silver_core_stateVal__ON__silver_core_IO); }));
				});
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:bind";
			}
		};
	}

}
