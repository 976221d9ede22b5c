/*
 * Decides whether two lists are equal or unequal, given an element-level CEq supplied to the
 * constructor, under a lazy runtime where every binding is a Thunk. Each member returns a
 * NodeFactory whose invoke takes two lists as ConsCell values. It pattern-matches the left list
 * first and then the right list. When both are cons cells it joins the element comparison of the
 * heads and this instance's comparison of the tails with the Boolean HeytingAlgebra conj (eq) or
 * disj (neq). Two empty lists give true for eq and false for neq, and any other pairing of shapes
 * reaches a shared fallback that gives false for eq and true for neq.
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
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * List instance of CEq whose only per-instance state is the element dictionary. Every call to
 * either member builds a new anonymous NodeFactory, so one instance can serve any number of
 * comparisons.
 */
public class Isilver_core_Eq_List_a0 implements CEq {
  /**
   * Static decoration context shared by all instances. It is passed as the context when the outer
   * match over the left list is evaluated, and the inner matches reuse the context they receive.
   */
  static final DecoratedNode context = TopNode.singleton;

  /**
   * Element-level Eq dictionary. eq and neq consult it only for head-against-head comparisons,
   * never for whole lists. Being public and final, it is fixed once the constructor returns.
   */
  public final CEq d_silver_core_Eq_a0;

  /**
   * Stores the element dictionary exactly as given, with no check of its own. It is read only when
   * a head comparison is actually run, which happens only after both lists have been found
   * non-empty.
   */
  public Isilver_core_Eq_List_a0(final CEq d_silver_core_Eq_a0) {
    this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
  }

