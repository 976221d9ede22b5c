/*
 * Spot-checks silver.core library functions through their generated Java entry points: Maybe and
 * Either helpers, fixpoint, functor and monad helpers, numeric algebra, and Eq and Ord instances.
 * Arguments come from ListTest's shared helpers, with fn wrapping a Java lambda whose arguments
 * arrive in an array and list building a cons list, and toJavaList turns results back for
 * comparison. Type class dictionaries are passed explicitly as instance objects.
 */
package silver.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static silver.core.ListTest.ctx;
import static silver.core.ListTest.fn;
import static silver.core.ListTest.i;
import static silver.core.ListTest.toJavaList;
import static silver.core.ListTest.list;

import common.ConsCell;
import common.StringCatter;
import common.Util;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Maybe/Either helpers, combinators, functor and monad helpers, numbers, Eq/Ord instances. */
class DataTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@Test void maybeAndEitherHelpers() {
		assertEquals(List.of(1, 3), toJavaList(PcatMaybes.invoke(ctx, list(new Pjust(false, 1), new Pnothing(false), new Pjust(false, 3)))));
		// fromLeft on a Right returns the default 0.
		assertEquals(0, PfromLeft.invoke(ctx, new Pright(false, 4), 0));
		// The Lefts 1 and 2 go to fst in order and the Right a goes to snd.
		final NPair p = PpartitionEithers.invoke(ctx, list(new Pleft(false, 1), new Pright(false, new StringCatter("a")), new Pleft(false, 2)));
		assertEquals(List.of(1, 2), toJavaList(((Afst) p).getAnno_silver_core_fst()));
		assertEquals(List.of("a"), toJavaList(((Asnd) p).getAnno_silver_core_snd()));
		// mfixMaybe gets a function that ignores its argument and returns just 1, so the result is
		// just 1.
		assertEquals(1, ((Pjust) PmfixMaybe.invoke(ctx, fn(a -> new Pjust(false, 1)))).getChild__G_0());
	}

	@Test void functionCombinators() {
		// Halving from 8 gives 4, 2, 1, 0 and then 0 again; the Integer Eq instance spots the
		// repeat, so the fixpoint is 0.
		assertEquals(0, Pfixpoint.invoke(ctx, new Isilver_core_Eq_Integer(), fn(a -> i(a[0]) / 2), 8));
	}

	@Test void functorAndMonadHelpers() {
		// flap applies each function in the list to 5: 5 + 1 is 6 and 5 * 10 is 50.
		final ConsCell r = (ConsCell) Pflap.invoke(ctx, new Isilver_core_Functor_List(), list(fn(a -> i(a[0]) + 1), fn(a -> i(a[0]) * 10)), 5);
		assertEquals(List.of(6, 50), toJavaList(r));
		// when_ with false gives pure unit, a just of unit, without using the nothing action.
		final NMaybe w = (NMaybe) Pwhen_.invoke(ctx, new Isilver_core_Applicative_silver_core_Maybe(), false, new Pnothing(false));
		assertTrue(((Pjust) w).getChild__G_0() instanceof Punit);
		// flatMap's concat and the list Alt stay lazy: a failing tail is never read
		final common.Thunk<Object> fails = new common.Thunk<>(() -> { throw new AssertionError("forced"); });
		// The list's tail after 3 is a thunk that throws if forced; each element maps to a
		// one-element list.
		final Object mapped = PflatMap.invoke(ctx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), fn(a -> new ConsCell(a[0], ConsCell.nil)), new ConsCell(1, new ConsCell(2, new ConsCell(3, fails))));
		// Taking 2 reads only the first two results, so the throwing tail is never forced.
		assertEquals(List.of(1, 2), toJavaList(Ptake.invoke(ctx, 2, mapped)));
		// alt joins [1] with the failing thunk; head reads 1 without forcing the second list.
		assertEquals(1, Phead.invoke(ctx, new Isilver_core_Alt_List().getMember_alt().invoke(ctx, new Object[] {list(1), fails}, null)));
	}

	@Test void numericAlgebra() {
		// gcd of 12 and 18 is 6, and below lcm of 4 and 6 is 4 * 6 / 2 = 12.
		assertEquals(6, Pgcd.invoke(ctx, new Isilver_core_Eq_Integer(), new Isilver_core_EuclideanRing_Integer(), 12, 18));
		assertEquals(12, Plcm.invoke(ctx, new Isilver_core_Eq_Integer(), new Isilver_core_EuclideanRing_Integer(), 4, 6));
		// mpower repeats ab three times under String concatenation.
		assertEquals("ababab", Pmpower.invoke(ctx, new Isilver_core_Monoid_String(), new StringCatter("ab"), 3).toString());
	}


	@Test void eqAndOrdInstances() {
		// Lists compare element by element: 1 equals 1, then 2 is below 3, so lte holds.
		assertTrue(new Isilver_core_Ord_List_a0(new Isilver_core_Ord_Integer()).getMember_lte().invoke(ctx, new Object[] {list(1, 2), list(1, 3)}, null));
		// Comparing 3 with 5 gives -2, the same as 3 - 5.
		assertEquals(-2, new Isilver_core_Ord_Integer().getMember_compare().invoke(ctx, new Object[] {3, 5}, null));
		final CEq eqPair = new Isilver_core_Eq_silver_core_Pair_a0_a1(new Isilver_core_Eq_Integer(), new Isilver_core_Eq_String());
		// The pairs differ only in their second component, a against b, so eq is false.
		assertFalse(eqPair.getMember_eq().invoke(ctx, new Object[] {new Ppair(false, 1, new StringCatter("a")), new Ppair(false, 1, new StringCatter("b"))}, null));
	}

	@Test void justDefinesIsJustAndFromJust() {
		// fromMaybe returns the just's 5 and ignores the default 0.
		assertEquals(5, PfromMaybe.invoke(ctx, 0, new Pjust(false, 5)));
		// orElse keeps the first Maybe when it is a just.
		assertEquals(1, ((Pjust) PorElse.invoke(ctx, new Pjust(false, 1), new Pnothing(false))).getChild__G_0());
	}

	@Test void eqSuppliesNeq() {
		final StringCatter x = new StringCatter("x");
		final PterminalDescriptor a = new PterminalDescriptor(x, ConsCell.nil, x, new Ploc(x, 1, 0, 1, 1, 0, 1));
		// Same fields as a except the location; neq is true, so the location takes part in
		// equality.
		final PterminalDescriptor b = new PterminalDescriptor(x, ConsCell.nil, x, new Ploc(x, 2, 0, 2, 1, 5, 6));
		assertTrue(new Isilver_core_Eq_silver_core_TerminalDescriptor().getMember_neq().invoke(ctx, new Object[] {a, b}, null));
	}
}
