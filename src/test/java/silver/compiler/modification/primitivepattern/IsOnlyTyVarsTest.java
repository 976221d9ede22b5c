package silver.compiler.modification.primitivepattern;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.OriginContext;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PintType;

class IsOnlyTyVarsTest {
	@BeforeAll
	static void init() {
		silver.compiler.Main.initAll();
	}

	@Test
	void onlyTypeVariablesPass() {
		// G5: isOnlyTyVars([]) = true; isOnlyTyVars([appType(c, a)]) = false
		final OriginContext ctx = new OriginContext(null, null);
		assertTrue(PisOnlyTyVars.invoke(ctx, ConsCell.nil));
		assertFalse(PisOnlyTyVars.invoke(ctx, new ConsCell(new PappType(new PintType(false), new PintType(false)), ConsCell.nil)));
	}
}
