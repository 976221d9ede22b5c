/*
 * Maps every element inside a functor value to a fresh Punit, which throws away the contents but
 * keeps the structure. invoke looks up the map member of the supplied CFunctor dictionary and
 * casts it to a NodeFactory. It then calls it with a one-argument function that ignores its input
 * and returns new Punit(false), followed by x. Factory captures the dictionary so the operation
 * can be passed around as a one-argument NodeFactory whose invoke forwards args[0]. Any Throwable
 * raised while mapping is rethrown as a TraceException naming silver:core:void.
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

public final class Pvoid {
  public static Object invoke(final OriginContext originCtx, CFunctor __tc_functor, Object x) {
    DecoratedNode context = TopNode.singleton;
    try {
      // map receives the function first and the structure second, and null is passed for
      // namedArgs.
      return ((common.NodeFactory<Object>)Util.<Object>uncheckedCast(__tc_functor.getMember_map())).invoke(originCtx, new Object[] {new common.NodeFactory<silver.core.NUnit>() {
            public final silver.core.NUnit invoke(final common.OriginContext originCtx, Object[] args, Object[] namedArgs) {
              
              // The args array is never read, so the element being replaced is not demanded.
              return new Punit(false);
            }
            public final common.TypeRep getType() {
              VarTypeRep t1 = new VarTypeRep();
              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b3655")), new BaseTypeRep("silver:core:Unit"));
            }
            public final String toString() {
              return "lambda at silver:core:Functor.sv:19:48";
            }
          },x}, null);
    } catch (Throwable __exn) {
  throw new common.exceptions.TraceException("Error while evaluating function " + "silver:core:void", __exn);}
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
      return Pvoid.invoke(originCtx, d_silver_core_Functor_a0, args[0]);
    }
    public final AppTypeRep getType() {
      VarTypeRep t1 = new VarTypeRep();
      VarTypeRep t2 = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(t1, t2)), new AppTypeRep(t1, new BaseTypeRep("silver:core:Unit")));
    }
    public final String toString() {
      return "silver:core:void";
    }
  }
}
