/*
 * Represents one production-body statement of the form dl.attr = e, a tree node with three
 * children: a decorated left-hand side, a decorated attribute occurrence and an expression.
 * Children are kept as possibly unevaluated objects and forced on first access by the getters,
 * which cache the forced value back into the field. Static tables of Lazy equations, filled by
 * initProductionAttributeDefinitions, are shared by every instance and read by index through the
 * overridden accessors. The nested Prodleton rebuilds an instance from an AST with type, arity and
 * annotation checks, and the nested Factory builds one from an origin context and a child array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A production that never forwards: hasForward is false and evalForward throws, so decoration
 * relies on the static equation tables below.
 */
public final class PinheritedAttributeDef extends NProductionStmt {
  /**
   * Child indices match the order of childNames and the cases in getChild, getChildLazy and
   * isChildDecorable.
   */
  public static final int i_dl = 0;
  public static final int i_attr = 1;
  public static final int i_e = 2;
  public static final String[] childNames = { "dl", "attr", "e" };
  /**
   * Only e carries a type name here; dl and attr, which appear as @ (decorated) children in
   * getTypeUnparse, hold null.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Expr" };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_inheritedAttributeDef;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, three in all; the static block sizes each row to that child's nonterminal
   * inherited-attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every entry is -1, the same value for all three children.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Declared as Object because each child may be an unforced thunk until one of the getters demands
 * it.
 */
private Object child_dl;
private Object child_attr;
private Object child_e;

