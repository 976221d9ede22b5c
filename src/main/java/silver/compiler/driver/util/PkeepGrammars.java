/*
 * Keeps the decorated root specs in d whose declaredName appears in the string list keep, with
 * filter preserving the order of d. The predicate is an anonymous NodeFactory that receives one
 * decorated RootSpec per call. Any failure during evaluation is rethrown, wrapped with this
 * function's name.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_String;
import silver.core.Pcontains;
import silver.core.Pfilter;

public final class PkeepGrammars {
	public static ConsCell invoke(final OriginContext originCtx, final Object keep, final Object d) {
	// A function call has no enclosing tree node, so the singleton top node serves as context.
	final DecoratedNode context = TopNode.singleton;
		try {
			return Pfilter.invoke(originCtx, new NodeFactory<Boolean>() {
				public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final Thunk tmpArg0 = new Thunk(new common.Thunk.Evaluable<Object>() {
					@SuppressWarnings("unchecked")
					public final Object eval() {
						// Reading declaredName is wrapped in a thunk, so a spec's name is computed
						// only when contains demands it.
						return ((DecoratedNode) Util.demandIndex(args, 0)).synthesized(Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec);
					}
				});
				// Membership uses String equality: keep = ["a"] keeps a spec named "a" and drops
				// one named "b".
				return Pcontains.invoke(originCtx, new Isilver_core_Eq_String(), tmpArg0, keep);
				}
				public final TypeRep getType() {
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new BaseTypeRep("Boolean"));
				}
				public final String toString() {
					return "lambda at silver:compiler:driver:util:Compilation.sv:107:9";
				}
			}, d);
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:util:keepGrammars", t);
		}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is keep and children[1] is d, matching the parameter order of invoke.
			return PkeepGrammars.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))));
		}
		public final String toString() {
			return "silver:compiler:driver:util:keepGrammars";
		}
	}
}
