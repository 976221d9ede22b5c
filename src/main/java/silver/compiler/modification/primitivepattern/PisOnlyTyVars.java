/*
 * Decides whether every type in a list is a type variable: the answer is true when each element is
 * a skolem type or a plain type variable, and false once any element is neither. The list is
 * demanded, then matched as a cons cell. The head is decorated with the top-level context and no
 * inherited attributes. Its node is tested against the two accepted kinds, following forwards
 * until one matches or none remain, and on a match the function calls itself on the tail. The
 * empty list answers true, so the result is the conjunction over the whole list, and any throwable
 * raised on the way is rethrown wrapped with the function's name.
 */
package silver.compiler.modification.primitivepattern;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.PvarType;
import silver.core.Perror;

public final class PisOnlyTyVars {
  /**
   * The types argument may be a thunk or an already evaluated list; it is demanded once, inside
   * matchExpr. Example: a list holding one type variable and one skolem recurses twice and reaches
   * the empty list, giving true. A list whose second element, and every forward of it, is neither
   * kind gives false after the first element succeeds.
   */
  public static Boolean invoke(final OriginContext originCtx, final Object types) {
    // All decoration in this function uses the top-level context, so element types get no
    // inherited attributes from any caller.
    final DecoratedNode context = TopNode.singleton;
    try {
      return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {
          Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
            @Override
            public final ConsCell eval() {
              return (ConsCell) Util.demand(types);
            }
          });
          return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            @Override
            public final Boolean eval() {
              // Fallback taken when the list or an element fails to match; evaluating it yields
              // false, which becomes the answer for the whole call.
              Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                @Override
                public final Boolean eval() {
                  return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                    @Override
                    public final Boolean eval() {
                      new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                        @Override
                        public final Boolean eval() {
                          return (Boolean) Util.<Object>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:325:2\n")));
                        }
                      });
                      return false;
                    }
                  }).eval();
                }
              });
              // Matches on the demanded list itself; the cell is checked for nil first and only
              // then split into head and tail.
              return new PatternLazy<ConsCell, Boolean>() {
                @Override
                public final Boolean eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                  ConsCell scrutinee = scrutineeIter;
                  // Non-empty list: head and tail are bound lazily, so the tail is read only when
                  // the head turns out to be a type variable.
                  if (!scrutineeIter.nil()) {
                    final Thunk<NType> type = new Thunk<NType>(new Thunk.Evaluable<NType>() {
                      @Override
                      public final NType eval() {
                        return (NType) scrutinee.head();
                      }
                    });
                    final Thunk<ConsCell> rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      @Override
                      public final ConsCell eval() {
                        return (ConsCell) scrutinee.tail();
                      }
                    });
                    return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      @Override
                      public final Boolean eval() {
                        // Per-element failure path; it defers to the list-level fallback, so a
                        // non-variable element produces the same false as any other mismatch.
                        Thunk<Boolean> matchFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          @Override
                          public final Boolean eval() {
                            return (Boolean) matchFail.eval();
                          }
                        });
                        return new PatternLazy<DecoratedNode, Boolean>() {
                          @Override
                          public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                            // Follows the decorated node's forwarding chain. Each pass tests the
                            // current node for the two accepted kinds and, failing both, moves to
                            // its forward, so a type that forwards to a skolem or a variable still
                            // counts.
                            while (true) {

                              DecoratedNode scrutinee = scrutineeIter;
                              Node scrutineeNode = scrutinee.getNode();
                              // Skolem case: the bound variable child is not needed for the
                              // answer, and only the tail is examined further.
                              if (scrutineeNode instanceof PskolemType) {
                                new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
                                  @Override
                                  public final NTyVar eval() {
                                    return (NTyVar) scrutinee.childAsIs(0);
                                  }
                                });
                                return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                  @Override
                                  public final Boolean eval() {
                                    Thunk<Boolean> matchFail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                      @Override
                                      public final Boolean eval() {
                                        return (Boolean) matchFail2.eval();
                                      }
                                    });
                                    return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                      @Override
                                      public final Boolean eval() {
                                        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                          @Override
                                          public final Boolean eval() {
                                            return (Boolean) matchFail3.eval();
                                          }
                                        });
                                        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                          @Override
                                          public final Boolean eval() {
                                            Thunk<ConsCell> innerTypes = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                              @Override
                                              public final ConsCell eval() {
                                                return (ConsCell) rest.eval();
                                              }
                                            });
                                            // Recursion on the tail: the list is consumed one
                                            // element per call, so Java stack depth grows with the
                                            // number of leading type variables.
                                            return (Boolean) silver.compiler.modification.primitivepattern.PisOnlyTyVars.invoke(originCtx, innerTypes);
                                          }
                                        }).eval();
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                              // Ordinary type variables are handled exactly like the skolem case
                              // above, continuing with the tail.
                              if (scrutineeNode instanceof PvarType) {
                                new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
                                  @Override
                                  public final NTyVar eval() {
                                    return (NTyVar) scrutinee.childAsIs(0);
                                  }
                                });
                                return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                  @Override
                                  public final Boolean eval() {
                                    Thunk<Boolean> matchFail4 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                      @Override
                                      public final Boolean eval() {
                                        return (Boolean) matchFail2.eval();
                                      }
                                    });
                                    return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                      @Override
                                      public final Boolean eval() {
                                        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                          @Override
                                          public final Boolean eval() {
                                            return (Boolean) matchFail4.eval();
                                          }
                                        });
                                        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                          @Override
                                          public final Boolean eval() {
                                            Thunk<ConsCell> varInnerTypes = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                              @Override
                                              public final ConsCell eval() {
                                                return (ConsCell) rest.eval();
                                              }
                                            });
                                            return (Boolean) silver.compiler.modification.primitivepattern.PisOnlyTyVars.invoke(originCtx, varInnerTypes);
                                          }
                                        }).eval();
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                              // Neither accepted kind and nothing further to forward to: this
                              // element is not a type variable, so the answer is false.
                              if (!scrutineeIter.getNode().hasForward()) {
                                return (Boolean) matchFail2.eval();
                              }
                              scrutineeIter = scrutineeIter.forward();
                              continue;
                            }
                          }
                        }.eval(context, ((NType) type.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
                      }
                    }).eval();
                  }
                  // Reached only with the empty list, because the non-empty branch above always
                  // returns; an empty list is vacuously all type variables.
                  if (scrutinee.nil()) {
                    return true;
                  }
                  return (Boolean) matchFail.eval();
                }
              }.eval(context, (ConsCell) matchExpr.eval());
            }
          }).eval();
        }
      }).eval();
    } catch (Throwable t) {
      // The wrapper keeps this function's name in the exception trace, so a failure raised inside
      // one of the nested thunks can still be traced to this call.
      throw new TraceException("Error while evaluating function silver:compiler:modification:primitivepattern:isOnlyTyVars" , t);
    }
  }
  /**
   * Shared factory that lets the function be passed around as a value; it hands its single child,
   * unevaluated, to invoke.
   */
  public static final NodeFactory<Boolean> factory = new Factory();
  public static final class Factory extends NodeFactory<Boolean> {
    public Factory() {}
    @Override
    public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return (Boolean) silver.compiler.modification.primitivepattern.PisOnlyTyVars.invoke(originCtx, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Runtime type of the function value: one argument, a list of Type, with a Boolean result.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("Boolean"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:modification:primitivepattern:isOnlyTyVars";
    }
  }

}
