/*
 * Gives Boolean its RandomRange instance. randomRange takes a low and a high Boolean and returns a
 * generator restricted to that range, ordering false below true. The body is a nested pattern
 * match, first on the low bound and then on the high bound, and each bound is read from the
 * argument array through a thunk. Three of the four combinations produce either a fixed pure
 * generator or an error. Only the range false..true falls through to the plain Boolean Random
 * instance, which the superclass accessor also returns.
 */
package silver.util.random;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.Isilver_core_Applicative_silver_core_RandomGen;
import silver.core.NRandomGen;
import silver.core.Perror;

public class Isilver_util_random_RandomRange_Boolean implements CRandomRange {

  /**
   * Shared top-level node, passed to the pattern matchers as their decoration context.
   */
  static final DecoratedNode context = TopNode.singleton;

  public Isilver_util_random_RandomRange_Boolean() {
    // no fields to initialize
  }

  /**
   * Builds a new Random Boolean instance on each call. It is the same type whose random member
   * serves the false..true case below.
   */
  public final CRandom getSuper_silver_util_random_Random() {
    return new Isilver_util_random_Random_Boolean();
  }

  @Override
  public NodeFactory<NRandomGen> getMember_randomRange() {
    class lambda__ensimeRedundantEntry___4_1_util_random_Random_sv_4_16_23_lambda extends NodeFactory<NRandomGen> {
      /**
       * args[0] is the low bound and args[1] is the high bound. Each Thunk layer only wraps a step
       * and is evaluated at once with eval(), so the match runs as soon as invoke is called.
       */
      public final NRandomGen invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
        return (NRandomGen) new Thunk<NRandomGen>(new Thunk.Evaluable<NRandomGen>() {
              public final NRandomGen eval() {
                final Thunk<Boolean> matchExpr1 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      public final Boolean eval() {
                        return (Boolean) Util.demandIndex(args, 0);
                      }
                    });
                return (NRandomGen) new Thunk<NRandomGen>(new Thunk.Evaluable<NRandomGen>() {
                      public final NRandomGen eval() {
                        final Thunk<Boolean> matchExpr2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                return (Boolean) Util.demandIndex(args, 1);
                              }
                            });
                        return (NRandomGen) new Thunk<NRandomGen>(new Thunk.Evaluable<NRandomGen>() {
                              public final NRandomGen eval() {
                                // Shared failure branch that reports the match failure through
                                // Perror. The inner matchers' failure thunks, matchFail2 and
                                // matchFail3, both delegate to it.
                                final Thunk<NRandomGen> matchFail1 = new Thunk<NRandomGen>(new Thunk.Evaluable<NRandomGen>() {
                                      public final NRandomGen eval() {
                                        return (NRandomGen) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:util:random:Random.sv:62:4\n")));
                                      }
                                    });
                                return new PatternLazy<Boolean, NRandomGen>() {
                                  public final NRandomGen eval(final DecoratedNode context, final Boolean scrutineeIter) {
                                    final Boolean scrutinee = scrutineeIter;
                                    // The low bound is false, so the outcome now depends only on
                                    // the high bound read from matchExpr2.
                                    if (!scrutinee) {
                                      return (NRandomGen) new Thunk<NRandomGen>(new Thunk.Evaluable<NRandomGen>() {
                                            public final NRandomGen eval() {
                                              final Thunk<NRandomGen> matchFail2 = new Thunk<NRandomGen>(new Thunk.Evaluable<NRandomGen>() {
                                                    public final NRandomGen eval() {
                                                      return (NRandomGen) matchFail1.eval();
                                                    }
                                                  });
                                              return new PatternLazy<Boolean, NRandomGen>() {
                                                public final NRandomGen eval(final DecoratedNode context, final Boolean scrutineeIter) {
                                                  final Boolean scrutinee = scrutineeIter;
                                                  if (!scrutinee) {
                                                    // The range false..false holds a single value, so
                                                    // the generator is pure false.
                                                    return (NRandomGen) new Isilver_core_Applicative_silver_core_RandomGen().getMember_pure().invoke(originCtx, new Object[] {false}, null);
                                                  } else if (scrutinee) {
                                                    // The range false..true spans both values, so the
                                                    // ordinary random Boolean generator is returned
                                                    // unchanged.
                                                    return new Isilver_util_random_Random_Boolean().getMember_random();
                                                  } else {
                                                    return (NRandomGen) matchFail2.eval();
                                                  }
                                                }
                                              }.eval(context, (Boolean) matchExpr2.eval());
                                            }
                                          }).eval();
                                    } else if (scrutinee) {
                                      // The low bound is true, so only a high bound of true yields
                                      // a value.
                                      return (NRandomGen) new Thunk<NRandomGen>(new Thunk.Evaluable<NRandomGen>() {
                                            public final NRandomGen eval() {
                                              final Thunk<NRandomGen> matchFail3 = new Thunk<NRandomGen>(new Thunk.Evaluable<NRandomGen>() {
                                                    public final NRandomGen eval() {
                                                      return (NRandomGen) matchFail1.eval();
                                                    }
                                                  });
                                              return new PatternLazy<Boolean, NRandomGen>() {
                                                public final NRandomGen eval(final DecoratedNode context, final Boolean scrutineeIter) {
                                                  final Boolean scrutinee = scrutineeIter;
                                                  if (!scrutinee) {
                                                    // The range true..false has its low bound above its
                                                    // high bound. It is reported through Perror as an
                                                    // empty range.
                                                    return (NRandomGen) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Empty Boolean range")));
                                                  } else if (scrutinee) {
                                                    // The range true..true holds a single value, so the
                                                    // generator is pure true.
                                                    return (NRandomGen) new Isilver_core_Applicative_silver_core_RandomGen().getMember_pure().invoke(originCtx, new Object[] {true}, null);
                                                  } else {
                                                    return (NRandomGen) matchFail3.eval();
                                                  }
                                                }
                                              }.eval(context, (Boolean) matchExpr2.eval());
                                            }
                                          }).eval();
                                    } else {
                                      return (NRandomGen) matchFail1.eval();
                                    }
                                  }
                                }.eval(context, (Boolean) matchExpr1.eval());
                              }
                            }).eval();
                      }
                    }).eval();
              }
            }).eval();
      }
      public final TypeRep getType() {
        // Reports the type as Boolean -> Boolean -> RandomGen Boolean. A two-parameter function
        // constructor is applied to each argument type in turn.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new BaseTypeRep("Boolean")));
      }
      public final String toString() {
        return "lambda at silver:util:random:Random.sv:61:16";
      }
    }
    return new lambda__ensimeRedundantEntry___4_1_util_random_Random_sv_4_16_23_lambda();
  }

}
