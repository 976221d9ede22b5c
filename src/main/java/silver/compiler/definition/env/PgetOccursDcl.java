/*
 * Finds the occurs-on declarations for one attribute on one nonterminal. It searches the
 * environment's occursTree under the nonterminal's name with PsearchEnvTree, then keeps the
 * entries whose attrOccurring equals the attribute name. The Factory takes the arguments as
 * attribute, nonterminal, environment, in that order.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PgetOccursDcl {
	public static common.ConsCell invoke(final OriginContext originCtx, final Object c_at, final Object c_nt, final Object c_e) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The occurrences on the nonterminal nt are kept under nt's name; those of attribute at.
			final Object at = Util.demand(c_at);
			return silver.core.Pfilter.invoke(originCtx, new common.NodeFactory<Boolean>() {
				public final Boolean invoke(final OriginContext c, final Object[] args, final Object[] named) {
					// Both sides are compared by toString, so string values of different classes
					// with the same text still match; the match is exact and case-sensitive.
					return at.toString().equals(((common.Node) Util.demandIndex(args, 0)).synthesized(Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo).toString());
				}
				public final common.TypeRep getType() {
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), new common.BaseTypeRep("Boolean"));
				}
			}, PsearchEnvTree.invoke(originCtx, c_nt, ((NEnv) Util.demand(c_e)).synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env)));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:getOccursDcl", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() {}
		@Override
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetOccursDcl.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final common.TypeRep getType() {
			// The two String parameters are the attribute first and then the nonterminal, matching
			// children[0] and children[1] in invoke.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep()));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:getOccursDcl";
		}
	}
}
