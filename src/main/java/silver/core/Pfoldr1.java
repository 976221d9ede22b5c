/*
 * Right fold with no initial value: the last element plays that role, and each earlier element is
 * combined with the lazily computed fold of the elements after it. An empty list yields a Perror
 * result. Factory adapts invoke to the children-array calling form.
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
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class Pfoldr1 {
	
public static Object invoke(final OriginContext originCtx, final Object c_f, final Object c_l) {
DecoratedNode context = TopNode.singleton;
try {
// There are three cases, in order. An empty list goes to Perror. A list with an empty tail returns
// its single head without calling f. Any longer list returns f(head, thunk of foldr1 over the
// tail). For example, foldr1(-, [1,2,3]) is 1 - (2 - 3), which is 2.
return Pnull.invoke(originCtx,c_l) ? Perror.invoke(originCtx,new StringCatter("Applying foldr1 to empty list.")) : (Pnull.invoke(originCtx,new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
return Ptail.invoke(originCtx,c_l);
}
})) ? Phead.invoke(originCtx,c_l) : ((NodeFactory<Object>)Util.<Object>demand(c_f)).invoke(originCtx,new Object[]{new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
return Phead.invoke(originCtx,c_l);
}
}),new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
// The tail passed here is never empty, because the one-element case was already handled, so the
// recursion never reaches the empty-list error.
return Pfoldr1.invoke(originCtx,(c_f),new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
return Ptail.invoke(originCtx,c_l);
}
}));
}
})},null));
} catch (Throwable t) {
throw new TraceException("Error while evaluating function silver:core:foldr1", t);
}
}
public static final NodeFactory<? extends Object> factory = new Factory();
public static final class Factory extends NodeFactory<Object> {
public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return Pfoldr1.invoke(originCtx,children[0],children[1]);
}

public final AppTypeRep getType() {
VarTypeRep freshTypeVar_852 = new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), freshTypeVar_852), freshTypeVar_852), freshTypeVar_852)), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_852)), freshTypeVar_852);
}

public final String toString() {
return "silver:core:foldr1";
}
}
}
