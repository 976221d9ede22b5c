/*
 * A token value carrying its lexeme and location. Its runtime type is the base type named by the
 * concrete terminal's getName, and it prints as its lexeme.
 */
package common;

import silver.core.NLocation;

/** A terminal (token) value: its lexeme and where it was found. */
public abstract class Terminal implements Typed {
	public final StringCatter lexeme;
	public final NLocation location;

	public Terminal(final StringCatter lexeme, final NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}

	/** The terminal's full name. */
	public abstract String getName();

	@Override
	public TypeRep getType() {
		return new BaseTypeRep(getName());
	}

	@Override
	public String toString() {
		return lexeme.toString();
	}
}
