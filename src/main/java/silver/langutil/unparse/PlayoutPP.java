/*
 * Turns a multi-line layout string into a pretty-printer Document. invoke splits the string on
 * newlines and keeps the first line as plain text. Each later line becomes a real line break
 * followed by the line's text with leading spaces removed, wrapped in PmaybeNest with an amount of
 * PcountIndent of the line minus indent. The resulting list, the first line's text at its head and
 * the mapped rest held as a thunk, is joined with the Document monoid's concat.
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
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_String;
import silver.core.Isilver_core_Ring_Integer;
import silver.core.PdropWhile;
import silver.core.Perror;
import silver.core.Pexplode;
import silver.langutil.pp.Isilver_core_Monoid_silver_langutil_pp_Document;
import silver.langutil.pp.Isilver_core_Semigroup_silver_langutil_pp_Document;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.PrealLine;
import silver.langutil.pp.Ptext;

public final class PlayoutPP {
	/**
	 * Lets the function be passed around as a value; Factory.invoke forwards to the static invoke.
	 */
	public static final NodeFactory<NDocument> factory = new Factory();

	public static final class Factory extends NodeFactory<NDocument> {
		public Factory() { super(); }

		@Override
		public final NDocument invoke(final OriginContext originCtx, final Object[] originalChildren, final Object[] originalAnnotations) { return PlayoutPP.invoke(originCtx, originalChildren[0], originalChildren[1]); }

		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("String")), new BaseTypeRep("silver:langutil:pp:Document")); }

		@Override
		public final String toString() { return "silver:langutil:unparse:layoutPP"; }
	}

	// Keeps the first line as text; every following line is nested by its own indentation
	// minus the given indent, with its leading spaces removed.
	public static NDocument invoke(final OriginContext originCtx, final Object indent, final Object layoutStr) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return (NDocument) new Isilver_core_Monoid_silver_langutil_pp_Document().getMember_concat()
					.invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<ConsCell>() {
				@Override
				public final ConsCell eval() {
					final Thunk<ConsCell> allLines = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
						@Override
						public final ConsCell eval() {
							// Splits on newline characters only, so a carriage return before a
							// newline stays in that line's text.
							return Pexplode.invoke(originCtx, new StringCatter("\n"), layoutStr);
						}
					});
					return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
						@Override
						public final ConsCell eval() {
							final Thunk<ConsCell> matchFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
								@Override
								public final ConsCell eval() {
									return (ConsCell) Util.uncheckedCast(Perror.invoke(originCtx,
											new StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:287:4\n")));
								}
							});
							return new PatternLazy<ConsCell, ConsCell>() {
								@Override
								public final ConsCell eval(DecoratedNode context, ConsCell scrutineeIter) {
									ConsCell scrutinee = scrutineeIter;
									// A non-empty list takes the head as the first line and the
									// rest as lines to indent; the first line is neither stripped
									// nor nested, so its own leading spaces stay in the output.
									if (!scrutineeIter.nil()) {
										final Thunk<StringCatter> headLine = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
											@Override
											public final StringCatter eval() {
												return (StringCatter) scrutinee.head();
											}
										});
										final Thunk<ConsCell> tailLines = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												return scrutinee.tail();
											}
										});
										return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												final Thunk<ConsCell> matchFailCons = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														return (ConsCell) matchFail.eval();
													}
												});
												return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														new Thunk<>(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																return (ConsCell) matchFailCons.eval();
															}
														});
														return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																final Thunk<ConsCell> lines = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		return (ConsCell) tailLines.eval();
																	}
																});
																return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		final Thunk<StringCatter> pre = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
																			@Override
																			public final StringCatter eval() {
																				return (StringCatter) headLine.eval();
																			}
																		});
																		// The first line gets no break before it, while each
																		// mapped line starts with one realLine, so breaks
																		// fall only between lines.
																		return new ConsCell(new Ptext(false, pre),
																				new Thunk<>(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new Isilver_core_Functor_List().getMember_map()
																						.invoke(originCtx, new Object[]{new NodeFactory<NDocument>() {
																					@Override
																					public final NDocument invoke(final OriginContext originCtx,
																							final Object[] lambdaArgs, final Object[] namedArgs) {
																						return PmaybeNest.invoke(originCtx,
																								new Thunk<>(new Thunk.Evaluable<Object>() {
																							@Override
																							public final Object eval() {
																								// Ring subtraction on the argument list
																								// [countIndent(line), indent] computes countIndent
																								// minus indent. For example, if PcountIndent gives 6
																								// for a line and indent is 4, the amount is 2; a
																								// line shallower than indent gives a negative
																								// amount, which is passed to PmaybeNest unchanged.
																								return new Isilver_core_Ring_Integer().getMember_sub()
																										.invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
																									@Override
																									public final Object eval() {
																										return PcountIndent.invoke(originCtx,
																												new Thunk<>(new Thunk.Evaluable<Object>() {
																											@Override
																											public final Object eval() {
																												return Util.demandIndex(lambdaArgs, 0);
																											}
																										}));
																									}
																								}), indent}, null);
																							}
																						}), new Thunk<>(new Thunk.Evaluable<Object>() {
																							@Override
																							public final Object eval() {
																								// The break and this line's stripped text are
																								// appended into one Document, and that whole
																								// Document is what PmaybeNest receives.
																								return new Isilver_core_Semigroup_silver_langutil_pp_Document().getMember_append()
																										.invoke(originCtx, new Object[]{new PrealLine(false),
																										new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
																									@Override
																									public final Object eval() {
																										return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Monoid_String().getMember_concat()))
																												.invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
																											@Override
																											public final Object eval() {
																												// Leading spaces are removed by exploding the line
																												// into one-character strings, dropping those equal
																												// to a single space and concatenating the rest; tabs
																												// and other whitespace are kept. Example: "   x y"
																												// becomes "x y", since only the leading run is
																												// dropped.
																												return PdropWhile.invoke(originCtx,
																														new Thunk<>(new Thunk.Evaluable<Object>() {
																													@Override
																													public final Object eval() {
																														// Partially applies string equality with " " fixed
																														// as the first argument, giving the one-argument
																														// predicate dropWhile needs.
																														return new Isilver_core_Eq_String().getMember_eq()
																																.invokePartial(new int[]{0}, new Object[]{new StringCatter(" ")});
																													}
																												}), new Thunk<>(new Thunk.Evaluable<Object>() {
																													@Override
																													public final Object eval() {
																														return Pexplode.invoke(originCtx, new StringCatter(""),
																																new Thunk<>(new Thunk.Evaluable<Object>() {
																															@Override
																															public final Object eval() {
																																return Util.demandIndex(lambdaArgs, 0);
																															}
																														}));
																													}
																												}));
																											}
																										})}, null);
																									}
																								}))}, null);
																							}
																						}));
																					}

																					@Override
																					public final TypeRep getType() {
																						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
																								new BaseTypeRep("String")), new BaseTypeRep("silver:langutil:pp:Document"));
																					}

																					@Override
																					public final String toString() {
																						// Names the lambda in error traces.
																						return "lambda at silver:langutil:unparse:Unparse.sv:290:12";
																					}
																				}, lines}, null);
																			}
																		}));
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
										}).eval();
									}
									// An empty list of lines produces an empty list, so concat
									// yields the Document monoid's empty value.
									if (scrutinee.nil()) {
										return ConsCell.nil;
									}
									return (ConsCell) matchFail.eval();
								}
							}.eval(context, (ConsCell) allLines.eval());
						}
					}).eval();
				}
			})}, null);
		} catch (Throwable t) {
			// Failures raised while this call runs are wrapped with the function's name; parts
			// left as thunks may be forced later, outside this try.
			throw new TraceException("Error while evaluating function silver:langutil:unparse:layoutPP", t);
		}
	}
}
