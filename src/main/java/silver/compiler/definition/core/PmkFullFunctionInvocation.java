/*
 * Builds an application expression from a function expression, a list of positional argument
 * expressions and a list of named-argument pairs. Each list is folded left to right into a
 * snoc-shaped list node. Every node created gets a fresh construction origin from originCtx, and
 * all the punctuation tokens share one location taken from Pname.ambientLocation.
 */
package silver.compiler.definition.core;

/** Function silver:compiler:definition:core:mkFullFunctionInvocation. */
public final class PmkFullFunctionInvocation {
	public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object a0, final Object a1, final Object a2) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// e(args..., name=value...): a0 is the function, a1 the argument expressions, a2 the
			// (name, expression) pairs of the named arguments.
			final silver.core.NLocation loc = Pname.ambientLocation(originCtx);
			// The fold starts from an empty list; if a1 is nil it stays empty.
			Object es = new PemptyAppExprs(originCtx.makeNewConstructionOrigin(true), false);
			for (common.ConsCell l = (common.ConsCell) common.Util.demand(a1); !l.nil(); l = l.tail()) {
				final Object arg = new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, l.headLazy());
				// The first argument turns the empty list into a one-element node, and each later
				// one is appended with a comma token. For [x, y, z] the result is
				// snoc(snoc(one(x), y), z).
				es = es instanceof PemptyAppExprs ? new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, arg) : new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, es, new TComma_t(new common.StringCatter(","), loc), arg);
			}
			Object anns = new PemptyAnnoAppExprs(originCtx.makeNewConstructionOrigin(true), false);
			for (common.ConsCell l = (common.ConsCell) common.Util.demand(a2); !l.nil(); l = l.tail()) {
				// Each element must be a Ppair; if it is not, the cast fails and the catch below
				// wraps the error.
				final silver.core.Ppair p = (silver.core.Ppair) l.head();
				// The pair's first part becomes a qualified name and its second part a present
				// argument, joined by an "=" token.
				final Object ann = new PannoExpr(originCtx.makeNewConstructionOrigin(true), false, PqName.invoke(originCtx, p.getAnno_silver_core_fst()), new TEqual_t(new common.StringCatter("="), loc), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, p.getAnno_silver_core_snd()));
				anns = anns instanceof PemptyAnnoAppExprs ? new PoneAnnoAppExprs(originCtx.makeNewConstructionOrigin(true), false, ann) : new PsnocAnnoAppExprs(originCtx.makeNewConstructionOrigin(true), false, anns, new TComma_t(new common.StringCatter(","), loc), ann);
			}
			// The comma between the positional and named lists is always emitted, even when one or
			// both lists are empty.
			return new Papplication(originCtx.makeNewConstructionOrigin(true), false, a0, new TLParen_t(new common.StringCatter("("), loc), es, new TComma_t(new common.StringCatter(","), loc), anns, new TRParen_t(new common.StringCatter(")"), loc));
		} catch (final Throwable t) {
			// Any failure, including a bad cast or a failing thunk, is rethrown with this
			// function's name attached.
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
