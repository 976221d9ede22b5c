/*
 * Applies a functor's map with its two arguments swapped, so the structure comes first and the
 * function second. `invoke` takes the map member from the given `CFunctor` dictionary and calls it
 * with `f` before `x`. `Factory` keeps that dictionary so the flipped function can be passed
 * around as a `NodeFactory` whose children are `(x, f)`. Any throwable is wrapped in a
 * `TraceException` naming `silver:core:mapFlipped`.
 */
package silver.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PmapFlipped {

public static Object invoke(final OriginContext originCtx, final CFunctor functor, final Object x, final Object f) {
  final DecoratedNode context = TopNode.singleton;
  try {
  // The map member takes the function first, so `{f, x}` reverses this method's own parameter
  // order; swapping them would pass the structure where the function is expected.
  return Util.<NodeFactory<? extends Object>>uncheckedCast(functor.getMember_map()).invoke(originCtx, new Object[]{f, x}, null);

  } catch (Throwable t) {
    throw new TraceException("Error while evaluating function silver:core:mapFlipped", t);
  }
}

public static final NodeFactory<? extends Object> getFactory(final CFunctor functor){ return new Factory(functor); }

public static final class Factory extends NodeFactory<Object> {
    public final CFunctor d_silver_core_Functor_a0;
    public Factory(final CFunctor functor) { super(); this.d_silver_core_Functor_a0 = functor; }

  @Override
  public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Child 0 is the structure and child 1 the function, which is the same order as the parameters
    // of `invoke`.
    return PmapFlipped.invoke(originCtx, d_silver_core_Functor_a0, children[0], children[1]);
  }

  @Override
  public final AppTypeRep getType() {
    VarTypeRep a = new VarTypeRep();
    VarTypeRep b = new VarTypeRep();
    VarTypeRep c = new VarTypeRep();
    // Curried form of `(a b, (b -> c)) -> a c`: a two-argument function over a `b` held in `a` and
    // a `b -> c`, giving a `c` held in `a`.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(a, b)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), b), c)), new AppTypeRep(a, c));
  }

  @Override
  public final String toString() { return "silver:core:mapFlipped"; }
}
}
