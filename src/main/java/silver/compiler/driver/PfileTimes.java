/*
 * Builds an IO action that, when run, reads the last-modified time of each named file under dir.
 * It yields the largest of these times, in whole seconds, as an Integer. Paths are formed by plain
 * string concatenation, so dir must end with a separator.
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

/** The time the newest of a grammar's files was modified, in seconds. */
public final class PfileTimes {
	public static silver.core.NIO invoke(final OriginContext originCtx, final Object dir, final Object files) {
		try {
			return IOPrimitive.of(() -> {
				// Starting at 0 makes an empty file list yield 0; a file that does not exist also
				// counts as 0, since File.lastModified returns 0 for it.
				long newest = 0;
				for (final Object file : IOPrimitive.fromList((common.ConsCell) Util.demand(files))) {
					// Milliseconds are divided down to whole seconds before comparing, so 5999 ms
					// counts as 5 s and two edits within the same second compare equal.
					newest = Math.max(newest, new java.io.File(Util.demand(dir).toString() + file.toString()).lastModified() / 1000);
				}
				// The long maximum is narrowed to int to fit the Integer result type.
				return Integer.valueOf((int) newest);
			});
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:fileTimes", t);
		}
	}

	public static final NodeFactory<silver.core.NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NIO> {
		@Override
		public final silver.core.NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PfileTimes.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Integer")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:fileTimes";
		}
	}
}
