/*
 * Implements fromLeft by pattern matching on an Either value. If the value is a Pleft, its child
 * value is returned; if it is a Pright, the demanded otherwise argument is returned instead. Any
 * other shape evaluates a thunk that calls Perror with a pattern-match-failed message. The match
 * is built from nested thunks, and each one is evaluated as soon as it is made, so the result is
 * computed eagerly when invoke runs. Factory exposes the same function through the generic
 * NodeFactory interface, with its polymorphic type.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PfromLeft {

	/**
	 * Both arguments may be thunks or forced values, and neither is demanded until the match needs
	 * it. Any Throwable raised inside is rethrown as a TraceException that names the function.
	 */
	public static Object invoke(final OriginContext originCtx, final Object either, final Object otherwise) {
		DecoratedNode context = TopNode.singleton;
		try {
			return new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
				// The scrutinee is demanded only when the PatternLazy is finally applied to
				// matchExpr.eval(), and the result is cast to NEither.
				final Thunk<NEither> matchExpr = new Thunk<NEither>(new Thunk.Evaluable<NEither>() { 
					@Override
					public final NEither eval() {
						return (NEither)Util.demand(either);
					}
				});return new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
						// Reached only when neither constructor test succeeds, so the error is
						// raised lazily rather than on every call.
						final Thunk<Object> matchFail = new Thunk<Object>(new Thunk.Evaluable<Object>() { 
							@Override
							public final Object eval() {
								return Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:Either.sv:210:2\n"));
							}
						});return new PatternLazy<NEither, Object>() {
							@Override
							public final Object eval(final DecoratedNode context, final NEither scrutineeIter) {
								final NEither scrutineeNode = scrutineeIter;
								// For a left value, pvA reads the constructor's child, and the
								// chain of thunks below returns it through a and pvA.eval().
								if (scrutineeNode instanceof Pleft) {
									final Thunk<Object> pvA = new Thunk<Object>(new Thunk.Evaluable<Object>() { 
										@Override
										public final Object eval() {
											return ((Pleft) (scrutineeNode)).getChild_value();
										}
									});return new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
												new Thunk<Object>(new Thunk.Evaluable<Object>() { 
													@Override
													public final Object eval() {
														return matchFail.eval();
													}
												});return new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
			final Thunk<Object> a = new Thunk<Object>(new Thunk.Evaluable<Object>() { 
				@Override
				public final Object eval() {
					return pvA.eval();
				}
			});
			return a.eval();
		}
	}).eval();
}
}).eval();
				}
				// For a right value, the constructor's own child is never read, and otherwise is
				// demanded in its place.
				if (scrutineeNode instanceof Pright) {
								new Thunk<Object>(new Thunk.Evaluable<Object>() { 
									@Override
									public final Object eval() {
										return ((Pright) (scrutineeNode)).getChild_value();
									}
								});return new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
							new Thunk<Object>(new Thunk.Evaluable<Object>() { 
								@Override
								public final Object eval() {
									return matchFail.eval();
								}
							});return Util.demand(otherwise);
				}
			}).eval();
				}
				// Falls through here only for a scrutinee that is neither Pleft nor Pright.
				return matchFail.eval();
			}
		}.eval(context, matchExpr.eval());
	}
}).eval();
}
}).eval();
}
catch(Throwable t) {
	throw new TraceException("Error while evaluating function silver:core:fromLeft", t);}
}public static final NodeFactory<? extends Object> factory = new Factory();

/**
 * Adapts the positional children array to invoke: children[0] is the Either and children[1] is the
 * fallback.
 */
public static final class Factory extends NodeFactory<Object> {
				@Override
				public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
						return PfromLeft.invoke(originCtx, children[0], children[1]);
					}
	@Override
	public final AppTypeRep getType() {
			// Describes a two-argument function from Either typeVar1 typeVar2 and typeVar1 to
			// typeVar1. typeVar1 is shared because the fallback and the left payload have the same
			// type.
			VarTypeRep typeVar1 = new VarTypeRep();VarTypeRep typeVar2 = new VarTypeRep();return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), typeVar1), typeVar2)), typeVar1), typeVar1);}

@Override
public final String toString() {
		return "silver:core:fromLeft";}
}
}
