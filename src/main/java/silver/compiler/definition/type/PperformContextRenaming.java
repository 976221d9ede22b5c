package silver.compiler.definition.type;

/** Function silver:compiler:definition:type:performContextRenaming: the context a0 with each type in it renamed by a1, as performRenaming renames a type. */
public final class PperformContextRenaming {
	public static silver.compiler.definition.type.NContext invoke(final common.OriginContext originCtx, final Object a0, final Object a1) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			final Object c = common.Util.demand(a0);
			final common.NodeFactory<NType> sub = PperformRenaming.factory.invokePartial(new int[]{1}, new Object[]{a1});
			final common.NodeFactory<common.ConsCell> subAll = new silver.core.Isilver_core_Functor_List().getMember_map().invokePartial(new int[]{0}, new Object[]{sub});
			if (c instanceof PinstContext) {
				return new PinstContext(((PinstContext) c).getChild_cls(), PperformRenaming.invoke(originCtx, ((PinstContext) c).getChild_t(), a1));
			}
			if (c instanceof PinhOccursContext) {
				final PinhOccursContext o = (PinhOccursContext) c;
				return new PinhOccursContext(o.getChild_attr(), subAll.invoke(originCtx, new Object[]{o.getChild_args()}, null), PperformRenaming.invoke(originCtx, o.getChild_atty(), a1), PperformRenaming.invoke(originCtx, o.getChild_ntty(), a1));
			}
			if (c instanceof PsynOccursContext) {
				final PsynOccursContext o = (PsynOccursContext) c;
				return new PsynOccursContext(o.getChild_attr(), subAll.invoke(originCtx, new Object[]{o.getChild_args()}, null), PperformRenaming.invoke(originCtx, o.getChild_atty(), a1), PperformRenaming.invoke(originCtx, o.getChild_inhs(), a1), PperformRenaming.invoke(originCtx, o.getChild_ntty(), a1));
			}
			if (c instanceof PannoOccursContext) {
				final PannoOccursContext o = (PannoOccursContext) c;
				return new PannoOccursContext(o.getChild_attr(), subAll.invoke(originCtx, new Object[]{o.getChild_args()}, null), PperformRenaming.invoke(originCtx, o.getChild_atty(), a1), PperformRenaming.invoke(originCtx, o.getChild_ntty(), a1));
			}
			if (c instanceof PinhSubsetContext) {
				return new PinhSubsetContext(PperformRenaming.invoke(originCtx, ((PinhSubsetContext) c).getChild_i1(), a1), PperformRenaming.invoke(originCtx, ((PinhSubsetContext) c).getChild_i2(), a1));
			}
			// A type error context mentions no type.
			return (NContext) c;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:performContextRenaming", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NContext> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NContext> {
		@Override
		public final silver.compiler.definition.type.NContext invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PperformContextRenaming.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.VarTypeRep()), new common.VarTypeRep()), new common.VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:performContextRenaming";
		}
	}
}
