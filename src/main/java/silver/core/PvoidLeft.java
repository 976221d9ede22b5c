/*
 * Replaces every element inside the functor value x with y, using the map member of the CFunctor
 * dictionary. invoke builds a one-argument NodeFactory that ignores its argument and demands y,
 * then calls map with that function and then x. Factory holds the dictionary and exposes the
 * operation as a two-argument NodeFactory, reading args[0] as x and args[1] as y. Any Throwable
 * raised during mapping is rethrown as a TraceException naming silver:core:voidLeft.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.VarTypeRep;

public final class PvoidLeft {
  public static Object invoke(final OriginContext originCtx, CFunctor __tc_functor, Object x, final Object y) {
    DecoratedNode context = TopNode.singleton;
    try {
      // y is captured by the inner function instead of being demanded here, so it is forced only
      // when map actually applies that function to an element.
      return ((common.NodeFactory<Object>)Util.<Object>uncheckedCast(__tc_functor.getMember_map())).invoke(originCtx, new Object[] {new common.NodeFactory<Object>() {
            public final Object invoke(final common.OriginContext originCtx, Object[] args, Object[] namedArgs) {
              
              return Util.<Object>demand(y);
            }
            public final common.TypeRep getType() {
              VarTypeRep t2 = new VarTypeRep();
              VarTypeRep t3 = new VarTypeRep();
              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b3660")), new BaseTypeRep("b3661"));
            }
            public final String toString() {
              return "lambda at silver:core:Functor.sv:21:55";
            }
          },x}, null);
    } catch (Throwable __exn) {
  throw new common.exceptions.TraceException("Error while evaluating function " + "silver:core:voidLeft", __exn);}
  }
  
  public static final common.NodeFactory<? extends Object> getFactory(CFunctor __tc_functor) {
    return new Factory(__tc_functor);
  }
  public static final class Factory extends common.NodeFactory<Object> {
    public final CFunctor d_silver_core_Functor_a0;
    
    public Factory(CFunctor d_silver_core_Functor_a0) {
      this.d_silver_core_Functor_a0 = d_silver_core_Functor_a0;
    }
    public final Object invoke(final OriginContext originCtx, Object[] args, Object[] namedArgs) {
      return PvoidLeft.invoke(originCtx, d_silver_core_Functor_a0, args[0], args[1]);
    }
    public final AppTypeRep getType() {
      VarTypeRep t1 = new VarTypeRep();
      VarTypeRep t2 = new VarTypeRep();
      VarTypeRep t3 = new VarTypeRep();
      // With t1 as the functor, t2 as the old element type and t3 as the new one, this reads t1 t2
      // -> t3 -> t1 t3.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(t1, t2)), t3), new AppTypeRep(t1, t3));
    }
    public final String toString() {
      return "silver:core:voidLeft";
    }
  }
}
