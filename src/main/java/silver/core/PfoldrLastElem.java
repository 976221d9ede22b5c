/*
 * Right fold in which the last element, not a fixed start value, seeds the fold: c_i is a function
 * applied to that final element, and c_f combines each earlier element with the fold of what
 * follows. invoke is a nested pattern match, first on the list and then on its tail, built from
 * thunks that are evaluated in place. Fallback thunks supply error results when no case applies.
 * The recursion into the tail stays inside a thunk, so it runs only if c_f demands its second
 * argument. Factory adapts invoke to the children-array form.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Thunk.Evaluable;
import common.TopNode;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PfoldrLastElem {
	
public static Object invoke(final OriginContext originCtx, final Object c_f, final Object c_i, final Object c_l) {
DecoratedNode context = TopNode.singleton;
try {
return (new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
// Demanding c_l gives the match a concrete ConsCell to inspect.
final Thunk<ConsCell> matchExpr = (new Thunk<ConsCell>(new Evaluable<ConsCell>() {
public final ConsCell eval() {
return Util.<ConsCell>demand(c_l);
}
}));
return new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
// Built lazily, so Perror produces the pattern-failure message only if some case falls through to
// it.
final Thunk<Object> matchFail1 = (new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
return Perror.invoke(originCtx,new StringCatter("Error: pattern match failed at silver:core:List.sv:148:2\n"));
}
}));
return new PatternLazy<ConsCell, Object>() {
public final Object eval(final DecoratedNode context, ConsCell scrutineeIter) {
// A non-empty list binds elem to its head and tail to the rest; both stay unevaluated until a
// later case needs them.
final ConsCell scrutinee = scrutineeIter;if (!scrutinee.nil()) {

final Thunk<Object> elem = (new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
return scrutinee.head();
}
}));
final Thunk<ConsCell> tail = (new Thunk<ConsCell>(new Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)scrutinee.tail();
}
}));
return new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
final Thunk<Object> matchFail2 = (new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
return matchFail1.eval();
}
}));
return new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
// Holds the case for a tail with at least one more element; it is reached only when the inner
// match below finds the tail non-empty.
final Thunk<Object> matchFail3 = (new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
return new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
final Thunk matchFail4 = (new Thunk(new Evaluable() {
public final Object eval() {
return matchFail2.eval();
}
}));
return new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
final Thunk<ConsCell> t = (new Thunk<ConsCell>(new Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)tail.eval();
}
}));
return new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
final Thunk<Object> h = (new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
return elem.eval();
}
}));
// Combines the current element with the fold of the remaining tail. For example, foldrLastElem(f,
// g, [1,2,3]) becomes f(1, f(2, g(3))).
return ((NodeFactory<Object>)Util.<Object>demand(c_f)).invoke(originCtx,new Object[]{h,new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
return PfoldrLastElem.invoke(originCtx,(c_f),(c_i),t);
}
})},null);
}
}).eval();
}
}).eval();
}
}).eval();
}
}));
// The inner match on the tail decides whether elem is the last element. The empty tail is checked
// first, so a one-element list never calls c_f.
return new PatternLazy<ConsCell, Object>() {
public final Object eval(final DecoratedNode context, ConsCell scrutineeIter) {
final ConsCell scrutinee = scrutineeIter;if (scrutinee.nil()) {

return new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
final Thunk<Object> lastElem = (new Thunk<Object>(new Evaluable<Object>() {
public final Object eval() {
return elem.eval();
}
}));
// c_i is demanded as a one-argument function and applied to the last element, so its result is the
// base of the whole fold.
return ((NodeFactory<Object>)Util.<Object>demand(c_i)).invoke(originCtx,new Object[]{lastElem},null);
}
}).eval();
} else {
return matchFail3.eval();
}
}
}.eval(context, ((ConsCell)tail.eval()));
}
}).eval();
}
}).eval();
} else {
if (scrutinee.nil()) {
// This branch is taken for an empty input list, since every non-empty list took the first branch.
return Perror.invoke(originCtx,new StringCatter("You can't call foldrLastElem with an empty list"));
} else {
return matchFail1.eval();
}
}
}
}.eval(context, (ConsCell)matchExpr.eval());
}
}).eval();
}
})).eval();
} catch (Throwable t) {
throw new TraceException("Error while evaluating function silver:core:foldrLastElem", t);
}
}
public static final NodeFactory<? extends Object> factory = new Factory();
public static final class Factory extends NodeFactory<Object> {
public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return PfoldrLastElem.invoke(originCtx,children[0],children[1],children[2]);
}

public final AppTypeRep getType() {
VarTypeRep freshTypeVar_863 = new VarTypeRep();
VarTypeRep freshTypeVar_881 = new VarTypeRep();
// The type is (a -> b -> b) -> (a -> b) -> [a] -> b.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), freshTypeVar_863), freshTypeVar_881), freshTypeVar_881)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), freshTypeVar_863), freshTypeVar_881)), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_863)), freshTypeVar_881);
}

public final String toString() {
return "silver:core:foldrLastElem";
}
}
}
