/*
 * Exposes foldRoot, typed as a function from a list of Root trees to a Grammar. Its invoke always
 * fails: it throws a SilverError, and the surrounding catch rewraps that as a TraceException
 * naming the function.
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

/** One grammar tree from the trees of a grammar's files. The trees are built by the compiler front end, which this build does not contain (see the svParser stand-in), so this is never reached. */
public final class PfoldRoot {
	public static Object invoke(final OriginContext originCtx, final Object roots) {
		try {
			// Every call ends here, whatever roots holds, so no Grammar value is ever produced.
			throw new common.exceptions.SilverError("foldRoot: grammar trees come from the compiler front end, which this build does not contain");
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:foldRoot", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Calls through the factory reach the same throwing invoke.
			return PfoldRoot.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Root"))), new BaseTypeRep("silver:compiler:definition:core:Grammar"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:foldRoot";
		}
	}
}
