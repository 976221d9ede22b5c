/*
 * Tests the silver.core list library by calling its functions directly through their static invoke
 * methods, with one shared empty OriginContext. The list helper builds cons lists from Java
 * arguments. toJavaList turns results back into Java lists so they can be compared with List.of.
 * fn wraps Java lambdas as function values for the higher-order functions. Expected failures are
 * checked by searching the messages of each exception's whole cause chain.
 */
package silver.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** List primitives, transforms, search, set-like operations and sorting. */
class ListTest {
	/**
	 * Every generated function needs the runtime set up first; BeforeAll does this once for the
	 * class, before any test runs.
	 */
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	static final OriginContext ctx = new OriginContext(null, null);

	/**
	 * Builds the list from the last element back, so xs[0] ends up as the head: list(1, 2, 3) is 1
	 * : (2 : (3 : nil)). With no arguments the result is ConsCell.nil.
	 */
	static ConsCell list(final Object... xs) {
		ConsCell c = ConsCell.nil;
		for (int i = xs.length - 1; i >= 0; i--) {
			c = new ConsCell(xs[i], c);
		}
		return c;
	}

	/**
	 * Demands the list first because a result may still be a thunk. Nested cons cells are
	 * converted recursively, and StringCatter heads become String so they compare equal to plain
	 * strings in List.of.
	 */
	static List<Object> toJavaList(final Object l) {
		final List<Object> r = new ArrayList<>();
		for (ConsCell c = (ConsCell) Util.demand(l); !c.nil(); c = c.tail()) {
			final Object h = c.head();
			r.add(h instanceof ConsCell ? toJavaList(h) : h instanceof StringCatter ? h.toString() : h);
		}
		return r;
	}

	/**
	 * Arguments reach the lambda as the positional array and may be thunks, so each lambda demands
	 * what it reads. The origin context and the named arguments are ignored, and getType gives a
	 * fresh VarTypeRep every time.
	 */
	static <T> NodeFactory<T> fn(final java.util.function.Function<Object[], T> f) {
		return new NodeFactory<T>() {
			@Override
			public T invoke(final OriginContext originCtx, final Object[] args, final Object[] named) {
				return f.apply(args);
			}

			@Override
			public TypeRep getType() {
				return new VarTypeRep();
			}
		};
	}

	/**
	 * Demands the value and unboxes it; anything other than an Integer throws a
	 * ClassCastException.
	 */
	static int i(final Object x) {
		return (Integer) Util.demand(x);
	}

	/**
	 * Integer equality on the first two arguments, used as the comparison for the By variants
	 * below.
	 */
	static final NodeFactory<Boolean> eqInt = fn(a -> i(a[0]) == i(a[1]));

	/**
	 * Appends the message of t and of every cause, one per line, so a check finds text however
	 * deeply it was wrapped.
	 */
	static String messages(Throwable t) {
		String s = "";
		for (; t != null; t = t.getCause()) s += t.getMessage() + "\n";
		return s;
	}

	@Test void listPrimitivesAndFolds() {
		assertEquals(3, PlistLength.invoke(ctx, list(1, 2, 3)));
		assertTrue(Pnull.invoke(ctx, ConsCell.nil));
		final NodeFactory<Object> f = fn(a -> "f(" + Util.demand(a[0]) + "," + Util.demand(a[1]) + ")");
		// Only the last element goes to g; the others fold in from the right with f: g(3), then
		// f(2, g(3)), then f(1, f(2, g(3))).
		assertEquals("f(1,f(2,g(3)))", PfoldrLastElem.invoke(ctx, f, fn(a -> "g(" + Util.demand(a[0]) + ")"), list(1, 2, 3)));
		final Throwable t = org.junit.jupiter.api.Assertions.assertThrows(RuntimeException.class, () -> Pfoldl1.invoke(ctx, f, ConsCell.nil));
		// Walks down to the first SilverError, or to the innermost cause if there is none.
		Throwable c = t;
		while (c.getCause() != null && !(c instanceof common.exceptions.SilverError)) {
			c = c.getCause();
		}
		assertEquals("Applying foldl1 to empty list.", c.getMessage());
		// the empty list's head and tail report, so last([]) does too
		assertTrue(messages(org.junit.jupiter.api.Assertions.assertThrows(RuntimeException.class, () -> Plast.invoke(ctx, ConsCell.nil))).contains("Requested tail of empty list"));
		// foldr stops early: the first element answers, the failing tail is never read
		assertEquals(1, Pfoldr.invoke(ctx, fn(a -> Util.demand(a[0])), 0, new ConsCell(1, new common.Thunk<Object>(() -> { throw new AssertionError(); }))));
	}

