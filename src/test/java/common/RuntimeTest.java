/*
 * Exercises the runtime support classes directly, with no compiled grammar source involved. The
 * list helper and the minus factory are shared by the tests, and init runs the compiler's global
 * initialisation once before any of them. The tests cover cons lists, thunks, string concatenation
 * nodes, appended lists, partial application and type unification.
 */
package common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RuntimeTest {
	@BeforeAll
	static void init() {
		silver.compiler.Main.initAll();
	}

	/**
	 * Conses from the last element backwards, so the list keeps argument order: list(1, 2, 3) puts
	 * 3 on nil, then 2, then 1. No arguments give nil.
	 */
	static ConsCell list(final Object... xs) {
		ConsCell l = ConsCell.nil;
		for (int i = xs.length - 1; i >= 0; i--) {
			l = new ConsCell(xs[i], l);
		}
		return l;
	}

	/**
	 * Subtracts the second positional argument from the first, reading each through
	 * Util.demandIndex; named arguments are ignored. getType returns a new type variable, so the
	 * factory has no fixed signature.
	 */
	static final NodeFactory<Object> minus = new NodeFactory<Object>() {
		@Override
		public Object invoke(final OriginContext ctx, final Object[] args, final Object[] named) {
			return (Integer) Util.demandIndex(args, 0) - (Integer) Util.demandIndex(args, 1);
		}

		@Override
		public TypeRep getType() {
			return new VarTypeRep();
		}
	};

	@Test
	void foldrRunsThroughTheRuntime() {
		// foldr(-, 0, [1,2,3]) = 1 - (2 - (3 - 0)) = 2
		final OriginContext ctx = new OriginContext(null, null);
		assertEquals(2, silver.core.Pfoldr.invoke(ctx, minus, 0, list(1, 2, 3)));
	}

	@Test
	void thunksRunOnceAndListsStayLazy() {
		final int[] runs = {0};
		// The counter is held in an array so the lambda can change it; it stays 1 after the head
		// read and the direct demand, so the thunk's result is cached.
		final Thunk<Object> t = new Thunk<>(() -> ++runs[0]);
		// The tail thunk throws if evaluated, so reading only the head shows the cell leaves its
		// tail unforced.
		final ConsCell l = new ConsCell(t, new Thunk<Object>(() -> { throw new IllegalStateException("tail forced"); }));
		assertEquals(1, l.head());
		assertEquals(1, Util.<Object>demand(t));
		assertEquals(1, runs[0]);
		assertEquals("ab", new StringCatter(new StringCatter("a"), new StringCatter("b")).toString());
		assertTrue(new StringCatter("x").equals("x"));
		assertEquals(3, AppendCell.append(list(1), list(2, 3)).length());
	}

	@Test
	void partialApplicationFillsTheGivenPositions() {
		// invokePartial fixes the first argument: 10 - x; the dispatch form fixes the trailing one: x - 4
		final OriginContext ctx = new OriginContext(null, null);
		// Position 0 is fixed to 10, then 3 is supplied: 10 - 3 = 7. Below, 4 is fixed at index 1
		// and 9 is supplied later: 9 - 4 = 5.
		assertEquals(7, minus.invokePartial(new int[] {0}, new Object[] {10}).invoke(ctx, new Object[] {3}, null));
		assertEquals(5, new DispatchNodeFactory<>(minus, 1).invoke(ctx, new Object[] {4}, null).invoke(ctx, new Object[] {9}, null));
	}

	@Test
	void unificationBindsVariables() {
		final VarTypeRep a = new VarTypeRep();
		final TypeRep listOfA = new AppTypeRep(new BaseTypeRep("[]"), a);
		// This binds a to Integer, so listOfA prints as [Integer], and the next unify fails
		// because a is already Integer.
		assertTrue(TypeRep.unify(listOfA, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Integer"))));
		assertEquals("[Integer]", listOfA.toString());
		assertFalse(TypeRep.unify(a, new BaseTypeRep("String")));
		final VarTypeRep b = new VarTypeRep();
		// Binding b to a list of b would give an infinite type, so unify returns false.
		assertFalse(TypeRep.unify(b, new AppTypeRep(new BaseTypeRep("[]"), b)));
	}
}
