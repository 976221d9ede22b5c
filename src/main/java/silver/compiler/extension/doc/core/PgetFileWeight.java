/*
 * Finds the weight set for a documentation file. It walks a list of DocConfigSetting values from
 * the front and returns the integer held by the first PweightConfig it meets, or 0 if the list
 * runs out first. Each step is wrapped in a Thunk whose eval is called at once, so the search runs
 * straight through. The list is forced with Util.demand, so the argument may be a plain value or a
 * deferred one. Settings that are not weight settings are skipped by calling invoke again on the
 * tail, and any failure is rethrown as a TraceException naming this function.
 */
package silver.compiler.extension.doc.core;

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
import common.Thunk.Evaluable;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Perror;

public final class PgetFileWeight {
	/**
	 * Takes the list as Object so that both the factory and the recursive call on the tail can
	 * pass it in, the latter as a Thunk.
	 */
	public static Integer invoke(final OriginContext originCtx, final Object args) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return (Integer) new Thunk<Integer>(new Evaluable<Integer>() {
				@Override
				public final Integer eval() {
					final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Evaluable<ConsCell>() {
						@Override
						public final ConsCell eval() {
							// Forces the argument and casts it to a ConsCell; if it is anything
							// else, the ClassCastException ends up wrapped in the TraceException
							// below.
							return (ConsCell)Util.demand(args);
						}
					});
					return (Integer) new Thunk<Integer>(new Evaluable<Integer>() {
						@Override
						public final Integer eval() {
							// Error branch: evaluating it calls Perror with a message naming the
							// failed match, while building the thunk runs nothing.
							final Thunk<Integer> matchFailOuter = new Thunk<Integer>(new Evaluable<Integer>() {
								@Override
								public final Integer eval() {
									return (Integer) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DocConfig.sv:62:2\n")));
								}
							});
							return new PatternLazy<ConsCell, Integer>() {
								@Override
								public final Integer eval(final DecoratedNode context, ConsCell scrutineeIter) {
									final ConsCell scrutinee = scrutineeIter;
									// Non-empty list: head and tail are wrapped separately, so
									// only the head is examined before deciding whether the tail
									// is needed.
									if (!scrutineeIter.nil()) {
										final Thunk<NDocConfigSetting> head = new Thunk<NDocConfigSetting>(new Evaluable<NDocConfigSetting>() {
											@Override
											public final NDocConfigSetting eval() {
												return (NDocConfigSetting)scrutinee.head();
											}
										});
										final Thunk<ConsCell> tail = new Thunk<ConsCell>(new Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												return scrutinee.tail();
											}
										});
										return (Integer) new Thunk<Integer>(new Evaluable<Integer>() {
											@Override
											public final Integer eval() {
												// Fallback for when the head is not a weight
												// setting: it skips the head by recursing on the
												// tail, so each skipped setting adds another nested
												// invoke to the stack.
												final Thunk<Integer> matchFailCons = new Thunk<Integer>(new Evaluable<Integer>() {
													@Override
													public final Integer eval() {
														return (Integer) new Thunk<Integer>(new Evaluable<Integer>() {
															@Override
															public final Integer eval() {
																final Thunk<Integer> matchFailAlias = new Thunk<Integer>(new Evaluable<Integer>() {
																	@Override
																	public final Integer eval() {
																		return (Integer) matchFailOuter.eval();
																	}
																});
																return (Integer) new Thunk<Integer>(new Evaluable<Integer>() {
																	@Override
																	public final Integer eval() {
																		new Thunk<Integer>(new Evaluable<Integer>() {
																			@Override
																			public final Integer eval() {
																				return (Integer)matchFailAlias.eval();
																			}
																		});
																		return (Integer) new Thunk<Integer>(new Evaluable<Integer>() {
																			@Override
																			public final Integer eval() {
																				final Thunk<ConsCell> rest = new Thunk<ConsCell>(new Evaluable<ConsCell>() {
																					@Override
																					public final ConsCell eval() {
																						return (ConsCell)tail.eval();
																					}
																				});
																				// Worked example: for [s, weight 5, weight 3], where
																				// s is some other setting, this call receives
																				// [weight 5, weight 3] and returns its result 5
																				// unchanged; the later weight 3 is never examined.
																				return (Integer)PgetFileWeight.invoke(originCtx, rest);
																			}
																		}).eval();
																	}
																}).eval();
															}
														}).eval();
													}
												});
												return new PatternLazy<NDocConfigSetting, Integer>() {
													@Override
													public final Integer eval(final DecoratedNode context, NDocConfigSetting scrutineeIter) {
														final NDocConfigSetting scrutineeNode = scrutineeIter;
														// Only PweightConfig ends the search; every other
														// kind of NDocConfigSetting goes to the else branch
														// and on to the tail.
														if (scrutineeNode instanceof PweightConfig) {
															final Thunk<Integer> x = new Thunk<Integer>(new Evaluable<Integer>() {
																@Override
																public final Integer eval() {
																	// getChild_v supplies the weight unchanged, so an
																	// explicit weight of 0 gives the same result as
																	// having no weight setting at all.
																	return ((PweightConfig)scrutineeNode).getChild_v();
																}
															});
															return (Integer) new Thunk<Integer>(new Evaluable<Integer>() {
																@Override
																public final Integer eval() {
																	final Thunk<Integer> matchFailConfig = new Thunk<Integer>(new Evaluable<Integer>() {
																		@Override
																		public final Integer eval() {
																			return (Integer) matchFailCons.eval();
																		}
																	});
																	return (Integer) new Thunk<Integer>(new Evaluable<Integer>() {
																		@Override
																		public final Integer eval() {
																			new Thunk<Integer>(new Evaluable<Integer>() {
																				@Override
																				public final Integer eval() {
																					return (Integer)matchFailConfig.eval();
																				}
																			});
																			return (Integer) new Thunk<Integer>(new Evaluable<Integer>() {
																				@Override
																				public final Integer eval() {
																					final Thunk<Integer> x2 = new Thunk<Integer>(new Evaluable<Integer>() {
																						@Override
																						public final Integer eval() {
																							return (Integer)x.eval();
																						}
																					});
																					return (Integer)x2.eval();
																				}
																			}).eval();
																		}
																	}).eval();
																}
															}).eval();
														}
														else {
															return (Integer)matchFailCons.eval();
														}
													}
												}.eval(context, (NDocConfigSetting)head.eval());
											}
										}).eval();
									}
									else if (scrutinee.nil()) {
										// Reached for an empty list, and also once every setting
										// in a list without a PweightConfig has been skipped; the
										// default weight is 0.
										return 0;
									}
									else {
										return (Integer)matchFailOuter.eval();
									}
								}
							}.eval(context, (ConsCell)matchExpr.eval());
						}
					}).eval();
				}
			}).eval();
		}
		catch (Throwable t) {
			// Wraps any Throwable, including the Perror error and failed casts, so the trace
			// records this function; each nested recursive call adds its own wrapper.
			throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:getFileWeight", t);
		}
	}
	
	/**
	 * Shared factory instance through which callers apply the function generically.
	 */
	public static final NodeFactory<Integer> factory = new Factory();
	
	public static final class Factory extends NodeFactory<Integer> {
		@Override
		public final Integer invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only the first positional child is passed on; the named-argument array is ignored.
			return PgetFileWeight.invoke(originCtx, children[0]);
		}
	
		@Override
		public final AppTypeRep getType() {
			// Describes the type as a one-argument function, with no named parameters, from a list
			// of DocConfigSetting to Integer.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"))), new BaseTypeRep("Integer"));
		}
	
		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:getFileWeight";
		}
	}
}
