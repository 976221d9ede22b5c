/*
 * Reverses a list by walking it once and pushing each cell's head onto an accumulator. Factory
 * exposes the same function for generic invocation, and its type makes the element type of the
 * result match that of the input.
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

/**
 * reverse(list).
 */
public final class Preverse {

	/**
	 * Builds the result by prepending, so [a, b, c] goes to [a], then [b, a], then [c, b, a]. An
	 * empty input returns ConsCell.nil. Heads are moved with headLazy, so no element is forced.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object c_lst) {
		final DecoratedNode context = TopNode.singleton;
		try {
			ConsCell result = ConsCell.nil;
			for (ConsCell c = (ConsCell) Util.demand(c_lst); !c.nil(); c = c.tail()) {
				result = new ConsCell(c.headLazy(), result);
			}
			return result;
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:reverse", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Preverse.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			// One variable is shared by both the argument and the result, so the input and output
			// element types must match.
			final VarTypeRep freshTypeVar_0 = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_0)), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_0));
		}

		@Override
		public final String toString() {
			return "silver:core:reverse";
		}
	}
}
