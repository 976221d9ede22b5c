/*
 * Implements fromRight, which mirrors fromLeft. A Pright scrutinee yields its child value, and a
 * Pleft yields the demanded otherwise argument. Any other shape raises a pattern-match error
 * through Perror. The nested thunks are each evaluated on creation, so invoke computes the answer
 * directly and wraps any Throwable in a TraceException that names the function.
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

public final class PfromRight {

	/**
	 * either and otherwise are demanded only on the paths that use them.
	 */
	public static Object invoke(final OriginContext originCtx, final Object either, final Object otherwise) {
		DecoratedNode context = TopNode.singleton;
		try {
			return new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
				// Casts the demanded scrutinee to NEither just before the PatternLazy is applied
				// to it at the end of the chain.
				final Thunk<NEither> matchExpr = new Thunk<NEither>(new Thunk.Evaluable<NEither>() { 
					@Override
					public final NEither eval() {
						return (NEither)Util.demand(either);
					}
				});return new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
						// Created for every call but evaluated only in the final fallback, when
						// neither constructor matches.
						final Thunk<Object> matchFail = new Thunk<Object>(new Thunk.Evaluable<Object>() { 
							@Override
							public final Object eval() {
								return Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:Either.sv:222:2\n"));
							}
						});return new PatternLazy<NEither, Object>() {
							@Override
							public final Object eval(final DecoratedNode context, final NEither scrutineeIter) {
								final NEither scrutineeNode = scrutineeIter;
								// A left value contributes nothing, and the result is the demanded
								// otherwise argument.
								if (scrutineeNode instanceof Pleft) {
												new Thunk<Object>(new Thunk.Evaluable<Object>() { 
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
							});return Util.demand(otherwise);
				}
			}).eval();
				}
				// For a right value, pvB reads the constructor's child, and it is returned through
				// b and pvB.eval().
				if (scrutineeNode instanceof Pright) {
					final Thunk<Object> pvB = new Thunk<Object>(new Thunk.Evaluable<Object>() { 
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
								});return new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
			final Thunk<Object> b = new Thunk<Object>(new Thunk.Evaluable<Object>() { 
				@Override
				public final Object eval() {
					return pvB.eval();
				}
			});
			return b.eval();
		}
	}).eval();
}
}).eval();
				}
				// Reached only when the scrutinee is neither Pleft nor Pright.
				return matchFail.eval();
			}
		}.eval(context, matchExpr.eval());
	}
}).eval();
}
}).eval();
}
catch(Throwable t) {
	throw new TraceException("Error while evaluating function silver:core:fromRight", t);}
}public static final NodeFactory<? extends Object> factory = new Factory();

/**
 * children[0] is the Either and children[1] is the fallback.
 */
public static final class Factory extends NodeFactory<Object> {
				@Override
				public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
						return PfromRight.invoke(originCtx, children[0], children[1]);
					}
	@Override
	public final AppTypeRep getType() {
			// Takes Either typeVar1 typeVar2 and typeVar2 to typeVar2, so the fallback matches the
			// right payload's type.
			VarTypeRep typeVar1 = new VarTypeRep();VarTypeRep typeVar2 = new VarTypeRep();return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), typeVar1), typeVar2)), typeVar2), typeVar2);}

@Override
public final String toString() {
		return "silver:core:fromRight";}
}
}
