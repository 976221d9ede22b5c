/*
 * Exposes reifyUnchecked, which runs Preify.invoke and then unwraps its Either. A right value is
 * returned as is, a left message is raised through silver.core.Perror, and any other shape raises
 * a pattern-match failure error. Unlike the other reflection functions it is not a node class,
 * only a static invoke plus a Factory that fixes the target TypeRep. Every thunk built in invoke
 * is evaluated before invoke returns, so the result is the unwrapped value and not a deferred one.
 */
package silver.reflect.util;

import common.DecoratedNode;
import common.PatternLazy;
import common.Thunk;
import common.TopNode;
import common.Util;

@SuppressWarnings({"unused", "unchecked"})
public final class PreifyUnchecked {
	public PreifyUnchecked() {}
	
	public static final Object invoke(final common.OriginContext originCtx, final common.TypeRep typeRep, final Object c_x) {
		// Passed to the pattern evaluator as its decoration context; this method makes no other
		// use of it.
		final DecoratedNode context = TopNode.singleton;
		try {
		return new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				final Thunk<silver.core.NEither> matchExpr = new Thunk<silver.core.NEither>(new Thunk.Evaluable<silver.core.NEither>() {
					public final silver.core.NEither eval() {
						// The anonymous Typed only returns the typeRep given to invoke, so the
						// check runs against exactly the caller's target type.
						return Preify.invoke(originCtx, new common.Typed() {
							@Override
							public final common.TypeRep getType() {
								new common.VarTypeRep();
								return typeRep;
							}
						}.getType(), c_x);
					}
				});
				return new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Built once and shared by the branches, it is evaluated only when the
						// scrutinee is neither Pleft nor Pright.
						final Thunk<Object> matchFail = new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:reflect:util:Util.sv:46:2\n"));
							}
						});
						// The pattern object is applied at once to the evaluated matchExpr, so
						// Preify.invoke runs before any branch is chosen.
						return new PatternLazy<silver.core.NEither, Object>() {
							@Override
							public final Object eval(final DecoratedNode context, final silver.core.NEither scrutinee) {
								final silver.core.NEither scrutineeNode = scrutinee;
								// For example, if reifyChecked yields a Pleft holding message m,
								// the code below calls Perror with a thunk that yields m, so the
								// error carries the reify message.
								if(scrutineeNode instanceof silver.core.Pleft) {
									final Thunk<common.StringCatter> pvMsg = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() {
										public final common.StringCatter eval() {
											return (common.StringCatter) Util.uncheckedCast(((silver.core.Pleft) scrutineeNode).getChild_value());
										}
									});
									return new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return matchFail.eval();
												}
											});
											return new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													final Thunk<common.StringCatter> msg = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() {
														public final common.StringCatter eval() {
															return (common.StringCatter) pvMsg.eval();
														}
													});
													return silver.core.Perror.invoke(originCtx, msg);
												}
											}).eval();
										}
									}).eval();
								} else if(scrutineeNode instanceof silver.core.Pright) {
									// A Pright child is returned as the final result with no cast,
									// so invoke's Object result is whatever the Pright held.
									final Thunk<Object> pvA = new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return ((silver.core.Pright) scrutineeNode).getChild_value();
										}
									});
									return new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return matchFail.eval();
												}
											});
											return new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													final Thunk<Object> a = new Thunk<Object>(new Thunk.Evaluable<Object>() {
														public final Object eval() {
															return pvA.eval();
														}
													});
													return a.eval();
												}
											}).eval();
										}
									}).eval();
								} else {
									return matchFail.eval();
								}
							}
						}.eval(context, matchExpr.eval());
					}
				}).eval();
			}
		}).eval();
		} catch(java.lang.Throwable exc) {
			// Any Throwable raised inside, whether from Preify.invoke or from a Perror branch,
			// reaches the caller wrapped once more in a TraceException naming reifyUnchecked.
			throw new common.exceptions.TraceException("Error while evaluating function silver:reflect:util:reifyUnchecked", exc);
		}
	}
	
	public static final common.NodeFactory<? extends Object> getFactory(final common.TypeRep typeRep) {
		return new Factory(typeRep);
	}

	public static final class Factory extends common.NodeFactory<Object> {
		public final common.TypeRep typeRep_a0;

		public Factory(final common.TypeRep typeRep) {
			super();
			this.typeRep_a0 = typeRep;
		}

		@Override
		public final Object invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PreifyUnchecked.invoke(originCtx, this.typeRep_a0, children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			common.VarTypeRep freshTypeVar = new common.VarTypeRep();
			// A function from silver:core:AST to a fresh type variable, since the unwrapped
			// value's type comes from typeRep at run time and not from this signature.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:core:AST")), freshTypeVar);
		}

		@Override
		public final String toString() {
			return "silver:reflect:util:reifyUnchecked";
		}
	}
}
