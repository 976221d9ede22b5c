/*
 * Represents an interface item whose single child is a list of module-name strings, and supplies
 * that production's attribute equations and reflection hooks. The child is held lazily in val and
 * is forced on first access through getChild_val, which caches the forced list back into the
 * field. initProductionAttributeDefinitions fills the static attribute tables and must run before
 * those attributes are demanded. It adds the list to the moduleNames collection and true to
 * hasModuleNames, and installs an isEqual equation that checks the node supplied through the
 * inherited compareTo attribute. Prodleton rebuilds instances from a reflected AST or a child
 * array, and Factory builds them when the production is used as a function.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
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
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.CAmoduleNames;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PmoduleNamesInterfaceItem extends NInterfaceItem {
	/**
	 * Index of the only child, used by childAsIs, childAsIsLazy and reify to address the
	 * module-name list.
	 */
	public static final int i_val = 0;
	public static final String[] childNames = {"val"};
	/**
	 * Only the length of this array matters to the code shown: reify checks the number of child
	 * ASTs against it, and getChildCount reports it.
	 */
	public static final String[] childTypes = {null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_moduleNamesInterfaceItem;
	public static final String[] occurs_local = new String[PmoduleNamesInterfaceItem.num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized-attribute count and filled by
	 * initProductionAttributeDefinitions; slots it never sets stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceItem.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[PmoduleNamesInterfaceItem.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PmoduleNamesInterfaceItem.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PmoduleNamesInterfaceItem.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PmoduleNamesInterfaceItem.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PmoduleNamesInterfaceItem.num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[PmoduleNamesInterfaceItem.num_local_attrs];
	/**
	 * Holds either an unevaluated thunk or, once getChild_val has run, the forced ConsCell.
	 */
	private Object val;
	/**
	 * The three shorter constructors all end here, with isUniqueInvocation defaulting to false and
	 * origin to null.
	 */
	public PmoduleNamesInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object val) {
		super(isUniqueInvocation);
		this.val = val;
	}
	public PmoduleNamesInterfaceItem(final NOriginInfo origin, final Object val) {
		this(origin, false, val);
	}
	public PmoduleNamesInterfaceItem(final boolean isUniqueInvocation, final Object val) {
		this(null, isUniqueInvocation, val);
	}
	public PmoduleNamesInterfaceItem(final Object val) {
		this(null, val);
	}
	/**
	 * Util.demand forces the stored value, and the write-back replaces the thunk so later calls
	 * skip re-evaluation. A stored value that is not a ConsCell fails the cast here.
	 */
	public final ConsCell getChild_val() {
		ConsCell result = (ConsCell) Util.demand(val);
		val = result;
		return result;
	}
	@Override
	public boolean isChildDecorable(int index) {
		// The child is a list of strings rather than a tree node, so every index, including 0,
		// reports not decorable.
		switch(index) {
			case 0: {
				return false;
			}
			default: {
				return false;
			}
		}
	}
	@Override
	public Object getChild(int index) {
		// An out-of-range index yields null rather than an exception; index 0 forces and caches
		// the list.
		switch(index) {
			case 0: {
				return this.getChild_val();
			}
			default: {
				return null;
			}
		}
	}
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			case 0: {
				// Returns the field as stored, so the result is a thunk or the forced list
				// depending on whether getChild_val has run.
				return val;
			}
			default: {
				return null;
			}
		}
	}
	@Override
	public Lazy getChildDecSite(int index) {
		// No child has a decoration site, so every index yields null.
		switch(index) {
			default: {
				return null;
			}
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		// Returns null for an attribute whose slot initProductionAttributeDefinitions has not
		// filled.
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
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:driver:util:moduleNamesInterfaceItem erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(int key) {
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
		return "silver:compiler:driver:util:moduleNamesInterfaceItem";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
	}
	static void initProductionAttributeDefinitions() {
		// The null check creates the collection object only once; each call to this method still
		// appends a further piece to it.
		if(PmoduleNamesInterfaceItem.synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_InterfaceItem] == null) {
			PmoduleNamesInterfaceItem.synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_InterfaceItem] = new CAmoduleNames(Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_InterfaceItem);
		}
		((CollectionAttribute)PmoduleNamesInterfaceItem.synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_InterfaceItem]).
			addPiece(new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
	
					OriginContext originCtx = context.originCtx;
					// This piece contributes the raw child list, undecorated, as the production's
					// share of the moduleNames collection.
					return ((DecoratedNode)context).childAsIs(PmoduleNamesInterfaceItem.i_val);
				}
				@Override
				public final NLocation getSourceLocation() {
					// Records where the equation is defined, for use in diagnostics about this
					// piece.
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/util/RootSpec.sv", Integer.valueOf(312), Integer.valueOf(21), Integer.valueOf(312), Integer.valueOf(24), Integer.valueOf(12862), Integer.valueOf(12865));
				}
			});
		if(PmoduleNamesInterfaceItem.synthesizedAttributes[Init.silver_compiler_driver_util_hasModuleNames__ON__silver_compiler_driver_util_InterfaceItem] == null) {
			PmoduleNamesInterfaceItem.synthesizedAttributes[Init.silver_compiler_driver_util_hasModuleNames__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasModuleNames(Init.silver_compiler_driver_util_hasModuleNames__ON__silver_compiler_driver_util_InterfaceItem);
		}
		((CollectionAttribute)PmoduleNamesInterfaceItem.synthesizedAttributes[Init.silver_compiler_driver_util_hasModuleNames__ON__silver_compiler_driver_util_InterfaceItem]).
			addPiece(new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
	
					OriginContext originCtx = context.originCtx;
					// This production always contributes true to the hasModuleNames collection.
					return Boolean.valueOf(true);
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/util/RootSpec.sv", Integer.valueOf(313), Integer.valueOf(24), Integer.valueOf(313), Integer.valueOf(28), Integer.valueOf(12891), Integer.valueOf(12895));
				}
			});
		// isEqual: the compared item must also be a moduleNamesInterfaceItem with an equal module name list
		PmoduleNamesInterfaceItem.synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {

				OriginContext originCtx = context.originCtx;
				// The match result is wrapped in thunks but evaluated at once, so demanding
				// isEqual runs the whole comparison.
				return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
					@Override
					public final Boolean eval() {
					
						final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
							@Override
							public final DecoratedNode eval() {
								// The node to compare against comes from the inherited compareTo
								// attribute, so whoever decorates this item must supply it before
								// isEqual is demanded.
								return (DecoratedNode)((DecoratedNode)context).inherited(Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
							}
						});
						return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
							@Override
							public final Boolean eval() {
								// Fallback used when no node in the other item's forwarding chain
								// is a moduleNamesInterfaceItem; per the comment inside it, it
								// yields false.
								final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
									@Override
									public final Boolean eval() {
										return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
											@Override
											public final Boolean eval() {
												// the error is only built lazily and never demanded, so a failed match yields false
												new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													@Override
													public final Boolean eval() {
														return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:311:2\n")));
													}
												});
												return false;
											}
										})).eval();
									}
								});
								return (new PatternLazy<DecoratedNode, Boolean>() {
									@Override
									public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										// Walks the forwarding chain of the compared node: test
										// the current node, and if it is not this production, move
										// to its forward until a node that cannot forward is
										// reached.
										while(true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
				
											// A match binds the other node's child list lazily
											// through pvVal, so it is only read if the equality
											// check below demands it.
											if(scrutineeNode instanceof PmoduleNamesInterfaceItem) {
												final Thunk<ConsCell> pvVal = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														return (ConsCell)((DecoratedNode)scrutinee).childAsIs(PmoduleNamesInterfaceItem.i_val);
													}
												});
												return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													@Override
													public final Boolean eval() {
														
														new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															@Override
															public final Boolean eval() {
																return (Boolean)matchFail.eval();
															}
														});
														return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															@Override
															public final Boolean eval() {
															
																final Thunk<ConsCell> childVal = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		return (ConsCell)pvVal.eval();
																	}
																});
																// The equality result is combined by conjunction
																// with a literal true, so the outcome equals the
																// list comparison alone. For example, own list
																// ["a","b"] against matched ["a","b"] gives true,
																// and against ["a"] gives false.
																return (Boolean)(new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
																		@Override
																		public final Object eval() {
																			// Uses the Eq instance for lists of String, built
																			// from the String Eq instance, comparing this node's
																			// child list (read lazily) with the matched node's
																			// list.
																			return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String()).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[]{((DecoratedNode)context).childAsIsLazy(PmoduleNamesInterfaceItem.i_val), childVal}, null);
																		}
																	}), true}, null));
															}
														})).eval();
													}
												})).eval();
											}
											// A node without a forward ends the search, so a
											// compareTo item of another production that never
											// forwards to this one compares unequal.
											if(!scrutineeIter.getNode().hasForward()) {
												return (Boolean)matchFail.eval();
											}
											// Replaces the scrutinee with its decorated forward
											// and repeats the test on it.
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}).eval(context, (DecoratedNode)matchExpr.eval());
							}
						})).eval();
					}
				}).eval();
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/util/RootSpec.sv", Integer.valueOf(311), Integer.valueOf(2), Integer.valueOf(311), Integer.valueOf(20), Integer.valueOf(12822), Integer.valueOf(12840));
			}
		};
	}
	/**
	 * Single shared instance used for reflection over this production; getProdleton returns it.
	 */
	public static final RTTIManager.Prodleton<PmoduleNamesInterfaceItem> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PmoduleNamesInterfaceItem> {
		@Override
		public final PmoduleNamesInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; the annotation-name check below
			// applies in every run.
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
			// The requested result type must unify with InterfaceItem; otherwise a SilverError
			// names both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:moduleNamesInterfaceItem AST.");
			}
			// Exactly one child AST is accepted, matching the length of childTypes.
			if(childASTs.length != PmoduleNamesInterfaceItem.childTypes.length) {
				throw new SilverError("Production silver:compiler:driver:util:moduleNamesInterfaceItem expected " + PmoduleNamesInterfaceItem.childTypes.length + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			// The expected list is empty, so any annotation at all causes rejection.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:driver:util:moduleNamesInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object val = null;
			try {
				// The child AST is reified as a list of String, the type of the val child.
				val = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[PmoduleNamesInterfaceItem.i_val]);
			} catch(SilverException e) {
				// A failure while reifying the child is rethrown with the production name, child
				// name and child index attached, giving a trace back to the failing child.
				throw new ChildReifyTraceException("silver:compiler:driver:util:moduleNamesInterfaceItem", "val", 1, PmoduleNamesInterfaceItem.i_val, e);
			}
			return new PmoduleNamesInterfaceItem(
				val
			);
		}
		@Override
		public final PmoduleNamesInterfaceItem constructDirect(Object[] children, Object[] annos) {
			// Reads children positionally; annos is not read, since the production declares no
			// annotations.
			int counter = 0;
			Object val = children[counter++];
				counter = 0;
			return new PmoduleNamesInterfaceItem(val);
		}
		@Override
		public final String getName() {
			return "silver:compiler:driver:util:moduleNamesInterfaceItem";
		}
		@Override
		public final RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
			return NInterfaceItem.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			// Human-readable signature: an InterfaceItem built from one [String] child named val.
			return "top::InterfaceItem ::= val::[String] ";
		}
		@Override
		public int getChildCount() {
			return childTypes.length;
		}
	    public String[] getOccursInh() {
	        return occurs_inh;
	    }
		@Override
		public int getAnnoCount() {
			// Matches the empty annotation list that reify enforces.
			return 0;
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
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public final RTTIManager.Prodleton<PmoduleNamesInterfaceItem> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NInterfaceItem> factory = new Factory();
	public static final class Factory extends NodeFactory<NInterfaceItem> {
		public Factory() {}
		@Override
		public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only children[0] is used; originCtx and annotations are not read.
			return new PmoduleNamesInterfaceItem(children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function from [String] to InterfaceItem, with no named
			// parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"),
			new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:driver:util:moduleNamesInterfaceItem";
		}
	}
}
