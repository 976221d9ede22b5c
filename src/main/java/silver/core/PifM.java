/*
 * Monadic conditional: runs a Boolean-producing computation through the bind member of the given
 * CBind dictionary, then continues with one of two monadic branches. The continuation is an
 * anonymous NodeFactory that forces its single argument as a Boolean and then forces only the
 * chosen branch, so the other branch's thunk is never evaluated by it. The Factory captures the
 * dictionary once and passes it on every call, together with the three children in the order
 * condition, then-branch, else-branch.
 */
package silver.core;

public final class PifM {
  public static Object invoke(final common.OriginContext originCtx, final CBind bind, final Object c__WHOLE__, final Object t__WHOLE__, final Object e__WHOLE__) {
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
      // Binds the monadic condition and picks the branch from its Boolean result.
      return ((common.NodeFactory<Object>)common.Util.uncheckedCast(bind.getMember_bind())).invoke(originCtx, new Object[] {c__WHOLE__, new common.NodeFactory<Object>() {
        @Override public final Object invoke(final common.OriginContext originCtx, final Object[] args, final Object[] annotations) {
          // Example: if the bound value is true, t__WHOLE__ is demanded and becomes the
          // continuation's result; false demands e__WHOLE__ instead. A non-Boolean argument fails
          // the cast.
          return ((Boolean)common.Util.demandIndex(args, 0)).booleanValue() ? common.Util.demand(t__WHOLE__) : common.Util.demand(e__WHOLE__);
        }
        @Override public final common.TypeRep getType() { new common.VarTypeRep(); new common.VarTypeRep(); return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("Boolean")), new common.AppTypeRep(new common.BaseTypeRep("b4107"), new common.BaseTypeRep("b4109"))); }
        @Override public final String toString() { return "lambda at silver:core:Bind.sv:26:10"; }
      }}, null);
    } catch(Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:core:ifM", t);
    }
  }
  /**
   * Each call creates a new Factory bound to this dictionary; nothing is cached.
   */
  public static final common.NodeFactory<? extends Object> getFactory(final CBind bind) { return new Factory(bind); }
  public static final class Factory extends common.NodeFactory<Object> {
    public final CBind d_silver_core_Bind_a0;
    public Factory(final CBind bind) { super(); this.d_silver_core_Bind_a0 = bind; }
    @Override public final Object invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PifM.invoke(originCtx, d_silver_core_Bind_a0, children[0], children[1], children[2]);
    }
    /**
     * Type m Boolean -> m r -> m r -> m r, where m and r are fresh variables shared across every
     * position.
     */
    @Override public final common.AppTypeRep getType() { common.VarTypeRep monadVar = new common.VarTypeRep(); common.VarTypeRep resultVar = new common.VarTypeRep(); return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.AppTypeRep(monadVar, new common.BaseTypeRep("Boolean"))), new common.AppTypeRep(monadVar, resultVar)), new common.AppTypeRep(monadVar, resultVar)), new common.AppTypeRep(monadVar, resultVar)); }
    @Override public final String toString() { return "silver:core:ifM"; }
  }
}
