/*
 * Checks that seeded runs are deterministic: a Boolean range from true to true must give true, and
 * the same Integer range generator run twice with seed 42 must give equal values.
 */
package silver.util.random;

import static org.junit.jupiter.api.Assertions.assertEquals;

import common.OriginContext;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RunRandomGenTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@Test
	void seededRunsGiveTheSameValue() {
		final OriginContext ctx = new OriginContext(null, null);
		assertEquals(true, PrunSeedRandomGen.invoke(ctx, 1, new Isilver_util_random_RandomRange_Boolean().getMember_randomRange().invoke(ctx, new Object[] {true, true}, null)));
		final Object gen = new Isilver_util_random_RandomRange_Integer().getMember_randomRange().invoke(ctx, new Object[] {0, 1000000}, null);
		assertEquals(PrunSeedRandomGen.invoke(ctx, 42, gen), PrunSeedRandomGen.invoke(ctx, 42, gen));
	}
}
