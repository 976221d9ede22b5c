/*
 * Represents one InterfaceItem node whose single child, val, is a list of four-part entries
 * (String, String, [String], [String]) encoded as nested silver:core:Pair values.
 * initProductionAttributeDefinitions fills three synthesized attributes. isEqual matches the
 * compareTo inherited attribute against this production and compares both lists. specDefs is a
 * collection attribute that receives the list itself, and hasSpecDefs is a collection attribute
 * that receives true. Nodes are built either through Factory, when the production is called as a
 * function, or through Prodleton.reify, which rebuilds one from an AST after checking type, child
 * count and annotations. All attribute tables are static arrays shared by every instance, and
 * getSynthesized only sees entries that initProductionAttributeDefinitions has written.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverException;

import silver.compiler.driver.util.NInterfaceItem;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * An instance holds nothing but its child value. Every attribute lookup below reads the shared
 * static tables by index.
 */
public final class PspecDefsInterfaceItem extends NInterfaceItem {
	// Factory for functions and forward target if used
	@SuppressWarnings("hiding")
	public static final NodeFactory<NInterfaceItem> factory = new Factory();

	// Child indices
	public static final int i_val = 0;

	/**
	 * Index-aligned with i_val, so position 0 names the only child.
	 */
	public static final String[] childNames = new String[]{"val"};

	public static final String[] childTypes = new String[]{null};

	/**
	 * The local attribute count comes from the grammar's Init. occurs_local and every local table
	 * below are sized by it and indexed by the same local key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_specDefsInterfaceItem;
	public static final String[] occurs_local = new String[num_local_attrs];

	// Synthesized attributes
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

	// Inherited attributes
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs]; 
	public static final common.Lazy[] localAttributes  = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites    = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes  = new common.Lazy[num_local_attrs][];
	/**
	 * Sized by the nonterminal's inherited-attribute count. getForwardInheritedAttributes returns
	 * it as is, even though hasForward reports no forward.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs]; 

	
		/**
		 * Holds one slot per child, which agrees with getNumberOfChildren returning 1.
		 */
		public static final int[] childInhContextTypeVars = new int[]{-1};
	

		public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	

	/**
	 * Builds the node when the production is invoked as a function. invoke passes only children[0]
	 * on as val and does not read originCtx or annotations.
	 */
	public static final class Factory extends common.NodeFactory<NInterfaceItem> {
		// Constructor
		public Factory() {}

