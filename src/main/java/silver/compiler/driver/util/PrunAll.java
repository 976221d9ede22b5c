/*
 * Builds an IO value that, when run, decorates each driver action, sorts the actions by their
 * order attribute and runs each one's IO in turn. The world token is threaded from one action to
 * the next. Nothing in the list is demanded until the IO runs, so errors raised while running are
 * not wrapped by the TraceException in invoke. runIO supplies the one inherited attribute an IO is
 * given here, its starting token.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.NIO;
import silver.core.NIOVal;

/**
 * Runs the actions in the order their order attribute gives (lowest first; equal orders keep
 * their list order). The first action whose exit code is not 0 stops the run and gives its code;
 * otherwise the code is 0.
 */
public final class PrunAll {
	public static NIO invoke(final OriginContext originCtx, final Object actions) {
		try {
			return new silver.core.PstateIO(false, new NodeFactory<NIOVal>() {
				@Override
				public final NIOVal invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					final java.util.ArrayList<DecoratedNode> sorted = new java.util.ArrayList<>();
					for (ConsCell l = (ConsCell) Util.demand(actions); !l.nil(); l = l.tail()) {
						// Each action is decorated at the top, with no inherited attributes
						// supplied.
						sorted.add(((NDriverAction) Util.demand(l.head())).decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null));
					}
					// List.sort is stable. Example: actions A, B and C with orders 2, 1 and 1 run
					// as B, C, A.
					sorted.sort(java.util.Comparator.comparingInt(a -> (Integer) Util.demand(a.synthesized(Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction))));
					// Argument 0 is the incoming token. After each action it is replaced by that
					// action's stateOut, so every action starts from the state the previous one
					// left.
					Object token = Util.demandIndex(args, 0);
					for (final DecoratedNode action : sorted) {
						final DecoratedNode io = runIO((NIO) Util.demand(action.synthesized(Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction)), token);
						final Integer code = (Integer) Util.demand(io.synthesized(silver.core.Init.silver_core_stateVal__ON__silver_core_IO));
						token = io.synthesized(silver.core.Init.silver_core_stateOut__ON__silver_core_IO);
						// Example: if B exits 0 and C exits 3, A never runs, and the result is 3
						// with C's output token.
						if (code.intValue() != 0) {
							return new silver.core.PioVal(token, code);
						}
					}
					// An empty list reaches here at once and gives back the incoming token
					// unchanged, with 0.
					return new silver.core.PioVal(token, Integer.valueOf(0));
				}

				@Override
				public final TypeRep getType() {
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), new BaseTypeRep("Integer")));
				}
			});
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:util:runAll", t);
		}
	}

	/** The IO action decorated with the world token it starts from. */
	static DecoratedNode runIO(final NIO io, final Object token) {
		final Lazy[] inh = new Lazy[NIO.num_inh_attrs];
		inh[silver.core.Init.silver_core_stateIn__ON__silver_core_IO] = (context) -> token;
		return io.decorate(TopNode.singleton, inh, (Lazy) null);
	}

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {
		@Override
		public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PrunAll.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:driver:util:DriverAction"))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Integer")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:util:runAll";
		}
	}
}
