/*
 * Computes whether a list of Booleans contains a true element by handing foldr a two-argument
 * function that combines values with the Boolean disjunction instance, starting from false. The
 * static Factory lets the same function be called as a first-class value with a positional
 * argument array.
 */
package silver.core;

@SuppressWarnings("unused")
public final class Pany {
  public static Boolean invoke(final common.OriginContext originCtx
, final Object l) {
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
      // The fold gets false as its starting value and l as the list, and its result is cast back
      // to Boolean.
      return (Boolean)(common.Util.<Boolean>uncheckedCast(Pfoldr.invoke(originCtx, new common.NodeFactory<Boolean>() {
        public final Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
          // Each operand is wrapped in a thunk over the args array, so disj receives values that
          // are not yet evaluated and decides itself when, or whether, to demand them.
          return (Boolean)(new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return common.Util.demandIndex(args, 0);
            }
          }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return common.Util.demandIndex(args, 1);
            }
          })}, null));
        }
        public final common.TypeRep getType() {
          return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("Boolean"));
        }
        public final String toString() { return "lambda at silver:core:List.sv:500:41"; }
      }, false, l)));
    } catch (final Throwable t) {
      // Any failure, including errors raised inside the fold, is rethrown with this function's
      // name added to the trace.
      throw new common.exceptions.TraceException("Error while evaluating function silver:core:any", t);
    }
  }

  public static final common.NodeFactory<Boolean> factory = new Factory();
  public static final class Factory extends common.NodeFactory<Boolean> {
    public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return Pany.invoke(originCtx, children[0]);
    }
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("Boolean"))), new common.BaseTypeRep("Boolean"));
    }
    public final String toString() { return "silver:core:any"; }
  }
}
