/*
 * Defines the tree node for an attribute definition that writes '=' to a collection attribute. It
 * computes nothing itself and instead forwards to an error attribute definition that carries one
 * lazily built error message. Its three children are stored as possibly unevaluated values, and
 * the forward decorates them, so decoration-site and undecoration requests are routed through the
 * forwarded or forward-parent node. A nested factory and a reflection singleton let the runtime
 * build the node from argument arrays or from a reified AST, after checking arity, annotations and
 * types.
 */
package silver.compiler.modification.collection;

import common.DecoratedNode;
import common.Node;

import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class PcollectionErrorRegularAttributeDef extends NProductionStmt {

  /**
   * Child indices follow the order of childNames and match the cases in getChild, getChildLazy and
   * getChildDecSite.
   */
  public static final int i_dl = 0;
  public static final int i_attr = 1;
  public static final int i_e = 2;
  public static final String[] childNames = {"dl","attr","e"};
  /**
   * Only e has a type name recorded. dl and attr are null here, and the factory type shows them as
   * decorated DefLHS and QNameAttrOccur.
   */
  public static final String[] childTypes = {null,null,"silver:compiler:definition:core:Expr"};
  /**
   * This count sizes every per-local array below, and occurs_local gives the name for each local
   * index.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_collectionErrorRegularAttributeDef;
  public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * Slots for synthesized equations, indexed by ProductionStmt attribute number; this class's
     * initProductionAttributeDefinitions puts none in.
     */
    public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NProductionStmt.num_syn_attrs];
  /**
   * One row per child, each row sized by the inherited-attribute count of that child's nonterminal
   * (DefLHS, QNameAttrOccur, Expr).
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  static {
    childInheritedAttributes[0] = new common.Lazy[NDefLHS.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[NExpr.num_inh_attrs];
  }
  public static final boolean localDecorable[] = new boolean[num_local_attrs];
  public static final common.Lazy localAttributes[] = new common.Lazy[num_local_attrs];  public static final common.Lazy localDecSites[] = new common.Lazy[num_local_attrs];  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];



  /**
   * Inherited equations supplied to the forward, sized by ProductionStmt's inherited-attribute
   * count.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionStmt.num_inh_attrs];

  public static final boolean localIsForward[] = new boolean[num_local_attrs];

  /**
   * Holds one entry per child, and all three are -1.
   */
  public static final int childInhContextTypeVars[] = new int[] {-1,-1,-1};
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];

  /**
   * Each child field holds either a pending value or, once its getter has run, the demanded
   * result.
   */
  private Object child_dl;
  private Object child_attr;
  private Object child_e;

  /**
   * Primary constructor; the three shorter overloads pass null for the origin and/or false for
   * isUniqueInvocation.
   */
  public PcollectionErrorRegularAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
    super(origin, isUniqueInvocation);

    this.child_dl = c_dl;    

    this.child_attr = c_attr;    

    this.child_e = c_e;    

  }
  public PcollectionErrorRegularAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
    this(origin, false, c_dl, c_attr, c_e);
  }
  public PcollectionErrorRegularAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
    this(null, isUniqueInvocation, c_dl, c_attr, c_e);
  }
  public PcollectionErrorRegularAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
    this(null, c_dl, c_attr, c_e);
  }

  static void initProductionAttributeDefinitions() { }

  // Access Child by known names
  public final DecoratedNode getChild_dl() {
    // The demanded value is written back, so later calls skip re-evaluation and getChildLazy then
    // sees the forced form.
    final DecoratedNode result = (DecoratedNode) common.Util.demand(child_dl);
    child_dl = result;
    return result;
  }

  public final DecoratedNode getChild_attr() {
    final DecoratedNode result = (DecoratedNode) common.Util.demand(child_attr);
    child_attr = result;
    return result;
  }

  /**
   * e is typed as an undecorated NExpr, unlike the other two children; a demand that yields
   * anything else throws ClassCastException.
   */
  public final NExpr getChild_e() {
    final NExpr result = (NExpr) common.Util.demand(child_e);
    child_e = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Each of the three children reports itself decorable; other indices fall to false.
    switch (index) {
    case 0:
      return true;
    case 1:
      return true;
    case 2:
      return true;
    default:
      // Should be impossible:
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Going through the getters forces the child and caches it, unlike getChildLazy below.
    switch (index) {
    case 0:
      return this.getChild_dl();
    case 1:
      return this.getChild_attr();
    case 2:
      return this.getChild_e();
    default:
      // Should be impossible:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw field without forcing, so the caller may get a thunk or an already demanded
    // value.
    switch (index) {
    case 0:
      return child_dl;
    case 1:
      return child_attr;
    case 2:
      return child_e;
    default:
      // Should be impossible:
      return null;
    }
  }

@Override
public common.Lazy getChildDecSite(final int index) {
    // Children are decorated by the forward, where they sit one position later
    switch (index) {
    // For example, index 2 (e) resolves to child 3 of the forward, because the forward's child 0
    // is the error-message list.
    case 0:
      return new common.Lazy() {
        @Override
        public Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(1);
        }
      };
    case 1:
      return new common.Lazy() {
        @Override
        public Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(2);
        }
      };
    case 2:
      return new common.Lazy() {
        @Override
        public Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(3);
        }
      };
    default:
      // Should be impossible:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    // The index must lie below NProductionStmt.num_syn_attrs, or the array access throws.
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Undecorating returns the forward parent's undecorated node rather than rebuilding one from
    // this node's children.
    return context.getForwardParent().undecorate();
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
  // The forward is an error attribute definition whose first child is a one-element list holding
  // the message thunk. dl and attr are passed as this node's lazily decorated children 0 and 1,
  // and e is passed as a wrapper around its decorated form, so the error node works on the same
  // decorated subtrees. duplicateForForwarding ties the result to this node.
  return (Node) new PerrorAttributeDef(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// The appends nest to the right as dl ++ ("." ++ (attr ++ text)). If dl unparses to "top" and attr
// to "errors", the message reads "top.errors is a collection attribute, and you must use ':=' or
// '<-', not '='."
return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("."), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new common.StringCatter(" is a collection attribute, and you must use ':=' or '<-', not '='.")}, null);
}})}, null);
}})}, null);
}}));
}}), common.ConsCell.nil), context.childDecoratedLazy(0), context.childDecoratedLazy(1), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// The wrapper hands over the already decorated e instead of a fresh Expr, so e is not decorated a
// second time by the forward.
return new NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
}})).duplicateForForwarding(context.getNode(), "Collection.sv:287:14");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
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
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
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
    return "silver:compiler:modification:collection:collectionErrorRegularAttributeDef"; 
  }

  @Override
  public NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
    // The new origin points back at this node, and also at the redex when one is given, with the
    // notes kept in both cases.
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // dl and attr are shared unchanged, and only e is copied, with no redex and the same notes.
    return new silver.compiler.modification.collection.PcollectionErrorRegularAttributeDef(oi, this.child_dl, this.child_attr,this.getChild_e().duplicate(null, notes)); 
  }

  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    // Children are reused as they are, without being demanded, so any pending thunks stay pending.
    return new silver.compiler.modification.collection.PcollectionErrorRegularAttributeDef(oi, this.child_dl, this.child_attr, this.child_e);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }


  public static final class Factory extends common.NodeFactory<NProductionStmt> {
    
    @Override
    public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children must arrive in dl, attr, e order, and annotations are ignored because the
      // production has none.
      return new silver.compiler.modification.collection.PcollectionErrorRegularAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // The curried type applies the three children one at a time: decorated DefLHS, then
      // decorated QNameAttrOccur, then Expr, giving ProductionStmt.
      return new common.AppTypeRep(
                new common.AppTypeRep(
                  new common.AppTypeRep(
                    new common.AppTypeRep(
                      new common.FunctionTypeRep(3,
                        new String[0]), 
                      new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"))), 
                    new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), 
                  new common.BaseTypeRep("silver:compiler:definition:core:Expr")), 
                new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }

    
    @Override
    public final String toString() {
      return "silver:compiler:modification:collection:collectionErrorRegularAttributeDef";
    }

  }
  public static final common.RTTIManager.Prodleton<PcollectionErrorRegularAttributeDef> prodleton =
    new Prodleton();

  @Override
  public common.RTTIManager.Prodleton<PcollectionErrorRegularAttributeDef> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NProductionStmt> factory =
  new Factory();

  
  public static final class Prodleton extends common.RTTIManager.Prodleton<PcollectionErrorRegularAttributeDef> {
    @Override
    public PcollectionErrorRegularAttributeDef reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // A resultType that does not unify with ProductionStmt is rejected before any child is
      // touched.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:collectionErrorRegularAttributeDef AST.");
      }

      // Exactly three child ASTs are required; for example, a list of two fails here with
      // "expected 3 child(ren), but got 2".
      if (childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:collectionErrorRegularAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any annotation name at all causes a failure.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:collectionErrorRegularAttributeDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_dl;
      Object c_attr;
      Object c_e;
      c_dl = null;
      try {
        // Each child is reified against its own expected type; a failure is rethrown with the
        // production name, the child name, the child count 3 and the child index, so the trace
        // shows which child broke.
        c_dl = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:collectionErrorRegularAttributeDef", "dl", 3, 0, e);
      }
      c_attr = null;
      try {
        c_attr = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:collectionErrorRegularAttributeDef", "attr", 3, 1, e);
      }
      c_e = null;
      try {
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:collectionErrorRegularAttributeDef", "e", 3, 2, e);
      }

      // The origin records the source AST and the rules, marked as coming from reification.
      return new silver.compiler.modification.collection.PcollectionErrorRegularAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
    }
    @Override
    public PcollectionErrorRegularAttributeDef constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // dl
      Object c_dl = children[counter];
      counter++;

      // attr
      Object c_attr = children[counter];
      counter++;

      // e
      Object c_e = children[counter];
      counter++;

      counter = 0;
      return new silver.compiler.modification.collection.PcollectionErrorRegularAttributeDef(c_dl, c_attr, c_e);
    }
    @Override
    public String getName() {
      return "silver:compiler:modification:collection:collectionErrorRegularAttributeDef";
    }
    @Override
    public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // The '@' marks dl and attr as the decorated children, which agrees with the factory's type.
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
}
