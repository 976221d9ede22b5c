/*
 * Represents a function type's constructor, identified by positional arity and named parameters.
 */
package common;

/** The constructor of a function type with arity positional and the given named parameters. */
public class FunctionTypeRep extends TypeRep {
	public final int arity;
	public final String[] namedParams;

	public FunctionTypeRep(final int arity, final String[] namedParams) {
		this.arity = arity;
		this.namedParams = namedParams;
	}

	@Override
	protected boolean unifyWith(final TypeRep other) {
		// Named parameters must match in the same order, since Arrays.equals compares element by
		// element; names {a, b} do not unify with {b, a}.
		return other instanceof FunctionTypeRep && arity == ((FunctionTypeRep) other).arity
			&& java.util.Arrays.equals(namedParams, ((FunctionTypeRep) other).namedParams);
	}

	@Override
	protected boolean mentions(final VarTypeRep v) {
		return false;
	}

	@Override
	protected String baseString() {
		return "Function" + arity;
	}
}
