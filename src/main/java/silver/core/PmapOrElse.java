/*
 * Eliminates a `Maybe`: a `just` holding `v` gives `ifJust` applied to `v`, a `nothing` gives
 * `ifNothing`, and any other node calls `Perror` with a pattern-match failure message. Every thunk
 * built here is evaluated straight away, so the whole match runs inside `invoke` and its failures
 * are caught by the handler. A `PatternLazy` checks the scrutinee's class against `Pjust` and
 * `Pnothing` in that order. `ifNothing` is demanded only on the `nothing` path and `ifJust` only
 * on the `just` path. For example, `mapOrElse(0, g, just(5))` returns `g` invoked on a thunk of 5.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PmapOrElse {

public static Object invoke(final OriginContext originCtx, final Object ifNothing, final Object ifJust, final Object value) {
  final DecoratedNode context = TopNode.singleton;
  try {
  // The trailing `.eval()` means the caller gets the finished result rather than a suspended
  // computation.
  return new Thunk<Object>(new Thunk.Evaluable<Object>(){
    @Override public final Object eval() {
      /**match**/
      final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(
        /**matchExpr**/
        new Thunk.Evaluable<NMaybe>(){
          @Override public final NMaybe eval() {
            // `value` is demanded only when the `PatternLazy` is run with `matchExpr.eval()`.
            return Util.demand(value);}});
      return new Thunk<Object>(new Thunk.Evaluable<Object>(){
        @Override public final Object eval() {
          final Thunk<Object> matchFail = new Thunk<Object>(
            /**matchFail**/
            new Thunk.Evaluable<Object>(){
              @Override public final Object eval() {
                // Reached only when the scrutinee is neither `Pjust` nor `Pnothing`; the error
                // message is passed through `StringCatter`.
                return Perror.invoke(originCtx, (Object)new StringCatter("Error: pattern match failed at silver:core:Maybe.sv:190:2\n"));}});
          return new PatternLazy<NMaybe, Object>(){
            @Override public final Object eval(final DecoratedNode context, final NMaybe scrutineeIter) {
              /**iterator**/
              NMaybe scrutineeNode = scrutineeIter;
              if (scrutineeNode instanceof Pjust) {
                final Thunk<Object> justValue = new Thunk<Object>(new Thunk.Evaluable<Object>(){
                  @Override public final Object eval() {
                    // The payload, child 0, is read from the `just` node only when `justValue` is
                    // forced.
                    return ((Pjust)scrutineeNode).getChild__G_0();}});
                return new Thunk<Object>(new Thunk.Evaluable<Object>(){
                  @Override public final Object eval() {
                    new Thunk<Object>(new Thunk.Evaluable<Object>(){
                      @Override public final Object eval() {
                        return matchFail.eval();}})
                    ;
                    /**body**/
                    return new Thunk<Object>(new Thunk.Evaluable<Object>(){
                      @Override public final Object eval() {
                        // The payload is wrapped again, so `ifJust` receives it unforced and
                        // decides itself whether to evaluate it.
                        final Thunk<Object> arg = new Thunk<Object>(new Thunk.Evaluable<Object>(){
                          @Override public final Object eval() {
                            return justValue.eval();}});
                        // `ifJust` is demanded as a `NodeFactory` and called with one child and no
                        // annotations; its result is the value of the whole match.
                        return Util.<NodeFactory<? extends Object>>demand(ifJust).invoke(originCtx, new Object[]{arg}, null);}})
                    .eval();}})
                .eval();}
              // The `nothing` branch returns `ifNothing` after demanding it, and `ifJust` is never
              // touched.
              if (scrutineeNode instanceof Pnothing) {
                /**body**/
                return Util.<Object>demand(ifNothing);}
              return matchFail.eval();}}
          .eval(context, matchExpr.eval());}})
      .eval();}})
  .eval();

  } catch (Throwable t) {
    throw new TraceException("Error while evaluating function silver:core:mapOrElse", t);
  }
}

public static final NodeFactory<? extends Object> factory = new Factory();

public static final class Factory extends NodeFactory<Object> {


  @Override
  public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // The children are positional in the order `ifNothing`, `ifJust`, `value`.
    return PmapOrElse.invoke(originCtx, children[0], children[1], children[2]);
  }

  @Override
  public final AppTypeRep getType() {
    VarTypeRep t = new VarTypeRep();
    VarTypeRep silver_core_T = new VarTypeRep();
    // Curried form of `t -> (T -> t) -> Maybe T -> t`, where both results share the type variable
    // `t`.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), t), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), silver_core_T), t)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), silver_core_T)), t);
  }

  @Override
  public final String toString() { return "silver:core:mapOrElse"; }
}
}
