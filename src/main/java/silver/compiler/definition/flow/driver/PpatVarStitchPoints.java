/*
 * Builds the flow-graph stitch points contributed by one pattern-variable projection inside a
 * match, returning them as a lazy list. The projection argument is demanded and matched against
 * the patternVarProjection shape, whose child, type name and pattern variable name drive the
 * result. The first list element links the pattern variable's anonymous vertex to the scrutinee
 * and to the right-hand-side child vertex. The rest of the list comes from
 * PnonterminalStitchPoints for that type at the same anonymous vertex. Any other projection shape
 * ends in the Perror failure path, and the nested Factory exposes the function by name with its
 * four-argument type.
 */
package silver.compiler.definition.flow.driver;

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
import common.exceptions.TraceException;

import silver.compiler.definition.env.PgetInhAndInhOnTransAttrsOn;
import silver.compiler.definition.flow.ast.NPatternVarProjection;
import silver.compiler.definition.flow.ast.PanonVertexType;
import silver.compiler.definition.flow.ast.PpatternVarProjection;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.core.Perror;

/**
 * Holds only static members, the function body and its NodeFactory, so it is used without creating
 * instances.
 */
public final class PpatVarStitchPoints  {

	/**
	 * The arguments stay untyped Objects that may be thunks; the Factory type declares them as a
	 * String, a VertexType, an Env and a PatternVarProjection, in that order. The returned
	 * ConsCell is built lazily, so nothing past the match itself runs until the tail or the head's
	 * fields are demanded.
	 */
	public static ConsCell invoke(final OriginContext originCtx, Object matchProd, Object scrutinee, Object realEnv, Object projection) {
		// The top-level decoration context is passed to the pattern matcher's eval below.
		DecoratedNode context = TopNode.singleton;
		try {
			return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							// start match
							final Thunk<NPatternVarProjection> matchExpr = new Thunk<NPatternVarProjection>(new Thunk.Evaluable<NPatternVarProjection>() {
								public final NPatternVarProjection eval() {
									// Util.demand forces the projection if it arrives as a thunk,
									// so a lazy argument is evaluated only when the match starts.
									return ((NPatternVarProjection)(Util.demand(projection)));
								}
							});

							return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {

											// Shared failure result for the match; failMid and
											// failInner below only forward to it, so every miss
											// ends up here.
											Thunk<ConsCell> failOuter = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															 // The message names the source location of the
															 // match, so a failed match can be traced to its
															 // origin; the result is cast to ConsCell to fit the
															 // return type.
															 return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:509:2\n")));
														}
													});

											// PatternLazy runs the cases in order on the demanded
											// scrutinee; the first case that applies returns and
											// the wildcard at the end catches the rest.
											return (new PatternLazy<NPatternVarProjection, ConsCell>() {

														public final ConsCell eval(DecoratedNode context, NPatternVarProjection scrutineeIter) {
															

															final NPatternVarProjection scrutineeNode = scrutineeIter;

															// beginning of pattern: silver:compiler:definition:flow:ast:patternVarProjection
															if (scrutineeNode instanceof PpatternVarProjection) {

																// Each child accessor is wrapped in a thunk, so a
																// field is read from the node only if the result
																// uses it.
																final Thunk<StringCatter> pvChild = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																	public final StringCatter eval() {
																		return ((PpatternVarProjection)scrutineeNode).getChild_child();
																	}
																});

																final Thunk<StringCatter> pvTypeName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																	public final StringCatter eval() {
																		return ((PpatternVarProjection)scrutineeNode).getChild_typeName();
																	}
																});

																final Thunk<StringCatter> pvPatternVar = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																	public final StringCatter eval() {
																		return ((PpatternVarProjection)scrutineeNode).getChild_patternVar();
																	}
																});

																return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																			public final ConsCell eval() {
																				Thunk<ConsCell> failMid = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																							public final ConsCell eval() {
																								return failOuter.eval();
																							}
																						});

																				return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																							public final ConsCell eval() {
																								Thunk<ConsCell> failInner = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																											public final ConsCell eval() {
																												return failMid.eval();
																											}
																										});

																								return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																											public final ConsCell eval() {
																												new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																															public final ConsCell eval() {
																																return failInner.eval();
																															}
																														});

																												return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																															public final ConsCell eval() {
																																// Rebinding patternVar, typeName and child to the
																																// pattern's own names keeps the later closures
																																// referring to the variables the build step uses.
																																final Thunk<StringCatter> patternVar = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																																	public final StringCatter eval() {
																																		return pvPatternVar.eval();
																																	}
																																});

																																return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																			public final ConsCell eval() {
																																				final Thunk<StringCatter> typeName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																																					public final StringCatter eval() {
																																						return pvTypeName.eval();
																																					}
																																				});

																																				return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																							public final ConsCell eval() {
																																								final Thunk<StringCatter> child = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																																									public final StringCatter eval() {
																																										return pvChild.eval();
																																									}
																																								});

																																								// Builds the list head. For a projection with child
																																								// c, type name T and pattern variable v, the head is
																																								// a projection stitch point over matchProd and
																																								// scrutinee that links anonymous vertex v to
																																								// right-hand-side vertex c. It carries a thunk that
																																								// looks up the attributes of T.
																																								return new ConsCell(new PprojectionStitchPoint(false, matchProd, new PanonVertexType(false, patternVar), scrutinee, new PrhsVertexType(false, child), new Thunk(new Thunk.Evaluable<Object>() {
																																									public final Object eval() {
																																										// Collects the inherited attributes of T, plus those
																																										// on its translation attributes, from realEnv. The
																																										// lookup runs only when the stitch point's attribute
																																										// field is demanded.
																																										return PgetInhAndInhOnTransAttrsOn.invoke(originCtx, typeName, realEnv);
																																									}
																																								})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																									public final Object eval() {
																																										// The tail appends the stitch points for nonterminal
																																										// T rooted at the same anonymous vertex v. It is a
																																										// thunk, so it is computed only when list consumers
																																										// reach past the head.
																																										return PnonterminalStitchPoints.invoke(originCtx, realEnv, typeName, new PanonVertexType(false, patternVar));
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
																		}).eval();
															}
															// end of pattern: silver:compiler:definition:flow:ast:patternVarProjection

															// beginning of pattern: _
															return failOuter.eval();
															// end of pattern: _
														}
													}.eval(context, matchExpr.eval()));

											// end failure continuation
										}
									}).eval();


							// end match
						}
					}).eval();
		} catch (Throwable t) {
			// Wraps any failure from evaluation, including a failed match, so the stack trace
			// shows which function was running.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:patVarStitchPoints", t);
		}
	}

	/**
	 * A single shared factory instance lets callers invoke the function by reference with an
	 * argument array.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {	public Factory() {}
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The children array must hold at least four entries, in declared order; named
			// arguments are ignored.
			return PpatVarStitchPoints.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		public final AppTypeRep getType() {
			// Describes a curried four-argument function type: String, VertexType, Env and
			// PatternVarProjection in, a list of StitchPoint out.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:flow:ast:PatternVarProjection")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
		}
		public final String toString() {
			// Returns the fully qualified function name, the same name used in the TraceException
			// message.
			return "silver:compiler:definition:flow:driver:patVarStitchPoints";
		}
	}
}
