/*
 * Registers the twelve-argument function mcaseBindsApps as a node factory that produces an Expr.
 * Factory.invoke unpacks a positional argument array and passes it to the static invoke. In the
 * shown code the static invoke raises SilverInternalError on every call, so no Expr is ever
 * returned. getType describes the function using fresh type variables only, and toString gives its
 * qualified name.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// Function silver:compiler:extension:implicit_monads:mcaseBindsApps.
public final class PmcaseBindsApps {
	/**
	 * Takes the caller's origin context and twelve untyped arguments, and reads none of them
	 * before throwing.
	 */
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object a1, final Object a2, final Object a3, final Object a4, final Object a5, final Object a6, final Object a7, final Object a8, final Object a9, final Object a10, final Object a11, final Object a12) {
		throw new common.exceptions.SilverInternalError("Function silver:compiler:extension:implicit_monads:mcaseBindsApps has no equations in this build");
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Reads args[0] through args[11] by position, so fewer than twelve entries raise
			// ArrayIndexOutOfBoundsException; namedArgs is ignored.
			return PmcaseBindsApps.invoke(originCtx, args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], args[9], args[10], args[11]);
		}

		@Override
		public final TypeRep getType() {
			// FunctionTypeRep(12) is wrapped in thirteen applications: the first twelve type
			// variables are the parameters and the last is the result, all left unconstrained.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(12, new String[] { }), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:mcaseBindsApps";
		}
	}
}
