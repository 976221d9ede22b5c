/*
 * Collects every superclass context of a class applied to a type by following each
 * instance-context superclass recursively. The direct contexts come first, and each superclass's
 * own contexts are appended after them. Every recursive call adds the current class name to the
 * visited list, so a cycle in the superclass declarations ends with an empty list instead of
 * recursing forever. A class that the environment lookup does not find contributes nothing.
 * Factory exposes the same function to callers that pass their arguments as an array.
 */
package silver.compiler.definition.type.syntax;

/** Function silver:compiler:definition:type:syntax:transitiveSuperContexts: the superclass contexts of a class for a type, transitively, skipping the classes already visited. */
public final class PtransitiveSuperContexts {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object a0, final Object a1, final Object a2, final Object a3) {
		// Declarations are decorated at the top-level context, with only givenInstanceType
		// supplied.
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// a0 env, a1 the type the class is given for, a2 the class names already visited, a3 the class.
			final common.ConsCell seen = (common.ConsCell) common.Util.demand(a2);
			if (silver.core.Pcontains.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), a3, seen)) {
				return common.ConsCell.nil;
			}
			final common.ConsCell dcls = silver.compiler.definition.env.PgetTypeDcl.invoke(originCtx, a3, a0);
			// Only the first declaration the lookup returns is used, and any others are ignored.
			if (dcls.nil()) {
				return common.ConsCell.nil;
			}
			// The class's superclass contexts for the type, then those of each superclass in turn.
			final common.ConsCell supers = (common.ConsCell) ((common.Node) dcls.head()).decorate(context, common.Util.populateInh(silver.compiler.definition.env.NTypeDclInfo.num_inh_attrs, new int[]{silver.compiler.definition.env.Init.silver_compiler_definition_env_givenInstanceType__ON__silver_compiler_definition_env_TypeDclInfo}, new common.Lazy[]{c -> common.Util.demand(a1)}), null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo);
			// Starts with all the direct contexts, of every kind, and appends each superclass's
			// transitive result in list order. For contexts [B t, C t], the result is [B t, C t],
			// then B's contexts, then C's.
			common.ConsCell result = supers;
			for (common.ConsCell l = supers; !l.nil(); l = l.tail()) {
				// Contexts of any other kind stay in the result but are not followed.
				if (l.head() instanceof silver.compiler.definition.type.PinstContext) {
					final silver.compiler.definition.type.PinstContext c = (silver.compiler.definition.type.PinstContext) l.head();
					result = common.AppendCell.append(result, invoke(originCtx, a0, c.getChild_t(), new common.ConsCell(common.Util.demand(a3), seen), c.getChild_cls()));
				}
			}
			return result;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:syntax:transitiveSuperContexts", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PtransitiveSuperContexts.invoke(originCtx, args[0], args[1], args[2], args[3]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.VarTypeRep()), new common.VarTypeRep()), new common.VarTypeRep()), new common.VarTypeRep()), new common.VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:transitiveSuperContexts";
		}
	}
}
