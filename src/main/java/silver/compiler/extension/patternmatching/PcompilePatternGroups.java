/*
 * Builds the Expr that runs a sequence of pattern-rule groups, given the scrutinee expressions,
 * the list of rule groups, a fallback Expr, the result Type and an Env. The static invoke wraps
 * the five children in a node, decorates it, and then branches on whether the rule-group list is
 * empty. A non-empty list yields the node's bindFailName local attribute, and an empty list yields
 * the decorated finalFail child. The static tables describe, by index, which children and locals
 * are decorated and with which inherited attributes. Factory lets the same function be called
 * through a generic children array.
 */
package silver.compiler.extension.patternmatching;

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
import common.Thunk.Evaluable;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.type.NType;
import silver.core.Perror;

public final class PcompilePatternGroups extends FunctionNode {
	/**
	 * Child positions; these must match the order of the constructor arguments, getChild and the
	 * children array passed to Factory.invoke.
	 */
	public static final int i_matchEs = 0;
	public static final int i_ruleGroups = 1;
	public static final int i_finalFail = 2;
	public static final int i_retType = 3;
	public static final int i_env = 4;
	/**
	 * The local-attribute tables below are static and sized by this count, so every instance
	 * shares them and any local key must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_compilePatternGroups;
	public static final String[] occurs_local = new String[PcompilePatternGroups.num_local_attrs];
	/**
	 * Only finalFail (2) and retType (3) get inherited-attribute slots, which matches the two
	 * children that isChildDecorable reports as decorable; the other entries stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	static {
		childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NType.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[PcompilePatternGroups.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PcompilePatternGroups.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PcompilePatternGroups.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PcompilePatternGroups.num_local_attrs][];
	/**
	 * -1 for each of the five children, so no child takes its inherited context from a type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[PcompilePatternGroups.num_local_attrs];
	/**
	 * Each child field first holds whatever was passed in, possibly an unevaluated thunk, and is
	 * overwritten with the forced value by its getter.
	 */
	private Object child_matchEs;
	private Object child_ruleGroups;
	private Object child_finalFail;
	private Object child_retType;
	private Object child_env;
	public PcompilePatternGroups(final Object c_matchEs, final Object c_ruleGroups, final Object c_finalFail, final Object c_retType, final Object c_env) {
		super();
		this.child_matchEs = c_matchEs;
		this.child_ruleGroups = c_ruleGroups;
		this.child_finalFail = c_finalFail;
		this.child_retType = c_retType;
		this.child_env = c_env;
	}
	/**
	 * Forces the stored child and writes the result back into the field, so later calls and
	 * getChildLazy see the evaluated list instead of re-forcing the thunk.
	 */
	public final ConsCell getChild_matchEs() {
		ConsCell undecorated = (ConsCell) Util.demand(this.child_matchEs);
		this.child_matchEs = undecorated;
		return undecorated;
	}
	public final ConsCell getChild_ruleGroups() {
		ConsCell undecorated = (ConsCell) Util.demand(this.child_ruleGroups);
		this.child_ruleGroups = undecorated;
		return undecorated;
	}
	public final NExpr getChild_finalFail() {
		NExpr undecorated = (NExpr) Util.demand(this.child_finalFail);
		this.child_finalFail = undecorated;
		return undecorated;
	}
	public final NType getChild_retType() {
		NType undecorated = (NType) Util.demand(this.child_retType);
		this.child_retType = undecorated;
		return undecorated;
	}
	public final NEnv getChild_env() {
		NEnv undecorated = (NEnv) Util.demand(this.child_env);
		this.child_env = undecorated;
		return undecorated;
	}
	/**
	 * Only finalFail and retType are decorated as children; the lists and the Env are used as
	 * plain values.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				return false;
			case 1:
				return false;
			case 2:
				return true;
			case 3:
				return true;
			case 4:
				return false;
			default:
				return false;
		}
	}
	/**
	 * Indices outside 0..4 give null rather than an exception, and any in-range call forces that
	 * child.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0:
				return this.getChild_matchEs();
			case 1:
				return this.getChild_ruleGroups();
			case 2:
				return this.getChild_finalFail();
			case 3:
				return this.getChild_retType();
			case 4:
				return this.getChild_env();
			default:
				return null;
		}
	}
	/**
	 * Returns the field without forcing it, so the result may still be a thunk if the matching
	 * getter has not run yet.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return this.child_matchEs;
			case 1:
				return this.child_ruleGroups;
			case 2:
				return this.child_finalFail;
			case 3:
				return this.child_retType;
			case 4:
				return this.child_env;
			default:
				return null;
		}
	}
	/**
	 * No child has a separate decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 5;
	}
	/**
	 * Key-based lookups below read the shared static tables directly and do no bounds check of
	 * their own, so an out-of-range key throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PcompilePatternGroups.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PcompilePatternGroups.childInheritedAttributes[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return PcompilePatternGroups.localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return PcompilePatternGroups.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return PcompilePatternGroups.localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return PcompilePatternGroups.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PcompilePatternGroups.occurs_local[index];
	}
	public static final NodeFactory<NExpr> factory = new Factory();
	
	@Override
	public String getName() {
		return "silver:compiler:extension:patternmatching:compilePatternGroups";
	}
	/**
	 * Adapts a positional children array to invoke; children[0] through children[4] must follow
	 * the i_ index order, and the annotations are ignored.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		public Factory() { super(); }
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PcompilePatternGroups.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
		}
		/**
		 * Curried type of five arguments: list of Expr, list of lists of AbstractMatchRule, Expr,
		 * Type, Env, returning Expr.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new AppTypeRep(
									new FunctionTypeRep(
										5,
										new String[] {}
									),
									new AppTypeRep(
										new BaseTypeRep("[]"),
										new BaseTypeRep("silver:compiler:definition:core:Expr")
									)
								),
								new AppTypeRep(
									new BaseTypeRep("[]"),
									new AppTypeRep(
										new BaseTypeRep("[]"),
										new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")
									)
								)
							),
							new BaseTypeRep("silver:compiler:definition:core:Expr")
						),
						new BaseTypeRep("silver:compiler:definition:type:Type")
					),
					new BaseTypeRep("silver:compiler:definition:env:Env")
				),
				new BaseTypeRep("silver:compiler:definition:core:Expr")
			);
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:compilePatternGroups";
		}
		
	}
	/**
	 * Decorating happens before any evaluation, so child and local attribute lookups inside the
	 * thunks resolve against this one decorated node.
	 */
	public static NExpr invoke(OriginContext originCtx, Object c_matchEs, Object c_ruleGroups, Object c_finalFail, Object c_retType, Object c_env) {
		try {
			DecoratedNode context;
			context = new PcompilePatternGroups(c_matchEs, c_ruleGroups, c_finalFail, c_retType, c_env).decorate(originCtx);
			return new Thunk<NExpr>(new Evaluable<NExpr>() {
				@Override
				public final NExpr eval() {
					// The rule-group list is read as-is from the decorated node, so the match runs
					// on the raw list value.
					Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Evaluable<ConsCell>() {
						@Override
						public final ConsCell eval() {
							return (ConsCell) context.childAsIs(PcompilePatternGroups.i_ruleGroups);
						}
					});
					return new Thunk<NExpr>(new Evaluable<NExpr>() {
						@Override
						public final NExpr eval() {
							Thunk<NExpr> matchFail = new Thunk<NExpr>(new Evaluable<NExpr>() {
								@Override
								public final NExpr eval() {
									// Error value used only when neither the empty nor the
									// non-empty case applies; it is lazy, so it raises nothing
									// unless demanded.
									return (NExpr) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:388:5\n")));
								}
							});
							// Matches on the rule-group list: for example, [[r1],[r2]] takes the
							// non-empty branch, while [] reaches the nil check and returns
							// finalFail.
							return (NExpr) new PatternLazy<ConsCell, NExpr>() {
								@Override
								public final NExpr eval(final DecoratedNode context, final ConsCell scrutineeIter) {
									ConsCell scrutinee = scrutineeIter;
									if(!scrutineeIter.nil()) {
										Thunk<ConsCell> firstGroup = new Thunk<ConsCell>(new Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												return (ConsCell) scrutinee.head();
											}
										});
										Thunk<ConsCell> restGroups = new Thunk<ConsCell>(new Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												return (ConsCell) scrutinee.tail();
											}
										});
										return new Thunk<NExpr>(new Evaluable<NExpr>() {
											@Override
											public final NExpr eval() {
												Thunk<NExpr> matchFailNext = new Thunk<NExpr>(new Evaluable<NExpr>() {
													@Override
													public final NExpr eval() {
														return (NExpr) matchFail.eval();
													}
												});
												return new Thunk<NExpr>(new Evaluable<NExpr>() {
													@Override
													public final NExpr eval() {
														Thunk<NExpr> rule = new Thunk<NExpr>(new Evaluable<NExpr>() {
															@Override
															public final NExpr eval() {
																// Result for a non-empty list: the bindFailName
																// local is decorated on this node and then
																// undecorated back into a plain Expr.
																return (NExpr) context.localDecorated(Init.silver_compiler_extension_patternmatching_Case_sv_381_8_bindFailName__ON__silver_compiler_extension_patternmatching_compilePatternGroups).undecorate();
															}
														});
														return (NExpr) rule.eval();
													}
												}).eval();
											}
										}).eval();
									}
									// An empty group list means no rules remain, so the caller's
									// fallback expression becomes the result.
									if(scrutinee.nil()) {
										return (NExpr) context.childDecorated(PcompilePatternGroups.i_finalFail).undecorate();
									}
									return (NExpr) matchFail.eval();
								}
							}.eval(context, (ConsCell) matchExpr.eval());
						}
					}).eval();
				}
			}).eval();
		} catch (Throwable t) {
			// Any failure, including errors raised from inside the thunks, is wrapped so the trace
			// names this function.
			throw new TraceException("Error while evaluating function " + "silver:compiler:extension:patternmatching:compilePatternGroups", t);
		}
	}
}
