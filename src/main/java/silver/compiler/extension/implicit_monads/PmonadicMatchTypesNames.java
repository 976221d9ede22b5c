/*
 * Computes, for parallel lists of decorated expressions and their types, a pair of lists. The
 * first holds the expressions whose monadic type matches an expected monad, each paired with its
 * type, its rewritten form and a name. The second holds the expressions again, with each matched
 * entry replaced by a reference to that name and the others kept through new. The static invoke
 * decorates a fresh node over seven lazily supplied children, so the pattern-matching body can
 * read them and the two locals registered in Init, subcall and newName. Matching checks elst first
 * and then tylst, and the case where both are non-empty puts the head's contribution in front of
 * the pair held in subcall.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.type.NSubstitution;
import silver.compiler.definition.type.NType;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Pnew;
import silver.core.Ppair;

/**
 * Function node for the seven-argument function; its children may stay unevaluated thunks until a
 * getter forces them.
 */
public final class PmonadicMatchTypesNames extends FunctionNode {

	/**
	 * Child indices read by getChild, getChildLazy and the childAsIs lookups in invoke; they
	 * follow the parameter order of the constructor and of Factory.invoke.
	 */
	public static final int i_elst = 0;
	public static final int i_tylst = 1;
	public static final int i_names = 2;
	public static final int i_env = 3;
	public static final int i_sub = 4;
	public static final int i_em = 5;
	public static final int i_index = 6;
	/**
	 * Taken from Init so that the arrays below, indexed by local attribute number, line up with
	 * the Init indices used for subcall and newName in invoke.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_monadicMatchTypesNames;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child, seven in all; only the slot for em is filled in the static block, since
	 * em is the only child reported as decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];

	static {
		// Sized by NType's inherited attribute count, so inherited attributes given to the
		// decorated em child can be stored by attribute index.
		childInheritedAttributes[5] = new Lazy[NType.num_inh_attrs];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Seven entries, one per child, matching getNumberOfChildren.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field first holds whatever the caller passed, possibly an unevaluated thunk, and
	 * is overwritten with the forced value the first time its getter runs.
	 */
	private Object child_elst;
	private Object child_tylst;
	private Object child_names;
	private Object child_env;
	private Object child_sub;
	private Object child_em;
	private Object child_index;

	/**
	 * Shared factory instance used to apply this function through a generic children array.
	 */
	public static final NodeFactory<NPair> factory = new Factory();

	/**
	 * Forces the child with Util.demand and writes the result back, so later calls return the
	 * stored value without evaluating again; if demand throws, the field keeps its old contents
	 * and the exception propagates.
	 */
	public final ConsCell getChild_elst() {
		final ConsCell result = (ConsCell) common.Util.demand(child_elst);
		child_elst = result;
		return result;
	}

	public final ConsCell getChild_tylst() {
		final ConsCell result = (ConsCell) common.Util.demand(child_tylst);
		child_tylst = result;
		return result;
	}

	public final ConsCell getChild_names() {
		final ConsCell result = (ConsCell) common.Util.demand(child_names);
		child_names = result;
		return result;
	}

	public final NEnv getChild_env() {
		final NEnv result = (NEnv) common.Util.demand(child_env);
		child_env = result;
		return result;
	}

	public final NSubstitution getChild_sub() {
		final NSubstitution result = (NSubstitution) common.Util.demand(child_sub);
		child_sub = result;
		return result;
	}

	public final NType getChild_em() {
		final NType result = (NType) common.Util.demand(child_em);
		child_em = result;
		return result;
	}

	/**
	 * Same force-and-store scheme; the cast throws ClassCastException if the forced value is not
	 * an Integer.
	 */
	public final Integer getChild_index() {
		final Integer result = (Integer) common.Util.demand(child_index);
		child_index = result;
		return result;
	}

