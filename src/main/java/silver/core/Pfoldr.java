/*
 * Right fold over a list: each element is combined with the fold of everything after it, and the
 * initial value stands in for the empty list. The recursive call sits inside a Thunk passed as f's
 * second argument, so the rest of the list is folded only if f demands that argument. Factory
 * adapts invoke to the children-array form and reports its type and name.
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

public final class Pfoldr {
	
public static Object invoke(final OriginContext originCtx, final Object c_f, final Object c_i, final Object c_l) {
DecoratedNode context = TopNode.singleton;
try {
// For a non-empty list the result is f(head, thunk of foldr over the tail). For example, foldr(-,
// 0, [1,2]) is 1 - (2 - 0), which is -1.
return Pnull.invoke(originCtx,c_l) ? Util.<Object>demand(c_i) : ((NodeFactory<Object>)Util.<Object>demand(c_f)).invoke(originCtx,new Object[]{new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
return Phead.invoke(originCtx,c_l);
}
}),new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
return Pfoldr.invoke(originCtx,(c_f),(c_i),new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
return Ptail.invoke(originCtx,c_l);
}
}));
}
})},null);
} catch (Throwable t) {
throw new TraceException("Error while evaluating function silver:core:foldr", t);
}
}
public static final NodeFactory<? extends Object> factory = new Factory();
public static final class Factory extends NodeFactory<Object> {
public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return Pfoldr.invoke(originCtx,children[0],children[1],children[2]);
}

public final AppTypeRep getType() {
VarTypeRep freshTypeVar_508 = new VarTypeRep();
VarTypeRep freshTypeVar_509 = new VarTypeRep();
// The type is (a -> b -> b) -> b -> [a] -> b.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), freshTypeVar_508), freshTypeVar_509), freshTypeVar_509)), freshTypeVar_509), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_508)), freshTypeVar_509);
}

public final String toString() {
return "silver:core:foldr";
}
}
}
