/*
 * Turns the first pattern of a pattern list into an expression built around e. When that pattern
 * binds a variable, the result comes from makeLetExprForTopRenaming with the variable's name, the
 * decorated aspect left-hand side and e. When it is a wildcard, the result is e itself,
 * undecorated. The static invoke decorates a fresh node of this class so its three children can be
 * read through a DecoratedNode, then runs nested lazy matches, first on the list shape and then on
 * its head pattern. A match that finds no known constructor follows the scrutinee's forward and
 * retries, ending in an errorExpr with an empty message list once no forward remains.
 */
package silver.compiler.extension.convenienceaspects;

import common.NodeFactory;

/**
 * Function node holding the three arguments as children in the order patList, aspectLHS, e; the
 * static tables below describe its local attributes and the inherited attributes supplied to its
 * children.
 */
public final class PmakeWildcardExprFromPatternList extends common.FunctionNode {
/**
 * Child indices used by getChild, getChildLazy and isChildDecorable; they must match the argument
 * order of the constructor and of Factory.invoke.
 */
public static final int i_patList = 0;
public static final int i_aspectLHS = 1;
public static final int i_e = 2;

  /**
   * Size of every per-local table below, taken from the count registered for this function in
   * Init; each of those arrays is indexed by local attribute number below this bound.
   */
  public static final int num_local_attrs = silver.compiler.extension.convenienceaspects.Init.count_local__ON__silver_compiler_extension_convenienceaspects_makeWildcardExprFromPatternList;
  public static final java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];
  /**
   * One slot per child; slots 0 and 2 are filled in the static block, while slot 1 stays null
   * because the aspect left-hand side arrives already decorated.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * A value of -1 for each of the three children marks that no inherited-context type variable
   * applies to them.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory;
  static {
    // Sized by num_inh_attrs of the child's nonterminal, so every inherited attribute index of
    // PatternList (and of Expr on the next line) has a slot.
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.patternmatching.NPatternList.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
    factory = new Factory();
  }
  /**
   * Each child field starts as whatever the caller passed, possibly a thunk, and is replaced by
   * its demanded value the first time its getter runs.
   */
  private  Object child_patList;
  private  Object child_aspectLHS;
  private  Object child_e;

  public PmakeWildcardExprFromPatternList(final Object c_patList, final Object c_aspectLHS, final Object c_e) {
    super();
    this.child_patList = c_patList;
    this.child_aspectLHS = c_aspectLHS;
    this.child_e = c_e;
  }

  public final silver.compiler.extension.patternmatching.NPatternList getChild_patList() {
    // demand forces a thunk if one was stored; writing the result back means later calls only cast
    // the cached value instead of evaluating again.
    silver.compiler.extension.patternmatching.NPatternList undecorated = (silver.compiler.extension.patternmatching.NPatternList)common.Util.demand(this.child_patList);
    this.child_patList = undecorated;
    return undecorated;
  }

  public final common.DecoratedNode getChild_aspectLHS() {
    // The aspect left-hand side is stored and returned as a DecoratedNode, so this node never
    // decorates it a second time.
    common.DecoratedNode undecorated = (common.DecoratedNode)common.Util.demand(this.child_aspectLHS);
    this.child_aspectLHS = undecorated;
    return undecorated;
  }

  public final silver.compiler.definition.core.NExpr getChild_e() {
    silver.compiler.definition.core.NExpr undecorated = (silver.compiler.definition.core.NExpr)common.Util.demand(this.child_e);
    this.child_e = undecorated;
    return undecorated;
  }

  @Override
  public final boolean isChildDecorable(int i) {
    switch(i) {
      case 0: return true;
      case 1: return false;
      case 2: return true;
      default: break;
    }
    return false;
  }

  @Override
  public final Object getChild(int i) {
    switch(i) {
      case 0: return getChild_patList();
      case 1: return getChild_aspectLHS();
      case 2: return getChild_e();
      default: break;
    }
    return null;
  }

  @Override
  public final Object getChildLazy(int i) {
    switch(i) {
      case 0: return this.child_patList;
      case 1: return this.child_aspectLHS;
      case 2: return this.child_e;
      default: break;
    }
    return null;
  }

  @Override
  public final common.Lazy getChildDecSite(int i) {
    switch(i) {
      default: break;
    }
    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    // Must agree with the three child fields and with the length of childInheritedAttributes and
    // childInhContextTypeVars.
    return 3;
  }

  @SuppressWarnings("unchecked")
  public final common.Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  /**
   * Gives null for index 1, since that slot is never allocated.
   */
  public final common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  public final boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }

  public final common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  public final common.Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final java.lang.String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * Fully qualified function name; the same string appears in the TraceException message and in
   * Factory.toString.
   */
  public final java.lang.String getName() {
    return "silver:compiler:extension:convenienceaspects:makeWildcardExprFromPatternList";
  }

  /**
   * Evaluates the function for three argument values, each possibly lazy; any Throwable raised
   * while decorating or matching is wrapped in a TraceException naming this function.
   */
  public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object c_patList, final Object c_aspectLHS, final Object c_e) {
    try {
      // Decorating a fresh node gives a DecoratedNode through which patList and e are read as
      // decorated children and aspectLHS as is.
      final common.DecoratedNode context = (new PmakeWildcardExprFromPatternList(c_patList, c_aspectLHS, c_e)).decorate(originCtx);
      // The outer match's scrutinee is patList decorated as child 0; the thunk defers that
      // decoration until the match actually starts.
      final common.Thunk<common.DecoratedNode> matchExpr = (new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
        public final common.DecoratedNode eval() {
          return context.childDecorated(0);
        }
      }));
      // Result when the list matches neither patternList_more nor patternList_one after following
      // every forward: an errorExpr with a fresh construction origin and an empty list of
      // messages. Every inner failure thunk chains back to this one.
      final common.Thunk<silver.compiler.definition.core.NExpr> matchFailList = (new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
        public final silver.compiler.definition.core.NExpr eval() {
          return (new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
            public final silver.compiler.definition.core.NExpr eval() {
              new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                public final silver.compiler.definition.core.NExpr eval() {
                  return (silver.compiler.definition.core.NExpr)common.Util.<silver.compiler.definition.core.NExpr>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:181:9\n")));
                }
              });
              return new silver.compiler.definition.core.PerrorExpr(originCtx.makeNewConstructionOrigin(true), false, common.ConsCell.nil);
            }
          })).eval();
        }
      }));
      // Head pattern of the list: a variable pattern renames via a let, a wildcard keeps e as is.
      return (new common.PatternLazy<common.DecoratedNode, silver.compiler.definition.core.NExpr>() {

        // Loops over the scrutinee and its forwards: each pass tests the node's constructor, and a
        // node of neither shape that forwards is replaced by its forward and tested again, so a
        // list production forwarding to patternList_one is handled after one step.
        public final silver.compiler.definition.core.NExpr eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
          while (true) {
            final common.DecoratedNode scrutinee = (common.DecoratedNode)scrutineeIter;
            final common.Node scrutineeNode = scrutinee.getNode();
            // A list of two or more patterns; only its head, child 0, decides the result, and the
            // separator and remaining list are not consulted.
            if (scrutineeNode instanceof silver.compiler.extension.patternmatching.PpatternList_more) {
              final common.Thunk<common.DecoratedNode> headPattern = (new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                public final common.DecoratedNode eval() {
                  return scrutinee.childDecorated(0);
                }
              }));
              new common.Thunk<silver.compiler.definition.core.TComma_t>(new common.Thunk.Evaluable<silver.compiler.definition.core.TComma_t>() {
                public final silver.compiler.definition.core.TComma_t eval() {
                  return (silver.compiler.definition.core.TComma_t)scrutinee.childAsIs(1);
                }
              });
              new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                public final common.DecoratedNode eval() {
                  return scrutinee.childDecorated(2);
                }
              });
              return (new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                public final silver.compiler.definition.core.NExpr eval() {
                  // Failure of the head match falls back to the list failure, so an unrecognized
                  // head pattern yields the same errorExpr as an unrecognized list.
                  final common.Thunk<silver.compiler.definition.core.NExpr> matchFailMore = (new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                    public final silver.compiler.definition.core.NExpr eval() {
                      return matchFailList.eval();
                    }
                  }));
                  return (new common.PatternLazy<common.DecoratedNode, silver.compiler.definition.core.NExpr>() {

                    // Second lazy match, this time on the head pattern, with the same
                    // forward-and-retry loop as the outer one.
                    public final silver.compiler.definition.core.NExpr eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                      while (true) {
                        final common.DecoratedNode scrutinee = (common.DecoratedNode)scrutineeIter;
                        final common.Node scrutineeNode = scrutinee.getNode();
                        // A variable pattern: its child 0 is the name that the let expression
                        // binds.
                        if (scrutineeNode instanceof silver.compiler.extension.patternmatching.PvarPattern) {
                          final common.Thunk<common.DecoratedNode> varName = (new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                            public final common.DecoratedNode eval() {
                              return scrutinee.childDecorated(0);
                            }
                          }));
                          return (new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                            public final silver.compiler.definition.core.NExpr eval() {
                              // Each nested failure thunk here only defers to the one outside it,
                              // ending at matchFailList; none of them is forced on this success
                              // path.
                              final common.Thunk<silver.compiler.definition.core.NExpr> matchFailVar = (new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                public final silver.compiler.definition.core.NExpr eval() {
                                  return matchFailMore.eval();
                                }
                              }));
                              return (new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                public final silver.compiler.definition.core.NExpr eval() {
                                  final common.Thunk<silver.compiler.definition.core.NExpr> matchFailVarInner = (new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                    public final silver.compiler.definition.core.NExpr eval() {
                                      return matchFailVar.eval();
                                    }
                                  }));
                                  return (new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                    public final silver.compiler.definition.core.NExpr eval() {
                                      new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                        public final silver.compiler.definition.core.NExpr eval() {
                                          return matchFailVarInner.eval();
                                        }
                                      });
                                      return (new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                        public final silver.compiler.definition.core.NExpr eval() {
                                          final common.Thunk<common.DecoratedNode> boundName = (new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                            public final common.DecoratedNode eval() {
                                              return varName.eval();
                                            }
                                          }));
                                          // Builds the let: the bound name and e are passed
                                          // undecorated, while aspectLHS (child 1) is passed as is
                                          // and lazily, so it stays the decorated left-hand side
                                          // the caller supplied.
                                          return silver.compiler.extension.convenienceaspects.PmakeLetExprForTopRenaming.invoke(originCtx, common.Thunk.transformUndecorate(boundName), context.childAsIsLazy(1), common.Thunk.transformUndecorate(context.childDecoratedLazy(2)));
                                        }
                                      })).eval();
                                    }
                                  })).eval();
                                }
                              })).eval();
                            }
                          })).eval();
                        }
                        // A wildcard binds no name, so no renaming let is built.
                        if (scrutineeNode instanceof silver.compiler.extension.patternmatching.PwildcPattern) {
                          new common.Thunk<silver.compiler.definition.core.TUnderScore_t>(new common.Thunk.Evaluable<silver.compiler.definition.core.TUnderScore_t>() {
                            public final silver.compiler.definition.core.TUnderScore_t eval() {
                              return (silver.compiler.definition.core.TUnderScore_t)scrutinee.childAsIs(0);
                            }
                          });
                          return (new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                            public final silver.compiler.definition.core.NExpr eval() {
                              final common.Thunk<silver.compiler.definition.core.NExpr> matchFailWildOuter = (new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                public final silver.compiler.definition.core.NExpr eval() {
                                  return matchFailMore.eval();
                                }
                              }));
                              return (new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                public final silver.compiler.definition.core.NExpr eval() {
                                  final common.Thunk<silver.compiler.definition.core.NExpr> matchFailWild = (new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                    public final silver.compiler.definition.core.NExpr eval() {
                                      return matchFailWildOuter.eval();
                                    }
                                  }));
                                  return (new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                    public final silver.compiler.definition.core.NExpr eval() {
                                      new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                        public final silver.compiler.definition.core.NExpr eval() {
                                          return matchFailWild.eval();
                                        }
                                      });
                                      // e is read decorated as child 2 and undecorated back to a
                                      // plain Expr, giving the caller a tree it can decorate in a
                                      // new context.
                                      return (silver.compiler.definition.core.NExpr)context.childDecorated(2).undecorate();
                                    }
                                  })).eval();
                                }
                              })).eval();
                            }
                          })).eval();
                        }
                        // Neither a variable nor a wildcard: a forwarding pattern is retried
                        // through its forward; one with no forward ends in the list failure
                        // expression.
                        if (!scrutineeIter.getNode().hasForward()) { return (silver.compiler.definition.core.NExpr)matchFailMore.eval(); }
                        scrutineeIter = scrutineeIter.forward();
                      }
                    }
                  }).eval(context, (common.DecoratedNode)headPattern.eval());
                }
              })).eval();
            }
            // A list of exactly one pattern; it is matched the same way as the head of a longer
            // list, with the same two outcomes.
            if (scrutineeNode instanceof silver.compiler.extension.patternmatching.PpatternList_one) {
              final common.Thunk<common.DecoratedNode> onlyPattern = (new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                public final common.DecoratedNode eval() {
                  return scrutinee.childDecorated(0);
                }
              }));
              return (new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                public final silver.compiler.definition.core.NExpr eval() {
                  // matchFailOne plays the role matchFailMore plays above, ending at
                  // matchFailList.
                  final common.Thunk<silver.compiler.definition.core.NExpr> matchFailOne = (new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                    public final silver.compiler.definition.core.NExpr eval() {
                      return matchFailList.eval();
                    }
                  }));
                  return (new common.PatternLazy<common.DecoratedNode, silver.compiler.definition.core.NExpr>() {

                    public final silver.compiler.definition.core.NExpr eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                      while (true) {
                        final common.DecoratedNode scrutinee = (common.DecoratedNode)scrutineeIter;
                        final common.Node scrutineeNode = scrutinee.getNode();
                        if (scrutineeNode instanceof silver.compiler.extension.patternmatching.PvarPattern) {
                          final common.Thunk<common.DecoratedNode> oneVarName = (new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                            public final common.DecoratedNode eval() {
                              return scrutinee.childDecorated(0);
                            }
                          }));
                          return (new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                            public final silver.compiler.definition.core.NExpr eval() {
                              new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                public final silver.compiler.definition.core.NExpr eval() {
                                  return matchFailOne.eval();
                                }
                              });
                              return (new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                public final silver.compiler.definition.core.NExpr eval() {
                                  final common.Thunk<common.DecoratedNode> boundName = (new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                    public final common.DecoratedNode eval() {
                                      return oneVarName.eval();
                                    }
                                  }));
                                  // Same call as for the head of a longer list: name and e
                                  // undecorated, aspectLHS passed through lazily as is.
                                  return silver.compiler.extension.convenienceaspects.PmakeLetExprForTopRenaming.invoke(originCtx, common.Thunk.transformUndecorate(boundName), context.childAsIsLazy(1), common.Thunk.transformUndecorate(context.childDecoratedLazy(2)));
                                }
                              })).eval();
                            }
                          })).eval();
                        }
                        if (scrutineeNode instanceof silver.compiler.extension.patternmatching.PwildcPattern) {
                          new common.Thunk<silver.compiler.definition.core.TUnderScore_t>(new common.Thunk.Evaluable<silver.compiler.definition.core.TUnderScore_t>() {
                            public final silver.compiler.definition.core.TUnderScore_t eval() {
                              return (silver.compiler.definition.core.TUnderScore_t)scrutinee.childAsIs(0);
                            }
                          });
                          return (new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                            public final silver.compiler.definition.core.NExpr eval() {
                              new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() {
                                public final silver.compiler.definition.core.NExpr eval() {
                                  return matchFailOne.eval();
                                }
                              });
                              // The wildcard case again returns e alone, undecorated.
                              return (silver.compiler.definition.core.NExpr)context.childDecorated(2).undecorate();
                            }
                          })).eval();
                        }
                        // An unmatched single pattern with no forward yields the list failure
                        // expression.
                        if (!scrutineeIter.getNode().hasForward()) { return (silver.compiler.definition.core.NExpr)matchFailOne.eval(); }
                        scrutineeIter = scrutineeIter.forward();
                      }
                    }
                  }).eval(context, (common.DecoratedNode)onlyPattern.eval());
                }
              })).eval();
            }
            // Reached when the list node is neither shape; with no forward left, the result is the
            // errorExpr from matchFailList rather than an exception.
            if (!scrutineeIter.getNode().hasForward()) { return (silver.compiler.definition.core.NExpr)matchFailList.eval(); }
            scrutineeIter = scrutineeIter.forward();
          }
        }
      }).eval(context, (common.DecoratedNode)matchExpr.eval());
    } catch (Throwable t) {
      // The wrapper keeps the original Throwable as its cause and adds this function's name to the
      // trace.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:makeWildcardExprFromPatternList", t);
    }
  }

  /**
   * Lets generic callers invoke the function with an array of children; the annotations array is
   * not read.
   */
  public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
    public Factory() { super(); }

    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children must hold at least three entries, in the order patList, aspectLHS, e.
      return PmakeWildcardExprFromPatternList.invoke(originCtx, children[0], children[1], children[2]);
    }

    public final common.AppTypeRep getType() {
      // Curried type built innermost first: a three-argument function type applied to PatternList,
      // then Decorated ConvAspectLHS, then Expr, and finally to the Expr result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new java.lang.String[] {  }), new common.BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    public final java.lang.String toString() {
      // Same name as getName, so the factory prints as the function it calls.
      return "silver:compiler:extension:convenienceaspects:makeWildcardExprFromPatternList";
    }
  }

}
