/*
 * Implements map for IO actions by building a new stateful action around the original one. action
 * wraps a step from token to IOVal in a PstateIO, and run decorates an IO value with a token as
 * its stateIn inherited attribute. The step used by map runs io on the incoming token. It returns
 * a PioVal whose outgoing state is io's stateOut and whose value is f applied to io's stateVal.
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

// instance Functor<IO>: map applies f to the value of the action, after the action's token is produced.
public class Isilver_core_Functor_silver_core_IO implements CFunctor {
	static final DecoratedNode context = TopNode.singleton;

	public NodeFactory<NIO> getMember_map() {
		return new NodeFactory<NIO>() {
			@Override
			public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final Object f = args[0], io = args[1];
				return action((ctx, token) -> {
					// One decoration d serves both thunks below, so the state and the value are
					// read from the same run of io against the same token.
					final DecoratedNode d = run(io, token);
					// The value thunk demands stateOut before calling f, so io's effects happen
					// before f sees its value even when a caller reads only the value. f itself is
					// demanded only here, inside that thunk.
					return new PioVal(new Thunk<Object>(() -> d.synthesized(Init.silver_core_stateOut__ON__silver_core_IO)), new Thunk<Object>(() -> { d.synthesized(Init.silver_core_stateOut__ON__silver_core_IO); return ((NodeFactory<?>) Util.demand(f)).invoke(ctx, new Object[] {new Thunk<Object>(() -> d.synthesized(Init.silver_core_stateVal__ON__silver_core_IO))}, null); }));
				});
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


	/** The action io decorated with the world token given. */
	static DecoratedNode run(final Object io, final Object token) {
		// The inherited array has NIO.num_inh_attrs slots, and only stateIn is filled. The token
		// is supplied as a Lazy and is demanded only when stateIn is read. TopNode.singleton is
		// the parent.
		return ((NIO) Util.demand(io)).decorate(TopNode.singleton, Util.populateInh(NIO.num_inh_attrs, new int[] { Init.silver_core_stateIn__ON__silver_core_IO }, new Lazy[] { context -> Util.demand(token) }), (Lazy) null);
	}

	/** The action that, given a token, yields the IOVal step computes. */
	static NIO action(final java.util.function.BiFunction<OriginContext, Object, NIOVal> step) {
		// The wrapped factory has type IOToken -> IOVal<a>. args[0] is the token supplied when
		// PstateIO invokes it.
		return new PstateIO(new NodeFactory<NIOVal>() {
			@Override
			public final NIOVal invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return step.apply(originCtx, args[0]);
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), new VarTypeRep()));
			}
		});
	}

}
