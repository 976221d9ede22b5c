/*
 * Returns the forward inherited-attribute equations of a production. The env is forced, its
 * fwdInhTree is chosen, and the key is built by crossnames from the production and attribute
 * names. Unlike lookupInh, the key has only two parts: production, then attribute.
 */
package silver.compiler.definition.flow.env;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PlookupFwdInh {
	/**
	 * Same crossnames(prod, attr) key shape as lookupSyn, but looked up in fwdInhTree, so an
	 * attribute that appears in both trees doesn't mix results.
	 */
	public static common.ConsCell invoke(final OriginContext originCtx, final Object c_prod, final Object c_attr, final Object c_e) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The equations of production prod for inherited attribute attr on its forward,
			// under the key that equation contributes to the env's tree (see the FlowDefs of flow:ast).
			return silver.util.treemap.Plookup.invoke(originCtx, silver.compiler.definition.flow.ast.Pcrossnames.invoke(originCtx, c_prod, c_attr),
				((NFlowEnv) Util.demand(c_e)).synthesized(Init.silver_compiler_definition_flow_env_fwdInhTree__ON__silver_compiler_definition_flow_env_FlowEnv));
		} catch (final Throwable t) {
			// Rethrown with this function's name; the original throwable stays the cause.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:lookupFwdInh", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() {}
		@Override
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children are prod, attr and e, in that order.
			return PlookupFwdInh.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final common.TypeRep getType() {
			// Type String -> String -> FlowEnv -> [a].
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep()));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:env:lookupFwdInh";
		}
	}
}
