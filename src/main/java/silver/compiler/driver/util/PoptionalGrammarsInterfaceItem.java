/*
 * A node type for the InterfaceItem nonterminal that holds one child, val, a list of strings. Its
 * attribute definitions live in static Lazy tables indexed by attribute numbers from Init. Those
 * tables are shared by all instances, and initProductionAttributeDefinitions must fill them before
 * getSynthesized is read. That method sets the isEqual attribute and adds a piece to each of the
 * optionalGrammars and hasOptionalGrammars collection attributes. The nested Prodleton rebuilds a
 * node from an AST after checking it, and Factory builds one straight from an argument array.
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

import silver.compiler.definition.env.CAoptionalGrammars;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PoptionalGrammarsInterfaceItem extends NInterfaceItem {
	public static final int i_val = 0;
	public static final String[] childNames = {"val"};
	public static final String[] childTypes = {null};
	/**
	 * The local-attribute count comes from Init, and every per-local table below is sized by it.
	 * Indexing those tables with a key at or past this count throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_optionalGrammarsInterfaceItem;
	public static final String[] occurs_local = new String[PoptionalGrammarsInterfaceItem.num_local_attrs];
	/**
	 * Holds either the value passed to the constructor, possibly still unevaluated, or the result
	 * of an earlier getChild_val call. getChildLazy returns it without forcing it.
	 */
	private Object child_val;
	public final ConsCell getChild_val() {
		// The result of Util.demand is written back to the field, so later calls and getChildLazy
		// see the demanded list rather than the original thunk.
		ConsCell undecorated = (ConsCell) Util.demand(child_val);
		child_val = undecorated;
		return undecorated;
	}

	public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceItem.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[PoptionalGrammarsInterfaceItem.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PoptionalGrammarsInterfaceItem.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PoptionalGrammarsInterfaceItem.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PoptionalGrammarsInterfaceItem.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PoptionalGrammarsInterfaceItem.num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The origin argument is accepted but not stored; only isUniqueInvocation reaches the
	 * superclass constructor. The other three constructors default it to null and
	 * isUniqueInvocation to false.
	 */
	public PoptionalGrammarsInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_val) {
		super(isUniqueInvocation);
		this.child_val = c_val;
	}
	public PoptionalGrammarsInterfaceItem(final NOriginInfo origin, final Object c_val) {
		this(origin, false, c_val);
	}
	public PoptionalGrammarsInterfaceItem(final boolean isUniqueInvocation, final Object c_val) {
		this(null, isUniqueInvocation, c_val);
	}
	public PoptionalGrammarsInterfaceItem(final Object c_val) {
		this(null, c_val);
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Both branches return false, so no child index is reported as decorable.
	 */
	@Override public final boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			default: return false;
		}
	}
	/**
	 * Index 0 forces and caches val through getChild_val. Any other index returns null rather than
	 * throwing.
	 */
	@Override public final Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_val();
			default: return null;
		}
	}
	@Override public final Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_val;
			default: return null;
		}
	}
	/**
	 * With no cases, every index yields null, because the only child is not decorable.
	 */
	@Override public final Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	/**
	 * Reads the shared static table directly, so a slot that has not been filled returns null.
	 */
	@Override public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * The node carries no decoration state of its own, so undecorating returns the same instance.
	 */
	@Override public final Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override public final boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so callers that check it first never reach this throw.
	 */
	@Override public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:driver:util:optionalGrammarsInterfaceItem erroneously claimed to forward");
	}
	@Override public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override public final int getNumberOfLocalAttrs() {
		return PoptionalGrammarsInterfaceItem.num_local_attrs;
	}
	@Override public final String getNameOfLocalAttr(final int index) {
		return PoptionalGrammarsInterfaceItem.occurs_local[index];
	}
	@Override public final String getName() {
		return "silver:compiler:driver:util:optionalGrammarsInterfaceItem";
	}
	@Override public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
	}
	/**
	 * Must run before any instance's synthesized attributes are read. Calling it twice would add a
	 * second piece to each collection attribute.
	 */
	static void initProductionAttributeDefinitions() {
		// isEqual compares this node with the node given by the inherited compareTo attribute. For
		// example, val ["a","b"] against another such node with ["a","b"] gives true, and against
		// ["a"] gives false.
		synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
						final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
							}
						});
						return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
							public final Boolean eval() {
								// Result used when no match is found. The error thunk inside is
								// built but not evaluated, so this yields false.
								final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
										return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														return Util.<Boolean>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:327:2\n")));
													}
												});
												return false;
											}
										}).eval();
									}
								});
								return new PatternLazy<DecoratedNode, Boolean>() {
									// Walks the forwarding chain of the compared node, starting
									// from the node itself. Each pass tests whether the current
									// node is this production, then moves to its forward.
									public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {while(true){
										final DecoratedNode scrutinee = scrutineeIter;
										final Node scrutineeNode = scrutinee.getNode();
										if(scrutineeNode instanceof PoptionalGrammarsInterfaceItem) {
											final Thunk<ConsCell> pvVal2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													// Refers to scrutinee, the node for the current
													// pass, so the list compared is the matched node's
													// own val.
													return (ConsCell) scrutinee.childAsIs(PoptionalGrammarsInterfaceItem.i_val);
												}
											});
											return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
												public final Boolean eval() {
													new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
														public final Boolean eval() {
															return (Boolean) matchFail.eval();
														}
													});
													return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
														public final Boolean eval() {
															final Thunk<ConsCell> val2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																public final ConsCell eval() {
																	return (ConsCell) pvVal2.eval();
																}
															});
															// The list comparison is conjoined with the constant
															// true, so the result is just whether the two lists
															// are equal element by element.
															return (Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
																public final Object eval() {
																// Uses list equality built on string equality. The
																// left side is this node's val taken lazily and the
																// right side is the matched node's val.
																return Util.<NodeFactory<Object>>uncheckedCast(new silver.core.Isilver_core_Eq_List_a0(new silver.core.Isilver_core_Eq_String()).getMember_eq()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(PoptionalGrammarsInterfaceItem.i_val), val2}, null);
																}
															}), true}, null);
														}
													}).eval();
												}
											}).eval();
										}
										// If the current node is not this production and has no
										// forward, the match fails and isEqual is false. For
										// example, a node of another production that does not
										// forward compares unequal.
										if(!scrutineeIter.getNode().hasForward()) { return (Boolean) matchFail.eval(); }
										scrutineeIter = scrutineeIter.forward();
									}}
								}.eval(context, (DecoratedNode) matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
			// Each definition reports a fixed source location built from constant values, used
			// when the definition itself needs to be located.
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/util/RootSpec.sv", Integer.valueOf(327), Integer.valueOf(2), Integer.valueOf(327), Integer.valueOf(20), Integer.valueOf(13170), Integer.valueOf(13188));
			}
		};
		// The collection attribute object is created only on first use. Later pieces are added to
		// the same object instead of replacing it.
		if(synthesizedAttributes[Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_InterfaceItem] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_InterfaceItem] = new CAoptionalGrammars(Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_InterfaceItem);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(PoptionalGrammarsInterfaceItem.i_val);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/util/RootSpec.sv", Integer.valueOf(328), Integer.valueOf(26), Integer.valueOf(328), Integer.valueOf(29), Integer.valueOf(13215), Integer.valueOf(13218));
			}
		});
		if(synthesizedAttributes[Init.silver_compiler_driver_util_hasOptionalGrammars__ON__silver_compiler_driver_util_InterfaceItem] == null) {
			synthesizedAttributes[Init.silver_compiler_driver_util_hasOptionalGrammars__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasOptionalGrammars(Init.silver_compiler_driver_util_hasOptionalGrammars__ON__silver_compiler_driver_util_InterfaceItem);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_hasOptionalGrammars__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/util/RootSpec.sv", Integer.valueOf(329), Integer.valueOf(29), Integer.valueOf(329), Integer.valueOf(33), Integer.valueOf(13249), Integer.valueOf(13253));
			}
		});
	}
	/**
	 * The single Prodleton instance, returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PoptionalGrammarsInterfaceItem> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PoptionalGrammarsInterfaceItem> {
		/**
		 * Checks run in order: result type, child count, annotation names, then reifying the
		 * child. The first failure throws a SilverError.
		 */
		@Override public final PoptionalGrammarsInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
			// The expected type is InterfaceItem. A resultType that cannot unify with it, such as
			// another base type, is rejected before any child is touched.
			if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:optionalGrammarsInterfaceItem AST."); }
			if (childASTs.length != 1) throw new SilverError("Production silver:compiler:driver:util:optionalGrammarsInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[0];
			// No annotations are expected, so only an empty annotationNames array passes this
			// comparison.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:driver:util:optionalGrammarsInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_val = null;
			// The single child is reified as a list of strings. A failure is rethrown with the
			// production name, child name "val", child count 1 and index 0 for tracing.
			try { c_val = Reflection.<Object>reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[0]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:driver:util:optionalGrammarsInterfaceItem", "val", 1, 0, e); }
			return new PoptionalGrammarsInterfaceItem(c_val);
		}
		/**
		 * Only children[0] is read, and annos is ignored. A children array shorter than one
		 * element throws an index error.
		 */
		@Override public final PoptionalGrammarsInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_val = children[counter];
			counter++;
			counter = 0;
			return new PoptionalGrammarsInterfaceItem(c_val);
		}
		@Override public final String getName() {
			return "silver:compiler:driver:util:optionalGrammarsInterfaceItem";
		}
		@Override public final RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
			return NInterfaceItem.nonterminalton;
		}
		@Override public final String getTypeUnparse() {
			// A readable signature, one [String] child producing an InterfaceItem, used where the
			// production is described.
			return "top::InterfaceItem ::= val::[String] ";
		}
		@Override public final int getChildCount() {
			return 1;
		}
		@Override public final int getAnnoCount() {
			return 0;
		}
		public final String[] getOccursInh() {
			return PoptionalGrammarsInterfaceItem.occurs_inh;
		}
		@Override public final String[] getChildNames() {
			return PoptionalGrammarsInterfaceItem.childNames;
		}
		@Override public final String[] getChildTypes() {
			return PoptionalGrammarsInterfaceItem.childTypes;
		}
		@Override public final Lazy[][] getChildInheritedAttributes() {
			return PoptionalGrammarsInterfaceItem.childInheritedAttributes;
		}
	}
	@Override public final RTTIManager.Prodleton<PoptionalGrammarsInterfaceItem> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NInterfaceItem> factory = new Factory();

	public static final class Factory extends NodeFactory<NInterfaceItem> {
		/**
		 * Builds a node from children[0] alone. The origin context and annotations are not used.
		 */
		public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PoptionalGrammarsInterfaceItem(children[0]);
		}
		@Override public final AppTypeRep getType() {
			// The type is a one-argument function from a list of strings to InterfaceItem, with no
			// named parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
		}
		@Override public final String toString() { return "silver:compiler:driver:util:optionalGrammarsInterfaceItem"; }
	}
}
