/*
 * Defines a rewrite Strategy node that stores a production name, a list of child strategies and a
 * list of (annotation name, strategy) pairs, each held unevaluated until first read. The static
 * attribute tables, filled by initProductionAttributeDefinitions, give every instance two
 * equations: pp prints the strategy, and result decorates the inherited term AST as a local. That
 * local receives the three children as inherited attributes, and result reads the local's
 * traversalResult. Instances are built in three ways: by the constructors, by the Prodleton when
 * reifying an AST or constructing directly, and by the Factory when called as a function with an
 * origin taken from the caller's context. The tables hold nulls until
 * initProductionAttributeDefinitions runs, so it must run before pp or result is requested.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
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

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;

/**
 * No child of this production is decorated, and it never forwards, so all of its behaviour comes
 * from the two equations installed in the static tables.
 */
public final class Ptraversal extends NStrategy {
  /**
   * These indices match the order of childNames, the switch cases in getChild and getChildLazy,
   * and the child positions checked in reify.
   */
  public static final int i_prodName = 0;
  public static final int i_childStrategies = 1;
  public static final int i_annotationStrategies = 2;
  public static final String[] childNames = new String[]{"prodName", "childStrategies", "annotationStrategies"};

  public static final String[] childTypes = new String[]{null, null, null};

  /**
   * The local-attribute count comes from Init and sizes every per-local table below, so these
   * arrays stay consistent with one another.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_traversal;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by Init's synthesized-attribute ids; only the pp and result slots are filled here, and
   * any other slot stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategy.num_syn_attrs];

  /**
   * Three outer slots, one per child; the inner arrays are not allocated here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  /**
   * The outer index is a local id and the inner index is an inherited-attribute id on that local's
   * type.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategy.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Each of the three children has -1 here.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the finished value or a pending thunk until the getter first forces it.
   */
  private Object child_prodName;

  public final StringCatter getChild_prodName() {
    // Util.demand forces a pending thunk, and the assignment stores the forced value back so later
    // calls skip evaluation; the cast throws ClassCastException if the value is not a
    // StringCatter.
    StringCatter result = (StringCatter) (child_prodName = Util.demand(this.child_prodName));
    return result;
  }

  private Object child_childStrategies;

  public final ConsCell getChild_childStrategies() {
    ConsCell result = (ConsCell) (child_childStrategies = Util.demand(this.child_childStrategies));
    return result;
  }

  private Object child_annotationStrategies;

  public final ConsCell getChild_annotationStrategies() {
    ConsCell result = (ConsCell) (child_annotationStrategies = Util.demand(this.child_annotationStrategies));
    return result;
  }

  /**
   * Children are stored exactly as passed, so thunks stay unevaluated until a getter or an
   * equation demands them.
   */
  public Ptraversal(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prodName, final Object c_childStrategies, final Object c_annotationStrategies) {
    super(origin, isUniqueInvocation);
      child_prodName = c_prodName;
      child_childStrategies = c_childStrategies;
      child_annotationStrategies = c_annotationStrategies;
  }

  /**
   * Uses false for isUniqueInvocation.
   */
  public Ptraversal(final NOriginInfo origin, final Object c_prodName, final Object c_childStrategies, final Object c_annotationStrategies) {
    this(origin, false, c_prodName, c_childStrategies, c_annotationStrategies);
  }

  /**
   * Uses null for the origin info.
   */
  public Ptraversal(final boolean isUniqueInvocation, final Object c_prodName, final Object c_childStrategies, final Object c_annotationStrategies) {
    this(null, isUniqueInvocation, c_prodName, c_childStrategies, c_annotationStrategies);
  }

  /**
   * Uses a null origin and false for isUniqueInvocation.
   */
  public Ptraversal(final Object c_prodName, final Object c_childStrategies, final Object c_annotationStrategies) {
    this(null, c_prodName, c_childStrategies, c_annotationStrategies);
  }

