/*
 * Turns a computation of type EitherT RunError IO (decorated Compilation) into an IO Integer.
 * invoke demands the EitherT's run attribute to get the inner IO action, then binds it through the
 * IO Bind instance to a continuation that pattern-matches the resulting Either. A Left carrying a
 * RunError becomes an IO that passes the error's errMsg annotation to Peprintln and maps that
 * action's result to the error's code annotation. A Right carrying a decorated Compilation hands
 * its postOps attribute to PrunAll. Factory exposes the same entry for callers that apply
 * functions through NodeFactory.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.driver.util.PrunAll;
import silver.core.Isilver_core_Bind_silver_core_IO;
import silver.core.Isilver_core_Functor_silver_core_IO;
import silver.core.NEither;
import silver.core.NEitherT;
import silver.core.NIO;
import silver.core.Peprintln;
import silver.core.Perror;
import silver.core.Pleft;
import silver.core.Pright;

public final class PperformActions {

  
  /**
   * c_unit may arrive as a thunk; it is demanded only inside the first argument given to bind.
   */
  public static NIO invoke(final OriginContext originCtx, final Object c_unit) {
  // The top-level node is the context passed to the pattern match below.
  final DecoratedNode context = TopNode.singleton;
  try
  {
  
  // Bind takes the monadic value first and the continuation second; the trailing null means no
  // named arguments are supplied.
  return (NIO) new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
  return ((NEitherT) Util.demand(c_unit)).synthesized(silver.core.Init.silver_core_run__ON__silver_core_EitherT);
  }}), new NodeFactory<NIO>() {
  // Continuation for bind: args[0] holds the Either produced by running the EitherT.
  public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
  return (NIO) new Thunk<NIO>(new Thunk.Evaluable<NIO>() { public final NIO eval() {
  final Thunk<NEither> matchExpr = new Thunk<NEither>(new Thunk.Evaluable<NEither>() { public final NEither eval() {
  return (NEither) Util.demandIndex(args, 0);
  }});
  return (NIO) new Thunk<NIO>(new Thunk.Evaluable<NIO>() { public final NIO eval() {
  // Shared fallback that raises a pattern-match error through Perror; the Left and Right branches
  // return before reaching it, so it is forced only when the scrutinee matches neither
  // constructor.
  final Thunk<NIO> matchFail = new Thunk<NIO>(new Thunk.Evaluable<NIO>() { public final NIO eval() {
  return (NIO) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:driver:BuildProcess.sv:35:4\n")));
  }});
  return new PatternLazy<NEither, NIO>() { public NIO eval(DecoratedNode context, NEither scrutineeIter) {
  NEither scrutineeNode = scrutineeIter;
  // Left branch: the constructor's child is read as a RunError.
  if (scrutineeNode instanceof Pleft) {
  final Thunk<NRunError> runError = new Thunk<NRunError>(new Thunk.Evaluable<NRunError>() { public final NRunError eval() {
  return (NRunError) Util.uncheckedCast(((Pleft) scrutineeNode).getChild_value());
  }});
  return (NIO) new Thunk<NIO>(new Thunk.Evaluable<NIO>() { public final NIO eval() {
  final Thunk<NIO> leftFail = new Thunk<NIO>(new Thunk.Evaluable<NIO>() { public final NIO eval() {
  return (NIO) matchFail.eval();
  }});
  return (NIO) new Thunk<NIO>(new Thunk.Evaluable<NIO>() { public final NIO eval() {
  final Thunk<NRunError> boundRunError = new Thunk<NRunError>(new Thunk.Evaluable<NRunError>() { public final NRunError eval() {
  return (NRunError) runError.eval();
  }});
  // map takes the function first and the IO second; the function ignores its unit argument, so the
  // IO from Peprintln ends up producing the RunError's code annotation instead of its own result.
  return (NIO) new Isilver_core_Functor_silver_core_IO().getMember_map().invoke(originCtx, new Object[] { new NodeFactory<Integer>() {
  public final Integer invoke(final OriginContext originCtx, final Object[] unitArgs, final Object[] namedArgs) {
  return ((NRunError) boundRunError.eval()).getAnno_silver_compiler_driver_code();
  }
  // Reports the lambda's type as a one-argument function from Unit to Integer.
  public final TypeRep getType() {
  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String []  {
  }), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("Integer"));
  }
  public final String toString() {
  return "lambda at silver:compiler:driver:BuildProcess.sv:37:8";
  }
  }, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
  return Peprintln.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
  return ((NRunError) boundRunError.eval()).getAnno_silver_compiler_driver_errMsg();
  }}));
  }})}, null);
  }}).eval();
  }}).eval();
  }
  // Right branch: the child is already a DecoratedNode, so the postOps attribute is read from it
  // directly.
  if (scrutineeNode instanceof Pright) {
  final Thunk<DecoratedNode> comp = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
  return (DecoratedNode) Util.uncheckedCast(((Pright) scrutineeNode).getChild_value());
  }});
  return (NIO) new Thunk<NIO>(new Thunk.Evaluable<NIO>() { public final NIO eval() {
  final Thunk<NIO> rightFail = new Thunk<NIO>(new Thunk.Evaluable<NIO>() { public final NIO eval() {
  return (NIO) matchFail.eval();
  }});
  return (NIO) new Thunk<NIO>(new Thunk.Evaluable<NIO>() { public final NIO eval() {
  final Thunk<DecoratedNode> boundComp = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
  return (DecoratedNode) comp.eval();
  }});
  // For a Right result, the IO returned by PrunAll over the postOps value becomes the result of
  // the whole action.
  return PrunAll.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
  return ((DecoratedNode) boundComp.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation);
  }}));
  }}).eval();
  }}).eval();
  }
  // Reached only if the Either is neither a Pleft nor a Pright.
  return (NIO) matchFail.eval();
  }}.eval(context, (NEither) matchExpr.eval());
  }}).eval();
  }}).eval();
  }
  // Type of the continuation: Either RunError (decorated Compilation) to IO Integer.
  public final TypeRep getType() {
  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String []  {
  }), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("silver:compiler:driver:RunError")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:Compilation")))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Integer")));
  }
  public final String toString() {
  return "lambda at silver:compiler:driver:BuildProcess.sv:34:4";
  }
  }}, null);
  }
  catch(Throwable t) {
  // Any Throwable raised while building the action is rethrown wrapped in a TraceException that
  // names performActions, keeping the original as its cause.
  throw new TraceException("Error while evaluating function silver:compiler:driver:performActions", t);
  }
  }
  /**
   * Shared factory instance, so that performActions can be passed around as a function value.
   */
  public static final NodeFactory<NIO> factory = new Factory();
  public static final class Factory extends NodeFactory<NIO> {
  public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
  // Only the first child is used; the named-argument array is ignored.
  return PperformActions.invoke(originCtx, children[0]);
  }
  /**
   * Reports the function's type: EitherT RunError IO (decorated Compilation) to IO Integer.
   */
  public final AppTypeRep getType() {
  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String []  {
  }), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), new BaseTypeRep("silver:compiler:driver:RunError")), new BaseTypeRep("silver:core:IO")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:Compilation")))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Integer")));
  }
  public final String toString() {
  return "silver:compiler:driver:performActions";
  }
  }

}
