/*
 * Decides whether any expression in a list is used monadically. Each expression is decorated with
 * the given environment, substitution, frame, grammar name, compiled grammars, config, flow
 * environment, expected monad and root flag, and its mtyperep attribute is read. PmonadsMatch then
 * compares that type with the expected monad under the substitution. The first component of that
 * comparison is combined, through the Boolean HeytingAlgebra disj member, with a recursive call on
 * the list's tail, and an empty list yields false. Every step is wrapped in Thunk objects, and the
 * nested Factory exposes the same function through a positional children array.
 */
package silver.compiler.extension.implicit_monads;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;

import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NLocation;
import silver.core.Perror;
import silver.core.Ploc;

public final class PmonadicallyUsedExpr {
	/**
	 * Arguments are raw values or thunks, and each is read through Util.demand or a thunk's eval.
	 * For example, for [e1, e2] where only e2's type matches the expected monad, the result is
	 * disj(false, disj(true, false)), which is true.
	 */
	public static Boolean invoke(final OriginContext originCtx, final Object elst, final Object env, final Object sub, final Object f, final Object gn, final Object cg, final Object c, final Object fe, final Object em, final Object iR) {
		// The top-level singleton node serves as the parent context when each head expression is
		// decorated below.
		final DecoratedNode context = TopNode.singleton;
		try {
			// The list is forced only when the pattern matcher below runs, not when this thunk is
			// built.
			return new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { public final Boolean eval() { final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
				return (ConsCell)Util.demand(elst);
			}});
				return new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { public final Boolean eval() { final Thunk<Boolean> matchFail = new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				// Only evaluating this thunk raises the pattern-match error through Perror;
				// building it does not.
				return (Boolean)Util.uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:Case.sv:139:2\n")));
			}});
				// Matches the scrutinee against cons and nil: a non-empty list returns from inside
				// the first branch, and an empty list reaches the false return further down.
				return new common.PatternLazy<ConsCell, Boolean>() { public final Boolean eval(DecoratedNode context, ConsCell scrutineeIter) {
					ConsCell scrutinee = scrutineeIter;
					if (!scrutineeIter.nil()) {
						// Head and tail are each bound lazily, so the tail is not touched unless
						// the recursive call is demanded.
						final Thunk<silver.compiler.definition.core.NExpr> e = new Thunk<silver.compiler.definition.core.NExpr>( new Thunk.Evaluable<silver.compiler.definition.core.NExpr>() { public final silver.compiler.definition.core.NExpr eval() {
							return (silver.compiler.definition.core.NExpr)scrutinee.head();
						}});
						final Thunk<ConsCell> etl = new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
							return scrutinee.tail();
						}});
						// Failure inside this branch is routed to the outer failure thunk.
						return new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { public final Boolean eval() { final Thunk<Boolean> innerMatchFail = new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
							return (Boolean)matchFail.eval();
						}});
							return new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { public final Boolean eval() { new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
								return (Boolean)innerMatchFail.eval();
							}});
								// Renames the tail thunk for the recursive call; it evaluates to
								// the same cell etl yields.
								return new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { public final Boolean eval() { final Thunk<ConsCell> tail = new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
									return (ConsCell)etl.eval();
								}});
									// Binds the head expression under a second name; evaluating it
									// forces the head only once through the shared thunk.
									return new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { public final Boolean eval() { final Thunk<silver.compiler.definition.core.NExpr> expr = new Thunk<silver.compiler.definition.core.NExpr>( new Thunk.Evaluable<silver.compiler.definition.core.NExpr>() { public final silver.compiler.definition.core.NExpr eval() {
										return (silver.compiler.definition.core.NExpr)e.eval();
									}});
										// The expression's monad-aware type is computed lazily
										// from a fresh decoration of the head.
										return new Thunk<Boolean>( new Thunk.Evaluable<Boolean>() { public final Boolean eval() { final Thunk<silver.compiler.definition.type.NType> etyp = new Thunk<silver.compiler.definition.type.NType>( new Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
											// The int array lists twelve inherited-attribute
											// indices, and the Lazy array gives one value for
											// each, in the same order. Each Lazy ignores its node
											// context and returns the matching captured argument.
											// The sub argument is supplied three times: for
											// mDownSubst, downSubst and finalSubst.
											return (silver.compiler.definition.type.NType)originCtx.attrAccessCopy((silver.compiler.definition.type.NType)((silver.compiler.definition.core.NExpr)expr.eval()).decorate(context, Util.populateInh(silver.compiler.definition.core.NExpr.num_inh_attrs, new int[] { silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr, Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr, Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr }, new Lazy[] { new Lazy() { public Object eval(final DecoratedNode context) {
												// The local originCtx shadows the outer one but is
												// not used when returning env.
												final OriginContext originCtx = context.originCtx;
												return Util.demand(env);
											} public NLocation getSourceLocation(){ return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",142,42,142,45,6985,6988);}}
, new Lazy() { public Object eval(final DecoratedNode context) {
												final OriginContext originCtx = context.originCtx;
												return Util.demand(sub);
											} public NLocation getSourceLocation(){ return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",142,58,142,61,7001,7004);}}
, new Lazy() { public Object eval(final DecoratedNode context) {
												final OriginContext originCtx = context.originCtx;
												return Util.demand(f);
											} public NLocation getSourceLocation(){ return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",142,69,142,70,7012,7013);}}
, new Lazy() { public Object eval(final DecoratedNode context) {
												final OriginContext originCtx = context.originCtx;
												return Util.demand(gn);
											} public NLocation getSourceLocation(){ return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",142,84,142,86,7027,7029);}}
, new Lazy() { public Object eval(final DecoratedNode context) {
												final OriginContext originCtx = context.originCtx;
												// The downSubst slot receives the same substitution
												// as mDownSubst.
												return Util.demand(sub);
											} public NLocation getSourceLocation(){ return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",143,48,143,51,7079,7082);}}
, new Lazy() { public Object eval(final DecoratedNode context) {
												final OriginContext originCtx = context.originCtx;
												// The finalSubst slot also receives sub, so all
												// three substitution attributes agree for this
												// decoration.
												return Util.demand(sub);
											} public NLocation getSourceLocation(){ return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",143,64,143,67,7095,7098);}}
, new Lazy() { public Object eval(final DecoratedNode context) {
												final OriginContext originCtx = context.originCtx;
												return Util.demand(cg);
											} public NLocation getSourceLocation(){ return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",144,55,144,57,7155,7157);}}
, new Lazy() { public Object eval(final DecoratedNode context) {
												final OriginContext originCtx = context.originCtx;
												return Util.demand(c);
											} public NLocation getSourceLocation(){ return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",144,66,144,67,7166,7167);}}
, new Lazy() { public Object eval(final DecoratedNode context) {
												final OriginContext originCtx = context.originCtx;
												// The alwaysDecorated flow attribute is fixed to
												// false here instead of being taken from a
												// parameter.
												return false;
											} public NLocation getSourceLocation(){ return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",144,87,144,92,7187,7192);}}
, new Lazy() { public Object eval(final DecoratedNode context) {
												final OriginContext originCtx = context.originCtx;
												return Util.demand(fe);
											} public NLocation getSourceLocation(){ return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",144,102,144,104,7202,7204);}}
, new Lazy() { public Object eval(final DecoratedNode context) {
												final OriginContext originCtx = context.originCtx;
												return Util.demand(em);
											} public NLocation getSourceLocation(){ return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",145,52,145,54,7258,7260);}}
, new Lazy() { public Object eval(final DecoratedNode context) {
												final OriginContext originCtx = context.originCtx;
												return Util.demand(iR);
											} public NLocation getSourceLocation(){ return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",145,63,145,65,7269,7271);}}
}), (Lazy)null).synthesized(Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr));
										}});
											// The result is the disjunction of two thunks: the
											// head's match result and the result for the rest of
											// the list. The recursive call is passed unevaluated,
											// so it runs only when disj demands it.
											return (Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] { new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() { return ((NodeFactory<Object>)Util.uncheckedCast(silver.core.Init.global_fst.eval())).invoke(originCtx, new Object[] { new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
												// PmonadsMatch receives the head's mtyperep thunk,
												// the expected monad and the substitution. The core
												// fst function then takes the first component of its
												// result as the Boolean for this element.
												return PmonadsMatch.invoke(originCtx, etyp, em, sub);
											}}) }, null);
										}}), new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {
											// Recurses with the same environment arguments and
											// only the tail changed, so each element is decorated
											// under identical inherited attributes.
											return PmonadicallyUsedExpr.invoke(originCtx, tail, env, sub, f, gn, cg, c, fe, em, iR);
										}}) }, null);
										}}).eval();
									}}).eval();
								}}).eval();
							}}).eval();
						}}).eval();
					}
					// An empty list, either given directly or reached at the end of recursion,
					// contributes false.
					if (scrutinee.nil()) { return false; }
					return (Boolean)matchFail.eval();
				}}.eval(context, matchExpr.eval());
			}}).eval();
			}}).eval();
		} catch (Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadicallyUsedExpr", t); }
	}
	/**
	 * A shared factory instance lets callers invoke this function through the generic NodeFactory
	 * interface.
	 */
	public static final NodeFactory<Boolean> factory = new Factory();

	/**
	 * Adapts positional calls: the ten children map in order onto elst, env, sub, f, gn, cg, c,
	 * fe, em and iR.
	 */
	public static final class Factory extends NodeFactory<Boolean> {
		/**
		 * Named arguments are ignored, and the children array must hold at least ten entries or
		 * indexing fails.
		 */
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmonadicallyUsedExpr.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9]);
		}
		public final common.AppTypeRep getType() {
			// Builds the curried function type of ten arguments: a list of Expr, Env,
			// Substitution, BlockContext, String, a Map from String to decorated RootSpec,
			// decorated CmdArgs, FlowEnv, Type and Boolean, with a Boolean result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(10, new String[] { }), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:type:Substitution")), new common.BaseTypeRep("silver:compiler:definition:core:BlockContext")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("Boolean"));
		}
		/**
		 * Reports the fully qualified name, the same name used in the trace message when
		 * evaluation throws.
		 */
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:monadicallyUsedExpr";
		}
	}
}
