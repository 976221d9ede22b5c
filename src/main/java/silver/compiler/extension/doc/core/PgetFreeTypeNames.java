/*
 * Turns a list of type variables into a lazy cons list of the names of its named ones, in their
 * original order. invoke forces the argument and matches empty against non-empty. For a non-empty
 * list it matches the head against PtyVarNamed. A named head becomes a cell whose tail is a
 * deferred recursive call, and any other head is dropped by recursing on the tail at once. The
 * Factory exposes the same function to generic callers through an argument array and reports its
 * type as a list of TyVar to a list of String.
 */
package silver.compiler.extension.doc.core;

import common.ConsCell;
import common.Thunk;

import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.PtyVarNamed;

public final class PgetFreeTypeNames {

	// Collects the names of the named type variables in the list; other type variables are skipped.
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_l) {
		// The function has no decorated tree of its own, so the shared top node serves as the
		// context passed to each pattern matcher below.
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			return (common.ConsCell)new common.Thunk<ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
				public final common.ConsCell eval() {
					final Thunk<common.ConsCell> listValue = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
						public final common.ConsCell eval() {
							// demand forces the argument; the recursive calls below hand it a
							// Thunk over the tail rather than a finished list.
							return (common.ConsCell)common.Util.<common.ConsCell>demand(c_l);
						}
					});
					// Last-resort branch of the list match, which raises a pattern-match error
					// through Perror; it sits in a thunk so it runs only if chosen.
					Thunk<common.ConsCell> fallbackList = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
						public final common.ConsCell eval() {
							return (common.ConsCell)(common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DocumentedAGDcl.sv:26:2\n")));
						}
					});
					return new common.PatternLazy<ConsCell, common.ConsCell>() {
						public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
							final common.ConsCell scrutinee = scrutineeIter;
							// Non-empty case: head and tail are wrapped in thunks so that neither
							// is read until a branch needs it.
							if (!scrutineeIter.nil()) {
								final Thunk<NTyVar> headValue = new common.Thunk<NTyVar>(new common.Thunk.Evaluable<NTyVar>() {
									public final NTyVar eval() {
										return (NTyVar)(NTyVar)scrutinee.head();
									}
								});
								final Thunk<common.ConsCell> tailList = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
									public final common.ConsCell eval() {
										return (common.ConsCell)scrutinee.tail();
									}
								});
								return (common.ConsCell)new common.Thunk<ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
									public final common.ConsCell eval() {
										// Branch for a head that is not a named variable: the head
										// is dropped and the result is whatever the recursive call
										// on the tail yields. For example, [x, named b] gives the
										// result of invoke on [named b], that is [b].
										Thunk<common.ConsCell> fallbackVar = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
											public final common.ConsCell eval() {
												return (common.ConsCell)new common.Thunk<ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
													public final common.ConsCell eval() {
														Thunk<common.ConsCell> fallbackInner = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
															public final common.ConsCell eval() {
																return (common.ConsCell)(common.ConsCell)fallbackList.<common.ConsCell>eval();
															}
														});
														return (common.ConsCell)new common.Thunk<ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
															public final common.ConsCell eval() {
																new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																	public final common.ConsCell eval() {
																		return (common.ConsCell)fallbackInner.<common.ConsCell>eval();
																	}
																});
																return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																	public final common.ConsCell eval() {
																		final Thunk<common.ConsCell> rest = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																			public final common.ConsCell eval() {
																				return (common.ConsCell)tailList.<common.ConsCell>eval();
																			}
																		});
																		// Unlike the named case, this recursion runs
																		// immediately rather than being deferred, so stack
																		// depth grows with the length of a run of unnamed
																		// variables.
																		return PgetFreeTypeNames.invoke(originCtx, rest);
																	}
																}).<common.ConsCell>eval();
															}
														}).<common.ConsCell>eval();
													}
												}).<common.ConsCell>eval();
											}
										});
										return new common.PatternLazy<NTyVar, common.ConsCell>() {
											public final common.ConsCell eval(final common.DecoratedNode context, final NTyVar scrutineeIter) {
												final NTyVar scrutineeNode = scrutineeIter;
												// Only PtyVarNamed heads contribute a name, read
												// from the node through getChild_n as a string.
												if (scrutineeNode instanceof PtyVarNamed) {
													final Thunk<common.StringCatter> nameThunk = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
														public final common.StringCatter eval() {
															return (common.StringCatter)((PtyVarNamed)scrutineeNode).getChild_n();
														}
													});
													return (common.ConsCell)new common.Thunk<ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															Thunk<common.ConsCell> fallbackNamed = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																public final common.ConsCell eval() {
																	return (common.ConsCell)(common.ConsCell)fallbackVar.<common.ConsCell>eval();
																}
															});
															return (common.ConsCell)new common.Thunk<ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																public final common.ConsCell eval() {
																	new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																		public final common.ConsCell eval() {
																			return (common.ConsCell)fallbackNamed.<common.ConsCell>eval();
																		}
																	});
																	return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																		public final common.ConsCell eval() {
																			final Thunk<common.ConsCell> rest = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																				public final common.ConsCell eval() {
																					return (common.ConsCell)tailList.<common.ConsCell>eval();
																				}
																			});
																			return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																				public final common.ConsCell eval() {
																					final Thunk<common.StringCatter> name = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																						public final common.StringCatter eval() {
																							return (common.StringCatter)nameThunk.<common.StringCatter>eval();
																						}
																					});
																					// The name goes in the head and the rest of the
																					// result is a thunk, so later names are found only
																					// when the tail is forced. For example, [named a, x,
																					// named b] yields a cell holding a whose tail, when
																					// forced, skips x and gives [b].
																					return new common.ConsCell(name, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return (common.ConsCell)PgetFreeTypeNames.invoke(originCtx, rest);
																						}
																					}));
																				}
																			}).<common.ConsCell>eval();
																		}
																	}).<common.ConsCell>eval();
																}
															}).<common.ConsCell>eval();
														}
													}).<common.ConsCell>eval();
												}
												// Reached when the head is some other TyVar
												// production; the head is skipped and the search
												// continues on the tail.
												return (common.ConsCell)fallbackVar.<common.ConsCell>eval();
											}
										}.eval(context, (NTyVar)headValue.<NTyVar>eval());
									}
								}).<common.ConsCell>eval();
							}
							// An empty input gives an empty result, which also ends the recursion.
							if (scrutinee.nil()) {
								return common.ConsCell.nil;
							}
							return (common.ConsCell)fallbackList.<common.ConsCell>eval();
						}
					}.eval(context, (common.ConsCell)listValue.<common.ConsCell>eval());
				}
			}).<common.ConsCell>eval();
		} catch (final Throwable t) {
			// Any failure inside, the pattern-match error included, is wrapped with the function's
			// qualified name so the trace shows where evaluation stopped.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:doc:core:getFreeTypeNames", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only the first positional child is used; named arguments are ignored.
			return PgetFreeTypeNames.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType() {
			// One positional argument, a list of TyVar, yielding a list of String. The empty array
			// means the function takes no named parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
		}
		public final String toString() {
			return "silver:compiler:extension:doc:core:getFreeTypeNames";
		}
	}
}
