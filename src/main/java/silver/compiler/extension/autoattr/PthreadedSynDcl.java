/*
 * Defines one AttributeDclInfo production with six children: two strings (inh, syn), a list of
 * type variables (bound), a Type (ty), an optional Operation (o) and a Boolean (rev). It also
 * carries the sourceGrammar and sourceLocation annotations. Children are stored as whatever the
 * caller passed, possibly unevaluated, and are forced and cached the first time a typed getter
 * reads them. Static tables indexed by attribute numbers from the Init classes hold one Lazy per
 * synthesized attribute. initProductionAttributeDefinitions fills those tables and must run before
 * any attribute is demanded, or getSynthesized returns null for those slots. The nested Prodleton
 * rebuilds nodes from reflected ASTs or raw arrays, and Factory builds them from positional child
 * and annotation arrays.
 */
package silver.compiler.extension.autoattr;

public final class PthreadedSynDcl extends silver.compiler.definition.env.NAttributeDclInfo {
/**
 * Child positions follow the constructor's argument order. childNames, childTypes, getChild,
 * getChildLazy, isChildDecorable, reify and the pattern match in isEqual all index children by
 * these constants, so reordering one of them means reordering all of them.
 */
public static final int i_inh = 0;
public static final int i_syn = 1;
public static final int i_bound = 2;
public static final int i_ty = 3;
public static final int i_o = 4;
public static final int i_rev = 5;
/**
 * Names are listed in the same order as the i_* constants, so childNames[i_ty] is "ty".
 */
public static final String[] childNames = {"inh", "syn", "bound", "ty", "o", "rev"};
/**
 * Only the ty child (index 3) has a nonterminal type name here. Every other entry is null, which
 * lines up with isChildDecorable returning true only for index 3.
 */
public static final String[] childTypes = {null, null, null, "silver:compiler:definition:type:Type", null, null};

/**
 * The count comes from the Init class for this production and sizes every per-local array below.
 * All local keys must fall in [0, num_local_attrs).
 */
public static final int num_local_attrs = silver.compiler.extension.autoattr.Init.count_local__ON__silver_compiler_extension_autoattr_threadedSynDcl;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Sized by the total number of synthesized attributes on AttributeDclInfo, so any attribute index
 * from the Init classes fits. Slots that initProductionAttributeDefinitions does not assign stay
 * null.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.env.NAttributeDclInfo.num_syn_attrs];
/**
 * One row per child. The static block allocates only row 3, because ty is the only decorable
 * child; rows 0, 1, 2, 4 and 5 stay null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
static {
  // initialize for those inherited by children that are decorable
 	 childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
}
/**
 * localDecorable, localAttributes, localDecSites, localInheritedAttributes, localIsForward and
 * localInhContextTypeVars are parallel arrays that share the same local key.
 */
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * Sized by the inherited-attribute count of AttributeDclInfo and returned unchanged by
 * getForwardInheritedAttributes.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.env.NAttributeDclInfo.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

// Constructor
private Object child_inh;
/**
 * Each child field first holds the object handed to the constructor, which may be a thunk. Its
 * getter then overwrites the field with the forced value, so later reads skip evaluation.
 */
private Object child_syn;
private Object child_bound;
private Object child_ty;
private Object child_o;
private Object child_rev;
/**
 * Every other constructor ends here. isUniqueInvocation and both annotations go to the superclass,
 * and the six children are stored as given without being evaluated. The origin argument is
 * accepted but not stored by this body.
 */
public PthreadedSynDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_inh, final Object c_syn, final Object c_bound, final Object c_ty, final Object c_o, final Object c_rev, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
	super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	this.child_inh = c_inh;
	this.child_syn = c_syn;
	this.child_bound = c_bound;
	this.child_ty = c_ty;
	this.child_o = c_o;
	this.child_rev = c_rev;
}
/**
 * Fixes isUniqueInvocation to false and keeps the caller's origin.
 */
