/*
 * Models one node kind of the ASTExpr tree that has a single ASTExpr child and stands for a
 * toString expression over it. Two attribute equations, pp and value, are stored in static tables
 * shared by all instances; initProductionAttributeDefinitions fills them, at slots picked by Init
 * indices. pp wraps the child's document in "toString(" and ")". value reads the child's value AST
 * and turns a boolean, float, integer or string AST into a string AST, raising an error for
 * anything else. The nested Prodleton and Factory build instances from a reflected AST, from a
 * plain children array, or from an origin context.
 */
package silver.rewrite;

import common.Lazy;
import common.Util;

public final class PtoStringASTExpr extends NASTExpr {
  /**
   * Position of child a in every per-child array and switch here; reify and both attribute
   * equations read the child through this index.
   */
  public static final int i_a = 0;
  public static final String[] childTypes = {"silver:rewrite:ASTExpr"};
  public static final String[] childNames = {"a"};

    /**
     * Sizes every per-local table below, so with a count of zero they are all empty and any index
     * into them throws.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_toStringASTExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of ASTExpr; only the pp and value slots are assigned in
   * this file, by initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];
  /**
   * One row per child; the row for child a is allocated in the static block below, sized to the
   * inherited attribute count of ASTExpr.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child; -1 is the value held for child a.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];


  static {
    childInheritedAttributes[0] = new Lazy[NASTExpr.num_inh_attrs];
  }

  /**
   * The child is kept exactly as passed, possibly an unevaluated thunk; nothing is demanded until
   * getChild_a or an attribute equation needs it.
   */
  public PtoStringASTExpr(final silver.core.NOriginInfo origin, boolean isUniqueInvocation, final Object a) {
    super(origin, isUniqueInvocation);

    this.child_a = a;

  }
  /**
   * Shorter constructors fill in isUniqueInvocation as false and origin as null.
   */
  public PtoStringASTExpr(final silver.core.NOriginInfo origin, final Object a) {
    this(origin, false, a);
  }
  public PtoStringASTExpr(boolean isUniqueInvocation, final Object a) {
    this(null, isUniqueInvocation, a);
  }
  public PtoStringASTExpr(final Object a) {
    this(null, a);
  }

  /** Field for child a, which may be a thunk. */
  private Object child_a;
  /** Demanded access for child a. */
  public final NASTExpr getChild_a() {
    // Forces the thunk, then overwrites the field with the result so later calls skip evaluation;
    // if the demanded value is not an NASTExpr, the cast throws ClassCastException.
    NASTExpr logicalChild_a = (NASTExpr) Util.demand(child_a);
    this.child_a = logicalChild_a;
    return logicalChild_a;
  }

  
  /**
   * Only index 0, child a, is decorable; any other index reports false.
   */
  public boolean isChildDecorable(final int childIndex) {
    switch(childIndex) {
      default: return false;
    case 0: return true;
    }
  }
  
  
  /**
   * Returns the forced child, unlike getChildLazy below, which hands back whatever is stored,
   * thunk or value, without evaluating it.
   */
  public Object getChild(final int childIndex) {
    switch(childIndex) {
      default: return null;
    case 0: return getChild_a();
    }
  }
  
  public Object getChildLazy(final int childIndex) {
    switch(childIndex) {
      default: return null;
    case 0: return child_a;
    }
  }

