/*
 * Builds an expression that applies fun to args with no named arguments, by delegating to
 * mkFullFunctionInvocation. Factory adapts the same call to a positional argument array.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// Function silver:compiler:extension:implicit_monads:buildApplication.
public final class PbuildApplication {
	// The application fun(args...).
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object fun, final Object args) {
		// ConsCell.nil supplies the empty list of named arguments.
		return silver.compiler.definition.core.PmkFullFunctionInvocation.invoke(originCtx, fun, args, common.ConsCell.nil);
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// args[0] is fun and args[1] is args; namedArgs is never read.
			return PbuildApplication.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public final TypeRep getType() {
			// A two-parameter function whose parameters and result are all type variables.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:buildApplication";
		}
	}
}
