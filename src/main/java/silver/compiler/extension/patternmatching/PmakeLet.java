/*
 * Builds the syntax tree of a let expression with one binding, so that callers can wrap an
 * expression o in a binding of the name s, typed t, to e. All the tokens share one location, and
 * each tree node gets its own new construction origin from originCtx.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// Function silver:compiler:extension:patternmatching:makeLet.
public final class PmakeLet {
	// let s :: t = e in o end
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object s, final Object t, final Object e, final Object o) {
		// Every token built below is given this same location l.
		final silver.core.NLocation l = silver.core.PbogusLoc.invoke(originCtx);
		// The false arguments are isUniqueInvocation. s becomes a name only when the binding's
		// name child is demanded. t is wrapped as a typerep type expression, while e and o are
		// inserted exactly as given.
		return new silver.compiler.modification.let_fix.Pletp_c(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.modification.let_fix.TLet_kwd(new common.StringCatter("let"), l),
			new silver.compiler.modification.let_fix.PassignListSingle(originCtx.makeNewConstructionOrigin(true), false,
				new silver.compiler.modification.let_fix.PassignExpr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(() -> silver.compiler.definition.core.Pname.invoke(originCtx, s)),
					new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), l), new silver.compiler.definition.type.syntax.PtyperepTypeExpr(originCtx.makeNewConstructionOrigin(true), false, t),
					new silver.compiler.definition.core.TEqual_t(new common.StringCatter("="), l), e)),
			new silver.compiler.modification.let_fix.TIn_kwd(new common.StringCatter("in"), l), o, new silver.compiler.definition.core.TEnd_kwd(new common.StringCatter("end"), l));
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// args must be in the order s, t, e, o; namedArgs is ignored.
			return PmakeLet.invoke(originCtx, args[0], args[1], args[2], args[3]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { }), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:makeLet";
		}
	}
}
