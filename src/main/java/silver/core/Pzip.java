/*
 * Pairs two lists element by element into a lazy list of Ppair values, stopping at the end of the
 * shorter list. invoke asks the Boolean disj instance whether either list is empty and returns
 * ConsCell.nil if so. Otherwise it builds one cell whose head is a Ppair of thunked heads and
 * whose tail is a thunk that recursively zips the thunked tails. Factory, shared through the
 * static factory field, forwards args[0] and args[1].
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

public final class Pzip {
  public static ConsCell invoke(final OriginContext originCtx, final Object l1, final Object l2) {
    DecoratedNode context = TopNode.singleton;
    try {
      // Both emptiness checks go to disj as thunks instead of being evaluated here.
      return  ((Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Pnull.invoke(originCtx, l1);
      }}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Pnull.invoke(originCtx, l2);
      }})}, null)).booleanValue() ?  ConsCell.nil : new ConsCell(new Ppair(false,new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Phead.invoke(originCtx, l1);
      }}),new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Phead.invoke(originCtx, l2);
      }})),new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Pzip.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Ptail.invoke(originCtx, l1);
      }}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Ptail.invoke(originCtx, l2);
      }}));
      }}));
    } catch (Throwable __exn) {
  throw new common.exceptions.TraceException("Error while evaluating function " + "silver:core:zip", __exn);}
  }
  
  public static final common.NodeFactory<ConsCell> factory = new Factory();
  public static final class Factory extends common.NodeFactory<ConsCell> {
    public Factory() { }
    public final ConsCell invoke(final OriginContext originCtx, Object[] args, Object[] namedArgs) {
      return Pzip.invoke(originCtx, args[0], args[1]);
    }
    public final AppTypeRep getType() {
      VarTypeRep t1 = new VarTypeRep();
      VarTypeRep t2 = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), t1)), new AppTypeRep(new BaseTypeRep("[]"), t2)), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), t1), t2)));
    }
    public final String toString() {
      return "silver:core:zip";
    }
  }
}
