/*
 * Exposes the checkOverlappingPatterns function, which takes es and ml and is typed to return a
 * ConsCell. It can be called through the static invoke method or through a NodeFactory that
 * unpacks its first two positional arguments.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// Function silver:compiler:extension:patternmatching:checkOverlappingPatterns.
public final class PcheckOverlappingPatterns {
	/**
	 * Every call throws SilverInternalError, so no list is ever returned and neither argument is
	 * evaluated.
	 */
	public static common.ConsCell invoke(final OriginContext originCtx, final Object es, final Object ml) {
		throw new common.exceptions.SilverInternalError("Function silver:compiler:extension:patternmatching:checkOverlappingPatterns has no equations in this build");
	}

	public static final NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PcheckOverlappingPatterns.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public final TypeRep getType() {
			// The type is a two-argument function whose two parameters and result are all
			// unconstrained type variables.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:checkOverlappingPatterns";
		}
	}
}
