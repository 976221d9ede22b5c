/*
 * Returns the first list element that satisfies predicate f, wrapped in just, or nothing if none
 * does. Elements are checked front to back by direct recursion on the tail.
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
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class Pfind {

	public static NMaybe invoke(final OriginContext originCtx, final Object f, final Object list) {
		final DecoratedNode context = TopNode.singleton;
		try {
		// An empty list gives nothing. Otherwise f gets a thunk of the head; on true the result
		// holds a separate head thunk, and on false the call recurses on a lazily taken tail.
		// Example: for an even-test on [3, 4, 6], 3 fails and the call recurses on [4, 6]. There 4
		// gives just(4) without examining 6. Each recursive level adds its own TraceException
		// wrapper to any failure.
		return (Pnull.invoke(originCtx, list).booleanValue() ? new Pnothing(false) : (((Boolean)(((Object)((NodeFactory) Util.demand(f)).invoke(originCtx, new Object[]{
			new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {return 
			Phead.invoke(originCtx, list);}})}, null)))).booleanValue() ? ((NMaybe)(new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return 
			Phead.invoke(originCtx, list);}})))) : 
		(NMaybe)(invoke(originCtx, f, new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {return 
		Ptail.invoke(originCtx, list);}})))));
		} catch (Throwable __SV_ex) {throw new TraceException("Error while evaluating function silver:core:find", __SV_ex);}
	}

	public static final NodeFactory<NMaybe> factory = new Factory();
	public static final class Factory extends NodeFactory<NMaybe> {
		public Factory() { super(); }
		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return Pfind.invoke(originCtx, children[0], children[1]); }
		public final AppTypeRep getType() {VarTypeRep elemType = new VarTypeRep(); return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), elemType), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), elemType)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), elemType));}
		public final String toString() {return "silver:core:find";}
	}
}