  /**
   * No child has a decoration site, so every index, 0 included, yields null.
   */
  public common.Lazy getChildDecSite(final int childIndex) {
    switch(childIndex) {
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() { return 1; }

  /**
   * Lookups in this and the following accessors index the static arrays directly, so an index
   * outside an array's length throws ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int index) {
     return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int index) {
     return localInheritedAttributes[index];
  }
  public common.Lazy[] getChildInheritedAttributes(final int childIndex) {
     return childInheritedAttributes[childIndex];
  }
  /**
   * Rebuilds the node with the same origin and a lazy reference to the undecorated form of child
   * 0; the child is not forced here.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new silver.rewrite.PtoStringASTExpr(origin, context.childUndecoratedLazy(0));
  }
  /**
   * The node does not forward, so evalForward below is not expected to be reached and throws if it
   * is.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:toStringASTExpr erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int forwardIndex) {
    return localIsForward[forwardIndex];
  }
  
  public boolean isLocalDecorable(final int localIndex) {
    return localDecorable[localIndex];
  }
  
  public common.Lazy getLocal(final int localIndex) {
    return localAttributes[localIndex];
  }
  public common.Lazy getLocalDecSite(final int localIndex) {
    return localDecSites[localIndex];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:rewrite:toStringASTExpr";
  }

  /**
   * Deep copy: the new origin records this node, plus the redex and notes when a redex is given.
   * The child is forced and duplicated recursively with a null redex.
   */
  public silver.rewrite.NASTExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new silver.rewrite.PtoStringASTExpr(oi, (Object) (getChild_a().duplicate(null, notes)));
  }

  /**
   * Shares the stored child, evaluated or not, with the new node; only the origin changes.
   */
  public silver.rewrite.NASTExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
    return new silver.rewrite.PtoStringASTExpr(oi, child_a);
  }
  
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:rewrite:ASTExpr");
  }

  static void initProductionAttributeDefinitions() {
    // pp builds Pcat(Pcat(text "toString(", child pp), text ")"). The child's pp is fetched lazily
    // through childDecoratedSynthesizedLazy and passed through the Document Show instance inside a
    // Thunk. If the child's document prints as x, the whole prints as toString(x).
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
  public final Object eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
      return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("toString(")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval(){return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);}})), new silver.langutil.pp.Ptext(false, new common.StringCatter(")")));
  }
  // Location reported for this equation, with start and end line, column and character offsets.
  public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", Integer.valueOf(414), Integer.valueOf(11), Integer.valueOf(414), Integer.valueOf(32), Integer.valueOf(11206), Integer.valueOf(11227));
  }
};




    // value returns a Thunk. Inside it, matchExpr takes child a's value attribute and copies it
    // with attrAccessCopy. That AST is decorated with no inherited attributes and handed to the
    // PatternLazy below as the scrutinee. matchFail, when evaluated, raises an error with the
    // message "Invalid values".
    synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
  public final Object eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
      return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>(){public final silver.core.NAST eval(){final common.Thunk<silver.core.NAST> matchExpr = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>(){public final silver.core.NAST eval(){return (silver.core.NAST)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.core.NAST)(context.childDecorated(i_a).synthesized(silver.rewrite.Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)));}});return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>(){public final silver.core.NAST eval(){final common.Thunk<silver.core.NAST> matchFail = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>(){public final silver.core.NAST eval(){return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>(){public final silver.core.NAST eval(){new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>(){public final silver.core.NAST eval(){return (silver.core.NAST)common.Util.<silver.core.NAST>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), (common.StringCatter)new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:416:4\n")));}}); return (silver.core.NAST)common.Util.<silver.core.NAST>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), (common.StringCatter)new common.StringCatter("Invalid values")));}}).eval();}});return new common.PatternLazy<common.DecoratedNode, silver.core.NAST>() {
  public final silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
    // Each pass checks the current scrutinee's production against the four primitive AST kinds, in
    // the order boolean, float, integer, string, and returns from the first that matches.
    while(true) {
      final common.DecoratedNode scrutinee = scrutineeIter;
      final common.Node scrutineeNode = scrutinee.getNode();
        	// Boolean case: child 0 is read as-is, without decoration, and converted by the
        	// Boolean ConvertiblePrim toString. The result is wrapped in a new stringAST with a
        	// fresh construction origin, so for booleanAST(true) the result is a stringAST holding
        	// that conversion of true.
        	if (scrutineeNode instanceof silver.core.PbooleanAST) {
                final common.Thunk<Boolean> pvB = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>(){public final Boolean eval(){return ((Boolean)((common.DecoratedNode)scrutinee).childAsIs(0));}});  return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>(){public final silver.core.NAST eval(){new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>(){public final silver.core.NAST eval(){return (silver.core.NAST)matchFail.eval();}}); return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>(){public final silver.core.NAST eval(){final common.Thunk<Boolean> b = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>(){public final Boolean eval(){return (Boolean)pvB.eval();}});return new silver.core.PstringAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval(){return new silver.core.Isilver_core_ConvertiblePrim_Boolean().getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[] {b}, null);}}));}}).eval();}}).eval();}
            // Float case: the same steps as the boolean case, with the Float conversion.
            if (scrutineeNode instanceof silver.core.PfloatAST) {
                final common.Thunk<Float> pvF = new common.Thunk<Float>(new common.Thunk.Evaluable<Float>(){public final Float eval(){return ((Float)((common.DecoratedNode)scrutinee).childAsIs(0));}});  return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>(){public final silver.core.NAST eval(){new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>(){public final silver.core.NAST eval(){return (silver.core.NAST)matchFail.eval();}}); return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>(){public final silver.core.NAST eval(){final common.Thunk<Float> f = new common.Thunk<Float>(new common.Thunk.Evaluable<Float>(){public final Float eval(){return (Float)pvF.eval();}});return new silver.core.PstringAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval(){return new silver.core.Isilver_core_ConvertiblePrim_Float().getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[] {f}, null);}}));}}).eval();}}).eval();}
            // Integer case: for integerAST(42), child 0 is the Integer 42 and the result is a
            // stringAST holding the Integer toString conversion of 42.
            if (scrutineeNode instanceof silver.core.PintegerAST) {
                final common.Thunk<Integer> pvI = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>(){public final Integer eval(){return ((Integer)((common.DecoratedNode)scrutinee).childAsIs(0));}});  return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>(){public final silver.core.NAST eval(){new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>(){public final silver.core.NAST eval(){return (silver.core.NAST)matchFail.eval();}}); return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>(){public final silver.core.NAST eval(){final common.Thunk<Integer> i = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>(){public final Integer eval(){return (Integer)pvI.eval();}});return new silver.core.PstringAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval(){return new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[] {i}, null);}}));}}).eval();}}).eval();}
            // A string AST also gets a new stringAST, built from its own string run through the
            // String ConvertiblePrim toString rather than returned unchanged.
            if (scrutineeNode instanceof silver.core.PstringAST) {
                final common.Thunk<common.StringCatter> pvS = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>(){public final common.StringCatter eval(){return ((common.StringCatter)((common.DecoratedNode)scrutinee).childAsIs(0));}});  return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>(){public final silver.core.NAST eval(){new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>(){public final silver.core.NAST eval(){return (silver.core.NAST)matchFail.eval();}}); return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>(){public final silver.core.NAST eval(){final common.Thunk<common.StringCatter> s = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>(){public final common.StringCatter eval(){return (common.StringCatter)pvS.eval();}});return new silver.core.PstringAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval(){return new silver.core.Isilver_core_ConvertiblePrim_String().getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[] {s}, null);}}));}}).eval();}}).eval();}
            	// Reached only when none of the four cases matched. A scrutinee that does not
            	// forward ends the loop with the "Invalid values" error.
            	if (!scrutineeIter.getNode().hasForward()) {
            	  return (silver.core.NAST)matchFail.eval();
            	}
            	// no production matched here; retry on the forward
            	scrutineeIter = scrutineeIter.forward();
    }
  }
}.eval(context, ((silver.core.NAST)matchExpr.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null));}}).eval();}}).eval(); }
  // Location reported for the value equation; it spans several source lines, from the match to its
  // end.
  public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", Integer.valueOf(416), Integer.valueOf(4), Integer.valueOf(422), Integer.valueOf(7), Integer.valueOf(11247), Integer.valueOf(11486));
  }
};




  }

  /**
   * Runtime type information for this node kind, used when an AST is turned back into a node and
   * when a node is built directly from arrays.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PtoStringASTExpr> {
    public Prodleton() {
      super();
    }
  
    @Override
    public final PtoStringASTExpr reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
      // Checked only when the JVM runs with assertions enabled; otherwise mismatched array lengths
      // pass silently to the later checks.
      assert annotationNames.length == annotationASTs.length;
      common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:toStringASTExpr AST.");
      }
  
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:rewrite:toStringASTExpr expected 1 child(ren), but got " + childASTs.length + ".");
      }

      String[] expectedAnnotationNames = new String[]{};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:rewrite:toStringASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      // A failure while reifying the child is rethrown as a ChildReifyTraceException carrying the
      // production name, the child name "a", the child count 1 and the index 0, so the error trace
      // shows which child broke.
      Object child_a = null;
      try {
        child_a = common.Reflection.reify(rules, (common.TypeRep) new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[i_a]);
      } catch (common.exceptions.SilverException silver__e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:toStringASTExpr", "a", 1, 0, silver__e);
      }

      // The origin records the source AST and the rules, and is marked SET_FROM_REIFICATION_OIT to
      // set it apart from nodes made by a constructor call.
      return new PtoStringASTExpr(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_a);
    }
  
    @Override
    public PtoStringASTExpr  constructDirect(
        Object[] children,
        Object[] annos) {
      // Takes children[0] as child a and ignores annos; the node gets a null origin and
      // isUniqueInvocation false.
      int counter = 0;
      Object child_a = children[counter]; counter++;
      counter = 0;
      return new PtoStringASTExpr(child_a);
    }
  
    @Override
    public String getName() {
      return "silver:rewrite:toStringASTExpr";
    }
    @Override
    public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
      return NASTExpr.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "top::ASTExpr ::= a::ASTExpr ";
    }
    
    @Override
    public int getChildCount() {
      return 1;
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
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * Every instance hands back the same static Prodleton.
   */
  public common.RTTIManager.Prodleton<PtoStringASTExpr> getProdleton() {
    return prodleton;
  }
  public static final common.RTTIManager.Prodleton<PtoStringASTExpr> prodleton = new Prodleton();
  
  public static final common.NodeFactory<NASTExpr> factory = new Factory();
  
  /**
   * Builds nodes for calls made through a NodeFactory: invoke takes children[0], ignores the
   * annotations array, and gets its origin from originCtx.makeNewConstructionOrigin(true).
   */
  public static final class Factory extends common.NodeFactory<NASTExpr>  {
    public Factory() {
      super();
    }
  
    @Override
    public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtoStringASTExpr(originCtx.makeNewConstructionOrigin(true), children[0]);
    }
  
    @Override
    public final common.AppTypeRep getType() {
      // Function type with one positional argument of type ASTExpr and an ASTExpr result; the
      // empty name array means it takes no named arguments.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
    }
  
    @Override
    public final String toString() {
      return "silver:rewrite:toStringASTExpr";
    }
  }
}
