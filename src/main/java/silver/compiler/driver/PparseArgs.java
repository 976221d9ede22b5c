/*
 * Turns the argument list into a CmdArgs value. Every argument is first forced into a Java string.
 * Arguments without a leading dash become grammars, and each dash argument is matched against the
 * flags table, whose row order must match flagAttributes. The gathered values are then folded into
 * a chain of flag nodes, ending in an end node that holds the grammars, and the decorated chain is
 * returned as a right. An unknown flag or a missing parameter returns a left carrying the usage
 * text instead. Factory exposes invoke to the runtime as a one-argument function.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.NEither;
import silver.util.cmdargs.NCmdArgs;
import silver.util.cmdargs.PendCmdArgs;
import silver.util.cmdargs.PflagCmdArgs;

/**
 * Parses the command line: flags (one per command-line attribute, spelled from its name), then the
 * grammars to build. Gives right of the decorated CmdArgs, or left of a message followed by the
 * usage text.
 */
public final class PparseArgs {
	/** A flag with no parameter sets its attribute to true. */
	static final int BOOL = 0;
	/** A flag with a parameter; given again, the last one counts. */
	static final int STRING = 1;
	/** A flag with a parameter that may be given many times; the attribute lists them in order. */
	static final int LIST = 2;

	/** name, parameter, kind, help; the attribute index is in the same position of flagAttributes. */
	static final String[][] flags = {
		{"--silver-home-option", "<dir>", "1", "the installation directory, instead of SILVER_HOME"},
		{"--gen-location", "<dir>", "1", "where generated files go, instead of SILVER_GEN"},
		{"--search-path", "<dir>", "2", "a directory to search for grammars (may be given many times)"},
		{"--warn-error", "", "0", "treat warnings as errors"},
		{"--no-origins", "", "0", "track no origins"},
		{"--force-origins", "", "0", "track origins of every nonterminal"},
		{"--dump-export-graph", "", "0", "write the grammars' export graph to exports.dot"},
		{"--print-undoc", "", "0", "print the undocumented names of each grammar"},
		{"--do-refactor", "", "0", "write each grammar's refactored files back"},
	};

	/**
	 * Builds a new array on each call. Entry k is the attribute index that row k of flags sets, so
	 * adding a flag means adding a row there and an entry here at the same position.
	 */
	static int[] flagAttributes() {
		return new int[] {
			Init.silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs,
			Init.silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs,
			Init.silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs,
			Init.silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs,
			Init.silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs,
			Init.silver_compiler_driver_forceOrigins__ON__silver_util_cmdargs_CmdArgs,
			silver.compiler.analysis.warnings.exporting.Init.silver_compiler_analysis_warnings_exporting_dumpExportGraph__ON__silver_util_cmdargs_CmdArgs,
			silver.compiler.extension.doc.driver.Init.silver_compiler_extension_doc_driver_printUndoc__ON__silver_util_cmdargs_CmdArgs,
			silver.compiler.refactor.Init.silver_compiler_refactor_doRefactor__ON__silver_util_cmdargs_CmdArgs,
		};
	}

	static String usage() {
		final StringBuilder s = new StringBuilder("Usage: silver [options] grammar:to:build ...\n\nFlag options:\n");
		for (final String[] f : flags) {
			// %-28s pads the flag and its parameter to 28 columns: "--search-path <dir>" is 19
			// characters and gets 9 spaces before its help text. A flag with no parameter shows
			// its name alone.
			s.append(String.format("  %-28s %s\n", f[0] + (f[1].isEmpty() ? "" : " " + f[1]), f[3]));
		}
		return s.toString();
	}

	public static NEither invoke(final OriginContext originCtx, final Object args) {
		try {
			final int[] attributes = flagAttributes();
			final Object[] values = new Object[flags.length];
			final java.util.ArrayList<String> rest = new java.util.ArrayList<>();
			final java.util.ArrayList<String> all = new java.util.ArrayList<>();
			// Forces the whole list up front, so the loop below can look ahead by index for a
			// flag's parameter.
			for (ConsCell l = (ConsCell) Util.demand(args); !l.nil(); l = l.tail()) {
				all.add(Util.demand(l.head()).toString());
			}
			for (int k = 0; k < all.size(); k++) {
				final String arg = all.get(k);
				// Anything without a leading dash, in any position, is a grammar to build, and
				// grammars keep their order.
				if (!arg.startsWith("-")) {
					rest.add(arg);
					continue;
				}
				int f = 0;
				// Linear search by exact name, so an abbreviation or a lone dash matches nothing
				// and ends up as an unknown flag.
				while (f < flags.length && !flags[f][0].equals(arg)) {
					f++;
				}
				if (f == flags.length) {
					return new silver.core.Pleft(false, new StringCatter("Unknown flag: " + arg + "\n\n" + usage()));
				}
				// The kind is read as a number from the table's third column and compared with
				// BOOL, STRING and LIST.
				final int kind = Integer.parseInt(flags[f][2]);
				if (kind == BOOL) {
					values[f] = Boolean.TRUE;
				} else if (k + 1 == all.size()) {
					return new silver.core.Pleft(false, new StringCatter("Flag " + arg + " needs a parameter " + flags[f][1] + "\n\n" + usage()));
				} else if (kind == STRING) {
					// ++k consumes the parameter, so the loop does not see it again as a grammar
					// or a flag.
					values[f] = new StringCatter(all.get(++k));
				} else {
					@SuppressWarnings("unchecked")
					java.util.List<String> given = (java.util.List<String>) values[f];
					// The first use of a LIST flag creates its list. For example, --search-path a
					// g:x --search-path b gives [a, b] here and leaves g:x as the only grammar.
					if (given == null) {
						values[f] = given = new java.util.ArrayList<String>();
					}
					given.add(all.get(++k));
				}
			}
			NCmdArgs cmdArgs = new PendCmdArgs(false, toList(rest));
			// Walking backwards wraps each flag that was given around the chain, so the finished
			// chain lists flags in table order with the end node innermost. Flags never given add
			// no node.
			for (int f = flags.length - 1; f >= 0; f--) {
				if (values[f] != null) {
					@SuppressWarnings("unchecked")
					final Object value = values[f] instanceof java.util.List ? toList((java.util.List<String>) values[f]) : values[f];
					cmdArgs = new PflagCmdArgs(false, Integer.valueOf(attributes[f]), value, cmdArgs);
				}
			}
			// The chain is decorated at the top, with no inherited attributes supplied here.
			return new silver.core.Pright(false, cmdArgs.decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null));
		} catch (Throwable t) {
			// Any failure, including a failed cast on a badly typed argument list, is rethrown
			// wrapped with the function's name.
			throw new TraceException("Error while evaluating function silver:compiler:driver:parseArgs", t);
		}
	}

	private static ConsCell toList(final java.util.List<String> l) {
		ConsCell result = ConsCell.nil;
		// Building from the back keeps the Java list's order in the cons list, and an empty list
		// gives nil.
		for (int k = l.size() - 1; k >= 0; k--) {
			result = new ConsCell(new StringCatter(l.get(k)), result);
		}
		return result;
	}

	public static final NodeFactory<NEither> factory = new Factory();

	public static final class Factory extends NodeFactory<NEither> {
		@Override
		public final NEither invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PparseArgs.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			// The type is a function from [String] to Either<String, Decorated CmdArgs>.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("String")), new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:parseArgs";
		}
	}
}
