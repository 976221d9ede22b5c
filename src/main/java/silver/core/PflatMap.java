/*
 * Maps a function over a list and passes the mapped list to the concat member of a Monoid
 * dictionary, so the dictionary decides what the result is. invoke does the work. Factory captures
 * one dictionary, adapts the children-array calling form to invoke, and reports the function's
 * type and name. Any failure during evaluation is rethrown as a TraceException naming
 * silver:core:flatMap.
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

public final class PflatMap {
	
public static Object invoke(final OriginContext originCtx, final CMonoid d_silver_core_Monoid_a0, final Object c_f, final Object c_lst) {
DecoratedNode context = TopNode.singleton;
try {
// concat gets the mapped list as an unevaluated Thunk, so map, taken from the List Functor
// instance, runs only if and when concat demands its argument.
return ((NodeFactory<Object>)Util.<Object>uncheckedCast((d_silver_core_Monoid_a0.getMember_concat()))).invoke(originCtx,new Object[]{new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
return (new Isilver_core_Functor_List()).getMember_map().invoke(originCtx,new Object[]{c_f,c_lst},null);
}
})},null);

} catch (Throwable t) {
throw new TraceException("Error while evaluating function silver:core:flatMap", t);
}
}
public static final NodeFactory<? extends Object> getFactory(final CMonoid d_silver_core_Monoid_a0){
return new Factory(d_silver_core_Monoid_a0);
}
public static final class Factory extends NodeFactory<Object> {
public final CMonoid d_silver_core_Monoid_a0;
public Factory(final CMonoid d_silver_core_Monoid_a0){
this.d_silver_core_Monoid_a0 = d_silver_core_Monoid_a0;
}
public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// children[0] is the function and children[1] the list, matching the parameter order of invoke.
return PflatMap.invoke(originCtx,this.d_silver_core_Monoid_a0,children[0],children[1]);
}

public final AppTypeRep getType() {
VarTypeRep freshTypeVar_797 = new VarTypeRep();
VarTypeRep freshTypeVar_796 = new VarTypeRep();
// Builds the type (a -> b) -> [a] -> b, with a and b as new variables on every call.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), freshTypeVar_797), freshTypeVar_796)), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_797)), freshTypeVar_796);
}

public final String toString() {
return "silver:core:flatMap";
}
}
}
