/*
 * Builds a lambda expression tree from a list of (name, type) pairs and a body expression. The
 * pairs are first copied out of the list into an array list, then folded from last to first into a
 * chain of lambda parameter cells that ends in an empty cell. The chain and the body become the
 * lambda node. The Factory exposes this as a two-argument function, for callers that reach it
 * through the runtime.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// Function silver:compiler:extension:implicit_monads:buildMultiLambda.
public final class PbuildMultiLambda {
	// The lambda \n1::t1 n2::t2 ... -> body over the (name, type) pairs in names.
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object names, final Object body) {
		// One location l is made per call and shared by every :: token built below.
		final silver.core.NLocation l = silver.core.PbogusLoc.invoke(originCtx);
		final java.util.List<Object> ps = new java.util.ArrayList<>();
		// names is forced and walked cell by cell, copying the heads into ps. The heads are not
		// forced until the loop below needs them.
		for (common.ConsCell c = (common.ConsCell) common.Util.demand(names); !c.nil(); c = c.tail()) {
			ps.add(c.head());
		}
		// The empty parameter cell ends the chain, so an empty names list gives a lambda with no
		// parameters.
		Object params = new silver.compiler.modification.lambda_fn.PlambdaRHSNil(originCtx.makeNewConstructionOrigin(true), false);
		// Walking backwards keeps source order. For pairs (x,t1),(y,t2), k=1 wraps y around Nil
		// and k=0 wraps x around that, giving x then y.
		for (int k = ps.size() - 1; k >= 0; k--) {
			// Each element must force to an NPair: fst is the name, handed lazily to Pname; snd is
			// the type, given to PtyperepTypeExpr.
			final silver.core.NPair p = (silver.core.NPair) common.Util.demand(ps.get(k));
			params = new silver.compiler.modification.lambda_fn.PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false,
				new silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(() -> silver.compiler.definition.core.Pname.invoke(originCtx, p.getAnno_silver_core_fst())),
					new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), l), new silver.compiler.definition.type.syntax.PtyperepTypeExpr(originCtx.makeNewConstructionOrigin(true), false, p.getAnno_silver_core_snd())),
				params);
		}
		return new silver.compiler.modification.lambda_fn.Plambdap(originCtx.makeNewConstructionOrigin(true), false, params, body);
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// args[0] is the names list and args[1] the body; namedArgs is ignored.
			return PbuildMultiLambda.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public final TypeRep getType() {
			// Two-argument function type whose argument and result types are all left as type
			// variables.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:buildMultiLambda";
		}
	}
}
