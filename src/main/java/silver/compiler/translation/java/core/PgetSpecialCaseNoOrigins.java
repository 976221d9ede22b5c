/*
 * Returns a fixed list of fully qualified type names, each wrapped as a StringCatter, built anew
 * on every call. Factory exposes it to the runtime as a zero-argument function whose type is a
 * list of String.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:translation:java:core:getSpecialCaseNoOrigins.
 */
public final class PgetSpecialCaseNoOrigins {

	public static common.ConsCell invoke(final OriginContext originCtx) {
		try {
			// The types whose values the generated code constructs with no origin argument.
			common.ConsCell names = common.ConsCell.nil;
			// Each name is consed onto the front, so the list comes out reversed: its head is
			// silver:core:Location and its last element silver:langutil:pp:Document. Reorder the
			// array with that in mind if list order ever matters.
			for (final String name : new String[] {"silver:langutil:pp:Document", "silver:core:MPowerHelper", "silver:core:EitherT", "silver:core:MaybeT", "silver:core:IO", "silver:core:Unit", "silver:core:Either", "silver:core:Maybe", "silver:core:Pair", "silver:core:Location"}) {
				names = new common.ConsCell(new common.StringCatter(name), names);
			}
			return names;
		} catch (final Throwable __cause) {
			throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:getSpecialCaseNoOrigins", __cause);
		}
	}

	public static final NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PgetSpecialCaseNoOrigins.invoke(originCtx);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:translation:java:core:getSpecialCaseNoOrigins";
		}
	}
}
