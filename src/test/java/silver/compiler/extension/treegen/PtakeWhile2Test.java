/*
 * Tests takeWhile2, which keeps the front of a list while a two-argument predicate holds between
 * each element and the one after it.
 */
package silver.compiler.extension.treegen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PtakeWhile2Test {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@Test
	void takesWhileNeighboursAscend() {
		final NodeFactory<Boolean> lt = new NodeFactory<Boolean>() {
			@Override public Boolean invoke(final OriginContext c, final Object[] a, final Object[] n) { return (Integer) Util.demandIndex(a, 0) < (Integer) Util.demandIndex(a, 1); }
			@Override public TypeRep getType() { return null; }
		};
		ConsCell xs = ConsCell.nil;
		// Consing onto the front reverses the array, giving [1, 2, 3, 1, 5]; lt holds for 1<2 and
		// 2<3 but fails at 3<1, so only the prefix [1, 2, 3] is kept.
		for (final int x : new int[] {5, 1, 3, 2, 1}) xs = new ConsCell(x, xs);
		final ConsCell r = PtakeWhile2.invoke(new OriginContext(null, null), lt, xs);
		assertEquals(1, r.head());
		assertEquals(2, r.tail().head());
		assertEquals(3, r.tail().tail().head());
		assertEquals(true, r.tail().tail().tail().nil());
	}
}
