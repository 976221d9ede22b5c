/*
 * Builds the Arbitrary dictionary for Either from one dictionary per side. genArb first draws a
 * random Boolean, then picks a side through the RandomGen bind. True generates a Left from the
 * first dictionary and false a Right from the second. Only the chosen side's generator is invoked
 * for a draw, and it receives the size argument unchanged.
 */
package silver.util.random;

public class Isilver_util_random_Arbitrary_silver_core_Either_a0_a1 implements silver.util.random.CArbitrary {
  final static common.DecoratedNode context = common.TopNode.singleton;
// instance of silver:util:random:Arbitrary<silver:core:Either<a0 a1>>
  public final silver.util.random.CArbitrary d_silver_util_random_Arbitrary_a0;
  public final silver.util.random.CArbitrary d_silver_util_random_Arbitrary_a1;

  /**
   * Dictionaries are stored in order: the first serves the Left payload and the second the Right
   * payload, so swapping the arguments swaps which type appears under which constructor.
   */
  public Isilver_util_random_Arbitrary_silver_core_Either_a0_a1(final silver.util.random.CArbitrary d_silver_util_random_Arbitrary_a0___0, final silver.util.random.CArbitrary d_silver_util_random_Arbitrary_a1___0) {
    this.d_silver_util_random_Arbitrary_a0 = d_silver_util_random_Arbitrary_a0___0;
    this.d_silver_util_random_Arbitrary_a1 = d_silver_util_random_Arbitrary_a1___0;
  }
// function genArb
  @java.lang.Override
  public common.NodeFactory<silver.core.NRandomGen> getMember_genArb() {
    return new common.NodeFactory<silver.core.NRandomGen>() {
      @java.lang.Override
      public final silver.core.NRandomGen invoke(final common.OriginContext originCtx, final java.lang.Object[] args, final java.lang.Object[] namedArgs) {
        // bind is used rather than ap because the choice of generator depends on the drawn
        // Boolean; both continuations read the same outer size argument.
        return (silver.core.NRandomGen)new silver.core.Isilver_core_Bind_silver_core_RandomGen().getMember_bind().invoke(originCtx, new java.lang.Object[] {(java.lang.Object)new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
          @java.lang.Override
          public final java.lang.Object eval() {
            // The coin flip comes from the Random<Boolean> instance, so the split between Left and
            // Right follows whatever that generator produces.
            return new silver.util.random.Isilver_util_random_Random_Boolean().getMember_random();
          }
        }), (common.NodeFactory<silver.core.NRandomGen>)new common.NodeFactory<silver.core.NRandomGen>() {
          @java.lang.Override
          public final silver.core.NRandomGen invoke(final common.OriginContext originCtx, final java.lang.Object[] choiceArgs, final java.lang.Object[] namedArgs) {
            // choiceArgs[0] holds the drawn Boolean; true maps the Left constructor over the first
            // side's generator, so a drawn true with size 10 gives Left of a value made by the
            // first dictionary at size 10.
            return ((java.lang.Boolean)common.Util.demandIndex(choiceArgs, 0)).booleanValue() ? (silver.core.NRandomGen)new silver.core.Isilver_core_Functor_silver_core_RandomGen().getMember_map().invoke(originCtx, new java.lang.Object[] {silver.core.Pleft.factory, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
              @java.lang.Override
              public final java.lang.Object eval() {
                // The Left payload uses the outer args[0], the size given to genArb, not the
                // Boolean passed to this lambda.
                return ((common.NodeFactory<common.NodeFactory<silver.core.NRandomGen>>)common.Util.<common.NodeFactory<common.NodeFactory<silver.core.NRandomGen>>>uncheckedCast(d_silver_util_random_Arbitrary_a0.getMember_genArb())).invoke(originCtx, new java.lang.Object[] {(java.lang.Object)new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                  @java.lang.Override
                  public final java.lang.Object eval() {
                    return common.Util.demandIndex(args, 0);
                  }
                })}, null);
              }
            })}, null) : (silver.core.NRandomGen)new silver.core.Isilver_core_Functor_silver_core_RandomGen().getMember_map().invoke(originCtx, new java.lang.Object[] {silver.core.Pright.factory, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
              @java.lang.Override
              public final java.lang.Object eval() {
                // For the Right payload, the same size goes to the second dictionary, and map
                // wraps the result in the Right constructor.
                return ((common.NodeFactory<common.NodeFactory<silver.core.NRandomGen>>)common.Util.<common.NodeFactory<common.NodeFactory<silver.core.NRandomGen>>>uncheckedCast(d_silver_util_random_Arbitrary_a1.getMember_genArb())).invoke(originCtx, new java.lang.Object[] {(java.lang.Object)new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                  @java.lang.Override
                  public final java.lang.Object eval() {
                    return common.Util.demandIndex(args, 0);
                  }
                })}, null);
              }
            })}, null);
          }
          @java.lang.Override
          public final common.TypeRep getType() {
            final common.VarTypeRep __SV_TYPE_VAR___122071____ = new common.VarTypeRep();
            final common.VarTypeRep __SV_TYPE_VAR___122072____ = new common.VarTypeRep();
            // Describes the continuation as taking one Boolean and returning a RandomGen of
            // Either.
            return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[0]), new common.BaseTypeRep("Boolean")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), new common.BaseTypeRep("b122071")), new common.BaseTypeRep("b122072"))));
          }
          @java.lang.Override
          public final java.lang.String toString() {
            return "lambda at silver:util:random:Arbitrary.sv:45:17";
          }
        }
}, null);
      }
      @java.lang.Override
      public final common.TypeRep getType() {
        final common.VarTypeRep __SV_TYPE_VAR___0___a0____ = new common.VarTypeRep();
        final common.VarTypeRep __SV_TYPE_VAR___1___a1____ = new common.VarTypeRep();
        // Two fresh type variables, one per side, give Integer -> RandomGen<Either<a0, a1>>.
        return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[0]), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), (common.TypeRep)__SV_TYPE_VAR___0___a0____), (common.TypeRep)__SV_TYPE_VAR___1___a1____)));
      }
      @java.lang.Override
      public final java.lang.String toString() {
        return "lambda at silver:util:random:Arbitrary.sv:44:11";
      }
    };
  }
}
