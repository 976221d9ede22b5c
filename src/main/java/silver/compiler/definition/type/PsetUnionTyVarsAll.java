/*
 * Merges a list of type-variable lists into one list with a right fold. Each inner list is unioned
 * with the accumulated result through PsetUnionTyVars.factory, and the fold starts from the empty
 * list.
 */
package silver.compiler.definition.type;

/** Function silver:compiler:definition:type:setUnionTyVarsAll: the union of the lists of type variables in a0. */
public final class PsetUnionTyVarsAll {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object a0) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// With an empty outer list the result is nil. With [[a],[b,a]] the fold computes
			// setUnionTyVars([a], setUnionTyVars([b,a], nil)). The cast narrows foldr's result to
			// the list type.
			return (common.ConsCell) silver.core.Pfoldr.invoke(originCtx, PsetUnionTyVars.factory, common.ConsCell.nil, a0);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:setUnionTyVarsAll", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PsetUnionTyVarsAll.invoke(originCtx, args[0]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.VarTypeRep()), new common.VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:setUnionTyVarsAll";
		}
	}
}
