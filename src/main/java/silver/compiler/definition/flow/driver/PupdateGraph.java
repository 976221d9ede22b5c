/*
 * Exposes the flow-driver function updateGraph to the runtime. A caller either uses invoke
 * directly with a graph and two environments, or goes through the shared factory, which unpacks a
 * three-element children array into those arguments in order. Any Throwable raised while
 * evaluating the body is rethrown as a TraceException naming the function, with the original kept
 * as cause.
 */
package silver.compiler.definition.flow.driver;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PupdateGraph {
	public static silver.compiler.definition.flow.driver.NProductionGraph invoke(final OriginContext originCtx, final Object c_g, final Object c_prodEnv, final Object c_ntEnv) {
		final DecoratedNode context = TopNode.singleton;
		try {
			throw new common.exceptions.SilverInternalError("Function silver:compiler:definition:flow:driver:updateGraph is not rebuilt in this build.");
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:updateGraph", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.flow.driver.NProductionGraph> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.flow.driver.NProductionGraph> {
		public Factory() {}
		@Override
		public final silver.compiler.definition.flow.driver.NProductionGraph invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Positions matter: children[0] is g, [1] prodEnv and [2] ntEnv. namedNotApplicable is
			// ignored, and an array shorter than three throws ArrayIndexOutOfBoundsException.
			return PupdateGraph.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final common.TypeRep getType() {
			// Curried type: a three-argument function applied in turn to ProductionGraph and two
			// unconstrained type variables, with ProductionGraph as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new common.VarTypeRep()), new common.VarTypeRep()), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:driver:updateGraph";
		}
	}
}
