/*
 * Builds a random generator that yields a random permutation of a list. For an empty list it
 * returns `pure` of the empty list. Otherwise it binds a random Integer index drawn between 0 and
 * length-1 to a continuation. That continuation splits the list at the index, takes the head of
 * the second part as the chosen element, shuffles the remaining elements recursively and prepends
 * the chosen one. Each step removes one element, so the recursion reaches the empty case after as
 * many steps as the list has elements. Every intermediate value is a thunk; the nested
 * continuation thunks are evaluated immediately to produce the returned generator.
 */
package silver.util.random;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Applicative_silver_core_RandomGen;
import silver.core.Isilver_core_Bind_silver_core_RandomGen;
import silver.core.Isilver_core_Functor_silver_core_RandomGen;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ring_Integer;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NRandomGen;
import silver.core.Pdrop;
import silver.core.Phead;
import silver.core.Pnull;
import silver.core.Ptail;
import silver.core.Ptake;

public final class PrandomShuffle {
	/**
	 * `c_elems` may be a thunk; it is passed unevaluated to each list operation, which forces it
	 * as needed.
	 */
	public static NRandomGen invoke(final OriginContext originCtx, final Object c_elems) {
		try {
			DecoratedNode context = TopNode.singleton;
			
			// Forces enough of the list to test for emptiness; the empty case is the base of the
			// recursion.
			return Pnull.invoke(originCtx,
                c_elems
			).booleanValue()
				? (NRandomGen)(new Isilver_core_Applicative_silver_core_RandomGen()).getMember_pure().invoke(originCtx,
					new Object[] { ConsCell.nil },
					null
				)
				: (NRandomGen)(new Isilver_core_Bind_silver_core_RandomGen()).getMember_bind().invoke(originCtx,
					new Object[] {
						new common.Thunk(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Draws an index with bounds 0 and length-1; for the list [a, b,
								// c] the bounds are 0 and 2.
								return (new Isilver_util_random_RandomRange_Integer()).getMember_randomRange().invoke(originCtx,
									new Object[] {
                                        0,
										new common.Thunk(new common.Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return (new Isilver_core_Ring_Integer()).getMember_sub().invoke(originCtx,
													new Object[] {
														new common.Thunk(new common.Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return ((common.NodeFactory<Object>)common.Util.uncheckedCast((new Isilver_core_Length_List_a0()).getMember_length())).invoke(originCtx,
																	new Object[] { c_elems },
																	null
																);
															}
														}),
														Integer.valueOf(1)
													},
													null
												);
											}
										})
									},
									null
								);
							}
                        }),
						new NodeFactory<NRandomGen>() {
							// Continuation for the drawn index, which is read lazily from
							// `lambda_127449_args[0]` each time it is needed.
							@Override
							public final NRandomGen invoke(final OriginContext originCtx, final Object[] lambda_127449_args, final Object[] getNames) {
								return (NRandomGen)new common.Thunk<silver.core.NRandomGen>(new common.Thunk.Evaluable<NRandomGen>() {
									@Override
									public final NRandomGen eval() {
                                    
                                    // `hd` is the elements before the index; with index 1 on [a,
                                    // b, c] it is [a].
                                    final common.Thunk<ConsCell> __SV_LOCAL_47480_hd = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                        @Override
                                        public final ConsCell eval() {
                                            return Ptake.invoke(originCtx,
                                                new common.Thunk(new common.Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return common.Util.demandIndex(lambda_127449_args, 0);
													}
												}),
												c_elems
                                            );
                                        }
                                    });
									return (NRandomGen)new common.Thunk<silver.core.NRandomGen>(new common.Thunk.Evaluable<NRandomGen>() {
											@Override
											public final NRandomGen eval() {
                                            
                                            // `tl` is the list from the index onward, [b, c] in
                                            // that example; its head is the chosen element and its
                                            // tail the rest. The index must be below the length
                                            // for `tl` to be non-empty.
                                            final common.Thunk<ConsCell> __SV_LOCAL_47481_tl = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                                @Override
                                                public final ConsCell eval() {
                                                    return Pdrop.invoke(originCtx,
                                                        new common.Thunk(new common.Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return common.Util.demandIndex(lambda_127449_args, 0);
															}
														}),
                                                        c_elems
                                                    );
                                                }
                                            });
                                            
												// Maps over the generator that shuffles the
												// remaining elements, prepending the chosen element
												// to each result it yields.
												return (NRandomGen)(new Isilver_core_Functor_silver_core_RandomGen()).getMember_map().invoke(originCtx,
													new Object[] { 
														new NodeFactory<ConsCell>() {
															@Override
															public final ConsCell invoke(final OriginContext originCtx, final Object[] lambda_127450_args, final Object[] getNames) {
                                                                // Builds chosen element :: shuffled rest; for [a, b,
                                                                // c] with index 1 the result is b followed by a
                                                                // shuffle of [a, c].
                                                                return new ConsCell(
                                                                    new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                        @Override
                                                                        public final Object eval() {
                                                                            return Phead.invoke(originCtx, __SV_LOCAL_47481_tl);
                                                                        }
                                                                    }),
                                                                    new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                        @Override
                                                                        public final Object eval() {
                                                                            return common.Util.demandIndex(lambda_127450_args, 0);
                                                                        }
                                                                    })
                                                                );
															}
															@Override
															public final TypeRep getType() {
																final common.VarTypeRep freshTypeVar_47472 = new common.VarTypeRep();
																return new AppTypeRep(
                                                                        new AppTypeRep(
                                                                        new FunctionTypeRep(1, new String[0]),
                                                                        new AppTypeRep(new BaseTypeRep("[]"), new common.BaseTypeRep("b47472"))),
                                                                        new AppTypeRep(new BaseTypeRep("[]"), new common.BaseTypeRep("b47472"))); 
															}
															@Override
															public final String toString() {
																return "lambda at silver:util:random:Util.sv:15:4";
															}
														},
														new common.Thunk(new common.Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																// Recurses on hd ++ tail(tl), which is the input
																// without the chosen element and therefore one
																// element shorter.
																return PrandomShuffle.invoke(originCtx,
																		new common.Thunk(new common.Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				// Joins `hd` and the tail of `tl` using list append
																				// from the list Semigroup instance.
																				return ((common.NodeFactory<Object>)common.Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(originCtx,
																					new Object[] {
																						__SV_LOCAL_47480_hd,
																						new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                            @Override
                                                                                            public final Object eval() {
                                                                                                return Ptail.invoke(originCtx, __SV_LOCAL_47481_tl);
                                                                                            }
                                                                                        })
																					},
																					null
																				);
																			}
																		})
																	);
															}
														})
													},
													null
												);
											}
									}).eval();
								}
							}).eval();
							}

							@Override
							public final TypeRep getType() {
								final common.VarTypeRep freshTypeVar_47449 = new common.VarTypeRep();
								
								return new AppTypeRep(
										new AppTypeRep(
										new FunctionTypeRep(1, new String[0]),
										new common.BaseTypeRep("Integer")),
										new AppTypeRep(
                                                new BaseTypeRep("silver:core:RandomGen"), 
                                                new AppTypeRep(new BaseTypeRep("[]"), new common.BaseTypeRep("b47472"))));
							}
								
							@Override
							public final String toString() {
								return "lambda at silver:util:random:Util.sv:12:4";
							}
						}
					},
					null
				);
			
		} catch(Throwable t) {
			// Any Throwable raised while the generator is being built is wrapped so the error
			// trace names this function.
			throw new TraceException("Error while evaluating function silver:util:random:randomShuffle", t);
		}
	}
	
	/**
	 * Shared function value, so `randomShuffle` can be passed as a first-class argument.
	 */
	public static final NodeFactory<NRandomGen> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NRandomGen> {
		@Override
		public final NRandomGen invoke(final OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] namedNotApplicable) {
			// Takes the list from `children[0]` without forcing it.
			return PrandomShuffle.invoke(originCtx, children[0]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			// Type [a] -> RandomGen<[a]>, with one fresh variable shared by the argument and the
			// result.
			final common.VarTypeRep freshTypeVar_47472 = new common.VarTypeRep();
				
			return new common.AppTypeRep(
					new common.AppTypeRep(
					new common.FunctionTypeRep(1, new String[0]),
					new common.AppTypeRep(new common.BaseTypeRep("[]"), freshTypeVar_47472)),
					new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), 
                            new common.AppTypeRep(new common.BaseTypeRep("[]"), freshTypeVar_47472)));
		}
		
		@Override
		public final String toString() {
			return "silver:util:random:randomShuffle";
		}
	}
}
