/*
 * Implements a completeness check over a matrix of patterns, returning either nothing or a just
 * holding a list of patterns. Constructing the node only stores three lazy children, which the
 * accessors force and cache. invoke decorates a fresh node so that the locals indexed through Init
 * can be read from it, then picks the result by testing those locals in a fixed order. When none
 * of the kind-specific branches applies, the function calls itself on the matrix with each row's
 * head removed and puts a wildcard in front of any list it gets back. The nested Factory exposes
 * the same call through the generic node-factory interface, taking the three children from an
 * argument array.
 */
package silver.compiler.extension.patternmatching;

import silver.core.PfromMaybe;

/**
 * Children and locals are addressed by integer index, and the static tables below are shared by
 * every instance.
 */
public final class PcheckCompleteness extends common.FunctionNode {
	/**
	 * Child indices, matching the cases in getChild and getChildLazy and the positions Factory
	 * reads from its children array.
	 */
	public static final int i_lst = 0;
	public static final int i_env = 1;
	public static final int i_flowEnv = 2;
	/**
	 * Size of every per-local table below; keys passed to getLocal and the related lookups must
	 * lie between 0 and this count minus one, or the array access throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_checkCompleteness;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child, returned by getChildInheritedAttributes; a slot stays null unless
	 * something assigns it.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Children are held as Object so each can be either an unevaluated thunk or an already forced
	 * value; the typed getters replace the thunk with its result.
	 */
	private Object child_lst;
	private Object child_env;
	private Object child_flowEnv;
	public PcheckCompleteness(final Object c_lst, final Object c_env, final Object c_flowEnv) {
		super();
		this.child_lst = c_lst;
		this.child_env = c_env;
		this.child_flowEnv = c_flowEnv;
	}
	@SuppressWarnings("unchecked")
	public final common.ConsCell getChild_lst() {
		// demand forces the stored value if it is lazy, and writing the result back into the field
		// means later calls skip the evaluation; the cast throws ClassCastException if the value
		// is not a ConsCell.
		common.ConsCell undecChild = (common.ConsCell)common.Util.demand(child_lst);
			common.ConsCell result = undecChild;
			child_lst = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.env.NEnv getChild_env() {
		silver.compiler.definition.env.NEnv undecChild = (silver.compiler.definition.env.NEnv)common.Util.demand(child_env);
			silver.compiler.definition.env.NEnv result = undecChild;
			child_env = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.flow.env.NFlowEnv getChild_flowEnv() {
		silver.compiler.definition.flow.env.NFlowEnv undecChild = (silver.compiler.definition.flow.env.NFlowEnv)common.Util.demand(child_flowEnv);
			silver.compiler.definition.flow.env.NFlowEnv result = undecChild;
			child_flowEnv = result;
		return result;
	}
	/**
	 * No child is decorable: every index, including out-of-range ones, yields false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0:
			return false;
		case 1:
			return false;
		case 2:
			return false;
		default:
			return false;
		}
	}
	/**
	 * Forces the child through its getter; indices outside 0 to 2 give null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return getChild_lst();
		case 1:
			return getChild_env();
		case 2:
			return getChild_flowEnv();
		default:
			return null;
		}
	}
	/**
	 * Returns the stored field unchanged, which is still a thunk until the matching getter has
	 * forced it.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return child_lst;
		case 1:
			return child_env;
		case 2:
			return child_flowEnv;
		default:
			return null;
		}
	}
	/**
	 * Has no cases, so null is returned for every index.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * These lookups index the static tables directly, so an out-of-range key throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:patternmatching:checkCompleteness";
	}
	// Dispatches on the kind of the first column's patterns; if none applies, checks the remaining columns and prefixes a wildcard.
	@SuppressWarnings("unchecked")
	public static silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object c_lst, final Object c_env, final Object c_flowEnv) {
		try {
		// Decorating a new node gives the locals a context; each localAsIs below reads a local
		// from this node, computing it when first demanded.
		final common.DecoratedNode context = new PcheckCompleteness(c_lst, c_env, c_flowEnv).decorate(originCtx);
		// Guard: the result is nothing when numPatts equals 0 or allSameLen is false, with both
		// operands passed to disj as thunks.
		return (((Boolean)(new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable() {
			public final Object eval() {
				return new silver.core.Isilver_core_Eq_Integer().getMember_eq().invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_573_8_numPatts__ON__silver_compiler_extension_patternmatching_checkCompleteness), 0}, null);
			}
		}), new common.Thunk(new common.Thunk.Evaluable() {
			public final Object eval() {
				return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_569_8_allSameLen__ON__silver_compiler_extension_patternmatching_checkCompleteness)}, null);
			}
		})}, null))).booleanValue()) ? (silver.core.NMaybe)((new silver.core.Pnothing(false))) : ((((Boolean)(context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_583_8_isBoolPatts__ON__silver_compiler_extension_patternmatching_checkCompleteness))).booleanValue()) ? (silver.core.NMaybe)(context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_599_8_boolComp__ON__silver_compiler_extension_patternmatching_checkCompleteness)) : ((((Boolean)(context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_586_8_isListPatts__ON__silver_compiler_extension_patternmatching_checkCompleteness))).booleanValue()) ? (silver.core.NMaybe)(context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_600_8_listComp__ON__silver_compiler_extension_patternmatching_checkCompleteness)) : ((((Boolean)(context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_580_8_isPrimPatts__ON__silver_compiler_extension_patternmatching_checkCompleteness))).booleanValue()) ? (silver.core.NMaybe)(context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_602_8_primComp__ON__silver_compiler_extension_patternmatching_checkCompleteness)) : ((((Boolean)(new silver.core.Isilver_core_Ord_Integer().getMember_gt().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable() {
			// Reached only after the isBoolPatts, isListPatts and isPrimPatts tests fail, in that
			// order, so the first true one picks boolComp, listComp or primComp; ntComp is chosen
			// when the consGroup list is non-empty.
			public final Object eval() {
				// Length comes from the List Length instance and is compared with 0 through the
				// Integer Ord gt member.
				return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_566_8_consGroup__ON__silver_compiler_extension_patternmatching_checkCompleteness)}, null);
			}
		}), java.lang.Integer.valueOf(0)}, null))).booleanValue()) ? (silver.core.NMaybe)(context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_601_8_ntComp__ON__silver_compiler_extension_patternmatching_checkCompleteness)) : (silver.core.NMaybe)(new common.Thunk(new common.Thunk.Evaluable() {
			public final Object eval() {
				// Fallback when no branch applies: the recursive call on the remaining columns,
				// built lazily so it runs only when matched on below.
				common.Thunk matchExpr = new common.Thunk(new common.Thunk.Evaluable() {
					public final Object eval() {
						return invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
							public final Object eval() {
								// Drops the first element of every row, so for rows
								// [[p1,q1],[p2,q2]] the recursive call sees [[q1],[q2]]; env and
								// flowEnv pass through unchanged.
								return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{silver.core.Ptail.factory, context.childAsIsLazy(0)}, null);
							}
						}), context.childAsIsLazy(1), context.childAsIsLazy(2));
					}
				});
				return new common.Thunk(new common.Thunk.Evaluable() {
					public final Object eval() {
						// Held as a thunk so the error is raised only if the recursive result
						// matches neither case.
						common.Thunk matchFail = new common.Thunk(new common.Thunk.Evaluable() {
							public final Object eval() {
								return (silver.core.NMaybe)(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:616:30\n")));
							}
						});
						// Matches the recursive result: just(plst) becomes a just with a wildcard
						// in front of plst, and nothing stays nothing. For example, if the call on
						// [[q1],[q2]] returns just([q]), this returns just([_, q]).
						return (new common.PatternLazy() {
							public final Object eval(common.DecoratedNode context, Object scrutineeIter) {
								silver.core.NMaybe scrutineeNode = (silver.core.NMaybe)scrutineeIter;
								if (scrutineeNode instanceof silver.core.Pjust) {
									// Lazily pulls out the list held by the just.
									common.Thunk pvPlst = new common.Thunk(new common.Thunk.Evaluable() {
										public final Object eval() {
											return (common.ConsCell)(((silver.core.Pjust)scrutineeNode).getChild__G_0());
										}
									});
									return new common.Thunk(new common.Thunk.Evaluable() {
										public final Object eval() {
											new common.Thunk(new common.Thunk.Evaluable() {
												public final Object eval() {
													return (silver.core.NMaybe)(matchFail.eval());
												}
											});
											return new common.Thunk(new common.Thunk.Evaluable() {
												public final Object eval() {
													common.Thunk plst = new common.Thunk(new common.Thunk.Evaluable() {
														public final Object eval() {
															return (common.ConsCell)(pvPlst.eval());
														}
													});
													// The new wildcard pattern gets a fresh construction
													// origin, and its underscore token holds the text
													// "_".
													return (new silver.core.Pjust(false, (common.ConsCell)(new common.ConsCell((new PwildcPattern(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable() {
														public final Object eval() {
															// Token location: the parsed-origin location of the
															// ambient origin when there is one, otherwise
															// bogusLoc, since fromMaybe takes the default first.
															return (new silver.compiler.definition.core.TUnderScore_t((common.StringCatter)(new common.StringCatter("_")), (silver.core.NLocation)(PfromMaybe.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
																public final Object eval() {
																	return silver.core.PbogusLoc.invoke(originCtx);
																}
															}), new common.Thunk(new common.Thunk.Evaluable() {
																public final Object eval() {
																	return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
																}
															})))));
														}
													}))), plst))));
												}
											}).eval();
										}
									}).eval();
								}
								// A nothing from the remaining columns yields nothing here as
								// well, so no list is built.
								if (scrutineeNode instanceof silver.core.Pnothing) {
									return new silver.core.Pnothing(false);
								}
								// Reached only when the value is neither Pjust nor Pnothing;
								// raises the pattern-match failure through error.
								return (silver.core.NMaybe)(matchFail.eval());
							}
						}).eval(context, (silver.core.NMaybe)(matchExpr.eval()));
					}
				}).eval();
			}
		})).eval()))));
		} catch(java.lang.Throwable exc) {
			// Any failure, including one raised while computing a local, is wrapped with the
			// function's full name so the trace shows where it happened.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:checkCompleteness", exc);
		}
	}
	/**
	 * Shared factory instance that lets callers invoke the function with an argument array.
	 */
	public static final common.NodeFactory<silver.core.NMaybe> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NMaybe> {
		public Factory() { super(); }
		public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children must come in lst, env, flowEnv order; an array with fewer than three
			// elements throws ArrayIndexOutOfBoundsException.
			return PcheckCompleteness.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final common.AppTypeRep getType() {
			// Describes [[Decorated Pattern]] -> Env -> FlowEnv -> Maybe [Pattern], nested as
			// successive applications to a three-argument function type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))))), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))));
		}
		/**
		 * Gives the same full name as getName.
		 */
		public final String toString() {
			return "silver:compiler:extension:patternmatching:checkCompleteness";
		}
	}
}
