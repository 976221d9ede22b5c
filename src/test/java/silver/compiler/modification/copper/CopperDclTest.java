package silver.compiler.modification.copper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.StringCatter;
import silver.compiler.modification.copper_mda.PrunMdaAction;
import silver.core.Ploc;

class CopperDclTest {
	@BeforeAll
	static void init() {
		silver.compiler.Main.initAll();
	}

	@Test
	void lexerClassReferencesAndMdaOrder() {
		// G3: lexerClassDcl("C", s).refDispatcher = lexerClassReference's factory; runMdaAction has order 5.
		final PlexerClassDcl dcl = new PlexerClassDcl(new StringCatter("C"), ConsCell.nil, new StringCatter("g"),
				new Ploc(new StringCatter("a.sv"), 1, 0, 1, 1, 0, 1));
		assertSame(PlexerClassReference.factory, dcl.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo));
		assertEquals(5, (Object) new PrunMdaAction(null, ConsCell.nil, false).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction));
	}
}
