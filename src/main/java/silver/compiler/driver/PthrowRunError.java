/*
 * Makes a failed EitherT-over-IO action carrying a RunError built from an integer code and a
 * message string. The core throwError, given the IO Applicative instance, gives a function that
 * wraps the RunError as the failure. Because the action never yields a value, its declared result
 * type is a free type variable, so callers such as setupBuildRun can place it where any result
 * type is expected.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.NEitherT;

public final class PthrowRunError {
public static  NEitherT  invoke(final OriginContext originCtx, final Object code, final Object message) {
DecoratedNode context=TopNode.singleton;
try {
// The RunError node is built with false as its first argument, followed by code and message in
// that order.
return (NEitherT)((NodeFactory)Util.uncheckedCast(silver.core.Init.global_throwError(new Isilver_core_Applicative_silver_core_IO()).eval())).invoke(originCtx, new Object[]{new PrunError(false, code, message)}, null);
} catch (Throwable t) {
 throw new TraceException("Error while evaluating function silver:compiler:driver:throwRunError", t);}
}
public static final NodeFactory<NEitherT>
 factory = new Factory();

public static final class Factory extends NodeFactory<NEitherT> {
public Factory() {}
@Override
public final  NEitherT  invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return PthrowRunError.invoke(originCtx, children[0], children[1]);
}
@Override
public final  AppTypeRep  getType() {
// A fresh type variable stands for the result type, which no value ever fills.
final VarTypeRep T = new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), new BaseTypeRep("silver:compiler:driver:RunError")), new BaseTypeRep("silver:core:IO")), T));
}
@Override
public final  String  toString() {return "silver:compiler:driver:throwRunError";}
}}
