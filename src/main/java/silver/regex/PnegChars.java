/*
 * PnegChars is a Regex tree node with one child, r, and it defines one synthesized attribute,
 * basePP. When r's classPP is just(b), basePP prints as "[^" b "]"; when it is nothing, it prints
 * as "(^" plus r's basePP plus ")". Tables of attribute equations are static, shared by all
 * instances and indexed by Init constants. initProductionAttributeDefinitions must fill the basePP
 * slot before a decorated node asks for it. The constructors store the child lazily, and
 * getChild_r forces and caches it. Prodleton rebuilds nodes from ASTs by reflection after checking
 * their shape, and Factory builds them with a construction origin.
 */
package silver.regex;

import common.Lazy;
import common.RTTIManager;

public final class PnegChars  extends silver.regex.NRegex {
  /**
   * Index of child r in every child array and switch below. It is the only valid child index.
   */
  public static final int i_r = 0; 
  public static final int numChildren = 1;
  public static final String[] childNames = new String[] {
    "r"
  };

  public static final String[] childTypes = new String[] {
    "silver:regex:Regex"
  };
  
  /**
   * The number of locals comes from Init, and every local-attribute array below is sized from it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_regex_negChars;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per Regex synthesized attribute, shared by every instance. A slot stays null until
   * initProductionAttributeDefinitions assigns it.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.regex.NRegex.num_syn_attrs];
  /**
   * Per-child tables of inherited-attribute equations. The static block gives child r one slot for
   * each Regex inherited attribute.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[numChildren][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.regex.NRegex.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    childInheritedAttributes[i_r] = new common.Lazy[silver.regex.NRegex.num_inh_attrs];
  }

  /**
   * Holds either an unforced value or the forced NRegex. getChild_r replaces the first with the
   * second.
   */
  private Object child_r;

  public PnegChars(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_r) {
    super(origin, isUniqueInvocation);
    this.child_r = c_r;
  }

  public PnegChars(final silver.core.NOriginInfo origin, final Object c_r) {
    this(origin, false, c_r);
  }

  public PnegChars(final boolean isUniqueInvocation, final Object c_r) {
    this(null, isUniqueInvocation, c_r);
  }

  public PnegChars(final Object c_r) {
    this(null, c_r);
  }

  /**
   * Forces the child with Util.demand and stores the result back in child_r. Later calls, and
   * getChildLazy, then see the forced node instead of demanding it again.
   */
  public final silver.regex.NRegex getChild_r() {
    silver.regex.NRegex t_child_r = (silver.regex.NRegex) common.Util.demand(child_r);
    this.child_r = t_child_r;
    return t_child_r;
  }

  /**
   * Only index 0 is decorable; every other index reports false.
   */
  public final boolean isChildDecorable(int i) {
    switch(i) {
      case i_r: return true;
      default: return false;
    }
  }

  /**
   * Forces the child for index 0. Any other index yields null instead of throwing.
   */
  public final Object getChild(int index) {
    switch (index) {
      case i_r: return getChild_r();
      default: return null;
    }
  }

  /**
   * Returns the stored value without forcing it. Before getChild_r has run, this may still be
   * unevaluated.
   */
  public final Object getChildLazy(int index) {
    switch (index) {
      case i_r: return this.child_r;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public final Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return numChildren;
  }

  public final common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public final common.Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  public final common.Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  /**
   * Builds an undecorated copy from the context's undecorated child 0 and keeps this node's
   * origin. Through the two-argument constructor, isUniqueInvocation is false.
   */
  public final common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PnegChars(this.origin, context.childUndecoratedLazy(0));
  }

  /**
   * Paired with evalForward, which throws an internal error if it is ever called on this
   * production.
   */
  public final boolean hasForward() { return false; }

