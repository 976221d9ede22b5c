/*
 * Represents an interface item that carries one string value, and defines two of its attributes:
 * equality against another item and a maybe-valued grammar source holding that string. The value
 * is kept as a lazy child and forced on first read. initProductionAttributeDefinitions fills the
 * shared static attribute tables, and the instance getters only index into them, so it must run
 * before any attribute is demanded. Prodleton rebuilds the node from an AST after checking its
 * type, child count and annotations, while Factory builds it from a positional child array.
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

import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;

/**
 * Each instance holds only the val child; every attribute table below is static and shared by all
 * instances of this production.
 */
public final class PgrammarSourceInterfaceItem extends NInterfaceItem {
	public static final int i_val = 0;
	public static final String[] childNames = new String[]{ "val" };
	public static final String[] childTypes = new String[]{ null };
	/**
	 * Sets the length of all the local-attribute arrays below, so they are indexed by the same
	 * key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_grammarSourceInterfaceItem;
	public static final String[] occurs_local = new String[PgrammarSourceInterfaceItem.num_local_attrs];
	/**
	 * Indexed by the synthesized-attribute indices of NInterfaceItem; slots not set in
	 * initProductionAttributeDefinitions stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceItem.num_syn_attrs];
	/**
	 * One row for the single child; the row itself is left null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[PgrammarSourceInterfaceItem.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PgrammarSourceInterfaceItem.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PgrammarSourceInterfaceItem.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PgrammarSourceInterfaceItem.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PgrammarSourceInterfaceItem.num_local_attrs];
	/**
	 * One entry for the one child, matching the single entries in childNames and childTypes.
	 */
	public static final int[] childInhContextTypeVars = new int[]{ -1 };
	public static final int[] localInhContextTypeVars = new int[PgrammarSourceInterfaceItem.num_local_attrs];
	/**
	 * Holds either a not-yet-evaluated value or, once getChild_val has run, the StringCatter
	 * itself.
	 */
	private Object val;
	/**
	 * The origin argument is not stored; only isUniqueInvocation reaches the superclass.
	 */
	public PgrammarSourceInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object val) {
		super(isUniqueInvocation);
		this.val = val;
	}
	public PgrammarSourceInterfaceItem(final NOriginInfo origin, final Object val) {
		this(origin, false, val);
	}
	public PgrammarSourceInterfaceItem(final boolean isUniqueInvocation, final Object val) {
		this(null, isUniqueInvocation, val);
	}
	public PgrammarSourceInterfaceItem(final Object val) {
		this(null, val);
	}
	/**
	 * Demands this node's <i>val</i> child.
	 * 
	 * @return The demanded <i>val</i> child.
	 */
	public final StringCatter getChild_val() {
		// Util.demand forces a lazy value, and writing the result back into val means later calls
		// and getChildLazy see the forced string without evaluating again; a non-string value
		// fails the cast with ClassCastException.
		StringCatter result = (StringCatter)Util.demand(this.val);
		this.val = result;
		return result;
	}
	
	@Override
	public boolean isChildDecorable(final int i) {
		// The string child is never decorable, so both branches return false.
		switch (i) {
			case i_val: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int i) {
		switch (i) {
			// Index 0 forces the child; any other index yields null rather than throwing.
			case i_val: return this.getChild_val();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			// Unlike getChild, returns val as stored, which may still be unevaluated.
			case i_val: return this.val;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index yields null.
		switch (i) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return PgrammarSourceInterfaceItem.synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PgrammarSourceInterfaceItem.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PgrammarSourceInterfaceItem.childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Returns this same instance as the undecorated form.
		return this;
	}
	@Override
	public boolean hasForward() {
		// Always false, so a pattern match over this node stops here instead of following a
		// forward.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reachable only if a caller ignores hasForward.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:util:grammarSourceInterfaceItem erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PgrammarSourceInterfaceItem.forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return PgrammarSourceInterfaceItem.localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return PgrammarSourceInterfaceItem.localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return PgrammarSourceInterfaceItem.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return PgrammarSourceInterfaceItem.localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return PgrammarSourceInterfaceItem.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PgrammarSourceInterfaceItem.occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:driver:util:grammarSourceInterfaceItem";
	}
	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
	}
	static void initProductionAttributeDefinitions() {
		// isEqual compares this item with the item supplied through the inherited compareTo
		// attribute; the nested thunks are evaluated at once, so the comparison runs when the
		// attribute is demanded.
		PgrammarSourceInterfaceItem.synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<java.lang.Boolean>() {
					@SuppressWarnings("unchecked")
					public final java.lang.Boolean eval() {
						// compareTo is read lazily, only when the match below starts.
						final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode)context.inherited(Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
							}
						});
						// Result when compareTo, and every node it forwards to, is some other
						// production: the comparison then yields false.
						final Thunk<java.lang.Boolean> matchFail = new Thunk<>(new common.Thunk.Evaluable<java.lang.Boolean>() {
							@SuppressWarnings("unchecked")
							public final java.lang.Boolean eval() {
								return (java.lang.Boolean)new Thunk(new common.Thunk.Evaluable<java.lang.Boolean>() {
									@SuppressWarnings("unchecked")
									public final java.lang.Boolean eval() {
										final Thunk<java.lang.Boolean> error_thunk = new Thunk(new common.Thunk.Evaluable<java.lang.Boolean>() {
											@SuppressWarnings("unchecked")
											public final java.lang.Boolean eval() {
												return (java.lang.Boolean)common.Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:290:2\012")));
											}
										});
										return false;
									}
								}).eval();
							}
						});
						return new PatternLazy<DecoratedNode, java.lang.Boolean>() {
							@Override
							public final java.lang.Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								// Try the node itself, then each node it forwards to
								while (true) {
									final DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									// Matches on the runtime class of the node, so two items of
									// this production compare by their strings alone.
									if (scrutineeNode instanceof PgrammarSourceInterfaceItem) {
										final Thunk<StringCatter> pvVal = new Thunk<>(new common.Thunk.Evaluable<StringCatter>() {
											@SuppressWarnings("unchecked")
											public final StringCatter eval() {
												// The other item's string child, taken as is without
												// decorating it.
												return (StringCatter)scrutinee.childAsIs(0);
											}
										});
										return (java.lang.Boolean)new Thunk(new common.Thunk.Evaluable<java.lang.Boolean>() {
											@SuppressWarnings("unchecked")
											public final java.lang.Boolean eval() {
												Thunk<Object> tmpArg0 = new Thunk(new common.Thunk.Evaluable<Object>() {
													@SuppressWarnings("unchecked")
													public final Object eval() {
														// Compares this node's val child, still in lazy
														// form, with the other item's val using the String
														// Eq instance.
														return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{
															context.childAsIsLazy(0),
															new Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
																@SuppressWarnings("unchecked")
																public final StringCatter eval() {
																	return (StringCatter)pvVal.eval();
																}
															})
														}, null);
													}
												});
												// Conjoining with true leaves the string comparison
												// unchanged: values "a" and "a" give true && true =
												// true, while "a" and "b" give false && true =
												// false.
												Object[] tmpArgs = new Object[]{
													tmpArg0,
													true
												};
												return (Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), tmpArgs, null);
											}
										}).eval();
									}
									// A non-matching node that forwards is retried as its forward
									// target; one with no forward ends the search with the failure
									// result.
									if (!scrutineeIter.getNode().hasForward()) {
										return (Boolean)matchFail.eval();
									}
									scrutineeIter = scrutineeIter.forward();
								}
							}
						}.eval(context, (DecoratedNode)matchExpr.eval());
					}
				}).eval();
			}
			@Override
			public final NLocation getSourceLocation() {
				// Source span of the isEqual equation, reported with errors from it.
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/util/RootSpec.sv", 290, 2, 290, 20, 12374, 12392);
			}
		};
		// The collection attribute object is created only when the slot is empty; if one is
		// already there it is kept and only its base is set below.
		if (PgrammarSourceInterfaceItem.synthesizedAttributes[Init.silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItem] == null) {
			PgrammarSourceInterfaceItem.synthesizedAttributes[Init.silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItem] = new CAmaybeGrammarSource(Init.silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItem);
		}
		((CollectionAttribute)PgrammarSourceInterfaceItem.synthesizedAttributes[Init.silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItem]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base value is just the val child, passed in its lazy form rather than
				// demanded here.
				return new Pjust(false, context.childAsIsLazy(0));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/util/RootSpec.sv", 291, 28, 291, 37, 12421, 12430);
			}
		});
	}
	/**
	 * Shared instance used for runtime reflection; getProdleton returns it.
	 */
	public static final RTTIManager.Prodleton<PgrammarSourceInterfaceItem> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PgrammarSourceInterfaceItem> {
		@Override
		public PgrammarSourceInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
			// A requested type that does not unify with InterfaceItem is rejected before any child
			// is looked at.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:grammarSourceInterfaceItem AST.");
			}
			// Exactly one child AST is accepted; two children, for example, give "expected 1
			// child(ren), but got 2.".
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:grammarSourceInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[]{
			};
			// The expected list is empty, so any annotation at all is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:grammarSourceInterfaceItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object val = null;
			try {
				// The single child is rebuilt as a String, passing the same rules through.
				val = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// Wraps the failure with the production name, child name, child count 1 and index
				// 0, so the trace shows which child failed.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:grammarSourceInterfaceItem", "val", 1, 0, e);
			}
			return new PgrammarSourceInterfaceItem(val);
		}
	
		@Override
		public PgrammarSourceInterfaceItem constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			// Takes the first child by position; annos are ignored because the production declares
			// none.
			Object val=children[counter]; counter++;
			counter = 0;
			return new PgrammarSourceInterfaceItem(val);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:driver:util:grammarSourceInterfaceItem";
		}
		@Override
		public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
			return NInterfaceItem.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::InterfaceItem ::= val::String ";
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
			return PgrammarSourceInterfaceItem.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PgrammarSourceInterfaceItem.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PgrammarSourceInterfaceItem.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PgrammarSourceInterfaceItem.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PgrammarSourceInterfaceItem> getProdleton() {
		return PgrammarSourceInterfaceItem.prodleton;
	}
	/**
	 * Callable form of the production; its type below reads String -> InterfaceItem.
	 */
	public static final NodeFactory<NInterfaceItem> factory = new Factory();
	public static final class Factory extends NodeFactory<NInterfaceItem> {
		@Override
		public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only children[0] is used; originCtx and annotations are dropped, so the node gets a
			// null origin.
			return new PgrammarSourceInterfaceItem(children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:driver:util:grammarSourceInterfaceItem";
		}
	}
}
