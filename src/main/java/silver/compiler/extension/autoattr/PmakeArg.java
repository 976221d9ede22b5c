package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// Function silver:compiler:extension:autoattr:makeArg.
public final class PmakeArg {
	public static Object invoke(final OriginContext originCtx, final Object env, final Object input, final Object e) {
		throw new common.exceptions.SilverInternalError("Function silver:compiler:extension:autoattr:makeArg has no equations in this build");
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PmakeArg.invoke(originCtx, args[0], args[1], args[2]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:makeArg";
		}
	}
}
