/*
 * Builds one expression from a list of match rules and a fallback expression, testing each rule's
 * guard in list order and using the fallback once the list runs out. The head rule is decorated
 * and its forwards are followed until it is a matchRule production. The shape of its Maybe guard
 * then decides what is built: an if-then-else, a two-arm case with a wildcard arm, or just the
 * rule's body. The else branch or wildcard arm holds a deferred recursive call on the list tail
 * with the same fallback. Any shape outside these cases evaluates a shared error expression
 * through a chain of delegating fallback thunks.
 */
package silver.compiler.extension.patternmatching;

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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PexprsSingle;
import silver.compiler.definition.core.PifThenElse;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TThen_kwd;
import silver.compiler.definition.core.TUnderScore_t;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NPair;
import silver.core.PambientOrigin;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Ppair;

/**
 * Holds the static entry point and a NodeFactory, so the operation can be called directly with
 * typed arguments or generically with an array of children.
 */
public final class PbuildMatchWhenConditionals {
 // Turns the guards of the match rules into nested if/case expressions, ending in failExpr.
 public static NExpr invoke(final OriginContext originCtx, final Object ml, final Object failExpr) {
  // Rules are decorated against this top-level node, not against a real parent. So the head rule
  // gets no inherited attributes from an enclosing tree when it is decorated before the forwarding
  // loop.
  final DecoratedNode context = TopNode.singleton;
  // Any throwable raised while the tree is built is caught below and rewrapped with this
  // function's qualified name. An error from a fallback expression therefore shows up in the trace
  // under this function.
  try {
    // The outermost thunk is evaluated on the spot, as are the nested branch thunks. So invoke
    // returns the top-level node already built. Only the pieces handed to constructors as thunks,
    // including the recursive call on the tail, stay deferred.
    return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
      public final NExpr eval() {
        final Thunk<ConsCell> matchExpr;
        // ml arrives as an untyped Object. Util.demand turns it into the ConsCell that the list
        // pattern below inspects.
        matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            return (ConsCell)Util.demand(ml);
          }

        });
        return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
          public final NExpr eval() {
            final Thunk<NExpr> matchFail;
            // Last link of the fallback chain: it builds the error expression with the fixed
            // message. Every deeper matchFailN thunk only evaluates the one above it, so any
            // unmatched shape at any depth ends here.
            matchFail = new Thunk(new Thunk.Evaluable<NExpr>() {
              public final NExpr eval() {
                // The error expression is only constructed when some fallback is actually
                // evaluated, not when the thunk is created.
                return (NExpr)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:1276:2\n") ));
              }

            });
            // Inspects the rule list. A non-empty list goes to the head-rule branch. An empty one
            // ends the recursion by returning failExpr.
            return new PatternLazy<ConsCell, NExpr>() {
              public final NExpr eval(final DecoratedNode context, final ConsCell scrutineeIter) {

                {
                  final ConsCell scrutinee = scrutineeIter;
                  // Head and tail are read only through thunks. The tail is touched only when a
                  // recursive branch below is evaluated.
                  if( !scrutineeIter.nil() ) {
                    // The head is cast to NAbstractMatchRule here. It is decorated only when it is
                    // passed into the forwarding loop at the bottom of this block.
                    final Thunk<NAbstractMatchRule> rule;
                    rule = new Thunk(new Thunk.Evaluable<NAbstractMatchRule>() {
                      public final NAbstractMatchRule eval() {
                        return (NAbstractMatchRule)scrutinee.head();
                      }

                    });
                    // Shared by every rest-of-list branch below. Each branch wraps it again in its
                    // own restThunk before handing it to the recursive call.
                    final Thunk<ConsCell> scrutineeTail;
                    scrutineeTail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return scrutinee.tail();
                      }

                    });
                    return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                      public final NExpr eval() {
                        // Fallback for a head rule whose forwarding chain ends without reaching a
                        // matchRule production. It only delegates to the top-level error
                        // expression.
                        final Thunk<NExpr> matchFail2;
                        matchFail2 = new Thunk(new Thunk.Evaluable<NExpr>() {
                          public final NExpr eval() {
                            return (NExpr)matchFail.eval();
                          }

                        });
                        return new PatternLazy<DecoratedNode, NExpr>() {
                          // scrutineeIter is not final here because the loop replaces it with the
                          // current node's forward on each pass that finds no matchRule.
                          public final NExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {

                            // Follow forwarding until a matchRule production is reached
                            while( true ) {
                              final DecoratedNode scrutinee = scrutineeIter;
                              // The production is read on every pass, so a forward that lands on a
                              // matchRule is caught on the next pass.
                              final Node ruleNode = scrutinee.getNode();
                              // Only the matchRule production has the three children read below.
                              // Any other production falls through to the forward check at the
                              // bottom of the loop.
                              if( ruleNode instanceof PmatchRule ) {
                                final Thunk<ConsCell> patterns;
                                patterns = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)scrutinee.childAsIs(0);
                                  }

                                });
                                // Child 1 is the optional guard. Whether it is Just or Nothing
                                // decides which form of expression is built.
                                final Thunk<NMaybe> guard;
                                guard = new Thunk(new Thunk.Evaluable<NMaybe>() {
                                  public final NMaybe eval() {
                                    return (NMaybe)scrutinee.childAsIs(1);
                                  }

                                });
                                // Child 2 is taken decorated. Each branch undecorates it again
                                // before placing it in the new tree, through
                                // Thunk.transformUndecorate or a direct undecorate call.
                                final Thunk<DecoratedNode> body;
                                body = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                  public final DecoratedNode eval() {
                                    return scrutinee.childDecorated(2);
                                  }

                                });
                                return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                                  public final NExpr eval() {
                                    // matchFail3 only delegates to matchFail2. It and matchFail4
                                    // keep a single fallback path from this depth back up to the
                                    // top-level error.
                                    final Thunk<NExpr> matchFail3;
                                    matchFail3 = new Thunk(new Thunk.Evaluable<NExpr>() {
                                      public final NExpr eval() {
                                        return (NExpr)matchFail2.eval();
                                      }

                                    });
                                    return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                                      public final NExpr eval() {
                                        Thunk<NExpr> matchFail4;
                                        // matchFail4 is the fallback for a guard that is neither
                                        // Just nor Nothing. The Pnothing branch also chains its
                                        // own fallbacks from it.
                                        matchFail4 = new Thunk(new Thunk.Evaluable<NExpr>() {
                                          public final NExpr eval() {
                                            return (NExpr)matchFail3.eval();
                                          }

                                        });
                                        // Inspects the guard. Just leads into the pair check,
                                        // Nothing returns the body by itself, and any other shape
                                        // returns matchFail4.
                                        return new PatternLazy<NMaybe, NExpr>() {
                                          public final NExpr eval(final DecoratedNode context, final NMaybe scrutineeIter) {

                                            {
                                              final NMaybe scrutineeNode = scrutineeIter;
                                              // getChild__G_0 is the Just payload. Here it is read
                                              // as a pair whose first part is the condition and
                                              // whose second part is an optional pattern.
                                              if( scrutineeNode instanceof Pjust ) {
                                                final Thunk<NPair> condPair;
                                                condPair = new Thunk(new Thunk.Evaluable<NPair>() {
                                                  public final NPair eval() {
                                                    return (NPair)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
                                                  }

                                                });
                                                return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                                                  public final NExpr eval() {
                                                    Thunk<NExpr> matchFail5;
                                                    matchFail5 = new Thunk(new Thunk.Evaluable<NExpr>() {
                                                      public final NExpr eval() {
                                                        return (NExpr)matchFail4.eval();
                                                      }

                                                    });
                                                    // condPair is evaluated here to choose a branch. Its
                                                    // fst and snd are read later through the same thunk.
                                                    return new PatternLazy<NPair, NExpr>() {
                                                      public final NExpr eval(final DecoratedNode context, final NPair scrutineeIter) {

                                                        {
                                                          final NPair scrutineeNode = scrutineeIter;
                                                          // Ppair is the only accepted pair shape. Another
                                                          // NPair production reaches the matchFail5 return
                                                          // after this block.
                                                          if( scrutineeNode instanceof Ppair ) {
                                                            return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                                                              public final NExpr eval() {
                                                                // matchFail6 and matchFail7 only delegate upward.
                                                                // matchFail7 is the fallback when the second part of
                                                                // the pair is neither Just nor Nothing.
                                                                Thunk<NExpr> matchFail6;
                                                                matchFail6 = new Thunk(new Thunk.Evaluable<NExpr>() {
                                                                  public final NExpr eval() {
                                                                    return (NExpr)matchFail5.eval();
                                                                  }

                                                                });
                                                                return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                                                                  public final NExpr eval() {
                                                                    Thunk<NExpr> matchFail7;
                                                                    matchFail7 = new Thunk(new Thunk.Evaluable<NExpr>() {
                                                                      public final NExpr eval() {
                                                                        return (NExpr)matchFail6.eval();
                                                                      }

                                                                    });
                                                                    // The second part of the pair decides the form. Just
                                                                    // with a pattern yields a two-arm case expression.
                                                                    // Nothing yields an if-then-else on the condition
                                                                    // alone.
                                                                    return new PatternLazy<NMaybe, NExpr>() {
                                                                      public final NExpr eval(final DecoratedNode context, final NMaybe scrutineeIter) {

                                                                        {
                                                                          final NMaybe scrutineeNode = scrutineeIter;
                                                                          // The payload here is the pattern the condition
                                                                          // value must match. It becomes the only pattern of
                                                                          // the first case arm.
                                                                          if( scrutineeNode instanceof Pjust ) {
                                                                            final Thunk<NPattern> pattern;
                                                                            pattern = new Thunk(new Thunk.Evaluable<NPattern>() {
                                                                              public final NPattern eval() {
                                                                                return (NPattern)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
                                                                              }

                                                                            });
                                                                            return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                                                                              public final NExpr eval() {
                                                                                Thunk<NExpr> matchFail8;
                                                                                matchFail8 = new Thunk(new Thunk.Evaluable<NExpr>() {
                                                                                  public final NExpr eval() {
                                                                                    return (NExpr)matchFail7.eval();
                                                                                  }

                                                                                });
                                                                                return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                                                                                  public final NExpr eval() {
                                                                                    Thunk<NExpr> matchFail9;
                                                                                    matchFail9 = new Thunk(new Thunk.Evaluable<NExpr>() {
                                                                                      public final NExpr eval() {
                                                                                        return (NExpr)matchFail8.eval();
                                                                                      }

                                                                                    });
                                                                                    return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                                                                                      public final NExpr eval() {

                                                                                        // Defers reading the tail until the wildcard arm's
                                                                                        // expression is evaluated. The list is not walked
                                                                                        // any further while the case node itself is built.
                                                                                        final Thunk<ConsCell> restThunk;
                                                                                        restThunk = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                          public final ConsCell eval() {
                                                                                            return (ConsCell)scrutineeTail.eval();
                                                                                          }

                                                                                        });
                                                                                        return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                                                                                          public final NExpr eval() {
                                                                                            // body2 and pattern2 wrap body and pattern in fresh
                                                                                            // thunks so the constructors below receive deferred
                                                                                            // arguments.
                                                                                            Thunk<DecoratedNode> body2;
                                                                                            body2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                                              public final DecoratedNode eval() {
                                                                                                return (DecoratedNode)body.eval();
                                                                                              }

                                                                                            });
                                                                                            return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                                                                                              public final NExpr eval() {
                                                                                                Thunk<NPattern> pattern2;
                                                                                                pattern2 = new Thunk(new Thunk.Evaluable<NPattern>() {
                                                                                                  public final NPattern eval() {
                                                                                                    return (NPattern)pattern.eval();
                                                                                                  }

                                                                                                });
                                                                                                return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                                                                                                  public final NExpr eval() {
                                                                                                    // The condition is the first part of the guard pair,
                                                                                                    // read through getAnno_silver_core_fst. It becomes
                                                                                                    // the single scrutinee of the case expression.
                                                                                                    final Thunk<NExpr> cond;
                                                                                                    cond = new Thunk(new Thunk.Evaluable<NExpr>() {
                                                                                                      public final NExpr eval() {
                                                                                                        return (NExpr)Util.uncheckedCast(((NPair)condPair.eval()).getAnno_silver_core_fst());
                                                                                                      }

                                                                                                    });
                                                                                                    // Builds the case expression. Example: guard
                                                                                                    // Just(pair(c, Just(p))), body b, an empty tail and
                                                                                                    // fallback F give case c of | p -> b | _ -> F end,
                                                                                                    // because the recursive call on an empty list
                                                                                                    // returns F unchanged.
                                                                                                    return new PcaseExpr_c(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                      public final Object eval() {
                                                                                                        // Each keyword token gets its location from
                                                                                                        // PfromMaybe. It uses the parsed origin location of
                                                                                                        // the ambient origin when there is one, and
                                                                                                        // otherwise this fixed Ploc.
                                                                                                        return new TCase_kwd(new StringCatter("case"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Case.sv"), Integer.valueOf(1285), Integer.valueOf(6), Integer.valueOf(1285), Integer.valueOf(10), Integer.valueOf(51699), Integer.valueOf(51703)), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                          public final Object eval() {
                                                                                                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                          };

                                                                                                        }))));
                                                                                                      };

                                                                                                    }), new PexprsSingle(originCtx.makeNewConstructionOrigin(true), false, cond), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                      public final Object eval() {
                                                                                                        // The of token follows the scrutinee list. Its
                                                                                                        // location is resolved the same way as the case
                                                                                                        // keyword's, with its own fixed fallback Ploc.
                                                                                                        return new TOf_kwd(new StringCatter("of"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Case.sv"), Integer.valueOf(1285), Integer.valueOf(20), Integer.valueOf(1285), Integer.valueOf(22), Integer.valueOf(51713), Integer.valueOf(51715)), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                          public final Object eval() {
                                                                                                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                          };

                                                                                                        }))));
                                                                                                      };

                                                                                                    }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                      public final Object eval() {
                                                                                                        // The leading bar uses TOpt_Vbar_t, while the bar
                                                                                                        // between the two arms below uses TVbar_kwd. Each is
                                                                                                        // built with its own literal text and fallback Ploc.
                                                                                                        return new TOpt_Vbar_t(new StringCatter("|"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Case.sv"), Integer.valueOf(1286), Integer.valueOf(6), Integer.valueOf(1286), Integer.valueOf(7), Integer.valueOf(51722), Integer.valueOf(51723)), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                          public final Object eval() {
                                                                                                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                          };

                                                                                                        }))));
                                                                                                      };

                                                                                                    }), new PmRuleList_cons(originCtx.makeNewConstructionOrigin(true), false, new PmatchRule_c(originCtx.makeNewConstructionOrigin(true), false, new PpatternList_one(originCtx.makeNewConstructionOrigin(true), false, pattern2), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                      public final Object eval() {
                                                                                                        // The arrow token for the pattern arm. The arm's
                                                                                                        // body is the rule body, undecorated through
                                                                                                        // transformUndecorate.
                                                                                                        return new TArrow_kwd(new StringCatter("->"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Case.sv"), Integer.valueOf(1286), Integer.valueOf(20), Integer.valueOf(1286), Integer.valueOf(22), Integer.valueOf(51736), Integer.valueOf(51738)), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                          public final Object eval() {
                                                                                                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                          };

                                                                                                        }))));
                                                                                                      };

                                                                                                    }), Thunk.transformUndecorate(body2)), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                      public final Object eval() {
                                                                                                        // Separator bar before the wildcard arm, built as
                                                                                                        // TVbar_kwd rather than the optional-bar terminal
                                                                                                        // used at the start.
                                                                                                        return new TVbar_kwd(new StringCatter("|"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Case.sv"), Integer.valueOf(1287), Integer.valueOf(6), Integer.valueOf(1287), Integer.valueOf(7), Integer.valueOf(51754), Integer.valueOf(51755)), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                          public final Object eval() {
                                                                                                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                          };

                                                                                                        }))));
                                                                                                      };

                                                                                                    }), new PmRuleList_one(originCtx.makeNewConstructionOrigin(true), false, new PmatchRule_c(originCtx.makeNewConstructionOrigin(true), false, new PpatternList_one(originCtx.makeNewConstructionOrigin(true), false, new PwildcPattern(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                      public final Object eval() {
                                                                                                        // The underscore token of the wildcard pattern, with
                                                                                                        // a location resolved like the other tokens.
                                                                                                        return new TUnderScore_t(new StringCatter("_"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Case.sv"), Integer.valueOf(1287), Integer.valueOf(8), Integer.valueOf(1287), Integer.valueOf(9), Integer.valueOf(51756), Integer.valueOf(51757)), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                          public final Object eval() {
                                                                                                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                          };

                                                                                                        }))));
                                                                                                      };

                                                                                                    }))), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                      public final Object eval() {
                                                                                                        // Arrow of the wildcard arm. Its right side is the
                                                                                                        // deferred recursive call that follows.
                                                                                                        return new TArrow_kwd(new StringCatter("->"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Case.sv"), Integer.valueOf(1287), Integer.valueOf(10), Integer.valueOf(1287), Integer.valueOf(12), Integer.valueOf(51758), Integer.valueOf(51760)), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                          public final Object eval() {
                                                                                                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                          };

                                                                                                        }))));
                                                                                                      };

                                                                                                    }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                      public final Object eval() {
                                                                                                        // Recursive call on the tail with the same failExpr.
                                                                                                        // It runs only when this thunk is evaluated, and on
                                                                                                        // an empty tail it yields failExpr itself.
                                                                                                        return PbuildMatchWhenConditionals.invoke(originCtx, restThunk, failExpr);
                                                                                                      };

                                                                                                    })))), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                      public final Object eval() {
                                                                                                        // Closes the case expression. The end token is the
                                                                                                        // last argument of PcaseExpr_c, after the rule list.
                                                                                                        return new TEnd_kwd(new StringCatter("end"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Case.sv"), Integer.valueOf(1288), Integer.valueOf(6), Integer.valueOf(1288), Integer.valueOf(9), Integer.valueOf(51815), Integer.valueOf(51818)), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                          public final Object eval() {
                                                                                                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                          };

                                                                                                        }))));
                                                                                                      };

                                                                                                    }));
                                                                                                  }
                                                                                                }
).eval();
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
                                                                          // A guard with no pattern uses the condition
                                                                          // directly as the if test, with the rest of the list
                                                                          // in the else branch.
                                                                          if( scrutineeNode instanceof Pnothing ) {
                                                                            return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                                                                              public final NExpr eval() {
                                                                                // This branch chains its fallbacks from matchFail7,
                                                                                // one level above the Just branch's matchFail8. Both
                                                                                // paths still end at the top-level error.
                                                                                Thunk<NExpr> matchFail10;
                                                                                matchFail10 = new Thunk(new Thunk.Evaluable<NExpr>() {
                                                                                  public final NExpr eval() {
                                                                                    return (NExpr)matchFail7.eval();
                                                                                  }

                                                                                });
                                                                                return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                                                                                  public final NExpr eval() {
                                                                                    Thunk<NExpr> matchFail11;
                                                                                    matchFail11 = new Thunk(new Thunk.Evaluable<NExpr>() {
                                                                                      public final NExpr eval() {
                                                                                        return (NExpr)matchFail10.eval();
                                                                                      }

                                                                                    });
                                                                                    return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                                                                                      public final NExpr eval() {

                                                                                        // Defers reading the tail until the else branch is
                                                                                        // evaluated.
                                                                                        final Thunk<ConsCell> restThunk;
                                                                                        restThunk = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                          public final ConsCell eval() {
                                                                                            return (ConsCell)scrutineeTail.eval();
                                                                                          }

                                                                                        });
                                                                                        return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                                                                                          public final NExpr eval() {
                                                                                            // Wraps body in a fresh thunk so transformUndecorate
                                                                                            // below receives a deferred argument.
                                                                                            final Thunk<DecoratedNode> body2;
                                                                                            body2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                                              public final DecoratedNode eval() {
                                                                                                return (DecoratedNode)body.eval();
                                                                                              }

                                                                                            });
                                                                                            return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                                                                                              public final NExpr eval() {
                                                                                                // Same condition as in the case form: the first part
                                                                                                // of the guard pair, read through
                                                                                                // getAnno_silver_core_fst.
                                                                                                final Thunk<NExpr> cond;
                                                                                                cond = new Thunk(new Thunk.Evaluable<NExpr>() {
                                                                                                  public final NExpr eval() {
                                                                                                    return (NExpr)Util.uncheckedCast(((NPair)condPair.eval()).getAnno_silver_core_fst());
                                                                                                  }

                                                                                                });
                                                                                                // Builds if cond then body else rest. Example: rules
                                                                                                // r1 with guard Just(pair(c1, Nothing)) and r2 with
                                                                                                // guard Just(pair(c2, Nothing)), with fallback F,
                                                                                                // nest as if c1 then b1 else if c2 then b2 else F.
                                                                                                return new PifThenElse(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                  public final Object eval() {
                                                                                                    // The if, then and else tokens each get their own
                                                                                                    // literal text and fallback Ploc, resolved like the
                                                                                                    // case tokens.
                                                                                                    return new TIf_kwd(new StringCatter("if"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Case.sv"), Integer.valueOf(1279), Integer.valueOf(6), Integer.valueOf(1279), Integer.valueOf(8), Integer.valueOf(51529), Integer.valueOf(51531)), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                      public final Object eval() {
                                                                                                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                      };

                                                                                                    }))));
                                                                                                  };

                                                                                                }), cond, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                  public final Object eval() {
                                                                                                    // The then branch holds the rule body, undecorated
                                                                                                    // through transformUndecorate.
                                                                                                    return new TThen_kwd(new StringCatter("then"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Case.sv"), Integer.valueOf(1280), Integer.valueOf(6), Integer.valueOf(1280), Integer.valueOf(10), Integer.valueOf(51547), Integer.valueOf(51551)), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                      public final Object eval() {
                                                                                                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                      };

                                                                                                    }))));
                                                                                                  };

                                                                                                }), Thunk.transformUndecorate(body2), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                  public final Object eval() {
                                                                                                    // The else keyword comes before the deferred
                                                                                                    // recursion on the rest of the list.
                                                                                                    return new TElse_kwd(new StringCatter("else"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Case.sv"), Integer.valueOf(1281), Integer.valueOf(6), Integer.valueOf(1281), Integer.valueOf(10), Integer.valueOf(51567), Integer.valueOf(51571)), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                      public final Object eval() {
                                                                                                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                      };

                                                                                                    }))));
                                                                                                  };

                                                                                                }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                  public final Object eval() {
                                                                                                    // Recursive call on the tail with the same failExpr,
                                                                                                    // evaluated only when the else branch is needed.
                                                                                                    return PbuildMatchWhenConditionals.invoke(originCtx, restThunk, failExpr);
                                                                                                  };

                                                                                                }));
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
                                                                          // Reached when the second part of the pair is
                                                                          // neither Just nor Nothing.
                                                                          return (NExpr)matchFail7.eval();
                                                                        }
                                                                      }
 }.eval(context,(NMaybe)(Util.uncheckedCast(((NPair)condPair.eval()).getAnno_silver_core_snd())));
                                                                  }
                                                                }).eval();
                                                              }

                                                            }).eval();
                                                          }
                                                          // Reached when the guard payload is not a Ppair.
                                                          return (NExpr)matchFail5.eval();
                                                        }
                                                      }
 }.eval(context,(NPair)condPair.eval());
                                                }
                                              }).eval();
                                            }
                                            // A rule without a guard returns its body alone, and
                                            // no recursive call is built. So for [r1 unguarded,
                                            // r2], the result is r1's body and r2 does not appear
                                            // in it.
                                            if( scrutineeNode instanceof Pnothing ) {
                                              return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                                                public final NExpr eval() {
                                                  Thunk<NExpr> matchFail12;
                                                  matchFail12 = new Thunk(new Thunk.Evaluable<NExpr>() {
                                                    public final NExpr eval() {
                                                      return (NExpr)matchFail4.eval();
                                                    }

                                                  });
                                                  return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                                                    public final NExpr eval() {
                                                      Thunk<NExpr> matchFail13;
                                                      matchFail13 = new Thunk(new Thunk.Evaluable<NExpr>() {
                                                        public final NExpr eval() {
                                                          return (NExpr)matchFail12.eval();
                                                        }

                                                      });
                                                      return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                                                        public final NExpr eval() {

                                                          final Thunk<ConsCell> restThunk;
                                                          restThunk = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                            public final ConsCell eval() {
                                                              return (ConsCell)scrutineeTail.eval();
                                                            }

                                                          });
                                                          return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                                                            public final NExpr eval() {
                                                              // The body is wrapped once more and then evaluated
                                                              // right away below.
                                                              final Thunk<DecoratedNode> body2;
                                                              body2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                public final DecoratedNode eval() {
                                                                  return (DecoratedNode)body.eval();
                                                                }

                                                              });
                                                              // Undecorates the body taken as a decorated child,
                                                              // so a plain expression node is returned rather than
                                                              // the decorated one.
                                                              return (NExpr)body2.eval().undecorate();
                                                            }

                                                          }).eval();
                                                        }

                                                      }).eval();
                                                    }

                                                  }).eval();
                                                }

                                              }).eval();
                                            }
                                            // Reached when the guard is neither Just nor Nothing.
                                            return (NExpr)matchFail4.eval();
                                          }
                                        }
 }.eval(context,(NMaybe)guard.eval());
                                      }
                                    }).eval();
                                  }

                                }).eval();
                              }
                              // A node with no matchRule production and no forward ends the loop
                              // with matchFail2. Otherwise the loop moves to the forwarded node,
                              // so a chain of several forwards is followed to its end.
                              if( !scrutineeIter.getNode().hasForward() ) return (NExpr)matchFail2.eval();
                              scrutineeIter = scrutineeIter.forward();
                            }
                          }
 }.eval(context,((NAbstractMatchRule)rule.eval()).decorate(context, (Lazy[])null, (Lazy)null));
                      }

                    }).eval();
                  }
                  // An empty list yields failExpr, demanded because it arrives as an untyped
                  // Object. Every chain of recursive calls stops here.
                  if( scrutinee.nil() ) return (NExpr)Util.demand(failExpr);
                  // Reached only if neither the non-empty nor the empty check above holds.
                  return (NExpr)matchFail.eval();
                }
              }
 }.eval(context,(ConsCell)matchExpr.eval());
            }

          }).eval();
        }
      }).eval();
    } catch (Throwable t) {
      // Wraps any throwable from the body with this function's qualified name, keeping the
      // original as the cause.
      throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:buildMatchWhenConditionals", t);
    }
  }
   
  /**
   * Shared factory instance for callers that pass the two arguments as an array instead of calling
   * invoke directly.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

   /**
    * Adapts the array-based NodeFactory call to the static invoke and reports the function's type.
    */
   public static final class Factory extends NodeFactory<NExpr> {

    public Factory() {
      super();
    }
 /**
  * children[0] is the rule list and children[1] the fallback expression, and annotations are not
  * read. An array shorter than two throws ArrayIndexOutOfBoundsException before invoke runs.
  */
 public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PbuildMatchWhenConditionals.invoke(originCtx, children[0], children[1]);
    }

     /**
      * Describes [AbstractMatchRule] -> Expr -> Expr. A two-parameter function type with no named
      * parameters is applied first to the list type, then to Expr for the second argument, then to
      * Expr for the result.
      */
     public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
   /**
    * Returns the fully qualified function name, the same name used in the trace message.
    */
   public final String toString() { return "silver:compiler:extension:patternmatching:buildMatchWhenConditionals"; }
  }

}