	@Test void listTransforms() {
		// take 2 keeps the first two of three elements, and their order is unchanged.
		assertEquals(List.of("a", "b"), toJavaList(Ptake.invoke(ctx, 2, list(new StringCatter("a"), new StringCatter("b"), new StringCatter("c")))));
		final ConsCell e = PenumerateFrom.invoke(ctx, 3, list("a", "b"));
		// Numbering starts at 3, so the second pair, for "b", has fst 4.
		assertEquals(4, ((Afst) e.tail().head()).getAnno_silver_core_fst());
		// The subsets come out in this fixed order: [], [2], [1], [1, 2].
		assertEquals(List.of(List.of(), List.of(2), List.of(1), List.of(1, 2)), toJavaList(PpowerSet.invoke(ctx, list(1, 2))));
		// fst holds the elements that satisfy the predicate and snd holds the rest, each in its
		// original order.
		final NPair p = Ppartition.invoke(ctx, fn(a -> i(a[0]) % 2 == 0), list(1, 2, 3, 4));
		assertEquals(List.of(2, 4), toJavaList(((Afst) p).getAnno_silver_core_fst()));
		assertEquals(List.of(1, 3), toJavaList(((Asnd) p).getAnno_silver_core_snd()));
	}

	@Test void searchAndAssociationLists() {
		// The position is zero-based and refers to the first match: 3 first appears at index 1. A
		// value that never appears gives -1.
		assertEquals(1, PpositionOf.invoke(ctx, new Isilver_core_Eq_Integer(), 3, list(5, 3, 3)));
		assertEquals(-1, PpositionOf.invoke(ctx, new Isilver_core_Eq_Integer(), 4, list(5, 3, 3)));
		final ConsCell pairs = list(new Ppair(false, 1, new StringCatter("a")), new Ppair(false, 2, new StringCatter("b")), new Ppair(false, 1, new StringCatter("c")));
		// Key 1 occurs twice, and lookupBy returns just the snd of the first pair, "a". lookupAll
		// returns every match in list order, "a" then "c".
		assertEquals("a", ((Pjust) PlookupBy.invoke(ctx, eqInt, 1, pairs)).getChild__G_0().toString());
		assertEquals(List.of("a", "c"), toJavaList(PlookupAll.invoke(ctx, new Isilver_core_Eq_Integer(), 1, pairs)));
	}

	@Test void setLikeOperations() {
		// Every element equal to 2 is removed, not only the first one.
		assertEquals(List.of(1), toJavaList(PremoveBy.invoke(ctx, eqInt, 2, list(2, 1, 2))));
		// In the result, the first list's elements that are missing from the second (1 and 3) come
		// before the whole second list (2 and 4).
		assertEquals(List.of(1, 3, 2, 4), toJavaList(PunionBy.invoke(ctx, eqInt, list(1, 2, 3), list(2, 4))));
		// Duplicates from the first list are kept: both 1s stay, because 1 appears in the second
		// list.
		assertEquals(List.of(1, 1), toJavaList(PintersectBy.invoke(ctx, eqInt, list(1, 1, 2), list(1, 3))));
		// unions merges the inner lists and drops repeats, so [1, 1] and [2, 1] give [1, 2].
		assertEquals(List.of(1, 2), toJavaList(Punions.invoke(ctx, new Isilver_core_Eq_Integer(), list(list(1, 1), list(2, 1)))));
	}

	@Test void sorting() {
		final ConsCell a = list(new Ppair(false, 1, "first"), new Ppair(false, 3, "first"));
		final ConsCell b = list(new Ppair(false, 2, "second"), new Ppair(false, 3, "second"));
		// Merging on fst with <=, the result is (1, first), (2, second), (3, first), (3, second).
		// On the tie at 3 the element from a comes first, so the third element's snd is "first".
		final ConsCell m = PmergeBy.invoke(ctx, fn(x -> i(((Afst) Util.demand(x[0])).getAnno_silver_core_fst()) <= i(((Afst) Util.demand(x[1])).getAnno_silver_core_fst())), a, b);
		assertEquals("first", ((Asnd) m.tail().tail().head()).getAnno_silver_core_snd());
		assertEquals(List.of(1, 2, 3, 5), toJavaList(Psort.invoke(ctx, new Isilver_core_Ord_Integer(), list(5, 2, 3, 1))));
		// sortByHelp is asked for 3 elements of a two-element list. Forcing the result with length
		// reaches for a head that does not exist.
		assertTrue(messages(org.junit.jupiter.api.Assertions.assertThrows(RuntimeException.class, () -> PsortByHelp.invoke(ctx, fn(x -> i(x[0]) <= i(x[1])), list(3, 1), 3).length())).contains("Requested head of empty list"));
	}
}