  /**
   * Returns a new factory on each call. Its invoke expects args[0] and args[1] to be lists, reads
   * them as ConsCell, and never looks at namedArgs.
   */
  @Override
  public NodeFactory<Boolean> getMember_eq() {
    return new NodeFactory<Boolean>() {
      @Override
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Each layer below is a Thunk that is evaluated at once with eval(). The nesting therefore
        // acts as a chain of scoped bindings rather than deferring the whole comparison, and the
        // Boolean casts only narrow each Object result.
        return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The left operand is bound lazily. Util.demandIndex and the ConsCell cast run only
            // when the outer match evaluates leftList638 to get its scrutinee.
            final Thunk<ConsCell> leftList638 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              @Override
              public final ConsCell eval() {
                return (ConsCell) Util.demandIndex(args, 0);
              }
            });
            return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The right operand is bound the same way. It is demanded only inside an inner
                // match, so args[1] is not read until the left list's shape is known.
                final Thunk<ConsCell> rightList641 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  @Override
                  public final ConsCell eval() {
                    return (ConsCell) Util.demandIndex(args, 1);
                  }
                });
                // This layer first defines matchFail650, the fallback shared by every shape
                // mismatch, and then runs the match. Because the fallback is a thunk, its body
                // runs only when a failure path calls eval on it; two cons cells or two empty
                // lists never reach it.
                return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // Lists of different shape: not equal
                    final Thunk<Boolean> matchFail650 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      @Override
                      public final Boolean eval() {
                        return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            final Thunk<Boolean> matchFail648 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              @Override
                              public final Boolean eval() {
                                return (Boolean) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:List.sv:5:4\n")));
                              }
                            });
                            return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    return (Boolean) matchFail648.eval();
                                    }});
                                // Fallback result for eq. For example, eq([1], []) and eq([], [1])
                                // both arrive here through the chain of failure thunks, and the
                                // answer is false.
                                return false;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Worked trace with an element Eq over integers. In eq([1,2],[1,3]) both sides
                    // are cons cells with heads 1 and 1 and tails [2] and [3], so the result is
                    // conj of eq(1,1)=true with eq([2],[3]). That tail call is conj of
                    // eq(2,3)=false with eq([],[])=true, which is false, so the whole result is
                    // false.
                    return new PatternLazy<ConsCell, Boolean>() {
                      @Override
                      public final Boolean eval(DecoratedNode context, ConsCell scrutineeIter) {
                        // Here scrutinee is the left list. The non-empty test comes first, and a
                        // nil left list skips to the empty-list branch below.
                        final ConsCell scrutinee = scrutineeIter;{
                          if (!scrutineeIter.nil()) {
                            // head1 and tail1 do not read the left cell yet. scrutinee.head() and
                            // scrutinee.tail() run only when these thunks are evaluated by the
                            // comparison at the bottom.
                            final Thunk<Object> head1 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return scrutinee.head();
                              }
                            });
                            final Thunk<ConsCell> tail1 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                return scrutinee.tail();
                              }
                            });
                            return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                // matchFail656, matchFail658 and matchFail660 each just forward to
                                // the level above. A failure at any nesting depth therefore ends
                                // in matchFail650 and yields false.
                                final Thunk<Boolean> matchFail656 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                  @Override
                                  public final Boolean eval() {
                                    return (Boolean) matchFail650.eval();
                                  }
                                });
                                return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    final Thunk<Boolean> matchFail658 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                      @Override
                                      public final Boolean eval() {
                                        return (Boolean) matchFail656.eval();
                                      }
                                    });
                                    return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        final Thunk<Boolean> matchFail660 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                          @Override
                                          public final Boolean eval() {
                                            return (Boolean) matchFail658.eval();
                                          }
                                        });
                                        // Inner match over the right list, reached only after the
                                        // left list is known to be non-empty. It declares its own
                                        // scrutinee and scrutineeIter, which shadow the outer
                                        // ones, so head1 and tail1 are the only route back to the
                                        // left cell.
                                        return new PatternLazy<ConsCell, Boolean>() {
                                          @Override
                                          public final Boolean eval(DecoratedNode context, ConsCell scrutineeIter) {
                                            final ConsCell scrutinee = scrutineeIter;{
                                              if (!scrutineeIter.nil()) {
                                                // head2 and tail2 read the right cell in the same
                                                // deferred way that head1 and tail1 read the left
                                                // cell.
                                                final Thunk<Object> head2 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                  @Override
                                                  public final Object eval() {
                                                    return scrutinee.head();
                                                  }
                                                });
                                                final Thunk<ConsCell> tail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                  @Override
                                                  public final ConsCell eval() {
                                                    return scrutinee.tail();
                                                  }
                                                });
                                                return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                  @Override
                                                  public final Object eval() {
                                                    final Thunk<Boolean> matchFail666 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                      @Override
                                                      public final Boolean eval() {
                                                        return (Boolean) matchFail660.eval();
                                                      }
                                                    });
                                                    return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                      @Override
                                                      public final Object eval() {
                                                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                          @Override
                                                          public final Object eval() {
                                                            return (Boolean) matchFail666.eval();
                                                          }});
                                                        // tail2b, head2b, tail1b and head1b rebind the four
                                                        // pattern variables through fresh thunks, and the
                                                        // comparison below uses only these names. Each one
                                                        // reads through to its cell only when evaluated.
                                                        return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                          @Override
                                                          public final Object eval() {
                                                            final Thunk<ConsCell> tail2b = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                              @Override
                                                              public final ConsCell eval() {
                                                                return (ConsCell) tail2.eval();
                                                              }
                                                            });
                                                            return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                              @Override
                                                              public final Object eval() {
                                                                final Thunk<Object> head2b = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                  @Override
                                                                  public final Object eval() {
                                                                    return head2.eval();
                                                                  }
                                                                });
                                                                return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                  @Override
                                                                  public final Object eval() {
                                                                    final Thunk<ConsCell> tail1b = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                      @Override
                                                                      public final ConsCell eval() {
                                                                        return (ConsCell) tail1.eval();
                                                                      }
                                                                    });
                                                                    // Innermost step: a new Boolean HeytingAlgebra
                                                                    // instance supplies conj, which receives two thunks,
                                                                    // head equality and tail equality. Neither
                                                                    // comparison is computed here, before conj gets
                                                                    // them.
                                                                    return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                      @Override
                                                                      public final Object eval() {
                                                                        final Thunk<Object> head1b = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                          @Override
                                                                          public final Object eval() {
                                                                            return head1.eval();
                                                                          }
                                                                        });
                                                                        // heads compared by the element instance, tails recursively by this one
                                                                        return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                          @Override
                                                                          public final Object eval() {
                                                                            // Head comparison: gets the element dictionary's eq
                                                                            // factory and invokes it with the two head thunks
                                                                            // and null named arguments. The element instance
                                                                            // alone decides how the heads are compared.
                                                                            return ((NodeFactory)Util.uncheckedCast(Isilver_core_Eq_List_a0.this.d_silver_core_Eq_a0.getMember_eq())).invoke(originCtx, new Object[] {head1b, head2b}, null);
                                                                          }
                                                                        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                          @Override
                                                                          public final Object eval() {
                                                                            // Tail comparison: uses the eq factory of the
                                                                            // instance returned by currentInstance() on this
                                                                            // object, passing the two tail thunks. Each step
                                                                            // removes one cell from each list, so lists of equal
                                                                            // length end in the both-empty case and lists of
                                                                            // unequal length end in the fallback.
                                                                            return ((NodeFactory)Util.uncheckedCast(Isilver_core_Eq_List_a0.this.currentInstance().getMember_eq())).invoke(originCtx, new Object[] {tail1b, tail2b}, null);
                                                                          }
                                                                        })}, null);
                                                                      }
                                                                    }).eval();
                                                                  }
                                                                }).eval();
                                                              }
                                                            }).eval();
                                                          }
                                                        }).eval();
                                                      }
                                                    }).eval();
                                                  }
                                                }).eval();
                                              }
                                              // Left non-empty but right empty: the result comes
                                              // from matchFail660, which forwards up to the shared
                                              // fallback, so eq([x], []) is false.
                                              return (Boolean) matchFail660.eval();
                                            }
                                          }
                                        }.eval(context, (ConsCell) rightList641.eval());
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                          // Left list empty: a separate inner match inspects the right list.
                          if (scrutinee.nil()) {
                            return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                // matchFail684 forwards directly to the shared fallback and is
                                // used only when the right list turns out to be non-empty.
                                final Thunk<Boolean> matchFail684 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                  @Override
                                  public final Boolean eval() {
                                    return (Boolean) matchFail650.eval();
                                  }
                                });
                                return new PatternLazy<ConsCell, Boolean>() {
                                  @Override
                                  public final Boolean eval(DecoratedNode context, ConsCell scrutineeIter) {
                                    final ConsCell scrutinee = scrutineeIter;{
                                      if (scrutinee.nil()) {
                                        // Both lists empty is the only outcome that yields true
                                        // without consulting the element dictionary, so eq([], [])
                                        // is true for any element type.
                                        return true;
                                      }
                                      // Empty left, non-empty right, as in eq([], [1]): the shared
                                      // fallback answers false.
                                      return (Boolean) matchFail684.eval();
                                    }
                                  }
                                }.eval(context, (ConsCell) rightList641.eval());
                              }
                            }).eval();
                          }
                          return (Boolean) matchFail650.eval();
                        }
                      }
                    }.eval(Isilver_core_Eq_List_a0.context, (ConsCell) leftList638.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }

      @Override
      public final TypeRep getType() {
        // A fresh VarTypeRep is made on each call and the same object is used for both list
        // arguments. Both arguments must therefore share one element type, while the type stays
        // generic from call to call.
        final VarTypeRep freshTypeVar = new VarTypeRep();
        // Built from the inside out: the two-argument function constructor is applied to the
        // list-of-variable type for the first argument, then again for the second, and finally to
        // Boolean for the result.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar)), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar)), new BaseTypeRep("Boolean"));
      }

      @Override
      public final String toString() {
        // Fixed label returned whenever the eq factory is printed. It names a source position, not
        // any runtime value.
        return "lambda at silver:core:List.sv:4:7";
      }
    };
  }

  /**
   * Counterpart of eq with the results inverted. Cons pairs are joined with disj over neq,
   * both-empty gives false, and shape mismatches give true. Its invoke also ignores namedArgs.
   */
  @Override
  public NodeFactory<Boolean> getMember_neq() {
    return new NodeFactory<Boolean>() {
      @Override
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The left operand is bound lazily and read only when the outer match needs its
            // scrutinee.
            final Thunk<ConsCell> leftList687 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              @Override
              public final ConsCell eval() {
                return (ConsCell) Util.demandIndex(args, 0);
              }
            });
            return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The right operand is read only inside an inner match, after the left list's
                // shape is known.
                final Thunk<ConsCell> rightList689 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  @Override
                  public final ConsCell eval() {
                    return (ConsCell) Util.demandIndex(args, 1);
                  }
                });
                // Defines matchFail698, the neq fallback for shape mismatches, before running the
                // match. As with eq, its body runs only when a failure path evaluates it.
                return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // Lists of different shape: not equal
                    final Thunk<Boolean> matchFail698 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      @Override
                      public final Boolean eval() {
                        return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            final Thunk<Boolean> matchFail696 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              @Override
                              public final Boolean eval() {
                                return (Boolean) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:List.sv:11:4\n")));
                              }
                            });
                            return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    return (Boolean) matchFail696.eval();
                                    }});
                                // Fallback result for neq. Lists of different shape count as
                                // unequal, so neq([1], []) and neq([], [1]) are both true.
                                return true;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Worked traces with an integer element Eq. neq([1,2],[1,2]) is disj of
                    // neq(1,1)=false with neq([2],[2]), which is disj of neq(2,2)=false with
                    // neq([],[])=false, so the result is false. neq([1],[1,2]) is disj of false
                    // with neq([], [2]); that call reaches the fallback and returns true, so the
                    // result is true.
                    return new PatternLazy<ConsCell, Boolean>() {
                      @Override
                      public final Boolean eval(DecoratedNode context, ConsCell scrutineeIter) {
                        final ConsCell scrutinee = scrutineeIter;{
                          if (!scrutineeIter.nil()) {
                            // The head and tail of the non-empty left list are captured as thunks
                            // and read only when the final comparison demands them.
                            final Thunk<Object> head1 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return scrutinee.head();
                              }
                            });
                            final Thunk<ConsCell> tail1 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                return scrutinee.tail();
                              }
                            });
                            return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                // matchFail704, matchFail706 and matchFail708 forward one level up
                                // each, so a failure at any depth ends in matchFail698 and yields
                                // true.
                                final Thunk<Boolean> matchFail704 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                  @Override
                                  public final Boolean eval() {
                                    return (Boolean) matchFail698.eval();
                                  }
                                });
                                return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    final Thunk<Boolean> matchFail706 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                      @Override
                                      public final Boolean eval() {
                                        return (Boolean) matchFail704.eval();
                                      }
                                    });
                                    return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        final Thunk<Boolean> matchFail708 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                          @Override
                                          public final Boolean eval() {
                                            return (Boolean) matchFail706.eval();
                                          }
                                        });
                                        // Inner match over the right list. Its own scrutinee
                                        // shadows the outer one, so the left cell is reached only
                                        // through head1 and tail1.
                                        return new PatternLazy<ConsCell, Boolean>() {
                                          @Override
                                          public final Boolean eval(DecoratedNode context, ConsCell scrutineeIter) {
                                            final ConsCell scrutinee = scrutineeIter;{
                                              if (!scrutineeIter.nil()) {
                                                final Thunk<Object> head2 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                  @Override
                                                  public final Object eval() {
                                                    return scrutinee.head();
                                                  }
                                                });
                                                final Thunk<ConsCell> tail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                  @Override
                                                  public final ConsCell eval() {
                                                    return scrutinee.tail();
                                                  }
                                                });
                                                return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                  @Override
                                                  public final Object eval() {
                                                    final Thunk<Boolean> matchFail714 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                      @Override
                                                      public final Boolean eval() {
                                                        return (Boolean) matchFail708.eval();
                                                      }
                                                    });
                                                    return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                      @Override
                                                      public final Object eval() {
                                                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                          @Override
                                                          public final Object eval() {
                                                            return (Boolean) matchFail714.eval();
                                                          }});
                                                        // The four pattern variables are rebound through
                                                        // fresh thunks, and the comparison below refers only
                                                        // to these names.
                                                        return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                          @Override
                                                          public final Object eval() {
                                                            final Thunk<ConsCell> tail2b = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                              @Override
                                                              public final ConsCell eval() {
                                                                return (ConsCell) tail2.eval();
                                                              }
                                                            });
                                                            return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                              @Override
                                                              public final Object eval() {
                                                                final Thunk<Object> head2b = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                  @Override
                                                                  public final Object eval() {
                                                                    return head2.eval();
                                                                  }
                                                                });
                                                                return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                  @Override
                                                                  public final Object eval() {
                                                                    final Thunk<ConsCell> tail1b = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                      @Override
                                                                      public final ConsCell eval() {
                                                                        return (ConsCell) tail1.eval();
                                                                      }
                                                                    });
                                                                    // Innermost step: a new Boolean HeytingAlgebra
                                                                    // instance supplies disj, which receives head
                                                                    // inequality and tail inequality as unevaluated
                                                                    // thunks.
                                                                    return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                      @Override
                                                                      public final Object eval() {
                                                                        final Thunk<Object> head1b = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                          @Override
                                                                          public final Object eval() {
                                                                            return head1.eval();
                                                                          }
                                                                        });
                                                                        // heads compared by the element instance, tails recursively by this one
                                                                        return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                          @Override
                                                                          public final Object eval() {
                                                                            // Head inequality is delegated to the element
                                                                            // dictionary's neq factory, invoked with the two
                                                                            // head thunks and null named arguments.
                                                                            return ((NodeFactory)Util.uncheckedCast(Isilver_core_Eq_List_a0.this.d_silver_core_Eq_a0.getMember_neq())).invoke(originCtx, new Object[] {head1b, head2b}, null);
                                                                          }
                                                                        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                          @Override
                                                                          public final Object eval() {
                                                                            // Tail inequality uses the neq factory of the
                                                                            // instance returned by currentInstance() on this
                                                                            // object. Each step strips one cell from each list
                                                                            // until the both-empty case or the fallback is
                                                                            // reached.
                                                                            return ((NodeFactory)Util.uncheckedCast(Isilver_core_Eq_List_a0.this.currentInstance().getMember_neq())).invoke(originCtx, new Object[] {tail1b, tail2b}, null);
                                                                          }
                                                                        })}, null);
                                                                      }
                                                                    }).eval();
                                                                  }
                                                                }).eval();
                                                              }
                                                            }).eval();
                                                          }
                                                        }).eval();
                                                      }
                                                    }).eval();
                                                  }
                                                }).eval();
                                              }
                                              // Left non-empty, right empty: the failure chain
                                              // reaches matchFail698, so neq([x], []) is true.
                                              return (Boolean) matchFail708.eval();
                                            }
                                          }
                                        }.eval(context, (ConsCell) rightList689.eval());
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                          // Left list empty: a separate inner match inspects the right list.
                          if (scrutinee.nil()) {
                            return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                // matchFail732 forwards straight to the neq fallback and is used
                                // when the right list is non-empty.
                                final Thunk<Boolean> matchFail732 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                  @Override
                                  public final Boolean eval() {
                                    return (Boolean) matchFail698.eval();
                                  }
                                });
                                return new PatternLazy<ConsCell, Boolean>() {
                                  @Override
                                  public final Boolean eval(DecoratedNode context, ConsCell scrutineeIter) {
                                    final ConsCell scrutinee = scrutineeIter;{
                                      if (scrutinee.nil()) {
                                        // Two empty lists are the one neq case decided without the
                                        // element dictionary: neq([], []) is false.
                                        return false;
                                      }
                                      // Empty left, non-empty right, as in neq([], [1]): the
                                      // fallback answers true.
                                      return (Boolean) matchFail732.eval();
                                    }
                                  }
                                }.eval(context, (ConsCell) rightList689.eval());
                              }
                            }).eval();
                          }
                          return (Boolean) matchFail698.eval();
                        }
                      }
                    }.eval(Isilver_core_Eq_List_a0.context, (ConsCell) leftList687.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }

      @Override
      public final TypeRep getType() {
        // The neq type matches eq's. A fresh variable is shared by both list arguments, and the
        // result is Boolean.
        final VarTypeRep freshTypeVar = new VarTypeRep();
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar)), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar)), new BaseTypeRep("Boolean"));
      }

      @Override
      public final String toString() {
        // Fixed label returned when the neq factory is printed. It is distinct from eq's, so the
        // two can be told apart.
        return "lambda at silver:core:List.sv:10:8";
      }
    };
  }
}
