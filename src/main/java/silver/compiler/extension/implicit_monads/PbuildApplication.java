package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// Function silver:compiler:extension:implicit_monads:buildApplication.
public final class PbuildApplication {
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object fun, final Object args) {
		throw new common.exceptions.SilverInternalError("Function silver:compiler:extension:implicit_monads:buildApplication has no equations in this build");
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PbuildApplication.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:buildApplication";
		}
	}
}
