/*
 * Small helpers for forcing thunks, caching forced array slots, unchecked casts, joining names and
 * building inherited-attribute rows.
 */
package common;

/** Static helpers of the generated code. */
public final class Util {
	private Util() {}

	/** Forces a thunk (and any thunk it yields); other values are returned as they are. */
	@SuppressWarnings("unchecked")
	public static <T> T demand(Object x) {
		// Loops because a thunk's value may itself be a thunk; it stops at the first non-thunk.
		while (x instanceof Thunk) {
			x = ((Thunk<?>) x).eval();
		}
		return (T) x;
	}

	/** Forces a[i] and writes the value back. */
	public static <T> T demandIndex(final Object[] a, final int i) {
		final T v = demand(a[i]);
		// The write-back means later reads of a[i] skip the thunk entirely.
		a[i] = v;
		return v;
	}

	@SuppressWarnings("unchecked")
	public static <T> T uncheckedCast(final Object o) {
		return (T) o;
	}

	/** "a, b" for a list of names, or ifEmpty where there are none. */
	public static String namesToString(final String[] names, final String ifEmpty) {
		return names.length == 0 ? ifEmpty : String.join(", ", names);
	}

	/** An inherited-attribute row of the given size with vals[k] at idx[k]. */
	public static Lazy[] populateInh(final int size, final int[] idx, final Lazy[] vals) {
		final Lazy[] row = new Lazy[size];
		for (int k = 0; k < idx.length; k++) {
			// idx and vals are parallel, and slots not named in idx stay null: size 3, idx {2},
			// vals {v} gives {null, null, v}.
			row[idx[k]] = vals[k];
		}
		return row;
	}
}
