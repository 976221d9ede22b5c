/*
 * Supplies the monad-transformer lift for MaybeT. Given a Monad dictionary, lift returns a
 * one-argument function. That function takes an underlying computation and yields a PmaybeT node
 * whose child is that computation with Pjust mapped over it, so every inner result is seen as
 * present.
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
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public class Isilver_core_MonadTrans_silver_core_MaybeT implements CMonadTrans {
static final DecoratedNode context = TopNode.singleton;
public NodeFactory<NMaybeT> getMember_lift(final CMonad d_silver_core_Monad_a1) {
return new NodeFactory<NMaybeT>() {
  public final NMaybeT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
    // The map is reached through the Monad, Bind, Apply and Functor super chain. Because the map
    // call and the argument are wrapped in thunks, the inner computation is not demanded until the
    // node's child is.
    return new PmaybeT(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NodeFactory)Util.uncheckedCast(d_silver_core_Monad_a1.getSuper_silver_core_Bind().getSuper_silver_core_Apply().getSuper_silver_core_Functor().getMember_map())).invoke(originCtx, new Object[] { Pjust.factory, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(args, 0); } })}, null); }}));
  }
  public final TypeRep getType() {
    final VarTypeRep typeVar0 = new VarTypeRep();
    final VarTypeRep typeVar1 = new VarTypeRep();
    // Reads as m a -> MaybeT m a, with fresh type variables made on every call.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(typeVar0, typeVar1)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), typeVar0), typeVar1));
  }
  public final String toString() {
    return "lambda at silver:core:Maybe.sv:161:9";
  }
};
}
}
