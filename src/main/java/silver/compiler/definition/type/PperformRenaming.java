/*
 * Renames a type by decorating a0 with a1 as its substitution inherited attribute and reading the
 * flatRenamed synthesized attribute. For an ntOrDecType this always yields another ntOrDecType.
 */
package silver.compiler.definition.type;

/** Function silver:compiler:definition:type:performRenaming: the type a0 with each type variable bound by a1 replaced once by its binding. */
public final class PperformRenaming {
	/**
	 * a1 is forced before decoration, while a0 is passed to NType.decorateWith as given. Any
	 * failure is rewrapped as a TraceException naming this function.
	 */
	public static silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object a0, final Object a1) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			return NType.decorateWith(a0, Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type, common.Util.demand(a1)).synthesized(Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:performRenaming", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();

	/**
	 * The factory maps args[0] and args[1] onto a0 and a1 and ignores named arguments.
	 * PperformSubstitution and PpolyType call this through invoke and invokePartial.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
		@Override
		public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PperformRenaming.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.VarTypeRep()), new common.VarTypeRep()), new common.VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:performRenaming";
		}
	}
}
