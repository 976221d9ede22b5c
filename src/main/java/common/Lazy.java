/*
 * Defines the shape of an attribute equation: a function from the evaluating DecoratedNode to a
 * value, with an optional source location.
 */
package common;

/**
 * An attribute equation: evaluated with the DecoratedNode it is evaluated for (or, for an inherited
 * equation, the node that supplies it).
 */
@FunctionalInterface
public interface Lazy {
	Object eval(DecoratedNode context);

	/** Where the equation stands in the grammar's source, when the generator recorded it. */
	default silver.core.NLocation getSourceLocation() {
		return null;
	}
}
