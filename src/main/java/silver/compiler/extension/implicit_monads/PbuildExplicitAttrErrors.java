/*
 * Function buildExplicitAttrErrors takes one argument, l, and is typed to return a ConsCell. Its
 * invoke throws SilverInternalError on every call, and Factory forwards to it.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// Function silver:compiler:extension:implicit_monads:buildExplicitAttrErrors.
public final class PbuildExplicitAttrErrors {
	/**
	 * Never returns; neither l nor originCtx is read.
	 */
	public static common.ConsCell invoke(final OriginContext originCtx, final Object l) {
		throw new common.exceptions.SilverInternalError("Function silver:compiler:extension:implicit_monads:buildExplicitAttrErrors has no equations in this build");
	}

	public static final NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Passes args[0] as l, so any call made through the factory throws as well.
			return PbuildExplicitAttrErrors.invoke(originCtx, args[0]);
		}

		@Override
		public final TypeRep getType() {
			// One type-variable parameter and a type-variable result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:buildExplicitAttrErrors";
		}
	}
}
