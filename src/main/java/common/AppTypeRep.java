/*
 * Represents a type application; two applications unify only when both their constructors and
 * their arguments unify, and a variable check resolves and searches both parts.
 */
package common;

/** A type constructor applied to one argument. */
public class AppTypeRep extends TypeRep {
	public final TypeRep ctor;
	public final TypeRep arg;

	public AppTypeRep(final TypeRep ctor, final TypeRep arg) {
		this.ctor = ctor;
		this.arg = arg;
	}

	@Override
	protected boolean unifyWith(final TypeRep other) {
		// Anything that is not an application fails at once, so a constructor is never unified
		// against a plain constant.
		return other instanceof AppTypeRep && unify(ctor, ((AppTypeRep) other).ctor) && unify(arg, ((AppTypeRep) other).arg);
	}

	@Override
	protected boolean mentions(final VarTypeRep v) {
		return ctor.resolve().mentions(v) || arg.resolve().mentions(v);
	}

	@Override
	protected String baseString() {
		return toString();
	}
}
