/*
 * Works like freshInhSet, except that the kind given to freshTyVar is PstarKind. Callers can use
 * invoke directly or use factory as a value; the factory's invoke ignores whatever arguments it is
 * given.
 */
package silver.compiler.definition.type;

/** Function silver:compiler:definition:type:freshType: a type variable of kind * not seen before. */
public final class PfreshType {
	public static silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// Every call builds a new PstarKind node and a new PvarType around whatever freshTyVar
			// returns, so no two calls return the same object.
			return new PvarType(((common.NodeFactory<?>) Init.global_freshTyVar.eval()).invoke(originCtx, new Object[]{new PstarKind()}, null));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:freshType", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
		@Override
		public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PfreshType.invoke(originCtx);
		}

		@Override
		public final common.TypeRep getType() {
			// The result type is left as an unconstrained variable rather than being fixed to
			// Type.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{}), new common.VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:freshType";
		}
	}
}
