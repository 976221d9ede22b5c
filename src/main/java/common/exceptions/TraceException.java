/*
 * Adds context such as a list element's index while keeping the original error as the cause.
 */
package common.exceptions;

/** Wraps an error with the name of the function or child being evaluated when it surfaced. */
public class TraceException extends SilverException {
	public TraceException(final String msg, final Throwable cause) { super(msg, cause); }
}
