/*
 * Joins a list of names into one string by recursion, one call per name. It carries the count of
 * names already placed on the line, so that after every fourth name the separator breaks the line
 * and indents.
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

/** The file names separated by commas, four to a line; depth counts the names already on the line. */
public final class PrenderFileNames {
	public static StringCatter invoke(final OriginContext originCtx, final Object files, final Object depth) {
		try {
			final common.ConsCell l = (common.ConsCell) Util.demand(files);
			// An empty list gives the empty string without forcing depth.
			if (l.nil()) {
				return new StringCatter("");
			}
			final int d = ((Integer) Util.demand(depth)).intValue();
			final StringCatter head = new StringCatter(Util.demand(l.head()).toString());
			// The last name gets no separator after it.
			if (l.tail().nil()) {
				return head;
			}
			// Trace from depth 0 with [a, b, c, d, e]: the separators after depths 0, 1 and 2 are
			// commas, and depth 3 breaks the line, giving "a, b, c, d,\n\t e".
			return new StringCatter(head, new StringCatter(new StringCatter(d % 4 == 3 ? ",\n\t " : ", "), PrenderFileNames.invoke(originCtx, l.tail(), d + 1)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:renderFileNames", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PrenderFileNames.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("Integer")), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:renderFileNames";
		}
	}
}
