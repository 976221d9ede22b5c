/*
 * Scans a list of documentation config settings for a grammar title and returns the value of the
 * first one, or the supplied fallback string when there is none. invoke forces the list and
 * matches empty against non-empty. For a non-empty list it matches the head against
 * PgrammarTitleConfig. A match returns its value and stops, while any other setting makes the
 * function recurse on the tail with the same fallback. The Factory lets generic callers apply it
 * through an argument array and reports its type as a settings list and a String to a String.
 */
package silver.compiler.extension.doc.core;

import common.ConsCell;
import common.StringCatter;
import common.Thunk;

public final class PgetGrammarTitle {

	// Returns the value of the first grammar title setting, or the fallback when the list has none.
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_args, final Object c_fallback) {
		// There is no decorated tree here, so the shared top node is the context handed to both
		// pattern matchers.
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			return (common.StringCatter)new common.Thunk<StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
				public final common.StringCatter eval() {
					final Thunk<common.ConsCell> argsList = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
						public final common.ConsCell eval() {
							// demand forces the argument; recursive calls pass a Thunk over the
							// tail rather than a finished list.
							return (common.ConsCell)common.Util.<common.ConsCell>demand(c_args);
						}
					});
					return (common.StringCatter)new common.Thunk<StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
						public final common.StringCatter eval() {
							// Last-resort branch of the list match, which reports a pattern-match
							// error through Perror; it sits in a thunk so it runs only if chosen.
							Thunk<common.StringCatter> fallbackArgs = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
								public final common.StringCatter eval() {
									return (common.StringCatter)(common.StringCatter)common.Util.<common.StringCatter>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DocConfig.sv:55:2\n")));
								}
							});
							return new common.PatternLazy<ConsCell, common.StringCatter>() {
								public final common.StringCatter eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
									final common.ConsCell scrutinee = scrutineeIter;
									// Non-empty case: the head setting and the tail are wrapped in
									// thunks and read only when a branch needs them.
									if (!scrutineeIter.nil()) {
										final Thunk<NDocConfigSetting> setting = new common.Thunk<NDocConfigSetting>(new common.Thunk.Evaluable<NDocConfigSetting>() {
											public final NDocConfigSetting eval() {
												return (NDocConfigSetting)scrutinee.head();
											}
										});
										final Thunk<common.ConsCell> tailArgs = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
											public final common.ConsCell eval() {
												return (common.ConsCell)scrutinee.tail();
											}
										});
										return (common.StringCatter)new common.Thunk<StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
											public final common.StringCatter eval() {
												// Branch for a head that is not a title setting: it
												// is skipped and the answer is whatever the search
												// on the tail returns. For example, [other, title
												// "X"] with fallback "Y" becomes invoke on [title
												// "X"] and gives "X".
												Thunk<common.StringCatter> fallbackSetting = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
													public final common.StringCatter eval() {
														return (common.StringCatter)new common.Thunk<StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
															public final common.StringCatter eval() {
																Thunk<common.StringCatter> fallbackInner = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																	public final common.StringCatter eval() {
																		return (common.StringCatter)(common.StringCatter)fallbackArgs.<common.StringCatter>eval();
																	}
																});
																return (common.StringCatter)new common.Thunk<StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																	public final common.StringCatter eval() {
																		new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																			public final common.StringCatter eval() {
																				return (common.StringCatter)fallbackInner.<common.StringCatter>eval();
																			}
																		});
																		return (common.StringCatter)new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																			public final common.StringCatter eval() {
																				final Thunk<common.ConsCell> rest = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																					public final common.ConsCell eval() {
																						return (common.ConsCell)tailArgs.<common.ConsCell>eval();
																					}
																				});
																				// The fallback is passed on as received, not forced,
																				// so it is demanded only if the search reaches the
																				// empty list.
																				return PgetGrammarTitle.invoke(originCtx, rest, c_fallback);
																			}
																		}).<common.StringCatter>eval();
																	}
																}).<common.StringCatter>eval();
															}
														}).<common.StringCatter>eval();
													}
												});
												return new common.PatternLazy<NDocConfigSetting, common.StringCatter>() {
													public final common.StringCatter eval(final common.DecoratedNode context, final NDocConfigSetting scrutineeIter) {
														final NDocConfigSetting scrutineeNode = scrutineeIter;
														// A title setting ends the scan at once, so later
														// title settings are never examined and the first
														// one wins. For example, [title "A", title "B"]
														// gives "A".
														if (scrutineeNode instanceof PgrammarTitleConfig) {
															final Thunk<common.StringCatter> titleThunk = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																public final common.StringCatter eval() {
																	// The title string is the v child of the matched
																	// setting node.
																	return (common.StringCatter)((PgrammarTitleConfig)scrutineeNode).getChild_v();
																}
															});
															return (common.StringCatter)new common.Thunk<StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																public final common.StringCatter eval() {
																	Thunk<common.StringCatter> fallbackGrammar = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																		public final common.StringCatter eval() {
																			return (common.StringCatter)(common.StringCatter)fallbackSetting.<common.StringCatter>eval();
																		}
																	});
																	return (common.StringCatter)new common.Thunk<StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																		public final common.StringCatter eval() {
																			new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																				public final common.StringCatter eval() {
																					return (common.StringCatter)fallbackGrammar.<common.StringCatter>eval();
																				}
																			});
																			return (common.StringCatter)new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																				public final common.StringCatter eval() {
																					final Thunk<common.StringCatter> title = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																						public final common.StringCatter eval() {
																							return (common.StringCatter)titleThunk.<common.StringCatter>eval();
																						}
																					});
																					return title.<common.StringCatter>eval();
																				}
																			}).<common.StringCatter>eval();
																		}
																	}).<common.StringCatter>eval();
																}
															}).<common.StringCatter>eval();
														}
														// Reached for any other setting production; it is
														// skipped and the tail is searched.
														return (common.StringCatter)fallbackSetting.<common.StringCatter>eval();
													}
												}.eval(context, (NDocConfigSetting)setting.<NDocConfigSetting>eval());
											}
										}).<common.StringCatter>eval();
									}
									// The end of the list means no title was found, so the
									// fallback is forced and returned. For example, [] with "Docs"
									// gives "Docs", as does any list with no title setting once
									// the recursion gets here.
									if (scrutinee.nil()) {
										return (common.StringCatter)common.Util.<common.StringCatter>demand(c_fallback);
									}
									return (common.StringCatter)fallbackArgs.<common.StringCatter>eval();
								}
							}.eval(context, (common.ConsCell)argsList.<common.ConsCell>eval());
						}
					}).<common.StringCatter>eval();
				}
			}).<common.StringCatter>eval();
		} catch (final Throwable t) {
			// Any failure inside is wrapped with the function's qualified name so the trace points
			// to this function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:doc:core:getGrammarTitle", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the settings list and children[1] the fallback; named arguments are
			// ignored.
			return PgetGrammarTitle.invoke(originCtx, children[0], children[1]);
		}
		public final common.AppTypeRep getType() {
			// Two positional arguments, a list of DocConfigSetting and a String, yielding a
			// String. The empty array means there are no named parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:extension:doc:core:getGrammarTitle";
		}
	}
}