public PthreadedSynDcl(final silver.core.NOriginInfo origin, final Object c_inh, final Object c_syn, final Object c_bound, final Object c_ty, final Object c_o, final Object c_rev, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
	this(origin, false, c_inh, c_syn, c_bound, c_ty, c_o, c_rev, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
/**
 * Passes a null origin and keeps the caller's isUniqueInvocation flag.
 */
public PthreadedSynDcl(final boolean isUniqueInvocation, final Object c_inh, final Object c_syn, final Object c_bound, final Object c_ty, final Object c_o, final Object c_rev, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
	this(null, isUniqueInvocation, c_inh, c_syn, c_bound, c_ty, c_o, c_rev, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
/**
 * This shortest form is the one used by Factory, reify and constructDirect. It chains through the
 * origin-taking constructor, so the node ends up with a null origin and isUniqueInvocation false.
 */
public PthreadedSynDcl(final Object c_inh, final Object c_syn, final Object c_bound, final Object c_ty, final Object c_o, final Object c_rev, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
	this(null, c_inh, c_syn, c_bound, c_ty, c_o, c_rev, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}

// childAsIs
public final common.StringCatter getChild_inh() {
	// common.Util.demand forces a possibly lazy value. Writing the result back into the field
	// caches it, so a second call returns the same object without evaluating again. If the stored
	// child is not a StringCatter, the cast throws ClassCastException.
	final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_inh);
	this.child_inh = result;
	return result;
}
/**
 * Same force-and-cache pattern as getChild_inh, applied to the syn child.
 */
public final common.StringCatter getChild_syn() {
	final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_syn);
	this.child_syn = result;
	return result;
}
/**
 * bound is a ConsCell list; reify reifies it with the type [TyVar].
 */
public final common.ConsCell getChild_bound() {
	final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_bound);
	this.child_bound = result;
	return result;
}
/**
 * Returns the undecorated Type. A decorated view of this child comes from
 * DecoratedNode.childDecorated(i_ty), as used by the pattern match in isEqual.
 */
public final silver.compiler.definition.type.NType getChild_ty() {
	final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_ty);
	this.child_ty = result;
	return result;
}
/**
 * o is a Maybe<Operation>. Its isJust attribute decides collection behaviour in several of the
 * attribute definitions below.
 */
public final silver.core.NMaybe getChild_o() {
	final silver.core.NMaybe result = (silver.core.NMaybe) common.Util.demand(this.child_o);
	this.child_o = result;
	return result;
}
/**
 * rev is held as a boxed Boolean. The cast fails if any other object was supplied.
 */
public final java.lang.Boolean getChild_rev() {
	final java.lang.Boolean result = (java.lang.Boolean) common.Util.demand(this.child_rev);
	this.child_rev = result;
	return result;
}
/**
 * Only index 3 (ty) is decorable. Every other index, including indices outside 0..5, yields false.
 */
public boolean isChildDecorable(int index) {
    switch (index) {
      case 0:
        return false;
      case 1:
        return false;
      case 2:
        return false;
      case 3:
        return true;
      case 4:
        return false;
      case 5:
        return false;
      default:
        return false;
    }
}
/**
 * Forces and caches the child through its typed getter. An index outside 0..5 returns null instead
 * of throwing.
 */
public Object getChild(int index) {
    switch (index) {
      case 0:
        return this.getChild_inh();
      case 1:
        return this.getChild_syn();
      case 2:
        return this.getChild_bound();
      case 3:
        return this.getChild_ty();
      case 4:
        return this.getChild_o();
      case 5:
        return this.getChild_rev();
      default:
        return null;
    }
}

/**
 * Returns the stored field without forcing it. The result is the original thunk before the
 * matching getter has run, and the forced value afterwards.
 */
public Object getChildLazy(int index) {
    switch (index) {
      case 0:
        return this.child_inh;
      case 1:
        return this.child_syn;
      case 2:
        return this.child_bound;
      case 3:
        return this.child_ty;
      case 4:
        return this.child_o;
      case 5:
        return this.child_rev;
      default:
        return null;
    }
}

/**
 * The fully qualified production name. compareKey, toString and the error messages in this file
 * use the same text.
 */
public String getName() {
	return "silver:compiler:extension:autoattr:threadedSynDcl";
}

/**
 * The switch has only a default branch, so no child has a decoration site and every index yields
 * null.
 */
public common.Lazy getChildDecSite(int index) {
    switch (index) {
      default:
        return null;
    }
}

// getNumberOfChildren
@Override
public final int getNumberOfChildren() {
	// Six children, matching childNames.length and the reify check.
	return 6;
}
/**
 * Returns null for attributes this production does not define. An index beyond the attribute count
 * throws ArrayIndexOutOfBoundsException.
 */
public common.Lazy getSynthesized(int index) {
		return this.synthesizedAttributes[index];
}
public common.Lazy[] getLocalInheritedAttributes(int key) {
	return this.localInheritedAttributes[key];
}

public common.Lazy[] getChildInheritedAttributes(int key) {
	return this.childInheritedAttributes[key];
}
/**
 * Builds a new node that reuses the stored children and annotations as they stand. The exception
 * is ty, which is taken from the decorated context's undecorated view of child 3, because ty is
 * the only decorable child.
 */
public common.Node evalUndecorate(common.DecoratedNode context) {
	return new PthreadedSynDcl(this.child_inh, this.child_syn, this.child_bound, context.childUndecoratedLazy(3), this.child_o, this.child_rev, this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
}
/**
 * Because this returns false, callers are expected never to call evalForward, which throws.
 */
public boolean hasForward() {
	return false;
}
public common.Node evalForward(common.DecoratedNode context) {
	// Error case, trying to forward on a production that does not forward.
	throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:threadedSynDcl erroneously claimed to forward");
}
public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
/**
 * The local accessors in this group index the static per-local arrays directly. A key outside [0,
 * num_local_attrs) throws ArrayIndexOutOfBoundsException.
 */
public boolean getLocalIsForward(int key) {
	return localIsForward[key];
}
public boolean isLocalDecorable(int key) {
	return localDecorable[key];
}
public common.Lazy getLocal(int key) {
	return localAttributes[key];
}
public common.Lazy getLocalDecSite(int key) {
	return localDecSites[key];
}
// getNumber
@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(int index) {
	// Looks up the name stored for the local key in occurs_local.
	return occurs_local[index];
}
@Override
public final common.TypeRep getType() {
	// Every instance reports the base nonterminal type AttributeDclInfo, whichever production
	// built it.
	return new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
}
/**
 * Fills synthesizedAttributes with one Lazy for each attribute this production defines. Each
 * Lazy's eval receives the decorated node as context and reads children through it.
 * getSourceLocation reports the source span of the defining expression. Slots not assigned here
 * stay null.
 */
static void initProductionAttributeDefinitions() {
				
			// fullName is the syn child, read through childAsIs rather than the typed getter, so
			// no cast happens here.
			synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = 
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return context.childAsIs(PthreadedSynDcl.i_syn);
				}
				public final silver.core.NLocation getSourceLocation(){
					return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 208, 17,  208, 20, 7420, 7423);
				}
			}
		;
				
			// compareKey is the production's fixed name, so every node of this production shares
			// the same key, whatever its children.
			synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = 
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new common.StringCatter("silver:compiler:extension:autoattr:threadedSynDcl");
				}
				public final silver.core.NLocation getSourceLocation(){
					return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 209, 2,  209, 23, 7427, 7448);
				}
			}
		;
				
			// isEqual takes the other declaration from the inherited compareTo attribute. It
			// follows that node's forwards until it reaches this production; with no match and no
			// further forward it returns matchFail0. On a match the result is inh equal, syn
			// equal, typeScheme equal and rev equal. For example, two declarations that agree on
			// inh "a", syn "b" and type scheme but have rev true and false yield false.
			synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = 
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// Each thunk here is built and then evaluated at once through the trailing
					// .eval() calls, so the nesting only scopes the bindings; it does not delay
					// the work.
					return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
						public final Boolean eval() {
							// matchExpr fetches the other declaration from compareTo as a
							// DecoratedNode; it is evaluated when the match starts.
							final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
								public final common.DecoratedNode eval() {
									return (common.DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
								}
							});
							return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
								public final Boolean eval() {
									// matchFail0 is the fallback result when the scrutinee, after
									// following every forward, is not this production.
									final common.Thunk<Boolean> matchFail0 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
										public final Boolean eval() {
											return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
												public final Boolean eval() {
													new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
														public final Boolean eval() {
															return (Boolean) common.Util.<Boolean>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:211:4\n")));
														}});
													return false;
												}}).eval();
										}
									});
									// The loop tests the current node; on failure it follows one
									// forward and tests again, and it stops at matchFail0 once a
									// node has no forward.
									final common.PatternLazy<common.DecoratedNode, Boolean> $pl$shortCircuit0 = new common.PatternLazy<common.DecoratedNode, Boolean>() {
										@SuppressWarnings("unchecked")
										public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
											while (true) {
												final common.DecoratedNode scrutinee = (common.DecoratedNode) scrutineeIter;
												common.Node scrutineeNode = scrutinee.getNode();
												// The match succeeds only for nodes of this
												// production. The thunks read the other node's
												// children by the same i_* positions, and inh2, syn2
												// and rev2 feed the comparison below.
												if (scrutineeNode instanceof PthreadedSynDcl) {
													final common.Thunk<common.StringCatter> inh2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
														public final common.StringCatter eval() {
															return (common.StringCatter) (scrutinee.childAsIs(PthreadedSynDcl.i_inh));
														}
													});
													final common.Thunk<common.StringCatter> syn2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
														public final common.StringCatter eval() {
															return (common.StringCatter) (scrutinee.childAsIs(PthreadedSynDcl.i_syn));
														}
													});
													new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															return (common.ConsCell) (scrutinee.childAsIs(PthreadedSynDcl.i_bound));
														}
													});
													new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
														public final common.DecoratedNode eval() {
															return (common.DecoratedNode) scrutinee.childDecorated(PthreadedSynDcl.i_ty);
														}
													});
													new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
														public final silver.core.NMaybe eval() {
															return (silver.core.NMaybe) (scrutinee.childAsIs(PthreadedSynDcl.i_o));
														}
													});
													final common.Thunk<Boolean> rev2 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
														public final Boolean eval() {
															return (Boolean) (scrutinee.childAsIs(PthreadedSynDcl.i_rev));
														}
													});
													return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
														public final Boolean eval() {
															// Each matchFailN delegates to the one before it, so
															// every fallback in this chain ends at matchFail0.
															final common.Thunk<Boolean> matchFail1 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																public final Boolean eval() {
																	return (Boolean) matchFail0.eval();
																}
															});
															return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																public final Boolean eval() {
																	final common.Thunk<Boolean> matchFail2 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																		public final Boolean eval() {
																			return (Boolean) matchFail1.eval();
																		}
																	});
																	return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																		public final Boolean eval() {
																			final common.Thunk<Boolean> matchFail3 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																				public final Boolean eval() {
																					return (Boolean) matchFail2.eval();
																				}
																			});
																			return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																				public final Boolean eval() {
																					final common.Thunk<Boolean> matchFail4 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																						public final Boolean eval() {
																							return (Boolean) matchFail3.eval();
																						}
																					});
																					return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																						public final Boolean eval() {
																							final common.Thunk<Boolean> matchFail5 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																								public final Boolean eval() {
																									return (Boolean) matchFail4.eval();
																								}
																							});
																							return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																								public final Boolean eval() {
																									new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																										public final Boolean eval() {
																											return (Boolean) matchFail5.eval();
																										}});
																									return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																										public final Boolean eval() {
																											// rev2Local, syn2Local and inh2Local rebind the
																											// other node's children for the comparison. Each
																											// evaluates the matching thunk from the match arm.
																											final common.Thunk<Boolean> rev2Local = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																												public final Boolean eval() {
																													return (Boolean) rev2.eval();
																												}
																											});
																											return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																												public final Boolean eval() {
																													final common.Thunk<common.StringCatter> syn2Local = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																														public final common.StringCatter eval() {
																															return (common.StringCatter) syn2.eval();
																														}
																													});
																													return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																														public final Boolean eval() {
																															final common.Thunk<common.StringCatter> inh2Local = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																																public final common.StringCatter eval() {
																																	return (common.StringCatter) inh2.eval();
																																}
																															});
																															// The conjunction is nested as conj(conj(conj(eq
																															// inh, eq syn), eq typeScheme), eq rev). All four
																															// comparisons must hold for true; for example, inh
																															// "x" against "y" makes the whole result false.
																															return (Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																public final Object eval() {
																																	return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																		public final Object eval() {
																																			return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																				public final Object eval() {
																																					// The String equality receives this node's inh child
																																					// lazily and compares it with the other node's inh.
																																					return new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(PthreadedSynDcl.i_inh), inh2Local }, null);
																																				}
																																			}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																				public final Object eval() {
																																					return new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(PthreadedSynDcl.i_syn), syn2Local }, null);
																																				}
																																			})}, null);
																																		}
																																	}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																		public final Object eval() {
																																			// The type schemes are compared with the PolyType Eq
																																			// instance, built from the PolyType compareTo and
																																			// isEqual attribute indices. The left side is this
																																			// node's typeScheme. The right side is the other
																																			// node's typeScheme, read from the compareTo node
																																			// through attrAccessCopy.
																																			return ((common.NodeFactory<Object>) common.Util.uncheckedCast((new silver.core.Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_PolyType, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_PolyType)).getMember_eq())).invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.contextSynthesizedLazy(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																				public final Object eval() {
																																					return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NPolyType) ((common.DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo));
																																				}}) }, null);
																																		}
																																	})}, null);
																																}
																															}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																public final Object eval() {
																																	// rev is compared with Boolean equality, so two
																																	// otherwise identical declarations differ when only
																																	// rev differs.
																																	return new silver.core.Isilver_core_Eq_Boolean().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(PthreadedSynDcl.i_rev), rev2Local }, null);
																																}
																															})}, null);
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
															}).eval();
														}
													}).eval();
												} 
												// Without this test a node that neither matches nor
												// forwards would loop forever; instead it yields the
												// fallback.
												if (!scrutineeIter.getNode().hasForward()) return matchFail0.eval();
												scrutineeIter = scrutineeIter.forward();
											}
										}
									};
									// The match starts from the compareTo node itself; the loop
									// handles any forwards.
									return $pl$shortCircuit0.eval(context, (common.DecoratedNode) matchExpr.eval());
								}
							}).eval();
						}}).eval();
				}
				public final silver.core.NLocation getSourceLocation(){
					return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 211, 4,  215, 7, 7469, 7660);
				}
			}
		;
				
			// typeScheme is a polyType over the bound type variables and ty. ty is passed as a
			// thunk that undecorates the decorated child 3, so the scheme holds a plain Type.
			synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = 
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new silver.compiler.definition.type.PpolyType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(PthreadedSynDcl.i_bound), common.Thunk.transformUndecorate(context.childDecoratedLazy(PthreadedSynDcl.i_ty)));
				}
				public final silver.core.NLocation getSourceLocation(){
					return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 217, 19,  217, 38, 7682, 7701);
				}
			}
		;
				
			// Every declaration of this production reports itself as synthesized, whatever its
			// children are.
			synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = 
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return (Boolean) true;
				}
				public final silver.core.NLocation getSourceLocation(){
					return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 218, 22,  218, 26, 7725, 7729);
				}
			}
		;
				
			// isCollection is isJust of o. For example, o = just(op) yields true and nothing
			// yields false, and the dispatchers below branch on the same test.
			synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_isCollection__ON__silver_compiler_definition_env_AttributeDclInfo] = 
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return ((silver.core.NMaybe) context.childAsIs(PthreadedSynDcl.i_o)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
				}
				public final silver.core.NLocation getSourceLocation(){
					return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 219, 21,  219, 29, 7752, 7760);
				}
			}
		;
				
			// operation is read from o with fromJust, with no isJust test here; isCollection tells
			// whether o holds a value.
			synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo] = 
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return ((silver.core.NMaybe) context.childAsIs(PthreadedSynDcl.i_o)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
				}
				public final silver.core.NLocation getSourceLocation(){
					return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 220, 18,  220, 28, 7780, 7790);
				}
			}
		;
				
			// Decorated accesses to this attribute use the synthesized-attribute handler.
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = 
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return silver.compiler.definition.core.PsynDecoratedAccessHandler.factory;
				}
				public final silver.core.NLocation getSourceLocation(){
					return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 222, 31,  222, 56, 7826, 7851);
				}
			}
		;
				
			// A DispatchNodeFactory over accessBounceDecorate is invoked with
			// synDecoratedAccessHandler as its one supplied argument. The result of that
			// invocation becomes the handler for undecorated accesses.
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = 
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return (Object) (new common.DispatchNodeFactory<>(silver.compiler.definition.core.PaccessBounceDecorate.factory, 2)).invoke(new common.OriginContext(context.getNode(), null), new Object[] { silver.compiler.definition.core.PsynDecoratedAccessHandler.factory }, null);
				}
				public final silver.core.NLocation getSourceLocation(){
					return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 223, 33,  223, 80, 7886, 7933);
				}
			}
		;
				
			// Accesses on data values use the synthesized-attribute data handler.
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = 
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return silver.compiler.definition.core.PsynDataAccessHandler.factory;
				}
				public final silver.core.NLocation getSourceLocation(){
					return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 224, 26,  224, 46, 7961, 7981);
				}
			}
		;
				
			// Plain equations choose their handler by o. When o is just, they go to
			// collectionErrorRegularAttributeDef; otherwise they use synthesizedAttributeDef.
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = 
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return (((Boolean) ((silver.core.NMaybe) context.childAsIs(PthreadedSynDcl.i_o)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? silver.compiler.modification.collection.PcollectionErrorRegularAttributeDef.factory : silver.compiler.definition.core.PsynthesizedAttributeDef.factory);
				}
				public final silver.core.NLocation getSourceLocation(){
					return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 226, 4,  228, 32, 8013, 8101);
				}
			}
		;
				
			// Base collection equations are the inverse case: with o just they use
			// synBaseColAttributeDef, and otherwise nonCollectionErrorBaseAttributeDef.
			synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_attrBaseDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = 
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return (((Boolean) ((silver.core.NMaybe) context.childAsIs(PthreadedSynDcl.i_o)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? silver.compiler.modification.collection.PsynBaseColAttributeDef.factory : silver.compiler.modification.collection.PnonCollectionErrorBaseAttributeDef.factory);
				}
				public final silver.core.NLocation getSourceLocation(){
					return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 230, 4,  232, 43, 8168, 8290);
				}
			}
		;
				
			// Append equations follow the same split: synAppendColAttributeDef when o is just, and
			// nonCollectionErrorAppendAttributeDef otherwise.
			synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_attrAppendDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = 
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return (((Boolean) ((silver.core.NMaybe) context.childAsIs(PthreadedSynDcl.i_o)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? silver.compiler.modification.collection.PsynAppendColAttributeDef.factory : silver.compiler.modification.collection.PnonCollectionErrorAppendAttributeDef.factory);
				}
				public final silver.core.NLocation getSourceLocation(){
					return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 234, 4,  236, 45, 8329, 8458);
				}
			}
		;
				
			// Occurrence declarations use the default attribution dispatcher regardless of
			// children.
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = 
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return silver.compiler.definition.core.PdefaultAttributionDcl.factory;
				}
				public final silver.core.NLocation getSourceLocation(){
					return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 237, 30,  237, 51, 8490, 8511);
				}
			}
		;
				
			// propagateThreadedSyn is invoked with three arguments in a fixed order: the isJust(o)
			// flag, rev and inh. Reordering them would hand values to the wrong parameters.
			synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = 
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return (Object) (new common.DispatchNodeFactory<>(silver.compiler.extension.autoattr.PpropagateThreadedSyn.factory, 2)).invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			return ((silver.core.NMaybe) context.childAsIs(PthreadedSynDcl.i_o)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
																		}}), context.childAsIsLazy(PthreadedSynDcl.i_rev), context.childAsIsLazy(PthreadedSynDcl.i_inh) }, null);
				}
				public final silver.core.NLocation getSourceLocation(){
					return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 238, 28,  238, 68, 8541, 8581);
				}
			}
		;
	}
