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
		return this == nil;
	}

	public Object head() {
		return head = Util.demand(head);
	}

	/** The head as stored, unforced. */
	public Object headLazy() {
		return head;
	}

	public ConsCell tail() {
		final ConsCell t = Util.demand(tail);
		tail = t;
		return t;
	}

	public int length() {
		int n = 0;
		for (ConsCell c = this; !c.nil(); c = c.tail()) {
			n++;
		}
		return n;
	}
}
