/*
 * Gives Float its RandomRange instance. randomRange takes a low and a high Float and returns a
 * generator of values scaled into that range. It first compares the bounds with the Float
 * ordering. When the low bound is greater, it reports an error through Perror whose message shows
 * both bounds. Otherwise it maps an affine scaling over the Float Random instance's generator, so
 * each drawn x becomes x * (high - low) + low. The bounds are read from the argument array through
 * thunks wherever they are needed.
 */
package silver.util.random;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.Isilver_core_ConvertiblePrim_Float;
import silver.core.Isilver_core_Functor_silver_core_RandomGen;
import silver.core.Isilver_core_Ord_Float;
import silver.core.Isilver_core_Ring_Float;
import silver.core.Isilver_core_Semiring_Float;
import silver.core.NRandomGen;
import silver.core.Perror;

public class Isilver_util_random_RandomRange_Float implements CRandomRange {

  static final DecoratedNode context = TopNode.singleton;

  public Isilver_util_random_RandomRange_Float() {
    // no fields to initialize
  }

  /**
   * Builds a new Random Float instance on each call. It is the same type whose random member
   * supplies the values that are scaled below.
   */
  public final CRandom getSuper_silver_util_random_Random() {
    return new Isilver_util_random_Random_Float();
  }

  @Override
  public NodeFactory<NRandomGen> getMember_randomRange() {
    class lambda__ensimeRedundantEntry___2_1_util_random_Random_sv_2_16_22_lambda extends NodeFactory<NRandomGen> {
      public final NRandomGen invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
        // Only a strictly greater low bound is rejected. Equal bounds pass this check, and then
        // the scale factor is zero, so a finite drawn x maps to the low bound itself.
        return (((Boolean) new Isilver_core_Ord_Float().getMember_gt().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Util.demandIndex(args, 0);
              }
            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Util.demandIndex(args, 1);
              }
            })}, null)).booleanValue()) ? (NRandomGen) Util.uncheckedCast(Perror.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new StringCatter(new StringCatter("Empty Float range ["), new StringCatter((StringCatter) new Isilver_core_ConvertiblePrim_Float().getMember_toString().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return Util.demandIndex(args, 0);
                          }
                        })}, null), new StringCatter(new StringCatter(", "), new StringCatter((StringCatter) new Isilver_core_ConvertiblePrim_Float().getMember_toString().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return Util.demandIndex(args, 1);
                                  }
                                })}, null), new StringCatter("]")))));
              }
            }))) : (NRandomGen) new Isilver_core_Functor_silver_core_RandomGen().getMember_map().invoke(originCtx, new Object[] {new NodeFactory<Float>() {
              // mapArgs[0] is the value drawn from the base generator, while args still holds the
              // outer bounds captured from the enclosing call. With low 2, high 5 and a drawn 0.5,
              // the result is 0.5 * (5 - 2) + 2 = 3.5.
              public final Float invoke(final OriginContext originCtx, final Object[] mapArgs, final Object[] namedNotApplicable) {
                return (Float) new Isilver_core_Semiring_Float().getMember_add().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Isilver_core_Semiring_Float().getMember_mul().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return Util.demandIndex(mapArgs, 0);
                              }
                            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // sub receives the high bound first and the low bound second,
                                // which gives the width high minus low. Reversing them would
                                // mirror the scaled values below the low bound.
                                return new Isilver_core_Ring_Float().getMember_sub().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return Util.demandIndex(args, 1);
                                      }
                                    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return Util.demandIndex(args, 0);
                                      }
                                    })}, null);
                              }
                            })}, null);
                      }
                    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return Util.demandIndex(args, 0);
                      }
                    })}, null);
              }
              public final TypeRep getType() {
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Float")), new BaseTypeRep("Float"));
              }
              public final String toString() {
                return "lambda at silver:util:random:Random.sv:57:13";
              }
            }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Base generator whose values get scaled. The span of the results follows from the
                // values this Random instance produces.
                return new Isilver_util_random_Random_Float().getMember_random();
              }
            })}, null);
      }
      public final TypeRep getType() {
        // Reports the type as Float -> Float -> RandomGen Float.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Float")), new BaseTypeRep("Float")), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new BaseTypeRep("Float")));
      }
      public final String toString() {
        return "lambda at silver:util:random:Random.sv:55:16";
      }
    }
    return new lambda__ensimeRedundantEntry___2_1_util_random_Random_sv_2_16_22_lambda();
  }

}
