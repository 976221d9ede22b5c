/*
 * Builds an IO action that walks a list of decorated root specs, prints each spec's grammar
 * errors, and yields an exit code. The node holds one lazy child, the list. Its run attribute is
 * installed by initProductionAttributeDefinitions and pattern-matches that list. An empty list
 * gives pure 0. A cons prints the head's errors when it has any, then runs a fresh instance of
 * this production on the tail. The tail's code becomes 20 when the head contains errors or the
 * tail already returned non-zero. Prodleton and Factory let the runtime rebuild the node from an
 * AST or from a plain children array.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.driver.util.NDriverAction;
import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.NAST;
import silver.core.NIO;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PapplySecond;
import silver.core.Peprintln;
import silver.core.Perror;
import silver.core.PflatMap;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.Punless;

/**
 * A DriverAction production with a single child and no forward; all attribute behaviour lives in
 * the shared static tables below, which every instance reads.
 */
public final class PprintAllBindingErrorsHelp extends NDriverAction {
	/**
	 * Index of the specs child, used by context.childAsIs in the run attribute; it must match
	 * position 0 in childNames and in the getChild switches.
	 */
	public static final int i_specs = 0;

	public static final String[] childNames = {"specs"};

	/**
	 * A single null entry, one slot for the one child, so the type of specs is not recorded here.
	 */
	public static final String[] childTypes = {null};

	/**
	 * Local attribute count taken from Init; every per-local array below is sized from it, so the
	 * key passed to the local getters must lie below this value.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_printAllBindingErrorsHelp;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the DriverAction synthesized-attribute numbers; only the run and order slots are
	 * filled, by initProductionAttributeDefinitions, and the rest stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDriverAction.num_syn_attrs];

	/**
	 * One row per child; the row for specs is never assigned in this file, so
	 * getChildInheritedAttributes(0) returns null unless it is set elsewhere.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDriverAction.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * -1 for the only child.
	 */
	public static final int[] childInhContextTypeVars = {-1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either a pending thunk or the already-forced list; getChild_specs swaps the thunk for
	 * its value on first use.
	 */
	private Object child_specs;

	/**
	 * The main constructor: isUniqueInvocation goes to the superclass and the specs value is kept
	 * unforced. The other three constructors all delegate here, defaulting origin to null and
	 * isUniqueInvocation to false.
	 */
	public PprintAllBindingErrorsHelp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_specs) {
		super(isUniqueInvocation);
		this.child_specs = c_specs;
	}

	public PprintAllBindingErrorsHelp(final NOriginInfo origin, final Object c_specs) {
		this(origin, false, c_specs);
	}

	public PprintAllBindingErrorsHelp(final boolean isUniqueInvocation, final Object c_specs) {
		this(null, isUniqueInvocation, c_specs);
	}

	public PprintAllBindingErrorsHelp(final Object c_specs) {
		this(null, c_specs);
	}

	/**
	 * Forces the child through Util.demand and writes the result back into child_specs, so later
	 * calls return the cached list without forcing again; a non-list value fails here with a
	 * ClassCastException.
	 */
	public final ConsCell getChild_specs() {
		final ConsCell result = (ConsCell) Util.demand(child_specs);
		child_specs = result;
		return result;
	}

