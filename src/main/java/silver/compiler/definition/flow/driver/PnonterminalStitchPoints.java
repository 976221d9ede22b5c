/*
 * Builds the stitch points for a nonterminal: a list that starts with a stitch point for `nt` at
 * `vertexType`. Each synthesized translation attribute occurring on `nt` adds one more stitch
 * point. The attributes come from `PgetAttrOccursOn` over `realEnv`. Each occurrence's name is
 * resolved to declarations with `PgetAttrDcl`, and only the first declaration is tested. A match
 * adds a stitch point for the attribute's declared type at a `PtransAttrVertexType` vertex nested
 * under `vertexType`. The tail is a `Thunk`, so none of this environment lookup runs until a
 * caller walks past the head.
 */
package silver.compiler.definition.flow.driver;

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
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.env.PgetAttrDcl;
import silver.compiler.definition.env.PgetAttrOccursOn;
import silver.compiler.definition.flow.ast.PtransAttrVertexType;
import silver.compiler.definition.type.NPolyType;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Perror;
import silver.core.PflatMap;

public final class PnonterminalStitchPoints {
	/**
	 * `realEnv` is the environment that attributes are looked up in, `nt` is the nonterminal's
	 * name and `vertexType` is the vertex the head stitch point refers to; all three are captured
	 * by the nested thunks and read only when those thunks are forced.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object realEnv, final Object nt, final Object vertexType) {
		// Each `decorate` call below uses this top-level node as its parent, since the function
		// has no tree context of its own.
		final DecoratedNode context = TopNode.singleton;

		try {
			// The head is built eagerly and the tail is deferred. Reading only the first element
			// never triggers `PgetAttrOccursOn` or any declaration lookup.
			return new ConsCell(new PnonterminalStitchPoint(false, nt, vertexType), new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				@SuppressWarnings("unchecked")
				public final ConsCell eval() {
					// `flatMap` uses the list `Plus` monoid to concatenate the per-occurrence
					// lists. For example, three occurrences yielding `[]`, `[p]` and `[]` give a
					// tail of `[p]`.
					return (ConsCell) Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
						public final ConsCell invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNotApplicable) {
							return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
								public final ConsCell eval() {
									// Resolves the occurring attribute's full name to its
									// declarations in `realEnv`. The result is a list, which may
									// be empty if nothing is found.
									Thunk<ConsCell> matchExpr = (Thunk<ConsCell>) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											return PgetAttrDcl.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return ((Decorable) Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo); }
											}), realEnv);
										}
									});

									return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											// Shared fallback for every case that does not match;
											// it yields the empty list.
											Thunk<ConsCell> matchFail = (Thunk<ConsCell>) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																public final ConsCell eval() {
																	return (ConsCell) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:471:6\n")));
																}
															});
															// The result of a failed match, so that occurrence
															// contributes nothing to the concatenation.
															return (ConsCell) ConsCell.nil;
														}
													}).eval();
												}
											});

											// Pattern match over the declaration list from
											// `matchExpr`, where only the first element is
											// inspected.
											return (ConsCell) new PatternLazy<ConsCell, ConsCell>(){
												public final ConsCell eval(DecoratedNode context, final ConsCell scrutinee) {
													ConsCell scrutineeIter = scrutinee;
													// An empty declaration list skips straight to the
													// fallback at the end of this method.
													if (!scrutineeIter.nil()) {
														final Thunk<NAttributeDclInfo> attrDcl = new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
															public final NAttributeDclInfo eval() {
																return (NAttributeDclInfo) scrutinee.head(); }
														});
														new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return scrutinee.tail(); }
														});
														return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																// The guard's failure path goes through
																// `matchFailLast` and then this thunk down to
																// `matchFail`. A rejected declaration therefore also
																// ends in the empty list.
																Thunk<ConsCell> matchFailNext = (Thunk<ConsCell>) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell) matchFail.eval();
																	}
																});

																return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		Thunk<ConsCell> matchFailLast = (Thunk<ConsCell>) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																			public final ConsCell eval() {
																				return (ConsCell) matchFailNext.eval();
																			}
																		});

																		// Guard: the declaration must be both synthesized
																		// and a translation attribute, combined with the
																		// Boolean conjunction.
																		return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																			public final Boolean eval() {
																				final Thunk<NAttributeDclInfo> dcl = new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
																					public final NAttributeDclInfo eval() {
																						return (NAttributeDclInfo) attrDcl.eval(); }
																				});
																				return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return ((NAttributeDclInfo) dcl.eval()).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo); }
																				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return ((NAttributeDclInfo) dcl.eval()).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo); }
																				})
																				}, null);
																			}
																		}).eval() ? (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																			public final ConsCell eval() {
																				final Thunk<NAttributeDclInfo> dcl = new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
																					public final NAttributeDclInfo eval() {
																						return (NAttributeDclInfo) attrDcl.eval(); }
																				});
																				// The new stitch point is named by the type name of
																				// the attribute's declared type scheme's type, not by nt.
																				return (ConsCell) new ConsCell(new PnonterminalStitchPoint(false, new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return ((Decorable) ((Decorable) originCtx.attrAccessCopy((NPolyType) ((NAttributeDclInfo) dcl.eval()).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type); }
																				}), new PtransAttrVertexType(false, vertexType, new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return ((Decorable) Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo); }
																				}))), ConsCell.nil);
																			}
																		}
																		).eval() : matchFailLast.eval();
																	}
																}).eval();
															}
														}).eval();
													}
													// Reached when the declaration list is empty.
													return (ConsCell) matchFail.eval();
												}
											}.eval(context, (ConsCell) matchExpr.eval());
										}
									}).eval();
								}
							}).eval();
						}

						// The lambda's runtime type is `OccursDclInfo -> [StitchPoint]`, matching
						// what `flatMap` passes it one occurrence at a time.
						public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint"))); }
						public final String toString() { return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:470:4"; }
					}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// The occurrences of attributes on `nt` in `realEnv`; this is the list
							// that `flatMap` walks.
							return PgetAttrOccursOn.invoke(originCtx, nt, realEnv); }
					})));
				}
			}));

		} catch (Throwable t) {
			// Any failure inside this function is rethrown with its full Silver name, so traces
			// point at `nonterminalStitchPoints`.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:nonterminalStitchPoints", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children are positional: index 0 is the environment, 1 the nonterminal name and 2
			// the vertex type, as in the order of `getType` below.
			return PnonterminalStitchPoints.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint"))); }
		public final String toString() { return "silver:compiler:definition:flow:driver:nonterminalStitchPoints"; }
	}
}
