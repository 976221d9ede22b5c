/*
 * Represents a non-empty list of rewrite AST patterns, made of a head pattern h followed by a tail
 * list t, as a node that the attribute-evaluation runtime decorates and queries. Per-production
 * attribute tables are static arrays shared by every instance and filled by
 * initProductionAttributeDefinitions. The runtime reads these tables through the getter overrides,
 * using index constants from Init. The equations pass the inherited matchWith AST list down by
 * splitting a consAST into its first element for h and the rest for t. They also combine the
 * children's substitution results, pretty-prints and pattern lists, while the nested Prodleton and
 * Factory build instances from reflected ASTs or from argument arrays.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Apply_silver_core_Maybe;
import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NASTs;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PconsAST;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Punit;

/**
 * A non-forwarding list-cons production; its children stay as the objects passed in until first
 * demanded.
 */
public final class PconsASTPattern extends NASTPatterns {
  /**
   * Child slot indices, 0 for the head and 1 for the tail, matching the order of childNames and
   * childTypes and the cases in getChild and getChildLazy.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  public static final String[] childNames = { "h", "t" };
  public static final String[] childTypes = { "silver:rewrite:ASTPattern", "silver:rewrite:ASTPatterns" };
  /**
   * Count of local attributes, taken from Init; it sizes every per-local table below, so all of
   * them share the key range 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_consASTPattern;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized equations indexed by the ASTPatterns attribute indices from Init; every slot reads
   * null until initProductionAttributeDefinitions assigns it, and slots it never assigns stay
   * null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NASTPatterns.num_syn_attrs];
  /**
   * Inherited equations that each child receives, one inner array per child slot; the inner arrays
   * are created in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Handed out unchanged by getForwardInheritedAttributes; since hasForward is false, no forward
   * of this node consumes it.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTPatterns.num_inh_attrs];
  // is this local attribute just forwarding?
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  static {
    // The head is an ASTPattern and the tail an ASTPatterns, so each inner array is sized by its
    // own nonterminal's inherited-attribute count, and an index from one nonterminal must not be
    // used in the other child's array.
    childInheritedAttributes[i_h] = new Lazy[NASTPattern.num_inh_attrs];
    childInheritedAttributes[i_t] = new Lazy[NASTPatterns.num_inh_attrs];
  }
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Each child holds either a computed node or a lazy value; the typed getters demand it once and
   * overwrite the field with the result, so later reads skip evaluation.
   */
  private Object child_h;
  private Object child_t;
  
  /**
   * Main constructor; the other three default the origin to null and isUniqueInvocation to false.
   * Children are stored exactly as given, without being demanded.
   */
  public PconsASTPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    super(origin, isUniqueInvocation);
    
