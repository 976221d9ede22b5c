/*
 * Renders the monad of a type as text, by taking its type constructor through monadOfType and
 * pretty-printing that constructor.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// Function silver:compiler:extension:implicit_monads:monadToString.
public final class PmonadToString {
	// The printed monad of ty, as the error messages name it.
	public static common.StringCatter invoke(final OriginContext originCtx, final Object ty) {
		// For a type appType(c, a) this prints only c, not the whole application; a type that is
		// not an application is printed as it is.
		return silver.compiler.definition.type.PprettyType.invoke(originCtx, PmonadOfType.invoke(originCtx, ty, null));
	}

	public static final NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// args[0] is the type; the named arguments are ignored.
			return PmonadToString.invoke(originCtx, args[0]);
		}

		@Override
		public final TypeRep getType() {
			// One type-variable parameter and one type-variable result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:monadToString";
		}
	}
}
