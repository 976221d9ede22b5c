/*
 * Holds one cell of a lazy list; the value forced on read is written back, so each head and tail
 * is forced at most once, and the shared nil cell ends every list.
 */
package common;

/** A cell of a lazy list; head and tail may be thunks and are forced only when read. */
public class ConsCell {
	public static final ConsCell nil = new ConsCell(null, null);

	private Object head;
	private Object tail;

	public ConsCell(final Object head, final Object tail) {
		this.head = head;
		this.tail = tail;
	}

	public boolean nil() {
		// Emptiness is identity with nil, so a separately built cell with null fields is not
		// empty.
		return this == nil;
	}

	public Object head() {
		return head = Util.demand(headLazy());
	}

	/** The head as stored, unforced. */
	public Object headLazy() {
		if (nil()) {
			throw new common.exceptions.SilverError("Requested head of empty list");
		}
		return head;
	}

	public ConsCell tail() {
		if (nil()) {
			throw new common.exceptions.SilverError("Requested tail of empty list");
		}
		final ConsCell t = Util.demand(tail);
		tail = t;
		return t;
	}

	public int length() {
		int n = 0;
		// Walks the whole list, forcing every tail on the way.
		for (ConsCell c = this; !c.nil(); c = c.tail()) {
			n++;
		}
		return n;
	}
}
