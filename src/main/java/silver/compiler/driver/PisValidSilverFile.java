/*
 * Tests a directory entry name for a visible .sv or .sv.md file, purely by string comparison and
 * without touching the file system.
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

/** Whether a directory entry is a source file of the grammar: a .sv or .sv.md file that is not hidden. */
public final class PisValidSilverFile {
	public static Boolean invoke(final OriginContext originCtx, final Object f) {
		try {
			// The argument is demanded and converted with toString, so only its string form
			// matters.
			final String name = Util.demand(f).toString();
			// A leading dot marks a hidden name: "A.sv" and "n.sv.md" pass, while ".A.sv", "A.svx"
			// and "A.md" fail; the test is case sensitive, so "A.SV" also fails.
			return !name.startsWith(".") && (name.endsWith(".sv") || name.endsWith(".sv.md"));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:isValidSilverFile", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PisValidSilverFile.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			// Declared type: a one-argument function from String to Boolean.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:isValidSilverFile";
		}
	}
}
