/*
 * Finds the instances of a type class that apply to a given type. It searches the environment's
 * instTree under the class name with PsearchEnvTree, then keeps only the instances whose type
 * scheme unifies directionally with t. The filter predicate is an inline node factory typed
 * InstDclInfo -> Boolean. The Factory exposes the whole function, of type String -> Type -> Env ->
 * [b], through the node-factory interface.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PgetInstanceDcl {
	public static common.ConsCell invoke(final OriginContext originCtx, final Object c_c, final Object c_t, final Object c_e) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The instances of class c whose type unifies with t.
			return silver.core.Pfilter.invoke(originCtx, new common.NodeFactory<Boolean>() {
				public final Boolean invoke(final OriginContext c, final Object[] args, final Object[] named) {
					// Each instance's PolyType is reduced to its type representation before
					// matching.
					final common.Node ty = ((common.Node) ((common.Node) Util.demandIndex(args, 0)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType);
					// Argument order matters: the instance's type is passed first and t second. An
					// instance is kept exactly when the resulting substitution reports no failure.
					return !(Boolean) silver.compiler.definition.type.PunifyDirectional.invoke(c, ty, c_t).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution);
				}
				public final common.TypeRep getType() {
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo")), new common.BaseTypeRep("Boolean"));
				}
			}, PsearchEnvTree.invoke(originCtx, c_c, ((NEnv) Util.demand(c_e)).synthesized(Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env)));
		} catch (final Throwable t) {
			// Failures inside the predicate surface here too, wrapped with this function's name.
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:getInstanceDcl", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() {}
		@Override
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetInstanceDcl.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep()));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:getInstanceDcl";
		}
	}
}
