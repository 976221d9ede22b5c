package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// Function silver:compiler:extension:implicit_monads:monadsMatch.
public final class PmonadsMatch {
	public static silver.core.NPair invoke(final OriginContext originCtx, final Object ty1, final Object ty2, final Object subst) {
		throw new common.exceptions.SilverInternalError("Function silver:compiler:extension:implicit_monads:monadsMatch has no equations in this build");
	}

	public static final NodeFactory<silver.core.NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NPair> {
		@Override
		public final silver.core.NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PmonadsMatch.invoke(originCtx, args[0], args[1], args[2]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:monadsMatch";
		}
	}
}
