/*
 * Removes the first number elements of a list by recursion. When the list is empty or number is at
 * most zero it returns the list as is; otherwise it calls itself with number minus one and the
 * tail. Factory adapts this to the array-based NodeFactory call and reports the type Integer and
 * [a] to [a].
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

public final class Pdrop {

/**
 * drop : [a] :: number::Integer  lst::[a] 
 */
public static common.ConsCell invoke(final OriginContext originCtx, final Object _number, final Object _lst) {
	DecoratedNode context = TopNode.singleton;
	
	try {
	return ((Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx,new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>(){
public final Object eval(){return Pnull.invoke(originCtx,_lst); }}), new Thunk<Object>(new Thunk.Evaluable<Object>(){
// Example: drop(2, [x, y, z]) recurses to drop(1, [y, z]) and then drop(0, [z]), which returns
// [z]; a negative count or an empty list returns the list unchanged. Both recursive arguments are
// passed as thunks, and each dropped element adds one nested invoke call.
public final Object eval(){return new Isilver_core_Ord_Integer().getMember_lte().invoke(originCtx,new Object[]{_number, 0},null); }})},null)).booleanValue()?((ConsCell)Util.demand(_lst)):(invoke(originCtx,new Thunk<Object>(new Thunk.Evaluable<Object>(){
public final Object eval(){return new Isilver_core_Ring_Integer().getMember_sub().invoke(originCtx,new Object[]{_number, 1},null); }}), new Thunk<Object>(new Thunk.Evaluable<Object>(){
public final Object eval(){return Ptail.invoke(originCtx,_lst); }}))); } catch (Throwable ee) { throw new TraceException("Error while evaluating function silver:core:drop",ee); }
}
public static final NodeFactory<common.ConsCell> factory;

public static final class Factory extends NodeFactory<common.ConsCell> {
public Factory() { super(); }
public final common.ConsCell invoke(final OriginContext originCtx, final Object[] _c, final Object[] _NOA) { return Pdrop.invoke(originCtx,_c[0], _c[1]); }   public final AppTypeRep getType() { 
VarTypeRep _tv = new VarTypeRep();
return
new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2,new String[]{}),new BaseTypeRep("Integer")),new AppTypeRep(new BaseTypeRep("[]"),_tv)),new AppTypeRep(new BaseTypeRep("[]"),_tv));
} public final String toString() { return "silver:core:drop"; } }
static { factory = new Factory(); }
}
