/*
 * Checks random generators by running each through runSeedRandomGen with seed 3. A one-element
 * randomElem must give its element, and an empty list must fail with its message. The Location
 * instance of Arbitrary must build a node whose filename records the depth it was given.
 */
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

	/**
	 * Joins the message of t and of each cause, one per line, so a test can search the whole chain
	 * even when the text sits on a wrapped inner exception.
	 */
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
		// an arbitrary Location is usable as one
		final common.Node loc = (common.Node) PrunSeedRandomGen.invoke(ctx, 3, new Isilver_util_random_Arbitrary_silver_core_Location().getMember_genArb().invoke(ctx, new Object[] {3}, null));
		assertEquals("arbitrary at depth 3", loc.synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location).toString());
	}
}
