/*
 * Maps a production's full colon-separated name to the qualified name of its generated Java class:
 * the grammar prefix becomes dotted and the last segment gains a P. Factory exposes it as a String
 * to String function.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:translation:java:core:makeProdName.
 */
public final class PmakeProdName {

	public static common.StringCatter invoke(final OriginContext originCtx, final Object c_s) {
		try {
			// A production's full name as its Java class: silver:core:just gives silver.core.Pjust.
			final String s = common.Util.demand(c_s).toString();
			// k is the index of the last colon. With no colon k is -1, the prefix is empty, and
			// foo gives Pfoo; for a:b:c k is 3, giving prefix a.b. and result a.b.Pc.
			final int k = s.lastIndexOf(':');
			// Using k + 1 keeps the final colon in the prefix, where the replace turns it into the
			// dot before P.
			return new common.StringCatter(s.substring(0, k + 1).replace(':', '.') + "P" + s.substring(k + 1));
		} catch (final Throwable __cause) {
			throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:makeProdName", __cause);
		}
	}

	public static final NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PmakeProdName.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:translation:java:core:makeProdName";
		}
	}
}
