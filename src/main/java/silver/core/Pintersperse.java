/*
 * Places a separator between adjacent list elements, building the result lazily. invoke returns
 * nil for an empty list and returns the forced list itself when its tail is empty. Otherwise it
 * yields the head, then sep, then the recursive result for the tail, with the head and the
 * recursion held in thunks.
 */
package silver.core;

import common.ConsCell;

public final class Pintersperse {
  public static ConsCell invoke(final common.OriginContext originCtx, final Object sep__WHOLE__, final Object xs__WHOLE__) {
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
      return Pnull.invoke(originCtx, xs__WHOLE__).booleanValue() ? ConsCell.nil : Pnull.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        @Override public final Object eval() { return Ptail.invoke(originCtx, xs__WHOLE__); }
      })).booleanValue() ? (ConsCell)common.Util.demand(xs__WHOLE__) : new ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        @Override public final Object eval() { return Phead.invoke(originCtx, xs__WHOLE__); }
      }), new ConsCell(sep__WHOLE__, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        @Override public final Object eval() { return Pintersperse.invoke(originCtx, sep__WHOLE__, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override public final Object eval() { return Ptail.invoke(originCtx, xs__WHOLE__); }
        })); }
      })));
    } catch(Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:core:intersperse", t);
    }
  }
  public static final common.NodeFactory<ConsCell> factory = new Factory();
  public static final class Factory extends common.NodeFactory<ConsCell> {
    public Factory() { super(); }
    @Override public final ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return Pintersperse.invoke(originCtx, children[0], children[1]);
    }
    @Override public final common.AppTypeRep getType() { common.VarTypeRep elemVar = new common.VarTypeRep(); return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), elemVar), new common.AppTypeRep(new common.BaseTypeRep("[]"), elemVar)), new common.AppTypeRep(new common.BaseTypeRep("[]"), elemVar)); }
    @Override public final String toString() { return "silver:core:intersperse"; }
  }
}