  static {
    // Row sizes must cover the Init indices used later, such as the isRoot slot on the Expr row.
    childInheritedAttributes[i_dl] = new Lazy[NDefLHS.num_inh_attrs];
    childInheritedAttributes[i_attr] = new Lazy[NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
  }
  
  /**
   * Stores the children unforced; nothing is evaluated until a getter or getChild is called.
   */
  public PinheritedAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object dl, final Object attr, final Object e) {
    super(origin, isUniqueInvocation);
    
    this.child_dl = dl;
    this.child_attr = attr;
    this.child_e = e;
    
    
    
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PinheritedAttributeDef(final NOriginInfo origin, final Object dl, final Object attr, final Object e) {
    this(origin, false, dl, attr, e);
  }
  
      /**
       * Defaults the origin to null.
       */
      public PinheritedAttributeDef(final boolean isUniqueInvocation, final Object dl, final Object attr, final Object e) {
            this(null, isUniqueInvocation, dl, attr, e);
    }
      public PinheritedAttributeDef(final Object dl, final Object attr, final Object e) {
            this(null, dl, attr, e);
    }
    
  public final DecoratedNode getChild_dl() {
    // Writing the demanded value back means a later call skips Util.demand and getChildLazy then
    // returns the forced node rather than the thunk.
    final DecoratedNode result = (DecoratedNode)Util.demand(this.child_dl);
    this.child_dl = result;
    return result;
  }

    
  public final DecoratedNode getChild_attr() {
    final DecoratedNode result = (DecoratedNode)Util.demand(this.child_attr);
    this.child_attr = result;
    return result;
  }

    
  /**
   * Unlike dl and attr, e is returned as an NExpr node rather than a DecoratedNode.
   */
  public final NExpr getChild_e() {
    final NExpr result = (NExpr)Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }

    
  
  @Override
  public boolean isChildDecorable(final int index) {
    // All three children are decorable; any other index yields false.
    switch (index) {
    case 0:
      return true;
    case 1:
      return true;
    case 2:
      return true;
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Forces the child through its getter; an out-of-range index gives null rather than an
    // exception.
    switch (index) {
    case 0:
      return this.getChild_dl();
    case 1:
      return this.getChild_attr();
    case 2:
      return this.getChild_e();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored object as is, without forcing it, so a caller can pass it on lazily.
    switch (index) {
    case 0:
      return this.child_dl;
    case 1:
      return this.child_attr;
    case 2:
      return this.child_e;
    default:
      return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index gives null.
    switch (index) {
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() { return 3; }
  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  @Override
    public Node evalUndecorate(final DecoratedNode context) { return context.getForwardParent().undecorate(); }
  @Override
  public boolean hasForward() { return false; }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Only reached if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  @Override
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:inheritedAttributeDef";
  }

  @Override
  public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    // The new origin links back to this node, and to the redex as well when one is given.
    final NOriginInfo oi;

    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }

    // dl and attr are passed through raw and possibly unforced, while e is forced and duplicated
    // recursively with a null redex and the same notes.
    return new PinheritedAttributeDef(oi, this.child_dl, this.child_attr, this.getChild_e().duplicate(null, notes));
  }

  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    // Keeps the children exactly as stored, forced or not; only the origin information changes.
    return new PinheritedAttributeDef(oi, this.child_dl, this.child_attr, this.child_e);
  }

  @Override
  public final TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  static void initProductionAttributeDefinitions() {
    {
// Builds the unparse text as a right-nested chain of String appends, each tail wrapped in a Thunk
// so it is built only when the append demands it. For example, if dl unparses to top, attr to env
// and e to x, the result is a tab followed by top.env = x;.
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] =
  new Lazy() {

    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
           new StringCatter( "	" ),
           new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval()  {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                   context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS),
                   new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval()  {
                      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                           new StringCatter( "." ),
                           new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval()  {
                              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                                   context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur),
                                   new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval()  {
                                      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                                           new StringCatter( " = " ),
                                           new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval()  {
                                              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                                                   context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
                                                   new StringCatter( ";" )
                                              }, null);
                                        }})
                                      }, null);
                                }})
                              }, null);
                        }})
                      }, null);
                }})
              }, null);
        }})
      }, null);
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc( "/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ProductionBody.sv" , 350,16,350,86,12216,12286 ) ;
    }
  };

}

    {
// Sets isRoot to true on the expression child e.
childInheritedAttributes[2][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] =
  new Lazy() {

    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return true;
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc( "/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ProductionBody.sv" , 352,13,352,17,12302,12306 ) ;
    }
  };

}

  }

  /**
   * A single shared instance, also returned by getProdleton, giving runtime type information and
   * reification for this production.
   */
  public static final RTTIManager.Prodleton<PinheritedAttributeDef> prodleton = new Prodleton();
  
  public static final class Prodleton extends common.RTTIManager.Prodleton<PinheritedAttributeDef> {
    @Override
    public PinheritedAttributeDef reify(
        final NAST origAST,
        final ConsCell rules,
        final TypeRep resultType,
        final NAST[] childASTs,
        final String[] annotationNames,
        final NAST[] annotationASTs)
    {
      // Annotation names and values are parallel arrays and must have equal length.
      assert(annotationNames.length == annotationASTs.length);
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // The requested result type must unify with ProductionStmt, otherwise reification fails
      // before any child is touched.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:inheritedAttributeDef AST.");
      }

      // Exactly three child ASTs are required, one per child of the production.
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:definition:core:inheritedAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
      }

      // The production takes no annotations, so any non-empty annotationNames array is rejected.
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:inheritedAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      
      final Object dl;
      final Object attr;
      final Object e;
      // dl and attr are reified as decorated types and e as a plain Expr; a failure is rethrown
      // with the child's name, the child count of 3 and its index, so the error points at the
      // failing child.
      try {
        dl = common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
      } catch(common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:inheritedAttributeDef", "dl", 3, 0, ex);
      }
      try {
        attr = common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
      } catch(common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:inheritedAttributeDef", "attr", 3, 1, ex);
      }
      try {
        e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch(common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:inheritedAttributeDef", "e", 3, 2, ex);
      }
      
      // The origin records the source AST and the rules used, marked as set from reification.
      return new PinheritedAttributeDef(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), dl, attr, e);
    }
    
    @Override
    public PinheritedAttributeDef constructDirect(final Object[] children, final Object[] annos) {
      int i = 0;
      final Object dl = children[i++];
      final Object attr = children[i++];
      final Object e = children[i++];
      i = 0;
      
      return new PinheritedAttributeDef(dl, attr, e);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:definition:core:inheritedAttributeDef";
    }
    
    @Override
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      // The type signature string used when this production is shown to users.
      return "top::ProductionStmt ::= @dl::DefLHS @attr::QNameAttrOccur e::Expr ";
    }
    
    @Override
    public int getChildCount() {
      return 3;
    }
    
    @Override
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() { return occurs_inh; }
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
  } // end Prodleton
  @Override
  public RTTIManager.Prodleton<PinheritedAttributeDef> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NProductionStmt> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NProductionStmt> {
    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the given context; the annotations array is ignored and children are
      // stored unforced.
      return new PinheritedAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // A curried function type: three arguments (decorated DefLHS, decorated QNameAttrOccur,
      // Expr) applied one at a time, giving ProductionStmt.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:inheritedAttributeDef";
    }
  }
}
