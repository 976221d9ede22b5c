/*
 * Rebuilds a context with a type function applied to each of its type children. invoke fixes a1
 * into performSubstitution and passes the result to mapTypes, which the renaming function in this
 * package also calls with its own mapping. mapTypes forces the context, tests it against each
 * context production in turn, and returns a new node of the same production. Children that name an
 * attribute or class are kept as they are.
 */
package silver.compiler.definition.type;

/** Function silver:compiler:definition:type:performContextSubstitution: the context a0 with the substitution a1 applied to each type in it. */
public final class PperformContextSubstitution {
	public static silver.compiler.definition.type.NContext invoke(final common.OriginContext originCtx, final Object a0, final Object a1) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// Partial application at position 1 fixes the substitution and leaves a function of
			// the type alone, which is the shape mapTypes expects for sub.
			return mapTypes(originCtx, a0, PperformSubstitution.factory.invokePartial(new int[]{1}, new Object[]{a1}));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:performContextSubstitution", t);
		}
	}

	/** The context a0 with sub applied to each type in it. */
	static silver.compiler.definition.type.NContext mapTypes(final common.OriginContext originCtx, final Object a0, final common.NodeFactory<NType> sub) {
		// The argument may arrive as an unevaluated thunk, so it is forced before the instanceof
		// tests can see its production.
		final Object c = common.Util.demand(a0);
		// subAll applies sub to every element of a list of types through the List Functor's map,
		// with sub fixed as map's first argument. It is used only for the args children.
		final common.NodeFactory<common.ConsCell> subAll = new silver.core.Isilver_core_Functor_List().getMember_map().invokePartial(new int[]{0}, new Object[]{sub});
		if (c instanceof PinstContext) {
			// The class child is kept, and only the type t is mapped.
			return new PinstContext(((PinstContext) c).getChild_cls(), sub.invoke(originCtx, new Object[]{((PinstContext) c).getChild_t()}, null));
		}
		if (c instanceof PinhOccursContext) {
			final PinhOccursContext o = (PinhOccursContext) c;
			// The attribute child is kept. The args list goes through subAll element by element,
			// and the atty and ntty types each go through sub.
			return new PinhOccursContext(o.getChild_attr(), subAll.invoke(originCtx, new Object[]{o.getChild_args()}, null), sub.invoke(originCtx, new Object[]{o.getChild_atty()}, null), sub.invoke(originCtx, new Object[]{o.getChild_ntty()}, null));
		}
		if (c instanceof PsynOccursContext) {
			final PsynOccursContext o = (PsynOccursContext) c;
			// Handled as in the inherited case, plus inhs, which is passed to sub whole rather
			// than through subAll.
			return new PsynOccursContext(o.getChild_attr(), subAll.invoke(originCtx, new Object[]{o.getChild_args()}, null), sub.invoke(originCtx, new Object[]{o.getChild_atty()}, null), sub.invoke(originCtx, new Object[]{o.getChild_inhs()}, null), sub.invoke(originCtx, new Object[]{o.getChild_ntty()}, null));
		}
		if (c instanceof PannoOccursContext) {
			final PannoOccursContext o = (PannoOccursContext) c;
			return new PannoOccursContext(o.getChild_attr(), subAll.invoke(originCtx, new Object[]{o.getChild_args()}, null), sub.invoke(originCtx, new Object[]{o.getChild_atty()}, null), sub.invoke(originCtx, new Object[]{o.getChild_ntty()}, null));
		}
		if (c instanceof PinhSubsetContext) {
			// Both sides, i1 and i2, go through sub, and nothing else is kept.
			return new PinhSubsetContext(sub.invoke(originCtx, new Object[]{((PinhSubsetContext) c).getChild_i1()}, null), sub.invoke(originCtx, new Object[]{((PinhSubsetContext) c).getChild_i2()}, null));
		}
		// A type error context mentions no type.
		return (NContext) c;
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NContext> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NContext> {
		@Override
		public final silver.compiler.definition.type.NContext invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// args[0] is the context and args[1] the substitution; namedArgs is not read.
			return PperformContextSubstitution.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// The same shape as the renaming function's type: a two-argument function over three
			// unconstrained type variables.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.VarTypeRep()), new common.VarTypeRep()), new common.VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:performContextSubstitution";
		}
	}
}
