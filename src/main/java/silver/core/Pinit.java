/*
 * Returns a list without its last element, built lazily. invoke checks whether the tail is empty;
 * if it is, the result is nil. Otherwise it returns a ConsCell whose head thunk reads the list's
 * head and whose tail thunk calls invoke again on the list's tail. Nothing after the first check
 * runs until those cells are demanded.
 */
package silver.core;

import common.ConsCell;

public final class Pinit {
  public static ConsCell invoke(final common.OriginContext originCtx, final Object a__WHOLE__) {
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
      // Example: [1,2,3] has a non-empty tail, so the result is 1 followed by init [2,3]. That
      // gives 2 followed by init [3], whose tail is empty, so the list ends as [1,2]. A
      // one-element list yields nil directly.
      return Pnull.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        @Override public final Object eval() { return Ptail.invoke(originCtx, a__WHOLE__); }
      })).booleanValue() ? ConsCell.nil : new ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        @Override public final Object eval() { return Phead.invoke(originCtx, a__WHOLE__); }
      }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        @Override public final Object eval() { return Pinit.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override public final Object eval() { return Ptail.invoke(originCtx, a__WHOLE__); }
        })); }
      }));
    } catch(Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:core:init", t);
    }
  }
  public static final common.NodeFactory<ConsCell> factory = new Factory();
  public static final class Factory extends common.NodeFactory<ConsCell> {
    public Factory() { super(); }
    @Override public final ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return Pinit.invoke(originCtx, children[0]);
    }
    @Override public final common.AppTypeRep getType() { common.VarTypeRep elemVar = new common.VarTypeRep(); return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), elemVar)), new common.AppTypeRep(new common.BaseTypeRep("[]"), elemVar)); }
    @Override public final String toString() { return "silver:core:init"; }
  }
}
