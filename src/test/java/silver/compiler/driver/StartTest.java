/*
 * Runs the compiler's main class in a child JVM with the test's class path and a temporary working
 * directory, capturing its exit code and stderr. It checks the usage text, failures for a missing
 * grammar and a bad environment, and interface-only builds with the export-graph and
 * undocumented-item reports. It also calls parseArgs in-process to see how the origin flags affect
 * typeWantsTracking. Interface files come from InterfaceFiles.bytes, written at gen/src/<grammar
 * path>/Silver.svi.
 */
package silver.compiler.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The compiler program run from its start (silver.compiler.Main), as a separate process; a flag's effect. */
class StartTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@TempDir Path dir;

	/** Runs the start in dir; gives the exit code, and stderr in err[0] (stdout goes to dir/out.txt). */
	private int run(final String[] err, final String... args) throws Exception {
		// The child uses the same java executable and class path as the test JVM, with a 16 MB
		// thread stack.
		final java.util.List<String> command = new java.util.ArrayList<>(java.util.List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-Xss16m", "-cp", System.getProperty("java.class.path"), "silver.compiler.Main"));
		command.addAll(java.util.List.of(args));
		// stdout goes to a file, so only stderr has to be drained here.
		final Process p = new ProcessBuilder(command).directory(dir.toFile()).redirectOutput(dir.resolve("out.txt").toFile()).start();
		// stderr is read to its end before waitFor, so the child cannot block on a full pipe.
		err[0] = new String(p.getErrorStream().readAllBytes());
		return p.waitFor();
	}

	@Test void badArgumentsGiveTheUsage() throws Exception {
		final String[] err = new String[1];
		// An unknown flag makes the program exit with 1.
		assertEquals(1, run(err, "--bogus", "a:b"));
		assertTrue(err[0].contains("Failed to parse args: Unknown flag: --bogus"), err[0]);
		// The usage text follows the parse failure.
		assertTrue(err[0].contains("--gen-location <dir>"), err[0]);
		// No stack trace may appear.
		assertTrue(!err[0].contains("Exception") && !err[0].contains("\tat "), err[0]);
	}

	@Test void missingGrammarGivesCode1() throws Exception {
		final String[] err = new String[1];
		// Nothing exists under dir, so bar:baz cannot be found and the exit code is 1.
		assertEquals(1, run(err, "--gen-location", dir.resolve("gen").toString(), "bar:baz"));
		assertTrue(err[0].contains("The specified grammar(s) bar:baz could not be found."), err[0]);
	}

	@Test void environmentErrorsGiveCode1() throws Exception {
		// A plain file where the gen directory should be makes creating that directory fail.
		Files.writeString(dir.resolve("gen"), "a file, not a directory");
		final String[] err = new String[1];
		assertEquals(1, run(err, "--gen-location", dir.resolve("gen").toString(), "a:b"));
		// The message shows the path with a trailing slash.
		assertTrue(err[0].contains("Unable to create the generated files directory " + dir.resolve("gen") + "/"), err[0]);
	}

	@Test void interfaceOnlyGrammarBuildsAndExportsGraph() throws Exception {
		final Path svi = dir.resolve("gen/src/foo/bar/Silver.svi");
		Files.createDirectories(svi.getParent());
		// foo:bar's interface exports foo:baz, which becomes the one edge checked in the graph.
		Files.write(svi, InterfaceFiles.bytes("foo:bar", "foo:baz"));
		final String[] err = new String[1];
		// The exit code is 0 although foo:baz has no interface file of its own.
		assertEquals(0, run(err, "--gen-location", dir.resolve("gen").toString(), "--dump-export-graph", "foo:bar"));
		assertTrue(err[0].contains("Found foo:bar"), err[0]);
		// exports.dot is written in the working directory, dir.
		final String dot = Files.readString(dir.resolve("exports.dot"));
		assertTrue(dot.startsWith("digraph exports {") && dot.contains("\"foo:bar\" -> \"foo:baz\";"), dot);
	}

	@Test void printUndocAndDoRefactorRunAsActions() throws Exception {
		final Path svi = dir.resolve("gen/src/foo/bar/Silver.svi");
		Files.createDirectories(svi.getParent());
		Files.write(svi, InterfaceFiles.bytes("foo:bar", "foo:baz"));
		final String[] err = new String[1];
		assertEquals(0, run(err, "--gen-location", dir.resolve("gen").toString(), "--print-undoc", "--do-refactor", "foo:bar"));
		// The undocumented-items report goes to stdout, captured in out.txt.
		assertTrue(Files.readString(dir.resolve("out.txt")).contains("\nUndocumented Items Report:\n"));
		// The refactoring notice and its grammar list go to stderr.
		assertTrue(err[0].contains("Applying Refactoring.\n\t[foo:bar]"), err[0]);
	}

	@Test void originFlagsDecideTracking() {
		final common.OriginContext ctx = new common.OriginContext(null, null);
		final Object noOrigins = ((silver.core.Pright) PparseArgs.invoke(ctx, InterfaceFiles.strings("--no-origins"))).getChild_value();
		final Object plain = ((silver.core.Pright) PparseArgs.invoke(ctx, InterfaceFiles.strings())).getChild_value();
		final Object force = ((silver.core.Pright) PparseArgs.invoke(ctx, InterfaceFiles.strings("--force-origins"))).getChild_value();
		// ty and maybe differ from untracked only in their name and the last flag, which is true
		// for them and false for untracked.
		final Object ty = new silver.compiler.definition.type.PnonterminalType(false, new common.StringCatter("g:N"), common.ConsCell.nil, false, true);
		final Object untracked = new silver.compiler.definition.type.PnonterminalType(false, new common.StringCatter("g:U"), common.ConsCell.nil, false, false);
		final Object maybe = new silver.compiler.definition.type.PnonterminalType(false, new common.StringCatter("silver:core:Maybe"), common.ConsCell.nil, false, true);
		// --no-origins turns tracking off even for g:N.
		assertEquals(false, silver.compiler.translation.java.core.PtypeWantsTracking.invoke(ctx, ty, noOrigins, null));
		// With no flags, g:N is tracked.
		assertEquals(true, silver.compiler.translation.java.core.PtypeWantsTracking.invoke(ctx, ty, plain, null));
		// With no flags, g:U is not tracked.
		assertEquals(false, silver.compiler.translation.java.core.PtypeWantsTracking.invoke(ctx, untracked, plain, null));
		// --force-origins tracks g:U as well.
		assertEquals(true, silver.compiler.translation.java.core.PtypeWantsTracking.invoke(ctx, untracked, force, null));
		// silver:core:Maybe stays untracked even when forced, although its last flag is true.
		assertEquals(false, silver.compiler.translation.java.core.PtypeWantsTracking.invoke(ctx, maybe, force, null));
	}
}
