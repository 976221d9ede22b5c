/*
 * Combines two mPowerHelper nodes by pattern matching each one in turn, then wraps the Semigroup
 * append of their two children in a new mPowerHelper. The first argument is forced and matched
 * before the second is looked at, and both match failures lead to the same error thunk. The
 * combined value stays a thunk until the result's child is demanded. getFactory captures the
 * Semigroup dictionary so that the operation can be passed as a function value.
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

/**
 * <p>Combines the values wrapped by two mPowerHelper nodes with the append of the given Semigroup.</p>
 */
public final class PmPowerHelperAppend {

	/**
	 * Example: with a Semigroup whose append adds integers, mPowerHelper(3) and mPowerHelper(4)
	 * give mPowerHelper of a thunk that yields 7 when forced. If either argument is built by a
	 * different production, Perror is invoked with the match-failure message.
	 */
	public static NMPowerHelper invoke(final OriginContext originCtx, final CSemigroup semigroup, final Object c_xH, final Object c_yH) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return (NMPowerHelper)new Thunk<NMPowerHelper>(new Thunk.Evaluable<NMPowerHelper>() {

				public final NMPowerHelper eval() {
					// The first argument is forced only when the outer pattern runs, not when the
					// thunk is created.
					Thunk<NMPowerHelper> xMatch = new Thunk<NMPowerHelper>(new Thunk.Evaluable<NMPowerHelper>() {

						public final NMPowerHelper eval() {
							return (NMPowerHelper)Util.demand(c_xH);
						}

					});
					// Raised when either argument is not an mPowerHelper
					Thunk<NMPowerHelper> fail1 = new Thunk<NMPowerHelper>(new Thunk.Evaluable<NMPowerHelper>() {

						public final NMPowerHelper eval() {
							return (NMPowerHelper)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:Monoid.sv:67:2\n")));
						}

					});
					// The outer match runs on x. Only if x is an mPowerHelper does the inner match
					// force and inspect y.
					return new PatternLazy<NMPowerHelper, NMPowerHelper>() {

						public final NMPowerHelper eval(final DecoratedNode context, final NMPowerHelper scrutineeIter) {
							final NMPowerHelper scrutineeNode = scrutineeIter;
							if(scrutineeNode instanceof PmPowerHelper) {
								Thunk<Object> p_x = new Thunk<Object>(new Thunk.Evaluable<Object>() {

									public final Object eval() {
										return ((PmPowerHelper)scrutineeNode).getChild__G_0();
									}

								});
								return (NMPowerHelper)new Thunk<NMPowerHelper>(new Thunk.Evaluable<NMPowerHelper>() {

									public final NMPowerHelper eval() {
										Thunk<NMPowerHelper> yMatch = new Thunk<NMPowerHelper>(new Thunk.Evaluable<NMPowerHelper>() {

											public final NMPowerHelper eval() {
												return (NMPowerHelper)Util.demand(c_yH);
											}

										});
										// Shares the outer failure, so a mismatch on y produces
										// the same message as a mismatch on x.
										Thunk<NMPowerHelper> fail3 = new Thunk<NMPowerHelper>(new Thunk.Evaluable<NMPowerHelper>() {

											public final NMPowerHelper eval() {
												return (NMPowerHelper)fail1.eval();
											}

										});
										return new PatternLazy<NMPowerHelper, NMPowerHelper>() {

											public final NMPowerHelper eval(final DecoratedNode context, final NMPowerHelper scrutineeIter) {
												final NMPowerHelper scrutineeNode = scrutineeIter;
												if(scrutineeNode instanceof PmPowerHelper) {
													Thunk<Object> p_y = new Thunk<Object>(new Thunk.Evaluable<Object>() {

														public final Object eval() {
															return ((PmPowerHelper)scrutineeNode).getChild__G_0();
														}

													});
													return (NMPowerHelper)new Thunk<NMPowerHelper>(new Thunk.Evaluable<NMPowerHelper>() {

														public final NMPowerHelper eval() {
															// The new node's child is a thunk, so append runs
															// only when getChild__G_0 is called on the result.
															return new PmPowerHelper(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {

																	public final Object eval() {
																		// append receives the thunks p_x and p_y, so each
																		// child is forced only if append demands it.
																		return ((NodeFactory)Util.uncheckedCast(semigroup.getMember_append())).invoke(originCtx, new Object[] {p_x, p_y}, null);
																	}

																}));
														}

													}).eval();
												}
												// Reached only when y is not an mPowerHelper.
												return (NMPowerHelper)fail3.eval();
											}

										}.eval(context, (NMPowerHelper)yMatch.eval());
									}

								}).eval();
							}
							// Reached only when x is not an mPowerHelper. In that case y is never
							// forced.
							return (NMPowerHelper)fail1.eval();
						}

					}.eval(context, (NMPowerHelper)xMatch.eval());
				}

			}).eval();
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:mPowerHelperAppend", t);
		}
	}

	/**
	 * Returns a new Factory on every call, each tied to the Semigroup passed in.
	 */
	public static final NodeFactory<NMPowerHelper> getFactory(final CSemigroup semigroup) {
		return new Factory(semigroup);
	}

	public static final class Factory extends NodeFactory<NMPowerHelper> {

		/**
		 * Dictionary supplied to each invoke call. It fixes which append combines the children.
		 */
		public final CSemigroup d_silver_core_Semigroup_a0;

		public Factory(final CSemigroup semigroup) {
			super();
			this.d_silver_core_Semigroup_a0 = semigroup;
		}

		public final NMPowerHelper invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PmPowerHelperAppend.invoke(originCtx, d_silver_core_Semigroup_a0, children[0], children[1]);
		}

		public final AppTypeRep getType() {
			VarTypeRep __pp__ty_silver_core_b = new VarTypeRep();
			// Type MPowerHelper<b> -> MPowerHelper<b> -> MPowerHelper<b>, with one variable shared
			// by both arguments and the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("silver:core:MPowerHelper"), __pp__ty_silver_core_b)), new AppTypeRep(new BaseTypeRep("silver:core:MPowerHelper"), __pp__ty_silver_core_b)), new AppTypeRep(new BaseTypeRep("silver:core:MPowerHelper"), __pp__ty_silver_core_b));
		}

		public final String toString() {
			return "silver:core:mPowerHelperAppend";
		}

	}

}
