/*
 * Zips three lists into a lazy list of nested pairs, each element shaped as Ppair(a, Ppair(b, c)),
 * and stops as soon as any of the three lists runs out. invoke combines the three null checks with
 * two nested disj calls. If any list is empty the result is ConsCell.nil. Otherwise invoke builds
 * one cell whose head holds thunked heads of all three lists and whose tail is a thunk that
 * recurses on the three thunked tails. Factory, reachable through the static factory field,
 * forwards args[0] through args[2] in order.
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
import common.VarTypeRep;

public final class Pzip3 {
  public static ConsCell invoke(final OriginContext originCtx, final Object l1, final Object l2, final Object l3) {
    DecoratedNode context = TopNode.singleton;
    try {
      // The test reads (null l1 or null l2) or null l3. The inner disj call is wrapped in a thunk
      // and becomes the first argument of the outer one.
      return  ((Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Pnull.invoke(originCtx, l1);
      }}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Pnull.invoke(originCtx, l2);
      }})}, null);
      }}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Pnull.invoke(originCtx, l3);
      }})}, null)).booleanValue() ?  ConsCell.nil : new ConsCell(new Ppair(false,new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Phead.invoke(originCtx, l1);
      }}),new Ppair(false,new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Phead.invoke(originCtx, l2);
      }}),new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Phead.invoke(originCtx, l3);
      }}))),new Thunk<Object>(new Thunk.Evaluable<Object>() {
      // Example: with lists of lengths 2, 5 and 3, the recursion produces two cells. On the third
      // call l1 is empty, so the list ends and the later elements of the longer lists are never
      // paired.
      public final Object eval() {
        return Pzip3.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Ptail.invoke(originCtx, l1);
      }}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Ptail.invoke(originCtx, l2);
      }}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Ptail.invoke(originCtx, l3);
      }}));
      }}));
    } catch (Throwable __exn) {
  throw new common.exceptions.TraceException("Error while evaluating function " + "silver:core:zip3", __exn);}
  }
  
  public static final common.NodeFactory<ConsCell> factory = new Factory();
  public static final class Factory extends common.NodeFactory<ConsCell> {
    public Factory() { }
    public final ConsCell invoke(final OriginContext originCtx, Object[] args, Object[] namedArgs) {
      return Pzip3.invoke(originCtx, args[0], args[1], args[2]);
    }
    public final AppTypeRep getType() {
      VarTypeRep t1 = new VarTypeRep();
      VarTypeRep t2 = new VarTypeRep();
      VarTypeRep t3 = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), t1)), new AppTypeRep(new BaseTypeRep("[]"), t2)), new AppTypeRep(new BaseTypeRep("[]"), t3)), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), t1), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), t2), t3))));
    }
    public final String toString() {
      return "silver:core:zip3";
    }
  }
}
