/*
 * Wraps a strategy translation in a call to silver:core:just, building an Expr for the function
 * invocation with s as its only argument. The Factory exposes the same function to the runtime: it
 * reads args[0], ignores named arguments, and reports a one-argument function type from a type
 * variable to a type variable.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// Function silver:compiler:extension:strategyattr:asPartial.
public final class PasPartial {
	// The partial form of a total translation s: silver:core:just(s).
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object s) {
		// The argument list is a one-element cons list, s followed by nil. s is passed on without
		// being forced.
		return silver.compiler.definition.core.PmkStrFunctionInvocation.invoke(originCtx, new common.StringCatter("silver:core:just"), new common.ConsCell(s, common.ConsCell.nil));
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PasPartial.invoke(originCtx, args[0]);
		}

		@Override
		public final TypeRep getType() {
			// Arity 1 with no named parameters, applied to two type variables: one for the
			// argument and one for the result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:asPartial";
		}
	}
}
