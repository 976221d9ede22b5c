/*
 * Filters a list with a predicate whose answer comes back inside an applicative, and returns the
 * kept elements inside that same applicative. The list is forced and matched. An empty list gives
 * pure of the empty list. A cons cell combines f applied to the head with a recursive result for
 * the tail, using the dictionary's map and ap. Failures are rethrown wrapped in a TraceException
 * naming filterM.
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

public final class PfilterM {

	/**
	 * The Applicative dictionary is threaded unchanged into every recursive call, so all levels
	 * use the same pure, map and ap. Example: for the list [1, 2] and f giving pure(x > 1) in a
	 * lawful applicative, the tail step yields pure([2]). The head step then sees false and keeps
	 * that rest, giving pure([2]).
	 */
	public static Object invoke(final OriginContext originCtx, final CApplicative d_silver_core_Applicative_a0, final Object f, final Object lst) {
		final DecoratedNode context = TopNode.singleton;
		try {
		return new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {Thunk<ConsCell> matchExpr = new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return (ConsCell)Util.demand(lst);}});
 return 
		new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {Thunk<Object> matchFail = new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {return 
		Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:List.sv:189:2\n"));}});
		return new PatternLazy<ConsCell, Object>(){ public final Object eval(DecoratedNode context, ConsCell scrutineeIter) { ConsCell scrutinee = scrutineeIter;
		// Head and tail stay unevaluated until something below demands them. The same h thunk is
		// passed to f and placed in the kept cons cell, so both refer to one element.
		if (!scrutineeIter.nil()) {final Thunk<Object> head = new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {return scrutinee.head();}} );final Thunk<ConsCell> tail = new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return scrutinee.tail();}});
		 return 
		new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {Thunk<Object> matchFail2 = new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {return matchFail.eval();}});
		 return 
		new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {return matchFail2.eval();}});
		 return 
		new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {Thunk<ConsCell> t = new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return (ConsCell)tail.eval();}});
		 return 
		new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {Thunk<Object> h = new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {return head.eval();}});
		
		// ap(map(\keep rest -> if keep then h :: rest else rest, f(h)), filterM(f, t))
		return ((NodeFactory)Util.uncheckedCast(d_silver_core_Applicative_a0.getSuper_silver_core_Apply().getMember_ap())).invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
						// map lifts a curried two-step lambda over the applicative Boolean from
						// f(h), giving an applicative function from the filtered rest to the final
						// list. ap applies that function to the recursive filterM on t, which is
						// wrapped in a thunk and runs only when ap demands it.
						return ((NodeFactory)Util.uncheckedCast(d_silver_core_Applicative_a0.getSuper_silver_core_Apply().getSuper_silver_core_Functor().getMember_map())).invoke(originCtx, new Object[]{new NodeFactory<NodeFactory<ConsCell>>(){
									public final NodeFactory<ConsCell> invoke(final OriginContext originCtx, final Object[] keepArgs, final Object[] inhs) {
										return new NodeFactory<ConsCell>(){
										public final ConsCell invoke(final OriginContext originCtx, final Object[] restArgs, final Object[] annoRefs) {
										// keepArgs holds the Boolean produced by f. True prepends
										// h to the rest, which is left as a thunk; false returns
										// the rest itself and forces it here.
										return 
											(Boolean)Util.demandIndex(keepArgs, 0)
												? new ConsCell(h, new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {return Util.demandIndex(restArgs, 0);}} ))
												: (ConsCell)Util.demandIndex(restArgs, 0);}
										// Type of the inner lambda: a one-argument function from a
										// list of b904 to a list of b904.
										public final TypeRep getType() {new VarTypeRep(); return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("b904"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("b904")));}
										public final String toString() {return "lambda at silver:core:List.sv:192:6";}};}
									// Type of the outer lambda: Boolean to that list-to-list
									// function, matching its curried use in map.
									public final TypeRep getType() {new VarTypeRep(); return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("Boolean")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("b904"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("b904"))));}
									public final String toString() {return "lambda at silver:core:List.sv:192:6";}
									},new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
												// f is forced and applied to the shared head thunk.
												// Its result must be an applicative Boolean for map
												// to consume.
												return ((NodeFactory)Util.demand(f)).invoke(originCtx, new Object[]{h}, null);}})}, null);}})
			,new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {return PfilterM.invoke(originCtx, d_silver_core_Applicative_a0, f, t);}})}, null);}}).eval();}}).eval();}}).eval();}}).eval();
		} else {if (scrutinee.nil()) {return ((NodeFactory)Util.uncheckedCast(d_silver_core_Applicative_a0.getMember_pure())).invoke(originCtx, new Object[]{ConsCell.nil}, null);}
		else {return matchFail.eval();}
		}
}

}.eval(context, (ConsCell)matchExpr.eval());}}).eval();}}).eval();
		} catch (Throwable __SV_ex) {throw new TraceException("Error while evaluating function silver:core:filterM", __SV_ex);}
	}

	/**
	 * Each call builds a new Factory that captures the given dictionary, since filterM cannot run
	 * without one.
	 */
	public static final NodeFactory<? extends Object> getFactory(CApplicative d_silver_core_Applicative_a0) { return new Factory(d_silver_core_Applicative_a0); }
	public static final class Factory extends NodeFactory<Object> {
		public final CApplicative d_silver_core_Applicative_a0;
		public Factory(final CApplicative d_silver_core_Applicative_a0) { super(); this.d_silver_core_Applicative_a0 = d_silver_core_Applicative_a0; }
		/**
		 * children[0] is the predicate and children[1] the list; named arguments are ignored.
		 */
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return PfilterM.invoke(originCtx, d_silver_core_Applicative_a0, children[0], children[1]); }
		/**
		 * Reports ((a -> m Boolean), [a]) -> m [a], with fresh type variables for the element and
		 * the applicative on each call.
		 */
		public final AppTypeRep getType() {VarTypeRep elemType = new VarTypeRep(); VarTypeRep applicativeType = new VarTypeRep(); return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), elemType), new AppTypeRep(applicativeType, new BaseTypeRep("Boolean")))), new AppTypeRep(new BaseTypeRep("[]"), elemType)), new AppTypeRep(applicativeType, new AppTypeRep(new BaseTypeRep("[]"), elemType)));}
		public final String toString() {return "silver:core:filterM";}
	}
}
