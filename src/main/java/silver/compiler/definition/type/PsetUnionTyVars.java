/*
 * Unions two lists of type variables with silver:core:unionBy, using the eq member of the TyVar Eq
 * instance as the equality test. PsetUnionTyVarsAll folds this function over a list of lists
 * through its factory.
 */
package silver.compiler.definition.type;

/** Function silver:compiler:definition:type:setUnionTyVars. */
public final class PsetUnionTyVars {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object tv1, final Object tv2) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// Each call builds a fresh instance of the Eq dictionary just to fetch its eq member.
			// Both lists are passed to unionBy exactly as received.
			return silver.core.PunionBy.invoke(originCtx, new Isilver_core_Eq_silver_compiler_definition_type_TyVar().getMember_eq(), tv1, tv2);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:setUnionTyVars", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PsetUnionTyVars.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// The declared type is [TyVar] -> [TyVar] -> [TyVar]. The neighbouring functions in
			// this package leave their argument and result types as type variables instead.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:setUnionTyVars";
		}
	}
}
