/*
 * Built from the production and annotation names, with the inner failure kept as the cause.
 */
package common.exceptions;

/** A reify failure in an annotation of a production. */
public class AnnotationReifyTraceException extends SilverException {
	public AnnotationReifyTraceException(final String prodName, final String annoName, final SilverException cause) {
		super("While reifying annotation '" + annoName + "' of production '" + prodName + "'", cause);
	}
}