	/**
	 * Stores the arguments without evaluating them; nothing is forced until a getter or the
	 * decorated node asks for a child.
	 */
	public PmonadicMatchTypesNames(final Object c_elst, final Object c_tylst, final Object c_names, final Object c_env, final Object c_sub, final Object c_em, final Object c_index) {
		super();
		this.child_elst = c_elst;
		this.child_tylst = c_tylst;
		this.child_names = c_names;
		this.child_env = c_env;
		this.child_sub = c_sub;
		this.child_em = c_em;
		this.child_index = c_index;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Only em (index 5) reports true, which is why invoke reads it through childDecoratedLazy
		// and why childInheritedAttributes has a slot only at index 5; every other index,
		// including out-of-range ones, gives false.
		switch (i) {
		case i_elst:
			return false;
		case i_tylst:
			return false;
		case i_names:
			return false;
		case i_env:
			return false;
		case i_sub:
			return false;
		case i_em:
			return true;
		case i_index:
			return false;
		default:
			return false;
		}
	}

	/**
	 * Returns forced values through the caching getters; an index outside 0..6 yields null rather
	 * than throwing.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
		case i_elst:
			return getChild_elst();
		case i_tylst:
			return getChild_tylst();
		case i_names:
			return getChild_names();
		case i_env:
			return getChild_env();
		case i_sub:
			return getChild_sub();
		case i_em:
			return getChild_em();
		case i_index:
			return getChild_index();
		default:
			return null;
		}
	}

	/**
	 * Returns the raw field: still a thunk if the matching getter has not run, or the stored value
	 * if it has.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case i_elst:
			return child_elst;
		case i_tylst:
			return child_tylst;
		case i_names:
			return child_names;
		case i_env:
			return child_env;
		case i_sub:
			return child_sub;
		case i_em:
			return child_em;
		case i_index:
			return child_index;
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 7;
	}

	/**
	 * Indexes the static array directly, so an index outside 0..num_local_attrs-1 throws
	 * ArrayIndexOutOfBoundsException, and an entry never filled returns null.
	 */
	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	/**
	 * Returns the Lazy registered for this local attribute index, or null if none was stored.
	 */
	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	/**
	 * Fully qualified function name; the TraceException message and Factory.toString use the same
	 * string.
	 */
	@Override
	public String getName() {
		return "silver:compiler:extension:implicit_monads:monadicMatchTypesNames";
	}

