package silver.compiler.modification.concisefunctions;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.StringCatter;
import silver.compiler.definition.type.PintType;
import silver.core.Ploc;

class ShortFunParamDclTest {
	@BeforeAll
	static void init() {
		silver.compiler.Main.initAll();
	}

	@Test
	void paramFullNameIsItsName() {
		// G2: shortFunParamDcl("x", ty, g, l).fullName = "x"
		final PshortFunParamDcl dcl = new PshortFunParamDcl(new StringCatter("x"), new PintType(false), new StringCatter("g"),
				new Ploc(new StringCatter("a.sv"), 1, 0, 1, 1, 0, 1));
		assertEquals("x", dcl.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo).toString());
	}
}
