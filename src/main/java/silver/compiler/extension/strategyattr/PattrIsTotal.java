/*
 * Reports whether a name refers to a strategy attribute declared total. It looks the name up in
 * the environment, takes the first attribute declaration found, and answers true only when that
 * declaration is a strategy declaration whose isTotal attribute is true. The Factory passes
 * args[0] as env and args[1] as the name, and reports a two-argument type over type variables.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// Function silver:compiler:extension:strategyattr:attrIsTotal.
public final class PattrIsTotal {
	// Whether attrName names a strategy attribute declared total (the isTotal of its strategyDcl).
	public static Boolean invoke(final OriginContext originCtx, final Object env, final Object attrName) {
		final common.ConsCell dcls = silver.compiler.definition.env.PgetAttrDcl.invoke(originCtx, attrName, env);
		// An unknown name has no declaration, so it counts as not total rather than raising an
		// error.
		if (dcls.nil()) return false;
		// Only the first declaration is consulted; any further declarations with the same name are
		// ignored.
		final silver.compiler.definition.env.NAttributeDclInfo d = (silver.compiler.definition.env.NAttributeDclInfo) dcls.head();
		// The instanceof test comes first, so isTotal is demanded only on strategy declarations;
		// any other kind of attribute yields false.
		return d instanceof PstrategyDcl && (Boolean) d.synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_definition_env_AttributeDclInfo);
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Named arguments are ignored; the positional order must be env first, then attrName.
			return PattrIsTotal.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:attrIsTotal";
		}
	}
}