	/**
	 * No child is decorable for any index, including 0, because specs already holds decorated
	 * RootSpecs.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_specs();
		default: return null;
		}
	}

	/**
	 * Unlike getChild, this returns the stored value as it is, which may still be an unevaluated
	 * thunk.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_specs;
		default: return null;
		}
	}

	/**
	 * Only the default branch exists, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * The node keeps no decoration state of its own, so undecorating just returns the same
	 * instance.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward returning false; it signals an internal error
	 * instead of returning a node.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:driver:printAllBindingErrorsHelp erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:driver:printAllBindingErrorsHelp";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:driver:util:DriverAction");
	}

	/**
	 * Must run before any instance is decorated, since getSynthesized reads these slots and would
	 * return null for run or order until they are assigned.
	 */
	@SuppressWarnings("unchecked")
	static void initProductionAttributeDefinitions() {
		// run attribute: a lazily built IO that prints the errors of each spec in list order and
		// then yields 0 or 20 as the exit code.
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
					return new Thunk<NIO>(new Thunk.Evaluable<NIO>() {
						@Override
						public final NIO eval() {
							// The list is taken with childAsIs, not decorated, and is forced only
							// when the pattern below reads it.
							final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
								@Override
								public final ConsCell eval() {
									return (ConsCell) context.childAsIs(i_specs);
								}
							});

							return (NIO) new Thunk<NIO>(new Thunk.Evaluable<NIO>() {
								@Override
								public final NIO eval() {
									// Error action for a value that is neither nil nor cons; both
									// list shapes return before this is reached.
									final Thunk<NIO> matchFail = new Thunk<NIO>(new Thunk.Evaluable<NIO>() {
										@Override
										public final NIO eval() {
											return (NIO) Util.<NIO>uncheckedCast(
												Perror.invoke(
													new OriginContext(context.getNode(), null),
													new StringCatter("Error: pattern match failed at silver:compiler:driver:DriverAction.sv:56:4\n")));
										}
									});

									// Matches the scrutinee once; each match thunk returns from
									// inside the loop, so the while loop never runs a second pass.
									return new PatternLazy<ConsCell, NIO>() {
										@Override
										public final NIO eval(final DecoratedNode context, ConsCell scrutineeIter) {
											ConsCell scrutinee = scrutineeIter;

											while(true) {
												// An empty list breaks out to the nil case after the
												// loop, which gives pure 0.
												if (scrutinee.nil()) {
													break;
												}

												// Isn't nil
												final Thunk<DecoratedNode> specPv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													@Override
													public final DecoratedNode eval() {
														return (DecoratedNode) scrutinee.head();
													}
												});

												final Thunk<ConsCell> restPv = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														return scrutinee.tail();
													}
												});

												return (NIO) new Thunk<NIO>(new Thunk.Evaluable<NIO>() {
													@Override
													public final NIO eval() {
														final Thunk<NIO> matchFailInner = new Thunk<NIO>(new Thunk.Evaluable<NIO>() {
															@Override
															public final NIO eval() {
																return (NIO) matchFail.eval();
															}
														});

														return (NIO) new Thunk<NIO>(new Thunk.Evaluable<NIO>() {
															@Override
															public final NIO eval() {
																// Builds a thunk that is never evaluated or stored.
																new Thunk<NIO>(new Thunk.Evaluable<NIO>() {
																	@Override
																	public final NIO eval() {
																		return (NIO) matchFailInner.eval();
																	}
																});
																return (NIO) new Thunk<NIO>(new Thunk.Evaluable<NIO>() {
																	@Override
																	public final NIO eval() {
																		final Thunk<ConsCell> rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																			@Override
																			public final ConsCell eval() {
																				return (ConsCell) restPv.eval();
																			}
																		});

																		return (NIO) new Thunk<NIO>(new Thunk.Evaluable<NIO>() {
																			@Override
																			public final NIO eval() {
																				// Each later use of spec goes back through specPv,
																				// which supplies the head of the list.
																				final Thunk<DecoratedNode> spec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																					@Override
																					public final DecoratedNode eval() {
																						return (DecoratedNode) specPv.eval();
																					}
																				});

																				// applySecond sequences two IO actions and keeps the
																				// second's result: the error printout for this spec
																				// runs first, then the action for the rest of the
																				// list, whose Integer becomes this call's result.
																				return (NIO) Util.<NIO>uncheckedCast(
																					PapplySecond.invoke(
																						new OriginContext(context.getNode(), null),
																						new silver.core.Isilver_core_Apply_silver_core_IO(),
																						new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							@Override
																							public final Object eval() {
																								// unless skips the print when null(grammarErrors) is
																								// true, so a spec with an empty error list writes
																								// nothing; for specs [A with errors, B without],
																								// only A's block is printed.
																								return Util.<Object>uncheckedCast(
																									Punless.invoke(
																										new OriginContext(context.getNode(), null),
																										new silver.core.Isilver_core_Applicative_silver_core_IO(),
																										new Thunk<Object>(new Thunk.Evaluable<Object>() {
																											@Override
																											public final Object eval() {
																												return Pnull.invoke(
																													new OriginContext(context.getNode(), null),
																													new Thunk<Object>(new Thunk.Evaluable<Object>() {
																														@Override
																														public final Object eval() {
																															return ((DecoratedNode) spec.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec);
																														}
																													}));
																											}
																										}),
																										new Thunk<Object>(new Thunk.Evaluable<Object>() {
																											@Override
																											public final Object eval() {
																												return Peprintln.invoke(
																													new OriginContext(context.getNode(), null),
																													new Thunk<Object>(new Thunk.Evaluable<Object>() {
																														@Override
																														public final Object eval() {
																															// Builds "Errors for " + declaredName + "\n" +
																															// rendered messages by nesting three String appends,
																															// each right operand being the next append.
																															return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
																																new OriginContext(context.getNode(), null),
																																new Object[]{
																																	new StringCatter("Errors for "),
																																	new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																		@Override
																																		public final Object eval() {
																																			return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
																																				new OriginContext(context.getNode(), null),
																																				new Object[]{
																																					new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																						@Override
																																						public final Object eval() {
																																							return ((DecoratedNode) spec.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec);
																																						}
																																					}),
																																					new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																						@Override
																																						public final Object eval() {
																																							return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
																																								new OriginContext(context.getNode(), null),
																																								new Object[]{
																																									new StringCatter("\n"),
																																									new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																										@Override
																																										public final Object eval() {
																																											// flatMap with the String monoid applies the
																																											// renderer to each error in grammarErrors and
																																											// concatenates the resulting strings in order.
																																											return Util.<Object>uncheckedCast(
																																												PflatMap.invoke(
																																													new OriginContext(context.getNode(), null),
																																													new silver.core.Isilver_core_Monoid_String(),
																																													new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																														@Override
																																														public final Object eval() {
																																															// invokePartial fills argument slot 0 with
																																															// grammarSource and leaves the second argument open,
																																															// giving a one-argument function over a single
																																															// message.
																																															return PrenderMessages.factory.invokePartial(
																																																new int[]{0}, // 1/2 args provided
																																																new Object[]{
																																																	new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																																		@Override
																																																		public final Object eval() {
																																																			return ((DecoratedNode) spec.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec);
																																																		}
																																																	})
																																																});
																																														}
																																													}),
																																													new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																														@Override
																																														public final Object eval() {
																																															return ((DecoratedNode) spec.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec);
																																														}
																																													})));
																																										}
																																									})
																																								}, null);
																																						}
																																					})
																																				}, null);
																																		}
																																	})
																																}, null);
																														}
																													}));
																											}
																										})));
																							}
																						}),
																						new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							@Override
																							public final Object eval() {
																									// The second action of applySecond: runs the rest of
																									// the list and turns its code into this spec's
																									// combined code.
																									return new Thunk<NIO>(new Thunk.Evaluable<NIO>() {
																										@Override
																										public final NIO eval() {
																											// local decl containsErrors
																											final Thunk<Boolean> containsErrors = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																												@Override
																												public final Boolean eval() {
																													return PgrammarContainsErrors.invoke(
																														new OriginContext(context.getNode(), null),
																														new Thunk<Object>(new Thunk.Evaluable<Object>() {
																															@Override
																															public final Object eval() {
																																return ((DecoratedNode) spec.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec);
																															}
																														}),
																														new Thunk<Object>(new Thunk.Evaluable<Object>() {
																															@Override
																															public final Object eval() {
																																// config is an inherited attribute of the spec and
																																// warnError is a synthesized attribute of the
																																// CmdArgs node that config yields.
																																return ((DecoratedNode) ((DecoratedNode) spec.eval()).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_config__ON__silver_compiler_driver_util_RootSpec)).synthesized(Init.silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs);
																															}
																														}));
																												}
																											});

																												// Functor map over IO: keeps the effects of the
																												// tail's action and only rewrites the Integer it
																												// produces.
																												return (NIO)
																												new silver.core.Isilver_core_Functor_silver_core_IO().getMember_map().invoke(
																													new OriginContext(context.getNode(), null),
																													new Object[]{
																														new NodeFactory<Integer>() {
																															@Override
																															public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
																																return ((Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(
																																	originCtx,
																																	new Object[]{
																																		containsErrors,
																																		new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																			@Override
																																			public final Object eval() {
																																				return new silver.core.Isilver_core_Eq_Integer().getMember_neq().invoke(
																																					originCtx,
																																					new Object[]{
																																						new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																							@Override
																																							public final Object eval() {
																																								// args[0] is the Integer produced by the tail's run
																																								// action, forced through demandIndex.
																																								return Util.demandIndex(args, 0);
																																							}
																																						}),
																																						Integer.valueOf(0)}, null);
																																			}
																																		})}, null)).booleanValue() ? Integer.valueOf(20).intValue() : Integer.valueOf(0).intValue();
																															}
																															// Describes the lambda as a one-argument function
																															// from Integer to Integer.
																															public final TypeRep getType() {
																																return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("Integer")), new BaseTypeRep("Integer"));
																															}
																															public final String toString() {
																																return ("lambda at silver:compiler:driver:DriverAction.sv:62:8");
																															}
																														},
																														new Thunk<Object>(new Thunk.Evaluable<Object>() {
																															@Override
																															public final Object eval() {
																																// Recursion on the tail: a new node is built over
																																// the rest thunk and decorated with the current
																																// context as parent, with no inherited attributes,
																																// and its run attribute is read. An n-element list
																																// therefore makes n nested decorations before
																																// reaching the nil case.
																																return new PprintAllBindingErrorsHelp(false, rest).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction);
																															}
																														})}, null);
																										}
																									}).eval();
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

											if (scrutinee.nil()) {

												// The nil case: an IO that does nothing and yields
												// exit code 0.
												return (NIO) new Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(new OriginContext(context.getNode(), null), new Object[]{0}, null);
											}
											// Fallback for a scrutinee that matched neither list
											// shape; it raises the pattern-match error built in
											// matchFail.
											return (NIO) matchFail.eval();
										}
									}.eval(context, matchExpr.eval());
								}
							}).eval();
						}
					}).eval();
				}

				// The start and end line, column and character offsets of the attribute's
				// definition, reported as its source location.
				@Override
				public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/DriverAction.sv", Integer.valueOf(56), Integer.valueOf(4), Integer.valueOf(65), Integer.valueOf(7), Integer.valueOf(1530), Integer.valueOf(2020)); }
		};


		// order attribute: this action always reports 1.
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
						return Integer.valueOf(1).intValue();
				}

				@Override
				public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/DriverAction.sv", Integer.valueOf(67), Integer.valueOf(14), Integer.valueOf(67), Integer.valueOf(15), Integer.valueOf(2037), Integer.valueOf(2038)); }
		};

	}

	/**
	 * The single shared Prodleton instance, returned by getProdleton for every node of this
	 * production.
	 */
	public static final RTTIManager.Prodleton<PprintAllBindingErrorsHelp> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PprintAllBindingErrorsHelp> {
		public Prodleton() {}
		@Override
		public PprintAllBindingErrorsHelp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:DriverAction");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found "
					+ givenType.toString() + " production silver:compiler:driver:printAllBindingErrorsHelp AST.");
			}

			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:driver:printAllBindingErrorsHelp expected 1 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] {
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:driver:printAllBindingErrorsHelp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_specs = null;
			try {
				c_specs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[0]);
			} catch(final common.exceptions.SilverException s) {
				// Wraps a child reify failure with the production name, child name specs, child
				// count 1 and index 0, so the error trace points at that child.
				throw new ChildReifyTraceException("silver:compiler:driver:printAllBindingErrorsHelp", "specs", 1, 0, s);
			}

			return new PprintAllBindingErrorsHelp(c_specs);
		}

		@Override
		public PprintAllBindingErrorsHelp constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_specs = children[counter];
			counter++;
			counter = 0;

			return new PprintAllBindingErrorsHelp(c_specs);
		}

		@Override
		public String getName() {
			return "silver:compiler:driver:printAllBindingErrorsHelp";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NDriverAction> getNonterminalton() {
			return NDriverAction.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Readable signature of the production: one child, specs, a list of decorated
			// RootSpec, producing a DriverAction.
			return "top::DriverAction ::= specs::[Decorated RootSpec] ";
		}
		
		@Override
		public int getChildCount() {
			return 1;
		}
		
		@Override
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return PprintAllBindingErrorsHelp.occurs_inh;
		}
	
		@Override
		public String[] getChildNames() {
			return childNames;
		}
	
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
	
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PprintAllBindingErrorsHelp> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory for building this production from a children array; PrenderMessages is used
	 * the same way above, through its own factory's invokePartial.
	 */
	public static final NodeFactory<NDriverAction> factory = new Factory();

	public static final class Factory extends NodeFactory<NDriverAction> {
		public Factory() {}

		// Allow quick construct by just giving children
		@Override
		public final NDriverAction invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PprintAllBindingErrorsHelp(children[0]);
		}

		@Override
		public final AppTypeRep getType() { 
			// A one-argument function type from a list of decorated RootSpec to DriverAction,
			// matching getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new BaseTypeRep("silver:compiler:driver:util:DriverAction")); 
		}
		@Override
		public final String toString() {
			return ("silver:compiler:driver:printAllBindingErrorsHelp");
		}
	}
}