		// Access factory for forward target
		public final NInterfaceItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PspecDefsInterfaceItem(children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function from [(String,String,[String],[String])] to
			// InterfaceItem. The tuple is spelled as Pair String (Pair String (Pair [String]
			// [String])).
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{  }), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))))))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
		}

		@Override
		public final String toString() { return "silver:compiler:definition:flow:env:specDefsInterfaceItem"; }
	}

	// Child list, one object per child
	// Child Definitions
	private Object child_val;
	/**
	 * Forces the stored value, which may still be an unevaluated thunk, and writes the result back
	 * into child_val so later calls skip evaluation. The cast fails if the forced value is not a
	 * ConsCell.
	 */
	public final ConsCell getChild_val() {
		final ConsCell result = (ConsCell) common.Util.demand(child_val);
		child_val = result;
		return result;
	}

	
	@Override
	public boolean isChildDecorable(int index) {
		// Every index, i_val included, reports non-decorable, because val is a plain list rather
		// than a tree node that takes inherited attributes.
		switch(index) {
			case i_val: {
				return false;
			}
			default:
				return false;
		}
		
	}
	
	@Override
	public Object getChild(final int index) {
		// An unknown index yields null rather than an exception.
		switch(index) {
			case i_val: {
				return getChild_val();
			}
			default:
				return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, this does not force the value. A caller gets a thunk before
		// getChild_val has run and the cached ConsCell afterwards.
		switch(index) {
			case i_val: {
				return child_val;
			}
			default:
				return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index maps to null.
		switch(index) {
			default:
				return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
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
	public common.Node evalUndecorate(DecoratedNode origTree) {
			// Returns the node itself, since it has no decorated children that would need to be
			// replaced by undecorated ones.
			return this;
		
	}
	@Override
	public boolean hasForward() {
		// Because this returns false, forwarding callers are expected not to reach evalForward,
		// which only throws.
		return false;
	}
	
	@Override
	public common.Node evalForward(final DecoratedNode origTree) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:flow:env:specDefsInterfaceItem erroneously claimed to forward");
	}
	
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}
	
	@Override
	public boolean isLocalDecorable(int i) {
		return localDecorable[i];
	}
	
	@Override
	public common.Lazy getLocal(int key) {
		return localAttributes[key];
	}
	
	@Override
	public common.Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	/**
	 * Only isUniqueInvocation reaches the superclass. val is kept unforced until getChild_val
	 * first runs. The three shorter constructors below default origin to null and
	 * isUniqueInvocation to false.
	 */
	public PspecDefsInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object val) {
		super(isUniqueInvocation);
		this.child_val = val;
	}
	public PspecDefsInterfaceItem(final NOriginInfo origin, final Object val) { this(origin, false, val); }
	public PspecDefsInterfaceItem(final boolean isUniqueInvocation, final Object val) { this(null, isUniqueInvocation, val); }
	public PspecDefsInterfaceItem(final Object val) { this(null, val); }

	@Override
	public String getName() {
		return "silver:compiler:definition:flow:env:specDefsInterfaceItem";
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
	}
	
	/**
	 * Writes this production's entries into the shared synthesized-attribute table. Each call
	 * replaces the isEqual slot. The two collection slots are created only once, but each call
	 * adds one more piece to them.
	 */
	static void initProductionAttributeDefinitions() {
		// Production attribute defintions
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new common.Lazy() {
			// Computes isEqual by comparing this node with the decorated node supplied through
			// compareTo. The result is true only when that node is a specDefsInterfaceItem, or
			// forwards to one, whose list equals this node's list.
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
					@Override
					public final Boolean eval() {
						// Forced once, when the pattern loop below starts, to obtain the node to
						// compare against.
						final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
							@Override
							public final common.DecoratedNode eval() {
								return (common.DecoratedNode) context.inherited(silver.compiler.driver.util.Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
							}
						});
						return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
							@Override
							public final Boolean eval() {
								// The fallback result for a scrutinee that never matches this
								// production. Evaluating it yields false.
								final common.Thunk<Boolean> matchFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
									@Override
									public final Boolean eval() {
										return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
											@Override
											public final Boolean eval() {
												new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
													@Override
													public final Boolean eval() {
														return (Boolean)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.<NAST>getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:RootSpec.sv:51:2\n")));
													}
												});
												return false;
											}
										}).eval();
									}
								});
								return new common.PatternLazy<common.DecoratedNode, Boolean>() {
									@Override
									public final Boolean eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
										// Walks the forwarding chain. On each pass it tests the
										// current node's production and, on a miss, steps to that
										// node's forward. An item that forwards to a
										// specDefsInterfaceItem is therefore compared using that
										// target's list.
										while (true) {
											final common.DecoratedNode scrutinee = scrutineeIter;
											final common.Node scrutineeNode = scrutinee.getNode();
											if (scrutineeNode instanceof PspecDefsInterfaceItem) {
												// Lazily binds the other node's child 0, its list,
												// without decorating it.
												final common.Thunk<ConsCell> pv = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {@Override public final ConsCell eval() {return (ConsCell)scrutinee.childAsIs(0);}});
												return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
													@Override
													public final Boolean eval() {
														new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
															@Override
															public final Boolean eval() {
																return (Boolean)matchFail.eval();
															}
														});
														return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
															@Override
															public final Boolean eval() {
																// Re-wraps the bound list so that it is passed to eq
																// as a lazy argument.
																final common.Thunk<ConsCell> val2 = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {@Override public final ConsCell eval() {return (ConsCell)pv.eval();}});
																// Combines the list comparison with the constant
																// true using Boolean conj. The result is therefore
																// exactly the outcome of the comparison.
																return (Boolean)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.<NAST>getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		// Assembles an Eq instance for lists of Pair String
																		// (Pair String (Pair [String] [String])) and applies
																		// its eq to this node's child 0 and the other node's
																		// list. For example, [(a,b,[c],[])] against
																		// [(a,b,[c],[])] gives true, while the same entry
																		// with last list [d] gives false.
																		return ((NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Eq_List_a0(new silver.core.Isilver_core_Eq_silver_core_Pair_a0_a1(new silver.core.Isilver_core_Eq_String(), new silver.core.Isilver_core_Eq_silver_core_Pair_a0_a1(new silver.core.Isilver_core_Eq_String(), new silver.core.Isilver_core_Eq_silver_core_Pair_a0_a1(new silver.core.Isilver_core_Eq_List_a0(new silver.core.Isilver_core_Eq_String()), new silver.core.Isilver_core_Eq_List_a0(new silver.core.Isilver_core_Eq_String()))))).getMember_eq())).invoke(new common.OriginContext(context.<NAST>getNode(), null), new Object[]{context.childAsIsLazy(0), val2}, null);
																	}
																}), true}, null);
															}
														}).eval();
													}
												}).eval();
											}
											// A node that did not match and has no forward ends
											// the search with the fallback false. Otherwise the
											// loop continues on the forwarded node.
											if (!scrutineeIter.<NAST>getNode().hasForward()) { return (Boolean)matchFail.eval(); } scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, (common.DecoratedNode)matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
			@Override
			public NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/env/RootSpec.sv", 51, 2, 51, 20, 1759, 1777);
			}
		};
		// Creates the specDefs collection only if the slot is empty. Repeated initialization
		// therefore keeps one collection and just adds pieces to it.
		if (synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
			synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_driver_util_InterfaceItem] = new silver.compiler.definition.flow.env.CAspecDefs(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_driver_util_InterfaceItem);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new common.Lazy() {
			// Contributes this item's list to specDefs exactly as stored, without forcing it.
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
					return context.childAsIs(0);
			}
			@Override
			public NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/env/RootSpec.sv", 52, 18, 52, 21, 1796, 1799);
			}
		});
		// Creates hasSpecDefs once, under the same empty-slot check used for specDefs.
		if (synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_hasSpecDefs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
			synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_hasSpecDefs__ON__silver_compiler_driver_util_InterfaceItem] = new silver.compiler.definition.flow.env.CAhasSpecDefs(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_hasSpecDefs__ON__silver_compiler_driver_util_InterfaceItem);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_hasSpecDefs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new common.Lazy() {
			// Every specDefsInterfaceItem contributes the constant true to hasSpecDefs, whatever
			// its list holds.
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
					return Boolean.valueOf(true);
			}
			@Override
			public NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/env/RootSpec.sv", 53, 21, 53, 25, 1822, 1826);
			}
		});
	}
	
	/**
	 * A single shared runtime-type descriptor, which getProdleton also returns.
	 */
	public static final RTTIManager.Prodleton<PspecDefsInterfaceItem> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PspecDefsInterfaceItem> {
		
		/**
		 * Rebuilds a node from an AST. It checks, in order, that the requested type unifies with
		 * InterfaceItem, that there is exactly one child AST and that there are no annotations.
		 * Each failed check throws SilverError before any child is reified.
		 */
		@Override
		public PspecDefsInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
	   final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
	
			final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");

			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:env:specDefsInterfaceItem AST.");
			}
	
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:env:specDefsInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
			}
	
			// No annotations are declared, so any non-empty annotationNames array fails the
			// comparison below.
			final String[] expectedAnnotationNames = new String[]{};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:env:specDefsInterfaceItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
	
			Object val = null;
	
			try {
					// Reifies the only child against the full list-of-tuples type, using the
					// supplied rules. A SilverException is rethrown as ChildReifyTraceException,
					// naming child val at index 0 of 1 so the failing position can be traced.
					val = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))))), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:env:specDefsInterfaceItem", "val", 1, 0, e);
			}
	
			return new PspecDefsInterfaceItem(val);
		}
		
		@Override
		public PspecDefsInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
	
			// Takes val from children[0]. The annos array is not read.
			final Object val = children[counter];
			counter++;
	
			counter = 0;
	
			return new PspecDefsInterfaceItem(val);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:definition:flow:env:specDefsInterfaceItem";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
			return NInterfaceItem.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// The human-readable signature reports one child val of list-of-tuples type, producing
			// InterfaceItem.
			return "top::InterfaceItem ::= val::[(String,String,[String],[String])] ";
		}
		
		/**
		 * Agrees with getNumberOfChildren and the single entry in childNames.
		 */
		@Override
		public int getChildCount() {
			return 1;
		}
		
		@Override
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return occurs_inh;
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

	};

	/**
	 * Returns the same static prodleton for every instance.
	 */
	@Override
	public RTTIManager.Prodleton<PspecDefsInterfaceItem> getProdleton() {
		return prodleton;
	}

}
