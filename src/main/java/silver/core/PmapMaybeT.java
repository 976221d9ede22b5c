/*
 * Maps a function over the value a `MaybeT` wraps and returns a new `PmaybeT` whose only child is
 * a lazy result. Nothing is forced while the node is built. When that child is demanded, `f` is
 * demanded and invoked with one argument. That argument is another thunk, which demands `x` and
 * reads its synthesized `run` attribute. `Factory` exposes the function with children `(f, x)`.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PmapMaybeT {

public static NMaybeT invoke(final OriginContext originCtx, final Object f, final Object x) {
  final DecoratedNode context = TopNode.singleton;
  try {
  // The child is a thunk, so neither `f` nor `x` is evaluated when the new `MaybeT` is made.
  return new PmaybeT(false, 
    new Thunk<Object /* silver.core.NMaybe */>(new Thunk.Evaluable<Object>(){
      @Override public final Object eval() {
        // `f` is demanded as a `NodeFactory` and called with a single child and no annotations.
        return Util.<NodeFactory<? extends Object /* silver.core.NMaybe */>>demand(f).invoke(originCtx, (Object[])new Object[]{new Thunk<Object /* silver.core.NMaybe */>(new Thunk.Evaluable<Object>(){
          @Override public final Object eval() {
            // Reads `x`'s synthesized `run` attribute through `originCtx` only when `f`'s result
            // forces this argument. If `f` never uses it, `x` is never demanded.
            return originCtx.attrAccessCopyPoly(Util.<NMaybeT>demand(x).synthesized(Init.silver_core_run__ON__silver_core_MaybeT));}})}, null);}}));

  } catch (Throwable t) {
    // Only failures raised while building the node reach this handler; work done later inside the
    // thunks runs after `invoke` has returned.
    throw new TraceException("Error while evaluating function silver:core:mapMaybeT", t);
  }
}

public static final NodeFactory<NMaybeT> factory = new Factory();

public static final class Factory extends NodeFactory<NMaybeT> {


  @Override
  public final NMaybeT invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return PmapMaybeT.invoke(originCtx, children[0], children[1]);
  }

  @Override
  public final AppTypeRep getType() {
    VarTypeRep a = new VarTypeRep();
    VarTypeRep b = new VarTypeRep();
    VarTypeRep c = new VarTypeRep();
    VarTypeRep d = new VarTypeRep();
    // Curried form of `(a (Maybe b) -> c (Maybe d)) -> MaybeT a b -> MaybeT c d`.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(a, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), b))), new AppTypeRep(c, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), d)))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), a), b)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), c), d));
  }

  @Override
  public final String toString() { return "silver:core:mapMaybeT"; }
}
}
