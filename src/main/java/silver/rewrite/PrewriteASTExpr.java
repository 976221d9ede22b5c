/*
 * Implements a tree node with two ASTExpr children, s and e, and defines two synthesized
 * attributes on it. The pp attribute renders the node as "rewriteWith(<s>, <e>)". The value
 * attribute first reifies child s's value as a Strategy, held in local st. It then gives st child
 * e's value as its inherited term, reads st's Maybe result and turns it back into an AST of
 * just(...) or nothing. Children are held lazily and cached once demanded, and every attribute
 * equation lives in static tables that initProductionAttributeDefinitions fills, so it must run
 * before any instance is evaluated; the Prodleton rebuilds instances during reification and the
 * Factory builds them from call arguments.
 */
package silver.rewrite;

import common.DecoratedNode;
import common.Node;
import common.OriginsUtil;
import common.Util;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PrewriteASTExpr extends NASTExpr {
  /**
   * Child positions used by every index-based accessor below and by the per-child tables; s is
   * always 0 and e is always 1.
   */
  public static final int i_s = 0;
  public static final int i_e = 1;
  /**
   * Names and types are kept in child order, and Prodleton returns them as they are.
   */
  public static final String[] childNames = {"s", "e"};
  public static final String[] childTypes = {"silver:rewrite:ASTExpr",
      "silver:rewrite:ASTExpr"};
  /**
   * The local-attribute count comes from Init, and it sizes every local table below, so all of
   * them share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_rewriteASTExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * This is indexed by the Init synthesized-attribute indices; only the pp and value slots are
   * filled in this class, and getSynthesized hands back whatever slot is asked for.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NASTExpr.num_syn_attrs];
  /**
   * There is one row per child, and each row is sized to the nonterminal's inherited-attribute
   * count in the static block below.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  static {
    childInheritedAttributes[0] = new common.Lazy[NASTExpr.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NASTExpr.num_inh_attrs];  }
  
  // Context region types (inherited)
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  
  // Context region types (local)
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either an unevaluated value or, after the first getChild_* call, the
   * demanded NASTExpr itself.
   */
  private Object child_s;
  private Object child_e;

  /**
   * Every other constructor funnels here; the shorter forms pass false for uniqueness and/or a
   * null origin.
   */
  public PrewriteASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object c_e) {
    super(origin, isUniqueInvocation);

    this.child_s = c_s;
    this.child_e = c_e;
  }
  public PrewriteASTExpr(final NOriginInfo origin, final Object c_s, final Object c_e) {
    this(origin, false, c_s, c_e);
  }
  public PrewriteASTExpr(final boolean isUniqueInvocation, final Object c_s, final Object c_e) {
    this(null, isUniqueInvocation, c_s, c_e);
  }
  public PrewriteASTExpr(final Object c_s, final Object c_e) {
    this(null, c_s, c_e);
  }
  
  public final NASTExpr getChild_s() {
    // Util.demand forces the stored value. Writing the result back into the field caches it, so
    // later calls and getChildLazy see the forced node instead of re-evaluating.
    final NASTExpr result = (NASTExpr) Util.demand(this.child_s);
    this.child_s = result;
    return result;
  }
  
  public final NASTExpr getChild_e() {
    final NASTExpr result = (NASTExpr) Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int i) {
    // Both children can be decorated; any index other than 0 or 1 reports false.
    switch(i) {
    case 0:
      return true;
    case 1:
      return true;
    default:
      return false;
    }
  }
  @Override
  public Object getChild(final int i) {
    // This forces the child through its getter; an index outside 0..1 yields null rather than
    // throwing.
    switch(i) {
    case 0:
      return this.getChild_s();
    case 1:
      return this.getChild_e();
    default:
      return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    // This returns the stored value without forcing it, which may be a thunk or an already cached
    // node.
    switch(i) {
    case 0:
      return this.child_s;
    case 1:
      return this.child_e;
    default:
      return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
    // No child has a decoration site, so every index gives null.
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 2; }

  @Override
  public common.Lazy getSynthesized(final int index) {
    // No bounds check is done here; an index past NASTExpr.num_syn_attrs throws
    // ArrayIndexOutOfBoundsException, and an unfilled slot returns null.
    return synthesizedAttributes[index];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // The node is rebuilt with this node's origin and the context's lazily undecorated children,
    // so neither child is undecorated until it is demanded.
    return new PrewriteASTExpr(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  @Override
  public boolean hasForward() {
    // The node never forwards, so evalForward is only reached if a caller ignores this flag.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:rewriteASTExpr erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

  @Override
  public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
  @Override
  public common.Lazy getLocal(final int i) { return localAttributes[i]; }
  @Override
  public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

  @Override
  public String getName() {
    return "silver:rewrite:rewriteASTExpr";
  }
  /**
   * The new origin records this node as the source, and also the redex when one is given.
   */
  @Override
  public NASTExpr duplicate(final common.Node redex, common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }

    // The children are duplicated with a null redex, so only the top copy records the redex; both
    // children are forced here.
    return new PrewriteASTExpr(oi, this.getChild_s().duplicate(null, notes), this.getChild_e().duplicate(null, notes));
  }
  @Override
  public NASTExpr updateOriginInfo(final NOriginInfo oi) {
    // Only the origin changes; the children pass through unforced, so no evaluation happens.
    return new PrewriteASTExpr(oi, this.child_s, this.child_e);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:rewrite:ASTExpr");
  }
  
  // Initialize synthesized attribute defs
  /* package protected */ static void initProductionAttributeDefinitions() {
    // Normal equations
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The pp document is cat(cat(text("rewriteWith("), pp(s)), cat(cat(text(", "), pp(e)),
        // text(")"))). Each child's pp sits in a thunk, so it is computed only when the document
        // is forced. For example, children printing "id" and "x" give "rewriteWith(id, x)".
        return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("rewriteWith(")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
          }
        })), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter(", ")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
          }
        })), new silver.langutil.pp.Ptext(false, new common.StringCatter(")"))));
      }
      @Override
      public final NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", 441, 11, 441, 44, 12132, 12165); }
    };
    // Local attribute & decorated sites
    localAttributes[Init.silver_rewrite_st__ON__silver_rewrite_rewriteASTExpr] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Local st is child s's value AST reified at type Strategy, using the unchecked reify
        // variant; the result is cast without further checking.
        return common.Util.uncheckedCast(silver.reflect.util.PreifyUnchecked.invoke(new common.OriginContext(context.getNode(), null), new common.BaseTypeRep("silver:rewrite:Strategy"), context.childDecoratedSynthesizedLazy(0, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)));
      }
      @Override
      public final NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", 443, 28, 443, 51, 12198, 12221); }
    };
    // Local inherited attribute equations
    localInheritedAttributes[Init.silver_rewrite_st__ON__silver_rewrite_rewriteASTExpr][Init.silver_rewrite_term__ON__silver_rewrite_Strategy] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // This is st's inherited term: child e's value, read from the decorated child 1 and passed
        // through attrAccessCopy. Supplying term is what lets st compute its result.
        return new common.OriginContext(context.getNode(), null).attrAccessCopy(((NAST) ((DecoratedNode)context.childDecorated(1)).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)));
      }
      @Override
      public final NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", 444, 12, 444, 19, 12235, 12242); }
    };
    // Normal Equations
    synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The value equation is a pattern match on st's result, wrapped in nested thunks so that
        // nothing is evaluated until the outer eval calls force it in order.
        return new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
          @Override
          public final NAST eval() {
            final common.Thunk<NMaybe> matchExpr = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
              @Override
              public final NMaybe eval() {
                // The scrutinee is st's result attribute, read from the decorated local, so
                // forcing it runs the strategy on the term given above.
                return common.Util.uncheckedCast(((NMaybe) context.localDecorated(Init.silver_rewrite_st__ON__silver_rewrite_rewriteASTExpr).synthesized(Init.silver_rewrite_result__ON__silver_rewrite_Strategy)));
              }
            });
            return new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
              @Override
              public final NAST eval() {
                final common.Thunk<NAST> matchFail = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
                  @Override
                  public final NAST eval() {
                    // This error is built lazily and only raised when forced, which happens only
                    // when the scrutinee is neither just nor nothing.
                    return common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:447:4\n")));
                  }
                });
                return new common.PatternLazy<NMaybe, NAST>() {
                  @Override
                  public final NAST eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                    final NMaybe scrutineeNode;
                    scrutineeNode = scrutineeIter;
                    // In the just case, the payload is bound lazily as pvA and copied into a, and
                    // the output AST keeps the same constructor. For example, a result of just(t)
                    // becomes nonterminalAST("silver:core:just", [t], no named annotations).
                    if (scrutineeNode instanceof silver.core.Pjust) {
                      final common.Thunk<NAST> pvA = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
                        @Override
                        public final NAST eval() {
                          return common.Util.uncheckedCast(((silver.core.Pjust) scrutineeNode).getChild__G_0());
                        }
                      });
                      return new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
                        @Override
                        public final NAST eval() {
                          do {
                            new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
                              @Override
                              public final NAST eval() {
                                return common.Util.uncheckedCast(matchFail.eval());
                              }
                            });
                          } while(false);
                          return new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
                            @Override
                            public final NAST eval() {
                              final common.Thunk<NAST> a = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
                                @Override
                                public final NAST eval() {
                                  return common.Util.uncheckedCast(pvA.eval());
                                }
                              });
                              // This builds a one-element positional child list consPos(a, nil)
                              // with an empty named list; each part gets a fresh construction
                              // origin from this node.
                              return new silver.core.PnonterminalAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("silver:core:just"), new silver.core.PconsAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, a, new silver.core.PnilAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), new silver.core.PnilNamedAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                            }
                          }).eval();
                        }
                      }).eval();
                    } else {
                      // A nothing result becomes nonterminalAST("silver:core:nothing") with empty
                      // positional and named lists.
                      if (scrutineeNode instanceof silver.core.Pnothing) {
                        return new silver.core.PnonterminalAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("silver:core:nothing"), new silver.core.PnilAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new silver.core.PnilNamedAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                      } else {
                        return common.Util.uncheckedCast(matchFail.eval());
                      }
                    }
                  }
                }.eval(context, ((NMaybe) matchExpr.eval()));
              }
            }).eval();
          }
        }).eval();
      }
      @Override
      public final NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", 447, 4, 450, 7, 12265, 12387); }
    };
  }
  
  @Override
  public common.RTTIManager.Prodleton<PrewriteASTExpr> getProdleton() { return prodleton; }
  /**
   * This is the single shared instance that getProdleton returns for every node of this class.
   */
  public static final common.RTTIManager.Prodleton<PrewriteASTExpr> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PrewriteASTExpr> {
    public Prodleton() {}

    /**
     * This rebuilds a node from an AST in a fixed order: it checks that the requested type unifies
     * with ASTExpr, that there are exactly two children and that there are no annotations. It then
     * reifies each child at ASTExpr type and stamps the origin as coming from reification.
     */
    @Override
    public PrewriteASTExpr reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType,
        NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Just some sanity checking
      assert annotationNames.length == annotationASTs.length;
      common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
      // unify can fail when the caller wants another type, for example a String, and that produces
      // the error below naming both types.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:rewriteASTExpr AST.");

      if (childASTs.length != 2)
        throw new common.exceptions.SilverError("Production silver:rewrite:rewriteASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
      
      // The expected list is empty, so any annotation name fails. For example, names ["location"]
      // give "expected no annotation(s), but got ...".
      String[] expectedAnnotationNames = new String[0];
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:rewrite:rewriteASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      // Actual work
      Object c_s = null;
      try {
        c_s = common.Reflection.reify(rules,
            new common.BaseTypeRep("silver:rewrite:ASTExpr"), // Type
            childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        // A child failure is rethrown with the production name, the child name "s", the arity 2
        // and the position 0, so a nested reify error can be traced to this child.
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:rewriteASTExpr", "s", 2, 0, e);
      }
      Object c_e = null;
      try {
        c_e = common.Reflection.reify(rules,
            new common.BaseTypeRep("silver:rewrite:ASTExpr"), // Type
            childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        // The same wrapping is used for child e at position 1.
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:rewriteASTExpr", "e", 2, 1, e);
      }

      PrewriteASTExpr n = new PrewriteASTExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
          c_s,
          c_e);
      return n;
    }
    
    @Override
    public PrewriteASTExpr constructDirect(Object[] children, Object[] annos) {
      // Children are taken positionally, s first and then e; annos is ignored and the node gets a
      // null origin.
      int counter = 0;
      final Object c_s = children[counter];
      counter++;
      final Object c_e = children[counter];
      counter++;
      counter = 0;

      return new PrewriteASTExpr(c_s, c_e);
    }
    
    @Override
    public String getName() { return "silver:rewrite:rewriteASTExpr"; }
    
    @Override
    public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() { return NASTExpr.nonterminalton; }

    @Override
    public String getTypeUnparse() {
      // The signature text is returned for display: the top type ASTExpr is built from two ASTExpr
      // children named s and e.
      return "top::ASTExpr ::= s::ASTExpr e::ASTExpr ";
    }
    
    @Override
    public int getChildCount() { return 2; }
    @Override
    public int getAnnoCount() { return 0; }
    
    /**
     * This returns the occurs_inh list without the override marker that the neighbouring accessors
     * carry.
     */
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildNames() { return childNames; }
    @Override
    public String[] getChildTypes() { return childTypes; }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  public static final common.NodeFactory<NASTExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NASTExpr> {

    @Override
    public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context; children[0] becomes s and children[1] becomes
      // e, and annotations are ignored.
      return new PrewriteASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // This describes ASTExpr ::= ASTExpr ASTExpr as a two-argument function type with no named
      // parameters, applied in turn to the two argument types and then the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
    }

    @Override
    public final String toString() { return "silver:rewrite:rewriteASTExpr"; }
  }
}
