/*
 * Builds a call to a function given by its name string, with positional arguments only. It wraps
 * the name as a qualified-name base expression and delegates to PmkFullFunctionInvocation with no
 * named arguments.
 */
package silver.compiler.definition.core;

/** Function silver:compiler:definition:core:mkStrFunctionInvocation. */
public final class PmkStrFunctionInvocation {
	public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object a0, final Object a1) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// The function named a0 (a full name) applied to the argument expressions a1.
			return PmkFullFunctionInvocation.invoke(originCtx, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, PqName.invoke(originCtx, a0)), a1, common.ConsCell.nil);
		} catch (final Throwable t) {
			// Failures are rethrown with this function's name on top of any trace from the
			// delegate call.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:core:mkStrFunctionInvocation", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Uses args[0] as the name and args[1] as the argument list.
			return PmkStrFunctionInvocation.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.VarTypeRep()), new common.VarTypeRep()), new common.VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:mkStrFunctionInvocation";
		}
	}
}
