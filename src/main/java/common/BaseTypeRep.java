/*
 * Represents a named type constant that unifies only with a constant of the identical name and
 * contains no type variables.
 */
package common;

/** A named type constant: "Integer", "[]", "silver:core:Maybe", ... */
public class BaseTypeRep extends TypeRep {
	public final String name;

	public BaseTypeRep(final String name) {
		this.name = name;
	}

	@Override
	protected boolean unifyWith(final TypeRep other) {
		return other instanceof BaseTypeRep && name.equals(((BaseTypeRep) other).name);
	}

	@Override
	protected boolean mentions(final VarTypeRep v) {
		return false;
	}

	@Override
	protected String baseString() {
		return name;
	}
}
