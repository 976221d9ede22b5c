/*
 * Maps a flow-graph vertex to the grammar names of the declarations it depends on. It matches on
 * the shape of the vertex and looks those declarations up in the environment. A local vertex
 * yields the grammar of the first value declaration found for its name, and a right-hand-side
 * vertex yields the grammar annotated on the enclosing block context. A translation-attribute
 * vertex yields its inner vertex's grammar, followed lazily by the grammar of the first occurs
 * declaration of the attribute on that inner vertex's type. Any lookup that finds nothing, and any
 * vertex shape not handled, ends in the empty list, so the result holds zero, one or two names.
 * Factory exposes the same function through the generic NodeFactory interface.
 */
package silver.compiler.analysis.warnings.flow;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.NOccursDclInfo;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PgetValueDcl;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PlocalVertexType;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.definition.flow.ast.PtransAttrVertexType;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Eq_String;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Plookup;
import silver.core.Pzip;

/**
 * Has no instance state: the static invoke does the work, and the nested Factory forwards to it,
 * so all data flows through the arguments.
 */
public final class PvertexGrammars {

	// Grammars of the declarations that a flow vertex refers to.
	public static ConsCell invoke(final OriginContext originCtx, final Object vertex, final Object frame, final Object env) {
		// Every decorate call in this method uses this shared root context. The pattern matchers
		// below receive it again as their context parameter, which shadows this variable with the
		// same object.
		DecoratedNode context = TopNode.singleton;
		// The try covers only work forced before invoke returns. A two-element result keeps its
		// tail as an unevaluated thunk, so a failure inside that tail's occurs lookup surfaces
		// later, when a consumer reads the second element, and is not wrapped by the catch below.
		try {
		// The Thunk is built and forced in the same expression, so it adds no laziness; the whole
		// match runs now. The same create-then-eval pattern repeats at every nesting level below.
		return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
			public final ConsCell eval() {
				// vertexExpr forces the untyped vertex argument with Util.demand and casts it to
				// the vertex type matched below. Any other class fails the cast, and the catch
				// wraps that failure.
				final Thunk<NVertexType> vertexExpr = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
					public final NVertexType eval() {
						return (NVertexType)Util.demand(vertex);
					}
				});
				return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						// fail0 is the final rung of every failure chain in this method. Each
						// later failN thunk forwards, directly or through other rungs, to this
						// one, and forcing it yields the empty list.
						final Thunk<ConsCell> fail0 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:Sharing.sv:87:2\n")));
											}
										});
										// The empty list is the result for any vertex class other
										// than the three handled ones, and for every failed lookup
										// that escalates this far.
										return ConsCell.nil;
									}
								}).eval();
							}
						});
						// Dispatches on the concrete vertex class with instanceof tests in the
						// order local, rhs, translation attribute. The first match returns, and
						// anything else reaches the fail0 call at the bottom of this matcher.
						return new PatternLazy<NVertexType,ConsCell>() {
							public final ConsCell eval(final DecoratedNode context, final NVertexType scrutineeIter) {
								final NVertexType scrutineeNode = scrutineeIter;
								if(scrutineeNode instanceof PlocalVertexType) {
									// The local's name as stored in the vertex. It is the only key
									// used for the value-declaration lookup in this branch.
									final Thunk<StringCatter> localFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PlocalVertexType)scrutineeNode).getChild_fName();
										}
									});
									return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											// fail1 forwards to fail0, so a failed inner list
											// match in the local branch gives the same empty list
											// as an unmatched vertex.
											final Thunk<ConsCell> fail1 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													return (ConsCell)fail0.eval();
												}
											});
											return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													// localExpr holds the list of value declarations
													// that env has for the local's name. The list may be
													// empty, and only its first entry is used below.
													final Thunk<ConsCell> localExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																public final ConsCell eval() {
																	final Thunk<StringCatter> localName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																		public final StringCatter eval() {
																			return (StringCatter)localFName.eval();
																		}
																	});
																	// The name is passed as a Thunk, and env is passed
																	// through unchanged from the caller.
																	return (ConsCell)PgetValueDcl.invoke(originCtx, localName, env);
																}
															}).eval();
														}
													});
													return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															// fail2 is the fallback for an empty declaration
															// list. It forwards to fail1 and from there to
															// fail0, giving the empty result.
															final Thunk<ConsCell> fail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																public final ConsCell eval() {
																	return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																		public final ConsCell eval() {
																			new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																				public final ConsCell eval() {
																					return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:Sharing.sv:87:2\n")));
																				}
																			});
																			return (ConsCell)fail1.eval();
																		}
																	}).eval();
																}
															});
															// Matches the lookup result as a list: a non-empty
															// list takes the cons branch, and an empty one falls
															// through to fail2 at the end of the matcher.
															return new PatternLazy<ConsCell,ConsCell>() {
																public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
																	final ConsCell scrutinee = scrutineeIter;
																	if(!scrutineeIter.nil()) {
																		// Only the head is kept. If env holds several
																		// declarations under the same name, the first one it
																		// returns decides the grammar, and the rest are
																		// ignored.
																		final Thunk<NValueDclInfo> localValDcl = new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() {
																			public final NValueDclInfo eval() {
																				return (NValueDclInfo)scrutinee.head();
																			}
																		});
																		new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																			public final ConsCell eval() {
																				return scrutinee.tail();
																			}
																		});
																		return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																			public final ConsCell eval() {
																				final Thunk<ConsCell> fail3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																					public final ConsCell eval() {
																						return (ConsCell)fail2.eval();
																					}
																				});
																				return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																					public final ConsCell eval() {
																						new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																							public final ConsCell eval() {
																								return (ConsCell)fail3.eval();
																							}
																						});
																						return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																							public final ConsCell eval() {
																								// Forcing valDcl1 forces localValDcl, which casts
																								// the list head to NValueDclInfo. A head of any
																								// other class throws ClassCastException here, and
																								// the catch wraps it.
																								final Thunk<NValueDclInfo> valDcl1 = new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() {
																									public final NValueDclInfo eval() {
																										return (NValueDclInfo)localValDcl.eval();
																									}
																								});
																								return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																									public final ConsCell eval() {
																										new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																											public final StringCatter eval() {
																												return (StringCatter)localFName.eval();
																											}
																										});
																										// The result is a one-element list. For example, a
																										// local declared in grammar g yields [g].
																										return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																											public final Object eval() {
																												// The sourceGrammar annotation is read straight off
																												// the declaration without decorating it.
																												return ((NValueDclInfo)valDcl1.eval()).getAnno_silver_compiler_definition_env_sourceGrammar();
																											}
																										}), ConsCell.nil);
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																				}).eval();
																			}
																		}).eval();
																	}
																	// Reached only when the value lookup returned an
																	// empty list. The chain fail2, fail1, fail0 turns
																	// that into the empty result.
																	return (ConsCell)fail2.eval();
																}
															}.eval(context, (ConsCell)localExpr.eval());
														}
													}).eval();
												}
											}).eval();
										}
									}).eval();
								}
								// A right-hand-side vertex needs no environment lookup: its
								// grammar comes from the frame, so this branch always returns
								// exactly one element and ignores the signature name.
								if(scrutineeNode instanceof PrhsVertexType) {
									new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PrhsVertexType)scrutineeNode).getChild_sigName();
										}
									});
									return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													return (ConsCell)fail0.eval();
												}
											});
											return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													// Util.demand forces the frame, and the cast
													// requires it to carry the sourceGrammar annotation.
													// The annotation value becomes the single list
													// element.
													return ((AsourceGrammar)Util.demand(frame)).getAnno_silver_compiler_definition_env_sourceGrammar();
												}
											}), ConsCell.nil);
										}
									}).eval();
								}
								// A translation-attribute vertex wraps another vertex plus an
								// attribute name. Only local and rhs inner vertices are handled,
								// and both put the inner vertex's grammar first.
								if(scrutineeNode instanceof PtransAttrVertexType) {
									// childVertex is the wrapped vertex. It is the scrutinee of
									// the nested matcher, not the outer vertex.
									final Thunk<NVertexType> childVertex = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
										public final NVertexType eval() {
											return ((PtransAttrVertexType)scrutineeNode).getChild_v();
										}
									});
									// transAttr is the attribute name. Both inner branches use it,
									// together with a type name, as the key of the
									// occurs-declaration lookup.
									final Thunk<StringCatter> transAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PtransAttrVertexType)scrutineeNode).getChild_transAttr();
										}
									});
									return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											// fail4 forwards to fail0. An inner vertex that is
											// neither local nor rhs, or a local with no value
											// declaration, therefore yields the empty list for the
											// whole translation-attribute vertex.
											final Thunk<ConsCell> fail4 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													return (ConsCell)fail0.eval();
												}
											});
											// Second-level dispatch on the inner vertex's class,
											// tried as local then rhs. Its context argument is the
											// same root context as above.
											return new PatternLazy<NVertexType,ConsCell>() {
												public final ConsCell eval(final DecoratedNode context, final NVertexType scrutineeIter) {
													final NVertexType scrutineeNode = scrutineeIter;
													if(scrutineeNode instanceof PlocalVertexType) {
														// fName2 is the inner local's name. It keys the
														// value lookup and reaches the tail only through the
														// declaration found for it.
														final Thunk<StringCatter> fName2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
															public final StringCatter eval() {
																return ((PlocalVertexType)scrutineeNode).getChild_fName();
															}
														});
														return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																final Thunk<ConsCell> fail5 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell)fail4.eval();
																	}
																});
																return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		final Thunk<ConsCell> fail6 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																			public final ConsCell eval() {
																				return (ConsCell)fail5.eval();
																			}
																		});
																		return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																			public final ConsCell eval() {
																				// attrExpr holds the value-declaration list for the
																				// inner local's name, the same lookup the plain
																				// local case makes. The attribute name is not
																				// consulted at this step.
																				final Thunk<ConsCell> attrExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																					public final ConsCell eval() {
																						return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																							public final ConsCell eval() {
																								new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																									public final StringCatter eval() {
																										return (StringCatter)transAttr.eval();
																									}
																								});
																								return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																									public final ConsCell eval() {
																										final Thunk<StringCatter> fName3 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																											public final StringCatter eval() {
																												return (StringCatter)fName2.eval();
																											}
																										});
																										return (ConsCell)PgetValueDcl.invoke(originCtx, fName3, env);
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																				});
																				return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																					public final ConsCell eval() {
																						// fail7 walks fail6, fail5 and fail4 to fail0. When
																						// the inner local has no value declaration, the
																						// whole result is empty and no occurs lookup is
																						// attempted.
																						final Thunk<ConsCell> fail7 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																							public final ConsCell eval() {
																								return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																									public final ConsCell eval() {
																										new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																											public final ConsCell eval() {
																												return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:Sharing.sv:87:2\n")));
																											}
																										});
																										return (ConsCell)fail6.eval();
																									}
																								}).eval();
																							}
																						});
																						// Matches the value-declaration list: the cons
																						// branch builds the two-part result, and the empty
																						// case falls to fail7.
																						return new PatternLazy<ConsCell,ConsCell>() {
																							public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
																								final ConsCell scrutinee = scrutineeIter;
																								if(!scrutineeIter.nil()) {
																									// Only the head declaration is used; any other
																									// declarations under the same name are ignored.
																									final Thunk<NValueDclInfo> valDcl2 = new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() {
																										public final NValueDclInfo eval() {
																											return (NValueDclInfo)scrutinee.head();
																										}
																									});
																									new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																										public final ConsCell eval() {
																											return scrutinee.tail();
																										}
																									});
																									return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																										public final ConsCell eval() {
																											final Thunk<ConsCell> fail8 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																												public final ConsCell eval() {
																													return (ConsCell)fail7.eval();
																												}
																											});
																											return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																												public final ConsCell eval() {
																													new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																														public final ConsCell eval() {
																															return (ConsCell)fail8.eval();
																														}
																													});
																													return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																														public final ConsCell eval() {
																															// valDcl3 is read twice: once for the head grammar,
																															// and once inside the lazy tail to find the local's
																															// type. Both uses therefore refer to the same
																															// declaration.
																															final Thunk<NValueDclInfo> valDcl3 = new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() {
																																public final NValueDclInfo eval() {
																																	return (NValueDclInfo)valDcl2.eval();
																																}
																															});
																															return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																public final ConsCell eval() {
																																	// transAttr1 is captured by the lazy tail and forced
																																	// only when the occurs lookup actually runs.
																																	final Thunk<StringCatter> transAttr1 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																																		public final StringCatter eval() {
																																			return (StringCatter)transAttr.eval();
																																		}
																																	});
																																	return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																		public final ConsCell eval() {
																																			new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																																				public final StringCatter eval() {
																																					return (StringCatter)fName2.eval();
																																				}
																																			});
																																			// The head is the inner local's declaring grammar.
																																			// The tail is a Thunk, so the occurs lookup below
																																			// runs only when a consumer reads past the first
																																			// element, and it adds at most one more name.
																																			return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																				public final Object eval() {
																																					return ((NValueDclInfo)valDcl3.eval()).getAnno_silver_compiler_definition_env_sourceGrammar();
																																				}
																																			}), new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																				public final ConsCell eval() {
																																					final Thunk<ConsCell> occursExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																						public final ConsCell eval() {
																																							// getOccursDcl is keyed by the attribute name and by
																																							// the name of the local's type. The lookup returns a
																																							// list of occurs declarations, of which only the
																																							// head is used.
																																							return (ConsCell)PgetOccursDcl.invoke(originCtx, transAttr1, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																								public final Object eval() {
																																									// Derives the type name in three decorations: the
																																									// declaration yields its typeScheme, that yields its
																																									// monoType, and that type yields typeName. For
																																									// example, a local declared with type Expr gives the
																																									// key Expr for the attribute lookup.
																																									return ((Decorable)originCtx.attrAccessCopy((NType)((Decorable)originCtx.attrAccessCopy((NPolyType)((NValueDclInfo)valDcl3.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
																																								}
																																							}), env);
																																						}
																																					});
																																					return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																						public final ConsCell eval() {
																																							// fail9 gives an empty tail. An attribute with no
																																							// occurs declaration on that type leaves just the
																																							// local's grammar, so the result is [g] rather than
																																							// [g, h].
																																							final Thunk<ConsCell> fail9 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																								public final ConsCell eval() {
																																									return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																										public final ConsCell eval() {
																																											new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																												public final ConsCell eval() {
																																													return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:Sharing.sv:100:4\n")));
																																												}
																																											});
																																											return ConsCell.nil;
																																										}
																																									}).eval();
																																								}
																																							});
																																							// Matches the occurs-declaration list: the cons
																																							// branch adds the occurs grammar, and the empty case
																																							// falls to fail9.
																																							return new PatternLazy<ConsCell,ConsCell>() {
																																								public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
																																									final ConsCell scrutinee = scrutineeIter;
																																									if(!scrutineeIter.nil()) {
																																										// Only the first occurs declaration for the
																																										// attribute and type pair contributes a grammar.
																																										final Thunk<NOccursDclInfo> occursDcl = new Thunk<NOccursDclInfo>(new Thunk.Evaluable<NOccursDclInfo>() {
																																											public final NOccursDclInfo eval() {
																																												return (NOccursDclInfo)scrutinee.head();
																																											}
																																										});
																																										new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																											public final ConsCell eval() {
																																												return scrutinee.tail();
																																											}
																																										});
																																										return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																											public final ConsCell eval() {
																																												final Thunk<ConsCell> fail10 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																													public final ConsCell eval() {
																																														return (ConsCell)fail9.eval();
																																													}
																																												});
																																												return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																													public final ConsCell eval() {
																																														new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																															public final ConsCell eval() {
																																																return (ConsCell)fail10.eval();
																																															}
																																														});
																																														return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																															public final ConsCell eval() {
																																																final Thunk<NOccursDclInfo> occursDcl1 = new Thunk<NOccursDclInfo>(new Thunk.Evaluable<NOccursDclInfo>() {
																																																	public final NOccursDclInfo eval() {
																																																		return (NOccursDclInfo)occursDcl.eval();
																																																	}
																																																});
																																																// The tail is a one-element list with the grammar of
																																																// the occurs declaration. With the head, the full
																																																// result is [local grammar, occurs grammar].
																																																return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																																	public final Object eval() {
																																																		return ((NOccursDclInfo)occursDcl1.eval()).getAnno_silver_compiler_definition_env_sourceGrammar();
																																																	}
																																																}), ConsCell.nil);
																																															}
																																														}).eval();
																																													}
																																												}).eval();
																																											}
																																										}).eval();
																																									}
																																									// Reached when no occurs declaration exists, so the
																																									// tail ends after the head.
																																									return (ConsCell)fail9.eval();
																																								}
																																							}.eval(context, (ConsCell)occursExpr.eval());
																																						}
																																					}).eval();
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
																									}).eval();
																								}
																								// Reached when the inner local has no value
																								// declaration, making the whole result empty via
																								// fail7.
																								return (ConsCell)fail7.eval();
																							}
																						}.eval(context, (ConsCell)attrExpr.eval());
																					}
																				}).eval();
																			}
																		}).eval();
																	}
																}).eval();
															}
														}).eval();
													}
													// For an rhs inner vertex, the head comes from the
													// frame as in the plain rhs case, so this branch
													// always yields at least one name. sigName chooses
													// which signature input's type is used for the
													// occurs lookup.
													if(scrutineeNode instanceof PrhsVertexType) {
														final Thunk<StringCatter> sigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
															public final StringCatter eval() {
																return ((PrhsVertexType)scrutineeNode).getChild_sigName();
															}
														});
														return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																final Thunk<ConsCell> fail11 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell)fail4.eval();
																	}
																});
																return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																			public final ConsCell eval() {
																				return (ConsCell)fail11.eval();
																			}
																		});
																		return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																			public final ConsCell eval() {
																				// transAttr2 carries the attribute name into the
																				// lazy tail for the occurs lookup on the input's
																				// type.
																				final Thunk<StringCatter> transAttr2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																					public final StringCatter eval() {
																						return (StringCatter)transAttr.eval();
																					}
																				});
																				return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																					public final ConsCell eval() {
																						final Thunk<StringCatter> sigName1 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																							public final StringCatter eval() {
																								return (StringCatter)sigName.eval();
																							}
																						});
																						// The head is the frame's grammar. The tail Thunk
																						// does the signature and occurs lookups only when it
																						// is read.
																						return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return ((AsourceGrammar)Util.demand(frame)).getAnno_silver_compiler_definition_env_sourceGrammar();
																							}
																						}), new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																							public final ConsCell eval() {
																								// lookupExpr pairs the signature's input names with
																								// its input types using zip, then looks sigName up
																								// among the names with String equality. For example,
																								// inputs l and r of types Expr and Stmt give (l,
																								// Expr) and (r, Stmt), so sigName r yields
																								// just(Stmt) and an unknown name yields nothing.
																								final Thunk<NMaybe> lookupExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																									public final NMaybe eval() {
																										return (NMaybe)Plookup.invoke(originCtx, new Isilver_core_Eq_String(), sigName1, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																											public final Object eval() {
																												return (Object)Pzip.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																													public final Object eval() {
																														// Each of the two zip arguments decorates the frame
																														// separately to read its signature. One then reads
																														// inputNames and the other reads inputTypes, so the
																														// two lists come from the same signature.
																														return ((NNamedSignature)((Decorable)Util.demand(frame)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature);
																													}
																												}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																													public final Object eval() {
																														return ((NNamedSignature)((Decorable)Util.demand(frame)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_env_NamedSignature);
																													}
																												}));
																											}
																										}));
																									}
																								});
																								return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																									public final ConsCell eval() {
																										// fail12 is the empty tail used when sigName is not
																										// among the signature's inputs, or when no occurs
																										// declaration is found. It leaves the one-element
																										// result [frame grammar].
																										final Thunk<ConsCell> fail12 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																											public final ConsCell eval() {
																												return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																													public final ConsCell eval() {
																														new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																															public final ConsCell eval() {
																																return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:Sharing.sv:92:4\n")));
																															}
																														});
																														return ConsCell.nil;
																													}
																												}).eval();
																											}
																										});
																										return new PatternLazy<NMaybe,ConsCell>() {
																											public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
																												final NMaybe scrutineeNode = scrutineeIter;
																												// Only a just result continues to the occurs lookup;
																												// nothing falls to fail12 at the end of this
																												// matcher.
																												if(scrutineeNode instanceof Pjust) {
																													final Thunk<NType> typ = new Thunk<NType>(new Thunk.Evaluable<NType>() {
																														public final NType eval() {
																															// typ is the type paired with sigName in the
																															// signature. The cast only asserts it is a Type.
																															return (NType)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
																														}
																													});
																													return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																														public final ConsCell eval() {
																															final Thunk<ConsCell> fail13 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																public final ConsCell eval() {
																																	return (ConsCell)fail12.eval();
																																}
																															});
																															return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																public final ConsCell eval() {
																																	final Thunk<ConsCell> occursExpr2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																		public final ConsCell eval() {
																																			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																				public final ConsCell eval() {
																																					final Thunk<NType> typ1 = new Thunk<NType>(new Thunk.Evaluable<NType>() {
																																						public final NType eval() {
																																							return (NType)typ.eval();
																																						}
																																					});
																																					return (ConsCell)PgetOccursDcl.invoke(originCtx, transAttr2, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																						public final Object eval() {
																																							// The input's type is decorated to read its
																																							// typeName. That name, with the attribute name, keys
																																							// the occurs lookup, as in the local branch but
																																							// without going through a type scheme.
																																							return ((NType)typ1.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
																																						}
																																					}), env);
																																				}
																																			}).eval();
																																		}
																																	});
																																	return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																		public final ConsCell eval() {
																																			// fail14 walks fail13 to fail12, so an empty occurs
																																			// list ends the tail after the frame grammar.
																																			final Thunk<ConsCell> fail14 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																				public final ConsCell eval() {
																																					return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																						public final ConsCell eval() {
																																							new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																								public final ConsCell eval() {
																																									return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:Sharing.sv:92:4\n")));
																																								}
																																							});
																																							return (ConsCell)fail13.eval();
																																						}
																																					}).eval();
																																				}
																																			});
																																			// Matches the occurs-declaration list for the named
																																			// input's type: the cons branch contributes a
																																			// grammar, and the empty case falls to fail14.
																																			return new PatternLazy<ConsCell,ConsCell>() {
																																				public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
																																					final ConsCell scrutinee = scrutineeIter;
																																					if(!scrutineeIter.nil()) {
																																						// Only the head occurs declaration is used; later
																																						// matches for the same attribute and type are
																																						// ignored.
																																						final Thunk<NOccursDclInfo> occursDcl2 = new Thunk<NOccursDclInfo>(new Thunk.Evaluable<NOccursDclInfo>() {
																																							public final NOccursDclInfo eval() {
																																								return (NOccursDclInfo)scrutinee.head();
																																							}
																																						});
																																						new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																							public final ConsCell eval() {
																																								return scrutinee.tail();
																																							}
																																						});
																																						return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																							public final ConsCell eval() {
																																								final Thunk<ConsCell> fail15 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																									public final ConsCell eval() {
																																										return (ConsCell)fail14.eval();
																																									}
																																								});
																																								return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																									public final ConsCell eval() {
																																										new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																											public final ConsCell eval() {
																																												return (ConsCell)fail15.eval();
																																											}
																																										});
																																										return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																											public final ConsCell eval() {
																																												final Thunk<NOccursDclInfo> occursDcl3 = new Thunk<NOccursDclInfo>(new Thunk.Evaluable<NOccursDclInfo>() {
																																													public final NOccursDclInfo eval() {
																																														return (NOccursDclInfo)occursDcl2.eval();
																																													}
																																												});
																																												return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																													public final ConsCell eval() {
																																														new Thunk<NType>(new Thunk.Evaluable<NType>() {
																																															public final NType eval() {
																																																return (NType)typ.eval();
																																															}
																																														});
																																														// The tail is a one-element list with the occurs
																																														// declaration's grammar, giving [frame grammar,
																																														// occurs grammar] overall.
																																														return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																															public final Object eval() {
																																																return ((NOccursDclInfo)occursDcl3.eval()).getAnno_silver_compiler_definition_env_sourceGrammar();
																																															}
																																														}), ConsCell.nil);
																																													}
																																												}).eval();
																																											}
																																										}).eval();
																																									}
																																								}).eval();
																																							}
																																						}).eval();
																																					}
																																					// Reached when the occurs lookup returned an empty
																																					// list.
																																					return (ConsCell)fail14.eval();
																																				}
																																			}.eval(context, (ConsCell)occursExpr2.eval());
																																		}
																																	}).eval();
																																}
																															}).eval();
																														}
																													}).eval();
																												}
																												// Reached when sigName has no entry among the
																												// signature inputs.
																												return (ConsCell)fail12.eval();
																											}
																										}.eval(context, (NMaybe)lookupExpr.eval());
																									}
																								}).eval();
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
													// Reached for an inner vertex that is neither local
													// nor rhs; fail4 leads to the empty result.
													return (ConsCell)fail4.eval();
												}
											}.eval(context, (NVertexType)childVertex.eval());
										}
									}).eval();
								}
								// Reached for a vertex of any other class, giving the empty list.
								return (ConsCell)fail0.eval();
							}
						}.eval(context, (NVertexType)vertexExpr.eval());
					}
				}).eval();
			}
		}).eval();
		} catch(Throwable t) {
			// Wraps any Throwable raised while computing the result with the qualified function
			// name, keeping the original as the cause, so a failure deep in a lookup can be traced
			// to this function.
			throw new TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:vertexGrammars", t);
		}
	}

	/**
	 * Shared factory instance, letting generic callers apply this function by value without naming
	 * the class.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();

	/**
	 * Adapter from the generic array-based calling convention to the static invoke, plus the
	 * runtime type description of the function.
	 */
	public static final class Factory extends NodeFactory<ConsCell> {
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children must hold at least three entries, in the order vertex, frame, env. Fewer
			// raise ArrayIndexOutOfBoundsException, while extra entries and the named-argument
			// array are ignored.
			return PvertexGrammars.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// Builds the curried type VertexType -> BlockContext -> Env -> [String]: a
			// three-parameter function type is applied to each parameter type in turn and then to
			// the result type, a list of String.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:core:BlockContext")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
		}
		public final String toString() {
			// Returns the qualified function name, the same name that appears in the
			// TraceException message.
			return "silver:compiler:analysis:warnings:flow:vertexGrammars";
		}
	}
}
