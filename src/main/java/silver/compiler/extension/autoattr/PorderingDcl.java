/*
 * Holds one declaration record of the orderingDcl production, which has three string children
 * named inh, keySyn and syn plus sourceGrammar and sourceLocation annotations. Children are stored
 * as given, possibly still lazy, and are forced on first access through the typed getters.
 * Attribute equations live in static tables that initProductionAttributeDefinitions fills; the
 * instance accessors only index those tables, so that method must run before any attribute is
 * demanded. The equations report syn as the full name, an Int type scheme, synthesized status and
 * the synthesized-attribute handlers, and hand inh and keySyn to propagateOrdering. The nested
 * Prodleton rebuilds instances from ASTs or argument arrays, and Factory builds them from
 * positional arguments.
 */
package silver.compiler.extension.autoattr;

public final class PorderingDcl extends silver.compiler.definition.env.NAttributeDclInfo {
	/**
	 * Child positions used by getChild, getChildLazy, childAsIs lookups and reify; they must match
	 * the order of childNames and of the constructor parameters.
	 */
	public static final int i_inh = 0;
	public static final int i_keySyn = 1;
	public static final int i_syn = 2;
	public static final String[] childNames = { "inh", "keySyn", "syn" };
	/**
	 * No per-child type string is recorded; every entry is null, one for each of the three
	 * children.
	 */
	public static final String[] childTypes = { null, null, null };
	/**
	 * Local attribute count comes from a shared Init registry, and every local table below is
	 * sized from it, so all of them accept the same key range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_orderingDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance and indexed by attribute ids from the Init classes; entries stay
	 * null until initProductionAttributeDefinitions stores the equations.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.env.NAttributeDclInfo.num_syn_attrs];
	/**
	 * One slot per child; the inner arrays are not created in this file, so lookups through
	 * getChildInheritedAttributes may return null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.env.NAttributeDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * A value of -1 for each child, meaning no child has an inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	// Children
	private Object child_inh;
	private Object child_keySyn;
	private Object child_syn;

	// Child access
	public final common.StringCatter getChild_inh() {
		common.StringCatter result = (common.StringCatter)common.Util.demand(child_inh);
		child_inh = result;
		return result;
	}
	public final common.StringCatter getChild_keySyn() {
		common.StringCatter result = (common.StringCatter)common.Util.demand(child_keySyn);
		child_keySyn = result;
		return result;
	}
	public final common.StringCatter getChild_syn() {
		common.StringCatter result = (common.StringCatter)common.Util.demand(child_syn);
		child_syn = result;
		return result;
	}
	// Constructors
	public PorderingDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object inh, final Object keySyn, final Object syn, final Object sourceGrammar, final Object sourceLocation) {
		super(isUniqueInvocation, sourceGrammar, sourceLocation);
		child_inh = inh;
		child_keySyn = keySyn;
		child_syn = syn;
	}
	/**
	 * Shorter constructors chain into the full one, defaulting isUniqueInvocation to false and
	 * origin to null.
	 */
	public PorderingDcl(final silver.core.NOriginInfo origin, final Object inh, final Object keySyn, final Object syn, final Object sourceGrammar, final Object sourceLocation) {
		this(origin, false, inh, keySyn, syn, sourceGrammar, sourceLocation);
	}
	public PorderingDcl(final boolean isUniqueInvocation, final Object inh, final Object keySyn, final Object syn, final Object sourceGrammar, final Object sourceLocation) {
		this(null, isUniqueInvocation, inh, keySyn, syn, sourceGrammar, sourceLocation);
	}
	public PorderingDcl(final Object inh, final Object keySyn, final Object syn, final Object sourceGrammar, final Object sourceLocation) {
		this(null, inh, keySyn, syn, sourceGrammar, sourceLocation);
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
	case 0:
		return false;
	case 1:
		return false;
	case 2:
		return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
	case 0:
		return getChild_inh();
	case 1:
		return getChild_keySyn();
	case 2:
		return getChild_syn();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
	case 0:
		return child_inh;
	case 1:
		return child_keySyn;
	case 2:
		return child_syn;
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:orderingDcl erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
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
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(final int key) {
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
		return "silver:compiler:extension:autoattr:orderingDcl";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
	}
	/**
	 * Fills the static equation table once for all instances; each Lazy receives the DecoratedNode
	 * being evaluated and reads the children through it.
	 */
	static void initProductionAttributeDefinitions() {
		// fullName is the syn child itself, taken undecorated; for children ("i", "k", "s") the
		// full name is "s".
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.childAsIs(i_syn);
			} @Override
			public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv",Integer.valueOf(121),Integer.valueOf(17),Integer.valueOf(121),Integer.valueOf(20),Integer.valueOf(4176),Integer.valueOf(4179));}
		};
		// compareKey is the fixed production name, so every orderingDcl shares one key no matter
		// what its children are.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("silver:compiler:extension:autoattr:orderingDcl");
			} @Override
			public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv",Integer.valueOf(122),Integer.valueOf(2),Integer.valueOf(122),Integer.valueOf(32),Integer.valueOf(4183),Integer.valueOf(4213));}
		};
		// isEqual demands the inherited compareTo node and checks that it is also an orderingDcl
		// whose inh, keySyn and syn strings each equal this node's; any mismatch or a different
		// production yields false.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
					@Override
					public final Boolean eval() {
						// The other node is fetched lazily; it is first forced when the pattern
						// match below receives it as its scrutinee.
						final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
							@Override
							public final common.DecoratedNode eval() {
								return (common.DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
							}
						});
						return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
							@Override
							public final Boolean eval() {
								// Fallback taken when no branch matches; it evaluates to false, so
								// comparing with a different production answers "not equal"
								// instead of failing.
								final common.Thunk<Boolean> matchFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
									@Override
									public final Boolean eval() {
										return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
											@Override
											public final Boolean eval() {
												new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
													@Override
													public final Boolean eval() {
														return (Boolean)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), (silver.core.NOriginInfo)null),
															new common.StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:122:2\n")));
													}
												});
												return false;
											}
										}).eval();
									}
								});
								// Matches against the compareTo node, walking through its forwards
								// until it reaches an orderingDcl or a node that cannot forward.
								return new common.PatternLazy<common.DecoratedNode, Boolean>() {
									@Override
									public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
										// Loop invariant: scrutineeIter is the current step of the
										// other node's forwarding chain, beginning with the node
										// itself.
										while(true) {
											final common.DecoratedNode scrutinee = scrutineeIter;
											final common.Node scrutineeNode = scrutinee.getNode();
											// Only an orderingDcl can bind the three pattern
											// variables; each is a thunk reading the other node's
											// undecorated child at the index this class defines.
											if (scrutineeNode instanceof silver.compiler.extension.autoattr.PorderingDcl) {
												final common.Thunk<common.StringCatter> pvInh2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
													@Override
													public final common.StringCatter eval() {
														return (common.StringCatter)scrutinee.childAsIs(silver.compiler.extension.autoattr.PorderingDcl.i_inh);
													}
												});
												final common.Thunk<common.StringCatter> pvKeySyn2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
													@Override
													public final common.StringCatter eval() {
														return (common.StringCatter)scrutinee.childAsIs(silver.compiler.extension.autoattr.PorderingDcl.i_keySyn);
													}
												});
												final common.Thunk<common.StringCatter> pvSyn2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
													@Override
													public final common.StringCatter eval() {
														return (common.StringCatter)scrutinee.childAsIs(silver.compiler.extension.autoattr.PorderingDcl.i_syn);
													}
												});
												// The nested thunks and the chained matchFail2 and
												// matchFail3 carry the fallback down to the
												// innermost branch; the result comes from the
												// conjunction built at its centre.
												return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
													@Override
													public final Boolean eval() {
														final common.Thunk<Boolean> matchFail2 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
															@Override
															public final Boolean eval() {
																return (Boolean)matchFail.eval();
															}
														});
														return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
															@Override
															public final Boolean eval() {
																final common.Thunk<Boolean> matchFail3 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																	@Override
																	public final Boolean eval() {
																		return (Boolean)matchFail2.eval();
																	}
																});
																return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																	@Override
																	public final Boolean eval() {
																		new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																			@Override
																			public final Boolean eval() {
																				return (Boolean)matchFail3.eval();
																			}
																		});
																		return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																			@Override
																			public final Boolean eval() {
																				final common.Thunk<common.StringCatter> syn2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																					@Override
																					public final common.StringCatter eval() {
																						return (common.StringCatter)pvSyn2.eval();
																					}
																				});
																				return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																					@Override
																					public final Boolean eval() {
																						final common.Thunk<common.StringCatter> keySyn2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																							@Override
																							public final common.StringCatter eval() {
																								return (common.StringCatter)pvKeySyn2.eval();
																							}
																						});
																						return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																							@Override
																							public final Boolean eval() {
																								final common.Thunk<common.StringCatter> inh2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																									@Override
																									public final common.StringCatter eval() {
																										return (common.StringCatter)pvInh2.eval();
																									}
																								});
																								// Conjunction of three String equalities ending in a
																								// literal true, nested right: inh, then keySyn, then
																								// syn. Example: ("a","b","c") against ("a","b","d")
																								// passes the first two tests and gives false at syn.
																								return (Boolean)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), (silver.core.NOriginInfo)null),
																									new Object[]{
																										new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																											@Override
																											public final Object eval() {
																												// Each equality takes this node's child lazily and
																												// the matched node's child as a thunk, so a child is
																												// forced only when conj reaches its test.
																												return new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), (silver.core.NOriginInfo)null),
																													new Object[]{
																														context.childAsIsLazy(i_inh),
																														inh2
																													}, null);
																											}
																										}),
																										new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																											@Override
																											public final Object eval() {
																												return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), (silver.core.NOriginInfo)null),
																													new Object[]{
																														new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																															@Override
																															public final Object eval() {
																																return new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), (silver.core.NOriginInfo)null),
																																	new Object[]{
																																		context.childAsIsLazy(i_keySyn),
																																		keySyn2
																																	}, null);
																															}
																														}),
																														new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																															@Override
																															public final Object eval() {
																																return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), (silver.core.NOriginInfo)null),
																																	new Object[]{
																																		new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																			@Override
																																			public final Object eval() {
																																				return new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), (silver.core.NOriginInfo)null),
																																					new Object[]{
																																						context.childAsIsLazy(i_syn),
																																						syn2
																																					}, null);
																																			}
																																		}),
																																		true
																																	}, null);
																															}
																														})
																													}, null);
																											}
																										})
																									}, null);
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
											// A non-matching node with no forward ends the walk,
											// and matchFail makes the result false.
											if(!scrutineeIter.getNode().hasForward()) {
												return (Boolean)matchFail.eval();
											}
											// A non-matching node that forwards is replaced by its
											// forward, and the loop tries the match again on the
											// next step of the chain.
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, (common.DecoratedNode)matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			} @Override
			public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv",Integer.valueOf(122),Integer.valueOf(2),Integer.valueOf(122),Integer.valueOf(32),Integer.valueOf(4183),Integer.valueOf(4213));}
		};
		// The type scheme is a mono type wrapping Int, built fresh on each demand and not
		// depending on any child.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.compiler.definition.type.PmonoType(new common.OriginContext(context.getNode(), (silver.core.NOriginInfo)null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.PintType(new common.OriginContext(context.getNode(), (silver.core.NOriginInfo)null).makeNewConstructionOrigin(true), false));
			} @Override
			public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv",Integer.valueOf(124),Integer.valueOf(19),Integer.valueOf(124),Integer.valueOf(38),Integer.valueOf(4234),Integer.valueOf(4253));}
		};
		// This declaration always reports itself as synthesized, which agrees with the
		// synthesized-style handlers chosen below.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return true;
			} @Override
			public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv",Integer.valueOf(125),Integer.valueOf(22),Integer.valueOf(125),Integer.valueOf(26),Integer.valueOf(4277),Integer.valueOf(4281));}
		};
		// Access on a decorated value is handled by synDecoratedAccessHandler's factory, returned
		// as is without being applied.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.core.PsynDecoratedAccessHandler.factory;
			} @Override
			public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv",Integer.valueOf(127),Integer.valueOf(31),Integer.valueOf(127),Integer.valueOf(56),Integer.valueOf(4317),Integer.valueOf(4342));}
		};
		// Access on an undecorated value goes through a DispatchNodeFactory over
		// accessBounceDecorate, invoked with synDecoratedAccessHandler's factory as its only
		// argument, so that access is then handled by the decorated handler.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return (new common.DispatchNodeFactory<>(silver.compiler.definition.core.PaccessBounceDecorate.factory,2)).invoke(new common.OriginContext(context.getNode(), (silver.core.NOriginInfo)null), new Object[] {
					silver.compiler.definition.core.PsynDecoratedAccessHandler.factory
				}, null);
			} @Override
			public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv",Integer.valueOf(128),Integer.valueOf(33),Integer.valueOf(128),Integer.valueOf(80),Integer.valueOf(4377),Integer.valueOf(4424));}
		};
		// Access on data values is handled by synDataAccessHandler's factory.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.core.PsynDataAccessHandler.factory;
			} @Override
			public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv",Integer.valueOf(129),Integer.valueOf(26),Integer.valueOf(129),Integer.valueOf(46),Integer.valueOf(4452),Integer.valueOf(4472));}
		};
		// Attribute definitions for this declaration are dispatched to synthesizedAttributeDef's
		// factory.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.core.PsynthesizedAttributeDef.factory;
			} @Override
			public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv",Integer.valueOf(130),Integer.valueOf(26),Integer.valueOf(130),Integer.valueOf(49),Integer.valueOf(4500),Integer.valueOf(4523));}
		};
		// Occurrence declarations use defaultAttributionDcl's factory, the same choice as plain
		// attributes.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.core.PdefaultAttributionDcl.factory;
			} @Override
			public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv",Integer.valueOf(131),Integer.valueOf(30),Integer.valueOf(131),Integer.valueOf(51),Integer.valueOf(4585),Integer.valueOf(4606));}
		};
		// Propagation is dispatched to propagateOrdering with the inh and keySyn children passed
		// lazily; syn is not passed to it.
		synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return (new common.DispatchNodeFactory<>(silver.compiler.extension.autoattr.PpropagateOrdering.factory,2)).invoke(new common.OriginContext(context.getNode(), (silver.core.NOriginInfo)null), new Object[] {
					context.childAsIsLazy(i_inh),
					context.childAsIsLazy(i_keySyn)
				}, null);
			} @Override
			public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv",Integer.valueOf(132),Integer.valueOf(28),Integer.valueOf(132),Integer.valueOf(58),Integer.valueOf(4636),Integer.valueOf(4666));}
		};
	}
	/**
	 * Single shared instance, returned by getProdleton for every PorderingDcl.
	 */
	public static final common.RTTIManager.Prodleton<PorderingDcl> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PorderingDcl> {
		public Prodleton() {}
		/**
		 * Rebuilds a node from an AST. Checks run in order: result type, child count, then
		 * annotation names; any failure throws a SilverError naming the production before any
		 * child is reified.
		 */
		@Override
		public final PorderingDcl reify(
			silver.core.NAST origAST,
			common.ConsCell rules,
			common.TypeRep resultType,
			silver.core.NAST[] childASTs,
			String[] annotationNames,
			silver.core.NAST[] annotationASTs) {
			// Only checked when Java assertions are on; otherwise a length mismatch surfaces later
			// as an array index error or a name-check failure.
			assert (annotationNames.length == annotationASTs.length);
			// Annotation positions are fixed: the name check below insists on exactly
			// sourceGrammar then sourceLocation, so these indices line up with annotationASTs.
			final int iaSourceGrammar = 0;
			final int iaSourceLocation = 1;
			common.TypeRep givenType =
				new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
			// The requested type must unify with AttributeDclInfo; requesting any other
			// nonterminal fails here.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError(
					"reify is constructing " + resultType.toString() +
					", but found " + givenType.toString() +
					" production silver:compiler:extension:autoattr:orderingDcl AST.");
			// Exactly three child ASTs are needed; two or four are both rejected with the count
			// that was received.
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError(
					"Production silver:compiler:extension:autoattr:orderingDcl expected 3 child(ren), but got " +
					childASTs.length + ".");
			String[] expectedAnnotationNames = {
				"silver:compiler:definition:env:sourceGrammar",
				"silver:compiler:definition:env:sourceLocation"
			};
			// Arrays.equals compares order as well as contents, so the two annotations given in
			// reverse order, or one of them missing, are rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError(
					"Production silver:compiler:extension:autoattr:orderingDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") +
					" annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object inh;
			Object keySyn;
			Object syn;
			Object sourceGrammar;
			Object sourceLocation;
			// Each child is reified as a String in its own try block, so a failure is rewrapped
			// with that child's name, the arity 3 and its index, telling which child failed.
			inh = null;
			try {
				inh =
					common.Reflection.reify(
						rules,
						new common.BaseTypeRep("String"),
						childASTs[i_inh]);
			} catch (common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:orderingDcl", "inh", 3, i_inh, ex);
			}
			keySyn = null;
			try {
				keySyn =
					common.Reflection.reify(
						rules,
						new common.BaseTypeRep("String"),
						childASTs[i_keySyn]);
			} catch (common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:orderingDcl", "keySyn", 3, i_keySyn, ex);
			}
			syn = null;
			try {
				syn =
					common.Reflection.reify(
						rules,
						new common.BaseTypeRep("String"),
						childASTs[i_syn]);
			} catch (common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:orderingDcl", "syn", 3, i_syn, ex);
			}
			// Annotations are reified after all children, sourceGrammar as a String and
			// sourceLocation as a silver:core:Location; failures are rewrapped naming the
			// annotation.
			sourceGrammar = null;
			try {
				sourceGrammar =
					common.Reflection.reify(
						rules,
						new common.BaseTypeRep("String"),
						annotationASTs[iaSourceGrammar]);
			} catch (common.exceptions.SilverException ex) {
				throw new common.exceptions.AnnotationReifyTraceException(
					"silver:compiler:extension:autoattr:orderingDcl", "silver:compiler:definition:env:sourceGrammar", ex);
			}
			sourceLocation = null;
			try {
				sourceLocation =
					common.Reflection.reify(
						rules,
						new common.BaseTypeRep("silver:core:Location"),
						annotationASTs[iaSourceLocation]);
			} catch (common.exceptions.SilverException ex) {
				throw new common.exceptions.AnnotationReifyTraceException(
					"silver:compiler:extension:autoattr:orderingDcl", "silver:compiler:definition:env:sourceLocation", ex);
			}
			// Uses the constructor without origin, so the rebuilt node gets a null origin and
			// isUniqueInvocation false.
			return new PorderingDcl(inh, keySyn, syn, sourceGrammar, sourceLocation);
		}
		/**
		 * Builds a node straight from positional arrays without type or count checks; children are
		 * read at 0..2 and annotations at 0..1, and any entries past those positions are ignored.
		 */
		@Override
		public final PorderingDcl constructDirect(
			final Object[] children,
			final Object[] annos) {
			int counter;
			final Object inh;
			final Object keySyn;
			final Object syn;
			final Object sourceGrammar;
			final Object sourceLocation;
			counter = 0;
			inh = children[counter];
			counter++;
			keySyn = children[counter];
			counter++;
			syn = children[counter];
			counter++;
			// The counter is reset because annotations are indexed from the start of their own
			// array, not after the children.
			counter = 0;
			sourceGrammar = annos[counter];
			counter++;
			sourceLocation = annos[counter];
			counter++;
			return new PorderingDcl(inh, keySyn, syn, sourceGrammar, sourceLocation);
		}
		@Override
		public final String getName() {
			return "silver:compiler:extension:autoattr:orderingDcl";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NAttributeDclInfo> getNonterminalton() {
			return silver.compiler.definition.env.NAttributeDclInfo.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "top::AttributeDclInfo ::= inh::String keySyn::String syn::String ";
		}
		@Override
		public final int getChildCount() {
			return 3;
		}
		@Override
		public final int getAnnoCount() {
			return 2;
		}
		/**
		 * Returns occurs_inh, a field this class does not declare, so it comes from the supertype.
		 */
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public final String[] getChildNames() {
			return childNames;
		}
		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public final common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public final common.RTTIManager.Prodleton<PorderingDcl> getProdleton() {
		return prodleton;
	}
	/**
	 * Shared factory for building orderingDcl nodes through the generic NodeFactory interface,
	 * such as when a DispatchNodeFactory invokes it.
	 */
	public static final common.NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> {
		public Factory() {}
		/**
		 * Children are read at positions 0..2 and annotations at 0..1; originCtx is not passed to
		 * the node, which gets a null origin.
		 */
		@Override
		public final silver.compiler.definition.env.NAttributeDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PorderingDcl(
				children[0], children[1], children[2],
				annotations[0], annotations[1]);
		}
		/**
		 * Describes the constructor as a curried type: a function of three positional parameters
		 * plus the annotations sourceGrammar and sourceLocation, applied in turn to String,
		 * String, String, the String sourceGrammar and the Location sourceLocation, with
		 * AttributeDclInfo as the result.
		 */
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.AppTypeRep(
							new common.AppTypeRep(
								new common.AppTypeRep(
									new common.FunctionTypeRep(
										3,
										new String[]{"sourceGrammar", "sourceLocation"}
									),
									new common.BaseTypeRep("String")
								),
								new common.BaseTypeRep("String")
							),
							new common.BaseTypeRep("String")
						),
						new common.BaseTypeRep("String")
					),
					new common.BaseTypeRep("silver:core:Location")
				),
				new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo")
			);
		}
		/**
		 * Prints the qualified production name, matching getName on the node and on the Prodleton.
		 */
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:orderingDcl";
		}
	}
}