/**
 * Runtime support for reflection; one shared instance is held in prodleton.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PthreadedSynDcl> {
	/**
	 * Checks run in this order: first the requested result type must unify with AttributeDclInfo,
	 * then the child count must be 6, then the annotation names must match exactly. After that
	 * each child and each annotation is reified against its declared type. A failure in any one of
	 * them is rethrown with the production name and the child or annotation name attached.
	 */
	public PthreadedSynDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// The length check runs only when assertions are enabled. A mismatched pair could
		// otherwise reach the annotationASTs lookups below.
		assert annotationNames.length == annotationASTs.length;
		final int ia_silver_compiler_definition_env_sourceGrammar = 0;
		final int ia_silver_compiler_definition_env_sourceLocation = 1;
		// Check if the production was given a type that mentions the nonterminal, but the reflected AST is a different nonterminal.
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
		// Reflecting this production as any type that fails to unify with AttributeDclInfo raises
		// a SilverError naming both types.
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:threadedSynDcl AST.");
		}
		// Check the counts of things:
		// Check that the correct number of children were given:
		if (childASTs.length != 6) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:threadedSynDcl expected 6 child(ren), but got " + childASTs.length + ".");
		}
		// Check that the correct set of annotations were given:
		final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
		// Arrays.equals is order-sensitive, so sourceLocation listed before sourceGrammar is
		// rejected just like a missing name.
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:threadedSynDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}// Determine all children
		Object c_inh;
		Object c_syn;
		Object c_bound;
		Object c_ty;
		Object c_o;
		Object c_rev;
		// inh
		final common.ConsCell rules_inh = rules;
		Object t_child_inh;
		try {
			t_child_inh = null;
			// inh is reified as String; on failure the exception records child index i_inh out of
			// 6.
			t_child_inh = common.Reflection.reify(rules_inh, new common.BaseTypeRep("String"), childASTs[i_inh]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadedSynDcl", "inh", 6, i_inh, e);
		}
		c_inh = t_child_inh;
		// syn
		final common.ConsCell rules_syn = rules;
		Object t_child_syn;
		try {
			t_child_syn = null;
			t_child_syn = common.Reflection.reify(rules_syn, new common.BaseTypeRep("String"), childASTs[i_syn]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadedSynDcl", "syn", 6, i_syn, e);
		}
		c_syn = t_child_syn;
		// bound
		final common.ConsCell rules_bound = rules;
		Object t_child_bound;
		try {
			t_child_bound = null;
			// bound is reified as a list of TyVar, matching the polyType it feeds in typeScheme.
			t_child_bound = common.Reflection.reify(rules_bound, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[i_bound]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadedSynDcl", "bound", 6, i_bound, e);
		}
		c_bound = t_child_bound;
		// ty
		final common.ConsCell rules_ty = rules;
		Object t_child_ty;
		try {
			t_child_ty = null;
			// ty is reified as the Type nonterminal, the same name recorded in childTypes.
			t_child_ty = common.Reflection.reify(rules_ty, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_ty]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadedSynDcl", "ty", 6, i_ty, e);
		}
		c_ty = t_child_ty;
		// o
		final common.ConsCell rules_o = rules;
		Object t_child_o;
		try {
			t_child_o = null;
			// o is reified as Maybe<Operation>; whether it holds a value controls the collection
			// dispatchers.
			t_child_o = common.Reflection.reify(rules_o, new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:modification:collection:Operation")), childASTs[i_o]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadedSynDcl", "o", 6, i_o, e);
		}
		c_o = t_child_o;
		// rev
		final common.ConsCell rules_rev = rules;
		Object t_child_rev;
		try {
			t_child_rev = null;
			// rev is reified as Boolean; it is one of the fields compared in isEqual.
			t_child_rev = common.Reflection.reify(rules_rev, new common.BaseTypeRep("Boolean"), childASTs[i_rev]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadedSynDcl", "rev", 6, i_rev, e);
		}
		c_rev = t_child_rev;
		Object a_silver_compiler_definition_env_sourceGrammar;
		Object a_silver_compiler_definition_env_sourceLocation;
		// sourceGrammar
		Object t_anno_silver_compiler_definition_env_sourceGrammar;
		try {
			t_anno_silver_compiler_definition_env_sourceGrammar = null;
			// The annotation order was already checked above, so index 0 is sourceGrammar and
			// index 1 is sourceLocation.
			t_anno_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:threadedSynDcl", "silver:compiler:definition:env:sourceGrammar", e);
		}
		a_silver_compiler_definition_env_sourceGrammar = t_anno_silver_compiler_definition_env_sourceGrammar;
		// sourceLocation
		Object t_anno_silver_compiler_definition_env_sourceLocation;
		try {
			t_anno_silver_compiler_definition_env_sourceLocation = null;
			// sourceLocation is reified as a Location; a failure reports the annotation's full
			// name.
			t_anno_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:threadedSynDcl", "silver:compiler:definition:env:sourceLocation", e);
		}
		a_silver_compiler_definition_env_sourceLocation = t_anno_silver_compiler_definition_env_sourceLocation;
		// Uses the short constructor, so the reflected node gets a null origin and
		// isUniqueInvocation false.
		return new PthreadedSynDcl(c_inh, c_syn, c_bound, c_ty, c_o, c_rev, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	@SuppressWarnings("unchecked")
	public PthreadedSynDcl constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0; // used for both children and annos
		final Object c_inh = children[counter++];
		final Object c_syn = children[counter++];
		final Object c_bound = children[counter++];
		final Object c_ty = children[counter++];
		final Object c_o = children[counter++];
		final Object c_rev = children[counter++];
		// The counter is reset so the annotation array is read from index 0.
		counter = 0;
		final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter++];
		final Object a_silver_compiler_definition_env_sourceLocation = annos[counter++];
		return new PthreadedSynDcl(c_inh, c_syn, c_bound, c_ty, c_o, c_rev, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	public String getName() {
		return "silver:compiler:extension:autoattr:threadedSynDcl";
	}
	@SuppressWarnings("unchecked")
	public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NAttributeDclInfo> getNonterminalton() {
		return (common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NAttributeDclInfo>) silver.compiler.definition.env.NAttributeDclInfo.nonterminalton;
	}
	public String getTypeUnparse() {
		// Human-readable signature; its child order matches the i_* constants.
		return "top::AttributeDclInfo ::= inh::String syn::String bound::[TyVar] ty::Type o::Maybe<Operation> rev::Boolean ";
	}
	public int getChildCount() {
		// The child and annotation counts match the reify checks: 6 children and 2 annotations.
		return 6;
	}
	public int getAnnoCount() {
		return 2;
	}
	public String[] getOccursInh()
	{
		return occurs_inh;
	}
	public String[] getChildNames() {
		return childNames;
	}
	public String[] getChildTypes() {
		return childTypes;
	}

	@SuppressWarnings("unchecked")
	public common.Lazy[][] getChildInheritedAttributes() {
		// Returns the shared static table itself, so changes made by a caller affect every node of
		// this production.
		return (common.Lazy[][])childInheritedAttributes;
	}
}
@Override
public common.RTTIManager.Prodleton<PthreadedSynDcl> getProdleton() {
	return prodleton;
}

/**
 * A single shared Prodleton, returned by getProdleton for every instance.
 */
public static final common.RTTIManager.Prodleton<PthreadedSynDcl> prodleton = new PthreadedSynDcl.Prodleton();

/**
 * Builds nodes from positional arrays for code that holds only the nonterminal type.
 */
public static final common.NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> factory = new Factory();
public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> {
    @Override
    public final silver.compiler.definition.env.NAttributeDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
        // Children 0 to 5 map to inh, syn, bound, ty, o and rev, and annotations 0 and 1 map to
        // sourceGrammar and sourceLocation. The origin context is not used.
        return new PthreadedSynDcl(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0], annotations[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
        // The type is a function over the six child types, applied in order, then the two
        // annotation types String and Location, ending in the AttributeDclInfo result.
        return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] {"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:modification:collection:Operation"))), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:autoattr:threadedSynDcl"; }
}}
