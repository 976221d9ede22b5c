/*
 * Decides whether a Type counts as decorable in an Env, as a Silver function built on a
 * FunctionNode whose two children are the type (child 0) and the environment (child 1). invoke
 * builds a node, decorates it and matches on the decorated type child. Skolem and variable types
 * are decorable when searching the environment's occurs tree under the type's name gives a
 * non-empty result. Any other type is first followed through its forwards and then answered by
 * isNonterminal && !isData. Only the type child is decorated, so the environment is read through
 * childAsIs, and Factory exposes invoke through the generic NodeFactory interface.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.PvarType;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Perror;
import silver.core.Pnull;

public final class PisDecorable extends FunctionNode {
	/**
	 * Child indexes used by getChild, getChildLazy and context.childDecorated; they must match the
	 * constructor's argument order, with t first and e second.
	 */
	public static final int i_t = 0;
	public static final int i_e = 1;
	/**
	 * The local attribute count comes from the grammar's Init, and every per-local array below is
	 * sized by it and indexed by the same local number.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_isDecorable;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child; the static block allocates only row 0, because only the Type child is
	 * decorable, so row 1 stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by Type's inherited-attribute count so that the decorated t child has one slot per
		// inherited attribute of Type; the entries are left null here.
		childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
	};
	/**
	 * Each child field first holds whatever the caller passed, which may be a lazy value, and the
	 * typed getter replaces it with the demanded value on first access.
	 */
	private Object child_t;
	private Object child_e;
	public PisDecorable(final Object c_t, final Object c_e) {
		super();
		this.child_t = c_t;
		this.child_e = c_e;
	}
	public final NType getChild_t() {
		// Util.demand forces the value if it is lazy, and writing it back lets later calls skip
		// that work; getChildLazy returns whichever form is stored at the time.
		NType undecorated = (NType)Util.demand(this.child_t);
		this.child_t = undecorated;
		return undecorated;
	}
	public final NEnv getChild_e() {
		NEnv undecorated = (NEnv)Util.demand(this.child_e);
		this.child_e = undecorated;
		return undecorated;
	}
	/**
	 * Child 0, the Type, is decorated when the node is decorated; the Env and any out-of-range
	 * index are not, which is why the match body reads e with childAsIs instead of childDecorated.
	 */
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return true;
			case 1: return false;
			default: return false;
		}
	}
	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_t();
			case 1: return this.getChild_e();
			default: return null;
		}
	}
	/**
	 * Returns the stored object without forcing it, so before getChild runs this can still be the
	 * lazy value given to the constructor.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_t;
			case 1: return this.child_e;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	public Lazy[] getLocalInheritedAttributes(final int iGram) { return localInheritedAttributes[iGram]; }
	public Lazy[] getChildInheritedAttributes(final int iGram) { return childInheritedAttributes[iGram]; }
	public boolean isLocalDecorable(final int iGram) { return localDecorable[iGram]; }
	public Lazy getLocal(final int iGram) { return localAttributes[iGram]; }
	public Lazy getLocalDecSite(final int iGram) { return localDecSites[iGram]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:env:isDecorable"; }
	/**
	 * Builds and decorates a fresh node on each call with the caller's origin context. Every Thunk
	 * wrapper below is created and evaluated at once, so the Boolean is fully computed before
	 * invoke returns.
	 */
	public static Boolean invoke(final OriginContext originCtx, final Object c_t, final Object c_e) {
		try {
			final DecoratedNode context = new PisDecorable(c_t, c_e).decorate(originCtx);
			return ((Thunk<Boolean>)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
				public final Boolean eval() {
					// Case expression
					Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
						public final DecoratedNode eval() {
							// The scrutinee is the decorated Type child, so the cases can read its
							// synthesized attributes such as typeName, isNonterminal and isData.
							DecoratedNode dt = context.childDecorated(i_t); // defined in silver:compiler:definition:env:isDecorable
							return dt;
						}
					});
					return ((Thunk<Boolean>)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
						public final Boolean eval() {
							// Fallback case: t.isNonterminal && !t.isData
							final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
								public final Boolean eval() {
									new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
										public final Boolean eval() {
											return Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:env:Env.sv:190:4\n")));
										}
									});
									return (Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[]{context.childDecoratedSynthesizedLazy(i_t, silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object[]{context.childDecoratedSynthesizedLazy(i_t, silver.compiler.definition.type.Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type)}, null);
										}
									})}, null);
								}
							});
							return new PatternLazy<DecoratedNode, Boolean>() {
								public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
									// Loops so that a forwarding type is re-examined after each
									// forward; for example, a type that forwards to a variable
									// type lands in the PvarType case on the second pass instead
									// of the fallback.
									while (true) {
										final DecoratedNode scrutinee = scrutineeIter;
										// Cases
										Node scrutineeNode = scrutinee.getNode();
										// Skolem types are decided by the occurs tree:
										// searchEnvTree looks up this type's typeName in
										// e.occursTree, and the result is true when Pnull reports
										// that search result as non-empty.
										if (scrutineeNode instanceof PskolemType) {
											new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
												public final NTyVar eval() {
													return (NTyVar)scrutinee.childAsIs(0);
												}
											});
											return ((Thunk<Boolean>)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
												public final Boolean eval() {
													new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
														public final Boolean eval() {
															return matchFail.eval();
														}
													});
													// !null(searchEnvTree(t.typeName, e.occursTree))
													return (Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
														public final Object eval() {
															return Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																public final Object eval() {
																	return PsearchEnvTree.invoke(originCtx, context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			return ((NEnv)context.childAsIs(i_e)).synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env);
																		}
																	}));
																}
															}));
														}
													})}, null);
												}
											}))).eval();
										}
										// Variable types use the same occurs-tree test as skolem
										// types, so both are decorable only when the environment's
										// occurs tree has entries under their type name.
										if (scrutineeNode instanceof PvarType) {
											new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
												public final NTyVar eval() {
													return (NTyVar)scrutinee.childAsIs(0);
												}
											});
											return ((Thunk<Boolean>)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
												public final Boolean eval() {
													new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
														public final Boolean eval() {
															return matchFail.eval();
														}
													});
													// !null(searchEnvTree(t.typeName, e.occursTree))
													return (Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
														public final Object eval() {
															return Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																public final Object eval() {
																	return PsearchEnvTree.invoke(originCtx, context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			return ((NEnv)context.childAsIs(i_e)).synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env);
																		}
																	}));
																}
															}));
														}
													})}, null);
												}
											}))).eval();
										}
										// Check if we should forward
										if (scrutineeIter.getNode().hasForward()) {
											// Reached only when the current node is neither skolem
											// nor variable; following the forward lets a type that
											// forwards to one of those still match its case.
											scrutineeIter = scrutineeIter.forward();
											continue;
										}
										// No case matched and nothing is left to forward to, so
										// the answer is matchFail's isNonterminal && !isData.
										Boolean ret = (matchFail.eval());
										return ret;
									}
								}
							}.eval(context, (DecoratedNode)(matchExpr.eval()));
						}
					}))).eval();
				}
			}))).eval();
		} catch (final Throwable t) {
			// Any failure during evaluation, including one raised while demanding a lazy child, is
			// rethrown wrapped with this function's name for tracing.
			throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:definition:env:isDecorable", t);
		}
	}
	public static final NodeFactory<Boolean> factory = new Factory();
	/**
	 * Adapter for generic callers: children[0] is the Type and children[1] the Env, passed to
	 * invoke as given (possibly still lazy), and namedNotApplicable is ignored.
	 */
	public static final class Factory extends NodeFactory<Boolean> {
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PisDecorable.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * Curried type representation: a two-argument function applied to Type, then Env, giving
		 * Boolean.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("Boolean")); }
		public final String toString() { return "silver:compiler:definition:env:isDecorable"; }
	}
}
