/*
 * Tests cons on a deque. A Pdeque holds a front length, a front list, a rear length and a rear
 * list, and show prints all four. Consing "e" onto (2, [x, y], 1, [z]) must give the same deque as
 * check applied to (3, [e, x, y], 1, [z]).
 */
package silver.util.deque;

import static org.junit.jupiter.api.Assertions.assertEquals;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** cons on a deque. */
class DequeTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	/**
	 * Each element must be a String and is wrapped in a StringCatter; any other type throws a
	 * ClassCastException.
	 */
	static ConsCell list(final Object... xs) {
		ConsCell c = ConsCell.nil;
		for (int i = xs.length - 1; i >= 0; i--) {
			c = new ConsCell(new StringCatter((String) xs[i]), c);
		}
		return c;
	}

	/**
	 * Prints "ln l rn r" with each list joined by commas. The deque must be a Pdeque, or the cast
	 * throws.
	 */
	static String show(final NDeque d) {
		final Pdeque p = (Pdeque) d;
		return p.getChild_ln() + " " + silver.core.Pimplode.invoke(null, new StringCatter(","), p.getChild_l()) + " " + p.getChild_rn() + " " + silver.core.Pimplode.invoke(null, new StringCatter(","), p.getChild_r());
	}

	@Test void cons() {
		final OriginContext ctx = new OriginContext(null, null);
		final NDeque r = Pcons.invoke(ctx, new StringCatter("e"), new Pdeque(false, 2, list("x", "y"), 1, list("z")));
		// Here check leaves these counts as they are, which the literal comparison on the next
		// line confirms.
		assertEquals(show(Pcheck.invoke(ctx, 3, list("e", "x", "y"), 1, list("z"))), show(r));
		assertEquals("3 e,x,y 1 z", show(r));
	}
}
