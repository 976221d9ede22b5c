package silver.compiler.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** H1: the compiler program run from its start (silver.compiler.Main), as a separate process; H6: a flag's effect. */
class StartTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@TempDir Path dir;

	/** Runs the start in dir; gives the exit code, and stderr in err[0]. */
	private int run(final String[] err, final String... args) throws Exception {
		final java.util.List<String> command = new java.util.ArrayList<>(java.util.List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-Xss16m", "-cp", System.getProperty("java.class.path"), "silver.compiler.Main"));
		command.addAll(java.util.List.of(args));
		final Process p = new ProcessBuilder(command).directory(dir.toFile()).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		err[0] = new String(p.getErrorStream().readAllBytes());
		return p.waitFor();
	}

	@Test void badArgumentsGiveTheUsage() throws Exception {
		final String[] err = new String[1];
		assertEquals(1, run(err, "--bogus", "a:b"));
		assertTrue(err[0].contains("Failed to parse args: Unknown flag: --bogus"), err[0]);
		assertTrue(err[0].contains("--gen-location <dir>"), err[0]);
		assertTrue(!err[0].contains("Exception") && !err[0].contains("\tat "), err[0]);
	}

	@Test void missingGrammarGivesCode1() throws Exception {
		final String[] err = new String[1];
		assertEquals(1, run(err, "--gen-location", dir.resolve("gen").toString(), "bar:baz"));
		assertTrue(err[0].contains("The specified grammar(s) bar:baz could not be found."), err[0]);
	}

	@Test void environmentErrorsGiveCode1() throws Exception {
		Files.writeString(dir.resolve("gen"), "a file, not a directory");
		final String[] err = new String[1];
		assertEquals(1, run(err, "--gen-location", dir.resolve("gen").toString(), "a:b"));
		assertTrue(err[0].contains("Unable to create the generated files directory " + dir.resolve("gen") + "/"), err[0]);
	}

	@Test void interfaceOnlyGrammarBuildsAndExportsGraph() throws Exception {
		final Path svi = dir.resolve("gen/src/foo/bar/Silver.svi");
		Files.createDirectories(svi.getParent());
		Files.write(svi, InterfaceFiles.bytes("foo:bar", "foo:baz"));
		final String[] err = new String[1];
		assertEquals(0, run(err, "--gen-location", dir.resolve("gen").toString(), "--dump-export-graph", "foo:bar"));
		assertTrue(err[0].contains("Found foo:bar"), err[0]);
		final String dot = Files.readString(dir.resolve("exports.dot"));
		assertTrue(dot.startsWith("digraph exports {") && dot.contains("\"foo:bar\" -> \"foo:baz\";"), dot);
	}

	@Test void noOriginsTurnsOffTracking() {
		final common.OriginContext ctx = new common.OriginContext(null, null);
		final Object conf = ((silver.core.Pright) PparseArgs.invoke(ctx, InterfaceFiles.strings("--no-origins"))).getChild_value();
		final Object ty = new silver.compiler.definition.type.PnonterminalType(false, new common.StringCatter("g:N"), common.ConsCell.nil, false, true);
		assertEquals(false, silver.compiler.translation.java.core.PtypeWantsTracking.invoke(ctx, ty, conf, null));
	}
}
