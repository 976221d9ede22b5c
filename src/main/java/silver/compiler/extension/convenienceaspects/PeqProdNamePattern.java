/*
 * Decides whether two Pattern trees have the same kind at the top. invoke decorates a fresh node
 * holding both patterns, lazily matches the left child, and for each kind it recognises matches
 * the right child against that same kind. Two PprodAppPattern_named nodes are equal when the name
 * attribute of their QName children is equal as a String. Two PvarPattern or two PwildcPattern
 * nodes give true, a recognised left kind with any other right kind gives false, and a left
 * pattern of no recognised kind gives true. Each match loop follows forward links until a kind is
 * found or none remains, and any Throwable is rethrown as a TraceException.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.PprodAppPattern_named;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.extension.patternmatching.PwildcPattern;
import silver.core.Isilver_core_Eq_String;
import silver.core.Perror;

/**
 * Checks whether two patterns are of the same kind: named production patterns
 * must name the same production, variable and wildcard patterns only need to
 * match in kind.
 */
public final class PeqProdNamePattern extends FunctionNode {
  /**
   * Index of the left Pattern child, shared by the static child arrays, getChild, getChildLazy and
   * context.childDecorated in invoke. With i_r set to 1, the two indices cover exactly the two
   * slots that getNumberOfChildren reports.
   */
  public static final int i_l = 0;
  /**
   * Index of the right Pattern child. invoke decorates this slot as the second scrutinee, so
   * swapping the two constants would swap which pattern chooses the case.
   */
  public static final int i_r = 1;
  /**
   * The local attribute count comes from the package Init class and sizes every per-local array
   * below. Accessors such as getLocal index those arrays directly, so an index at or above this
   * count throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = silver.compiler.extension.convenienceaspects.Init.count_local__ON__silver_compiler_extension_convenienceaspects_eqProdNamePattern;
  /**
   * Names of local attributes by index, returned by getNameOfLocalAttr. No code in this class
   * assigns any entry.
   */
  public static final String[] occurs_local = new String[PeqProdNamePattern.num_local_attrs];
  /**
   * One row per child, indexed by i_l and i_r. Each row is allocated in the static block and read
   * back through getChildInheritedAttributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Holds -1 for each of the two child indices, one entry per child.
   */
  public static final int[] childInhContextTypeVars = {-1
  ,-1
  };
  /**
   * One int per local attribute. This class assigns none of them, so each keeps the Java default
   * of zero.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Both rows are sized by NPattern.num_inh_attrs because both children are Patterns. Every slot
    // starts null.
    childInheritedAttributes[i_l] = new Lazy[NPattern.num_inh_attrs];
    childInheritedAttributes[i_r] = new Lazy[NPattern.num_inh_attrs];
  }
  
  /**
   * Holds either the value passed to the constructor, possibly unforced, or the demanded NPattern
   * once getChild_l has run. getChildLazy returns whatever is stored at that moment.
   */
  private Object child_l;
  private Object child_r;
  /**
   * Stores both children as given. Nothing is demanded or cast until a getter or decoration asks
   * for it.
   */
  public PeqProdNamePattern(final Object c_l, final Object c_r) {
    super();
    this.child_l = c_l;
    this.child_r = c_r;
  }
  
  /**
   * Forces the stored child with Util.demand and writes the result back into the field, so
   * getChildLazy then sees the forced NPattern. The cast throws ClassCastException if the forced
   * value is not an NPattern.
   */
  public final NPattern getChild_l() {
    NPattern undecChild = (NPattern) Util.demand(this.child_l);
    this.child_l = undecChild;
    return undecChild;
  }
  
  /**
   * Same demand-and-store step as getChild_l, applied to the right child.
   */
  public final NPattern getChild_r() {
    NPattern undecChild = (NPattern) Util.demand(this.child_r);
    this.child_r = undecChild;
    return undecChild;
  }
  
