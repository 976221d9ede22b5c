/*
 * Sorts a list by comparing the keys that a key function computes for its elements. It uses the
 * `lte` member of the supplied ordering dictionary. The code wraps `key` and `lte` into a
 * two-argument Boolean comparator and passes that comparator, with the list, to `PsortBy`.
 * `Factory` captures the dictionary once, so the function can be called later with just the key
 * function and the list.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PsortByKey {

/**
 * `key` and `lst` may be unevaluated thunks. `key` is only demanded inside a comparison, when
 * `lte` forces one of its arguments. The key is applied afresh for every comparison and is not
 * cached per element.
 */
public static ConsCell invoke(final OriginContext originCtx, final COrd ord, final Object key, final Object lst) {
  final DecoratedNode context = TopNode.singleton;
  try {

    // The anonymous factory is the comparator handed to `PsortBy`. `args[0]` and `args[1]` are the
    // two elements being compared.
    return silver.core.PsortBy.invoke(originCtx, ((common.NodeFactory<Boolean>)(new common.NodeFactory<Boolean>() {

      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Each argument to `lte` is a thunk that applies `key` to one element. For a comparator
        // call on elements x and y, the call becomes `lte(key(x), key(y))`.
        return ((Boolean)((((common.NodeFactory<Boolean>)(Util.uncheckedCast(ord.getMember_lte())))).invoke(originCtx, new Object[] { new common.Thunk<>(new common.Thunk.Evaluable<Object>() { 

          public final Object eval() {
            return (((common.NodeFactory<Object>)(Util.demand(key)))).invoke(originCtx, new Object[] { new common.Thunk<>(new common.Thunk.Evaluable<Object>() { 

              public final Object eval() {
                return Util.demandIndex(args, 0);
              }

            }) }, null);
          }

        }), new common.Thunk<>(new common.Thunk.Evaluable<Object>() { 

          public final Object eval() {
            return (((common.NodeFactory<Object>)(Util.demand(key)))).invoke(originCtx, new Object[] { new common.Thunk<>(new common.Thunk.Evaluable<Object>() { 

              public final Object eval() {
                return Util.demandIndex(args, 1);
              }

            }) }, null);
          }

        }) }, null)));
      }

      // The reported type is a two-argument function from `b1149` and `b1149` to `Boolean`,
      // matching the comparator shape that `PsortBy` receives.
      public final TypeRep getType()
      {
        new VarTypeRep();
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("b1149")), new BaseTypeRep("b1149")), new BaseTypeRep("Boolean"));
      }

      public final String toString()
      {
        return "lambda at silver:core:List.sv:400:9";
      }

    })), lst);
  }
  catch (final Throwable ex) {
    // Any failure, including one thrown from the key function or `lte` during sorting, is rethrown
    // with this function's name attached for tracing.
    throw new TraceException("Error while evaluating function silver:core:sortByKey", ex);
  }
}

public static final NodeFactory<ConsCell> getFactory(final COrd ord)
{
  return new Factory(ord);
}

/**
 * Adapts `invoke` to the positional-children calling convention, with the ordering dictionary
 * fixed when the factory is built.
 */
public static final class Factory extends NodeFactory<ConsCell>
{
  public final COrd ord;

  public Factory(final COrd ord)
  {
    super();
    this.ord = ord;
  }

  public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable)
  {
    // `children[0]` is the key function and `children[1]` is the list. Both are passed through
    // unforced.
    return PsortByKey.invoke(originCtx, ord, children[0], children[1]);
  }

  public final AppTypeRep getType()
  {
    final VarTypeRep elementType = new VarTypeRep();
    final VarTypeRep keyType = new VarTypeRep();
    // The type is a function of two arguments: a key function from the element type to the key
    // type, and a list of elements, returning a list of the same element type. The dictionary does
    // not appear in this type.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), elementType), keyType)), new AppTypeRep(new BaseTypeRep("[]"), elementType)), new AppTypeRep(new BaseTypeRep("[]"), elementType));
  }

  public final String toString()
  {
    return "silver:core:sortByKey";
  }

}
}