  /**
   * Every case returns false, including indices outside 0..2.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return false; 
      case 1: return false; 
      case 2: return false; 
    
    default: return false;
    }
  }

  /**
   * Forces the child through its getter; an index outside 0..2 yields null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_prodName(); 
      case 1: return this.getChild_childStrategies(); 
      case 2: return this.getChild_annotationStrategies(); 
    
    default: return null;
    }
  }

  /**
   * Returns the stored object without forcing it, so a pending thunk comes back as it is.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_prodName; 
      case 1: return child_childStrategies; 
      case 2: return child_annotationStrategies; 
    
    default: return null;
    }
  }

  /**
   * There are no cases, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Yields null for an attribute id that initProductionAttributeDefinitions did not fill.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Returns this same node, since its children are kept undecorated.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    
    return this;
  }

  @Override
  public boolean hasForward() {
    
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward returning false; it then always throws.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:rewrite:traversal erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:rewrite:traversal";
  }

  /**
   * With a redex, the origin records the redex and the notes as well as this node; without one, it
   * records only this node and the notes. Either way, the new node shares the same child objects,
   * including any unforced thunks.
   */
  public NStrategy duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if(redex!=null){
      oi = new PoriginAndRedexOriginInfo(this,redex,notes,Boolean.valueOf(true),notes,OriginsUtil.SET_AT_NEW_OIT);
    }
    else{
      oi = new PoriginOriginInfo(this,Boolean.valueOf(true),notes,OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Ptraversal(oi, child_prodName, child_childStrategies, child_annotationStrategies);  }

  /**
   * Keeps the same child objects and replaces only the origin info.
   */
  @Override
  public NStrategy updateOriginInfo(NOriginInfo oi) {
    return new Ptraversal(oi, child_prodName, child_childStrategies, child_annotationStrategies);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:Strategy");
  }

  /**
   * Installs pp and result plus the term local with its three inherited equations; any instance
   * evaluated before this runs finds null table entries.
   */
  static void initProductionAttributeDefinitions() {
    
    // pp: traverse prodName(child strategies..., annotation=strategy...)
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = 
new Lazy() {
                        // For prodName "f", child strategies s1 and s2, and one pair ("a", s3),
                        // the result reads "traverse f(" + pp(s1) + ", " + pp(s2) + ", a=" +
                        // pp(s3) + ")".
                        public final Object eval(final DecoratedNode context) {
                          OriginContext originCtx = context.originCtx;
                          
                          return 
new Pcat(false, new Pcat(false, 
new Ptext(false, new StringCatter("traverse ")), 
new Thunk(
new Thunk.Evaluable<Object>() {
public final Object eval() {
// The prodName child is read lazily through childAsIsLazy(0) and wrapped as a text document.
return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object []{new Ptext(false, context.childAsIsLazy(0))}, null);
}
})
), new Pcat(false, 
new Pcat(false, 
new Ptext(false, new StringCatter("(")), 
new Thunk(
new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object []{
new Thunk<Object>(
new Thunk.Evaluable<Object>() {
public final Object eval() {
// ppImplode puts ", " between the documents of the joined list; empty child and pair lists give
// "traverse f()".
return PppImplode.invoke(new OriginContext(context.getNode(), null), 
new Ptext(false, new StringCatter(", ")), 
new Thunk<Object>(
new Thunk.Evaluable<Object>() {
public final Object eval() {
// Appends the mapped child-strategy documents before the mapped annotation documents, so
// annotations always print after positional children.
return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object []{
new Thunk<Object>(
new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object []{
new NodeFactory<NDocument>() {
public final NDocument invoke(final OriginContext originCtx, final Object[] strategyArgs, final Object[] namedArgs){
// Each child strategy is decorated with this node as its parent context and no extra inherited
// attributes, and then its pp is read.
return (NDocument) ((Decorable) Util.demandIndex(strategyArgs, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_langutil_pp__ON__silver_rewrite_Strategy);
}
public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:langutil:pp:Document"));
}
public final String toString() { return "lambda at silver:rewrite:Strategy.sv:89:4"; }
}, context.childAsIsLazy(1)}, null);
}
}), new Thunk<Object>(
new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object []{
new NodeFactory<NDocument>() {
public final NDocument invoke(final OriginContext originCtx, final Object[] pairArgs, final Object[] namedArgs){
// Each pair prints as its name, then "=", then the pp of its strategy, with no spaces.
return new Pcat(false,
new Thunk(
new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, new Object[]{new Ptext(false,
new Thunk(
new Thunk.Evaluable<Object>() {
public final Object eval() {
// The pair's fst annotation is the annotation name, used as text.
return Util.uncheckedCast(((Afst) Util.demandIndex(pairArgs, 0)).getAnno_silver_core_fst());
}
}))}, null);
}
}),
new Pcat(false, new Ptext(false, new StringCatter("=")),
new Thunk(
new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, new Object[]{
new Thunk<Object>(
new Thunk.Evaluable<Object>() {
public final Object eval() {
// The pair's snd strategy is decorated the same way as a child strategy before its pp is read.
return ((Decorable) Util.uncheckedCast(((Asnd) Util.demandIndex(pairArgs, 0)).getAnno_silver_core_snd())).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_langutil_pp__ON__silver_rewrite_Strategy);
}
})}, null);
}
})));
}
public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:rewrite:Strategy"))), new BaseTypeRep("silver:langutil:pp:Document"));
}
public final String toString() { return "lambda at silver:rewrite:Strategy.sv:89:4"; }
}, context.childAsIsLazy(2)}, null);
}
})}, null);
}
}));
}
})}, null);
}
})
), 
new Ptext(false, new StringCatter(")"))
));
                          }

   public final NLocation getSourceLocation() {
     return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/Strategy.sv", Integer.valueOf(89), Integer.valueOf(4), Integer.valueOf(92), Integer.valueOf(99), Integer.valueOf(2070), Integer.valueOf(2265));
   }
 };

    
    // The local term takes the AST from this node's inherited term attribute through
    // attrAccessCopy with this node as origin context; the cast throws if term is not an AST.
    localAttributes[Init.silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal] = 
