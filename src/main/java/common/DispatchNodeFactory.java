/*
 * Turns a function into one that takes its trailing arguments first and returns the function still
 * awaiting the leading ones.
 */
package common;

/**
 * Takes the trailing arguments of f first: invoking it gives the function of f's leading
 * openLeadingParams parameters.
 */
public class DispatchNodeFactory<T> extends NodeFactory<NodeFactory<T>> {
	private final NodeFactory<T> f;
	private final int openLeadingParams;

	public DispatchNodeFactory(final NodeFactory<T> f, final int openLeadingParams) {
		this.f = f;
		this.openLeadingParams = openLeadingParams;
	}

	@Override
	public NodeFactory<T> invoke(final OriginContext originCtx, final Object[] trailing, final Object[] namedArgs) {
		final int[] positions = new int[trailing.length];
		for (int k = 0; k < positions.length; k++) {
			// Example: with openLeadingParams 1 and trailing {b, c}, positions are {1, 2}, so the
			// result takes a single argument for position 0.
			positions[k] = openLeadingParams + k;
		}
		return f.invokePartial(positions, trailing);
	}

	@Override
	public TypeRep getType() {
		return f.getType();
	}

	@Override
	public String toString() {
		return f.toString();
	}
}
