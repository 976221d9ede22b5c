/*
 * Models an expression that reads an attribute through a name, written e.q: it holds a decorated
 * expression e and a decorated attribute occurrence q. The two children are stored as lazy values
 * and replaced by their DecoratedNode on first demand. Attribute equations live in static
 * per-production tables shared by every instance; initProductionAttributeDefinitions fills the
 * unparse entry, and other lookups fall through to evalForward. Forwarding swaps this node for
 * whatever expression the attribute's declaration builds from the same two children. Prodleton
 * rebuilds instances from an AST during reification, checking shape first, and Factory builds them
 * from runtime children with a fresh construction origin.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PdataAccessHandler extends silver.compiler.definition.core.NExpr {
  /**
   * Child slots used by getChild, getChildLazy and the childDecorated calls in evalForward;
   * childNames and childInheritedAttributes follow the same order.
   */
  public static final int i_e = 0;
  public static final int i_q = 1;
  public static final String[] childNames = new String[] { "e" , "q" };
  public static final String[] childTypes = new String[] { null , null };
  /**
   * Local attribute count comes from Init, and every local table below is sized from it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_dataAccessHandler;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the synthesized-attribute ids in Init; an entry stays null until an equation is
   * stored, as initProductionAttributeDefinitions does for unparse.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
  /**
   * One inherited-attribute table per child, each sized by that child's own nonterminal in the
   * static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both children use -1 in this table.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars =  new int[num_local_attrs];

  static {
    childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];

    childInheritedAttributes[i_q] = new Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];

  }

  /**
   * Holds either an undemanded value or, after the matching getter has run once, the resulting
   * DecoratedNode.
   */
  private Object child_e;
  private Object child_q;

  public PdataAccessHandler(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
    super(origin, isUniqueInvocation);

    this.child_e = c_e;
    this.child_q = c_q;
  }
  public PdataAccessHandler(final NOriginInfo origin, final Object c_e, final Object c_q) {
    this(origin, false, c_e, c_q);
  }
  public PdataAccessHandler(boolean isUniqueInvocation, final Object c_e, final Object c_q) {
    this(null, isUniqueInvocation,c_e,c_q);
  }
  public PdataAccessHandler(final Object c_e, final Object c_q) {
    this(null, c_e,c_q);
  }

  public final DecoratedNode getChild_e() {
    // Storing the demanded result back means later calls skip re-evaluation; the cast throws if
    // the demanded value is not a DecoratedNode.
    final DecoratedNode result = (DecoratedNode)common.Util.demand(child_e); child_e = result; return result;
  }
  public final DecoratedNode getChild_q() {
    final DecoratedNode result = (DecoratedNode)common.Util.demand(child_q); child_q = result; return result;
  }

  /**
   * Both children can be decorated; any other index gives false rather than an error.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0: return true;
    case 1: return true;
    default: return false;
    }
  }

  /**
   * Unlike getChildLazy, this forces the child; an unknown index yields null.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_e: return getChild_e();
    case i_q: return getChild_q();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_e: return child_e;
    case i_q: return child_q;
    default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index gives null.
    switch(index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // No bounds check: an index at or past NExpr.num_syn_attrs throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }



  @Override
  public common.Node evalUndecorate(common.DecoratedNode context) {
    // The undecorated form is taken from the forward parent rather than rebuilt from this node's
    // children.
    return context.getForwardParent().undecorate();
  }

  @Override
  public boolean hasForward() {
    // Always true, so attributes without an equation here are answered by the tree that
    // evalForward builds.
    return true;
  }

  // Forwards to unknownDclAccessHandler when the attribute is not found, otherwise to the attribute's own dataAccessHandler.
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Negates q's found through the Boolean HeytingAlgebra instance; when found is false the
    // negation is true and an unknown-declaration handler is built from both lazy children.
    // Otherwise q's attrDcl is decorated in this context with no inherited attributes, its
    // dataAccessHandler factory is read and invoked with (e, q). Either result is passed to
    // duplicateForForwarding with this node so its origin records the forwarding.
    return ((((Boolean)(new silver.core.Isilver_core_HeytingAlgebra_Boolean()).getMember_not().invoke(new common.OriginContext(context.getNode(), null), new Object[] {(Object)context.childDecoratedSynthesizedLazy(i_q, silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)}, null)).booleanValue()) ? (common.Node) new silver.compiler.definition.core.PunknownDclAccessHandler(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(i_e), context.childDecoratedLazy(i_q)) : ((silver.compiler.definition.core.NExpr)((common.NodeFactory)((common.Decorable)context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo)).invoke(new common.OriginContext(context.getNode(), null), new Object[] {(Object)context.childDecoratedLazy(i_e), (Object)context.childDecoratedLazy(i_q)}, null))).duplicateForForwarding(context.getNode(), "Expr.sv:506:14");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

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

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:dataAccessHandler";
  }

  @Override
  public NExpr duplicate(common.Node redex, common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PdataAccessHandler(oi, child_e, child_q);
  }
  @Override
  public NExpr updateOriginInfo(NOriginInfo oi) {
    // Keeps the same children and changes only the origin info.
    return new PdataAccessHandler(oi, child_e, child_q);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

    static void initProductionAttributeDefinitions() { 
        // The unparse equation joins e's unparse, a dot and q's unparse; the dot-and-q part sits
        // in a Thunk so it is built only when append demands it. For example, e unparsing to "x"
        // and q to "a" gives "x.a". Until this runs the slot is null, so unparse has no equation
        // here.
        silver.compiler.definition.core.PdataAccessHandler.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return (Object)((((silver.core.Isilver_core_Semigroup_String)(new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {(Object)context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), (Object)(new common.Thunk(new common.Thunk.Evaluable() { @Override public final Object eval() {
            return (Object)((((silver.core.Isilver_core_Semigroup_String)(new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {(Object)(new common.StringCatter(".")), (Object)context.childDecoratedSynthesizedLazy(i_q, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)}, null)));
          }}))}, null)));
        }
        // Reports where in the grammar source this equation is defined, for error messages.
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", java.lang.Integer.valueOf(503), java.lang.Integer.valueOf(16), java.lang.Integer.valueOf(503), java.lang.Integer.valueOf(45), java.lang.Integer.valueOf(17595), java.lang.Integer.valueOf(17624));
        }
      };
      }


  public final static class Prodleton extends RTTIManager.Prodleton<PdataAccessHandler> {

    @Override
    public PdataAccessHandler reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and their ASTs must pair one to one before the name comparison below.
      assert (annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Checks run in a fixed order: result type, then child count, then annotations, so the first
      // mismatch found is the one reported.
      if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:dataAccessHandler AST."); }
      if (childASTs.length != 2) { throw new SilverError("Production silver:compiler:definition:core:dataAccessHandler expected 2 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[] {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:definition:core:dataAccessHandler expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      Object c_e;
      Object c_q;

      try {
        // Each child is reified as a decorated type, matching the factory's signature; a failure
        // is wrapped with the production name, the child name and its position out of two.
        c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
        c_q = null;
      } catch(SilverException silver_e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:dataAccessHandler", "e", 2, 0, silver_e);
      }

      try {
        c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
      } catch(SilverException silver_e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:dataAccessHandler", "q", 2, 1, silver_e);
      }

      // The origin points back to the AST and is marked as set during reification.
      return new PdataAccessHandler(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q);
    }

    @Override
    public PdataAccessHandler constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Children are read by position with no length check and annotations are ignored.
      final Object c_e = children[counter];
      counter++;
      final Object c_q = children[counter];
      counter++;
      counter = 0;
      return new PdataAccessHandler(c_e, c_q);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:core:dataAccessHandler";
    }

    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return silver.compiler.definition.core.NExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // The @ marks on both children match the decorated child types used in reify and in
      // Factory.getType.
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
      return silver.compiler.definition.core.PdataAccessHandler.occurs_inh;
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
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * Single shared instance returned by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<PdataAccessHandler> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PdataAccessHandler> getProdleton() {
    return prodleton;
  }

  public final static class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes children[0] as e and children[1] as q without checks; annotations are ignored.
      return new PdataAccessHandler(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }  
    @Override
    public final AppTypeRep getType() {
      // Curried form: a two-argument function type with no named annotations, applied to decorated
      // Expr, then decorated QNameAttrOccur, giving Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:dataAccessHandler";
    }
  }
  /**
   * Shared factory instance; it holds no per-call state, so one object serves every construction.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

}
