/*
 * Identity function: invoke forces its argument with common.Util.demand and returns the evaluated
 * value, so a lazy argument comes back as its result rather than as the thunk. Any failure while
 * forcing is wrapped in a TraceException naming silver:core:id.
 */
package silver.core;

public final class Pid {
  public static Object invoke(final common.OriginContext originCtx, final Object a__WHOLE__) {
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
      return common.Util.demand(a__WHOLE__);
    } catch(Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:core:id", t);
    }
  }
  public static final common.NodeFactory<? extends Object> factory = new Factory();
  public static final class Factory extends common.NodeFactory<Object> {
    public Factory() { super(); }
    @Override public final Object invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return Pid.invoke(originCtx, children[0]);
    }
    /**
     * Type a -> a, with one fresh variable shared by the parameter and the result.
     */
    @Override public final common.AppTypeRep getType() { common.VarTypeRep valueVar = new common.VarTypeRep(); return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), valueVar), valueVar); }
    @Override public final String toString() { return "silver:core:id"; }
  }
}
