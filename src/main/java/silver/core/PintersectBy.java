/*
 * Keeps the elements of l that a supplied comparison finds in r, in l's order. invoke returns nil
 * for an empty l. Otherwise it asks PcontainsBy whether l's head is in r and makes a one-element
 * or empty list from the answer. It then joins that list with the recursive result for l's tail,
 * using the append member of a Semigroup instance built over Alt_List. Both operands are thunks,
 * so the membership test and the recursion run only when append demands them.
 */
package silver.core;

import common.ConsCell;

public final class PintersectBy {
  public static ConsCell invoke(final common.OriginContext originCtx, final Object eq, final Object l__WHOLE__, final Object r__WHOLE__) {
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
      // Keeps the head if it occurs in r, then appends the intersection of the tail.
      return Pnull.invoke(originCtx, l__WHOLE__).booleanValue() ? ConsCell.nil : ((common.NodeFactory<ConsCell>)common.Util.<common.NodeFactory<ConsCell>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        // Example: l = [1,2,1] and r = [1,3] give [1] ++ ([] ++ ([1] ++ [])) = [1,1]. A value
        // repeated in l is kept as many times as it appears, and r is passed unchanged to every
        // level.
        @Override public final Object eval() { return PcontainsBy.invoke(originCtx, eq, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override public final Object eval() { return Phead.invoke(originCtx, l__WHOLE__); }
        }), r__WHOLE__).booleanValue() ? new ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override public final Object eval() { return Phead.invoke(originCtx, l__WHOLE__); }
        }), ConsCell.nil) : ConsCell.nil; }
      }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        @Override public final Object eval() { return PintersectBy.invoke(originCtx, eq, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override public final Object eval() { return Ptail.invoke(originCtx, l__WHOLE__); }
        }), r__WHOLE__); }
      })}, null);
    } catch(Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:core:intersectBy", t);
    }
  }
  public static final common.NodeFactory<ConsCell> factory = new Factory();
  public static final class Factory extends common.NodeFactory<ConsCell> {
    public Factory() { super(); }
    @Override public final ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PintersectBy.invoke(originCtx, children[0], children[1], children[2]);
    }
    /**
     * Type (a -> a -> Boolean) -> [a] -> [a] -> [a]; the comparison is the first child.
     */
    @Override public final common.AppTypeRep getType() { common.VarTypeRep elemVar = new common.VarTypeRep(); return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), elemVar), elemVar), new common.BaseTypeRep("Boolean"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), elemVar)), new common.AppTypeRep(new common.BaseTypeRep("[]"), elemVar)), new common.AppTypeRep(new common.BaseTypeRep("[]"), elemVar)); }
    @Override public final String toString() { return "silver:core:intersectBy"; }
  }
}
