/*
 * Maps an inherited attribute name to its flow vertex on the forward tree by building a
 * PlocalInhVertex for the local named "forward". The Factory lets this be passed around and
 * applied as a function value, taking its single argument from the positional array.
 */
package silver.compiler.definition.flow.ast;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PforwardInhVertex {
	public static silver.compiler.definition.flow.ast.NFlowVertex invoke(final OriginContext originCtx, final Object c_attrName) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The forward tree is the local named "forward", so its inherited vertices are that local's.
			return new PlocalInhVertex(false, new common.StringCatter("forward"), c_attrName);
		} catch (final Throwable t) {
			// Any Throwable is wrapped so that the trace names this function, and the original
			// cause is kept inside.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:ast:forwardInhVertex", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.flow.ast.NFlowVertex> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.flow.ast.NFlowVertex> {
		public Factory() {}
		@Override
		public final silver.compiler.definition.flow.ast.NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only the first positional argument is used and named arguments are ignored. An empty
			// children array throws ArrayIndexOutOfBoundsException.
			return PforwardInhVertex.invoke(originCtx, children[0]);
		}
		@Override
		public final common.TypeRep getType() {
			// The type is a one-parameter function from String to FlowVertex.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:forwardInhVertex";
		}
	}
}
