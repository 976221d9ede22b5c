/*
 * Removes one decorated-type wrapper from a type, so that a decorated type and the type it wraps
 * can be handled alike; the Factory exposes this as a one-argument function.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// Function silver:compiler:extension:implicit_monads:dropDecorated.
public final class PdropDecorated {
	public static silver.compiler.definition.type.NType invoke(final OriginContext originCtx, final Object ty) {
		// A decorated type gives the type it decorates; any other type is returned as it is.
		final silver.compiler.definition.type.NType t = (silver.compiler.definition.type.NType) common.Util.demand(ty);
		if (t instanceof silver.compiler.definition.type.PdecoratedType) {
			return ((silver.compiler.definition.type.PdecoratedType) t).getChild_te();
		}
		return t;
	}

	public static final NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.type.NType> {
		@Override
		public final silver.compiler.definition.type.NType invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// args[0] is the type; namedArgs is ignored.
			return PdropDecorated.invoke(originCtx, args[0]);
		}

		@Override
		public final TypeRep getType() {
			// One-argument function type with its argument and result left as type variables.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:dropDecorated";
		}
	}
}
