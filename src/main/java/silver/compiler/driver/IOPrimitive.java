/*
 * Helpers shared by the driver's IO steps. of turns a Java Supplier into an IO action that calls
 * the supplier only when the action is run with a world token. toList and fromList convert between
 * Java lists and the runtime's cons lists.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

/**
 * The driver's own IO steps (file times, directory checks): an IO action whose value is computed
 * when the action runs, from the world token it is given.
 */
final class IOPrimitive {
	private IOPrimitive() {}

	/**
	 * The supplier is not called here but inside invoke, once each time the action runs; the IOVal
	 * returned pairs the token it was given with the supplier's value.
	 */
	static silver.core.NIO of(final java.util.function.Supplier<Object> step) {
		return new silver.core.PstateIO(false, new NodeFactory<silver.core.NIOVal>() {
			@Override
			public final silver.core.NIOVal invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final Object token = Util.demandIndex(args, 0);
				return new silver.core.PioVal(token, step.get());
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), new common.VarTypeRep()));
			}
		});
	}

	static common.ConsCell toList(final java.util.List<?> l) {
		common.ConsCell result = common.ConsCell.nil;
		// Walks from the end so that consing onto the front keeps the order: [a, b] becomes
		// cons(a, cons(b, nil)), and an empty list gives nil.
		for (int k = l.size() - 1; k >= 0; k--) {
			result = new common.ConsCell(l.get(k), result);
		}
		return result;
	}

	static java.util.List<Object> fromList(common.ConsCell l) {
		final java.util.ArrayList<Object> result = new java.util.ArrayList<>();
		for (; !l.nil(); l = l.tail()) {
			// Each head passes through Util.demand before it is stored, because callers call
			// toString on the elements or cast them.
			result.add(Util.demand(l.head()));
		}
		return result;
	}
}
