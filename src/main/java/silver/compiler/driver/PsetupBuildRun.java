/*
 * Builds the compiler's main build action: it runs the pre-build checks, then the build, then
 * checks that every requested grammar turned up. Each IO step is lifted into EitherT with RunError
 * as the error type, so the steps are chained with bind and a failure stops everything after it.
 * Pre-build errors, or requested grammars missing from the result, become a RunError with code 1
 * through throwRunError. When nothing fails, the action yields the decorated Compilation produced
 * by buildRun. The lazy Thunks delay each argument until the EitherT machinery asks for it.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Applicative_silver_core_EitherT_a0_a1;
import silver.core.Isilver_core_Apply_silver_core_EitherT_a0_a1;
import silver.core.Isilver_core_Bind_silver_core_EitherT_a0_a1;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Functor_silver_core_EitherT_a0_a1;
import silver.core.Isilver_core_Functor_silver_core_IO;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_MonadTrans_silver_core_EitherT_a0;
import silver.core.Isilver_core_Monad_silver_core_IO;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NEitherT;
import silver.core.PapplySecond;
import silver.core.Pimplode;
import silver.core.Pnull;
import silver.core.PremoveAll;
import silver.core.Pwhen_;

public final class PsetupBuildRun {
/**
 * svParser parses one source file into a ParseResult of Root, cmdArgs is a decorated CmdArgs node,
 * and buildEnv is a BuildEnv; all three are handed to buildRun unchanged. The result is an unrun
 * EitherT over IO, so nothing happens until the caller runs it.
 */
