/*
 * Tests that compileGrammar chooses between a grammar's interface file and its sources by
 * modification time, running the IO it yields against a temporary directory. compile builds a
 * build environment rooted at that directory, runs the MaybeT through runIO and unwraps the just
 * value. The test sets both timestamps equal, then moves the source forward.
 */
package silver.compiler.driver;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;

import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.Util;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import silver.compiler.driver.util.PbuildEnv;
import silver.compiler.driver.util.PerrorRootSpec;
import silver.compiler.driver.util.PinterfaceRootSpec;

/** A grammar with sources and an interface file builds from the interface unless a source is newer. */
class CompileGrammarTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@TempDir Path dir;

	/**
	 * Runs an IO by giving it the IOToken singleton as stateIn and demanding stateVal; the other
	 * driver tests reuse it.
	 */
	static Object runIO(final silver.core.NIO io) {
		final Lazy[] inh = new Lazy[silver.core.NIO.num_inh_attrs];
		inh[silver.core.Init.silver_core_stateIn__ON__silver_core_IO] = (context) -> common.IOToken.singleton;
		return Util.demand(io.decorate(TopNode.singleton, inh, null).synthesized(silver.core.Init.silver_core_stateVal__ON__silver_core_IO));
	}

	private Object compile() {
		// The grammar path is dir/grammars/ and the generated path dir/gen/, both passed as
		// strings ending in a slash.
		final PbuildEnv benv = new PbuildEnv(false, new StringCatter(""), new StringCatter(dir + "/gen/"), InterfaceFiles.strings(dir + "/grammars/"), InterfaceFiles.strings(dir + "/gen/"));
		final silver.core.NMaybeT m = PcompileGrammar.invoke(new OriginContext(null, null), SvParserStub.svParser, benv, new StringCatter("a:b"), false);
		final silver.core.NMaybe r = (silver.core.NMaybe) runIO((silver.core.NIO) m.synthesized(silver.core.Init.silver_core_run__ON__silver_core_MaybeT));
		// The cast to Pjust assumes the grammar was found; a nothing result would throw a
		// ClassCastException here.
		return Util.demand(((silver.core.Pjust) r).getChild__G_0());
	}

	@Test void interfaceKeptUnlessSourcesNewer() throws Exception {
		final Path sv = dir.resolve("grammars/a/b/A.sv"), svi = dir.resolve("gen/src/a/b/Silver.svi");
		Files.createDirectories(sv.getParent());
		Files.createDirectories(svi.getParent());
		Files.writeString(sv, "grammar a:b;");
		Files.write(svi, InterfaceFiles.bytes("a:b"));
		// Both files get the same time, 1650 seconds after the epoch; the later call below moves
		// the source to 1700 seconds, 50 seconds newer.
		Files.setLastModifiedTime(svi, FileTime.fromMillis(1650_000));
		Files.setLastModifiedTime(sv, FileTime.fromMillis(1650_000));
		// Equal times mean the source is not newer, so the root spec comes from the interface.
		assertTrue(compile() instanceof PinterfaceRootSpec);
		// A newer source: the grammar is compiled from its sources, which the stand-in parser rejects.
		Files.setLastModifiedTime(sv, FileTime.fromMillis(1700_000));
		final Object spec = compile();
		assertTrue(spec instanceof PerrorRootSpec);
		final DecoratedNode d = ((PerrorRootSpec) spec).decorate(TopNode.singleton, null, null);
		// The grammar's errors, rendered as text, must not be empty.
		assertTrue(Util.demand(d.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec)).toString().length() > 0);
	}
}
