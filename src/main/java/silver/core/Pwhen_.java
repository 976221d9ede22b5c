/*
 * Chooses between running an applicative body and doing nothing, based on a Boolean. invoke
 * demands cond. If cond is true it demands and returns body unchanged; otherwise it calls the pure
 * member of the CApplicative dictionary on a new Punit. Factory captures the dictionary and
 * forwards args[0] as cond and args[1] as body. PwhenM reaches this operation through a partial
 * application that fixes body.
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

public final class Pwhen_ {
  public static Object invoke(final OriginContext originCtx, CApplicative __tc_applicative, Object cond, Object body) {
    DecoratedNode context = TopNode.singleton;
    try {
      // body is demanded only on the true branch and pure is called only on the false one, so a
      // false condition never forces body. For example, cond false yields pure applied to a unit
      // value in the chosen applicative.
      return  Util.<Boolean>demand(cond) ?  Util.<Object>demand(body) : ((common.NodeFactory<Object>)Util.<Object>uncheckedCast(__tc_applicative.getMember_pure())).invoke(originCtx, new Object[] {new Punit(false)}, null);
    } catch (Throwable __exn) {
  throw new common.exceptions.TraceException("Error while evaluating function " + "silver:core:when_", __exn);}
  }
  
  public static final common.NodeFactory<? extends Object> getFactory(CApplicative __tc_applicative) {
    return new Factory(__tc_applicative);
  }
  public static final class Factory extends common.NodeFactory<Object> {
    public final CApplicative d_silver_core_Applicative_a0;
    
    public Factory(CApplicative d_silver_core_Applicative_a0) {
      this.d_silver_core_Applicative_a0 = d_silver_core_Applicative_a0;
    }
    public final Object invoke(final OriginContext originCtx, Object[] args, Object[] namedArgs) {
      return Pwhen_.invoke(originCtx, d_silver_core_Applicative_a0, args[0], args[1]);
    }
    public final AppTypeRep getType() {
      VarTypeRep t1 = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("Boolean")), new AppTypeRep(t1, new BaseTypeRep("silver:core:Unit"))), new AppTypeRep(t1, new BaseTypeRep("silver:core:Unit")));
    }
    public final String toString() {
      return "silver:core:when_";
    }
  }
}
