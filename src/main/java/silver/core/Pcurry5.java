/*
 * Converts a function that takes five arguments in one call into a chain of five nested
 * one-argument NodeFactory lambdas, so a caller can supply the arguments one at a time. Each
 * lambda keeps, through its closure, the argument arrays received so far. Only the fifth call
 * forces _f and invokes it with all five arguments. Each argument is wrapped in a Thunk that reads
 * index 0 of the array captured at its step. The static Factory offers the same behaviour through
 * the generic array-based NodeFactory call, and each getType describes the chain still left to
 * apply.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class Pcurry5 {

/**
 * curry5 : turns a five-argument function into a chain of five single-argument lambdas.
 */
public static NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> invoke(final OriginContext originCtx, final Object _f) {
	DecoratedNode context = TopNode.singleton;
	
	// The catch covers only the building of the outermost lambda; errors raised when the returned
	// lambdas are invoked later happen outside this block.
	try {
	// Each nested anonymous class takes one argument array, captures it and returns the next
	// level; nothing is evaluated before the fifth level runs. For example, applying the result to
	// a, then b, c, d and e yields f(a, b, c, d, e). The _NOA array of every level is ignored.
	return new NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>>() { public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> invoke(final OriginContext originCtx, final Object[]  _a1, final Object[]  _NOA) { return new NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>() { public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>> invoke(final OriginContext originCtx, final Object[]  _a2, final Object[]  _NOA) { return new NodeFactory<NodeFactory<? extends NodeFactory<? extends Object>>>() { public final NodeFactory<? extends NodeFactory<? extends Object>> invoke(final OriginContext originCtx, final Object[]  _a3, final Object[]  _NOA) { return new NodeFactory<NodeFactory<? extends Object>>() { public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[]  _a4, final Object[]  _NOA) { return new NodeFactory<Object>() { public final Object invoke(final OriginContext originCtx, final Object[]  _a5, final Object[]  _NOA) { 
// The Thunk wrappers delay reading each argument until _f demands it, so an argument that _f never
// uses is never evaluated here.
return ((NodeFactory)(Util.demand(_f))).invoke(originCtx,new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>(){
public final Object eval(){return Util.demandIndex(_a1,0); }}), new Thunk<Object>(new Thunk.Evaluable<Object>(){
public final Object eval(){return Util.demandIndex(_a2,0); }}), new Thunk<Object>(new Thunk.Evaluable<Object>(){
public final Object eval(){return Util.demandIndex(_a3,0); }}), new Thunk<Object>(new Thunk.Evaluable<Object>(){
public final Object eval(){return Util.demandIndex(_a4,0); }}), new Thunk<Object>(new Thunk.Evaluable<Object>(){
public final Object eval(){return Util.demandIndex(_a5,0); }})},null); } public final TypeRep getType() { 
new VarTypeRep();
new VarTypeRep();
// Types the innermost lambda as a single-arity function between two fixed base types; each outer
// getType wraps one more single-arity function layer around this, so the nesting depth equals the
// number of arguments still missing.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),new BaseTypeRep("b2573")),new BaseTypeRep("b2574"));
 } public final String toString() { return "lambda at silver:core:Function.sv:15:38"; } }; } public final TypeRep getType() { 
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),new BaseTypeRep("b2572")),new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),new BaseTypeRep("b2573")),new BaseTypeRep("b2574")));
 } public final String toString() { return "lambda at silver:core:Function.sv:15:29"; } }; } public final TypeRep getType() { 
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),new BaseTypeRep("b2571")),new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),new BaseTypeRep("b2572")),new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),new BaseTypeRep("b2573")),new BaseTypeRep("b2574"))));
 } public final String toString() { return "lambda at silver:core:Function.sv:15:20"; } }; } public final TypeRep getType() { 
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),new BaseTypeRep("b2570")),new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),new BaseTypeRep("b2571")),new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),new BaseTypeRep("b2572")),new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),new BaseTypeRep("b2573")),new BaseTypeRep("b2574")))));
 } public final String toString() { return "lambda at silver:core:Function.sv:15:11"; } }; } public final TypeRep getType() { 
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),new BaseTypeRep("b2569")),new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),new BaseTypeRep("b2570")),new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),new BaseTypeRep("b2571")),new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),new BaseTypeRep("b2572")),new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),new BaseTypeRep("b2573")),new BaseTypeRep("b2574"))))));
 } public final String toString() { return "lambda at silver:core:Function.sv:15:2"; } }; } catch (Throwable ee) { throw new TraceException("Error while evaluating function silver:core:curry5",ee); }
}
/**
 * Shared Factory instance, set once in the static initialiser, used when curry5 is passed around
 * as a first-class value.
 */
public static final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>>> factory;

public static final class Factory extends NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>>> {
public Factory() { super(); }
/**
 * Only _c[0], the five-argument function, is read; the other arguments arrive later through the
 * returned lambdas.
 */
public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> invoke(final OriginContext originCtx, final Object[] _c, final Object[] _NOA) { return Pcurry5.invoke(originCtx,_c[0]); }   public final AppTypeRep getType() { 
TypeRep _t0 = new VarTypeRep();
TypeRep _t1 = new VarTypeRep();
TypeRep _t2 = new VarTypeRep();
TypeRep _t3 = new VarTypeRep();
TypeRep _t4 = new VarTypeRep();
TypeRep _t5 = new VarTypeRep();
// The type is a single-arity function whose argument is a five-arity function from _t0 to _t4
// yielding _t5, and whose result is _t0 to _t1 to _t2 to _t3 to _t4 to _t5 as nested single-arity
// functions; reusing the same type variables on both sides ties the curried chain to the input
// function.
return
new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5,new String[]{}),_t0),_t1),_t2),_t3),_t4),_t5)),new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),_t0),new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),_t1),new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),_t2),new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),_t3),new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),_t4),_t5))))));
} public final String toString() { return "silver:core:curry5"; } }
static { factory = new Factory(); }
}