public static  NEitherT  invoke(final OriginContext originCtx, final Object svParser, final Object cmdArgs, final Object buildEnv) {
DecoratedNode context=TopNode.singleton;
try {
// Run the pre-build checks, then build, then verify that all requested grammars were found.
return (NEitherT)((NodeFactory)Util.uncheckedCast(new Isilver_core_Bind_silver_core_EitherT_a0_a1(new Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Lifting turns the plain IO result of checkPreBuild into a successful EitherT step, so its error
// list arrives as a value in the continuation below rather than as a failure.
return ((NodeFactory)Util.uncheckedCast(new Isilver_core_MonadTrans_silver_core_EitherT_a0().getMember_lift(new Isilver_core_Monad_silver_core_IO()))).invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return PcheckPreBuild.invoke(originCtx, buildEnv, new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// buildGrammars is read from the decorated cmdArgs only when checkPreBuild demands it, and is read
// again further down for buildRun and for the missing-grammar check.
return ((DecoratedNode)Util.demand(cmdArgs)).synthesized(Init.silver_compiler_driver_buildGrammars__ON__silver_util_cmdargs_CmdArgs);
}
}));
}
})}, null);
}
}), new NodeFactory<NEitherT>() {
@Override
public final  NEitherT  invoke(final OriginContext originCtx, final Object[] errors, final Object[] namedNotApplicable) {
// applySecond runs the when_ step first and keeps only the result of the build chain after it. If
// when_ fails with a RunError, the EitherT short-circuits and the build never starts.
return (NEitherT)Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_EitherT_a0_a1(new Isilver_core_Monad_silver_core_IO()), new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Abort if the pre-build checks reported any errors.
return Util.uncheckedCast(Pwhen_.invoke(originCtx, new Isilver_core_Applicative_silver_core_EitherT_a0_a1(new Isilver_core_Monad_silver_core_IO()), new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return Pnull.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return Util.demandIndex(errors, 0);
}
}));
}
})}, null);
}
}), new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Exit code 1 with every pre-build error joined by newlines; for example, ["e1","e2"] gives the
// message "e1\ne2" with no trailing newline.
return PthrowRunError.invoke(originCtx, 1, new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return Pimplode.invoke(originCtx, new StringCatter("\n"), new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return Util.demandIndex(errors, 0);
}
}));
}
}));
}
})));
}
}), new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// The second bind runs buildRun and feeds its Compilation to the grammar check below.
return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Bind_silver_core_EitherT_a0_a1(new Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return ((NodeFactory)Util.uncheckedCast(new Isilver_core_MonadTrans_silver_core_EitherT_a0().getMember_lift(new Isilver_core_Monad_silver_core_IO()))).invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// buildRun gets the same parser, arguments and environment as setupBuildRun, plus the lazily read
// buildGrammars list.
return PbuildRun.invoke(originCtx, svParser, cmdArgs, buildEnv, new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return ((DecoratedNode)Util.demand(cmdArgs)).synthesized(Init.silver_compiler_driver_buildGrammars__ON__silver_util_cmdargs_CmdArgs);
}
}));
}
})}, null);
}
}), new NodeFactory<NEitherT>() {
@Override
public final  NEitherT  invoke(final OriginContext originCtx, final Object[] compilationArgs, final Object[] namedNotApplicable) {
// The thunk is built and evaluated at once, so the local missingGrammars can be declared before
// the result expression that uses it.
return (NEitherT)new Thunk<>(new Thunk.Evaluable<NEitherT>() {
@Override
public final NEitherT eval() {
// Requested grammars that do not appear in the compilation's grammar list.
Thunk<ConsCell> missingGrammars=new Thunk<>(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
return PremoveAll.invoke(originCtx, new Isilver_core_Eq_String(), new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Maps each RootSpec in the compilation's grammarList to its declaredName, and removeAll gets
// those names first and buildGrammars second.
return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<StringCatter>() {
@Override
public final  StringCatter  invoke(final OriginContext originCtx, final Object[] rootSpecArgs, final Object[] namedNotApplicable) {
return (StringCatter)((DecoratedNode)Util.demandIndex(rootSpecArgs, 0)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec);
}
@Override
public final  TypeRep  getType() {
// Reports this lambda's type as a function from a decorated RootSpec to String.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new BaseTypeRep("String"));
}
@Override
public final  String  toString() {return "lambda at silver:compiler:driver:BuildProcess.sv:79:20";}
}, new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return ((DecoratedNode)Util.demandIndex(compilationArgs, 0)).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Compilation);
}
})}, null);
}
}), new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return ((DecoratedNode)Util.demand(cmdArgs)).synthesized(Init.silver_compiler_driver_buildGrammars__ON__silver_util_cmdargs_CmdArgs);
}
}));
}
});
// Mapping over the when_ step swaps its Unit result for the Compilation. On success the whole
// pipeline therefore yields the decorated Compilation rather than Unit.
return (NEitherT)((NodeFactory)Util.uncheckedCast(new Isilver_core_Functor_silver_core_EitherT_a0_a1(new Isilver_core_Functor_silver_core_IO()).getMember_map())).invoke(originCtx, new Object[]{new NodeFactory<DecoratedNode>() {
@Override
public final  DecoratedNode  invoke(final OriginContext originCtx, final Object[] unitArgs, final Object[] namedNotApplicable) {
return (DecoratedNode)Util.demandIndex(compilationArgs, 0);
}
@Override
public final  TypeRep  getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:Compilation")));
}
@Override
public final  String  toString() {return "lambda at silver:compiler:driver:BuildProcess.sv:80:4";}
}, new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return Util.uncheckedCast(Pwhen_.invoke(originCtx, new Isilver_core_Applicative_silver_core_EitherT_a0_a1(new Isilver_core_Monad_silver_core_IO()), new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// The same missingGrammars thunk feeds both this emptiness test and the error message below.
return Pnull.invoke(originCtx, missingGrammars);
}
})}, null);
}
}), new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return PthrowRunError.invoke(originCtx, 1, new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Builds the message from three parts. If missingGrammars is ["a:b","c"], the text is "The
// specified grammar(s) a:b, c could not be found.\n".
return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("The specified grammar(s) "), new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return Pimplode.invoke(originCtx, new StringCatter(", "), missingGrammars);
}
}), new StringCatter(" could not be found.\n")}, null);
}
})}, null);
}
}));
}
})));
}
})}, null);
}
}).eval();
}
@Override
public final  TypeRep  getType() {
// Reports the continuation's type: a decorated Compilation mapped to an EitherT RunError IO action
// that yields a decorated Compilation.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:Compilation"))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), new BaseTypeRep("silver:compiler:driver:RunError")), new BaseTypeRep("silver:core:IO")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:Compilation"))));
}
@Override
public final  String  toString() {return "lambda at silver:compiler:driver:BuildProcess.sv:77:4";}
}}, null);
}
})));
}
@Override
public final  TypeRep  getType() {
// Reports the outer continuation's type: a list of String, the pre-build errors, mapped to the
// same EitherT action.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), new BaseTypeRep("silver:compiler:driver:RunError")), new BaseTypeRep("silver:core:IO")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:Compilation"))));
}
@Override
public final  String  toString() {return "lambda at silver:compiler:driver:BuildProcess.sv:73:4";}
}}, null);
} catch (Throwable t) {
 // Any Throwable raised while building the action is wrapped with this function's name. Failures
 // raised later, when the returned thunks run, do not pass through this handler.
 throw new TraceException("Error while evaluating function silver:compiler:driver:setupBuildRun", t);}
}
/**
 * Shared factory so setupBuildRun can be passed and applied as a first-class function value.
 */
public static final NodeFactory<NEitherT>
 factory = new Factory();

public static final class Factory extends NodeFactory<NEitherT> {
public Factory() {}
@Override
public final  NEitherT  invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// Positional children are, in order, the parser, the decorated CmdArgs and the BuildEnv.
return PsetupBuildRun.invoke(originCtx, children[0], children[1], children[2]);
}
@Override
public final  AppTypeRep  getType() {
// Builds the full function type: a two-String parser function returning ParseResult of Root, then
// decorated CmdArgs, then BuildEnv, returning EitherT RunError IO of decorated Compilation.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]),
new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), new BaseTypeRep("silver:compiler:definition:core:Root")))), new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new BaseTypeRep("silver:compiler:driver:util:BuildEnv")), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), new BaseTypeRep("silver:compiler:driver:RunError")), new BaseTypeRep("silver:core:IO")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:Compilation"))));
}
@Override
public final  String  toString() {return "silver:compiler:driver:setupBuildRun";}
}}
