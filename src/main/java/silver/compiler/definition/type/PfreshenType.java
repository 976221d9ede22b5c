/*
 * Renames variables in a type. freshTyVars produces a list from a1, map turns each entry into a
 * PvarType, zipVarsAndTypesIntoSubstitution pairs a1 with those types, and performRenaming applies
 * the resulting substitution to a0.
 */
package silver.compiler.definition.type;

/** Function silver:compiler:definition:type:freshenType: the type a0 with the type variables a1 renamed to fresh ones of the same kinds. */
public final class PfreshenType {
	public static silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object a0, final Object a1) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// The zip pairs the n-th variable of a1 with the n-th new PvarType, so the two lists
			// must line up in order. For example, with a1 = [a, b] and fresh [c, d], a maps to c
			// and b maps to d.
			return PperformRenaming.invoke(originCtx, a0, PzipVarsAndTypesIntoSubstitution.invoke(originCtx, a1, new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{PvarType.factory, PfreshTyVars.invoke(originCtx, a1)}, null)));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:freshenType", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
		@Override
		public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// args[0] is the type to rename and args[1] is the variable list; named arguments are
			// ignored.
			return PfreshenType.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.VarTypeRep()), new common.VarTypeRep()), new common.VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:freshenType";
		}
	}
}