new Lazy() {
                        public final Object eval(final DecoratedNode context) {
                          OriginContext originCtx = context.originCtx;
                          
                          return 
new OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy));
    
   }
    
   public final NLocation getSourceLocation() {
     return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/Strategy.sv", Integer.valueOf(93), Integer.valueOf(20), Integer.valueOf(93), Integer.valueOf(28), Integer.valueOf(2287), Integer.valueOf(2295));
   }
 };

    // The inner array for the term local must exist before this line runs, or the indexed
    // assignment throws NullPointerException.
    localInheritedAttributes[Init.silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal][Init.silver_rewrite_productionName__ON__silver_core_AST] = 
new Lazy() {
                        public final Object eval(final DecoratedNode context) {
                          OriginContext originCtx = context.originCtx;
                          
                          // Passes the undecorated prodName child as the term's productionName.
                          return 
context.childAsIs(0);
    
   }
    
   public final NLocation getSourceLocation() {
     return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/Strategy.sv", Integer.valueOf(94), Integer.valueOf(24), Integer.valueOf(94), Integer.valueOf(32), Integer.valueOf(2321), Integer.valueOf(2329));
   }
 };

    localInheritedAttributes[Init.silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal][Init.silver_rewrite_childStrategies__ON__silver_core_AST] = 
new Lazy() {
                        public final Object eval(final DecoratedNode context) {
                          OriginContext originCtx = context.originCtx;
                          
                          // Passes the undecorated child-strategy list as the term's
                          // childStrategies.
                          return 
context.childAsIs(1);
    
   }
    
   public final NLocation getSourceLocation() {
     return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/Strategy.sv", Integer.valueOf(95), Integer.valueOf(25), Integer.valueOf(95), Integer.valueOf(40), Integer.valueOf(2356), Integer.valueOf(2371));
   }
 };

    localInheritedAttributes[Init.silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal][Init.silver_rewrite_annotationStrategies__ON__silver_core_AST] = 
new Lazy() {
                        public final Object eval(final DecoratedNode context) {
                          OriginContext originCtx = context.originCtx;
                          
                          // Passes the undecorated pair list as the term's annotationStrategies.
                          return 
context.childAsIs(2);
    
   }
    
   public final NLocation getSourceLocation() {
     return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/Strategy.sv", Integer.valueOf(96), Integer.valueOf(30), Integer.valueOf(96), Integer.valueOf(50), Integer.valueOf(2403), Integer.valueOf(2423));
   }
 };

    
    // The traversal itself happens in the term's traversalResult, which sees the three inherited
    // attributes set above; result only decorates the local and reads that value.
    synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = 
