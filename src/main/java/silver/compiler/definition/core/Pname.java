package silver.compiler.definition.core;

/** Function silver:compiler:definition:core:name. */
public final class Pname {
	public static silver.compiler.definition.core.NName invoke(final common.OriginContext originCtx, final Object a0) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			throw new common.exceptions.SilverInternalError("Function silver:compiler:definition:core:name is not part of this build.");
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:core:name", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NName> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NName> {
		@Override
		public final silver.compiler.definition.core.NName invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return Pname.invoke(originCtx, args[0]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.VarTypeRep()), new common.VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:name";
		}
	}
}
