/*
 * Builds two error root specs, decorated with the default configuration that parseArgs gives for
 * no arguments. It checks that keepGrammars selects specs by grammar name, then runs the
 * printAllBindingErrorsHelp action and checks its order and exit code. Only the config inherited
 * attribute is supplied to the specs.
 */
package silver.compiler.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import silver.compiler.driver.util.PerrorRootSpec;

/** The error-printing action (order 1) gives 20 when a grammar has errors; keepGrammars keeps the named grammars. */
class PrintAllBindingErrorsTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@Test void grammarWithErrorsGives20() {
		// Parsing an empty argument list gives the default configuration as a right value.
		final silver.core.NEither args = PparseArgs.invoke(new OriginContext(null, null), ConsCell.nil);
		final Lazy[] inh = new Lazy[silver.compiler.driver.util.NRootSpec.num_inh_attrs];
		// Both specs share this one inh array, so they see the same configuration.
		inh[silver.compiler.driver.util.Init.silver_compiler_definition_env_config__ON__silver_compiler_driver_util_RootSpec] = (context) -> ((silver.core.Pright) args).getChild_value();
		final Object parseError = new silver.core.PunknownParseError(false, new StringCatter("bad"), new StringCatter("A.sv"));
		// Only a:b carries a parse error.
		final DecoratedNode spec = new PerrorRootSpec(false, new ConsCell(parseError, ConsCell.nil), new StringCatter("a:b"), new StringCatter("a/b/"), 0, new StringCatter("gen/")).decorate(TopNode.singleton, inh, null);
		// c:d has an empty error list.
		final DecoratedNode other = new PerrorRootSpec(false, ConsCell.nil, new StringCatter("c:d"), new StringCatter("c/d/"), 0, new StringCatter("gen/")).decorate(TopNode.singleton, inh, null);
		final ConsCell specs = new ConsCell(spec, new ConsCell(other, ConsCell.nil));
		// Asked for a:b out of [a:b, c:d], keepGrammars returns a:b's decorated spec first.
		assertEquals(spec, silver.compiler.driver.util.PkeepGrammars.invoke(new OriginContext(null, null), new ConsCell(new StringCatter("a:b"), ConsCell.nil), specs).head());
		final PprintAllBindingErrorsHelp action = new PprintAllBindingErrorsHelp(false, specs);
		final Object order = action.synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction);
		assertEquals(1, order);
		// The exit value comes from the one grammar with errors; runIO demands the IO's result.
		assertEquals(20, CompileGrammarTest.runIO((silver.core.NIO) action.synthesized(silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction)));
	}
}
