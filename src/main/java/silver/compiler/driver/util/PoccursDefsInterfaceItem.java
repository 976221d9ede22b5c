/*
 * Defines one variant of the InterfaceItem tree node that wraps a single list of OccursDclInfo
 * values, held as its only child, "val". The node has no forward and no local attributes, and its
 * attribute behaviour lives in static tables shared by every instance. Those tables stay empty
 * until initProductionAttributeDefinitions fills them. That method adds this node's list to the
 * occursDefs collection, sets hasOccursDefs to true, and computes isEqual by matching the
 * compareTo node against this same variant and comparing the two lists. Prodleton rebuilds
 * instances from an AST or a raw children array, and Factory builds them from call arguments.
 */
package silver.compiler.driver.util;

import common.CollectionAttribute;
import common.NodeFactory;

import silver.compiler.definition.env.CAoccursDefs;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PoccursDefsInterfaceItem extends  NInterfaceItem  {
/**
 * Slot of the single child; the switch statements below use it to select "val", and any other
 * index falls to the default case.
 */
public static final int i_val = 0;
public static final String childNames[] = {"val"};
public static final String childTypes[] = {null};
/**
 * Comes from Init, so every per-local array below is sized by it; with no locals declared here,
 * those arrays only satisfy the interface.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_occursDefsInterfaceItem;
public static final String occurs_local[] = new String[num_local_attrs];
/**
 * Indexed by Init's attribute slot constants and shared by all instances; its entries stay null
 * until initProductionAttributeDefinitions runs, and getSynthesized returns them as stored.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * One row for the single child; the row is never assigned here, so getChildInheritedAttributes(0)
 * yields null.
 */
public static final common.Lazy[][] childInheritedAttributes  = new common.Lazy[1][];
public static final boolean localDecorable[] = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final boolean localIsForward[] = new boolean[num_local_attrs];
// Declare the inherited context type variables
public static final int childInhContextTypeVars[] = new int[]{-1};
public static final int localInhContextTypeVars[] = new int[num_local_attrs];
/**
 * Holds either a pending value or, after getChild_val has run once, the forced ConsCell that
 * replaced it.
 */
private Object child_val;
/**
 * The origin argument is accepted but not stored; only isUniqueInvocation reaches the superclass.
 */
public PoccursDefsInterfaceItem(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_val) {
super(isUniqueInvocation);
this.child_val = c_val;
}
public PoccursDefsInterfaceItem(final NOriginInfo origin, final Object c_val) {
this(origin, false, c_val);
}
public PoccursDefsInterfaceItem(boolean isUniqueInvocation, final Object c_val) {
this(null, isUniqueInvocation, c_val);
}
public PoccursDefsInterfaceItem(final Object c_val) {
this(null, c_val);
}
public final common.ConsCell getChild_val() {
// Util.demand forces a lazy value; writing the result back into child_val means later calls return
// the list without forcing it again.
final common.ConsCell result = (common.ConsCell) common.Util.demand(child_val);
child_val = result;
return result;
}
@Override
public boolean isChildDecorable(final int childIndex) {
switch(childIndex) {
case i_val:
// The list child is a plain value rather than a node, so it is not decorable under either branch.
return false;
default:
return false;
}
}
@Override
public Object getChild(final int i) {
switch(i) {
case i_val:
return getChild_val();
default:
return null;
}
}
@Override
public Object getChildLazy(final int i) {
switch(i) {
case i_val:
// Unlike getChild, this returns child_val as it stands, which may still be unforced.
return child_val;
default:
return null;
}
}
@Override
public common.Lazy getChildDecSite(final int i) {
switch(i) {
default:
return null;
}
}
@Override
public final int getNumberOfChildren() {
return 1;
}
@Override
public common.Lazy getSynthesized(final int i) {
return synthesizedAttributes[i];
}
@Override
public common.Lazy[] getLocalInheritedAttributes(final int i) {
return localInheritedAttributes[i];
}
@Override
public common.Lazy[] getChildInheritedAttributes(final int i) {
return childInheritedAttributes[i];
}
@Override
public common.Node evalUndecorate(common.DecoratedNode context) {
// The node carries nothing beyond its child, so undecorating returns the same object.
return this;
}
@Override
public boolean hasForward() {
return false;
}
@Override
public common.Node evalForward(final common.DecoratedNode context) {
// hasForward always reports false, so this is reached only if a caller asks for a forward without
// checking first.
throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:util:occursDefsInterfaceItem erroneously claimed to forward");
}
@Override
public common.Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int i) {
return localIsForward[i];
}
@Override
public boolean isLocalDecorable(final int i) {
return localDecorable[i];
}
@Override
public common.Lazy getLocal(final int i) {
return localAttributes[i];
}
@Override
public common.Lazy getLocalDecSite(final int i) {
return localDecSites[i];
}
@Override
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int attr) {
return occurs_local[attr];
}
@Override
public String getName() {
return "silver:compiler:driver:util:occursDefsInterfaceItem";
}
@Override
public final common.TypeRep getType() {
return new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
}
static void initProductionAttributeDefinitions() {
// *** PRODUCTION ATTRIBUTE SYNTHESIZED SETUP ***
synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new common.Lazy() {
	@Override
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				final common.Thunk<common.DecoratedNode> __sv_local_7762___match_expr_7763 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
					public final common.DecoratedNode eval() {
						// The comparison partner comes from the inherited compareTo attribute, so
						// isEqual cannot be evaluated on a node where compareTo was not supplied.
						return ((common.DecoratedNode)(context.inherited(Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem)));
					}
				});
				return ((Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {	@Override public final Boolean eval() {
					// Fallback result for a failed match; it evaluates to false.
					final common.Thunk<Boolean> __sv_local_7768___match_fail_7769 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {	@Override public final Boolean eval() {
						return ((Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {	@Override public final Boolean eval() {
							// The error thunk is built but never demanded; a failed match yields false
							new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {	@Override public final Boolean eval() {
								return ((Boolean) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:359:2\n"))));
							}
							});
							return false;
						}
						}).eval());
					}
					});
					return new common.PatternLazy<common.DecoratedNode,Boolean>() {
						public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
							// The loop tries the scrutinee as it is, then follows its forward
							// chain one step at a time until it reaches this variant or a node
							// with no forward.
							while (true) {
								final common.DecoratedNode scrutinee = scrutineeIter;
								final common.Node scrutineeNode = scrutinee.getNode();
								if (scrutineeNode instanceof PoccursDefsInterfaceItem) {
									final common.Thunk<common.ConsCell> __sv_local___pv7772___sv_pv_7773_val2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
										public final common.ConsCell eval() {
											// The partner's list, taken as-is without decoration
											// since list children are not decorable.
											return (common.ConsCell)scrutinee.childAsIs(0);
										}
									});
									return ((Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {	@Override public final Boolean eval() {
										new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {	@Override public final Boolean eval() {
											return ((Boolean) __sv_local_7768___match_fail_7769.eval());
										}
										});
										return ((Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {	@Override public final Boolean eval() {
											final common.Thunk<common.ConsCell> __sv_local_7776_val2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
												public final common.ConsCell eval() {
													return (common.ConsCell)__sv_local___pv7772___sv_pv_7773_val2.eval();
												}
											});
											// The conjunction's second operand is the constant
											// true, so the result is just the list comparison:
											// equal lists give true and unequal lists give false.
											return ((Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
												@Override
												public final Object eval() {
													// The list Eq instance is built from OccursDclInfo's
													// own compareTo and isEqual slots. The left operand
													// is this node's list, read lazily, and the right is
													// the partner's list bound above.
													return ((NodeFactory)new silver.core.Isilver_core_Eq_List_a0(new silver.core.Isilver_core_Eq_a0(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_OccursDclInfo)).getMember_eq()).invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(0), __sv_local_7776_val2 }, null);

												}
											}), true }, null));
										}
										}).eval());
									}
									}).eval());
								}

								// A partner of another variant that forwards is retried through
								// its forward; one that does not forward ends the match as false.
								if (scrutineeIter.getNode().hasForward()) {
									scrutineeIter = scrutineeIter.forward();
								} else {
									return ((Boolean) __sv_local_7768___match_fail_7769.eval());
								}
							}
						}
					}.eval(context, ((common.DecoratedNode) __sv_local_7762___match_expr_7763.eval()));
				}
				}).eval());
			}
		}).eval();
	}
	@Override public final NLocation getSourceLocation() {
		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/util/RootSpec.sv", 359, 2, 359, 20, 13832, 13850);
	}
};
	// The collection is created only if the slot is still empty, so pieces already registered on
	// the same slot are kept rather than replaced.
	if (synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_InterfaceItem] == null) { 
			synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_InterfaceItem] = new CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_InterfaceItem); 
	};
	((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
	// The piece this node adds to occursDefs is its own list, returned undecorated.
	return context.childAsIs(0);
	
		}
		@Override public final NLocation getSourceLocation() {
			return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/util/RootSpec.sv", 360, 20, 360, 23, 13871, 13874);
		}
	});
	if (synthesizedAttributes[Init.silver_compiler_driver_util_hasOccursDefs__ON__silver_compiler_driver_util_InterfaceItem] == null) { 
			// Same create-if-absent guard as for occursDefs, applied to hasOccursDefs.
			synthesizedAttributes[Init.silver_compiler_driver_util_hasOccursDefs__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasOccursDefs(Init.silver_compiler_driver_util_hasOccursDefs__ON__silver_compiler_driver_util_InterfaceItem); 
	};
	((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_driver_util_hasOccursDefs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
	// Every node of this variant adds true to hasOccursDefs.
	return true;
	
		}
		@Override public final NLocation getSourceLocation() {
			return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/util/RootSpec.sv", 361, 23, 361, 27, 13899, 13903);
		}
	});
}

