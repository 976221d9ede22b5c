/*
 * Represents the type of a decorated tree; it unifies only with another decorated type whose inner
 * types unify, and a variable check resolves the inner type and searches it.
 */
package common;

/** The type of a decorated tree of the given nonterminal type. */
public class DecoratedTypeRep extends TypeRep {
	public final TypeRep decoratedType;

	public DecoratedTypeRep(final TypeRep decoratedType) {
		this.decoratedType = decoratedType;
	}

	@Override
	protected boolean unifyWith(final TypeRep other) {
		return other instanceof DecoratedTypeRep && unify(decoratedType, ((DecoratedTypeRep) other).decoratedType);
	}

	@Override
	protected boolean mentions(final VarTypeRep v) {
		return decoratedType.resolve().mentions(v);
	}

	@Override
	protected String baseString() {
		return "Decorated " + decoratedType;
	}
}
