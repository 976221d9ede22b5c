/*
 * Returns the last element of a list by recursion. If the tail tests null, it returns the head;
 * otherwise it calls itself on the tail. Each tail is built inside a Thunk, once for the null test
 * and once more for the recursive call, so Ptail runs twice per level. Recursion depth equals the
 * list length on the Java stack.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class Plast {

  public static Object invoke(final OriginContext originCtx, final Object c_lst) {

    final DecoratedNode context = TopNode.singleton;
        
    try {
      // Trace for [1,2,3]: tail [2,3] is not null, so it recurses on [2,3]; tail [3] is not null,
      // so it recurses on [3]; tail [] is null, so it returns head 3.
      return Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return Ptail.invoke(originCtx, c_lst);
        }

      })).booleanValue() ? Phead.invoke(originCtx, c_lst) : Plast.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return Ptail.invoke(originCtx, c_lst);
        }

      }));
    }
    catch (Throwable t) {
      // Catches everything, including errors from the nested call, so each level of recursion adds
      // its own TraceException wrapper.
      throw new TraceException("Error while evaluating function silver:core:last", t);
    }
  }

  public static final NodeFactory<? extends Object> factory = new Factory();

  public static final class Factory extends NodeFactory<Object> {
    @Override
    public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return Plast.invoke(originCtx, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      final VarTypeRep freshTypeVar_987 = new VarTypeRep();
      // Type [a] -> a, using one shared variable for the list element and the result.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_987)), freshTypeVar_987);
    }

    @Override
    public final String toString() {
      return "silver:core:last";
    }
  }
}
