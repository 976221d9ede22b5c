/*
 * Turns a grammar name into the relative directory of that grammar by replacing every colon with a
 * slash and adding a trailing slash. The Factory exposes the same work as a one-argument
 * String-to-String function value.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/** The directory of a grammar below a search path: "a:b:c" gives "a/b/c/". */
public final class PgrammarToPath {
	public static StringCatter invoke(final OriginContext originCtx, final Object g) {
		try {
			// Demanding g forces it if it is still unevaluated, and an empty name yields just "/".
			// Any failure is rethrown with this function's name attached.
			return new StringCatter(Util.demand(g).toString().replace(':', '/') + "/");
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:util:grammarToPath", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgrammarToPath.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			// FunctionTypeRep of one parameter applied to String (the argument) and then to String
			// (the result).
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:util:grammarToPath";
		}
	}
}
