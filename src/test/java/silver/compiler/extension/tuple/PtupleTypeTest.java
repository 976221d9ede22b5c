package silver.compiler.extension.tuple;

import static org.junit.jupiter.api.Assertions.assertEquals;

import common.ConsCell;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PtupleTypeTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@Test
	void emptyTupleTypePrintsAsUnit() {
		final Object pp = new PtupleType(ConsCell.nil).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type);
		assertEquals("()", pp.toString());
	}
}
