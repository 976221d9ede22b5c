/*
 * Computes a BuildEnv from environment values and command-line values. invoke demands every
 * argument and merges them as plain Java strings and lists. It then wraps the results as
 * StringCatter values in a PbuildEnv. Any failure during evaluation is rethrown as a
 * TraceException that names the function.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/**
 * The build environment from the environment variables and the command line: a command-line
 * value wins over the variable. Directories end with "/" and empty path entries are dropped.
 * SILVER_GEN defaults to SILVER_HOME/generated/; the grammar path ends with SILVER_HOME/grammars/
 * and the interface search path with the generated-files directory.
 */
public final class PfromArgsAndEnv {
	public static NBuildEnv invoke(final OriginContext originCtx, final Object silverHome, final Object silverGen, final Object grammarPath, final Object silverHostGen, final Object cmdSilverHome, final Object cmdGenLocation, final Object cmdSearchPath) {
		try {
			final String home = endWithSlash(orElse(Util.demand(cmdSilverHome), Util.demand(silverHome)));
			// With both gen values empty and home "/opt/s/", gen becomes "/opt/s/generated/". If
			// home is empty as well, gen stays empty, and neither the grammars entry nor the gen
			// entry is added below.
			final String gen = endWithSlash(orElse(Util.demand(cmdGenLocation), orElse(Util.demand(silverGen), home.isEmpty() ? "" : home + "generated/")));
			final java.util.ArrayList<String> paths = new java.util.ArrayList<>();
			// The order of these calls sets the search order: command-line entries first, then the
			// grammar-path variable, then home's grammars directory.
			addDirs(paths, (ConsCell) Util.demand(cmdSearchPath));
			addDirs(paths, (ConsCell) Util.demand(grammarPath));
			if (!home.isEmpty()) {
				paths.add(home + "grammars/");
			}
			final java.util.ArrayList<String> hostGen = new java.util.ArrayList<>();
			addDirs(hostGen, (ConsCell) Util.demand(silverHostGen));
			if (!gen.isEmpty()) {
				hostGen.add(gen);
			}
			return new PbuildEnv(false, new StringCatter(home), new StringCatter(gen), toList(paths), toList(hostGen));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:util:fromArgsAndEnv", t);
		}
	}

	private static String orElse(final Object s, final Object otherwise) {
		// A value counts as missing when its toString is empty, so orElse("", "x") is "x". Neither
		// argument may be null.
		return s.toString().isEmpty() ? otherwise.toString() : s.toString();
	}

	private static String endWithSlash(final String s) {
		return s.isEmpty() || s.endsWith("/") ? s : s + "/";
	}

	private static void addDirs(final java.util.List<String> dirs, ConsCell l) {
		for (; !l.nil(); l = l.tail()) {
			final String s = Util.demand(l.head()).toString();
			if (!s.isEmpty()) {
				dirs.add(endWithSlash(s));
			}
		}
	}

	/**
	 * Walks the list backwards so that prepending keeps the input order: ["a/", "b/"] becomes the
	 * list [a/, b/].
	 */
	private static ConsCell toList(final java.util.List<String> l) {
		ConsCell result = ConsCell.nil;
		for (int k = l.size() - 1; k >= 0; k--) {
			result = new ConsCell(new StringCatter(l.get(k)), result);
		}
		return result;
	}

	public static final NodeFactory<NBuildEnv> factory = new Factory();

	public static final class Factory extends NodeFactory<NBuildEnv> {
		@Override
		public final NBuildEnv invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children 0 to 6 map onto invoke's parameters in declaration order.
			return PfromArgsAndEnv.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep s = new BaseTypeRep("String");
			final TypeRep ls = new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"));
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[0]), s), s), ls), ls), s), s), ls), new BaseTypeRep("silver:compiler:driver:util:BuildEnv"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:util:fromArgsAndEnv";
		}
	}
}
