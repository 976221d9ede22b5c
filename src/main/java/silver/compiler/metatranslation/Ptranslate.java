/*
 * Registers the translate function, which maps an AST value to an Expr tree, as a NodeFactory.
 * Factory passes its first child to invoke and reports the curried type AST -> Expr. invoke
 * rethrows anything raised during evaluation as a TraceException that names the function, so
 * callers see one exception type whatever the cause.
 */
package silver.compiler.metatranslation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.exceptions.MissingDefinitionException;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:metatranslation:translate.
 */
public final class Ptranslate {

	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object c_a) {
		try {
			throw new MissingDefinitionException("Function silver:compiler:metatranslation:translate has no body in this build");
		} catch (final Throwable __cause) {
			throw new TraceException("Error while evaluating function silver:compiler:metatranslation:translate", __cause);
		}
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only children[0] is read; any further entries and the annotations array are ignored.
			return Ptranslate.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:AST")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:metatranslation:translate";
		}
	}
}
