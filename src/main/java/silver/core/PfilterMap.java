/*
 * Keeps the payloads of the just results of applying f to each list element and drops the elements
 * for which f gives nothing. It delegates to flatMap with a Monoid instance built from the list
 * Plus instance. The lambda it passes turns each element into a one-element list or the empty
 * list. Each element reaches f as a thunk, and f's Maybe result is forced and matched by its node
 * class. Failures are rethrown wrapped in a TraceException naming filterMap.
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
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PfilterMap {

	public static ConsCell invoke(final OriginContext originCtx, final Object f, final Object lst) {
		final DecoratedNode context = TopNode.singleton;
		try {
		// Example: f gives just(x * 10) for positive x and nothing otherwise. On the list [1, -2,
		// 3] the lambda returns [10], the empty list and [30], which flatMap combines under the
		// list monoid.
		return (ConsCell)Util.uncheckedCast(
		PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()),
			new NodeFactory<ConsCell>(){
			public final ConsCell invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
			return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { final Thunk<NMaybe> matchExpr = new Thunk<>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {return 
			(NMaybe)((NodeFactory)Util.demand(f)).invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {return Util.demandIndex(lambdaArgs, 0);}} )}, null);}});
			 return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {final Thunk<ConsCell> matchFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return 
			(ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:List.sv:100:13\n")));}});
			return new PatternLazy<NMaybe, ConsCell>(){ public final ConsCell eval(DecoratedNode context, NMaybe scrutineeIter) { NMaybe scrutineeNode = (NMaybe)scrutineeIter;
			// A just becomes a singleton list whose only item is a thunk over the payload, so the
			// payload itself is not forced here. A nothing becomes the empty list.
			if (scrutineeNode instanceof Pjust) {final Thunk<Object> justValue = new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {return ((Pjust)scrutineeNode).getChild__G_0();}} );
			 return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return (ConsCell)matchFail.eval();}});
			 return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
					Thunk<Object> y = new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {return justValue.eval();}});
					return 
					new ConsCell(y, ConsCell.nil);
}}).eval();}}).eval();
			} else {if (scrutineeNode instanceof Pnothing) {return ConsCell.nil;}
			else {return (ConsCell)matchFail.eval();}
			}
}

}.eval(context, (NMaybe)matchExpr.eval());}}).eval();}}).eval();}
			// Reports the lambda as taking a b826 and returning a list of b828.
			public final TypeRep getType() {new VarTypeRep(); new VarTypeRep(); return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b826")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("b828")));}
			public final String toString() {return "lambda at silver:core:List.sv:100:4";}
			}
			,lst)
		
			);
		} catch (Throwable __SV_ex) {throw new TraceException("Error while evaluating function silver:core:filterMap", __SV_ex);}
	}

	/**
	 * The factory holds no state, so one shared instance serves every caller.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() { super(); }
		/**
		 * children[0] is f and children[1] the list; named arguments are ignored.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return PfilterMap.invoke(originCtx, children[0], children[1]); }
		/**
		 * Reports ((a -> Maybe b), [a]) -> [b], with fresh type variables on each call.
		 */
		public final AppTypeRep getType() {VarTypeRep inputType = new VarTypeRep(); VarTypeRep outputType = new VarTypeRep(); return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), inputType), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), outputType))), new AppTypeRep(new BaseTypeRep("[]"), inputType)), new AppTypeRep(new BaseTypeRep("[]"), outputType));}
		public final String toString() {return "silver:core:filterMap";}
	}
}
