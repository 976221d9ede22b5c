/*
 * Declares the runtime entry points for a two-argument function that returns a DclComment, and
 * both of them end in an error. invoke ignores its arguments and always throws
 * SilverInternalError. Factory passes args[0] and args[1] on to invoke, so a call through it
 * throws as well. Its reported type has two parameter types and a result type, all of them type
 * variables.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// Function silver:compiler:extension:doc:core:parseComment.
public final class PparseComment {
	public static silver.compiler.extension.doc.core.doclang.NDclComment invoke(final OriginContext originCtx, final Object conf, final Object x) {
		throw new common.exceptions.SilverInternalError("Function silver:compiler:extension:doc:core:parseComment has no equations in this build");
	}

	public static final NodeFactory<silver.compiler.extension.doc.core.doclang.NDclComment> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.doc.core.doclang.NDclComment> {
		@Override
		public final silver.compiler.extension.doc.core.doclang.NDclComment invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PparseComment.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:parseComment";
		}
	}
}
