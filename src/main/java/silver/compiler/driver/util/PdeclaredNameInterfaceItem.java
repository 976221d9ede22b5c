/*
 * Represents a single string value as an InterfaceItem node and defines two synthesized attributes
 * for it. The constructors store the child unevaluated, and getChild_val forces it once and caches
 * it in the same field. The attribute definitions live in static tables shared by every instance.
 * initProductionAttributeDefinitions fills the isEqual and maybeDeclaredName slots, and it must
 * run before getSynthesized is asked for them, or those slots stay null. Prodleton rebuilds a node
 * from an AST after checking the result type, the child count and the annotations, and Factory
 * builds one from a positional child array.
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
 * The only per-instance state is the val child; everything else, including local and inherited
 * attribute tables, is static and shared by all nodes of this production.
 */
public final class PdeclaredNameInterfaceItem extends NInterfaceItem {
	public static final int i_val = 0;
	public static final String[] childNames = { "val" };
	public static final String[] childTypes = { null };
	/**
	 * Sizes each of the local-attribute arrays below, so an index into any of them must be below
	 * this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_declaredNameInterfaceItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceItem.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either a not-yet-forced value or, once getChild_val has run, the forced StringCatter
	 * that replaced it.
	 */
	private Object val;

	/**
	 * Only isUniqueInvocation reaches the superclass; the child is kept as given, without forcing.
	 */
	public PdeclaredNameInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object val) {
		super(isUniqueInvocation);

		this.val = val;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PdeclaredNameInterfaceItem(final NOriginInfo origin, final Object val) {
		this(origin, false, val);
	}

	public PdeclaredNameInterfaceItem(final boolean isUniqueInvocation, final Object val) {
		this(null, isUniqueInvocation, val);
	}

	public PdeclaredNameInterfaceItem(final Object val) {
		this(null, val);
	}

	/**
	 * Util.demand forces the stored value, and writing the result back means later calls and
	 * getChildLazy see the forced string without evaluating again; a non-string value fails the
	 * cast with ClassCastException.
	 */
	public final StringCatter getChild_val() {
		final StringCatter result = (StringCatter) Util.demand(val);
		val = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// The string child is never decorable; both branches return false.
		switch (index) {
			case 0: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_val();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw field, so the caller gets a thunk before getChild_val has run and the
		// forced string after it.
		switch (index) {
			case 0: return val;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * The index comes from Init; a slot not filled by initProductionAttributeDefinitions returns
	 * null.
	 */
	@Override
	public Lazy getSynthesized(int index) {
		return PdeclaredNameInterfaceItem.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return PdeclaredNameInterfaceItem.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return PdeclaredNameInterfaceItem.childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// With no decorated children to strip, the node itself is its undecorated form.
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so reaching this means a caller ignored that answer.
		throw new SilverInternalError("Production silver:compiler:driver:util:declaredNameInterfaceItem erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PdeclaredNameInterfaceItem.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int key) { 
		return PdeclaredNameInterfaceItem.localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return PdeclaredNameInterfaceItem.localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PdeclaredNameInterfaceItem.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return PdeclaredNameInterfaceItem.localDecSites[key];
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
		return "silver:compiler:driver:util:declaredNameInterfaceItem";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
	}

	static void initProductionAttributeDefinitions() {
		// isEqual decides whether the node passed in as the inherited compareTo attribute carries
		// the same string as this node.
		PdeclaredNameInterfaceItem.synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// memoization for lazy let variables, etc, introduced by match
				final Thunk<DecoratedNode> matchExpr =
					new Thunk<DecoratedNode>(
						new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
							}
						});

				return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
					public final Boolean eval() { // match

						// memoization for lazy let variables, etc introduced by pattern-matching
						final Thunk<Boolean> matchFail =
							new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
								public final Boolean eval() {
									return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
										public final Boolean eval() {
											// match fail:
											new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
												public final Boolean eval() {


										return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:304:2\n")));



											}
										});
											// The error thunk built just above is never evaluated,
											// so a failed match evaluates to false rather than
											// raising an error.
											return false;
										}
									}).eval();
								}
							});
						return new PatternLazy<DecoratedNode, Boolean>() {
							public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								// Each pass tests the current scrutinee; if it is not this
								// production, the loop moves to its forward and tries again,
								// ending once a match is found or no forward remains.
								while(true) {
									// Shift allows us to overwrite the scrutinee without losing the original scrutinee for future failures
									final DecoratedNode scrutinee = scrutineeIter;
									// switch (cases)
									final Object scrutineeNode = scrutinee.getNode();

									// Matching is by Java class, so only nodes built by this
									// production, or forwarding to one, reach the comparison.
									if (scrutineeNode instanceof PdeclaredNameInterfaceItem) { // match
										// memoization for lazy let variables, etc introduced by pattern-matching
										final Thunk<StringCatter> pvVal =
												new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
											public final StringCatter eval() {
											// accessor
										return (StringCatter) scrutinee.childAsIs(0);
									}});
										return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
											public final Boolean eval() { // match

												// match fail:
												new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														return matchFail.eval();
													}
												});
										return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {

												// memoization for lazy let variables, etc introduced by pattern-matching
												final Thunk<StringCatter> val =
														new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
													public final StringCatter eval() {
										return pvVal.eval();
									}});

										// Computes eq(this node's child, the other node's child)
										// conjoined with true, so the result is plain string
										// equality; for example "a" against "a" gives true and "a"
										// against "b" gives false.
										return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {

										return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(0), val}, null);
									}}), true}, null);
									} }).eval();
									} }).eval();
									}
										
									// Once a scrutinee with no forward has failed the class test,
									// the match falls back to matchFail, giving false.
									if (!scrutineeIter.getNode().hasForward()) return matchFail.eval();
									else
										// Shift allows us to overwrite the scrutinee without losing the original scrutinee for future failures
										scrutineeIter = scrutineeIter.forward();
								}
							}
						}.eval(context, matchExpr.eval());
					 } }).eval();
			}

			@Override
			public final NLocation getSourceLocation() {
				// Source position reported for this attribute definition.
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/util/RootSpec.sv", 304, 2, 304, 20, 12676, 12694);
			}
		};
		// The null check makes sure the collection attribute object is created only once in this
		// slot; setBase then installs this production's base value, which is a just of the child.
		if (PdeclaredNameInterfaceItem.synthesizedAttributes[Init.silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItem] == null) PdeclaredNameInterfaceItem.synthesizedAttributes[Init.silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItem] = new CAmaybeDeclaredName(Init.silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItem); ((CollectionAttribute)PdeclaredNameInterfaceItem.synthesizedAttributes[Init.silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItem]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Wraps the child lazily, so reading maybeDeclaredName does not force the string.
				return new Pjust(false, context.childAsIsLazy(0));
			}
			
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/util/RootSpec.sv", 305, 27, 305, 36, 12722, 12731);
			}
		});
}

	/**
	 * Single shared instance used for reflection, exposed through getProdleton.
	 */
	public static final RTTIManager.Prodleton<PdeclaredNameInterfaceItem> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PdeclaredNameInterfaceItem> {
		@Override
		public PdeclaredNameInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when assertions are enabled; otherwise mismatched arrays pass through
			// to the checks below.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
			// Unification can refine type variables inside resultType; if the two types cannot be
			// unified, the AST describes some other type and reify stops.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:declaredNameInterfaceItem AST.");
			}

			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:driver:util:declaredNameInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// This production takes no annotations, so any annotation name in the AST makes the
			// array comparison fail.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:driver:util:declaredNameInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object val = null;
			try {
				// The child must reify as a String; a failure is rethrown with the production
				// name, child name, child count and index so the trace shows which child broke.
				val = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:driver:util:declaredNameInterfaceItem", "val", 1, 0, e);
			}

			return new PdeclaredNameInterfaceItem(val);
		}

		@Override
		public PdeclaredNameInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Children are read by position, and annotations are not read.
			final Object val = children[counter];
			counter++;
			counter = 0;
			return new PdeclaredNameInterfaceItem(val);
		}

		@Override
		public String getName() {
			return "silver:compiler:driver:util:declaredNameInterfaceItem";
		}

		@Override
		public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
			return NInterfaceItem.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Signature text giving one String child named val.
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
			return PdeclaredNameInterfaceItem.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PdeclaredNameInterfaceItem.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PdeclaredNameInterfaceItem.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PdeclaredNameInterfaceItem.childInheritedAttributes;
		}

	}

	@Override
	public RTTIManager.Prodleton<PdeclaredNameInterfaceItem> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NInterfaceItem> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NInterfaceItem> {
		@Override
		public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object annotations[]) {
			// Passes the child unforced; originCtx and annotations are not read.
			return new PdeclaredNameInterfaceItem(children[0]);
		}
	
		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function type from String to InterfaceItem.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:driver:util:declaredNameInterfaceItem";
		}
	}

}
