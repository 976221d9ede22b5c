/*
 * Implements monadic application: given a monad dictionary, a wrapped function f and a wrapped
 * argument x, it binds f, then binds x inside that continuation, and returns pure of the function
 * applied to the value. Because the second bind sits inside the first continuation, f's effects
 * are sequenced before x's. Factory captures the dictionary so the operation can be passed around
 * and called with a two-element argument array.
 */
package silver.core;

@SuppressWarnings("unused")
public final class PapM {
  public static Object invoke(final common.OriginContext originCtx
, final CMonad monad, final Object f, final Object x) {
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
      // The outer bind receives f and a one-argument continuation, and outerArgs[0] inside that
      // continuation is the function extracted from f.
      return ((common.NodeFactory<Object>)(common.Util.<common.NodeFactory<Object>>uncheckedCast(monad.getSuper_silver_core_Bind().getMember_bind()))).invoke(originCtx, new Object[] {f, new common.NodeFactory<Object>() {
        public final Object invoke(final common.OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
          // x is bound anew each time the outer continuation is called, and innerArgs[0] is the
          // value extracted from x.
          return ((common.NodeFactory<Object>)(common.Util.<common.NodeFactory<Object>>uncheckedCast(monad.getSuper_silver_core_Bind().getMember_bind()))).invoke(originCtx, new Object[] {x, new common.NodeFactory<Object>() {
            public final Object invoke(final common.OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
              // pure gets a thunk, so the extracted function is applied to the value only when the
              // wrapped result is demanded; the value itself is also passed as a thunk.
              return ((common.NodeFactory<Object>)(common.Util.<common.NodeFactory<Object>>uncheckedCast(monad.getSuper_silver_core_Applicative().getMember_pure()))).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return ((common.NodeFactory<Object>)(common.Util.<common.NodeFactory<Object>>uncheckedCast(common.Util.demandIndex(outerArgs, 0)))).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return common.Util.demandIndex(innerArgs, 0);
                    }
                  })}, null);
                }
              })}, null);
            }
            public final common.TypeRep getType() {
              new common.VarTypeRep();
              new common.VarTypeRep();
              new common.VarTypeRep();
              return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("b144")), new common.AppTypeRep(new common.BaseTypeRep("b142"), new common.BaseTypeRep("b145")));
            }
            public final String toString() { return "lambda at silver:core:Monad.sv:22:35"; }
          }}, null);
        }
        public final common.TypeRep getType() {
          new common.VarTypeRep();
          new common.VarTypeRep();
          new common.VarTypeRep();
          return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("b144")), new common.BaseTypeRep("b145"))), new common.AppTypeRep(new common.BaseTypeRep("b142"), new common.BaseTypeRep("b145")));
        }
        public final String toString() { return "lambda at silver:core:Monad.sv:22:10"; }
      }}, null);
    } catch (final Throwable t) {
      // Any Throwable from the dictionary members or from the continuations is rethrown with apM
      // named in the trace.
      throw new common.exceptions.TraceException("Error while evaluating function silver:core:apM", t);
    }
  }

  /**
   * A new Factory is made for each call and bound to the given dictionary.
   */
  public static final common.NodeFactory<? extends Object> getFactory(final CMonad monad) {
    return new Factory(monad);
  }
  public static final class Factory extends common.NodeFactory<Object> {
    public final CMonad d_silver_core_Monad_a0;
    public Factory(final CMonad monad) { this.d_silver_core_Monad_a0 = monad; }
    public final Object invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the wrapped function and children[1] the wrapped argument, matching
      // invoke's f and x.
      return PapM.invoke(originCtx, d_silver_core_Monad_a0, children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      // Fresh variables on each call give the type m (a -> b) -> m a -> m b, with the same monad
      // variable in all three positions.
      final common.TypeRep monadVar = new common.VarTypeRep();
      final common.TypeRep inputVar = new common.VarTypeRep();
      final common.TypeRep outputVar = new common.VarTypeRep();
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(monadVar, new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), inputVar), outputVar))), new common.AppTypeRep(monadVar, inputVar)), new common.AppTypeRep(monadVar, outputVar));
    }
    public final String toString() { return "silver:core:apM"; }
  }
}
