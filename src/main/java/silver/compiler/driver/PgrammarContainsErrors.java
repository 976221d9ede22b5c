/*
 * Decides whether a grammar's messages stop the build. It scans a list of pairs, each holding a
 * String and a list of Message, and returns true at the first message whose severity reaches a
 * threshold. With warnError, the threshold is lower, so warnings count too.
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

/** Whether a grammar's messages stop the build: an error, or with warnError also a warning. */
public final class PgrammarContainsErrors {
	public static Boolean invoke(final OriginContext originCtx, final Object errs, final Object warnError) {
		try {
			// The threshold is 2 normally and 1 with warnError: a message of severity 1 stops the
			// build only when warnError is true, while severity 2 or above always does.
			final int minSeverity = ((Boolean) Util.demand(warnError)).booleanValue() ? 1 : 2;
			for (final Object fileMessages : IOPrimitive.fromList((common.ConsCell) Util.demand(errs))) {
				// Only the snd annotation of each pair is read; the String half plays no part in
				// the decision.
				for (final Object m : IOPrimitive.fromList((common.ConsCell) Util.demand(((silver.core.Ppair) fileMessages).getAnno_silver_core_snd()))) {
					// Returns at the first qualifying message, so later pairs and messages are
					// never demanded.
					if (((Integer) Util.demand(((silver.langutil.NMessage) m).synthesized(silver.langutil.Init.silver_langutil_severity__ON__silver_langutil_Message))).intValue() >= minSeverity) {
						return Boolean.TRUE;
					}
				}
			}
			// This is also the answer for an empty list or for pairs with no messages.
			return Boolean.FALSE;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:grammarContainsErrors", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgrammarContainsErrors.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))))), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:grammarContainsErrors";
		}
	}
}
