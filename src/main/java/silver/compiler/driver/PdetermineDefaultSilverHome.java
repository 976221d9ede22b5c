/*
 * Computes a default installation directory from the code source location of this class, converted
 * from a URI to a filesystem path. It returns that directory with a trailing slash, paired with
 * the token it was given. Unlike the other driver steps, it receives the token directly and
 * returns an IOVal rather than an IO action.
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

/** The installation directory when SILVER_HOME is not set: the directory above the one holding the running compiler's classes or jar. */
public final class PdetermineDefaultSilverHome {
	public static silver.core.NIOVal invoke(final OriginContext originCtx, final Object token) {
		try {
			// Going through toURI turns percent-escapes in the location into plain path
			// characters; any failure here, such as a class without a code source, is rethrown as
			// the TraceException below.
			final java.nio.file.Path code = java.nio.file.Paths.get(PdetermineDefaultSilverHome.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			// Moves up two levels, so /a/b/c.jar gives /a; when the path has fewer than two
			// parents, the code path itself is used.
			final java.nio.file.Path home = code.getParent() == null || code.getParent().getParent() == null ? code : code.getParent().getParent();
			// The trailing slash means a relative path appended by string concatenation lands
			// inside this directory.
			return new silver.core.PioVal(Util.demand(token), new StringCatter(home.toString() + "/"));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:determineDefaultSilverHome", t);
		}
	}

	public static final NodeFactory<silver.core.NIOVal> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NIOVal> {
		@Override
		public final silver.core.NIOVal invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PdetermineDefaultSilverHome.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), new BaseTypeRep("String")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:determineDefaultSilverHome";
		}
	}
}
