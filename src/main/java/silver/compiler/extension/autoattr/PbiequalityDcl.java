/*
 * Describes one kind of attribute declaration whose three string children are named inh,
 * synPartial and syn, and tells the rest of the compiler how to treat it. The declaration reports
 * itself as synthesized, with a Boolean type and a full name taken from syn. The per-production
 * attribute equations live in static tables that initProductionAttributeDefinitions fills once and
 * every instance shares; the instance accessors index into those tables. Instances come from the
 * constructors, the Factory (positional children and annotations), or the Prodleton, which
 * rebuilds one from a reflected AST after checking its type, child count and annotation names. The
 * isEqual equation matches the compareTo declaration, following forwards, and compares all three
 * strings.
 */
package silver.compiler.extension.autoattr;

import common.ConsCell;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.compiler.definition.env.NAttributeDclInfo;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * Production node for the declaration; it never forwards, so every attribute it answers must come
 * from the tables below.
 */
public final class PbiequalityDcl extends silver.compiler.definition.env.NAttributeDclInfo {

	/**
	 * Full constructor that the other three delegate to, leaving isUniqueInvocation false and
	 * origin null when they are not given. Children are stored as given, possibly unevaluated, and
	 * are forced only by the getters.
	 */
	public PbiequalityDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object inh, final Object synPartial, final Object syn, final Object sourceGrammar, final Object sourceLocation) {
		super(isUniqueInvocation, sourceGrammar, sourceLocation);
		this.inh = inh;
		this.synPartial = synPartial;
		this.syn = syn;
	}
	public PbiequalityDcl(final NOriginInfo origin, final Object inh, final Object synPartial, final Object syn, final Object sourceGrammar, final Object sourceLocation) {
		this(origin, false, inh, synPartial, syn, sourceGrammar, sourceLocation);
	}
	public PbiequalityDcl(final boolean isUniqueInvocation, final Object inh, final Object synPartial, final Object syn, final Object sourceGrammar, final Object sourceLocation) {
		this(null, isUniqueInvocation, inh, synPartial, syn, sourceGrammar, sourceLocation);
	}
	public PbiequalityDcl(final Object inh, final Object synPartial, final Object syn, final Object sourceGrammar, final Object sourceLocation) {
		this(null, inh, synPartial, syn, sourceGrammar, sourceLocation);
	}

	// Child: inh::String
	private Object inh;
	/**
	 * Forces the inh child with Util.demand and writes the result back into the field, so later
	 * calls and getChildLazy see the evaluated StringCatter rather than the original thunk. The
	 * cast fails if the child does not evaluate to a StringCatter.
	 */
	public final StringCatter getChild_inh() {
		final StringCatter undecorated = (StringCatter)common.Util.demand(inh);
		inh = undecorated;
		return undecorated;
	}
	// Child: synPartial::String
	private Object synPartial;
	/**
	 * Same force-and-cache step as getChild_inh, for synPartial.
	 */
	public final StringCatter getChild_synPartial() {
		final StringCatter undecorated = (StringCatter)common.Util.demand(synPartial);
		synPartial = undecorated;
		return undecorated;
	}
	// Child: syn::String
	private Object syn;
	/**
	 * Same force-and-cache step as getChild_inh, for syn, which is also the value the fullName
	 * equation returns.
	 */
	public final StringCatter getChild_syn() {
		final StringCatter undecorated = (StringCatter)common.Util.demand(syn);
		syn = undecorated;
		return undecorated;
	}

	/**
	 * All three children are plain strings, so none is decorable; indices outside 0..2 also return
	 * false.
	 */
	@Override
	public final boolean isChildDecorable(final int i) {
		switch(i) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		default: return false;
		}
	}

	/**
	 * Maps a child index to its forced value via the typed getters, in the order of the i_
	 * constants; any other index yields null instead of an exception.
	 */
	@Override
	public final Object getChild(final int i) {
		switch(i) {
		case 0: return getChild_inh();
		case 1: return getChild_synPartial();
		case 2: return getChild_syn();
		default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it, which may be a thunk or, after a getter ran,
	 * the cached StringCatter.
	 */
	@Override
	public final Object getChildLazy(final int i) {
		switch(i) {
		case 0: return inh;
		case 1: return synPartial;
		case 2: return syn;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public final common.Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Reads the shared equation table; slots stay null until initProductionAttributeDefinitions
	 * has run, and an index outside num_syn_attrs throws.
	 */
	@Override
	public final common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	@Override
	public final common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	@Override
	public final common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * The node holds no decorated state of its own, so undecorating it returns the same instance.
	 */
	@Override
	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}
	/**
	 * Reports no forward, which is what lets isEqual's matcher stop at this production and lets
	 * callers skip evalForward.
	 */
	@Override
	public final boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if a caller ignores hasForward; it throws rather than returning a node.
	 */
	@Override
	public final common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:biequalityDcl erroneously claimed to forward");
	}
	@Override
	public final common.Lazy[] getForwardInheritedAttributes() {
		return PbiequalityDcl.forwardInheritedAttributes;
	}
	@Override
	public final boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	@Override
	public final boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	@Override
	public final common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	@Override
	public final common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return PbiequalityDcl.occurs_local[i];
	}
	/**
	 * The node is typed as the AttributeDclInfo nonterminal, not as this production.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
	}
	@Override
	public final String getName() {
		return "silver:compiler:extension:autoattr:biequalityDcl";
	}

	// Attributes
	public static final int i_inh = 0;
	public static final int i_synPartial = 1;
	public static final int i_syn = 2;
	/**
	 * Names in the same index order as i_inh, i_synPartial and i_syn, returned by the Prodleton
	 * for reflection.
	 */
	public static final String[] childNames = {
		"inh",
		"synPartial",
		"syn",
	};
	public static final String[] childTypes = {
		null,
		null,
		null,
	};
	/**
	 * Local-attribute count comes from the grammar's Init class and sizes every per-local array
	 * that follows, so all of them share one length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_biequalityDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized-attribute count and indexed by the Init constants
	 * used in initProductionAttributeDefinitions; attributes with no equation here stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.env.NAttributeDclInfo.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Shared by all instances and returned by getForwardInheritedAttributes even though the
	 * production never forwards.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.env.NAttributeDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public final static int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Fills the synthesized-attribute table once for the whole class; until it runs,
	 * getSynthesized returns null for every slot. Each entry is a Lazy whose eval computes the
	 * value against the decorated node passed as context, and whose getSourceLocation points back
	 * at the defining equation for error reporting.
	 */
	static void initProductionAttributeDefinitions() {
		{ // Decl: fullName : [] t:silver:core:String
			// fullName is the syn child taken as stored, without forcing or decorating it, so the
			// declaration is looked up under its syn name.
			synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return context.childAsIs(2);
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 155, 17, 155, 20, 5434, 5437);
				}
			};
		}
		{ // Decl: compareKey : [] t:silver:core:String
			// compareKey is the constant production name, so every declaration of this kind yields
			// the same key whatever its children.
			synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new common.StringCatter("silver:compiler:extension:autoattr:biequalityDcl");
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 156, 2, 156, 32, 5441, 5471);
				}
			};
		}
		{ // Decl: isEqual : [] t:Boolean
			// isEqual answers whether the declaration supplied as the inherited compareTo
			// attribute is the same kind and has equal inh, synPartial and syn strings. The result
			// is wrapped in a Thunk whose body is built from nested thunks, so the comparison
			// starts only when the value is demanded.
			synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
								@Override
								public final Boolean eval() {
									// The dcl this one is compared against
									final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
												@Override
												public final common.DecoratedNode eval() {
													// compareTo must already be supplied to this node as
													// a DecoratedNode; the cast fails for anything else.
													return (common.DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
												}
											});
									// The whole match is evaluated immediately inside the outer
									// thunk; the nesting below only threads the match-failure
									// continuation through each pattern level.
									return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
												@Override
												public final Boolean eval() {
													// Any other kind of dcl is not equal
													final common.Thunk<Boolean> matchFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																// matchFail yields false, so a compareTo node of
																// another production makes isEqual false rather than
																// failing.
																@Override
																public final Boolean eval() {
																	return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																				@Override
																				public final Boolean eval() {
																					new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																								@Override
																								public final Boolean eval() {
																									return (Boolean)common.Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:156:2\n")));
																								}
																							});
																					return false;
																				}
																			}).eval();
																}
															});
													// Pattern matcher over the compareTo node: it walks
													// the node and its forwards until one is this
													// production or the chain ends.
													return new common.PatternLazy<common.DecoratedNode, Boolean>() {
														@Override
														public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
															// Each pass tests the current node; only a
															// forwarding node continues the loop, so the walk is
															// bounded by the length of the forward chain.
															while (true) {
																final common.DecoratedNode scrutinee = scrutineeIter;
																final common.Node scrutineeNode = scrutinee.getNode();
																// The instanceof test matches this production only,
																// not other kinds of declaration.
																if(scrutineeNode instanceof PbiequalityDcl) {
																	// The other node's three children are bound lazily,
																	// by position 0, 1 and 2, and read as stored, not
																	// decorated.
																	final common.Thunk<common.StringCatter> scrutInh = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																				@Override
																				public final common.StringCatter eval() {
																					return (common.StringCatter)scrutinee.childAsIs(0);
																				}
																			});
																	final common.Thunk<common.StringCatter> scrutSynPartial = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																				@Override
																				public final common.StringCatter eval() {
																					return (common.StringCatter)scrutinee.childAsIs(1);
																				}
																			});
																	final common.Thunk<common.StringCatter> scrutSyn = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																				@Override
																				public final common.StringCatter eval() {
																					return (common.StringCatter)scrutinee.childAsIs(2);
																				}
																			});
																	// Each nested level defines a failure thunk that
																	// defers to the one outside it, ending at matchFail;
																	// the branch below never calls them, so a matched
																	// node always produces a real comparison.
																	return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																				@Override
																				public final Boolean eval() {
																					final common.Thunk<Boolean> matchFail_1 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																								@Override
																								public final Boolean eval() {
																									return (Boolean)matchFail.eval();
																								}
																							});
																					return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																								@Override
																								public final Boolean eval() {
																									final common.Thunk<Boolean> matchFail_2 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																												@Override
																												public final Boolean eval() {
																													return (Boolean)matchFail_1.eval();
																												}
																											});
																									return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																												@Override
																												public final Boolean eval() {
																													new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																																@Override
																																public final Boolean eval() {
																																	return (Boolean)matchFail_2.eval();
																																}
																															});
																													return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																																@Override
																																public final Boolean eval() {
																																	// Rebinds the other node's children to the pattern
																																	// variable names syn, synPartial and inh, shadowing
																																	// the fields of the same names inside this scope.
																																	final common.Thunk<common.StringCatter> syn = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																																				@Override
																																				public final common.StringCatter eval() {
																																					return (common.StringCatter)scrutSyn.eval();
																																				}
																																			});
																																	return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																																				@Override
																																				public final Boolean eval() {
																																					final common.Thunk<common.StringCatter> synPartial = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																																								@Override
																																								public final common.StringCatter eval() {
																																									return (common.StringCatter)scrutSynPartial.eval();
																																								}
																																							});
																																					return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																																								@Override
																																								public final Boolean eval() {
																																									final common.Thunk<common.StringCatter> inh = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																																												@Override
																																												public final common.StringCatter eval() {
																																													return (common.StringCatter)scrutInh.eval();
																																												}
																																											});
																																									// All three children must be equal
																																									return (Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null),new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																												// The check is a right-nested conjunction: eq(inh)
																																												// and (eq(synPartial) and (eq(syn) and true)); each
																																												// argument is passed as a thunk. For example, with
																																												// inh "a", synPartial "b", syn "c" on this node and
																																												// "a", "b", "d" on the other, the innermost eq is
																																												// false, so the result is false.
																																												@Override
																																												public final Object eval() {
																																													// Compares this node's inh child, read lazily by
																																													// index, with the other node's inh using the String
																																													// Eq instance.
																																													return new Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null),new Object[]{context.childAsIsLazy(PbiequalityDcl.i_inh), inh},null);
																																												}
																																											}),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																												@Override
																																												public final Object eval() {
																																													return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null),new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																																@Override
																																																public final Object eval() {
																																																	// Second conjunct: synPartial of both nodes.
																																																	return new Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null),new Object[]{context.childAsIsLazy(PbiequalityDcl.i_synPartial), synPartial},null);
																																																}
																																															}),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																																@Override
																																																public final Object eval() {
																																																	return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null),new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																																				@Override
																																																				public final Object eval() {
																																																					// Innermost conjunct: syn of both nodes, joined with
																																																					// the literal true as the neutral right operand.
																																																					return new Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null),new Object[]{context.childAsIsLazy(PbiequalityDcl.i_syn), syn},null);
																																																				}
																																																			}),true},null);
																																																}
																																															})},null);
																																												}
																																											})},null);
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
																// A node that is not this production and has no
																// forward ends the search as a non-match, giving
																// false.
																if(!scrutineeIter.getNode().hasForward()) {
																	return (Boolean)matchFail.eval();
																}
																// Otherwise the matcher retries on the forwarded
																// node, so a declaration that forwards to one of
																// this kind can still compare equal.
																scrutineeIter = scrutineeIter.forward();
															}
														}
													}.eval(context, (common.DecoratedNode)matchExpr.eval());
												}
											}).eval();
								}
							}).eval();
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 156, 2, 156, 32, 5441, 5471);
				}
			};
		}
		{ // Decl: typeScheme
			// The type scheme is a monotype of Boolean; each construction origin is made from the
			// current node.
			synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new silver.compiler.definition.type.PmonoType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new silver.compiler.definition.type.PboolType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 158, 19, 158, 39, 5492, 5512);
				}
			};
		}
		{ // Decl: isSynthesized : [] t:Boolean
			// The declaration always reports itself as a synthesized attribute.
			synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return true;
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 159, 22, 159, 26, 5536, 5540);
				}
			};
		}
		{ // Decl: decoratedAccessHandler
			// Decorated access to this attribute uses the ordinary synthesized-attribute handler
			// factory.
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return silver.compiler.definition.core.PsynDecoratedAccessHandler.factory;
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 161, 31, 161, 56, 5576, 5601);
				}
			};
		}
		{ // Decl: undecoratedAccessHandler
			// Undecorated access applies accessBounceDecorate to the synthesized decorated-access
			// handler, so the handler is reached through that production rather than directly.
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new common.DispatchNodeFactory<>(silver.compiler.definition.core.PaccessBounceDecorate.factory, 2).invoke(new common.OriginContext(context.getNode(), null),new Object[]{silver.compiler.definition.core.PsynDecoratedAccessHandler.factory},null);
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 162, 33, 162, 80, 5636, 5683);
				}
			};
		}
		{ // Decl: dataAccessHandler
			// Access on data values uses the synthesized-attribute data handler.
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return silver.compiler.definition.core.PsynDataAccessHandler.factory;
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 163, 26, 163, 46, 5711, 5731);
				}
			};
		}
		{ // Decl: attrDefDispatcher
			// Attribute definitions are handled as ordinary synthesized-attribute definitions.
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return silver.compiler.definition.core.PsynthesizedAttributeDef.factory;
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 164, 26, 164, 49, 5759, 5782);
				}
			};
		}
		{ // Decl: attributionDispatcher
			// Occurrence declarations use the default attribution handler.
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return silver.compiler.definition.core.PdefaultAttributionDcl.factory;
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 165, 30, 165, 51, 5844, 5865);
				}
			};
		}
		{ // Decl: propagateDispatcher
			// The propagate handler is PpropagateBiequalitySyn with this node's inh and synPartial
			// children supplied lazily by index; syn is not passed.
			synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new common.DispatchNodeFactory<>(PpropagateBiequalitySyn.factory, 2).invoke(new common.OriginContext(context.getNode(), null),new Object[]{context.childAsIsLazy(PbiequalityDcl.i_inh), context.childAsIsLazy(PbiequalityDcl.i_synPartial)},null);
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 166, 28, 166, 67, 5895, 5934);
				}
			};
		}

	}
	/**
	 * Single shared runtime-type descriptor used by reflection to rebuild and describe this
	 * production.
	 */
	public static final RTTIManager.Prodleton<PbiequalityDcl> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PbiequalityDcl> {
		public Prodleton() {}

		/**
		 * Rebuilds a node from a reflected AST. It checks, in this order, that resultType unifies
		 * with AttributeDclInfo, that there are exactly 3 children, and that the annotation names
		 * match the expected list exactly and in order; each failure throws a SilverError naming
		 * the production.
		 */
		@Override
		public PbiequalityDcl reify(NAST origAST, ConsCell reifyRules, TypeRep resultType, NAST[] constructorArgs, String[] annoNames, NAST[] annoExps) {
			assert annoNames.length == annoExps.length;
			// Positions of the two annotations in annoExps; they are valid only because the name
			// check below demands this exact order.
			final int ia_sourceGrammar = 0, ia_sourceLocation = 1;
			TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:biequalityDcl AST.");
			}
			if (constructorArgs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:autoattr:biequalityDcl expected 3 child(ren), but got " + constructorArgs.length + ".");
			}
			String[] expectedAnnos = {
				"silver:compiler:definition:env:sourceGrammar",
				"silver:compiler:definition:env:sourceLocation",
			};
			// Arrays.equals is order-sensitive, so annotations given as sourceLocation then
			// sourceGrammar are rejected even though both are present.
			if (!java.util.Arrays.equals(annoNames, expectedAnnos)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:biequalityDcl expected " + common.Util.namesToString(expectedAnnos, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
			}

			// The switch is entered at 0 and no case breaks, so control falls through every case
			// from 0 to 5 and returns on the first pass; the loop never repeats.
			int tryConstructSpecs_0_0 = 0;
			Object inh_tmp_0_0 = null;
			Object synPartial_tmp_0_1 = null;
			Object syn_tmp_0_2 = null;
			Object sourceGrammar_tmp_0_3 = null;
			Object sourceLocation_tmp_0_4 = null;
			while(true) {
				switch(tryConstructSpecs_0_0) {
					case 0: {
						try{
							// Each child is reified as a String; a failure is rethrown with the
							// child's name, the child count 3 and its index so the error shows
							// which argument was bad.
							inh_tmp_0_0 = (Object)Reflection.reify(reifyRules, new common.BaseTypeRep("String"), constructorArgs[0]);
						} catch(SilverException e) {
							throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityDcl", "inh", 3, 0, e);
						}
					}
					case 1: {
						try{
							synPartial_tmp_0_1 = (Object)Reflection.reify(reifyRules, new common.BaseTypeRep("String"), constructorArgs[1]);
						} catch(SilverException e) {
							throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityDcl", "synPartial", 3, 1, e);
						}
					}
					case 2: {
						try{
							syn_tmp_0_2 = (Object)Reflection.reify(reifyRules, new common.BaseTypeRep("String"), constructorArgs[2]);
						} catch(SilverException e) {
							throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityDcl", "syn", 3, 2, e);
						}
					}
					case 3: {
						try{
							// sourceGrammar is reified as String and sourceLocation as a Location;
							// a failure there is reported by annotation name instead of by child
							// index.
							sourceGrammar_tmp_0_3 = Reflection.reify(reifyRules, new common.BaseTypeRep("String"), annoExps[ia_sourceGrammar]);
						} catch(SilverException e) {
							throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:biequalityDcl", "silver:compiler:definition:env:sourceGrammar", e);
						}
					}
					case 4: {
						try{
							sourceLocation_tmp_0_4 = Reflection.reify(reifyRules, new common.BaseTypeRep("silver:core:Location"), annoExps[ia_sourceLocation]);
						} catch(SilverException e) {
							throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:biequalityDcl", "silver:compiler:definition:env:sourceLocation", e);
						}
					}
					// Reached only after all five values are reified; the node is built through
					// the five-argument constructor, so origin is null and isUniqueInvocation is
					// false.
					case 5: {
						// Begin construction of production silver:compiler:extension:autoattr:biequalityDcl
						return new PbiequalityDcl(inh_tmp_0_0, synPartial_tmp_0_1, syn_tmp_0_2, sourceGrammar_tmp_0_3, sourceLocation_tmp_0_4
							);
					}
				}
			}
		}
		/**
		 * Builds a node from already evaluated values, with children in inh, synPartial, syn order
		 * and annotations in sourceGrammar, sourceLocation order; no type or count checks are
		 * made, and short arrays throw ArrayIndexOutOfBoundsException.
		 */
		@Override
		public PbiequalityDcl constructDirect(Object[] args, Object[] annotations) {
			int idx = 0;
			Object inh = args[idx++];
			Object synPartial = args[idx++];
			Object syn = args[idx++];
			// The index restarts at 0 because annotations are read from their own array.
			idx = 0;
			Object sourceGrammar = annotations[idx++];
			Object sourceLocation = annotations[idx++];
			return new PbiequalityDcl(inh, synPartial, syn, sourceGrammar, sourceLocation);
		}

		@Override
		public String getName() { return "silver:compiler:extension:autoattr:biequalityDcl"; }
		@Override
		public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
			return NAttributeDclInfo.nonterminalton;
		}
		/**
		 * Signature text matching childNames and getChildCount: three String children producing an
		 * AttributeDclInfo.
		 */
		@Override
		public String getTypeUnparse() { return "top::AttributeDclInfo ::= inh::String synPartial::String syn::String "; }
		@Override
		public int getChildCount() { return 3; }
		@Override
		public int getAnnoCount() { return 2; }
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PbiequalityDcl> getProdleton() {return prodleton;}

	/**
	 * Shared factory through which other code builds this production without naming the class.
	 */
	public static final common.NodeFactory<NAttributeDclInfo> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NAttributeDclInfo> {
		public Factory() {}
		/**
		 * Takes children and annotations by position, passing the raw values on unforced; the
		 * origin argument is not used.
		 */
		@Override
		public final NAttributeDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PbiequalityDcl(children[0], children[1], children[2], annotations[0], annotations[1]);
		}
		/**
		 * Describes the constructor as a curried type: a function of three children plus the
		 * sourceGrammar and sourceLocation annotations, applied in turn to String, String, String,
		 * String and Location, with AttributeDclInfo as the result. The type arguments must stay
		 * in this order to match invoke.
		 */
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.AppTypeRep(
							new common.AppTypeRep(
								new common.AppTypeRep(
									new common.FunctionTypeRep(3, new String[] {
											"sourceGrammar",
											"sourceLocation",
									}),
									new common.BaseTypeRep("String")),
								new common.BaseTypeRep("String")),
							new common.BaseTypeRep("String")),
						new common.BaseTypeRep("String")),
					new common.BaseTypeRep("silver:core:Location")),
			new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
		}
		/**
		 * Prints as the full production name, the same string as getName and compareKey.
		 */
		@Override
		public final String toString() { return "silver:compiler:extension:autoattr:biequalityDcl"; }
	}

}
