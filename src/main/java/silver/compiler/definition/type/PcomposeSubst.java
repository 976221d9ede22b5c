/*
 * Composes two substitutions by forcing both arguments, appending their binding lists and choosing
 * the good or bad result form. Factory exposes the same function through the generic NodeFactory
 * call path.
 */
package silver.compiler.definition.type;

/** Function silver:compiler:definition:type:composeSubst: the bindings of a0 followed by those of a1; failed when either failed, with the errors of both. */
public final class PcomposeSubst {
	/**
	 * Either argument may be a thunk, so each is forced with demand before its binding list is
	 * read.
	 */
	public static silver.compiler.definition.type.NSubstitution invoke(final common.OriginContext originCtx, final Object a0, final Object a1) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			final NSubstitution s1 = (NSubstitution) common.Util.demand(a0);
			final NSubstitution s2 = (NSubstitution) common.Util.demand(a1);
			final common.ConsCell sublst = common.AppendCell.append(NSubstitution.sublst(s1), NSubstitution.sublst(s2));
			if (s1 instanceof PgoodSubst && s2 instanceof PgoodSubst) {
				return new PgoodSubst(sublst);
			}
			// The errors of a0 come before those of a1; an argument that is not a PbadSubst
			// contributes an empty list.
			return new PbadSubst(sublst, common.AppendCell.append(s1 instanceof PbadSubst ? ((PbadSubst) s1).getChild_errs() : common.ConsCell.nil, s2 instanceof PbadSubst ? ((PbadSubst) s2).getChild_errs() : common.ConsCell.nil));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:composeSubst", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NSubstitution> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NSubstitution> {
		/**
		 * Takes the two positional arguments from args and ignores namedArgs.
		 */
		@Override
		public final silver.compiler.definition.type.NSubstitution invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PcomposeSubst.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.VarTypeRep()), new common.VarTypeRep()), new common.VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:composeSubst";
		}
	}
}
