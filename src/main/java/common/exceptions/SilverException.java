/*
 * Carries a message and an optional cause; reifyChecked and Main walk the cause chain to collect
 * messages.
 */
package common.exceptions;

/** Base of every error the generated code raises or catches; unchecked, since Lazy.eval and invoke declare none. */
public class SilverException extends RuntimeException {
	public SilverException(final String msg) { super(msg); }
	public SilverException(final String msg, final Throwable cause) { super(msg, cause); }
}