new Lazy() {
                        public final Object eval(final DecoratedNode context) {
                          OriginContext originCtx = context.originCtx;
                          
                          return 
context.localDecorated(Init.silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal).synthesized(Init.silver_rewrite_traversalResult__ON__silver_core_AST);
    
   }
    
   public final NLocation getSourceLocation() {
     return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/Strategy.sv", Integer.valueOf(97), Integer.valueOf(15), Integer.valueOf(97), Integer.valueOf(35), Integer.valueOf(2440), Integer.valueOf(2460));
   }
 };

  }
  // initProductionAttributeDefinitions
  public static final class Prodleton extends RTTIManager.Prodleton<Ptraversal> {

    /**
     * Checks the result type, the child count (exactly 3) and the annotations (none), then reifies
     * each child AST against its declared type in child order.
     */
    public Ptraversal reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Checked only when Java assertions are enabled; the loops below otherwise trust matching
    // lengths.
    assert annotationNames.length == annotationASTs.length;
    TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
    // Unification fails when the caller asks for something other than a Strategy, for example a
    // String, and an error names both types.
    if (!TypeRep.unify(resultType,givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:traversal AST.");
    }
    if (childASTs.length!=3) {
      throw new SilverError("Production silver:rewrite:traversal expected " + 3 + " child(ren), but got " + childASTs.length + ".");
    }
    // The empty list means that any annotation name on the AST causes an error.
    final String[] expectedAnnotationNames = new String[]{};
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:rewrite:traversal expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_prodName;
    try {
      // A failure in child 0 is rewrapped with the production name, the child name, the child
      // count and index 0 so that the trace shows where reification stopped.
      c_prodName = Reflection.reify(rules, new BaseTypeRep("String"),childASTs[0]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:rewrite:traversal", "prodName", 3, 0, e);
    }
    Object c_childStrategies;
    try {
      // Reified as a list of Strategy; failures are tagged with index 1.
      c_childStrategies = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:rewrite:Strategy")),childASTs[1]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:rewrite:traversal", "childStrategies", 3, 1, e);
    }
    Object c_annotationStrategies;
    try {
      // Reified as a list of Pair<String, Strategy>; failures are tagged with index 2.
      c_annotationStrategies = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:rewrite:Strategy"))),childASTs[2]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:rewrite:traversal", "annotationStrategies", 3, 2, e);
    }
    // The origin records the source AST and rules, marked as set by reification.
    return new Ptraversal(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_prodName, c_childStrategies, c_annotationStrategies);
  }

  
    /**
     * Takes the first three entries of children in order and ignores annos and any extra entries;
     * fewer than three entries throws ArrayIndexOutOfBoundsException, and the node gets no origin
     * info.
     */
    public Ptraversal constructDirect(final Object[] children, final Object[] annos) {
      int counter=0;
      Object c_prodName = children[counter];
      counter++;
      Object c_childStrategies = children[counter];
      counter++;
      Object c_annotationStrategies = children[counter];
      counter++;
      counter=0;
      return new Ptraversal(c_prodName, c_childStrategies, c_annotationStrategies);
    }

  
    public String getName() {
      return "silver:rewrite:traversal";
    }
  
    public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
      return NStrategy.nonterminalton;
    }
  
    /**
     * Text form of the signature: three children and no annotations, matching getChildCount and
     * getAnnoCount.
     */
    public String getTypeUnparse() {
      return "top::Strategy ::= prodName::String childStrategies::[Strategy] annotationStrategies::[Pair<String Strategy>] ";
    }

  
    public int getChildCount() {
      return 3;
    }
  
    /**
     * Zero, consistent with reify rejecting any annotation.
     */
    public int getAnnoCount() {
      return 0;
    }
  
    public String[] getOccursInh() {
      return occurs_inh;
    }
  
    public String[] getChildNames() {
      return childNames;
    }
  
    public String[] getChildTypes() {
      return childTypes;
    }
  
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  
  /**
   * Every instance returns the single shared static prodleton.
   */
  public RTTIManager.Prodleton<Ptraversal> getProdleton(){
    return prodleton;
  }

  public static final RTTIManager.Prodleton<Ptraversal> prodleton = new Prodleton();

  public static final class Factory extends NodeFactory<NStrategy> {
    /**
     * Children are passed positionally, and the annotations array is not read; the origin comes
     * from the caller's context with true for isUniqueInvocation.
     */
    public final NStrategy invoke(final OriginContext originCtx, final Object children[], final Object annotations[]) {
      return 
    new Ptraversal(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
  }
    
    /**
     * A three-argument function type: String, then a list of Strategy, then a list of Pair<String,
     * Strategy>, returning Strategy.
     */
    public final AppTypeRep getType() {
      return 
    new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new AppTypeRep( new BaseTypeRep("[]"), new BaseTypeRep("silver:rewrite:Strategy"))), new AppTypeRep( new BaseTypeRep("[]"), new AppTypeRep( new AppTypeRep( new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:rewrite:Strategy")))), new BaseTypeRep("silver:rewrite:Strategy"));
  }
    
    public final String toString() {
      return "silver:rewrite:traversal";
    }
  }
  /**
   * One shared factory instance serves every function-style construction of this production.
   */
  public static final NodeFactory<NStrategy> factory = new Factory();
}
