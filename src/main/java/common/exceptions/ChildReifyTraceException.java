/*
 * The child count in the message starts at 1, so childIndex 0 with childCount 3 reads "child 1 of
 * 3".
 */
package common.exceptions;

/** A reify failure in child childIndex (of childCount) of a production. */
public class ChildReifyTraceException extends SilverException {
	public ChildReifyTraceException(final String prodName, final String childName, final int childCount, final int childIndex, final SilverException cause) {
		super("While reifying child " + (childIndex + 1) + " of " + childCount + ", '" + childName + "', of production '" + prodName + "'", cause);
	}
}
