/*
 * Decides whether two types share a monad by unifying their type constructors under an existing
 * substitution. It returns both the verdict and the extended substitution as a pair, so callers
 * can carry on threading the substitution.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// Function silver:compiler:extension:implicit_monads:monadsMatch.
public final class PmonadsMatch {
	// Whether the monads of ty1 and ty2 unify under subst, with subst extended by that unification.
	public static silver.core.NPair invoke(final OriginContext originCtx, final Object ty1, final Object ty2, final Object subst) {
		// Both monads have the current substitution applied before unifying, so variables already
		// bound in subst are compared through their bindings. Example: if ty1 = appType(M,
		// Integer), ty2 = appType(V, String) and subst binds V to M, then both sides become M and
		// unification succeeds.
		final silver.compiler.definition.type.NSubstitution s = silver.compiler.definition.type.Punify.invoke(originCtx,
			silver.compiler.definition.type.PperformSubstitution.invoke(originCtx, PmonadOfType.invoke(originCtx, ty1, null), subst),
			silver.compiler.definition.type.PperformSubstitution.invoke(originCtx, PmonadOfType.invoke(originCtx, ty2, null), subst));
		// The first component negates the unifier's failure attribute. The second is subst
		// composed with the unifier, and it is built whether or not unification failed, so the
		// flag is the only sign of failure.
		return new silver.core.Ppair(false, !(Boolean) s.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution),
			silver.compiler.definition.type.PcomposeSubst.invoke(originCtx, subst, s));
	}

	public static final NodeFactory<silver.core.NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NPair> {
		@Override
		public final silver.core.NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// The arguments are ty1, ty2 and subst, in that order.
			return PmonadsMatch.invoke(originCtx, args[0], args[1], args[2]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:monadsMatch";
		}
	}
}
