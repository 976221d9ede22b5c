/*
 * Skips leading list elements for which the predicate f holds and returns the rest of the list.
 * The test is null(lst) or not f(head lst). When the test is true the list is returned. Otherwise
 * the method recurses with the same f and the tail. Factory adapts this to the array-based
 * NodeFactory call and reports the type (a to Boolean) and [a] to [a].
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PdropWhile {

/**
 * dropWhile : [a] :: f::(Boolean ::= a) lst::[a] 
 */
public static common.ConsCell invoke(final OriginContext originCtx, final Object _f, final Object _lst) {
	DecoratedNode context = TopNode.singleton;
	
	try {
	return ((Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx,new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>(){
public final Object eval(){return Pnull.invoke(originCtx,_lst); }}), new Thunk<Object>(new Thunk.Evaluable<Object>(){
public final Object eval(){return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx,new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>(){
public final Object eval(){return ((NodeFactory)(Util.demand(_f))).invoke(originCtx,new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>(){
// Example with an even test: [2, 4, 5, 6] recurses past 2 and 4, then f(5) is false, so [5, 6] is
// returned; an empty list is returned as soon as it is reached. The head is passed to f inside a
// thunk, so f decides whether it is evaluated.
public final Object eval(){return Phead.invoke(originCtx,_lst); }})},null); }})},null); }})},null)).booleanValue()?((ConsCell)Util.demand(_lst)):(invoke(originCtx,_f, new Thunk<Object>(new Thunk.Evaluable<Object>(){
public final Object eval(){return Ptail.invoke(originCtx,_lst); }}))); } catch (Throwable ee) { throw new TraceException("Error while evaluating function silver:core:dropWhile",ee); }
}
public static final NodeFactory<common.ConsCell> factory;

public static final class Factory extends NodeFactory<common.ConsCell> {
public Factory() { super(); }
public final common.ConsCell invoke(final OriginContext originCtx, final Object[] _c, final Object[] _NOA) { return PdropWhile.invoke(originCtx,_c[0], _c[1]); }   public final AppTypeRep getType() { 
VarTypeRep _tv = new VarTypeRep();
return
new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2,new String[]{}),new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),_tv),new BaseTypeRep("Boolean"))),new AppTypeRep(new BaseTypeRep("[]"),_tv)),new AppTypeRep(new BaseTypeRep("[]"),_tv));
} public final String toString() { return "silver:core:dropWhile"; } }
static { factory = new Factory(); }
}
