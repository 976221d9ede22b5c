/*
 * Builds an IO action that, when run, yields one error message if the grammar list is empty and an
 * empty list otherwise. The message ends with the usage text from parseArgs.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/** The problems found before building: at least one grammar must be given. */
public final class PcheckPreBuild {
	public static silver.core.NIO invoke(final OriginContext originCtx, final Object benv, final Object buildGrammars) {
		try {
			// buildGrammars is demanded only when the action runs; any non-empty list passes,
			// whatever names it holds, and the blank line puts the usage text in its own block.
			return IOPrimitive.of(() -> ((common.ConsCell) Util.demand(buildGrammars)).nil()
				? new common.ConsCell(new StringCatter("No grammar to build was given.\n\n" + PparseArgs.usage()), common.ConsCell.nil)
				: common.ConsCell.nil);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:checkPreBuild", t);
		}
	}

	public static final NodeFactory<silver.core.NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NIO> {
		@Override
		public final silver.core.NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PcheckPreBuild.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:driver:util:BuildEnv")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:checkPreBuild";
		}
	}
}
