/*
 * Runs a power-style computation over a monoid and unwraps the result. It wraps x in a
 * PmPowerHelper marked false, builds a Group dictionary from the monoid, and hands both with n to
 * Ppower.invoke. It then matches the returned value: a PmPowerHelper yields its getChild__G_0
 * value, and anything else raises a pattern-match error through Perror. Every step is a Thunk that
 * is evaluated at once, so the call is strict. Any failure is rethrown as a TraceException naming
 * silver:core:mpower.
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

public final class Pmpower {
	public static final Object invoke(final OriginContext originCtx, final CMonoid monoid, final Object x, final Object n) {
		// A plain function has no enclosing decorated node, so the top-level singleton is the
		// context handed to the pattern evaluator.
		final DecoratedNode context = TopNode.singleton;
		try {
			return (new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The call into Ppower is deferred until the pattern match evaluates this
					// thunk as its scrutinee.
					final Thunk<NMPowerHelper> matchExpr = (new Thunk<NMPowerHelper>(new Thunk.Evaluable<NMPowerHelper>() {
						@Override
						public final NMPowerHelper eval() {
							return Util.uncheckedCast(Ppower.invoke(originCtx, new Isilver_core_Group_silver_core_MPowerHelper_a0(monoid), new PmPowerHelper(false, x), n));
						}
					}));
					return (new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// The error is built lazily and runs only when the scrutinee is not a
							// PmPowerHelper.
							final Thunk<Object> matchFail = (new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:Monoid.sv:55:2\n"));
								}
							}));
							return (new PatternLazy<NMPowerHelper, Object>() {
								@Override
								public final Object eval(final DecoratedNode context, final NMPowerHelper scrutineeIter) {
									{
										NMPowerHelper scrutineeNode = scrutineeIter;
										// PmPowerHelper is the only matched shape; any other
										// NMPowerHelper falls through to matchFail.
										if (scrutineeNode instanceof PmPowerHelper) {
											final Thunk<Object> pvY = (new Thunk<Object>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													// The cast is sound because this thunk is created
													// only inside the instanceof branch.
													return ((PmPowerHelper)scrutineeNode).getChild__G_0();
												}
											}));
											return (new Thunk<Object>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													new Thunk<Object>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return matchFail.eval();
														}
													});
													return (new Thunk<Object>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															final Thunk<Object> y = (new Thunk<Object>(new Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return pvY.eval();
																}
															}));
															return y.eval();
														}
													})).eval();
												}
											})).eval();
										}
										return matchFail.eval();
									}
								}
							}).eval(context, matchExpr.eval());
						}
					})).eval();
				}
			})).eval();
		}
		catch (final Throwable t) {
			// Keeps the original Throwable as the cause and adds the function name to the trace.
			throw new TraceException("Error while evaluating function silver:core:mpower", t);
		}
	}
	public static final NodeFactory<? extends Object> getFactory(final CMonoid monoid) {
		return new Factory(monoid);
	}
	/**
	 * Holds the Monoid dictionary so a generic caller that passes only a children array can still
	 * supply it to invoke.
	 */
	public static final class Factory extends NodeFactory<Object> {
		public final CMonoid d_silver_core_Monoid_a0;
		public Factory(final CMonoid monoid) {
			super();
			this.d_silver_core_Monoid_a0 = monoid;
		}
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return silver.core.Pmpower.invoke(originCtx, this.d_silver_core_Monoid_a0, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// A single fresh variable is used for both the first argument and the result, so the
			// type reads (a, Integer) -> a.
			final VarTypeRep freshTypeVar_2003 = (new VarTypeRep());
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String [] {}), freshTypeVar_2003), new BaseTypeRep("Integer")), freshTypeVar_2003);
		}
		@Override
		public final String toString() {
			return "silver:core:mpower";
		}
	}
}
