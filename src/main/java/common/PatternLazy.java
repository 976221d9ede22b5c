/*
 * Defines a match arm evaluated directly with its context and scrutinee.
 */
package common;

/** One arm of a pattern match, run at once with a fresh binding of the context and the scrutinee. */
public abstract class PatternLazy<S, R> {
	public abstract R eval(DecoratedNode context, S scrutinee);
}
