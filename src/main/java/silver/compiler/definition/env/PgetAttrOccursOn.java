/*
 * Finds the occurs-on declarations recorded for a nonterminal by searching the environment's
 * occursTree under the nonterminal's name through PsearchEnvTree. The result is a list of
 * OccursDclInfo, and PgetInhAttrsOn builds on it. The Factory offers the function through the
 * node-factory interface.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PgetAttrOccursOn {
	public static common.ConsCell invoke(final OriginContext originCtx, final Object c_n, final Object c_e) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The occurrences on the nonterminal n, kept under n's name.
			return PsearchEnvTree.invoke(originCtx, c_n, ((NEnv) Util.demand(c_e)).synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env));
		} catch (final Throwable t) {
			// Errors are wrapped with this function's name, so a trace shows which lookup failed.
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:getAttrOccursOn", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() {}
		@Override
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetAttrOccursOn.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			// Unlike the other lookups, the element type here is fixed to OccursDclInfo.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:getAttrOccursOn";
		}
	}
}
