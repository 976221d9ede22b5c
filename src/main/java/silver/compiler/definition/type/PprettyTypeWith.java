/*
 * Decorates a type with a caller-chosen list as its boundVariables inherited attribute and reads
 * back typepp. The printed names of type variables can therefore depend on that list. Callers
 * reach it either directly, as PprettyType does, or through Factory.
 */
package silver.compiler.definition.type;

/** Function silver:compiler:definition:type:prettyTypeWith: the type a0 printed (its typepp) with the type variables a1 as its bound variables. */
public final class PprettyTypeWith {
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object a0, final Object a1) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// The decoration must happen before typepp is read, because typepp on a skolem, for
			// example, reads boundVariables, and that value exists only once decorateWith supplies
			// it. a1 is forced first, while a0 is handed to decorateWith as is.
			return NType.decorateWith(a0, Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type, common.Util.demand(a1)).synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:prettyTypeWith", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// args[0] is the type and args[1] is the bound-variable list, in that order.
			return PprettyTypeWith.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.VarTypeRep()), new common.VarTypeRep()), new common.VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:prettyTypeWith";
		}
	}
}
