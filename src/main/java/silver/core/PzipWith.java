/*
 * Combines two lists element by element with a two-argument function f, producing a lazy list as
 * long as the shorter input. invoke returns ConsCell.nil when the Boolean disj reports either list
 * empty. Otherwise the head is a thunk that demands f, casts it to a NodeFactory and applies it to
 * the thunked heads. The tail is a thunk that recursively calls invoke with the same f and the
 * thunked tails. Factory, exposed through the static factory field, forwards the arguments in the
 * order f, l1, l2.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.VarTypeRep;

public final class PzipWith {
  public static ConsCell invoke(final OriginContext originCtx, final Object f, final Object l1, final Object l2) {
    DecoratedNode context = TopNode.singleton;
    try {
      return  ((Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Pnull.invoke(originCtx, l1);
      }}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Pnull.invoke(originCtx, l2);
      }})}, null)).booleanValue() ?  ConsCell.nil : new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // f must evaluate to a NodeFactory, since the cast happens inside the head thunk. A
        // failing cast shows up when that element is forced, not when the list is built.
        return ((common.NodeFactory<Object>) Util.<Object>demand(f)).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Phead.invoke(originCtx, l1);
      }}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Phead.invoke(originCtx, l2);
      }})}, null);
      }}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // f is passed on unforced, so every cell refers to the same function value. Example: with
        // f as addition, [1,2] and [10,20,30] give [11,22].
        return PzipWith.invoke(originCtx, f, new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Ptail.invoke(originCtx, l1);
      }}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Ptail.invoke(originCtx, l2);
      }}));
      }}));
    } catch (Throwable __exn) {
  throw new common.exceptions.TraceException("Error while evaluating function " + "silver:core:zipWith", __exn);}
  }
  
  public static final common.NodeFactory<ConsCell> factory = new Factory();
  public static final class Factory extends common.NodeFactory<ConsCell> {
    public Factory() { }
    public final ConsCell invoke(final OriginContext originCtx, Object[] args, Object[] namedArgs) {
      return PzipWith.invoke(originCtx, args[0], args[1], args[2]);
    }
    public final AppTypeRep getType() {
      VarTypeRep t1 = new VarTypeRep();
      VarTypeRep t2 = new VarTypeRep();
      VarTypeRep t3 = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), t1), t2), t3)), new AppTypeRep(new BaseTypeRep("[]"), t1)), new AppTypeRep(new BaseTypeRep("[]"), t2)), new AppTypeRep(new BaseTypeRep("[]"), t3));
    }
    public final String toString() {
      return "silver:core:zipWith";
    }
  }
}
