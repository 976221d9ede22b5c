/*
 * Models a nonterminal value as an AST: a production name string, a list of child ASTs and a list
 * of named annotation ASTs. The two list children have types ASTs and NamedASTs, so nodes such as
 * PnilAST, PnilNamedAST and lists of PnamedAST fill them. Children are stored possibly
 * unevaluated, and the typed getters force them and cache the result in the field. Static
 * attribute tables sized from Init and NAST counts are shared by every instance. Factory,
 * Prodleton.reify and duplicate are the three ways to build a node, and each one produces a new
 * node with its own origin.
 */
package silver.core;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class PnonterminalAST extends NAST {
  // Child indices 0, 1 and 2 follow the order of childNames, childTypes, getChild and the children
  // arrays taken by constructDirect and Factory.invoke.
  public static final int i_prodName = 0;
  public static final int i_children = 1;
  public static final int i_annotations = 2;
  public static final String[] childNames = {"prodName", "children", "annotations"};
  // prodName is a String, so its type entry is null, and it is the only child that
  // isChildDecorable reports as not decorable.
  public static final String[] childTypes = {null, "silver:core:ASTs", "silver:core:NamedASTs"};
  public static final int num_local_attrs = Init.count_local__ON__silver_core_nonterminalAST;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAST.num_syn_attrs];
  // Three outer slots, one per child; the static block fills slots 1 and 2 and leaves slot 0 null
  // for the String child.
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAST.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Slot 1 is sized by the ASTs inherited-attribute count and slot 2 by the NamedASTs count, so
    // each list child has one slot per inherited attribute of its own type.
    childInheritedAttributes[1] = new common.Lazy[silver.core.NASTs.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[silver.core.NNamedASTs.num_inh_attrs];
  }
  // Each child field holds either an unevaluated value or the forced value written back by its
  // getter; they are not final for that reason.
  private Object child_prodName;
  private Object child_children;
  private Object child_annotations;
  public PnonterminalAST(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prodName, final Object c_children, final Object c_annotations) {
    super(origin, isUniqueInvocation);
    this.child_prodName = c_prodName;
    this.child_children = c_children;
    this.child_annotations = c_annotations;
  }
  public PnonterminalAST(final silver.core.NOriginInfo origin, final Object c_prodName, final Object c_children, final Object c_annotations) { this(origin, false, c_prodName, c_children, c_annotations); }
  public PnonterminalAST(final boolean isUniqueInvocation, final Object c_prodName, final Object c_children, final Object c_annotations) { this(null, isUniqueInvocation, c_prodName, c_children, c_annotations); }
  public PnonterminalAST(final Object c_prodName, final Object c_children, final Object c_annotations) { this((silver.core.NOriginInfo) null, c_prodName, c_children, c_annotations); }
  public final common.StringCatter getChild_prodName() {
    // Storing the result of common.Util.demand back means each child is forced at most once
    // through its getter. After that, getChildLazy sees the forced value.
    final Object r = common.Util.demand(this.child_prodName);
    this.child_prodName = r;
    return (common.StringCatter) r;
  }
  public final silver.core.NASTs getChild_children() {
    final Object r = common.Util.demand(this.child_children);
    this.child_children = r;
    return (silver.core.NASTs) r;
  }
  public final silver.core.NNamedASTs getChild_annotations() {
    final Object r = common.Util.demand(this.child_annotations);
    this.child_annotations = r;
    return (silver.core.NNamedASTs) r;
  }
  // Both list children can be decorated; the prodName string and out-of-range indices answer
  // false.
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 1: return true;
      case 2: return true;
      default: return false;
    }
  }
  // Forces through the typed getters; an index outside 0 to 2 gives null instead of throwing.
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_prodName();
      case 1: return getChild_children();
      case 2: return getChild_annotations();
      default: return null;
    }
  }
  // Returns the fields as stored without forcing, so an unevaluated child can be passed on.
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_prodName;
      case 1: return child_children;
      case 2: return child_annotations;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 3; }
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  // The new node keeps the origin and the stored prodName unforced, and takes children 1 and 2
  // from the decorated context through childUndecoratedLazy.
  public common.Node evalUndecorate(final common.DecoratedNode context) { return new PnonterminalAST(origin, child_prodName, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2)); }
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:core:nonterminalAST erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:core:nonterminalAST"; }
  // Creates origin info pointing back to this node, with the redex only when one is given. The
  // children and annotations lists are then forced and duplicated recursively with a null redex,
  // while prodName is reused unforced. For example, for children nilAST and annotations
  // nilNamedAST, the copy holds a new PnilAST and a new PnilNamedAST, each with a
  // PoriginOriginInfo that points to the old node.
  public NAST duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnonterminalAST(oi, child_prodName, getChild_children().duplicate(null, notes), getChild_annotations().duplicate(null, notes));
  }
  // Only the origin changes; all three stored fields are shared with the new node as they are.
  public NAST updateOriginInfo(final silver.core.NOriginInfo oi) { return new PnonterminalAST(oi, child_prodName, child_children, child_annotations); }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:core:AST"); }
  static void initProductionAttributeDefinitions() {
  }
  public static final common.RTTIManager.Prodleton<PnonterminalAST> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PnonterminalAST> getProdleton() { return prodleton; }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PnonterminalAST> {
    /**
     * Validates the type (must unify with AST), the child count (exactly 3) and annotations
     * (none), then reifies the children in order 0, 1, 2. The first error stops the process, so a
     * failing prodName means the lists are never reified.
     */
    public PnonterminalAST reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      final common.TypeRep givenType = new common.BaseTypeRep("silver:core:AST");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:nonterminalAST AST.");
      // For example, 2 childASTs fail with "expected 3 child(ren), but got 2."
      if (childASTs.length != 3) throw new common.exceptions.SilverError("Production silver:core:nonterminalAST expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // Only a zero-length annotationNames equals the empty expected array; a null one is rejected
      // too.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:core:nonterminalAST expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_prodName;
      try {
        // A failure here is wrapped with child name "prodName", child count 3 and index 0, so the
        // trace names the failing child.
        c_prodName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:core:nonterminalAST", "prodName", 3, 0, e);
      }
      Object c_children;
      try {
        // Reified against the ASTs type, so childASTs[1] has to describe a list of ASTs, not a
        // single AST.
        c_children = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:ASTs"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:core:nonterminalAST", "children", 3, 1, e);
      }
      Object c_annotations;
      try {
        // Reified against NamedASTs; a reification error is reported for "annotations" at index 2.
        c_annotations = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:NamedASTs"), childASTs[2]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:core:nonterminalAST", "annotations", 3, 2, e);
      }
      // The origin records origAST and the rules with SET_FROM_REIFICATION_OIT; the reified
      // children are stored as they came back.
      return new PnonterminalAST(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_prodName, c_children, c_annotations);
    }
    public PnonterminalAST constructDirect(final Object[] children, final Object[] annos) {
      // Uses a null origin and ignores annos; the children array needs at least three entries in
      // prodName, children, annotations order.
      return new PnonterminalAST(children[0], children[1], children[2]);
    }
    public String getName() { return "silver:core:nonterminalAST"; }
    public common.RTTIManager.Nonterminalton<NAST> getNonterminalton() { return NAST.nonterminalton; }
    public String getTypeUnparse() { return "top::AST ::= prodName::String children::ASTs annotations::NamedASTs"; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final common.NodeFactory<NAST> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NAST> {
    public final NAST invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from makeNewConstructionOrigin(true); the annotations array is unused
      // because the production declares none.
      return new PnonterminalAST(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
    /**
     * A three-argument function type applied to String, then ASTs, then NamedASTs, and finally to
     * the result AST. This mirrors the signature in getTypeUnparse.
     */
    public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:ASTs")), new common.BaseTypeRep("silver:core:NamedASTs")), new common.BaseTypeRep("silver:core:AST")); }
    public final String toString() { return "silver:core:nonterminalAST"; }
  }
}
