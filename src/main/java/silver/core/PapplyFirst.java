/*
 * Implements applyFirst for any applicative given by a CApply dictionary: it combines the wrapped
 * computations a and b but keeps the results from a. invoke builds ap(map(\x -> \y -> x, a), b),
 * using the dictionary's ap member and the map member of its Functor superclass, and wraps any
 * failure in a TraceException. Factory captures one dictionary, so the function can be passed
 * around and called with a two-element argument array.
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
import common.exceptions.TraceException;

public final class PapplyFirst {

  public static Object invoke(final OriginContext originCtx, final CApply apply, final Object a, final Object b) {
    final DecoratedNode context = TopNode.singleton;
    try {
      // ap(map(\x -> \y -> x, a), b)
      return ((NodeFactory)Util.uncheckedCast(apply.getMember_ap())).invoke(originCtx, new Object[]{ new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // map(\x -> \y -> x, a)
          return ((NodeFactory)Util.uncheckedCast(apply.getSuper_silver_core_Functor().getMember_map())).invoke(originCtx, new Object[]{ new common.NodeFactory<NodeFactory<? extends Object>>() {
// The outer lambda takes x, and the inner lambda it returns ignores its own argument y and returns
// x, read from the outer argument array. For example, if a holds 1 and b holds 2, map gives a
// constant-1 function and applying it to 2 yields 1.
public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] lambda_122482_args, final Object[] namedArgs) {
return new common.NodeFactory<Object>() {
public final Object invoke(final OriginContext originCtx, final Object[] lambda_122483_args, final Object[] namedArgs) {
return Util.demandIndex(lambda_122482_args, 0);
}


public final TypeRep getType() { new VarTypeRep(); new VarTypeRep(); return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b2490")), new BaseTypeRep("b2488")); }


public final String toString() { return "lambda at silver:core:Apply.sv:16:70"; }
};
}


public final TypeRep getType() { new VarTypeRep(); new VarTypeRep(); return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b2488")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b2490")), new BaseTypeRep("b2488"))); }


public final String toString() { return "lambda at silver:core:Apply.sv:16:61"; }
}, a }, null);

        }
      }) , b }, null);
    } catch (Throwable t) {
      // Catches every Throwable, errors included, and rethrows it with the function name for
      // tracing.
      throw new TraceException("Error while evaluating function silver:core:applyFirst", t);
    }
  }

  public static final NodeFactory<? extends Object> getFactory(
      final CApply apply) {
    return new Factory(apply);
  }

  public static final class Factory extends NodeFactory<Object> {
    public final CApply d_silver_core_Apply_a0;

    public Factory (final CApply apply) {
      super();
      this.d_silver_core_Apply_a0 = apply;
    }

    @Override
    public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is a and children[1] is b; named arguments are ignored.
      return PapplyFirst.invoke(originCtx, d_silver_core_Apply_a0, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      VarTypeRep functorTypeVar = new VarTypeRep();
      VarTypeRep aTypeVar = new VarTypeRep();
      VarTypeRep bTypeVar = new VarTypeRep();
      // The type f<a> -> f<b> -> f<a>, with fresh f, a and b on each call.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(functorTypeVar, aTypeVar)), new AppTypeRep(functorTypeVar, bTypeVar)), new AppTypeRep(functorTypeVar, aTypeVar));
    }

    @Override
    public final String toString() {
      return "silver:core:applyFirst";
    }
  }
}
