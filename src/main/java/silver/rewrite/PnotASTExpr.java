/*
 * Defines the abstract-syntax node for logical negation of one ASTExpr child named a. The child is
 * held as a possibly unevaluated value and replaced by the forced NASTExpr on first access. All
 * attribute definitions sit in static tables shared by every instance, and getSynthesized only
 * reads those tables, so initProductionAttributeDefinitions must fill them before any attribute is
 * demanded. The pp attribute prints "!" before the child's document. The value attribute expects
 * the child's value to be a booleanAST and builds a new booleanAST holding its negation. Prodleton
 * rebuilds the node from a reflected AST or from raw children, and Factory builds it from an
 * origin context.
 */
package silver.rewrite;

import common.Lazy;

import silver.core.NAST;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnotASTExpr extends NASTExpr {
  /**
   * Sizes every per-local table below; the count comes from Init, so all these arrays share one
   * length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_notASTExpr;
  public static final String[] occurs_local = new String[PnotASTExpr.num_local_attrs];

  /**
   * Indexed by Init's synthesized-attribute indices for ASTExpr and shared by all instances;
   * entries that initProductionAttributeDefinitions leaves unset stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];
  /**
   * One row per child, so index 0 is child a; the row itself is created in the static block.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final boolean[] localDecorable = new boolean[PnotASTExpr.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PnotASTExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PnotASTExpr.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PnotASTExpr.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PnotASTExpr.num_local_attrs];
  public static final int[] localInhContextTypeVars = new int[PnotASTExpr.num_local_attrs];

  /**
   * Holds one entry, for the single child a.
   */
  public static final int[] childInhContextTypeVars = {-1};

  static {
    // Child a's inherited-attribute row is sized to NASTExpr's inherited count, and no entries are
    // assigned here, so each stays null.
    childInheritedAttributes[0] = new Lazy[NASTExpr.num_inh_attrs];
  }

  /**
   * Holds either the unforced value passed to the constructor or, after getChild_a runs, the
   * demanded NASTExpr.
   */
  private Object child_a;
  public static final int i_a = 0;

  /**
   * The shorter constructors all end here: a missing origin becomes null and a missing
   * isUniqueInvocation becomes false.
   */
  public PnotASTExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a) {
    super(origin, isUniqueInvocation);
    this.child_a = c_a;
  }
  public PnotASTExpr(final silver.core.NOriginInfo origin, final Object c_a) { this(origin, false, c_a); }
  public PnotASTExpr(final boolean isUniqueInvocation, final Object c_a) { this(null, isUniqueInvocation, c_a); }
  public PnotASTExpr(final Object c_a) { this(null, c_a); }

  public final silver.rewrite.NASTExpr getChild_a() {
    // Storing the demanded result back into child_a means later calls skip evaluation, and
    // getChildLazy then returns the forced node.
    final silver.rewrite.NASTExpr result = (silver.rewrite.NASTExpr) common.Util.demand(child_a);
    child_a = result;
    return result;
  }
  @Override
  public boolean isChildDecorable(int index) {
    switch (index) {
      case 0: return true;
      default: return false;
    }
  }
  @Override
  public Object getChild(int index) {
    switch (index) {
      case i_a: return getChild_a();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(int index) {
    // Unlike getChild, this returns child_a without forcing it.
    switch (index) {
      case i_a: return child_a;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }
  public static final String[] childNames = {
    "a"
  };
  public static final String[] childTypes = {
    "silver:rewrite:ASTExpr"
  };

  public final int getNumberOfChildren() { return 1; }

  @Override
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public common.Node evalUndecorate(common.DecoratedNode context) {
    return new PnotASTExpr(this.origin, context.childUndecoratedLazy(i_a));
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:notASTExpr erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:rewrite:notASTExpr"; }

  @Override
  public NASTExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, (Object) true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, (Object) true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnotASTExpr(oi, getChild_a().duplicate(null, notes));
  }

  @Override
  public NASTExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
    // The stored child_a is passed along as is, so an unforced child stays unforced and the origin
    // is the only change.
    return new PnotASTExpr(oi, this.child_a);
  }

  @Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:rewrite:ASTExpr"); }

  /**
   * Supports reflection: it rebuilds this production from a generic AST or from raw children and
   * reports its name, signature and child metadata.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PnotASTExpr> {
    @Override
    public PnotASTExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Validation happens in order: the requested type must unify with ASTExpr, exactly one child
      // AST is required, and there must be no annotations; only then is the child reified.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:notASTExpr AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:rewrite:notASTExpr expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:rewrite:notASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_a = null;
      try {
        // The child is reified against ASTExpr with the same rules. A failure is wrapped with the
        // production name, child name a, child count 1 and index 0, so the trace shows where
        // nested reification broke.
        c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:notASTExpr", "a", 1, 0, e);
      }
      // The origin points at the source AST and is flagged as set from reification.
      return new PnotASTExpr(new PoriginOriginInfo(origAST, (Object) true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_a);
    }

    @Override
    public PnotASTExpr constructDirect(final Object[] children, final Object[] annos) {
      // Only children[0] is read, annos are ignored, and the counter is reset without further use;
      // the node gets a null origin.
      int counter = 0;
      final Object c_a = children[counter];
      counter++;
      counter = 0;
      return new PnotASTExpr(c_a);
    }
    @Override
    public String getName() { return "silver:rewrite:notASTExpr"; }

    @Override
    public common.RTTIManager.Nonterminalton<silver.rewrite.NASTExpr> getNonterminalton() {
      return NASTExpr.nonterminalton;
    }

    /**
     * The production's signature in source form: one ASTExpr child producing an ASTExpr.
     */
    @Override
    public String getTypeUnparse() { return "top::ASTExpr ::= a::ASTExpr "; }

    @Override
    public int getChildCount() { return 1; }

    @Override 
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return occurs_inh; }

    @Override public String[] getChildNames() { return childNames; }

    @Override public String[] getChildTypes() { return childTypes; }

    @Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final common.RTTIManager.Prodleton<PnotASTExpr> prodleton = new Prodleton();

  @Override
  public common.RTTIManager.Prodleton<PnotASTExpr> getProdleton() {
    return prodleton;
  }

  static void initProductionAttributeDefinitions() {
    // The pp document is a concatenation of the text "!" and a thunk holding the child's pp. The
    // child's pp is rendered through the Document Show instance only when the concatenation is
    // forced. For example, a child printing as x yields !x.
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
      @Override public Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new silver.langutil.pp.Pcat(false, 
                new silver.langutil.pp.Ptext(false, 
                new common.StringCatter("!")), 
                new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);}}));}
      public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", (Integer)153, (Integer)11, (Integer)153, (Integer)23, (Integer)3718, (Integer)3730); }
    };
    // The value is a chain of thunks, so nothing is evaluated until the attribute is forced. It
    // copies the child's value, pattern-matches it against booleanAST, and either negates the
    // boolean or raises an error.
    synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
      @Override public Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
                    @Override
                    public final silver.core.NAST eval() {
                      common.Thunk<silver.core.NAST> __SV_LOCAL_49331___match_expr_49332 = new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
                          @Override
                          public final silver.core.NAST eval() {
                            // The child's value attribute is read through attrAccessCopy, so the
                            // match runs on a copy and not on the child's own tree.
                            return (silver.core.NAST)new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.core.NAST)context.childDecorated(i_a).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)));}});
                      return (silver.core.NAST) new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
                        @Override
                        public final silver.core.NAST eval() {
                          // This failure thunk is shared by both non-matching outcomes. Forcing it
                          // calls error with "Invalid values", so any non-boolean value ends here.
                          final common.Thunk<silver.core.NAST> __SV_LOCAL_49341___match_fail_49342 = new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
                            @Override
                            public final silver.core.NAST eval() {
                              return (silver.core.NAST) new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
                                @Override
                                public final silver.core.NAST eval() {
                                  new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
                                    @Override
                                    public final silver.core.NAST eval() {
                                      return (silver.core.NAST)common.Util.<silver.core.NAST>uncheckedCast(
                                        silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:155:4\n")));}});
                                  return (silver.core.NAST)common.Util.<silver.core.NAST>uncheckedCast(
                                    silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Invalid values")));}}).eval();}});
                          return new common.PatternLazy<common.DecoratedNode, silver.core.NAST>() {
                            // The loop tests the scrutinee for booleanAST and, if it is not one,
                            // steps to the scrutinee's forward. It stops with the failure thunk
                            // once a node has no forward, so the loop ends as long as the forward
                            // chain does.
                            public silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                              // Try the pattern on the scrutinee, then on each of its forwards
                              while (true) {
                                final common.DecoratedNode scrutinee = scrutineeIter;
                                common.Node scrutineeNode = scrutinee.getNode();
                                if (scrutineeNode instanceof silver.core.PbooleanAST) {
                                  final common.Thunk<Boolean> __SV_LOCAL___pv49343___sv_pv_49344_x = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                                    @Override
                                                    public final Boolean eval()
                                                    {
                                                      // The boolean payload is child 0 of the matched
                                                      // booleanAST, read as is and wrapped lazily.
                                                      return (Boolean) scrutinee.childAsIs(0);
                                                    }
                                                  });
                                  // Body
                                  return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
                                                @Override
                                                public final silver.core.NAST eval()
                                                  {
                                                    new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
                                                      @Override
                                                      public final silver.core.NAST eval() {
                                                        return (silver.core.NAST)__SV_LOCAL_49341___match_fail_49342.eval();}});   
                                                    return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
                                                @Override
                                                public final silver.core.NAST eval()
                                                  {
                                                  
                                                    final common.Thunk<Boolean> 
                                                    __SV_LOCAL_49347_x = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                                        @Override
                                                        public final Boolean eval()
                                                          {
                                                              return (Boolean)__SV_LOCAL___pv49343___sv_pv_49344_x.eval();
                                                          }
                                                       });
                                                    // A fresh booleanAST is built with a new
                                                    // construction origin, and its payload lazily
                                                    // applies the Boolean HeytingAlgebra not to x. For
                                                    // example, booleanAST(true) yields
                                                    // booleanAST(false).
                                                    return (silver.core.NAST)new silver.core.PbooleanAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                        @Override
                                                        public final Object eval() {
                                                            return (Object)new silver.core.Isilver_core_HeytingAlgebra_Boolean()
  .getMember_not().invoke(new common.OriginContext(context.getNode(), null),
                          new Object[] {__SV_LOCAL_49347_x }, null);}}));}
                                    }).eval();}}).eval();}
                                // Reached only when the current node is not a booleanAST.
                                if (!scrutineeIter.getNode().hasForward()) {
                                  return (silver.core.NAST)__SV_LOCAL_49341___match_fail_49342.eval();
                                }
                                scrutineeIter = scrutineeIter.forward();
                              }}}.eval(context, ((silver.core.NAST)__SV_LOCAL_49331___match_expr_49332.eval()).decorate(context, (Lazy[])null, (Lazy)null));}}).eval();}}).eval();}
      public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", (Integer)155, (Integer)4, (Integer)158, (Integer)7, (Integer)3750, (Integer)3846); }
    };


  }

  /**
   * Shared factory that callers use to build this production from an origin context and a children
   * array.
   */
  public static final common.NodeFactory<NASTExpr> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NASTExpr> {
    @Override
    public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from originCtx as a new construction, children[0] becomes child a, and
      // annotations are ignored.
      return new PnotASTExpr(originCtx.makeNewConstructionOrigin(true), children[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // The type is a one-argument function from ASTExpr to ASTExpr, with an empty array of named
      // parameters.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
    }

    @Override
    public final String toString() {
      return "silver:rewrite:notASTExpr";
    }
  }
}
