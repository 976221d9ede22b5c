/*
 * Converts an Integer into any type that has a Ring dictionary by splitting on sign. Non-negative
 * values go straight through PfromNonnegativeInteger with the dictionary's Semiring part. Negative
 * values are negated as Integers, converted the same way, and then negated with the Ring's own
 * negate. Factory captures one Ring dictionary and adapts invoke to the children-array form.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Thunk.Evaluable;
import common.TopNode;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PfromInteger {
	
public static Object invoke(final OriginContext originCtx, final CRing d_silver_core_Ring_a0, final Object c_n) {
DecoratedNode context = TopNode.singleton;
try {
// The sign test uses the Integer Ord instance's lt against 0. For n = -3 it is true: Integer
// negate gives 3, PfromNonnegativeInteger turns that into the target type's 3, and the Ring's
// negate yields -3.
return (((Boolean)(new Isilver_core_Ord_Integer().getMember_lt().invoke(originCtx,new Object[]{c_n,0},null))).booleanValue()) ? ((NodeFactory<Object>)Util.<Object>uncheckedCast((d_silver_core_Ring_a0.getMember_negate()))).invoke(originCtx,new Object[]{new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
return PfromNonnegativeInteger.invoke(originCtx,d_silver_core_Ring_a0.getSuper_silver_core_Semiring(),(new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
return (new Isilver_core_Ring_Integer()).getMember_negate().invoke(originCtx,new Object[]{c_n},null);
}
})));
}
})},null) : PfromNonnegativeInteger.invoke(originCtx,d_silver_core_Ring_a0.getSuper_silver_core_Semiring(),c_n);
} catch (Throwable t) {
throw new TraceException("Error while evaluating function silver:core:fromInteger", t);
}
}
public static final NodeFactory<? extends Object> getFactory(final CRing d_silver_core_Ring_a0){
return new Factory(d_silver_core_Ring_a0);
}
public static final class Factory extends NodeFactory<Object> {
public final CRing d_silver_core_Ring_a0;
public Factory(final CRing d_silver_core_Ring_a0){
this.d_silver_core_Ring_a0 = d_silver_core_Ring_a0;
}
public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return PfromInteger.invoke(originCtx,this.d_silver_core_Ring_a0,children[0]);
}

public final AppTypeRep getType() {
VarTypeRep freshTypeVar_2609 = new VarTypeRep();
// The type is Integer -> a, with a as a new type variable on each call.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("Integer")), freshTypeVar_2609);
}

public final String toString() {
return "silver:core:fromInteger";
}
}
}
