/*
 * Concatenates two lazy lists without walking the first list up front.
 */
package common;

/** Lazy list concatenation. */
public final class AppendCell {
	private AppendCell() {}

	/** a ++ b; a's cells are copied only as the result is walked. */
	public static ConsCell append(final ConsCell a, final ConsCell b) {
		if (a.nil()) {
			return b;
		}
		if (b.nil()) {
			return a;
		}
		// Example: [1,2] ++ [3] gives cell 1 with a thunk that later yields cell 2, whose thunk
		// returns b itself unchanged.
		return new ConsCell(a.headLazy(), new Thunk<ConsCell>(() -> append(a.tail(), b)));
	}
}
