/*
 * Runs the computation on the first eval only; later evals return the stored result.
 */
package common;

/** A suspended computation, evaluated at most once; later evals return the cached value. */
public class Thunk<T> {
	public interface Evaluable<T> {
		T eval();
	}

	private Evaluable<? extends T> computation;
	private T value;

	public Thunk(final Evaluable<? extends T> computation) {
		this.computation = computation;
	}

	public T eval() {
		if (computation != null) {
			value = computation.eval();
			// Null marks the thunk as evaluated; if the computation throws, this line is never
			// reached and a later eval retries.
			computation = null;
		}
		return value;
	}

	/** A lazy value that yields the undecorated tree of a lazily decorated one. */
	public static Object transformUndecorate(final Object lazyDecorated) {
		return new Thunk<Object>(() -> ((DecoratedNode) Util.demand(lazyDecorated)).undecorate());
	}
}
