/*
 * Walks back through a tree's origin information to find the tree that came straight from the
 * parser, and returns that tree reflected as an AST. invoke asks PgetOriginInfo for the origin of
 * its argument and matches on the result. An origin-and-redex record or a plain origin record
 * sends the walk into invoke again, on the recorded origin passed as a deferred thunk. A
 * parsed-origin record ends the walk by reflecting the tree reached at that step. Any other origin
 * record, or a Maybe that is not a just, falls through to an error built from PshowOriginInfoChain
 * on the current tree; Factory exposes the same function through the NodeFactory interface.
 */
package silver.langutil.unparse;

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
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetOriginInfo;
import silver.core.Pjust;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PparsedOriginInfo;
import silver.langutil.PshowOriginInfoChain;
import silver.reflect.util.Preflect;

public final class PgetParseTree {
	/**
	 * Shared entry point for indirect calls; Factory.invoke forwards straight to the static
	 * invoke.
	 */
	public static final NodeFactory<NAST> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST> {
		public Factory() { super(); }

		@Override
		public final NAST invoke(final OriginContext originCtx, final Object[] originalChildren, final Object[] originalAnnotations) { return PgetParseTree.invoke(originCtx, originalChildren[0]); }

		@Override
		public final AppTypeRep getType() { final VarTypeRep freshTypeVar = new VarTypeRep(); return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar), new BaseTypeRep("silver:core:AST")); }

		@Override
		public final String toString() { return "silver:langutil:unparse:getParseTree"; }
	}

	// Follows the origin chain of a tree until it reaches the tree that was produced by parsing.
	public static NAST invoke(final OriginContext originCtx, final Object ast) {
		// Top-level context handed to the pattern matchers below, since a plain function call has
		// no enclosing decorated node.
		final DecoratedNode context = TopNode.singleton;
		try {
			return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
				@Override
				public final NAST eval() {
					// The origin lookup is deferred until the match below forces it; its Maybe
					// result is split into the just case and everything else.
					final Thunk<NMaybe> matchExpr = new Thunk<>(new Thunk.Evaluable<NMaybe>() {
						@Override
						public final NMaybe eval() {
							return PgetOriginInfo.invoke(originCtx, ast);
						}
					});
					return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
						@Override
						public final NAST eval() {
							// Raised when no parsed origin can be found
							final Thunk<NAST> matchFail = new Thunk<>(new Thunk.Evaluable<NAST>() {
								@Override
								public final NAST eval() {
									return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
										@Override
										public final NAST eval() {
											new Thunk<>(new Thunk.Evaluable<NAST>() {
												@Override
												public final NAST eval() {
													return (NAST) Util.uncheckedCast(Perror.invoke(originCtx,
															new StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:72:2\n")));
												}
											});
											// The message appends the origin chain of the tree at
											// the current step, so after some recursion it shows
											// the chain from where the walk stopped, not from the
											// first tree.
											return (NAST) Util.uncheckedCast(Perror.invoke(originCtx,
													new Thunk<>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new Isilver_core_Semigroup_String().getMember_append()
															.invoke(originCtx,
															new Object[]{new StringCatter("Tree does not have a parsed origin: "),
															new Thunk<>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return PshowOriginInfoChain.invoke(originCtx, ast);
														}
													})}, null);
												}
											})));
										}
									}).eval();
								}
							});
							return new PatternLazy<NMaybe, NAST>() {
								@Override
								public final NAST eval(DecoratedNode context, NMaybe scrutineeIter) {
									NMaybe scrutineeNode = scrutineeIter;
									// Only a just value is examined further; any other Maybe drops
									// to matchFail at the end of this matcher.
									if (scrutineeNode instanceof Pjust) {
										final Thunk<NOriginInfo> originInfo = new Thunk<>(new Thunk.Evaluable<NOriginInfo>() {
											@Override
											public final NOriginInfo eval() {
												return (NOriginInfo) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
											}
										});
										return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
											@Override
											public final NAST eval() {
												// Fallback for origin kinds not handled below; it
												// defers to the outer failure, so every unmatched
												// case ends with the same error.
												final Thunk<NAST> matchFailJust = new Thunk<>(new Thunk.Evaluable<NAST>() {
													@Override
													public final NAST eval() {
														return (NAST) matchFail.eval();
													}
												});
												return new PatternLazy<NOriginInfo, NAST>() {
													@Override
													public final NAST eval(DecoratedNode context, NOriginInfo scrutineeIter) {
														NOriginInfo scrutineeNode = scrutineeIter;
														// Only the origin child decides where the walk goes
														// next; the redex, its notes and the
														// newly-constructed flag do not change the result.
														if (scrutineeNode instanceof PoriginAndRedexOriginInfo) {
															final Thunk<Object> redexOrigin = new Thunk<>(new Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return ((PoriginAndRedexOriginInfo) scrutineeNode).getChild_origin();
																}
															});
															new Thunk<>(new Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return ((PoriginAndRedexOriginInfo) scrutineeNode).getChild_redex();
																}
															});
															new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																@Override
																public final ConsCell eval() {
																	return ((PoriginAndRedexOriginInfo) scrutineeNode).getChild_redexNotes();
																}
															});
															new Thunk<>(new Thunk.Evaluable<Boolean>() {
																@Override
																public final Boolean eval() {
																	return ((PoriginAndRedexOriginInfo) scrutineeNode).getChild_newlyConstructed();
																}
															});
															return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
																@Override
																public final NAST eval() {
																	final Thunk<NAST> matchFailRedex = new Thunk<>(new Thunk.Evaluable<NAST>() {
																		@Override
																		public final NAST eval() {
																			return (NAST) matchFailJust.eval();
																		}
																	});
																	return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
																		@Override
																		public final NAST eval() {
																			final Thunk<NAST> matchFailRedexNotes = new Thunk<>(new Thunk.Evaluable<NAST>() {
																				@Override
																				public final NAST eval() {
																					return (NAST) matchFailRedex.eval();
																				}
																			});
																			return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
																				@Override
																				public final NAST eval() {
																					final Thunk<NAST> matchFailNewlyConstructed = new Thunk<>(new Thunk.Evaluable<NAST>() {
																						@Override
																						public final NAST eval() {
																							return (NAST) matchFailRedexNotes.eval();
																						}
																					});
																					return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
																						@Override
																						public final NAST eval() {
																							new Thunk<>(new Thunk.Evaluable<NAST>() {
																								@Override
																								public final NAST eval() {
																									return (NAST) matchFailNewlyConstructed.eval();
																								}
																							});
																							return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
																								@Override
																								public final NAST eval() {
																									final Thunk<Object> origin = new Thunk<>(new Thunk.Evaluable<Object>() {
																										@Override
																										public final Object eval() {
																											return redexOrigin.eval();
																										}
																									});
																									// The origin is passed as an unevaluated thunk, so
																									// that tree is only computed when PgetOriginInfo
																									// needs it at the next step. Example: a chain of
																									// redex record, then plain origin record, then
																									// parsed record makes three invoke calls and returns
																									// the reflection of the third tree.
																									return PgetParseTree.invoke(originCtx, origin);
																								}
																							}).eval();
																						}
																					}).eval();
																				}
																			}).eval();
																		}
																	}).eval();
																}
															}).eval();
														}
														// Plain origin records are handled like redex
														// records: the newly-constructed flag is ignored and
														// the walk continues with the recorded origin.
														if (scrutineeNode instanceof PoriginOriginInfo) {
															final Thunk<Object> plainOrigin = new Thunk<>(new Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return ((PoriginOriginInfo) scrutineeNode).getChild_origin();
																}
															});
															new Thunk<>(new Thunk.Evaluable<Boolean>() {
																@Override
																public final Boolean eval() {
																	return ((PoriginOriginInfo) scrutineeNode).getChild_newlyConstructed();
																}
															});
															return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
																@Override
																public final NAST eval() {
																	final Thunk<NAST> matchFailOrigin = new Thunk<>(new Thunk.Evaluable<NAST>() {
																		@Override
																		public final NAST eval() {
																			return (NAST) matchFailJust.eval();
																		}
																	});
																	return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
																		@Override
																		public final NAST eval() {
																			new Thunk<>(new Thunk.Evaluable<NAST>() {
																				@Override
																				public final NAST eval() {
																					return (NAST) matchFailOrigin.eval();
																				}
																			});
																			return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
																				@Override
																				public final NAST eval() {
																					final Thunk<Object> origin = new Thunk<>(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return plainOrigin.eval();
																						}
																					});
																					// Each step of the chain adds one nested invoke
																					// call, so the recursion depth equals the number of
																					// origin records followed before a parsed one.
																					return PgetParseTree.invoke(originCtx, origin);
																				}
																			}).eval();
																		}
																	}).eval();
																}
															}).eval();
														}
														// A parsed record ends the walk; the source location
														// is bound, but the result comes from the tree at
														// this step, not from the location.
														if (scrutineeNode instanceof PparsedOriginInfo) {
															final Thunk<NLocation> source = new Thunk<>(new Thunk.Evaluable<NLocation>() {
																@Override
																public final NLocation eval() {
																	return ((PparsedOriginInfo) scrutineeNode).getChild_source();
																}
															});
															return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
																@Override
																public final NAST eval() {
																	new Thunk<>(new Thunk.Evaluable<NAST>() {
																		@Override
																		public final NAST eval() {
																			return (NAST) matchFailJust.eval();
																		}
																	});
																	return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
																		@Override
																		public final NAST eval() {
																			new Thunk<>(new Thunk.Evaluable<NLocation>() {
																				@Override
																				public final NLocation eval() {
																					return (NLocation) source.eval();
																				}
																			});
																			// Reflects the current tree value (the original
																			// argument at depth zero, otherwise the origin thunk
																			// from the previous step) into a generic AST.
																			return Preflect.invoke(originCtx, ast);
																		}
																	}).eval();
																}
															}).eval();
														}
														// Origin kinds other than the three matched above
														// reach the same error as a missing origin.
														return (NAST) matchFailJust.eval();
													}
												}.eval(context, (NOriginInfo) originInfo.eval());
											}
										}).eval();
									}
									return (NAST) matchFail.eval();
								}
							}.eval(context, (NMaybe) matchExpr.eval());
						}
					}).eval();
				}
			}).eval();
		} catch (Throwable t) {
			// Because the recursive calls run inside this try, a failure several steps deep is
			// wrapped once per step, each layer naming this function.
			throw new TraceException("Error while evaluating function silver:langutil:unparse:getParseTree", t);
		}
	}
}
