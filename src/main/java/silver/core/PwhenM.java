/*
 * Runs a monadic body only when a monadic Boolean condition yields true. invoke takes bind from
 * the Bind superclass of the CMonad dictionary and calls it with cond and a continuation. That
 * continuation is Pwhen_ partially applied to body through the monad's Applicative superclass, so
 * the Boolean that bind passes in fills Pwhen_'s remaining condition argument. Factory captures
 * the dictionary and forwards args[0] as cond and args[1] as body.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.VarTypeRep;

public final class PwhenM {
  public static Object invoke(final OriginContext originCtx, CMonad __tc_monad, Object cond, final Object body) {
    DecoratedNode context = TopNode.singleton;
    try {
      // The continuation is wrapped in a Thunk, so the partial application is built only when bind
      // demands it.
      return ((common.NodeFactory<Object>)Util.<Object>uncheckedCast(__tc_monad.getSuper_silver_core_Bind().getMember_bind())).invoke(originCtx, new Object[] {cond,new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // invokePartial with index 1 fixes Pwhen_'s second parameter (body) and leaves index
              // 0, the condition, open, giving the one-argument function that bind applies.
              return Pwhen_.getFactory(__tc_monad.getSuper_silver_core_Applicative()).invokePartial(new int[]{1},new Object[]{body});
            }
          })}, null);
    } catch (Throwable __exn) {
  throw new common.exceptions.TraceException("Error while evaluating function " + "silver:core:whenM", __exn);}
  }
  
  public static final common.NodeFactory<? extends Object> getFactory(CMonad __tc_monad) {
    return new Factory(__tc_monad);
  }
  public static final class Factory extends common.NodeFactory<Object> {
    public final CMonad d_silver_core_Monad_a0;
    
    public Factory(CMonad d_silver_core_Monad_a0) {
      this.d_silver_core_Monad_a0 = d_silver_core_Monad_a0;
    }
    public final Object invoke(final OriginContext originCtx, Object[] args, Object[] namedArgs) {
      return PwhenM.invoke(originCtx, d_silver_core_Monad_a0, args[0], args[1]);
    }
    public final AppTypeRep getType() {
      VarTypeRep t1 = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(t1, new BaseTypeRep("Boolean"))), new AppTypeRep(t1, new BaseTypeRep("silver:core:Unit"))), new AppTypeRep(t1, new BaseTypeRep("silver:core:Unit")));
    }
    public final String toString() {
      return "silver:core:whenM";
    }
  }
}
