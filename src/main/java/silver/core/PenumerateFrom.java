/*
 * Pairs each element of a list with a running Integer index that starts at i, giving a lazy list
 * of Pair<Integer a>. invoke matches the list: an empty list yields nil, and a cons cell yields a
 * cell whose head pairs i with the element and whose tail is a deferred recursive call on the rest
 * with i+1. The tail, the element and the incremented index are all wrapped in thunks, so only the
 * cells a consumer walks get built. Factory exposes the function through the NodeFactory
 * interface. Example: enumerateFrom(3, [a, b]) gives [pair(3, a), pair(4, b)].
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PenumerateFrom {
  /**
   * Both i and l may be unevaluated. l is demanded when matching starts, while i is passed on
   * lazily and only added to when a later tail is forced.
   */
  public static ConsCell invoke(final OriginContext originCtx, final Object i, final Object l) {
    // Runs in the top-level context because a function has no node of its own.
    final DecoratedNode context = TopNode.singleton;
    try {
    return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval() {
        // eval match expression
        final Thunk<ConsCell> matchExpr = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // Demanding l forces the list's first cell; a value that is not a list fails the cast.
            return (ConsCell) Util.demand(l);
          }
        });
        return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // evaluate match fail
            final Thunk<ConsCell> matchFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                // Evaluated only if neither case matches, and raises the pattern-failure error.
                return (ConsCell) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:List.sv:387:2\n")));
              }
            });
            return new PatternLazy<ConsCell,ConsCell>() {
              public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                final ConsCell scrutinee = scrutineeIter;
                // In the cons case the head and tail are captured as thunks, so the element itself
                // is never forced here.
                if (!scrutineeIter.nil()) {
                  final Thunk<Object> pvH = new Thunk<>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return scrutinee.head();
                    }
                  });
                  final Thunk<ConsCell> pvT = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() {
                      return scrutinee.tail();
                    }
                  });
                  return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() {
                      final Thunk<ConsCell> matchFailInner = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          return (ConsCell)matchFail.eval();
                        }
                      });
                      return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          // evaluate match fail
                          new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              return (ConsCell)matchFailInner.eval();
                            }
                          });
                          return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              final Thunk<ConsCell> pvResT = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  return (ConsCell)pvT.eval();
                                }
                              });
                              // evaluate match success
                              return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  final Thunk<Object> expr1 = new Thunk<>(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return pvH.eval();
                                    }
                                  });
                                  // The head pairs the current index with the element thunk; the
                                  // tail stays unevaluated until a consumer reaches it, and then
                                  // recurses on the remaining list.
                                  return new ConsCell(new Ppair(false, i, expr1), new Thunk<>(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return PenumerateFrom.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          // Adds 1 through the Integer Semiring instance, so the
                                          // n-th cell after the first gets index i+n; with i = 3
                                          // the second cell gets 4.
                                          return new Isilver_core_Semiring_Integer().getMember_add().invoke(originCtx, new Object[] {i, Integer.valueOf(1)}, null);
                                        }
                                      }), pvResT);
                                    }
                                  }));
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                  }).eval();
                // if (!scrutineeIter.nil())
                }
                // An empty list ends the enumeration with nil, so enumerateFrom(i, []) is []
                // whatever i is.
                if (scrutinee.nil()) {
                  // evaluate match success
                  return (ConsCell)ConsCell.nil;
                }
                // match fails always
                return (ConsCell)matchFail.eval();
              }
            }.eval(context, (ConsCell)matchExpr.eval());
          }
        }).eval();
      }
    }).eval();
    } catch (Throwable t) {
        // Any failure while matching or evaluating this call is wrapped so that the trace names
        // this function.
        throw new TraceException("Error while evaluating function silver:core:enumerateFrom", t);
    }
  }
  
  public static final NodeFactory<ConsCell> factory = new Factory();
  
  public static final class Factory extends NodeFactory<ConsCell> {
    public Factory() {}
    
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the start index and children[1] is the list; named arguments are not used.
      return PenumerateFrom.invoke(originCtx, children[0], children[1]);
    }
    
    public final AppTypeRep getType() {
      final VarTypeRep elemType = new VarTypeRep();
      // Describes the type Integer -> [a] -> [Pair<Integer a>], with a fresh element variable on
      // each call.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), (new BaseTypeRep("Integer"))), new AppTypeRep((new BaseTypeRep("[]")), elemType)), new AppTypeRep((new BaseTypeRep("[]")), new AppTypeRep(new AppTypeRep((new BaseTypeRep("silver:core:Pair")), (new BaseTypeRep("Integer"))), elemType)));
    }
    
    public final String toString() {
      return "silver:core:enumerateFrom";
    }
  }
}