  public final common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:regex:negChars erroneously claimed to forward");
  }

  public final common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public final boolean getLocalIsForward(final int index) {
    return localIsForward[index];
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
    return this.num_local_attrs;
  }

  public final java.lang.String getNameOfLocalAttr(final int index) {
    return this.occurs_local[index];
  }

  public final java.lang.String getName() {
    return "silver:regex:negChars";
  }

  /**
   * Deep copy: the child is forced and duplicated with a null redex, and the new node gets origin
   * info pointing at this node. When redex is non-null, the origin also records the redex, and
   * notes go into both.
   */
  public silver.regex.NRegex duplicate(final common.Node redex, final common.ConsCell notes) {
    silver.core.NOriginInfo oi = (redex != null) ?
      new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, java.lang.Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT) :
      new silver.core.PoriginOriginInfo(this, java.lang.Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);

    return 
      new PnegChars(
      oi,
      this.getChild_r().duplicate(null, notes)
      );
     
  }

 
  /**
   * Shallow: keeps child_r as stored, possibly still unforced, and replaces only the origin info.
   */
  public silver.regex.NRegex updateOriginInfo(silver.core.NOriginInfo oi) {
    return new PnegChars(oi, this.child_r);
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:regex:Regex");
  }

  /**
   * Assigns the basePP equation into the shared synthesizedAttributes table. Until this runs,
   * getSynthesized for that index returns null.
   */
  static void initProductionAttributeDefinitions() {
    {
        // basePP depends on r's classPP. For just(b) the output is "[^" b "]", so b
        // printing as "a-z" gives "[^a-z]". For nothing it wraps r's basePP as "(^" ... ")", so r
        // printing as "ab" gives "(^ab)".
        synthesizedAttributes[Init.silver_regex_basePP__ON__silver_regex_Regex ] =
        new common.Lazy() { 
            // Evaluated per decorated node. context supplies child r, whose classPP and basePP are
            // read, and its node is used for the origin contexts built below.
            public final java.lang.Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return 
      // String constant (^
      // String constant )
      // String constant [^
      // String constant ]
      new common.Thunk<silver.langutil.pp.NDocument>(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
        public final silver.langutil.pp.NDocument eval() {
          // r's classPP is demanded only when the match below forces matchExpr.
          final common.Thunk<silver.core.NMaybe> matchExpr = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
            public final silver.core.NMaybe eval() {
              return (silver.core.NMaybe) context.childDecorated(i_r).synthesized(Init.silver_regex_classPP__ON__silver_regex_Regex);
            }
          });
        return new common.Thunk<silver.langutil.pp.NDocument>(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
          public final silver.langutil.pp.NDocument eval() {
            // Raises a pattern-match error through the core error function, with an origin made
            // from the current node. It is reached only if classPP is neither just nor nothing.
            final common.Thunk<silver.langutil.pp.NDocument> matchFail = new common.Thunk<silver.langutil.pp.NDocument>(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
              public final silver.langutil.pp.NDocument eval() {
                return (silver.langutil.pp.NDocument) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:regex:AbstractSyntax.sv:54:4\n")));
              }
            });
            return new common.PatternLazy<silver.core.NMaybe, silver.langutil.pp.NDocument>() {
              public final silver.langutil.pp.NDocument eval(common.DecoratedNode context, silver.core.NMaybe matchValue) {
                silver.core.NMaybe scrutineeNode = (silver.core.NMaybe) matchValue;
                // silver:core:just
                if (scrutineeNode instanceof silver.core.Pjust) {
                  // Lazily extracts the document held in just, which becomes the class body b.
                  final common.Thunk<silver.langutil.pp.NDocument> pv = new common.Thunk<silver.langutil.pp.NDocument>(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                    public final silver.langutil.pp.NDocument eval() {
                      return (silver.langutil.pp.NDocument) common.Util.uncheckedCast(((silver.core.Pjust)scrutineeNode).getChild__G_0());
                    }
                  });
                  return 
                new common.Thunk<silver.langutil.pp.NDocument>(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                  public final silver.langutil.pp.NDocument eval() {
                    new common.Thunk<silver.langutil.pp.NDocument>(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                      public final silver.langutil.pp.NDocument eval() {
                        return (silver.langutil.pp.NDocument) matchFail.eval();
                      }
                    });
                    // Builds cat(cat(text("[^"), pp(b)), text("]")), so a body printing as "a-z"
                    // yields "[^a-z]".
                    return 
                    new common.Thunk<silver.langutil.pp.NDocument>(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                      public final silver.langutil.pp.NDocument eval() {
                        final common.Thunk<silver.langutil.pp.NDocument> b = new common.Thunk<silver.langutil.pp.NDocument>(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                          public final silver.langutil.pp.NDocument eval() {
                            return (silver.langutil.pp.NDocument) pv.eval();
                          }
                        });
                      return 
                      new silver.langutil.pp.Pcat(false, 
                      new silver.langutil.pp.Pcat(false, 
                      // text([^)
                      new silver.langutil.pp.Ptext(false, new common.StringCatter("[^")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // Document's pp member turns b into the inner document. It sits inside a
                          // thunk, so b is forced only when the output is rendered.
                          return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {b}, null);
                        }
                      })), 
                      // text(])
                      new silver.langutil.pp.Ptext(false, new common.StringCatter("]")));
                      }
                    }).eval();
                      }
                    }).eval();
                }
                // silver:core:nothing
                if (scrutineeNode instanceof silver.core.Pnothing) {
                  // For nothing, the child's basePP is fetched lazily by child index 0, which is
                  // i_r, and placed between "(^" and ")".
                  return 
                new silver.langutil.pp.Pcat(false, 
                new silver.langutil.pp.Pcat(false, 
                // text((^)
                new silver.langutil.pp.Ptext(false, new common.StringCatter("(^")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_regex_basePP__ON__silver_regex_Regex)}, null);
                  }
                })), 
                // text())
                new silver.langutil.pp.Ptext(false, new common.StringCatter(")")));
              }
                // Reached only when the scrutinee is neither Pjust nor Pnothing.
                return matchFail.eval();
              }
            }.eval(context, (silver.core.NMaybe)(Object)matchExpr.eval());
             }
           }).eval();
           }
          }).eval();
        }

          // Reports where this equation sits in the grammar source, for error traces.
          public final silver.core.NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/regex/AbstractSyntax.sv", java.lang.Integer.valueOf(54), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(57), java.lang.Integer.valueOf(7), java.lang.Integer.valueOf(1277), java.lang.Integer.valueOf(1416));
          }
        };
    }


  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PnegChars> {
    public Prodleton() {}
    /**
     * Checks run in order: result type unification, then exactly one child, then annotation names
     * equal to the empty list. Any mismatch throws SilverError before the child is reified.
     */
    public PnegChars reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final java.lang.String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // reify parameter count precondition
      assert(annotationNames.length == annotationASTs.length);
      
      // reify production type unification
      common.TypeRep givenType = new common.BaseTypeRep("silver:regex:Regex");
      // Fails when the requested type cannot be unified with Regex, for example when a String is
      // requested from a negChars AST.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:negChars AST.");
      }

      // reify child count check
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:regex:negChars expected 1 child(ren), but got " + childASTs.length + ".");
      }

      // reify annotation count precondition
      String[] expectedAnnotationNames = new String[] {
        
      }; 

      // reify annotation name check
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        // The expected list is empty, so any non-empty annotationNames fails here.
        throw new common.exceptions.SilverError("Production silver:regex:negChars expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object r = null;

      // reify child 0

      // reify child 0 type
      try {
      // silver:regex:Regex
      
        { 
            // Reifies the single child as a Regex with the same rules.
            r = common.Reflection.reify(rules, new common.BaseTypeRep("silver:regex:Regex"), childASTs[0]);
        }
      }
      catch (common.exceptions.SilverException e) {
        // Rewraps a child failure with the production name, child name r, child count 1 and index
        // 0, so the trace locates the bad child.
        throw new common.exceptions.ChildReifyTraceException("silver:regex:negChars", "r", 1, 0, e);
      }

      // The origin records origAST and the rules, and marks the node as built by reification.
      return new PnegChars(new silver.core.PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), r);
    }
    /**
     * Builds directly from a children array, with no origin and not using annos. Only children[0]
     * is read.
     */
    public PnegChars constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object r = children[counter++]; 
      counter = 0;
      return new PnegChars(r);
    }
    public java.lang.String getName() {
      return "silver:regex:negChars";
    }
    public final RTTIManager.Nonterminalton<silver.regex.NRegex> getNonterminalton() {
      return silver.regex.NRegex.nonterminalton;
    }
    public final java.lang.String getTypeUnparse() {
      return "top::Regex ::= r::Regex ";
    }
    public final int getChildCount() { return numChildren; }
    public final int getAnnoCount() { return 0; }
    /**
     * Returns the occurs_inh table, which is reached through PnegChars but not declared within it.
     */
    public final java.lang.String[] getOccursInh() {
      return PnegChars.occurs_inh;
    }
    public final java.lang.String[] getChildNames() { return childNames; }
    public final java.lang.String[] getChildTypes() { return childTypes; }
    public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; };
  }
  /**
   * A single shared prodleton, returned by every instance's getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PnegChars> prodleton = new Prodleton();
  public final common.RTTIManager.Prodleton<PnegChars> getProdleton() { return prodleton; }
  public static final common.NodeFactory<NRegex> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NRegex> {
    public Factory() {}
    public final NRegex invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike constructDirect, this attaches an origin created from the calling context.
      return new PnegChars(originCtx.makeNewConstructionOrigin(true), children[0]);
    }
    public final common.AppTypeRep getType() {
      // Describes a one-parameter function from Regex to Regex.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[0]), new common.BaseTypeRep("silver:regex:Regex")), new common.BaseTypeRep("silver:regex:Regex"));
    }
    public final java.lang.String toString() {
      return "silver:regex:negChars";
    }
  }
}
