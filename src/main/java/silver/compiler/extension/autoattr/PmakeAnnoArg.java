/*
 * Builds one named-argument pair for an annotation. It reads the annotation's element name from
 * the signature element n, then pairs that name with an access expression topName.name. The access
 * is built from a qName base, a "." terminal at a bogus location and a qNameAttrOccur. The Factory
 * lets callers invoke it with positional arguments in the order topName, then n.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// Function silver:compiler:extension:autoattr:makeAnnoArg.
public final class PmakeAnnoArg {
	// The named argument passing annotation n on: (n's name, topName.n).
	public static Object invoke(final OriginContext originCtx, final Object topName, final Object n) {
		// n is demanded at once because its name is used twice, as the pair's first part and
		// inside the access, while topName stays lazy inside a Thunk.
		final Object annoName = ((silver.compiler.definition.env.NNamedSignatureElement) common.Util.demand(n)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
		return new silver.core.Ppair(false, annoName, new silver.compiler.definition.core.Paccess(originCtx.makeNewConstructionOrigin(true), false,
			new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(() -> silver.compiler.definition.core.PqName.invoke(originCtx, topName))),
			new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), silver.core.PbogusLoc.invoke(originCtx)),
			new silver.compiler.definition.core.PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(() -> silver.compiler.definition.core.PqName.invoke(originCtx, annoName)))));
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Any namedArgs and any arguments after the second are ignored, and fewer than two
			// args throws ArrayIndexOutOfBoundsException.
			return PmakeAnnoArg.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public final TypeRep getType() {
			// A two-argument function type whose two parameters and result are all left as type
			// variables.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:makeAnnoArg";
		}
	}
}
