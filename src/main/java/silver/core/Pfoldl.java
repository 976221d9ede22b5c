/*
 * Left fold over a list: the accumulator is combined with each element in turn, starting from the
 * head, and is returned once the list is empty. invoke recurses through a direct Java call once
 * per element, so stack depth grows with list length. Each level's catch wraps a failure in its
 * own TraceException. Factory exposes invoke through the children-array form, with the fold's type
 * and name.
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

public final class Pfoldl {
	
public static Object invoke(final OriginContext originCtx, final Object c_f, final Object c_i, final Object c_l) {
DecoratedNode context = TopNode.singleton;
try {
// The new accumulator f(i, head l) is wrapped in a Thunk rather than computed, so no element is
// combined until the empty-list branch demands the accumulator at the end. For example, foldl(-,
// 10, [1,2]) becomes foldl(-, thunk 10-1, [2]), then foldl(-, thunk (10-1)-2, []), and demanding
// that gives 7.
return Pnull.invoke(originCtx,c_l) ? Util.<Object>demand(c_i) : Pfoldl.invoke(originCtx,(c_f),new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
return ((NodeFactory<Object>)Util.<Object>demand(c_f)).invoke(originCtx,new Object[]{c_i,new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
return Phead.invoke(originCtx,c_l);
}
})},null);
}
}),new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
return Ptail.invoke(originCtx,c_l);
}
}));
} catch (Throwable t) {
throw new TraceException("Error while evaluating function silver:core:foldl", t);
}
}
public static final NodeFactory<? extends Object> factory = new Factory();
public static final class Factory extends NodeFactory<Object> {
public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return Pfoldl.invoke(originCtx,children[0],children[1],children[2]);
}

public final AppTypeRep getType() {
VarTypeRep freshTypeVar_845 = new VarTypeRep();
VarTypeRep freshTypeVar_846 = new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), freshTypeVar_845), freshTypeVar_846), freshTypeVar_845)), freshTypeVar_845), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_846)), freshTypeVar_845);
}

public final String toString() {
return "silver:core:foldl";
}
}
}
