/*
 * Defines a pattern node with two child patterns, h and t, that matches a list AST by splitting it
 * into its first element and the list of the remaining elements. When decorated, it reads the
 * inherited matchWith value, checks that it is a listAST whose content is a consAST, and passes
 * the head element to h and a rebuilt listAST of the tail to t. It combines the children's Maybe
 * substitutions by appending their binding lists, and gives nothing when the shape check fails.
 * The pp attribute prints the node as "(h :: t)". The attribute equations live in static tables
 * shared by every instance and stay empty until initProductionAttributeDefinitions fills them.
 * Prodleton and Factory build instances from reified ASTs, from child arrays, or through the
 * NodeFactory call path.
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
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PconsAST;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.PlistAST;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Punit;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

// Production
public final class PconsListASTPattern extends NASTPattern {

  /**
   * Index of the head child, used by getChild, getChildLazy, isChildDecorable and as the row of
   * childInheritedAttributes.
   */
  public static final int i_h = 0;
  /**
   * Index of the tail child; kept at i_h + 1 so childNames and childTypes line up with the
   * constructor's argument order.
   */
  public static final int i_t = 1;

  /**
   * Child names in index order; Prodleton.getChildNames returns this array itself, so changing its
   * entries changes what reflection reports.
   */
  public static final String[] childNames = new String[] { "h", "t" };

  /**
   * Declared type of each child, in the same order as childNames; reify uses the same ASTPattern
   * type when it reifies each child AST.
   */
  public static final String[] childTypes = new String[] { "silver:rewrite:ASTPattern", "silver:rewrite:ASTPattern" };

  /**
   * Number of local attributes, taken from Init; it sizes every per-local table below, so each
   * local key must fall in 0..num_local_attrs-1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_consListASTPattern;

  /**
   * Local attribute names indexed by local key; getNameOfLocalAttr indexes it directly, so an
   * out-of-range key throws ArrayIndexOutOfBoundsException.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Synthesized equations shared by every instance, indexed by Init attribute index;
   * initProductionAttributeDefinitions sets the pp and substitution slots, and any slot it does
   * not set stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One row per child, each row indexed by inherited attribute; the static block allocates both
   * rows and initProductionAttributeDefinitions stores the matchWith equations in them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  /**
   * Per-local flags read by isLocalDecorable; a new Java boolean array starts all false.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  /**
   * Per-local equations returned by getLocal; entries start as null.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  /**
   * Per-local decoration sites returned by getLocalDecSite; entries start as null.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  /**
   * Per-local inherited attribute rows returned by getLocalInheritedAttributes; the rows
   * themselves start as null.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Sized to NASTPattern's inherited attribute count; getForwardInheritedAttributes hands this
   * array out as it is.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  /**
   * Per-local flags read by getLocalIsForward; all false unless set.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, in i_h then i_t order.
   */
  public static final int[] childInhContextTypeVars =
      new int[] { -1, -1 };

  /**
   * One entry per local attribute; a new Java int array starts with every entry 0.
   */
  public static final int[] localInhContextTypeVars =
      new int[num_local_attrs];

  /**
   * Holds either a pending thunk or an evaluated NASTPattern; getChild_h swaps a thunk for its
   * value on first access.
   */
  private Object childH;
  /**
   * Same rule as childH, for the tail child and getChild_t.
   */
  private Object childT;

	static {
	  // Sized to NASTPattern.num_inh_attrs so every inherited attribute index, including
	  // matchWith, has a slot in the head child's row.
	  childInheritedAttributes[0] = new Lazy[NASTPattern.num_inh_attrs];
	  // Same sizing for the tail child's row; both rows must exist before
	  // initProductionAttributeDefinitions writes into them.
	  childInheritedAttributes[1] = new Lazy[NASTPattern.num_inh_attrs];
	}
	
  /**
   * Primary constructor; the children are stored without being forced, so constructing a node
   * never evaluates h or t.
   */
  public PconsListASTPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object h, final Object t) {
    super(origin, isUniqueInvocation);
    this.childH = h;
    this.childT = t;
  }

  /**
   * Origin given, invocation treated as not unique.
   */
  public PconsListASTPattern(final NOriginInfo origin, final Object h, final Object t) {
    this(origin, false, h, t);
  }

  /**
   * No origin info; passes null as origin to the primary constructor.
   */
  public PconsListASTPattern(final boolean isUniqueInvocation, final Object h, final Object t) {
    this(null, isUniqueInvocation, h, t);
  }

  /**
   * Plainest form, with null origin and isUniqueInvocation false; constructDirect uses this.
   */
  public PconsListASTPattern(final Object h, final Object t) {
    this(null, h, t);
  }
  
  /**
   * Util.demand forces the stored child; writing the result back means later calls, and
   * getChildLazy, see the value and never run the thunk again.
   */
  public final NASTPattern getChild_h() {
    final NASTPattern result = (NASTPattern) Util.demand(childH);
    childH = result; // snapshot the evaluated tree
    return result;
  }
  

  /**
   * Same forcing and caching as getChild_h, applied to the tail child.
   */
  public final NASTPattern getChild_t() {
    final NASTPattern result = (NASTPattern) Util.demand(childT);
    childT = result; // snapshot the evaluated tree
    return result;
  }

  

  /**
   * Reports whether a child index may be decorated; both children are, and any other index gives
   * false.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
    case i_h: return true;
    case i_t: return true;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    case i_h: return getChild_h();
    case i_t: return getChild_t();
    default: return null;
    }
  }

  /**
   * Gives a thunk before the first getChild call on that index and the cached value after it; an
   * unknown index gives null.
   */
  @Override
  public Object getChildLazy(final int index) {
    // returns the child without forcing it
    switch(index) {
    case i_h: return childH;
    case i_t: return childT;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  /**
   * Matches the length of childNames and the count reported by Prodleton.getChildCount.
   */
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Reads the shared equation table; an index outside the table throws, and an unset slot gives
   * null.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    // Returns the shared row for the local key; it is null unless something has stored a row
    // there.
    return localInheritedAttributes[key];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    // Returns the shared row for the child index, i_h or i_t; this is where the matchWith
    // equations are found.
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds a plain node from the decorated context's undecorated children, still lazy, and keeps
   * this node's origin.
   */
  public Node evalUndecorate(final DecoratedNode context) {
      return new PconsListASTPattern(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  /**
   * Always false, so decoration uses this node's own equations and evalForward is never meant to
   * run.
   */
  public boolean hasForward() { return false; }
  /**
   * Throws, because this production has no forward; reaching here means a caller ignored
   * hasForward.
   */
  public Node evalForward(final DecoratedNode context) {
  
      throw new SilverInternalError("Production silver:rewrite:consListASTPattern erroneously claimed to forward");
  
  }

  
  
  /**
   * Returns the shared array sized to the inherited attribute count; no entries are set in this
   * class.
   */
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  
  
  @Override
  public boolean getLocalIsForward(final int key) {
      return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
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
    return "silver:rewrite:consListASTPattern";
  }
  
  @Override
  public NASTPattern duplicate(final Node redex, final ConsCell notes) {
    // A non-null redex selects the origin form that also stores the redex; a null redex stores
    // only this node as the origin.
    final NOriginInfo oi = redex != null
                           ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
                           : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PconsListASTPattern(
    			oi,
    			getChild_h().duplicate(null, notes),
    			getChild_t().duplicate(null, notes));
  }
  
  @Override
  public NASTPattern updateOriginInfo(final NOriginInfo oi) {
    return new PconsListASTPattern(oi, childH, childT);
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:ASTPattern");
  }

  /**
   * Fills the shared tables with this production's equations: pp and substitution as synthesized
   * attributes, and matchWith for each child; until it runs those slots are null.
   */
  static void initProductionAttributeDefinitions() {

    // Pretty-print equation building cat(cat(text "(", pp h), cat(cat(text " :: ", pp t), text
    // ")")); children printing "x" and "y" give "(x :: y)".
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = 
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
        {
            final OriginContext originCtx = context.originCtx;
            return 
            new Pcat(false, 
            new Pcat(false, 
            new Ptext(false, 
            new StringCatter("("))
            ,
            new Thunk(
            new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Reads child 0's pp attribute lazily and passes it through the Show instance for
                // Document to get a Document.
                return 
                new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern)}, null);
              }
            }
             ))
            ,
            new Pcat(false, 
            new Pcat(false, 
            new Ptext(false, 
            new StringCatter(" :: "))
            ,
            new Thunk(
            new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Same as the head case, using child 1's pp attribute for the part after " :: ".
                return 
                new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern)}, null);
              }
            }
             ))
            ,
            new Ptext(false, 
            new StringCatter(")"))
          ));
        }
        
      }
      
  // Source position of this equation, returned as a Ploc.
  public final NLocation getSourceLocation() {
    return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTPattern.sv", 31, 11, 31, 35, 1186, 1210);
  }

    };

    // Equation for the head child's matchWith: decorate the parent's matchWith value, require
    // listAST(consAST(_, _)), and give the head child the first element undecorated; any other
    // shape raises an error.
    childInheritedAttributes[0][Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern] = 
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
        {
            final OriginContext originCtx = context.originCtx;
            return 
            new Thunk<>(
            new Thunk.Evaluable<NAST>() {
              public final NAST eval() {
                // Copies the parent's inherited matchWith value through the attribute-access path;
                // it is only read when the decorate call below forces it.
                final Thunk<NAST> matchExpr =
                  new Thunk<>(
                  new Thunk.Evaluable<NAST>() {
                    public final NAST eval() {
                      return new OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern));
                    }
                  });
                return 
                (NAST) new Thunk<>(
                new Thunk.Evaluable<NAST>() {
                  public final NAST eval() {
                    // Shared failure for both pattern levels; when forced, it calls Perror with
                    // the message "not listAST(consAST(_, _))", so the match aborts instead of
                    // returning a value.
                    final Thunk<NAST> matchFail =
                      new Thunk<>(
                      new Thunk.Evaluable<NAST>() {
                        public final NAST eval() {
                          return 
                          (NAST) new Thunk<>(
                          new Thunk.Evaluable<NAST>() {
                            public final NAST eval() {
                              new Thunk<>(
                              new Thunk.Evaluable<NAST>() {
                                public final NAST eval() {
                                  return 
                                  (NAST) Util.uncheckedCast(
                                  Perror.invoke(new OriginContext(context.getNode(), null), 
                                    new StringCatter(
                                      "Error: pattern match failed at silver:rewrite:ASTPattern.sv:33:16\n" 
                                    )));
                                }
                              });
                              return 
                              (NAST) Util.uncheckedCast(
                              Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("not listAST(consAST(_, _))")));
                            }
                          }).eval();
                        }
                      });
                    // Outer match loop: the scrutinee is the matchWith value decorated with this
                    // context as parent and no inherited attributes; if it is not a listAST, the
                    // loop follows forwards until it finds one or reaches a node with no forward.
                    return new PatternLazy<DecoratedNode, NAST>() { 
                      @Override 
                      public final 
                      NAST
                      eval(final DecoratedNode context,
                           DecoratedNode scrutineeIter) {
                        while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode(); 
                          // listAST found; its single child, the list content, is decorated lazily
                          // and becomes the scrutinee of the inner loop.
                          if (scrutineeNode instanceof PlistAST) { 
                            final Thunk<DecoratedNode> pvH0 =
                              new Thunk<>(
                              new Thunk.Evaluable<DecoratedNode>() {
                                public final DecoratedNode eval() {
                                  return scrutinee.childDecorated(0);
                                }
                              });
                            return 
                            (NAST) new Thunk<>(
                            new Thunk.Evaluable<NAST>() {
                              public final NAST eval() {
                                // Failure for the inner match; it defers to the outer matchFail,
                                // so both levels end in the same error.
                                final Thunk<NAST> matchFail0 =
                                  new Thunk<>(
                                  new Thunk.Evaluable<NAST>() {
                                    public final NAST eval() {
                                      return (NAST) matchFail.eval();
                                    }
                                  });
                                // Inner loop over the list content, following forwards in the same
                                // way until it finds a consAST.
                                return new PatternLazy<DecoratedNode, NAST>() { 
                                  @Override 
                                  public final 
                                  NAST
                                  eval(final DecoratedNode context,
                                       DecoratedNode scrutineeIter) {
                                    while (true) {
                                      final DecoratedNode scrutinee = scrutineeIter;
                                      final Node scrutineeNode = scrutinee.getNode(); 
                                      // consAST found; child 0 is the head element and the only
                                      // part this equation uses.
                                      if (scrutineeNode instanceof PconsAST) { 
                                        final Thunk<DecoratedNode> pvH =
                                          new Thunk<>(
                                          new Thunk.Evaluable<DecoratedNode>() {
                                            public final DecoratedNode eval() {
                                              return scrutinee.childDecorated(0);
                                            }
                                          });
                                        new Thunk<>(
                                        new Thunk.Evaluable<DecoratedNode>() {
                                          public final DecoratedNode eval() {
                                            return scrutinee.childDecorated(1);
                                          }
                                        });
                                        return 
                                        (NAST) new Thunk<>(
                                        new Thunk.Evaluable<NAST>() {
                                          public final NAST eval() {
                                            // Failure chain for this branch, still falling back to
                                            // matchFail0 and then to matchFail.
                                            final Thunk<NAST> matchFail1 =
                                              new Thunk<>(
                                              new Thunk.Evaluable<NAST>() {
                                                public final NAST eval() {
                                                  return (NAST) matchFail0.eval();
                                                }
                                              });
                                            return 
                                            (NAST) new Thunk<>(
                                            new Thunk.Evaluable<NAST>() {
                                              public final NAST eval() {
                                                new Thunk<>(
                                                new Thunk.Evaluable<NAST>() {
                                                  public final NAST eval() {
                                                    return (NAST) matchFail1.eval();
                                                  }
                                                });
                                                return 
                                                (NAST) new Thunk<>(
                                                new Thunk.Evaluable<NAST>() {
                                                  public final NAST eval() {
                                                    // Binds the pattern variable h to the decorated head
                                                    // element.
                                                    final Thunk<DecoratedNode> h =
                                                      new Thunk<>(
                                                      new Thunk.Evaluable<DecoratedNode>() {
                                                        public final DecoratedNode eval() {
                                                          return (DecoratedNode) pvH.eval();
                                                        }
                                                      });
                                                    // The head child's matchWith is the plain head AST,
                                                    // so it is undecorated before being returned; for
                                                    // listAST(consAST(a, rest)) the result is a.
                                                    return 
                                                    (NAST) h.eval()
                                                      .undecorate();
                                                  }
                                                }).eval();
                                              }
                                            }).eval();
                                          }
                                        }).eval();
                                      }
                                      // A node without a forward cannot become a consAST, so the
                                      // inner match fails.
                                      if (!scrutineeIter.getNode().hasForward()) {
                                        return (NAST) matchFail0.eval();
                                      }
                                      // Moves to the forwarded node and tests it again on the next
                                      // pass.
                                      scrutineeIter = scrutineeIter.forward();
                                    }
                                  }}
                                .eval(context, 
                                  (DecoratedNode) pvH0.eval()
                                  );
                              }
                            }).eval();
                          }
                          // A node without a forward cannot become a listAST, so the outer match
                          // fails with the error.
                          if (!scrutineeIter.getNode().hasForward()) {
                            return (NAST) matchFail.eval();
                          }
                          // Steps the outer scrutinee to its forward and tries the listAST test
                          // again.
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }}
                    .eval(context, 
                      ((NAST) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null)
                      );
                  }
                }).eval();
              }
            }
             ).eval();
          }
        
      }
      
  // Source position of the head child's matchWith equation, as a Ploc.
  public final NLocation getSourceLocation() {
    return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTPattern.sv", 33, 16, 33, 112, 1231, 1327);
  }

    };

    // Equation for the tail child's matchWith: same listAST(consAST(_, _)) check as the head, but
    // it hands the tail child a new listAST around the rest of the list.
    childInheritedAttributes[1][Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern] = 
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
        {
            final OriginContext originCtx = context.originCtx;
            return 
            new Thunk<>(
            new Thunk.Evaluable<NAST>() {
              public final NAST eval() {
                final Thunk<NAST> matchExpr =
                  new Thunk<>(
                  new Thunk.Evaluable<NAST>() {
                    public final NAST eval() {
                      // Same copy of the parent's matchWith value as in the head equation.
                      return new OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern));
                    }
                  });
                return 
                (NAST) new Thunk<>(
                new Thunk.Evaluable<NAST>() {
                  public final NAST eval() {
                    // Failure raises the same "not listAST(consAST(_, _))" error through Perror.
                    final Thunk<NAST> matchFail =
                      new Thunk<>(
                      new Thunk.Evaluable<NAST>() {
                        public final NAST eval() {
                          return 
                          (NAST) new Thunk<>(
                          new Thunk.Evaluable<NAST>() {
                            public final NAST eval() {
                              new Thunk<>(
                              new Thunk.Evaluable<NAST>() {
                                public final NAST eval() {
                                  return 
                                  (NAST) Util.uncheckedCast(
                                  Perror.invoke(new OriginContext(context.getNode(), null), 
                                    new StringCatter(
                                      "Error: pattern match failed at silver:rewrite:ASTPattern.sv:34:16\n" 
                                    )));
                                }
                              });
                              return 
                              (NAST) Util.uncheckedCast(
                              Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("not listAST(consAST(_, _))")));
                            }
                          }).eval();
                        }
                      });
                    // Outer loop: finds a listAST in the decorated matchWith value, following
                    // forwards as needed.
                    return new PatternLazy<DecoratedNode, NAST>() { 
                      @Override 
                      public final 
                      NAST
                      eval(final DecoratedNode context,
                           DecoratedNode scrutineeIter) {
                        while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode(); 
                          // listAST found; its content child becomes the scrutinee of the inner
                          // loop.
                          if (scrutineeNode instanceof PlistAST) { 
                            final Thunk<DecoratedNode> pvH0 =
                              new Thunk<>(
                              new Thunk.Evaluable<DecoratedNode>() {
                                public final DecoratedNode eval() {
                                  return scrutinee.childDecorated(0);
                                }
                              });
                            return 
                            (NAST) new Thunk<>(
                            new Thunk.Evaluable<NAST>() {
                              public final NAST eval() {
                                // Inner failure that defers to the outer matchFail.
                                final Thunk<NAST> matchFail0 =
                                  new Thunk<>(
                                  new Thunk.Evaluable<NAST>() {
                                    public final NAST eval() {
                                      return (NAST) matchFail.eval();
                                    }
                                  });
                                // Inner loop: looks for a consAST in the list content, following
                                // forwards.
                                return new PatternLazy<DecoratedNode, NAST>() { 
                                  @Override 
                                  public final 
                                  NAST
                                  eval(final DecoratedNode context,
                                       DecoratedNode scrutineeIter) {
                                    while (true) {
                                      final DecoratedNode scrutinee = scrutineeIter;
                                      final Node scrutineeNode = scrutinee.getNode(); 
                                      // consAST found; only child 1, the tail, is used in this
                                      // equation.
                                      if (scrutineeNode instanceof PconsAST) { 
                                        new Thunk<>(
                                        new Thunk.Evaluable<DecoratedNode>() {
                                          public final DecoratedNode eval() {
                                            return scrutinee.childDecorated(0);
                                          }
                                        });
                                        // The tail of the cons, decorated lazily.
                                        final Thunk<DecoratedNode> pvT =
                                          new Thunk<>(
                                          new Thunk.Evaluable<DecoratedNode>() {
                                            public final DecoratedNode eval() {
                                              return scrutinee.childDecorated(1);
                                            }
                                          });
                                        return 
                                        (NAST) new Thunk<>(
                                        new Thunk.Evaluable<NAST>() {
                                          public final NAST eval() {
                                            // Failure chain for this branch, ending in the shared
                                            // error.
                                            final Thunk<NAST> matchFail1 =
                                              new Thunk<>(
                                              new Thunk.Evaluable<NAST>() {
                                                public final NAST eval() {
                                                  return (NAST) matchFail0.eval();
                                                }
                                              });
                                            return 
                                            (NAST) new Thunk<>(
                                            new Thunk.Evaluable<NAST>() {
                                              public final NAST eval() {
                                                new Thunk<>(
                                                new Thunk.Evaluable<NAST>() {
                                                  public final NAST eval() {
                                                    return (NAST) matchFail1.eval();
                                                  }
                                                });
                                                return 
                                                (NAST) new Thunk<>(
                                                new Thunk.Evaluable<NAST>() {
                                                  public final NAST eval() {
                                                    // Binds the pattern variable t to the decorated
                                                    // tail.
                                                    final Thunk<DecoratedNode> t =
                                                      new Thunk<>(
                                                      new Thunk.Evaluable<DecoratedNode>() {
                                                        public final DecoratedNode eval() {
                                                          return (DecoratedNode) pvT.eval();
                                                        }
                                                      });
                                                    // Wraps the tail back into a listAST with a fresh
                                                    // construction origin, so the tail pattern again
                                                    // sees a list AST: listAST(consAST(a, rest)) gives
                                                    // listAST(rest).
                                                    return 
                                                    new PlistAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), 
                                                    false, 
                                                    Thunk.transformUndecorate(t)
                                                    );
                                                  }
                                                }).eval();
                                              }
                                            }).eval();
                                          }
                                        }).eval();
                                      }
                                      // No forward means the content cannot become a consAST, so
                                      // the match fails.
                                      if (!scrutineeIter.getNode().hasForward()) {
                                        return (NAST) matchFail0.eval();
                                      }
                                      // Steps the inner scrutinee to its forward.
                                      scrutineeIter = scrutineeIter.forward();
                                    }
                                  }}
                                .eval(context, 
                                  (DecoratedNode) pvH0.eval()
                                  );
                              }
                            }).eval();
                          }
                          // No forward means the value cannot become a listAST, so the match
                          // fails.
                          if (!scrutineeIter.getNode().hasForward()) {
                            return (NAST) matchFail.eval();
                          }
                          // Steps the outer scrutinee to its forward.
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }}
                    .eval(context, 
                      ((NAST) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null)
                      );
                  }
                }).eval();
              }
            }
             ).eval();
          }
        
      }
      
  // Source position of the tail child's matchWith equation, as a Ploc.
  public final NLocation getSourceLocation() {
    return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTPattern.sv", 34, 16, 34, 121, 1345, 1450);
  }

    };

    // Substitution equation, computed as ap(ap(map(f, check), h.substitution), t.substitution),
    // where check is just(unit) on a listAST(consAST(_, _)) match and f appends two binding lists;
    // any nothing among the three gives nothing.
    synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = 
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
        {
            final OriginContext originCtx = context.originCtx;
            // The outer ap applies the Maybe function built below to the tail child's
            // substitution.
            return 
            new Isilver_core_Apply_silver_core_Maybe().getMember_ap().invoke(new OriginContext(context.getNode(), null), new Object[]{
              new Thunk<>(
               new Thunk.Evaluable<Object>() {
                 public final Object eval() {
                   // The inner ap applies the mapped function to the head child's substitution,
                   // giving a Maybe function still waiting for the tail's list.
                   return 
                   new Isilver_core_Apply_silver_core_Maybe().getMember_ap().invoke(new OriginContext(context.getNode(), null), new Object[]{
                     new Thunk<>(
                      new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // map over check: when check is just(unit), this gives just of the
                          // curried function with unit already supplied.
                          return 
                          new Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{
                            new NodeFactory<NodeFactory<? extends NodeFactory<ConsCell>>>(){ 
                              @Override 
                              public final 
                              NodeFactory<? extends NodeFactory<ConsCell>>
                              invoke(final OriginContext originCtx,
                                     final Object[] lambdaArgs1, final Object[] namedArgs) {
                                return 
                                new NodeFactory<NodeFactory<ConsCell>>(){ 
                                  @Override 
                                  public final 
                                  NodeFactory<ConsCell>
                                  invoke(final OriginContext originCtx,
                                         final Object[] lambdaArgs2, final Object[] namedArgs) {
                                    return 
                                    new NodeFactory<ConsCell>(){ 
                                      @Override 
                                      public final 
                                      ConsCell
                                      invoke(final OriginContext originCtx,
                                             final Object[] lambdaArgs3, final Object[] namedArgs) {
                                        // Appends the head list to the tail list, head bindings
                                        // first; with just([("x", e1)]) and just([("y", e2)]) the
                                        // result is just([("x", e1), ("y", e2)]).
                                        return 
                                        (ConsCell) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{
                                            new Thunk<>(
                                            new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                // Forces the first argument of the second layer, the
                                                // head child's binding list.
                                                return 
                                                Util.demandIndex(
                                                  lambdaArgs2, 
                                                  0
                                                );
                                              }
                                            }
                                             )
                                            ,
                                            new Thunk<>(
                                            new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                // Forces the argument of the third layer, the tail
                                                // child's binding list.
                                                return 
                                                Util.demandIndex(
                                                  lambdaArgs3, 
                                                  0
                                                );
                                              }
                                            }
                                             )
                                          }, null);
                                      }

    // Type of the innermost layer, from a list of (String, AST) pairs to a list of such pairs.
    @Override
    public TypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST"))));
    }

    // Reports the lambda by its source position instead of an object identity.
    @Override
    public String toString() {
      return "lambda at silver:rewrite:ASTPattern.sv:37:6"; 
    }
    
                                    };
                                  }
                                  
    // Type of the middle layer, taking one binding list and returning the innermost function.
    @Override
    public TypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))));
    }

    // Same position label as the other two layers, since all three come from one lambda.
    @Override
    public String toString() {
      return "lambda at silver:rewrite:ASTPattern.sv:37:6"; 
    }
    
                                };
                              }
                              
    // Type of the outermost layer, from Unit to the two-list function.
    @Override
    public TypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST"))))));
    }

    // Same source position label.
    @Override
    public String toString() {
      return "lambda at silver:rewrite:ASTPattern.sv:37:6"; 
    }
    
                              }
                            , 
                          new Thunk<>(
                           new Thunk.Evaluable<NMaybe>() {
                             // Computes check: the same listAST(consAST(_, _)) test as the
                             // matchWith equations, except that a failed match gives nothing
                             // instead of raising an error.
                             public final NMaybe eval() {
                               final Thunk<NAST> matchExpr =
                                 new Thunk<>(
                                 new Thunk.Evaluable<NAST>() {
                                   public final NAST eval() {
                                     // Copies the inherited matchWith value; forced only when the
                                     // decorate call below needs it.
                                     return new OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern));
                                   }
                                 });
                               return 
                               (NMaybe) new Thunk<>(
                               new Thunk.Evaluable<NMaybe>() {
                                 public final NMaybe eval() {
                                   // Outer failure; when forced, it evaluates to nothing, so the
                                   // substitution becomes nothing rather than aborting.
                                   final Thunk<NMaybe> matchFail =
                                     new Thunk<>(
                                     new Thunk.Evaluable<NMaybe>() {
                                       public final NMaybe eval() {
                                         return 
                                         (NMaybe) new Thunk<>(
                                         new Thunk.Evaluable<NMaybe>() {
                                           public final NMaybe eval() {
                                             new Thunk<>(
                                             new Thunk.Evaluable<NMaybe>() {
                                               public final NMaybe eval() {
                                                 return 
                                                 (NMaybe) Util.uncheckedCast(
                                                 Perror.invoke(new OriginContext(context.getNode(), null), 
                                                   new StringCatter(
                                                     "Error: pattern match failed at silver:rewrite:ASTPattern.sv:37:6\n" 
                                                   )));
                                               }
                                             });
                                             // Failure value; through ap and map it makes the
                                             // whole substitution nothing.
                                             return new Pnothing(false);
                                           }
                                         }).eval();
                                       }
                                     });
                                   // Outer loop: looks for a listAST in the decorated matchWith
                                   // value, following forwards.
                                   return new PatternLazy<DecoratedNode, NMaybe>() { 
                                     @Override 
                                     public final 
                                     NMaybe
                                     eval(final DecoratedNode context,
                                          DecoratedNode scrutineeIter) {
                                       while (true) {
                                         final DecoratedNode scrutinee = scrutineeIter;
                                         final Node scrutineeNode = scrutinee.getNode(); 
                                         // listAST found; its content becomes the inner scrutinee.
                                         if (scrutineeNode instanceof PlistAST) { 
                                           final Thunk<DecoratedNode> pvH0 =
                                             new Thunk<>(
                                             new Thunk.Evaluable<DecoratedNode>() {
                                               public final DecoratedNode eval() {
                                                 return scrutinee.childDecorated(0);
                                               }
                                             });
                                           return 
                                           (NMaybe) new Thunk<>(
                                           new Thunk.Evaluable<NMaybe>() {
                                             public final NMaybe eval() {
                                               // Inner failure that defers to the outer one, so
                                               // both give nothing.
                                               final Thunk<NMaybe> matchFail0 =
                                                 new Thunk<>(
                                                 new Thunk.Evaluable<NMaybe>() {
                                                   public final NMaybe eval() {
                                                     return (NMaybe) matchFail.eval();
                                                   }
                                                 });
                                               // Inner loop: looks for a consAST in the list
                                               // content, following forwards.
                                               return new PatternLazy<DecoratedNode, NMaybe>() { 
                                                 @Override 
                                                 public final 
                                                 NMaybe
                                                 eval(final DecoratedNode context,
                                                      DecoratedNode scrutineeIter) {
                                                   while (true) {
                                                     final DecoratedNode scrutinee = scrutineeIter;
                                                     final Node scrutineeNode = scrutinee.getNode(); 
                                                     // consAST found; neither part is needed here, since
                                                     // only the shape is checked.
                                                     if (scrutineeNode instanceof PconsAST) { 
                                                       new Thunk<>(
                                                       new Thunk.Evaluable<DecoratedNode>() {
                                                         public final DecoratedNode eval() {
                                                           return scrutinee.childDecorated(0);
                                                         }
                                                       });
                                                       new Thunk<>(
                                                       new Thunk.Evaluable<DecoratedNode>() {
                                                         public final DecoratedNode eval() {
                                                           return scrutinee.childDecorated(1);
                                                         }
                                                       });
                                                       return 
                                                       (NMaybe) new Thunk<>(
                                                       new Thunk.Evaluable<NMaybe>() {
                                                         public final NMaybe eval() {
                                                           // Failure chain for this branch, ending in nothing.
                                                           final Thunk<NMaybe> matchFail1 =
                                                             new Thunk<>(
                                                             new Thunk.Evaluable<NMaybe>() {
                                                               public final NMaybe eval() {
                                                                 return (NMaybe) matchFail0.eval();
                                                               }
                                                             });
                                                           return 
                                                           (NMaybe) new Thunk<>(
                                                           new Thunk.Evaluable<NMaybe>() {
                                                             public final NMaybe eval() {
                                                               new Thunk<>(
                                                               new Thunk.Evaluable<NMaybe>() {
                                                                 public final NMaybe eval() {
                                                                   return (NMaybe) matchFail1.eval();
                                                                 }
                                                               });
                                                               // Successful shape check gives just(unit), which
                                                               // lets map apply the append function.
                                                               return 
                                                               new Pjust(false, 
                                                                 new Punit(false)
                                                               );
                                                             }
                                                           }).eval();
                                                         }
                                                       }).eval();
                                                     }
                                                     // No forward means no consAST can be reached, so
                                                     // check is nothing.
                                                     if (!scrutineeIter.getNode().hasForward()) {
                                                       return (NMaybe) matchFail0.eval();
                                                     }
                                                     // Steps the inner scrutinee to its forward.
                                                     scrutineeIter = scrutineeIter.forward();
                                                   }
                                                 }}
                                               .eval(context, 
                                                 (DecoratedNode) pvH0.eval()
                                                 );
                                             }
                                           }).eval();
                                         }
                                         // No forward means no listAST can be reached, so check is
                                         // nothing.
                                         if (!scrutineeIter.getNode().hasForward()) {
                                           return (NMaybe) matchFail.eval();
                                         }
                                         // Steps the outer scrutinee to its forward.
                                         scrutineeIter = scrutineeIter.forward();
                                       }
                                     }}
                                   .eval(context, 
                                     ((NAST) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null)
                                     );
                                 }
                               }).eval();
                             }
                           }
                          )}, null);
                        }
                      }
                       ),
                     context.childDecoratedSynthesizedLazy(0, Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern)}, null);
                 }
               }
                ),
              context.childDecoratedSynthesizedLazy(1, Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern)}, null);
          }
        
      }
      
  // Source position of the substitution equation, as a Ploc.
  public final NLocation getSourceLocation() {
    return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTPattern.sv", 36, 4, 44, 5, 1477, 1759);
  }

    };
    
  }

  /**
   * Reflection descriptor for this production, used to rebuild nodes from AST values and to report
   * names, counts and attribute tables.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PconsListASTPattern> {
    
     @Override
     public PconsListASTPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
       // Java assertion, only checked when assertions are enabled; the annotation name and AST
       // arrays must have equal length.
       assert annotationNames.length == annotationASTs.length;
       final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTPattern");
       // The requested result type must unify with ASTPattern, or reify throws a SilverError
       // naming both types.
       if (!TypeRep.unify(resultType, givenType)) {
         throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:consListASTPattern AST.");
       }
       // Any child count other than 2 is rejected before any child is read.
       if (childASTs.length != 2) {
         throw new SilverError("Production silver:rewrite:consListASTPattern expected " +
         2
         + " child(ren), but got " + childASTs.length + ".");
       }
       // The expected list is empty, so any annotation name at all causes the error below.
       final String[] expectedAnnotationNames = new String[] {};
       if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
         throw new SilverError("Production silver:rewrite:consListASTPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
       }
       
       final Object childH;
       final Object childT;
       // A SilverException from reifying h is wrapped to record child "h" at index 0 of 2.
       try {
         childH = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTPattern"), childASTs[0]);
       } catch (SilverException e) {
         throw new ChildReifyTraceException("silver:rewrite:consListASTPattern", "h", 2, 0, e);
       }
       // Same wrapping for the tail child, index 1 of 2.
       try {
         childT = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTPattern"), childASTs[1]);
       } catch (SilverException e) {
         throw new ChildReifyTraceException("silver:rewrite:consListASTPattern", "t", 2, 1, e);
       }
       // The new node's origin records the source AST and the rules, marked as coming from
       // reification.
       return new PconsListASTPattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childH, childT);
     }

    @Override
    public PconsListASTPattern constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object childH = children[counter];
      counter++;
      final Object childT = children[counter];
      counter++;
      counter = 0;
      return new PconsListASTPattern(childH, childT);
    }

          
    /**
     * Full production name, matching getName on instances.
     */
    public final String getName() { return "silver:rewrite:consListASTPattern"; } // includes package

    /**
     * Signature text showing the parent type and both typed children.
     */
    public final String getTypeUnparse() { return "top::ASTPattern ::= h::ASTPattern t::ASTPattern "; }

    /**
     * Returns the shared ASTPattern nonterminal descriptor.
     */
    public final RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() {
      return NASTPattern.nonterminalton;
    }
    
    /**
     * Same child count that reify enforces.
     */
    public final int getChildCount() {
      return 2;
    }
    
    /**
     * Zero, matching the empty expected annotation list in reify.
     */
    public final int getAnnoCount() {
      return 0;
    }

    /**
     * Returns the inherited attribute names from NASTPattern.
     */
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    
    /**
     * Returns the shared array itself, not a copy.
     */
    public final String[] getChildNames() {
      return childNames;
    } 

    /**
     * Returns the shared array itself, not a copy.
     */
    public final String[] getChildTypes() {
      return childTypes;
    }

    /**
     * Exposes the shared per-child equation table filled by initProductionAttributeDefinitions.
     */
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
 
  }

  /**
   * Every instance reports the single shared Prodleton.
   */
  public final RTTIManager.Prodleton<PconsListASTPattern> getProdleton() {
    return prodleton;
  }

  /**
   * Single shared descriptor, created when the class is initialized.
   */
  public static final RTTIManager.Prodleton<PconsListASTPattern> prodleton = new Prodleton();

  /**
   * NodeFactory for calling the production as a two-argument function.
   */
  public static final class Factory extends NodeFactory<NASTPattern> {

    /**
     * Uses children[0] as h and children[1] as t, with a fresh construction origin from the
     * calling context; annotations are ignored.
     */
    public final NASTPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PconsListASTPattern(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }

    /**
     * Type of a function taking two ASTPattern arguments and giving an ASTPattern.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:rewrite:ASTPattern")), new BaseTypeRep("silver:rewrite:ASTPattern")), new BaseTypeRep("silver:rewrite:ASTPattern"));
    }

    /**
     * Prints the production name.
     */
    public final String toString() { return "silver:rewrite:consListASTPattern"; }
  }

  /**
   * Shared factory instance, created when the class is initialized.
   */
  public static final NodeFactory<NASTPattern> factory = new Factory();
}