public static final common.RTTIManager.Prodleton<PoccursDefsInterfaceItem> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PoccursDefsInterfaceItem> {
	@Override
	@SuppressWarnings("unchecked")
	public PoccursDefsInterfaceItem reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Each annotation name must pair with one AST; a mismatch is caught only when assertions
		// are enabled.
		assert annotationNames.length == annotationASTs.length;
		// *** Step 2: Check that the type of the production matches the type(s) we would expect
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
		// Rejects a request for any type that does not unify with InterfaceItem, before any child
		// is examined.
		if(!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:occursDefsInterfaceItem AST.");
		} 
		// *** Step 3: Check that the right number of children are there.
		if(childASTs.length != 1) {
			// Exactly one child AST is accepted; zero or two both fail here.
			throw new common.exceptions.SilverError("Production silver:compiler:driver:util:occursDefsInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
		}
		// *** Step 4: Check that the right annos are there.
		final String expectedAnnotationNames[] = new String[] {};
		// The expected list is empty, so an AST carrying any annotation at all is rejected.
		if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:driver:util:occursDefsInterfaceItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		// *** Step 5: Reify all children
		Object c_val = null;
		try {
			// The child is reified as a list of OccursDclInfo using the caller's rules.
			c_val = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			// A failure is rethrown with the production name, the child name "val", the child
			// count 1 and the index 0, so the error names the child that failed.
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:occursDefsInterfaceItem", "val", 1, 0, e);
		}

		final PoccursDefsInterfaceItem rhs = new PoccursDefsInterfaceItem(c_val);
		return rhs;
	}

	@Override
	public PoccursDefsInterfaceItem constructDirect(final Object[] children, final Object[] anno_nodes) {
		int c = 0;
		// Children are read positionally; only children[0] is used, and anno_nodes is ignored
		// since there are no annotations.
		Object c_val = children[c];
		c++;
		c = 0;
		final PoccursDefsInterfaceItem rhs = new PoccursDefsInterfaceItem(c_val);
		return rhs;
	}

	@Override
	public String getName() { return "silver:compiler:driver:util:occursDefsInterfaceItem"; }
	@Override
	public common.RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() { return nonterminalton; }
	@Override
	public String getTypeUnparse() { return "top::InterfaceItem ::= val::[OccursDclInfo] "; }
	@Override
	public int getChildCount() { return 1; }
	@Override
	public int getAnnoCount() { return 0; }
	public String[] getOccursInh() {return occurs_inh; }
	@Override
	public String[] getChildNames() { return childNames; }
	@Override
	public String[] getChildTypes() { return childTypes; }
	@Override
	public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; } 
 }

 @Override
 public common.RTTIManager.Prodleton<PoccursDefsInterfaceItem> getProdleton() {
		return prodleton;
 }
public static final common.NodeFactory<NInterfaceItem> factory = new Factory();

public static final class Factory extends common.NodeFactory<NInterfaceItem> {
	@Override
	public final NInterfaceItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[]  annotations) {
		// The origin context and annotations are ignored, and the node is built from the first
		// argument alone.
		return new PoccursDefsInterfaceItem(children[0]);
	}

@Override
public final common.AppTypeRep getType() {
	// Describes a one-argument function from a list of OccursDclInfo to InterfaceItem, matching
	// the single child.
	return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"))), new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
}

	@Override
	public final String toString() { return "silver:compiler:driver:util:occursDefsInterfaceItem"; }
}


}
