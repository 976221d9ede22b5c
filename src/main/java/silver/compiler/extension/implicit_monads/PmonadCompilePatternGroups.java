/*
 * Builds the expression that compiles a list of rule groups for monadic pattern matching. It does
 * this through a lazily evaluated function node with five children: the matched expressions, the
 * rule groups, a fallback expression, a return type and an environment. invoke wraps the arguments
 * in a node and decorates it. It then picks the fallback child or one of the locals currentVarCase
 * and currentConCase, depending on whether the local firstPatt reports patternIsVariable. The
 * static tables describe children and locals to the decoration machinery, which reads them by
 * index or key through the overridden accessors. Any failure is rethrown inside a TraceException
 * that names the function.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.type.NType;
import silver.core.Perror;

public final class PmonadCompilePatternGroups extends FunctionNode {

	/**
	 * Child indices; they fix the order of the constructor arguments, of the Factory's children
	 * array and of every switch below.
	 */
	public final static int i_matchEs = 0;
	public final static int i_ruleGroups = 1;
	public final static int i_finalFail = 2;
	public final static int i_retType = 3;
	public final static int i_env = 4;

	/**
	 * Count of local attributes, taken from Init; it sizes every per-local table below, so every
	 * local key must lie in 0 to num_local_attrs - 1.
	 */
	public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_monadCompilePatternGroups;
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * One slot per child; only the decorable children, finalFail (2) and retType (3), get arrays
	 * sized to their nonterminal's inherited attribute count, and the other slots stay null.
	 */
	public static final Lazy childInheritedAttributes[][] = new Lazy[5][];
	static {
		childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NType.num_inh_attrs];
	};
	public final static boolean localDecorable[] = new boolean[num_local_attrs];
	public final static Lazy localAttributes[] = new Lazy[num_local_attrs];
	public final static Lazy localDecSites[] = new Lazy[num_local_attrs];
	public final static Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];

	public static final int childInhContextTypeVars[] = {-1, -1, -1, -1, -1};
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];

	/**
	 * Each child field first holds whatever was passed in, which may be an unevaluated thunk, and
	 * its getter overwrites it with the forced value.
	 */
	private Object child_matchEs;
	private Object child_ruleGroups;
	private Object child_finalFail;
	private Object child_retType;
	private Object child_env;

	public static final NodeFactory<NExpr> factory = new Factory();

	public PmonadCompilePatternGroups(final Object c_matchEs, final Object c_ruleGroups, final Object c_finalFail, final Object c_retType, final Object c_env) {
		super();
		this.child_matchEs = c_matchEs;
		this.child_ruleGroups = c_ruleGroups;
		this.child_finalFail = c_finalFail;
		this.child_retType = c_retType;
		this.child_env = c_env;
	}

	/**
	 * Forces the child with Util.demand and stores the result back, so later calls skip
	 * re-evaluation; the other four getters work the same way.
	 */
	public final ConsCell getChild_matchEs() {
		ConsCell result = (ConsCell) common.Util.demand(this.child_matchEs);
		this.child_matchEs = result;
		return result;
	}

	public final ConsCell getChild_ruleGroups() {
		ConsCell result = (ConsCell) common.Util.demand(this.child_ruleGroups);
		this.child_ruleGroups = result;
		return result;
	}

	public final NExpr getChild_finalFail() {
		NExpr result = (NExpr) common.Util.demand(this.child_finalFail);
		this.child_finalFail = result;
		return result;
	}

	public final NType getChild_retType() {
		NType result = (NType) common.Util.demand(this.child_retType);
		this.child_retType = result;
		return result;
	}

	public final NEnv getChild_env() {
		NEnv result = (NEnv) common.Util.demand(this.child_env);
		this.child_env = result;
		return result;
	}

	/**
	 * Only the Expr and Type children are decorable; the two lists and the environment pass
	 * through as plain values, matching which slots of childInheritedAttributes were allocated.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_matchEs:
			return false;
		case i_ruleGroups:
			return false;
		case i_finalFail:
			return true;
		case i_retType:
			return true;
		case i_env:
			return false;
		default:
			return false;
		}
	}

	/**
	 * Forces and caches the child through its getter; an index outside 0 to 4 yields null.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_matchEs:
			return this.getChild_matchEs();
		case i_ruleGroups:
			return this.getChild_ruleGroups();
		case i_finalFail:
			return this.getChild_finalFail();
		case i_retType:
			return this.getChild_retType();
		case i_env:
			return this.getChild_env();
		default:
			return null;
		}
	}

	/**
	 * Returns the stored child without forcing it, so it may still be a thunk if getChild has not
	 * yet been called for that index.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_matchEs:
			return this.child_matchEs;
		case i_ruleGroups:
			return this.child_ruleGroups;
		case i_finalFail:
			return this.child_finalFail;
		case i_retType:
			return this.child_retType;
		case i_env:
			return this.child_env;
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

	/**
	 * These accessors index the static tables directly, so an out-of-range key throws
	 * ArrayIndexOutOfBoundsException rather than returning null.
	 */
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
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
		return "silver:compiler:extension:implicit_monads:monadCompilePatternGroups";
	}

	/**
	 * Evaluation is demand-driven: the decorated node is built first, and the rule groups are read
	 * from it as child 1 only when the match runs.
	 */
	public static NExpr invoke(final OriginContext originCtx, final Object c_matchEs, final Object c_ruleGroups, final Object c_finalFail, final Object c_retType, final Object c_env) {
		try {
			final DecoratedNode context = new PmonadCompilePatternGroups(c_matchEs, c_ruleGroups, c_finalFail, c_retType, c_env).decorate(originCtx);
			// Empty rule groups yield finalFail; otherwise the first pattern picks the variable or constructor case.
			return (NExpr) new Thunk<>(new Thunk.Evaluable<NExpr>() {
				@Override
				public final NExpr eval() {
					final Thunk<ConsCell> matchExpr = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
						@Override
						public final ConsCell eval() {
							// childAsIs returns child 1 as stored, without decorating it, which
							// fits a list child marked non-decorable.
							return (ConsCell) context.childAsIs(1);
						}
					});
					return (NExpr) new Thunk<>(new Thunk.Evaluable<NExpr>() {
						@Override
						public final NExpr eval() {
							final Thunk<NExpr> matchFail = new Thunk<>(new Thunk.Evaluable<NExpr>() {
								@Override
								public final NExpr eval() {
									// Fallback result that raises an error through Perror, with
									// text naming the source position of this match.
									return (NExpr) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:Case.sv:314:5\n")));
								}
							});
							return new PatternLazy<ConsCell, NExpr>() {
								@Override
								public final NExpr eval(final DecoratedNode context, final ConsCell scrutineeIter) {
									final ConsCell scrutinee = scrutineeIter;
									// A non-empty group list always returns from this branch, so
									// the nil test below is reached only for an empty list.
									if (!scrutineeIter.nil()) {
										new Thunk<>(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												return (ConsCell) scrutinee.head();
											}
										});
										new Thunk<>(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												return scrutinee.tail();
											}
										});
										return (NExpr) new Thunk<>(new Thunk.Evaluable<NExpr>() {
											@Override
											public final NExpr eval() {
												final Thunk<NExpr> consMatchFail = new Thunk<>(new Thunk.Evaluable<NExpr>() {
													@Override
													public final NExpr eval() {
														return (NExpr) matchFail.eval();
													}
												});
												return (NExpr) new Thunk<>(new Thunk.Evaluable<NExpr>() {
													@Override
													public final NExpr eval() {
														new Thunk<>(new Thunk.Evaluable<NExpr>() {
															@Override
															public final NExpr eval() {
																return (NExpr) consMatchFail.eval();
															}
														});
														// firstPatt is a decorated local, and its
														// patternIsVariable synthesized attribute picks the
														// branch. Both branches take a decorated local and
														// undecorate it, so the caller gets a plain Expr
														// tree.
														return ((Boolean) ((DecoratedNode) context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_283_8_firstPatt__ON__silver_compiler_extension_implicit_monads_monadCompilePatternGroups))
																.synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern))
																.booleanValue()
																? (NExpr) context.localDecorated(Init.silver_compiler_extension_implicit_monads_Case_sv_309_8_currentVarCase__ON__silver_compiler_extension_implicit_monads_monadCompilePatternGroups).undecorate()
																: (NExpr) context.localDecorated(Init.silver_compiler_extension_implicit_monads_Case_sv_299_8_currentConCase__ON__silver_compiler_extension_implicit_monads_monadCompilePatternGroups).undecorate();
													}
												}).eval();
											}
										}).eval();
									}
									if (scrutinee.nil()) {
										// finalFail is child 2; it is decorated through this
										// node's context and then undecorated before being
										// returned.
										return (NExpr) context.childDecorated(2).undecorate();
									}
									return (NExpr) matchFail.eval();
								}
							}.eval(context, (ConsCell) matchExpr.eval());
						}
					}).eval();
				}
			}).eval();
		} catch(Throwable e) {
			// Any Throwable, including errors raised through Perror, is wrapped so the trace names
			// this function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadCompilePatternGroups", e);
		}
	}

	/**
	 * Builds the function from a positional children array; annotations are ignored.
	 */
	public static final class Factory extends NodeFactory<NExpr> {

		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children must hold at least five entries, in the order of the i_ constants.
			return PmonadCompilePatternGroups.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type [Expr] -> [[AbstractMatchRule]] -> Expr -> Type -> Env ->
			// Expr. It applies the five-argument function constructor to each argument type in
			// turn and then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:monadCompilePatternGroups";
		}
	}

}
