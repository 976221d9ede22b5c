/*
 * Builds a fresh expression that names silver:core:alt, for use wherever the implicit-monads code
 * needs the monad-plus operation. A no-argument factory exposes it.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// Function silver:compiler:extension:implicit_monads:monadPlus.
public final class PmonadPlus {
	// A reference to the monad plus (Alt's alt), resolved by the instance for the expected monad.
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx) {
		// The name node is wrapped in a Thunk, so PqName runs only when the name is first
		// demanded; each call builds a new tree with a new construction origin.
		return new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(() -> silver.compiler.definition.core.PqName.invoke(originCtx, new common.StringCatter("silver:core:alt"))));
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Any arguments passed are ignored, since the function takes none.
			return PmonadPlus.invoke(originCtx);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[] { }), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:monadPlus";
		}
	}
}
