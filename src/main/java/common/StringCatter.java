/*
 * Represents text as a binary tree of pieces, so concatenation only links the two parts and copies
 * nothing. toString walks the leaves left to right with an explicit stack, caches the text and
 * drops the children. length, equals and hashCode all go through toString, so any of them triggers
 * the flattening.
 */
package common;

/** A string value; concatenation only joins the two parts, and the text is built once when read. */
public class StringCatter {
	private String text;
	private StringCatter left;
	private StringCatter right;

	public StringCatter(final String text) {
		this.text = text;
	}

	public StringCatter(final StringCatter left, final StringCatter right) {
		this.left = left;
		this.right = right;
	}

	@Override
	public String toString() {
		if (text == null) {
			final StringBuilder sb = new StringBuilder();
			final java.util.ArrayDeque<StringCatter> todo = new java.util.ArrayDeque<>();
			todo.push(this);
			while (!todo.isEmpty()) {
				final StringCatter s = todo.pop();
				if (s.text != null) {
					sb.append(s.text);
				} else {
					// right is pushed before left so left pops first. Using a stack instead of
					// recursion keeps long concatenation chains from overflowing the call stack.
					todo.push(s.right);
					todo.push(s.left);
				}
			}
			text = sb.toString();
			// With the subtrees dropped they can be collected; a non-null text now marks the value
			// as flattened.
			left = right = null;
		}
		return text;
	}

	public int length() {
		return toString().length();
	}

	/** Equal to another StringCatter or a String with the same text. */
	@Override
	public boolean equals(final Object o) {
		return (o instanceof StringCatter || o instanceof String) && toString().equals(o.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}
}
