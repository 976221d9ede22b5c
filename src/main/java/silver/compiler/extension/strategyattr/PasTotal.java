/*
 * Turns a partial strategy translation back into a total one by building the attribute-access
 * expression s.silver:core:fromJust. It makes a dot token and a qualified-name attribute
 * occurrence and joins them with s in an access node. The Factory maps args[0] to t and args[1] to
 * s, and reports a two-argument type over type variables.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// Function silver:compiler:extension:strategyattr:asTotal.
public final class PasTotal {
	// The total form, at type t, of a partial translation s (a Maybe<t>): s.silver:core:fromJust.
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object t, final Object s) {
		// The constructed dot token needs a location. It is taken from bogusLoc because this
		// access is built rather than parsed from source.
		final silver.core.NLocation l = silver.core.PbogusLoc.invoke(originCtx);
		// Each constructed node gets a fresh construction origin from originCtx. The attribute
		// name sits inside a Thunk, so the qualified-name node is built only when it is demanded.
		return new silver.compiler.definition.core.Paccess(originCtx.makeNewConstructionOrigin(true), false, s, new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), l),
			new silver.compiler.definition.core.PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(() -> silver.compiler.definition.core.PqName.invoke(originCtx, new common.StringCatter("silver:core:fromJust")))));
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Argument order matters: the type comes first and the partial expression second,
			// matching invoke's parameters.
			return PasTotal.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:asTotal";
		}
	}
}
