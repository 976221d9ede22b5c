/*
 * Builds the Arbitrary instance for Pair from the Arbitrary instances of its two component types.
 * genArb returns a function from an Integer depth to a generator. That generator runs the first
 * component's generator and the second component's generator, both at the same depth. It combines
 * their results with the pair constructor through lift2 over the RandomGen Apply instance. Each
 * argument to lift2 is wrapped in a thunk, so a component generator is only requested when lift2
 * demands it.
 */
package silver.util.random;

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

import silver.core.Isilver_core_Apply_silver_core_RandomGen;
import silver.core.NRandomGen;
import silver.core.Plift2;
import silver.core.Ppair;

public class Isilver_util_random_Arbitrary_silver_core_Pair_a0_a1 implements CArbitrary {

  static final DecoratedNode context = TopNode.singleton;
  /**
   * These are the dictionaries for the first and second component types, fixed at construction.
   * The lambda reads them on every call, so one instance serves all depths.
   */
  public final CArbitrary d_silver_util_random_Arbitrary_a0;
  public final CArbitrary d_silver_util_random_Arbitrary_a1;

  public Isilver_util_random_Arbitrary_silver_core_Pair_a0_a1(final CArbitrary d_silver_util_random_Arbitrary_a0, final CArbitrary d_silver_util_random_Arbitrary_a1) {
    this.d_silver_util_random_Arbitrary_a0 = d_silver_util_random_Arbitrary_a0;
    this.d_silver_util_random_Arbitrary_a1 = d_silver_util_random_Arbitrary_a1;
  }

  @Override
  public NodeFactory<NRandomGen> getMember_genArb() {
    class lambda__ensimeRedundantEntry___1_1_util_random_Arbitrary_sv_1_11_19_lambda extends NodeFactory<NRandomGen> {
      public final NRandomGen invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
        // lift2 takes the Apply dictionary, then the combining function, then the two generators
        // in that order. The first dictionary's generator therefore fills the pair's first slot.
        return (NRandomGen) Util.uncheckedCast(Plift2.invoke(originCtx, new Isilver_core_Apply_silver_core_RandomGen(), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Partially applies the pair constructor with positions 0 and 1 left open. The
                // result is a two-argument function that lift2 fills with the generated values.
                return Ppair.factory.invokeNamedPartial(new int[] {0, 1}, null, null);
              }
            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Both components receive the same depth from args[0]. Nothing here decreases it,
                // so any depth limit depends on the component instances.
                return ((NodeFactory<NRandomGen>) Util.uncheckedCast(d_silver_util_random_Arbitrary_a0.getMember_genArb())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return Util.demandIndex(args, 0);
                      }
                    })}, null);
              }
            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return ((NodeFactory<NRandomGen>) Util.uncheckedCast(d_silver_util_random_Arbitrary_a1.getMember_genArb())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return Util.demandIndex(args, 0);
                      }
                    })}, null);
              }
            })));
      }
      public final TypeRep getType() {
        // These are fresh type variables, not linked to the stored dictionaries. The reported type
        // is Integer -> RandomGen (Pair a b) with a and b left open.
        final VarTypeRep pairFirst = new VarTypeRep();
        final VarTypeRep pairSecond = new VarTypeRep();
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), pairFirst), pairSecond)));
      }
      public final String toString() {
        return "lambda at silver:util:random:Arbitrary.sv:40:11";
      }
    }
    return new lambda__ensimeRedundantEntry___1_1_util_random_Arbitrary_sv_1_11_19_lambda();
  }

}
