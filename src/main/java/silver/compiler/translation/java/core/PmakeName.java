/*
 * Turns a colon-separated grammar name into a dotted Java package name by replacing every colon
 * with a dot. Factory wraps it as a one-argument String to String function for the runtime.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:translation:java:core:makeName.
 */
public final class PmakeName {

	public static common.StringCatter invoke(final OriginContext originCtx, final Object c_s) {
		try {
			// A grammar name as its Java package: silver:core gives silver.core.
			return new common.StringCatter(common.Util.demand(c_s).toString().replace(':', '.'));
		} catch (final Throwable __cause) {
			throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:makeName", __cause);
		}
	}

	public static final NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the grammar name; annotations are ignored.
			return PmakeName.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:translation:java:core:makeName";
		}
	}
}
