/*
 * Tests whether a type counts as a monad. PmonadOfType gets the type's constructor from ty and
 * env, and a silver:core:Monad instance is then looked up for it in env. The Factory exposes the
 * test as a two-argument function.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// Function silver:compiler:extension:implicit_monads:isMonad.
public final class PisMonad {
	// Whether ty (decorated or not) is a type built by a constructor with a Monad instance in env.
	public static Boolean invoke(final OriginContext originCtx, final Object ty, final Object env) {
		// getInstanceDcl yields a list of matching declarations. The negated nil test is true as
		// soon as at least one is found; an empty list gives false.
		return !silver.compiler.definition.env.PgetInstanceDcl.invoke(originCtx, new common.StringCatter("silver:core:Monad"), PmonadOfType.invoke(originCtx, ty, env), env).nil();
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// args[0] is the type and args[1] the environment; namedArgs is ignored.
			return PisMonad.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public final TypeRep getType() {
			// Two-argument function type with every argument and the result left as type
			// variables.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:isMonad";
		}
	}
}
