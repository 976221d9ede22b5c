/*
 * Describes a dictionary for types with a ranged random generator. Implementors supply
 * randomRange, which builds a RandomGen from a low and a high bound, and the Random dictionary
 * they extend. The default randomRangeT reuses that generator to draw one value from explicit
 * bounds and a RandomToken, and returns the value paired with a RandomToken. Default members reach
 * the implementor through currentInstance, so randomRangeT calls the implementor's own
 * randomRange.
 */
package silver.util.random;

public interface CRandomRange {
// silver:util:random:RandomRange
  public default CRandomRange currentInstance() {
    // Returns the receiver so that default members dispatch to the overrides of the implementing
    // instance.
    return this;
  }

// inherits Random from
  public abstract CRandom getSuper_silver_util_random_Random();

// function randomRange
  public abstract common.NodeFactory<silver.core.NRandomGen> getMember_randomRange();

// function randomRangeT
  public default common.NodeFactory<silver.core.NPair> getMember_randomRangeT() {
    // Arguments are low, high and a token, in that order, as the type below records; the bounds
    // are not read here but reach randomRange as thunks.
    common.DecoratedNode context = common.TopNode.singleton;
    return new common.NodeFactory<silver.core.NPair>() {
      @java.lang.Override
      public final silver.core.NPair invoke(final common.OriginContext originCtx, final java.lang.Object[] args, final java.lang.Object[] namedArgs) {
        // The token (args[2]) is passed first and the generator second; the result pairs the drawn
        // value with a RandomToken, per the type built below.
        return silver.util.random.PrunTokenRandomGen.invoke(originCtx, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
          @java.lang.Override
          public final java.lang.Object eval() {
            return common.Util.demandIndex(args, 2);
          }
        }), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
          @java.lang.Override
          public final java.lang.Object eval() {
            return ((common.NodeFactory<common.NodeFactory<java.lang.Object>>)common.Util.<common.NodeFactory<common.NodeFactory<java.lang.Object>>>uncheckedCast(currentInstance().getMember_randomRange())).invoke(originCtx, new java.lang.Object[] {(java.lang.Object)new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
              @java.lang.Override
              public final java.lang.Object eval() {
                return common.Util.demandIndex(args, 0);
              }
            }), (java.lang.Object)new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
              @java.lang.Override
              public final java.lang.Object eval() {
                return common.Util.demandIndex(args, 1);
              }
            })}, null);
          }
        }));
      }
      @java.lang.Override
      public final common.TypeRep getType() {
        // One type variable is shared by both bounds and the first Pair component, so the bounds
        // and the drawn value have the same type.
        final common.VarTypeRep __SV_TYPE_VAR___0____ = new common.VarTypeRep();
        return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new java.lang.String[0]), (common.TypeRep)__SV_TYPE_VAR___0____), (common.TypeRep)__SV_TYPE_VAR___0____), new common.BaseTypeRep("silver:core:RandomToken")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), (common.TypeRep)__SV_TYPE_VAR___0____), new common.BaseTypeRep("silver:core:RandomToken")));
      }
      @java.lang.Override
      public final java.lang.String toString() {
        return "lambda at silver:util:random:Random.sv:44:4";
      }
    };
  }
}
