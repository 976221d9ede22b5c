/*
 * Takes a message built by the caller; TopNode throws it for inherited attributes demanded at the
 * root.
 */
package common.exceptions;

/** An attribute was demanded that has no equation (or a collection attribute without a base). */
public class MissingDefinitionException extends SilverException {
	public MissingDefinitionException(final String msg) { super(msg); }
}
