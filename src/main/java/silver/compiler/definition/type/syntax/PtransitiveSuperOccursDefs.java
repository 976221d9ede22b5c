/*
 * Lists the occurs declarations that an instance's class implies for its type through its
 * superclass contexts. Each inherited, synthesized or annotation occurs context becomes an
 * occursSuperDcl tied back to the instance. Each instance context leads to a recursive call on a
 * derived superclass instance, whose results are added in place. A visited list of fullNames stops
 * cycles, and a failed declaration lookup yields an empty list. Results keep the order of the
 * contexts, depth-first, and are turned into a cons list at the end. Factory forwards array
 * arguments to invoke.
 */
package silver.compiler.definition.type.syntax;

/** Function silver:compiler:definition:type:syntax:transitiveSuperOccursDefs: the occurs declarations that the superclass contexts of an instance's class imply for its type, transitively, skipping the classes already visited. */
public final class PtransitiveSuperOccursDefs {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object a0, final Object a1, final Object a2, final Object a3) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// a0 env, a1 the type the instance is for, a2 the class names already visited, a3 the instance (InstDclInfo).
			final silver.compiler.definition.env.NInstDclInfo inst = (silver.compiler.definition.env.NInstDclInfo) common.Util.demand(a3);
			final common.StringCatter fn = (common.StringCatter) inst.decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo);
			final common.ConsCell seen = (common.ConsCell) common.Util.demand(a2);
			// A fullName that was already visited returns an empty list, which ends a cycle of
			// superclass declarations.
			if (silver.core.Pcontains.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), fn, seen)) {
				return common.ConsCell.nil;
			}
			final common.ConsCell dcls = silver.compiler.definition.env.PgetTypeDcl.invoke(originCtx, fn, a0);
			if (dcls.nil()) {
				return common.ConsCell.nil;
			}
			// The superclass contexts of the instance's class, for the type.
			final common.ConsCell supers = (common.ConsCell) ((common.Node) dcls.head()).decorate(context, common.Util.populateInh(silver.compiler.definition.env.NTypeDclInfo.num_inh_attrs, new int[]{silver.compiler.definition.env.Init.silver_compiler_definition_env_givenInstanceType__ON__silver_compiler_definition_env_TypeDclInfo}, new common.Lazy[]{c -> common.Util.demand(a1)}), null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo);
			final java.util.List<Object> result = new java.util.ArrayList<>();
			for (common.ConsCell l = supers; !l.nil(); l = l.tail()) {
				final Object c = l.head();
				// Only these three occurs kinds and instance contexts are handled. Every other
				// kind of context is skipped and adds nothing.
				if (c instanceof silver.compiler.definition.type.PinhOccursContext || c instanceof silver.compiler.definition.type.PsynOccursContext || c instanceof silver.compiler.definition.type.PannoOccursContext) {
					// The attribute occurs, with its type, on the type of this instance.
					final common.Node oc = (common.Node) c;
					// Takes the context's children at positions 0 and 2 without forcing them
					// through typed getters. The source grammar and location come from the
					// instance, so anything reported against the declaration points at it.
					result.add(new silver.compiler.definition.env.PoccursSuperDcl(oc.getChild(0), oc.getChild(2), inst, inst.getAnno_silver_compiler_definition_env_sourceGrammar(), inst.getAnno_silver_compiler_definition_env_sourceLocation()));
				} else if (c instanceof silver.compiler.definition.type.PinstContext) {
					// The occurrences that the superclass of this instance implies.
					final silver.compiler.definition.type.PinstContext ic = (silver.compiler.definition.type.PinstContext) c;
					final silver.compiler.definition.env.NInstDclInfo sup = new silver.compiler.definition.env.PinstSuperDcl(ic.getChild_cls(), inst, inst.getAnno_silver_compiler_definition_env_sourceGrammar(), inst.getAnno_silver_compiler_definition_env_sourceLocation());
					// Recurses with the superclass's type, a derived instance and this fullName
					// added to the visited list. The results go in at this position, so for
					// contexts [occ1, C, occ2] the order is occ1, then C's occurrences, then occ2.
					for (common.ConsCell r = invoke(originCtx, a0, ic.getChild_t(), new common.ConsCell(fn, seen), sup); !r.nil(); r = r.tail()) {
						result.add(r.head());
					}
				}
			}
			// Builds the cons list from the back so it keeps the ArrayList order. An empty
			// ArrayList gives nil.
			common.ConsCell out = common.ConsCell.nil;
			for (int k = result.size() - 1; k >= 0; k--) {
				out = new common.ConsCell(result.get(k), out);
			}
			return out;
		} catch (final Throwable t) {
			// Any failure, including one from a recursive call, is rethrown with this function's
			// name in the trace.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:syntax:transitiveSuperOccursDefs", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PtransitiveSuperOccursDefs.invoke(originCtx, args[0], args[1], args[2], args[3]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.VarTypeRep()), new common.VarTypeRep()), new common.VarTypeRep()), new common.VarTypeRep()), new common.VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:transitiveSuperOccursDefs";
		}
	}
}
