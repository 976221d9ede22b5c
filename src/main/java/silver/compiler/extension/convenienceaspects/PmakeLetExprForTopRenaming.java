/*
 * Entry points for makeLetExprForTopRenaming, which takes a bound name, a type and an expression.
 * invoke always throws SilverInternalError, so neither a direct call nor a call through the
 * Factory ever returns an NExpr.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// Function silver:compiler:extension:convenienceaspects:makeLetExprForTopRenaming.
public final class PmakeLetExprForTopRenaming {
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object boundName, final Object typ, final Object e) {
		throw new common.exceptions.SilverInternalError("Function silver:compiler:extension:convenienceaspects:makeLetExprForTopRenaming has no equations in this build");
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Maps args[0], args[1] and args[2] to boundName, typ and e, and ignores namedArgs.
			// Fewer than three args throws ArrayIndexOutOfBoundsException before invoke runs.
			return PmakeLetExprForTopRenaming.invoke(originCtx, args[0], args[1], args[2]);
		}

		@Override
		public final TypeRep getType() {
			// A three-argument function type whose parameters and result are all left as type
			// variables.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:convenienceaspects:makeLetExprForTopRenaming";
		}
	}
}
