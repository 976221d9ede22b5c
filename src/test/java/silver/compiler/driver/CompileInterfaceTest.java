/*
 * Writes text that is not serialized interface items to a Silver.svi under a temporary directory.
 * It checks that running compileInterface's MaybeT yields nothing, with no exception escaping.
 */
package silver.compiler.driver;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A corrupt interface file is reported and the grammar is left to its sources. */
class CompileInterfaceTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@TempDir Path dir;

	@Test void corruptInterfaceRecovers() throws Exception {
		final Path svi = dir.resolve("src/a/b/Silver.svi");
		Files.createDirectories(svi.getParent());
		Files.writeString(svi, "not an interface");
		// The search path has one entry, dir with a trailing slash; the file was written at
		// src/a/b/Silver.svi below it, the path for grammar a:b.
		final silver.core.NMaybeT m = PcompileInterface.invoke(new OriginContext(null, null), new StringCatter("a:b"), new ConsCell(new StringCatter(dir + "/"), ConsCell.nil));
		final Object r = CompileGrammarTest.runIO((silver.core.NIO) m.synthesized(silver.core.Init.silver_core_run__ON__silver_core_MaybeT));
		assertTrue(r instanceof silver.core.Pnothing);
	}
}