  /**
   * Reports both Pattern children as decorable. Any index other than i_l or i_r gives false.
   */
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case i_l:
        return true;
      case i_r:
        return true;
      default:
        return false;
    }
  }
  
  /**
   * For indices 0 and 1, returns the forced child and stores it back through the getters. Any
   * other index returns null instead of throwing.
   */
  public Object getChild(final int i) {
    switch(i) {
      case i_l:
        return getChild_l();
      case i_r:
        return getChild_r();
      default:
        return null;
    }
  }
  
  /**
   * Unlike getChild, returns the stored value without forcing it, so the result may still be lazy
   * if neither getter has run.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case i_l:
        return this.child_l;
      case i_r:
        return this.child_r;
      default:
        return null;
    }
  }
  
  /**
   * The switch has only a default branch, so every index, including 0 and 1, yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default:
        return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 2;
  }
  
  /**
   * The local accessors do no bounds check of their own. Any index outside 0 to num_local_attrs
   * minus one throws ArrayIndexOutOfBoundsException.
   */
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  
  /**
   * Returns the shared static row for the child. The arrays are common to every PeqProdNamePattern
   * instance, not kept per node.
   */
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }
  
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  /**
   * Qualified function name. The same literal appears in the TraceException message and in
   * Factory.toString, so a rename has to change all three.
   */
  public String getName() {
    return "silver:compiler:extension:convenienceaspects:eqProdNamePattern";
  }
  
  /**
   * Takes two Pattern values, lazy or already forced, and returns the Boolean result. Each outer
   * Thunk is evaluated in place by a trailing eval(), so the result is computed before invoke
   * returns.
   */
  public static Boolean invoke(final OriginContext originCtx, final Object c_l, final Object c_r) {
    // Any Throwable raised while decorating a child, walking forwards or comparing names is caught
    // below and wrapped.
    try {
      // Decorating a fresh node gives access to both children as DecoratedNodes. originCtx is also
      // passed on to Perror and to the String equality call.
      final DecoratedNode context = new PeqProdNamePattern(c_l, c_r).decorate(originCtx);
      // Nesting a Thunk that is evaluated at once only scopes the local bindings; it does not
      // defer the work.
      return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
          // The left child is decorated only when the left match loop starts, through
          // matchExpr1.eval().
          final Thunk<DecoratedNode> matchExpr1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval() {
              return (DecoratedNode) context.childDecorated(i_l);
            }
          });
          return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            public final Boolean eval() {
              // The right child is decorated lazily too, and only inside a case whose left kind
              // was recognised. For an unrecognised left pattern it is not decorated at all.
              final Thunk<DecoratedNode> matchExpr2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                public final DecoratedNode eval() {
                  return (DecoratedNode) context.childDecorated(i_r);
                }
              });
              return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                public final Boolean eval() {
                  // matchFail1 is the result for a left pattern of no recognised kind and the root
                  // of every matchFail chain below. It evaluates to true.
                  final Thunk<Boolean> matchFail1 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                    public final Boolean eval() {
                      return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                        public final Boolean eval() {
                          // Would call Perror with a match-failure message, but only when forced.
                          final Thunk<Boolean> matchFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              return (Boolean) Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:351:9\n")));
                            }
                          });
                          // Builds a Thunk around matchFail2 without evaluating it and then
                          // returns true, so Perror is not reached on this path and matchFail1
                          // yields true.
                          return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() {
                                  return matchFail2.eval();
                                }
                              });
                              return true;
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                  });
                  // Matches the decorated left pattern. The context parameter receives the
                  // decorated function node, and scrutineeIter starts at the left child.
                  return (new PatternLazy<DecoratedNode, Boolean>() {
                    public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                      // The loop visits the scrutinee and then each of its forwards in turn. Each
                      // kind test below either returns or falls through to the forward step at the
                      // bottom.
                      while(true) {
                        final DecoratedNode scrutinee = scrutineeIter;
                        // Kind tests use the undecorated Node of the current forward, so a node
                        // that forwards to one of these kinds is matched through its forward.
                        final Node scrutineeNode = scrutinee.getNode();
                        // Left is PprodAppPattern_named. Its six children are bound lazily:
                        // decorated nodes at slots 0, 2 and 4, and terminals taken as they are at
                        // slots 1, 3 and 5. Only slot 0, the name, is forced in this case.
                        if (scrutineeNode instanceof PprodAppPattern_named) {
                          final Thunk<DecoratedNode> pvNameL = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                            public final DecoratedNode eval() {
                              return (DecoratedNode) scrutinee.childDecorated(0);
                            }
                          });
                          final Thunk<TLParen_t> lParen = new Thunk<TLParen_t>(new Thunk.Evaluable<TLParen_t>() {
                            public final TLParen_t eval() {
                              return (TLParen_t) scrutinee.childAsIs(1);
                            }
                          });
                          final Thunk<DecoratedNode> args = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                            public final DecoratedNode eval() {
                              return (DecoratedNode) scrutinee.childDecorated(2);
                            }
                          });
                          final Thunk<TComma_t> comma = new Thunk<TComma_t>(new Thunk.Evaluable<TComma_t>() {
                            public final TComma_t eval() {
                              return (TComma_t) scrutinee.childAsIs(3);
                            }
                          });
                          final Thunk<DecoratedNode> namedArgs = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                            public final DecoratedNode eval() {
                              return (DecoratedNode) scrutinee.childDecorated(4);
                            }
                          });
                          final Thunk<TRParen_t> rParen = new Thunk<TRParen_t>(new Thunk.Evaluable<TRParen_t>() {
                            public final TRParen_t eval() {
                              return (TRParen_t) scrutinee.childAsIs(5);
                            }
                          });
                          return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              // matchFail3 through matchFail8 each only evaluate the previous one,
                              // so forcing any of them ends at matchFail1.
                              final Thunk<Boolean> matchFail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() {
                                  return matchFail1.eval();
                                }
                              });
                              return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() {
                                  final Thunk<Boolean> matchFail4 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                    public final Boolean eval() {
                                      return matchFail3.eval();
                                    }
                                  });
                                  return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                    public final Boolean eval() {
                                      final Thunk<Boolean> matchFail5 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                        public final Boolean eval() {
                                          return matchFail4.eval();
                                        }
                                      });
                                      return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                        public final Boolean eval() {
                                          final Thunk<Boolean> matchFail6 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                            public final Boolean eval() {
                                              return matchFail5.eval();
                                            }
                                          });
                                          return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                            public final Boolean eval() {
                                              final Thunk<Boolean> matchFail7 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                public final Boolean eval() {
                                                  return matchFail6.eval();
                                                }
                                              });
                                              return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                public final Boolean eval() {
                                                  final Thunk<Boolean> matchFail8 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                    public final Boolean eval() {
                                                      return matchFail7.eval();
                                                    }
                                                  });
                                                  return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                    public final Boolean eval() {
                                                      // matchFail9 is the failure result when the left is
                                                      // PprodAppPattern_named. It wraps matchFail8 without
                                                      // forcing it and returns false. Example: a named
                                                      // left with a PvarPattern right gives false.
                                                      final Thunk<Boolean> matchFail9 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                        public final Boolean eval() {
                                                          return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                            public final Boolean eval() {
                                                              new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                public final Boolean eval() {
                                                                  return matchFail8.eval();
                                                                }
                                                              });
                                                              return false;
                                                            }
                                                          }).eval();
                                                        }
                                                      });
                                                      // Match the right pattern against a named production pattern too
                                                      return (new PatternLazy<DecoratedNode, Boolean>() {
                                                        // Matches the decorated right child, walking its
                                                        // forwards in the same way as the left loop.
                                                        public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                                                          while(true) {
                                                            final DecoratedNode scrutinee = scrutineeIter;
                                                            final Node scrutineeNode = scrutinee.getNode();
                                                            // Right is also PprodAppPattern_named. The same six
                                                            // slots are bound lazily, and again only slot 0 is
                                                            // forced.
                                                            if (scrutineeNode instanceof PprodAppPattern_named) {
                                                              final Thunk<DecoratedNode> pvNameR = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                public final DecoratedNode eval() {
                                                                  return (DecoratedNode) scrutinee.childDecorated(0);
                                                                }
                                                              });
                                                              final Thunk<TLParen_t> lParenR = new Thunk<TLParen_t>(new Thunk.Evaluable<TLParen_t>() {
                                                                public final TLParen_t eval() {
                                                                  return (TLParen_t) scrutinee.childAsIs(1);
                                                                }
                                                              });
                                                              final Thunk<DecoratedNode> argsR = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                public final DecoratedNode eval() {
                                                                  return (DecoratedNode) scrutinee.childDecorated(2);
                                                                }
                                                              });
                                                              final Thunk<TComma_t> commaR = new Thunk<TComma_t>(new Thunk.Evaluable<TComma_t>() {
                                                                public final TComma_t eval() {
                                                                  return (TComma_t) scrutinee.childAsIs(3);
                                                                }
                                                              });
                                                              final Thunk<DecoratedNode> namedArgsR = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                public final DecoratedNode eval() {
                                                                  return (DecoratedNode) scrutinee.childDecorated(4);
                                                                }
                                                              });
                                                              final Thunk<TRParen_t> rParenR = new Thunk<TRParen_t>(new Thunk.Evaluable<TRParen_t>() {
                                                                public final TRParen_t eval() {
                                                                  return (TRParen_t) scrutinee.childAsIs(5);
                                                                }
                                                              });
                                                              return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                public final Boolean eval() {
                                                                  // matchFail14 through matchFail18 chain back to
                                                                  // matchFail9, so forcing any of them yields false.
                                                                  final Thunk<Boolean> matchFail14 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                    public final Boolean eval() {
                                                                      return matchFail9.eval();
                                                                    }
                                                                  });
                                                                  return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                    public final Boolean eval() {
                                                                      final Thunk<Boolean> matchFail15 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                        public final Boolean eval() {
                                                                          return matchFail14.eval();
                                                                        }
                                                                      });
                                                                      return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                        public final Boolean eval() {
                                                                          final Thunk<Boolean> matchFail16 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                            public final Boolean eval() {
                                                                              return matchFail15.eval();
                                                                            }
                                                                          });
                                                                          return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                            public final Boolean eval() {
                                                                              final Thunk<Boolean> matchFail17 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                                public final Boolean eval() {
                                                                                  return matchFail16.eval();
                                                                                }
                                                                              });
                                                                              return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                                public final Boolean eval() {
                                                                                  final Thunk<Boolean> matchFail18 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                                    public final Boolean eval() {
                                                                                      return matchFail17.eval();
                                                                                    }
                                                                                  });
                                                                                  return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                                    public final Boolean eval() {
                                                                                      // Wraps matchFail18 in a Thunk that is not forced,
                                                                                      // then goes on to the name comparison.
                                                                                      new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                                        public final Boolean eval() {
                                                                                          return matchFail18.eval();
                                                                                        }
                                                                                      });
                                                                                      return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                                        public final Boolean eval() {
                                                                                          // nameR and nameL only evaluate pvNameR and pvNameL,
                                                                                          // the decorated slot 0 of each scrutinee.
                                                                                          final Thunk<DecoratedNode> nameR = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                                            public final DecoratedNode eval() {
                                                                                              return pvNameR.eval();
                                                                                            }
                                                                                          });
                                                                                          return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                                            public final Boolean eval() {
                                                                                              final Thunk<DecoratedNode> nameL = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                                                public final DecoratedNode eval() {
                                                                                                  return pvNameL.eval();
                                                                                                }
                                                                                              });
                                                                                              // Both are named production patterns: compare the production names
                                                                                              return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                                // The String equality receives the right name first
                                                                                                // and the left name second, each as a Thunk reading
                                                                                                // the name attribute synthesized on QName. Example:
                                                                                                // names "cons" and "cons" give true, while "cons"
                                                                                                // and "nil" give false.
                                                                                                public final Object eval() {
                                                                                                  return ((DecoratedNode) nameR.eval()).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
                                                                                                }
                                                                                              }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                                public final Object eval() {
                                                                                                  return ((DecoratedNode) nameL.eval()).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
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
                                                                  }).eval();
                                                                }
                                                              }).eval();
                                                            }
                                                            // No PprodAppPattern_named was found yet on the
                                                            // right, so step to its forward. Once no forward
                                                            // remains, matchFail9 gives false.
                                                            if (!(scrutineeIter.getNode().hasForward())) {
                                                              return matchFail9.eval();
                                                            } else {
                                                              scrutineeIter = scrutineeIter.forward();
                                                            }
                                                          }
                                                        }
                                                      }).eval(context, (DecoratedNode)matchExpr2.eval());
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
                          }).eval();
                        }
                        // Left is PvarPattern. Its slot 0 child is bound lazily but never forced,
                        // because only the kind of the right pattern decides the result.
                        if (scrutineeNode instanceof PvarPattern) {
                          final Thunk<DecoratedNode> varName = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                            public final DecoratedNode eval() {
                              return (DecoratedNode) scrutinee.childDecorated(0);
                            }
                          });
                          return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              // matchFail10 only evaluates matchFail1.
                              final Thunk<Boolean> matchFail10 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() {
                                  return matchFail1.eval();
                                }
                              });
                              return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() {
                                  // matchFail11 is this case's failure value. It returns false
                                  // without forcing matchFail10.
                                  final Thunk<Boolean> matchFail11 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                    public final Boolean eval() {
                                      new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                        public final Boolean eval() {
                                          return matchFail10.eval();
                                        }
                                      });
                                      return false;
                                    }
                                  });
                                  // Matches the right pattern for PvarPattern alone. Example: a
                                  // PvarPattern left with a PwildcPattern right reaches
                                  // matchFail11 and gives false.
                                  return (new PatternLazy<DecoratedNode, Boolean>() {
                                    public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                                      while(true) {
                                        final DecoratedNode scrutinee = scrutineeIter;
                                        final Node scrutineeNode = scrutinee.getNode();
                                        if (scrutineeNode instanceof PvarPattern) {
                                          final Thunk<DecoratedNode> varName = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                            public final DecoratedNode eval() {
                                              return (DecoratedNode) scrutinee.childDecorated(0);
                                            }
                                          });
                                          return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                            public final Boolean eval() {
                                              new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                public final Boolean eval() {
                                                  return matchFail11.eval();
                                                }
                                              });
                                              // Two PvarPattern nodes give true whatever their
                                              // variable names are.
                                              return true;
                                            }
                                          }).eval();
                                        }
                                        // Same forward walk as the other loops. Reaching the end
                                        // of the chain yields false through matchFail11.
                                        if (!(scrutineeIter.getNode().hasForward())) {
                                          return matchFail11.eval();
                                        } else {
                                          scrutineeIter = scrutineeIter.forward();
                                        }
                                      }
                                    }
                                  }).eval(context, (DecoratedNode)matchExpr2.eval());
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                        // Left is PwildcPattern. This mirrors the PvarPattern case: matchFail12
                        // evaluates matchFail1, and matchFail13 returns false.
                        if (scrutineeNode instanceof PwildcPattern) {
                          final Thunk<TUnderScore_t> underscore = new Thunk<TUnderScore_t>(new Thunk.Evaluable<TUnderScore_t>() {
                            public final TUnderScore_t eval() {
                              return (TUnderScore_t) scrutinee.childAsIs(0);
                            }
                          });
                          return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              final Thunk<Boolean> matchFail12 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() {
                                  return matchFail1.eval();
                                }
                              });
                              return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() {
                                  final Thunk<Boolean> matchFail13 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                    public final Boolean eval() {
                                      new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                        public final Boolean eval() {
                                          return matchFail12.eval();
                                        }
                                      });
                                      return false;
                                    }
                                  });
                                  return (new PatternLazy<DecoratedNode, Boolean>() {
                                    public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                                      while(true) {
                                        final DecoratedNode scrutinee = scrutineeIter;
                                        final Node scrutineeNode = scrutinee.getNode();
                                        // A PwildcPattern on the right yields true. The underscore
                                        // terminal is bound but not read.
                                        if (scrutineeNode instanceof PwildcPattern) {
                                          final Thunk<TUnderScore_t> underscore = new Thunk<TUnderScore_t>(new Thunk.Evaluable<TUnderScore_t>() {
                                            public final TUnderScore_t eval() {
                                              return (TUnderScore_t) scrutinee.childAsIs(0);
                                            }
                                          });
                                          return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                            public final Boolean eval() {
                                              new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                public final Boolean eval() {
                                                  return matchFail13.eval();
                                                }
                                              });
                                              return true;
                                            }
                                          }).eval();
                                        }
                                        // A right pattern whose forward chain holds no
                                        // PwildcPattern ends in matchFail13, which gives false.
                                        if (!(scrutineeIter.getNode().hasForward())) {
                                          return matchFail13.eval();
                                        } else {
                                          scrutineeIter = scrutineeIter.forward();
                                        }
                                      }
                                    }
                                  }).eval(context, (DecoratedNode)matchExpr2.eval());
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                        // The left pattern is of no handled kind, so follow its forward. Once none
                        // remains, matchFail1 gives true whatever the right is, without decorating
                        // the right child.
                        if (!(scrutineeIter.getNode().hasForward())) {
                          return matchFail1.eval();
                        } else {
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }
                  }).eval(context, (DecoratedNode)matchExpr1.eval());
                }
              }).eval();
            }
          }).eval();
        }
      }).eval();
    } catch (Throwable exception) {
      // Wraps every failure with the function's qualified name and keeps the original exception as
      // the cause.
      throw new TraceException("Error while evaluating function " + "silver:compiler:extension:convenienceaspects:eqProdNamePattern", exception);
    }
  }
  
  /**
   * Adapter that lets callers holding a child array apply this function through NodeFactory.
   */
  public static final class Factory extends NodeFactory<Boolean> {
    public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads only children[0] and children[1] and ignores annotations. A shorter array throws
      // ArrayIndexOutOfBoundsException before invoke runs.
      return PeqProdNamePattern.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // The type is built as curried applications: a two-argument function type with an empty name
      // array, applied to Pattern, then Pattern, then the Boolean result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
      }), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("Boolean"));
    }
    /**
     * Same qualified name as getName.
     */
    public final String toString() {
      return "silver:compiler:extension:convenienceaspects:eqProdNamePattern";
    }
  }
  
  /**
   * A single Factory instance, shared by all callers. Factory declares no fields, so it carries no
   * per-call state.
   */
  public static final NodeFactory<Boolean> factory = new Factory();
}
