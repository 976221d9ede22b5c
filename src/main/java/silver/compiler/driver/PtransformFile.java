/*
 * Works line by line with a two-state scan that tracks whether the current line is inside an
 * opened silver block. Only file names ending in .md go through the scan.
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

/** The text the parser is given for a file: a literate .md file keeps only its silver code blocks (other lines become blank, so line numbers stay); any other file is unchanged. */
public final class PtransformFile {
	public static StringCatter invoke(final OriginContext originCtx, final Object fileName, final Object text) {
		try {
			final String t = Util.demand(text).toString();
			// Any other file returns the original text object unchanged.
			if (!Util.demand(fileName).toString().endsWith(".md")) {
				return (StringCatter) Util.demand(text);
			}
			final StringBuilder result = new StringBuilder();
			boolean inCode = false;
			// The -1 limit keeps trailing empty pieces, so the output has exactly as many lines as
			// the input.
			for (final String line : t.split("\n", -1)) {
				final boolean fence = line.trim().startsWith("```");
				// Fence lines are always blanked, both the opening and the closing ones.
				result.append(inCode && !fence ? line : "").append("\n");
				if (fence) {
					// Any fence closes an open block. A closed block opens only on a fence that is
					// exactly ```silver after trimming, so a ```java block stays blank. Example:
					// "a", "```silver", "x;", "```" becomes "", "", "x;", "".
					inCode = !inCode && line.trim().equals("```silver");
				}
			}
			// Drops the newline added after the last line, so empty text gives empty text.
			return new StringCatter(result.substring(0, result.length() - 1));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:transformFile", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PtransformFile.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:transformFile";
		}
	}
}
