/*
 * Thrown for runtime faults, such as an unknown AST or generator kind.
 */
package common.exceptions;

/** A fault of the generated code or the runtime itself ("Unification failed.", a false claim to forward). */
public class SilverInternalError extends SilverException {
	public SilverInternalError(final String msg) { super(msg); }
}
