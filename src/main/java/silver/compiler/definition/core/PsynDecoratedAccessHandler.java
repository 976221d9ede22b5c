/*
 * Defines an expression node with two decorated children, an expression e and an attribute
 * occurrence q, that does not forward. Its behavior lives in static tables shared by every
 * instance: initProductionAttributeDefinitions puts two equations into synthesizedAttributes,
 * unparse and typerep. Children are held lazily until getChild_e or getChild_q demands them, and
 * the demanded DecoratedNode then replaces the stored value. Instances come from the constructors,
 * from Factory.invoke with origin info from the calling context, from Prodleton.constructDirect
 * with no origin info, or from Prodleton.reify, which first checks an AST's type, child count and
 * annotations.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PsynDecoratedAccessHandler extends NExpr {

/**
 * Child indices used by getChild, getChildLazy, isChildDecorable and childInheritedAttributes: e
 * is 0 and q is 1.
 */
public static final int i_e = 0;
public static final int i_q = 1;
public static final String[] childNames = { "e","q" };
public static final String[] childTypes = { null,null };
  /**
   * Every per-local array below is sized by this count, so any key passed to getLocal,
   * getLocalDecSite, isLocalDecorable or getLocalIsForward must lie between 0 and num_local_attrs
   * minus 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_synDecoratedAccessHandler;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the Expr synthesized attribute index; slots stay null until
   * initProductionAttributeDefinitions runs, and only the unparse and typerep slots are filled
   * there.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an undemanded value or, after the first getChild_e call, the demanded DecoratedNode
 * itself.
 */
private Object child_e;
private Object child_q;
  public PsynDecoratedAccessHandler(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
    super(origin, isUniqueInvocation);
    this.child_e = c_e;
    this.child_q = c_q;
  }
  public PsynDecoratedAccessHandler(final NOriginInfo origin, final Object c_e, final Object c_q) {
    this(origin, false, c_e, c_q);
  }
  public PsynDecoratedAccessHandler(final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
    this(null, isUniqueInvocation, c_e, c_q);
  }
  public PsynDecoratedAccessHandler(final Object c_e, final Object c_q) {
    this(null, c_e, c_q);
  }
public final DecoratedNode getChild_e() {
  // Writing the demanded result back means later calls skip re-evaluation; the cast assumes the
  // child evaluates to a DecoratedNode, in line with the decorated child types used in reify and
  // Factory.getType.
  DecoratedNode result = (DecoratedNode) Util.demand(child_e);
  child_e = result;
  return result;
  
}
public final DecoratedNode getChild_q() {
  DecoratedNode result = (DecoratedNode) Util.demand(child_q);
  child_q = result;
  return result;
  
}
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case i_e: return true;
    case i_q: return true;
    }
    return false;
  }
  /**
   * Forces the child; any index other than 0 or 1 yields null rather than an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_e: return getChild_e();
    case i_q: return getChild_q();
    }
    return null;
  }
  /**
   * Returns the stored value without forcing it, so the caller may get either an undemanded value
   * or an already demanded node.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_e: return child_e;
    case i_q: return child_q;
    }
    return null;
  }
  /**
   * The switch has no cases, so every index yields null and no child has a decoration site.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    }
    return null;
  }
  public final int getNumberOfChildren() { return 2; }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Undecorating goes through the context's forward parent instead of rebuilding a node from the
   * children.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }
  /**
   * Since this is false, evalForward is not expected to run; if it does, it throws.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:synDecoratedAccessHandler erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(final int key){
    return localDecorable[key];
  }
  public Lazy getLocal(final int key){
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key){
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs(){
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index){
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:definition:core:synDecoratedAccessHandler";
  }
  /**
   * A non-null redex gives origin info that records both this node and the redex; otherwise only
   * this node is recorded. In both cases the new node receives the same child references.
   */
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PsynDecoratedAccessHandler(oi, child_e, child_q);
  }
  /**
   * Builds a new node with the same child references and the given origin info, leaving this node
   * unchanged.
   */
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PsynDecoratedAccessHandler(oi, child_e, child_q);
  }
  public final TypeRep getType() {
    return  new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  static void initProductionAttributeDefinitions() {
    // unparse for e.q: e's unparse is appended to a Thunk that appends a dot to q's unparse, so if
    // e unparses to "x" and q to "y" the result is "x.y".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), 
        	new Object[]{ context.childDecoratedSynthesizedLazy(0,
        		Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), 
        	new Thunk<Object>(new Thunk.Evaluable<Object>() {
        		public final Object eval() {
        			return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), 
        				new Object[]{ new StringCatter("."), 
        				context.childDecoratedSynthesizedLazy(1,
        					Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)}
        				, null);
        		}
        	})}
        , null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv",
        	563,16,563,45,19698,19727);
      }
    };
    // The type comes from q, not from e: child 1's typerep is passed through attrAccessCopy under
    // a context built on this node.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new OriginContext(context.getNode(), null).attrAccessCopy(((NType)context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur)));
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv",
        	565,16,565,25,19748,19757);
      }
    };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PsynDecoratedAccessHandler> {

    @Override
    public PsynDecoratedAccessHandler reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled; the names and ASTs arrays must pair up one to
      // one.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Unification against Expr happens before any child is reified, so a wrong result type fails
      // at once with a SilverError.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:synDecoratedAccessHandler AST.");
      }
      if (childASTs.length != getChildCount()) {
        throw new SilverError("Production silver:compiler:definition:core:synDecoratedAccessHandler expected " + getChildCount() + " child(ren), but got " + childASTs.length + ".");
      }
      // No annotations are declared, so anything but an empty annotationNames array is rejected.
      final String[] expectedAnnotationNames = new String[]{  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:synDecoratedAccessHandler expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified as a decorated value of its own nonterminal, and a failure is
      // wrapped with the child's name and position so the trace shows which child broke.
      Object c_e = null;
      try {
        c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:synDecoratedAccessHandler", "e", childASTs.length, 0, e);
      }
      Object c_q = null;
      try {
        c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:synDecoratedAccessHandler", "q", childASTs.length, 1, e);
      }
      // Origin info records the source AST and the rules and is marked as coming from reification.
      return new PsynDecoratedAccessHandler(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q);
    }

    @Override
    public PsynDecoratedAccessHandler constructDirect(final Object[] children,final Object[] annos) {
      // Children are read by position, e first and q second; annos is ignored because the
      // production has none, and the node gets no origin info.
      int counter = 0;
      final Object c_e = children[counter];
      counter++;
      final Object c_q = children[counter];
      counter++;
      counter = 0;
      return new PsynDecoratedAccessHandler(c_e, c_q);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:core:synDecoratedAccessHandler";
    }

    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Lists the children in the same e, q order used by the indices and by constructDirect.
      return "top::Expr ::= @e::Expr @q::QNameAttrOccur ";
    }

    @Override
    public int getChildCount() {
      return 2;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PsynDecoratedAccessHandler.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PsynDecoratedAccessHandler.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PsynDecoratedAccessHandler.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PsynDecoratedAccessHandler.childInheritedAttributes;
    }

  }

  /**
   * Single shared instance returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PsynDecoratedAccessHandler> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PsynDecoratedAccessHandler> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children arrive by position, e then q, and any extra array entries are ignored; origin
      // info comes from the calling context.
      return new PsynDecoratedAccessHandler(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Curried type: a two-argument function that takes a decorated Expr, then a decorated
      // QNameAttrOccur, and yields an Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{  }), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() {
      return "silver:compiler:definition:core:synDecoratedAccessHandler";
    }
  }

}
