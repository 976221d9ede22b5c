/*
 * Extracts the type constructor that stands for a type's monad, stripping decoration first, and
 * exposes it through a two-argument factory. PmonadToString and PmonadsMatch in this package both
 * depend on it.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// Function silver:compiler:extension:implicit_monads:monadOfType.
public final class PmonadOfType {
	// The monad of a type: the constructor c of appType(c, a), after dropping any decoration; any
	// other type is taken as the monad itself.
	public static silver.compiler.definition.type.NType invoke(final OriginContext originCtx, final Object ty, final Object env) {
		// Decoration is removed first so that a decorated application still matches the appType
		// check below.
		final silver.compiler.definition.type.NType t = PdropDecorated.invoke(originCtx, ty);
		// Only the outermost application is peeled: appType(appType(E, x), a) yields appType(E,
		// x), while a non-application such as a type variable comes back unchanged.
		return t instanceof silver.compiler.definition.type.PappType ? ((silver.compiler.definition.type.PappType) t).getChild_c() : t;
	}

	public static final NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.type.NType> {
		@Override
		public final silver.compiler.definition.type.NType invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// args[0] is the type and args[1] the environment, in that order.
			return PmonadOfType.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public final TypeRep getType() {
			// Two parameters and a result, all fresh type variables.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:monadOfType";
		}
	}
}
