/*
 * Main prints the message of this error and exits with code 1 instead of showing a stack trace.
 */
package common.exceptions;

/** An error in the program being run, e.g. a reify type or arity mismatch, or a call of error(). */
public class SilverError extends SilverException {
	public SilverError(final String msg) { super(msg); }
}