	/**
	 * Decorates a new node over the arguments, then evaluates the nested thunks at once to produce
	 * the result pair; the thunks only defer work inside this call, because every chain ends in
	 * eval. Any Throwable from matching, from forcing a child or from the error call is wrapped in
	 * a TraceException that names this function.
	 */
	@SuppressWarnings("unchecked")
	public static NPair invoke(final OriginContext originCtx, final Object c_elst, final Object c_tylst, final Object c_names, final Object c_env, final Object c_sub, final Object c_em, final Object c_index) {
		try {
			// The decorated node is the context through which children (childAsIs,
			// childDecoratedLazy) and the locals subcall and newName are read; each pattern
			// closure receives it again as its own context parameter.
			final DecoratedNode context = new PmonadicMatchTypesNames(c_elst, c_tylst, c_names, c_env, c_sub, c_em, c_index).decorate(originCtx);
			return new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
				@Override
				public final NPair eval() {
					// Scrutinee of the outer and main patterns; childAsIs on elst runs only when
					// this thunk is first forced.
					final Thunk<ConsCell> matchExprElst = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						@Override
						public final ConsCell eval() {
							return (ConsCell) context.childAsIs(i_elst);
						}
					});
					return new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
						@Override
						public final NPair eval() {
							// Scrutinee of the two patterns over types; like elst, it is read
							// as-is from the context.
							final Thunk<ConsCell> matchExprTylst = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
								@Override
								public final ConsCell eval() {
									return (ConsCell) context.childAsIs(i_tylst);
								}
							});
							return new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
								@Override
								public final NPair eval() {
									// Fallback taken when elst is non-empty: it tries the
									// empty-tylst case first and then the main case, through
									// matchFailG and matchFailF.
									final Thunk<NPair> matchFailH = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
										@Override
										public final NPair eval() {
											return new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
												@Override
												public final NPair eval() {
													// Main case, reached only after the empty-tylst
													// pattern has failed, so here tylst is non-empty.
													final Thunk<NPair> matchFailF = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
														@Override
														public final NPair eval() {
															return new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																@Override
																public final NPair eval() {
																	// Last fallback of the main case: it calls error
																	// with a fixed message, so forcing it aborts the
																	// function.
																	final Thunk<NPair> matchFailA = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																		@Override
																		public final NPair eval() {
																			// The message is a fixed string; no part of the
																			// input is put into it.
																			return (NPair) Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:Case.sv:169:9\n")));
																		}
																	});
																	// Matches elst against a cons cell, binding the head
																	// to pvDecE and the tail to pvEtl through thunks, so
																	// the list elements are not forced unless they are
																	// used.
																	return new PatternLazy<ConsCell, NPair>() {
																		@Override
																		public final NPair eval(final DecoratedNode context, final ConsCell scrutineeIter) {
																			ConsCell scrutinee = scrutineeIter;
																			// An empty elst skips to matchFailA at the end of
																			// this closure.
																			if (!scrutineeIter.nil()) {
																				final Thunk<DecoratedNode> pvDecE = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																					@Override
																					public final DecoratedNode eval() {
																						return (DecoratedNode) scrutinee.head();
																					}
																				});
																				final Thunk<ConsCell> pvEtl = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																					@Override
																					public final ConsCell eval() {
																						return scrutinee.tail();
																					}
																				});
																				return new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																					@Override
																					public final NPair eval() {
																						// matchFailB, C, D and E each forward to the
																						// previous fallback, so a failure at any depth ends
																						// at matchFailA and its error.
																						final Thunk<NPair> matchFailB = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																							@Override
																							public final NPair eval() {
																								return (NPair) matchFailA.eval();
																							}
																						});
																						return new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																							@Override
																							public final NPair eval() {
																								final Thunk<NPair> matchFailC = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																									@Override
																									public final NPair eval() {
																										return (NPair) matchFailB.eval();
																									}
																								});
																								return new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																									@Override
																									public final NPair eval() {
																										final Thunk<NPair> matchFailD = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																											@Override
																											public final NPair eval() {
																												return (NPair) matchFailC.eval();
																											}
																										});
																										// Matches tylst against a cons cell in the same way,
																										// binding pvT and pvTtl; an empty tylst here goes to
																										// matchFailD.
																										return new PatternLazy<ConsCell, NPair>() {
																											@Override
																											public final NPair eval(final DecoratedNode context, final ConsCell scrutineeIter) {
																												ConsCell scrutinee = scrutineeIter;
																												if (!scrutineeIter.nil()) {
																													final Thunk<NType> pvT = new Thunk<NType>(new Thunk.Evaluable<NType>() {
																														@Override
																														public final NType eval() {
																															return (NType) scrutinee.head();
																														}
																													});
																													final Thunk<ConsCell> pvTtl = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																														@Override
																														public final ConsCell eval() {
																															return scrutinee.tail();
																														}
																													});
																													return new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																														@Override
																														public final NPair eval() {
																															final Thunk<NPair> matchFailE = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																																@Override
																																public final NPair eval() {
																																	return (NPair) matchFailD.eval();
																																}
																															});
																															return new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																																@Override
																																public final NPair eval() {
																																	new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																																		@Override
																																		public final NPair eval() {
																																			return (NPair) matchFailE.eval();
																																		}
																																	});
																																	return new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																																		@Override
																																		public final NPair eval() {
																																			new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																				@Override
																																				public final ConsCell eval() {
																																					return (ConsCell) pvTtl.eval();
																																				}
																																			});
																																			return new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																																				@Override
																																				public final NPair eval() {
																																					new Thunk<NType>(new Thunk.Evaluable<NType>() {
																																						@Override
																																						public final NType eval() {
																																							return (NType) pvT.eval();
																																						}
																																					});
																																					return new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																																						@Override
																																						public final NPair eval() {
																																							new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																								@Override
																																								public final ConsCell eval() {
																																									return (ConsCell) pvEtl.eval();
																																								}
																																							});
																																							return new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																																								@Override
																																								public final NPair eval() {
																																									final Thunk<DecoratedNode> decE = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																										@Override
																																										public final DecoratedNode eval() {
																																											return (DecoratedNode) pvDecE.eval();
																																										}
																																									});
																																									return new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																																										@Override
																																										public final NPair eval() {
																																											// ety is the head expression's mtyperep synthesized
																																											// attribute, copied through attrAccessCopy; this one
																																											// thunk feeds the monad test, the monadsMatch call
																																											// and the first component of the stored entry.
																																											final Thunk<NType> ety = new Thunk<NType>(new Thunk.Evaluable<NType>() {
																																												@Override
																																												public final NType eval() {
																																													return (NType) originCtx.attrAccessCopy((NType) ((DecoratedNode) decE.eval()).synthesized(Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr));
																																												}
																																											});
																																											// Conjunction of two Boolean thunks through the
																																											// Boolean HeytingAlgebra instance: ety must be a
																																											// monad in env, and the first component of
																																											// monadsMatch must be true. When both hold, the head
																																											// becomes a named monadic entry; otherwise it is
																																											// kept as a plain expression.
																																											return ((Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																												@Override
																																												public final Object eval() {
																																													// Tests ety against the env child, passed lazily so
																																													// env is forced only if isMonad reads it.
																																													return PisMonad.invoke(originCtx, ety, context.childAsIsLazy(i_env));
																																												}
																																											}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																												@Override
																																												public final Object eval() {
																																													return ((NodeFactory) Util.uncheckedCast(silver.core.Init.global_fst.eval())).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																														@Override
																																														public final Object eval() {
																																															// em is read through its decorated form and then
																																															// undecorated before it is compared with ety under
																																															// the sub substitution; global fst then takes the
																																															// Boolean part of the returned pair.
																																															return PmonadsMatch.invoke(originCtx, ety, Thunk.transformUndecorate(context.childDecoratedLazy(i_em)), context.childAsIsLazy(i_sub));
																																														}
																																													}) }, null);
																																												}
																																											}) }, null)).booleanValue() ? new Ppair(false, new ConsCell(new Ppair(false, ety, new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
																																												@Override
																																												public final Object eval() {
																																													// The stored expression is the head's monadRewritten
																																													// attribute, not the head itself, paired with the
																																													// local newName; for elst = [e1, e2] with a matching
																																													// e1, the first list becomes (ety,
																																													// (e1.monadRewritten, newName)) followed by
																																													// subcall's first list.
																																													return originCtx.attrAccessCopy((NExpr) ((DecoratedNode) decE.eval()).synthesized(Init.silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr));
																																												}
																																											}), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_166_8_newName__ON__silver_compiler_extension_implicit_monads_monadicMatchTypesNames))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																												@Override
																																												public final Object eval() {
																																													// The first list's tail is the first component of
																																													// the local subcall, so this head's entry sits ahead
																																													// of whatever subcall holds.
																																													return Util.uncheckedCast(((Afst) context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_159_18_subcall__ON__silver_compiler_extension_implicit_monads_monadicMatchTypesNames)).getAnno_silver_core_fst());
																																												}
																																											})), new ConsCell(new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																																												@Override
																																												public final Object eval() {
																																													// In the second list the matched head is replaced by
																																													// a base expression naming newName through qName, so
																																													// that list refers to the bound name instead of the
																																													// monadic expression.
																																													return PqName.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_166_8_newName__ON__silver_compiler_extension_implicit_monads_monadicMatchTypesNames));
																																												}
																																											})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																												@Override
																																												public final Object eval() {
																																													// The second list's tail is subcall's second
																																													// component; both branches add exactly one element
																																													// ahead of it.
																																													return Util.uncheckedCast(((Asnd) context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_159_18_subcall__ON__silver_compiler_extension_implicit_monads_monadicMatchTypesNames)).getAnno_silver_core_snd());
																																												}
																																											}))) : new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
																																												@Override
																																												public final Object eval() {
																																													// The non-matching branch keeps subcall's first list
																																													// unchanged, so no entry is added for this head.
																																													return Util.uncheckedCast(((Afst) context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_159_18_subcall__ON__silver_compiler_extension_implicit_monads_monadicMatchTypesNames)).getAnno_silver_core_fst());
																																												}
																																											}), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																												@Override
																																												public final Object eval() {
																																													// The head is kept in the second list by applying
																																													// new to the decorated expression.
																																													return Util.uncheckedCast(Pnew.invoke(originCtx, decE));
																																												}
																																											}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																												@Override
																																												public final Object eval() {
																																													return Util.uncheckedCast(((Asnd) context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_159_18_subcall__ON__silver_compiler_extension_implicit_monads_monadicMatchTypesNames)).getAnno_silver_core_snd());
																																												}
																																											})));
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
																													}).eval();
																												}
																												// An empty tylst after a non-empty elst falls
																												// through to matchFailD and so to the error.
																												return (NPair) matchFailD.eval();
																											}
																										}.eval(context, (ConsCell) matchExprTylst.eval());
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																				}).eval();
																			}
																			// An empty elst here leads to matchFailA and the
																			// error call.
																			return (NPair) matchFailA.eval();
																		}
																	}.eval(context, (ConsCell) matchExprElst.eval());
																}
															}).eval();
														}
													});
													return new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
														@Override
														public final NPair eval() {
															// Forwards to matchFailF, the main case, when tylst
															// is non-empty.
															final Thunk<NPair> matchFailG = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
																@Override
																public final NPair eval() {
																	return (NPair) matchFailF.eval();
																}
															});
															// Case for a non-empty elst with an empty tylst: no
															// types are left to test, so no entries are
															// produced.
															return new PatternLazy<ConsCell, NPair>() {
																@Override
																public final NPair eval(final DecoratedNode context, final ConsCell scrutineeIter) {
																	final ConsCell scrutinee = scrutineeIter;
																	if (scrutinee.nil()) {
																		// Returns an empty first list and a second list that
																		// maps new over all of elst; for elst = [e1] and
																		// tylst = [] this gives ([], [new(e1)]).
																		return new Ppair(false, ConsCell.nil, new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { Pnew.factory, context.childAsIsLazy(i_elst) }, null);
																			}
																		}));
																	}
																	// A non-empty tylst goes on to the main case.
																	return (NPair) matchFailG.eval();
																}
															}.eval(context, (ConsCell) matchExprTylst.eval());
														}
													}).eval();
												}
											}).eval();
										}
									});
									// Outermost pattern, matched first against elst; its outcome
									// decides whether any other case is tried.
									return new PatternLazy<ConsCell, NPair>() {
										@Override
										public final NPair eval(final DecoratedNode context, final ConsCell scrutineeIter) {
											ConsCell scrutinee = scrutineeIter;
											// An empty elst ends matching at once, whatever tylst
											// holds.
											if (scrutinee.nil()) {
												return new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
													@Override
													public final NPair eval() {
														new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
															@Override
															public final NPair eval() {
																return (NPair) matchFailH.eval();
															}
														});
														// Both result lists are empty; for elst = [] and
														// tylst = [t1] this still returns ([], []).
														return new Ppair(false, ConsCell.nil, ConsCell.nil);
													}
												}).eval();
											}
											// A non-empty elst tries the remaining cases through
											// matchFailH.
											return (NPair) matchFailH.eval();
										}
									}.eval(context, (ConsCell) matchExprElst.eval());
								}
							}).eval();
						}
					}).eval();
				}
			}).eval();
		} catch (final Throwable t) {
			// The cause is kept so that the first failure stays in the exception chain.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadicMatchTypesNames", t);
		}
	}

	/**
	 * Generic entry point that turns a children array into a call to the static invoke.
	 */
	public static final class Factory extends NodeFactory<NPair> {

		@Override
		public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children are passed by position, index 0 as elst through 6 as index; the
			// named-argument array is not read, and an array with fewer than seven entries throws
			// ArrayIndexOutOfBoundsException.
			return PmonadicMatchTypesNames.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds the curried runtime type: a seven-argument function over [Decorated Expr],
			// [Type], [String], Env, Substitution, Type and Integer, returning a Pair of a list of
			// (Type, (Expr, String)) pairs and a list of Expr, the same shape as the result built
			// in invoke.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:type:Substitution")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("Integer")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("String"))))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))));
		}

		/**
		 * Returns the same qualified name as getName.
		 */
		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:monadicMatchTypesNames";
		}
	}
}
