/*
 * Looks up the flow-type specs a FlowEnv holds for one nonterminal name. It forces the environment
 * and searches its specTree with nt as the key.
 */
package silver.compiler.definition.flow.env;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PgetFlowTypeSpecFor {
	/**
	 * nt is passed to lookup unforced. e is demanded and must be an NFlowEnv, or the cast fails
	 * inside the try.
	 */
	public static common.ConsCell invoke(final OriginContext originCtx, final Object c_nt, final Object c_e) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The flow-type specs (attr, (inhs, refs)) given for nonterminal nt.
			return silver.util.treemap.Plookup.invoke(originCtx, c_nt, ((NFlowEnv) Util.demand(c_e)).synthesized(Init.silver_compiler_definition_flow_env_specTree__ON__silver_compiler_definition_flow_env_FlowEnv));
		} catch (final Throwable t) {
			// Any failure, including a ClassCastException from the cast, is rethrown as a
			// TraceException naming this function, with the cause kept.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:getFlowTypeSpecFor", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() {}
		@Override
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetFlowTypeSpecFor.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			// Type String -> FlowEnv -> [a]: the element type is a variable, so the tuple shape is
			// not checked here.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep()));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:env:getFlowTypeSpecFor";
		}
	}
}
