/*
 * Reports whether an attribute occurs on a given type. It takes the type's name from its typeName
 * attribute and asks the environment for occurs declarations of the attribute on that name. The
 * Factory maps three positional arguments to env, attrName and attrFor, and reports a
 * three-argument type over type variables; named arguments are ignored.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// Function silver:compiler:extension:strategyattr:attrMatchesFrame.
public final class PattrMatchesFrame {
	// Whether the attribute attrName occurs on the type attrFor.
	public static Boolean invoke(final OriginContext originCtx, final Object env, final Object attrName, final Object attrFor) {
		// attrFor may still be a thunk, so it is forced and cast to a Type before its typeName
		// attribute is read.
		final Object typeName = ((silver.compiler.definition.type.NType) common.Util.demand(attrFor)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
		// Any occurs declaration found counts as a match. An empty list means the attribute does
		// not occur on that type; for example, a name with no occurs declaration on the type
		// returns false.
		return !silver.compiler.definition.env.PgetOccursDcl.invoke(originCtx, attrName, typeName, env).nil();
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Positional order must match invoke: env, attribute name, then the type.
			return PattrMatchesFrame.invoke(originCtx, args[0], args[1], args[2]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:attrMatchesFrame";
		}
	}
}
