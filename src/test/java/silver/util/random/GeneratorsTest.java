package silver.util.random;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.ConsCell;
import common.OriginContext;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GeneratorsTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	private static String causes(Throwable t) {
		final StringBuilder s = new StringBuilder();
		for (; t != null; t = t.getCause()) s.append(t.getMessage()).append('\n');
		return s.toString();
	}

	@Test
	void randomElemPicksFromTheListAndRejectsAnEmptyOne() {
		final OriginContext ctx = new OriginContext(null, null);
		assertEquals(7, PrunSeedRandomGen.invoke(ctx, 3, PrandomElem.invoke(ctx, new ConsCell(7, ConsCell.nil))));
		assertTrue(causes(assertThrows(RuntimeException.class, () -> PrunSeedRandomGen.invoke(ctx, 3, PrandomElem.invoke(ctx, ConsCell.nil)))).contains("randomElem of empty list!"));
	}
}
