/*
 * Turns a case expression into plain code. It takes the scrutinee expressions es, the rule list
 * ml, a fallback expression, the expected result type and the environment, and returns the
 * expression that tries the rules. Once no scrutinee is left, PbuildMatchWhenConditionals does the
 * work. Otherwise PcompilePatternGroups does it, receiving the rules as grouped by
 * PsplitPatternGroups. The nested Factory exposes the same function as a value that takes
 * positional arguments.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// Function silver:compiler:extension:patternmatching:compileCaseExpr.
public final class PcompileCaseExpr {
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object es, final Object ml, final Object failExpr, final Object retType, final Object env) {
		// With no scrutinee left, the rules' remaining conditions choose the result; otherwise the
		// rules are split into groups by their first pattern and the groups compiled in order.
		if (((common.ConsCell) common.Util.demand(es)).nil()) {
			return PbuildMatchWhenConditionals.invoke(originCtx, ml, failExpr);
		}
		// The grouping is wrapped in a Thunk, so PsplitPatternGroups runs only if
		// PcompilePatternGroups demands it.
		return PcompilePatternGroups.invoke(originCtx, es, new common.Thunk<Object>(() -> PsplitPatternGroups.invoke(originCtx, ml, env)), failExpr, retType, env);
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// args must hold at least five entries, in the order es, ml, failExpr, retType, env;
			// namedArgs is ignored.
			return PcompileCaseExpr.invoke(originCtx, args[0], args[1], args[2], args[3], args[4]);
		}

		@Override
		public final TypeRep getType() {
			// All five arguments and the result are fresh type variables, so this declared type
			// places no constraint on them.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] { }), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:compileCaseExpr";
		}
	}
}
