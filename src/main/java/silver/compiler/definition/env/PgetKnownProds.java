/*
 * Lists the full names of the productions known for a nonterminal. It searches the environment's
 * prodsForNtTree under the nonterminal's name and maps each ValueDclInfo found to its fullName,
 * using the List instance of Functor's map. The Factory exposes it, as String -> Env -> [String],
 * through the node-factory interface.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PgetKnownProds {
	public static common.ConsCell invoke(final OriginContext originCtx, final Object c_n, final Object c_e) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The full names of the productions of nonterminal n.
			return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new common.NodeFactory<Object>() {
				public final Object invoke(final OriginContext c, final Object[] args, final Object[] named) {
					// Each element is demanded before its fullName is read; a non-Node element
					// throws ClassCastException, which becomes a TraceException.
					return ((common.Node) Util.demandIndex(args, 0)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo);
				}
				public final common.TypeRep getType() {
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), new common.BaseTypeRep("String"));
				}
			}, PsearchEnvTree.invoke(originCtx, c_n, ((NEnv) Util.demand(c_e)).synthesized(Init.silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env))}, null);
		} catch (final Throwable t) {
			// An empty search result maps to an empty list, and only thrown errors reach this
			// handler.
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:getKnownProds", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() {}
		@Override
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetKnownProds.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:getKnownProds";
		}
	}
}
