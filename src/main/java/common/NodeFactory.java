package common;

/** A function value: invoked with lazy positional arguments and (for annotations or named parameters) named ones. */
public abstract class NodeFactory<T> implements Typed {
	public NodeFactory() {}

	public abstract T invoke(OriginContext originCtx, Object[] args, Object[] namedArgs);

	@Override
	public abstract TypeRep getType();

	/** The function of the remaining positional arguments, with args[positions[k]] = values[k]. */
	public NodeFactory<T> invokePartial(final int[] positions, final Object[] values) {
		final NodeFactory<T> f = this;
		return new NodeFactory<T>() {
			@Override
			public T invoke(final OriginContext originCtx, final Object[] rest, final Object[] namedArgs) {
				final Object[] all = new Object[positions.length + rest.length];
				final boolean[] given = new boolean[all.length];
				for (int k = 0; k < positions.length; k++) {
					all[positions[k]] = values[k];
					given[positions[k]] = true;
				}
				for (int i = 0, r = 0; i < all.length; i++) {
					if (!given[i]) {
						all[i] = rest[r++];
					}
				}
				return f.invoke(originCtx, all, namedArgs);
			}

			@Override
			public TypeRep getType() {
				return dropParameters(f.getType(), positions);
			}

			@Override
			public String toString() {
				return f.toString();
			}
		};
	}

	/**
	 * The function whose positional arguments fill the named slots open[k], with the named slots
	 * filled[k] given values[k]; further positional arguments go to this function's own.
	 */
	public NodeFactory<T> invokeNamedPartial(final int[] open, final int[] filled, final Object[] values) {
		final NodeFactory<T> f = this;
		final int nFilled = filled == null ? 0 : filled.length;
		return new NodeFactory<T>() {
			@Override
			public T invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final Object[] named = new Object[open.length + nFilled];
				for (int k = 0; k < nFilled; k++) {
					named[filled[k]] = values[k];
				}
				for (int k = 0; k < open.length; k++) {
					named[open[k]] = args[k];
				}
				return f.invoke(originCtx, java.util.Arrays.copyOfRange(args, open.length, args.length), named);
			}

			@Override
			public TypeRep getType() {
				final java.util.List<TypeRep> parts = spine(f.getType());
				final int own = parts.get(0) instanceof FunctionTypeRep ? ((FunctionTypeRep) parts.get(0)).arity : 0;
				TypeRep t = new FunctionTypeRep(open.length + own, new String[0]);
				for (int k = 0; k < open.length; k++) {
					t = new AppTypeRep(t, new VarTypeRep());
				}
				for (int i = 1; i <= own; i++) {
					t = new AppTypeRep(t, parts.get(i));
				}
				return new AppTypeRep(t, parts.get(parts.size() - 1));
			}

			@Override
			public String toString() {
				return f.toString();
			}
		};
	}

	/** The arguments of a type application spine, the head first. */
	static java.util.List<TypeRep> spine(TypeRep t) {
		final java.util.LinkedList<TypeRep> parts = new java.util.LinkedList<>();
		t = t.resolve();
		while (t instanceof AppTypeRep) {
			parts.addFirst(((AppTypeRep) t).arg);
			t = ((AppTypeRep) t).ctor.resolve();
		}
		parts.addFirst(t);
		return parts;
	}

	/** The function type fn without the positional parameters at the given indices. */
	static TypeRep dropParameters(final TypeRep fn, final int[] positions) {
		final java.util.List<TypeRep> parts = spine(fn);
		if (!(parts.get(0) instanceof FunctionTypeRep)) {
			return fn;
		}
		final FunctionTypeRep head = (FunctionTypeRep) parts.get(0);
		TypeRep t = new FunctionTypeRep(head.arity - positions.length, head.namedParams);
		for (int i = 1; i < parts.size(); i++) {
			boolean dropped = false;
			for (final int p : positions) {
				dropped |= p == i - 1;
			}
			if (!dropped && i < parts.size() - 1) {
				t = new AppTypeRep(t, parts.get(i));
			}
		}
		return new AppTypeRep(t, parts.get(parts.size() - 1));
	}
}
