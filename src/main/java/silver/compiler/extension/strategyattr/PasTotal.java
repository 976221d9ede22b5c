package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// Function silver:compiler:extension:strategyattr:asTotal.
public final class PasTotal {
	public static silver.compiler.extension.strategyattr.NStrategyExpr invoke(final OriginContext originCtx, final Object t, final Object s) {
		throw new common.exceptions.SilverInternalError("Function silver:compiler:extension:strategyattr:asTotal has no equations in this build");
	}

	public static final NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> {
		@Override
		public final silver.compiler.extension.strategyattr.NStrategyExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PasTotal.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:asTotal";
		}
	}
}
