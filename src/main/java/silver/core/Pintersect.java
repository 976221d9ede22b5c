/*
 * Computes the intersection of two lists under the equality from a CEq dictionary. invoke wraps
 * eq.getMember_eq() in a thunk, so the member is read only if PintersectBy needs it, and passes
 * both lists through unchanged. The result is whatever PintersectBy builds. The Factory holds the
 * dictionary given to getFactory and supplies it along with children 0 and 1.
 */
package silver.core;

import common.ConsCell;

public final class Pintersect {
  public static ConsCell invoke(final common.OriginContext originCtx, final CEq eq, final Object l__WHOLE__, final Object r__WHOLE__) {
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
      return PintersectBy.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        @Override public final Object eval() { return common.Util.uncheckedCast(eq.getMember_eq()); }
      }), l__WHOLE__, r__WHOLE__);
    } catch(Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:core:intersect", t);
    }
  }
  public static final common.NodeFactory<ConsCell> getFactory(final CEq eq) { return new Factory(eq); }
  public static final class Factory extends common.NodeFactory<ConsCell> {
    public final CEq d_silver_core_Eq_a0;
    public Factory(final CEq eq) { super(); this.d_silver_core_Eq_a0 = eq; }
    @Override public final ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return Pintersect.invoke(originCtx, d_silver_core_Eq_a0, children[0], children[1]);
    }
    /**
     * Type [a] -> [a] -> [a], with one element variable shared by both inputs and the result.
     */
    @Override public final common.AppTypeRep getType() { common.VarTypeRep elemVar = new common.VarTypeRep(); return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), elemVar)), new common.AppTypeRep(new common.BaseTypeRep("[]"), elemVar)), new common.AppTypeRep(new common.BaseTypeRep("[]"), elemVar)); }
    @Override public final String toString() { return "silver:core:intersect"; }
  }
}