    this.child_h = c_h;
    this.child_t = c_t;
  }

  public PconsASTPattern(final NOriginInfo origin, final Object c_h, final Object c_t) {
    this(origin, false, c_h, c_t);
  }
  public PconsASTPattern(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    this(null, isUniqueInvocation, c_h, c_t);
  }
  public PconsASTPattern(final Object c_h, final Object c_t) {
    this(null, c_h, c_t);
  }

  /**
   * Demands the head through Util.demand, casts it to NASTPattern and caches it in child_h; a
   * value of any other type fails the cast with a ClassCastException.
   */
  public final NASTPattern getChild_h() {
    final NASTPattern result = (NASTPattern) Util.demand(child_h);
    child_h = result;
    return result;
  }

  /**
   * Same as getChild_h for the tail, cast to NASTPatterns and cached in child_t.
   */
  public final NASTPatterns getChild_t() {
    final NASTPatterns result = (NASTPatterns) Util.demand(child_t);
    child_t = result;
    return result;
  }

  /**
   * Both children are nonterminals and can be decorated; any other index reports false instead of
   * failing.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case i_h: return true;
      case i_t: return true;
      default: return false;
    }
  }

  /**
   * Forces the child through the typed getters, so a lazy child is evaluated and cached; an
   * out-of-range index gives null.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_h();
      case 1: return getChild_t();
      default: return null;
    }
  }

  /**
   * Returns the stored value without forcing it, which is still lazy unless the child was already
   * demanded and cached.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_h;
      case 1: return child_t;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index, valid or not, yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Plain lookup in the shared static table with no bounds check; an index outside it throws
   * ArrayIndexOutOfBoundsException, and an unassigned slot returns null.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  /**
   * Keyed by local attribute index and returns the shared array itself, not a copy.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * Keyed by child index, 0 for the head and 1 for the tail; callers get the shared inner array,
   * so assignments made by initProductionAttributeDefinitions are visible through it.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated node from the context's undecorated children, passed lazily, and keeps
   * this node's origin unchanged.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PconsASTPattern(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Reaching this means the runtime asked a non-forwarding node for its forward, which is treated
   * as an internal error.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:rewrite:consASTPattern erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * These local-attribute getters index the static per-local tables by a key in 0 to
   * num_local_attrs - 1; any other key throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:rewrite:consASTPattern";
  }

  /**
   * Copies this node with fresh origin info: when a redex is given, the origin links both this
   * node and the redex, otherwise only this node, and both forms carry the notes. Both children
   * are forced by the getters and duplicated recursively with a null redex, so only the top copy
   * refers to the redex while every copy carries the notes.
   */
  @Override
  public NASTPatterns duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, (Object)notes, (Object)Boolean.valueOf(true), (Object)notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, (Object)Boolean.valueOf(true), (Object)notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PconsASTPattern(oi, this.getChild_h().duplicate(null, notes),this.getChild_t().duplicate(null, notes));
  }

  /**
   * Keeps the children exactly as stored, lazy or evaluated, and replaces only the origin, so no
   * child is forced.
   */
  @Override
  public NASTPatterns updateOriginInfo(final NOriginInfo oi) {
    return new PconsASTPattern(oi, this.child_h,this.child_t);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:ASTPatterns");
  }
  /**
   * Fills the shared static tables with this production's equations. It must run before the
   * runtime looks these attributes up, because until then the slots read as null; running it again
   * replaces each entry with an equivalent new object.
   */
  static void initProductionAttributeDefinitions() {
    // pps is a cons cell holding the head's pp followed by the tail's pps, so a list of patterns
    // yields one pretty-print per pattern in order. Both parts come from
    // childDecoratedSynthesizedLazy rather than from evaluated children.
    synthesizedAttributes[Init.silver_langutil_pps__ON__silver_rewrite_ASTPatterns] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new ConsCell(
             context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern)
          
            ,context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_pps__ON__silver_rewrite_ASTPatterns)
          );
        
      }
    
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTPattern.sv", (Integer)132, (Integer)12, (Integer)132, (Integer)25, (Integer)3609, (Integer)3622);
      }
    };

    // astPatterns rebuilds the plain pattern list: the head's decorated node is turned back into
    // its undecorated pattern by Thunk.transformUndecorate and consed onto the tail's own
    // astPatterns. For patterns p1 then p2, the result is p1 followed by the tail's list holding
    // p2.
    synthesizedAttributes[Init.silver_rewrite_astPatterns__ON__silver_rewrite_ASTPatterns] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new ConsCell(
            
            Thunk.transformUndecorate(context.childDecoratedLazy(i_h))
          
            ,context.childDecoratedSynthesizedLazy(i_t, Init.silver_rewrite_astPatterns__ON__silver_rewrite_ASTPatterns)
          );
        
      }
    
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTPattern.sv", (Integer)133, (Integer)20, (Integer)133, (Integer)38, (Integer)3644, (Integer)3662);
      }
    };

    // Gives the head pattern its matchWith. The parent's matchWith list of ASTs is decorated with
    // no inherited attributes and must be a consAST; its first element, undecorated, is what the
    // head is matched against. The whole computation sits in a Thunk, so it runs only when the
    // head demands matchWith.
    childInheritedAttributes[i_h][Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern] = new Lazy() {
      
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
          public final NAST eval(){
            // Reads the parent's inherited matchWith through an attribute-access copy made under a
            // new origin context for this node; the thunk delays demanding the inherited value
            // until the match runs.
            final Thunk<NASTs> matchExpr = new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
              public final NASTs eval() {
                return new OriginContext(context.getNode(), (Object)null).attrAccessCopy((NASTs)context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns));
              }
            });
            
              return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                public final NAST eval(){
                  // Failure path for the match: evaluating it reports the error message "not
                  // consAST" through Perror, using this node's origin context.
                  final Thunk<NAST> matchFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                    public final NAST eval(){
                      return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                        public final NAST eval(){
                          new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                            public final NAST eval(){
                              return (NAST) (NAST)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), (Object)null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:135:16\n")));
                            }
                          });
                          return (NAST) (NAST)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), (Object)null), new StringCatter("not consAST")));
                          }
                      }).eval();
                      }
                  });
                  // Matches the decorated scrutinee against consAST. Each loop pass tests the
                  // current node; a non-consAST that forwards is replaced by its forward and
                  // tested again, so a node that reaches a consAST after one or more forward steps
                  // still matches. A node that is neither a consAST nor forwarding ends in
                  // matchFail.
                  return (NAST) new PatternLazy<DecoratedNode, NAST>() {
                    public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                      while (true) {
                        final DecoratedNode scrutinee = scrutineeIter;
                        final Node scrutineeNode = scrutinee.getNode();
                        if (scrutineeNode instanceof PconsAST) {
                          // h is the scrutinee's first child, since i_t - 1 evaluates to 0, the
                          // head slot of the consAST.
                          final Thunk<DecoratedNode> h = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                            public final DecoratedNode eval(){
                              return scrutinee.<DecoratedNode>childDecorated(i_t - 1);
                            }
                          });
                          new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                            public final DecoratedNode eval(){
                              return scrutinee.<DecoratedNode>childDecorated(i_t - 0);
                            }
                          });
                          return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                            public final NAST eval(){
                              final Thunk<NAST> branchFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                public final NAST eval(){
                                  return (NAST) (NAST)matchFail.eval();
                                }
                              });
                              return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                public final NAST eval(){
                                  new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                    public final NAST eval(){
                                      return (NAST) (NAST)branchFail.eval();
                                    }
                                  });
                                  return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                    public final NAST eval(){
                                      // The head AST is returned undecorated, so the head pattern
                                      // receives the plain AST value rather than the decorated
                                      // node built for the match.
                                      final Thunk<DecoratedNode> headNode = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                        public final DecoratedNode eval(){
                                          return (DecoratedNode) h.eval();
                                        }
                                      });
                                      
                                      return (NAST) (NAST)headNode.eval().undecorate();
                                    }
                                  }).eval();
                                }
                              }).eval();
                              }
                          }).eval();
                          }
                        
                        // Reached only when the current node is not a consAST; the loop ends
                        // either with a match or when no forward is left.
                        if (!scrutineeIter.getNode().hasForward()) {
                          return (NAST) (NAST)matchFail.eval();
                        } else {
                          scrutineeIter = scrutineeIter.forward();
                        }
                            
                      }
                    }
                  }.eval(context, matchExpr.eval().decorate(context, (Lazy[]) null, (Lazy) null));
                }
              }).eval();
              }
          }).eval();
        }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTPattern.sv", (Integer)135, (Integer)16, (Integer)135, (Integer)88, (Integer)3683, (Integer)3755);
      }
    };
  
    // The tail's matchWith mirrors the head's equation but takes the consAST's second child, the
    // remaining ASTs, so each pattern is paired with the AST at the same position. For matchWith
    // holding a1, a2 and a3, the head gets a1 and the tail gets the list a2, a3, whose own head
    // then gets a2, and so on.
    childInheritedAttributes[i_t][Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns] = new Lazy() {
      
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
          public final NASTs eval(){
            final Thunk<NASTs> matchExpr = new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
              public final NASTs eval() {
                return new OriginContext(context.getNode(), (Object)null).attrAccessCopy((NASTs)context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns));
              }
            });
            
              return new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
                public final NASTs eval(){
                  // On failure this reports "not consAST" through Perror, as the head's equation
                  // does.
                  final Thunk<NASTs> matchFail = new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
                    public final NASTs eval(){
                      return new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
                        public final NASTs eval(){
                          new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
                            public final NASTs eval(){
                              return (NASTs) (NASTs)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), (Object)null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:136:16\n")));
                            }
                          });
                          return (NASTs) (NASTs)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), (Object)null), new StringCatter("not consAST")));
                          }
                      }).eval();
                      }
                  });
                  // Same forward-following loop as in the head's equation.
                  return (NASTs) new PatternLazy<DecoratedNode, NASTs>() {
                    public final NASTs eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                      while (true) {
                        final DecoratedNode scrutinee = scrutineeIter;
                        final Node scrutineeNode = scrutinee.getNode();
                        if (scrutineeNode instanceof PconsAST) {
                          new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                            public final DecoratedNode eval(){
                              return scrutinee.<DecoratedNode>childDecorated(i_t - 1);
                            }
                          });
                          // t is the scrutinee's second child, since i_t - 0 evaluates to 1, the
                          // rest of the AST list.
                          final Thunk<DecoratedNode> t = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                            public final DecoratedNode eval(){
                              return scrutinee.<DecoratedNode>childDecorated(i_t - 0);
                            }
                          });
                          return (NASTs) new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
                            public final NASTs eval(){
                              final Thunk<NASTs> branchFail = new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
                                public final NASTs eval(){
                                  return (NASTs) (NASTs)matchFail.eval();
                                }
                              });
                              return (NASTs) new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
                                public final NASTs eval(){
                                  new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
                                    public final NASTs eval(){
                                      return (NASTs) (NASTs)branchFail.eval();
                                    }
                                  });
                                  return (NASTs) new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
                                    public final NASTs eval(){
                                      // The tail receives the remaining ASTs undecorated, as the
                                      // plain NASTs value its matchWith expects.
                                      final Thunk<DecoratedNode> tNode = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                        public final DecoratedNode eval(){
                                          return (DecoratedNode) t.eval();
                                        }
                                      });
                                      
                                      return (NASTs) (NASTs)tNode.eval().undecorate();
                                    }
                                  }).eval();
                                }
                              }).eval();
                              }
                          }).eval();
                          }
                        
                        // Reached only when the current node is not a consAST.
                        if (!scrutineeIter.getNode().hasForward()) {
                          return (NASTs) (NASTs)matchFail.eval();
                        } else {
                          scrutineeIter = scrutineeIter.forward();
                        }
                            
                      }
                    }
                  }.eval(context, matchExpr.eval().decorate(context, (Lazy[]) null, (Lazy) null));
                }
              }).eval();
              }
          }).eval();
        }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTPattern.sv", (Integer)136, (Integer)16, (Integer)136, (Integer)88, (Integer)3773, (Integer)3845);
      }
    };
  
    // substitution combines three Maybe values through the Maybe Apply instance: a check that
    // matchWith is a consAST, the head's substitution and the tail's substitution. A curried
    // function ignores the check's unit and appends the two lists. The result is just the
    // concatenation only when all three are present, and nothing otherwise. For example, a head
    // giving just [("x", a)] and a tail giving just [("y", b)] yield just [("x", a), ("y", b)].
    synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPatterns] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The outer ap applies the Maybe-wrapped function built by the inner ap to the tail's
        // substitution, which is taken lazily from the tail child.
        return (Object)new Isilver_core_Apply_silver_core_Maybe().getMember_ap().invoke(new OriginContext(context.getNode(), (Object)null), 
            new Object[] {  
              
            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval(){
                // The inner ap applies the mapped function to the head's substitution, which
                // leaves a Maybe holding a one-argument function that is waiting for the tail's
                // list.
                return (Object)new Isilver_core_Apply_silver_core_Maybe().getMember_ap().invoke(new OriginContext(context.getNode(), (Object)null), 
                      new Object[] {  
                        
                      new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval(){
                          // map over the match check turns just(unit) into just the curried
                          // function and leaves nothing as nothing.
                          return (Object)((Isilver_core_Functor_silver_core_Maybe)new Isilver_core_Functor_silver_core_Maybe()).getMember_map().invoke(new OriginContext(context.getNode(), (Object)null), 
                                new Object[] {  
                                  
            (NodeFactory<NodeFactory<? extends NodeFactory<ConsCell>>>)new NodeFactory<NodeFactory<? extends NodeFactory<ConsCell>>>() {
              // Outermost layer of the curried function: it receives the unit from the match
              // check, never reads outerArgs, and returns the next layer.
              @Override
              public final NodeFactory<? extends NodeFactory<ConsCell>> invoke(final OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
                return
                  
            (NodeFactory<NodeFactory<ConsCell>>)new NodeFactory<NodeFactory<ConsCell>>() {
              // Middle layer: its argument, the head's substitution list, stays reachable as
              // midArgs for the inner layer.
              @Override
              public final NodeFactory<ConsCell> invoke(final OriginContext originCtx, final Object[] midArgs, final Object[] namedArgs) {
                return
                  
            (NodeFactory<ConsCell>)new NodeFactory<ConsCell>() {
              // Innermost layer: appends the head's list, midArgs[0], and then the tail's list,
              // innerArgs[0], with the list Semigroup append, so head bindings come first. Each
              // argument is wrapped in a thunk and demanded only when append needs it.
              @Override
              public final ConsCell invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
                return (ConsCell)
                
                  ((NodeFactory<ConsCell>)Util.uncheckedCast(
                    new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())
                  ).invoke(originCtx, 
                
                    new Object[] { 
                      
                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return (Object)Util.demandIndex(midArgs, 0);
                    }
                  })
                    
                    , 
                      
                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return (Object)Util.demandIndex(innerArgs, 0);
                    }
                  })
                    
                    }, null);
              }
              
              // Runtime type of the innermost layer: a function from a list of String and AST
              // pairs to such a list.
              @Override
              public final TypeRep getType() {
                return new AppTypeRep(
                  new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), 
                  new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST"))));
              }
              
              // Label shown when this function value is printed; all three layers use the same
              // label.
              @Override
              public final String toString() {
                return "lambda at silver:rewrite:ASTPattern.sv:139:6";
              }
            }
            
                  ;
              }
              
              // Type of the middle layer: it takes one list of String and AST pairs and returns
              // the innermost function.
              @Override
              public final TypeRep getType() {
                return new AppTypeRep(
                  new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), 
                  new AppTypeRep(
                    new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), 
                    new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))));
              }
              
              @Override
              public final String toString() {
                return "lambda at silver:rewrite:ASTPattern.sv:139:6";
              }
            }
            
                  ;
              }
              
              // Type of the whole function: Unit, then two lists of String and AST pairs, giving a
              // list of the same element type.
              @Override
              public final TypeRep getType() {
                return new AppTypeRep(
                  new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:core:Unit")), 
                  new AppTypeRep(
                    new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), 
                    new AppTypeRep(
                      new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), 
                      new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST"))))));
              }
              
              @Override
              public final String toString() {
                return "lambda at silver:rewrite:ASTPattern.sv:139:6";
              }
            }, 
            
            new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
              public final NMaybe eval(){
                // The check reads matchWith the same way the child equations do, so substitution
                // and the children agree on what is being matched.
                final Thunk<NASTs> matchExpr = new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
                  public final NASTs eval() {
                    return new OriginContext(context.getNode(), (Object)null).attrAccessCopy((NASTs)context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns));
                  }
                });
                
                  return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                    public final NMaybe eval(){
                      // Here a failed match yields nothing instead of raising an error, so a
                      // matchWith that is not a consAST makes the whole substitution nothing.
                      final Thunk<NMaybe> matchFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                        public final NMaybe eval(){
                          return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                            public final NMaybe eval(){
                              new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                public final NMaybe eval(){
                                  return (NMaybe) (NMaybe)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), (Object)null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:139:6\n")));
                                }
                              });
                              return (NMaybe) new Pnothing(false);
                              }
                          }).eval();
                          }
                      });
                      // Same forward-following loop as in the child equations, but on a consAST it
                      // only checks the constructor and never looks inside the children.
                      return (NMaybe) new PatternLazy<DecoratedNode, NMaybe>() {
                        public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                          while (true) {
                            final DecoratedNode scrutinee = scrutineeIter;
                            final Node scrutineeNode = scrutinee.getNode();
                            if (scrutineeNode instanceof PconsAST) {
                              new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                public final DecoratedNode eval(){
                                  return scrutinee.<DecoratedNode>childDecorated(i_t - 1);
                                }
                              });
                              new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                public final DecoratedNode eval(){
                                  return scrutinee.<DecoratedNode>childDecorated(i_t - 0);
                                }
                              });
                              return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                public final NMaybe eval(){
                                  final Thunk<NMaybe> branchFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                    public final NMaybe eval(){
                                      return (NMaybe) (NMaybe)matchFail.eval();
                                    }
                                  });
                                  return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                    public final NMaybe eval(){
                                      new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                        public final NMaybe eval(){
                                          return (NMaybe) (NMaybe)branchFail.eval();
                                        }
                                      });
                                      // A consAST yields just(unit), which carries no data and
                                      // only lets the ap chain go on.
                                      return (NMaybe) new Pjust(false, new Punit(false));
                                    }
                                  }).eval();
                                  }
                              }).eval();
                              }
                            
                            // A non-consAST with no forward gives nothing by way of matchFail.
                            if (!scrutineeIter.getNode().hasForward()) {
                              return (NMaybe) (NMaybe)matchFail.eval();
                            } else {
                              scrutineeIter = scrutineeIter.forward();
                            }
                                
                          }
                        }
                      }.eval(context, matchExpr.eval().decorate(context, (Lazy[]) null, (Lazy) null));
                    }
                  }).eval();
                  }
              })
              
            }, null)
          ;
              }

            }), 
                
            context.childDecoratedSynthesizedLazy(i_h, Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern)
          
            }, null)
          ;
              }

            }), 
                
            context.childDecoratedSynthesizedLazy(i_t, Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPatterns)
          
            }, null);
        
      }
    
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTPattern.sv", (Integer)138, (Integer)4, (Integer)146, (Integer)5, (Integer)3872, (Integer)4145);
      }
    };

  }
  /**
   * Runtime type-information entry for this production, used to build instances from reflected
   * ASTs or from raw child arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PconsASTPattern> {
    @Override
    public PconsASTPattern reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; the two annotation arrays are read as
      // parallel arrays.
      assert(annotationNames.length == annotationASTs.length);
      
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTPatterns");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() 
          + ", but found " + givenType.toString() + " production silver:rewrite:consASTPattern AST.");
      }
      
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:rewrite:consASTPattern expected 2 child(ren), but got " + childASTs.length + ".");
      }
      
      
      // The expected list is empty, so any annotation name at all makes Arrays.equals false and
      // fails.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:rewrite:consASTPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      final Object c_h;
      {
        Object tmp_c_h = null;
        try {
          tmp_c_h = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTPattern"), childASTs[0]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:rewrite:consASTPattern", childNames[0], 2, 0, e);
        }
        c_h = tmp_c_h;
      }
      
      final Object c_t;
      {
        Object tmp_c_t = null;
        try {
          tmp_c_t = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTPatterns"), childASTs[1]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:rewrite:consASTPattern", childNames[1], 2, 1, e);
        }
        c_t = tmp_c_t;
      }
      
      return new PconsASTPattern(new PoriginOriginInfo(origAST, (Object)Boolean.valueOf(true), (Object)rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
    }
    
    /**
     * Takes the first two entries of children as head and tail, in that order, without forcing
     * them; annos is not read, and the new node has a null origin.
     */
    @Override
    public PconsASTPattern constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_h = children[counter];
      counter++;
      final Object c_t = children[counter];
      counter++;
      
      counter = 0;
      
      return new PconsASTPattern(c_h, c_t);
    }
    
    @Override
    public String getName() {
      return "silver:rewrite:consASTPattern";
    }
    
    /**
     * Links this production back to the shared entry of its nonterminal.
     */
    @Override
    public RTTIManager.Nonterminalton<NASTPatterns> getNonterminalton() {
      return NASTPatterns.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "top::ASTPatterns ::= h::ASTPattern t::ASTPatterns ";
    }
    /**
     * Fixed counts that agree with childNames and with the checks in reify: two children and no
     * annotations.
     */
    @Override
    public int getChildCount() {
      return 2;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return occurs_inh;
    }
  
    @Override
    public String[] getChildNames() {
      return childNames;
    }
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
  
    /**
     * Exposes the same static table the nodes use, so a change made through either side is visible
     * to both.
     */
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * One shared Prodleton instance, returned by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<PconsASTPattern> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PconsASTPattern> getProdleton() {
    return prodleton;
  }
  
  /**
   * Shared factory used when the production is called as a function value.
   */
  public static final NodeFactory<NASTPatterns> factory = new Factory();
  public static final class Factory extends NodeFactory<NASTPatterns> {
    /**
     * Builds a node from children[0] and children[1], left unevaluated, with a construction origin
     * taken from the caller's origin context; annotations are not read and any further children
     * are ignored.
     */
    @Override
    public final NASTPatterns invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PconsASTPattern(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }

    /**
     * Curried function type with arity 2 that takes an ASTPattern and then an ASTPatterns and
     * returns an ASTPatterns.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:rewrite:ASTPattern")), 
          new BaseTypeRep("silver:rewrite:ASTPatterns")), 
        new BaseTypeRep("silver:rewrite:ASTPatterns"));
    }
    
    @Override
    public final String toString() {
      return "silver:rewrite:consASTPattern";
    }
  }
}
