/*
 * Left fold that uses the list's first element as the starting accumulator and hands the fold
 * itself to Pfoldl; Factory adapts it to the children-array calling form.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Thunk.Evaluable;
import common.TopNode;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class Pfoldl1 {
	
public static Object invoke(final OriginContext originCtx, final Object c_f, final Object c_l) {
DecoratedNode context = TopNode.singleton;
try {
// An empty list has no starting value, so the result comes from Perror with a fixed message.
// Otherwise the head becomes the accumulator and the tail the remaining list, both as thunks. For
// example, foldl1(max, [3,5,2]) is foldl(max, 3, [5,2]), giving 5.
return Pnull.invoke(originCtx,c_l) ? Perror.invoke(originCtx,new StringCatter("Applying foldl1 to empty list.")) : Pfoldl.invoke(originCtx,(c_f),(new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
return Phead.invoke(originCtx,c_l);
}
})),(new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
return Ptail.invoke(originCtx,c_l);
}
})));
} catch (Throwable t) {
throw new TraceException("Error while evaluating function silver:core:foldl1", t);
}
}
public static final NodeFactory<? extends Object> factory = new Factory();
public static final class Factory extends NodeFactory<Object> {
public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return Pfoldl1.invoke(originCtx,children[0],children[1]);
}

public final AppTypeRep getType() {
VarTypeRep freshTypeVar_891 = new VarTypeRep();
// The type is (a -> a -> a) -> [a] -> a, because the accumulator and the elements share one type
// variable.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), freshTypeVar_891), freshTypeVar_891), freshTypeVar_891)), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_891)), freshTypeVar_891);
}

public final String toString() {
return "silver:core:foldl1";
}
}
}
