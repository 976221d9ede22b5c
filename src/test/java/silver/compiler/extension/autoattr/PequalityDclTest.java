package silver.compiler.extension.autoattr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import common.StringCatter;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PequalityDclTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@Test
	void equalityDclIsTheSynthesizedAttributeItNames() {
		final PequalityDcl dcl = new PequalityDcl(new StringCatter("i"), new StringCatter("s"), new StringCatter("g"), new silver.core.Ploc(new StringCatter("f"), 1, 0, 1, 1, 0, 1));
		assertEquals("s", dcl.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo).toString());
		assertEquals(true, dcl.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo));
	}
}
