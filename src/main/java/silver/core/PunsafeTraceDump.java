/*
 * Prints a generic rendering of a value as a side effect and hands the value back, typed a -> a.
 * It passes val to PunsafeTrace together with an IO action that prints genericShow of val on a
 * token from PunsafeIO. The action is built inside thunks, so nothing is rendered or printed
 * unless that action is evaluated.
 */
package silver.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PunsafeTraceDump {
  public static Object invoke( OriginContext originCtx, final Object val )  {
      DecoratedNode context = TopNode.singleton;
      try {
    // Each argument is wrapped in a Thunk, so genericShow and the unsafe IO token are computed
    // only when the print action is demanded.
    return
PunsafeTrace.invoke(originCtx, val, new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {return
PprintlnT.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {return
PgenericShow.invoke(originCtx, val);

}}), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {return
PunsafeIO.invoke(originCtx);

}}));

}}));
} catch (Throwable t) {
// Any failure, including errors from the deferred printing if raised here, is rethrown with the
// function's name attached.
throw new TraceException("Error while evaluating function silver:core:unsafeTraceDump", t);
}
  }
  public static final NodeFactory<? extends Object> factory = new Factory();

  public static final class Factory extends NodeFactory<Object> {

    @Override
    public final Object invoke(OriginContext originCtx, Object[] children, Object[] namedNotApplicable) {
      return PunsafeTraceDump.invoke(originCtx, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      VarTypeRep freshType = new VarTypeRep();
      // Both the argument and the result are the same freshType, so the function returns exactly
      // the type it receives.
      return new AppTypeRep(
                         new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshType),
                         freshType);
    }

    @Override
    public final String toString() {
      return "silver:core:unsafeTraceDump";
    }
  }
}
