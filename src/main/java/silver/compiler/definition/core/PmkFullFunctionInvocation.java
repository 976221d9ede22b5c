package silver.compiler.definition.core;

/** Function silver:compiler:definition:core:mkFullFunctionInvocation. */
public final class PmkFullFunctionInvocation {
	public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object a0, final Object a1, final Object a2) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			throw new common.exceptions.SilverInternalError("Function silver:compiler:definition:core:mkFullFunctionInvocation is not part of this build.");
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:core:mkFullFunctionInvocation", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PmkFullFunctionInvocation.invoke(originCtx, args[0], args[1], args[2]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.VarTypeRep()), new common.VarTypeRep()), new common.VarTypeRep()), new common.VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:mkFullFunctionInvocation";
		}
	}
}
