/*
 * Replaces every element inside the functor value y with x. This is the same operation as
 * PvoidLeft with the arguments swapped: the constant comes first and the structure second. invoke
 * builds a one-argument NodeFactory that ignores its input and demands x, then passes it and y to
 * the map member of the CFunctor dictionary. Factory captures the dictionary and forwards args[0]
 * as x and args[1] as y. Any Throwable raised during mapping becomes a TraceException naming
 * silver:core:voidRight.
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

public final class PvoidRight {
  public static Object invoke(final OriginContext originCtx, CFunctor __tc_functor, final Object x, Object y) {
    DecoratedNode context = TopNode.singleton;
    try {
      // Here y is the structure handed to map, and x is the captured constant, demanded only when
      // an element is mapped.
      return ((common.NodeFactory<Object>)Util.<Object>uncheckedCast(__tc_functor.getMember_map())).invoke(originCtx, new Object[] {new common.NodeFactory<Object>() {
            public final Object invoke(final common.OriginContext originCtx, Object[] args, Object[] namedArgs) {
              
              return Util.<Object>demand(x);
            }
            public final common.TypeRep getType() {
              VarTypeRep t2 = new VarTypeRep();
              VarTypeRep t3 = new VarTypeRep();
              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b3666")), new BaseTypeRep("b3667"));
            }
            public final String toString() {
              return "lambda at silver:core:Functor.sv:23:56";
            }
          },y}, null);
    } catch (Throwable __exn) {
  throw new common.exceptions.TraceException("Error while evaluating function " + "silver:core:voidRight", __exn);}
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
      return PvoidRight.invoke(originCtx, d_silver_core_Functor_a0, args[0], args[1]);
    }
    public final AppTypeRep getType() {
      VarTypeRep t1 = new VarTypeRep();
      VarTypeRep t2 = new VarTypeRep();
      VarTypeRep t3 = new VarTypeRep();
      // With t1 as the constant's type, t2 as the functor and t3 as the old element, this reads t1
      // -> t2 t3 -> t2 t1.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), t1), new AppTypeRep(t2, t3)), new AppTypeRep(t2, t1));
    }
    public final String toString() {
      return "silver:core:voidRight";
    }
  }
}
