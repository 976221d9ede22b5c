/*
 * A type variable whose binding is stored in place; it prints as "a" followed by a counter value
 * taken at creation.
 */
package common;

/** A unification variable; unify binds it in place. */
public class VarTypeRep extends TypeRep {
	private static int counter = 0;
	private final int id = counter++;
	private TypeRep binding;

	public VarTypeRep() {}

	@Override
	protected TypeRep resolve() {
		// Rewrites the binding to its fully resolved end, so a chain of variables is walked only
		// once.
		return binding == null ? this : (binding = binding.resolve());
	}

	/** Binds this free variable to t, unless t mentions it. */
	boolean bind(final TypeRep t) {
		// Occurs check: binding a to a list of a would make an infinite type, so it fails.
		if (t.mentions(this)) {
			return false;
		}
		binding = t;
		return true;
	}

	@Override
	protected boolean unifyWith(final TypeRep other) {
		return bind(other);
	}

	@Override
	protected boolean mentions(final VarTypeRep v) {
		return this == v;
	}

	@Override
	protected String baseString() {
		return "a" + id;
	}
}
