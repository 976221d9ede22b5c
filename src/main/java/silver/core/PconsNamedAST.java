/*
 * One cell of a list of NamedAST values, with a head NamedAST and a tail NamedASTs, as a
 * production of the NamedASTs nonterminal. The head and tail are held lazily and replaced by their
 * forced values on first access. Both are decorable nonterminals with their own
 * inherited-attribute arrays. New cells come from the Factory with a context origin, from reify
 * after type, arity and annotation checks, or from constructDirect bare. duplicate rebuilds the
 * whole remaining chain with fresh origins, while updateOriginInfo swaps only this cell's origin.
 */
package silver.core;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class PconsNamedAST extends NNamedASTs {
  public static final int i_h = 0;
  public static final int i_t = 1;
  public static final String[] childNames = {"h", "t"};
  // Type names for h and t, indexed by i_h and i_t.
  public static final String[] childTypes = {"silver:core:NamedAST", "silver:core:NamedASTs"};
  public static final int num_local_attrs = Init.count_local__ON__silver_core_consNamedAST;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NNamedASTs.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NNamedASTs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Slots are sized per child by its nonterminal's inherited-attribute count, NamedAST for the
    // head and NamedASTs for the tail.
    childInheritedAttributes[0] = new common.Lazy[silver.core.NNamedAST.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[silver.core.NNamedASTs.num_inh_attrs];
  }
  private Object child_h;
  private Object child_t;
  public PconsNamedAST(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    super(origin, isUniqueInvocation);
    this.child_h = c_h;
    this.child_t = c_t;
  }
  public PconsNamedAST(final silver.core.NOriginInfo origin, final Object c_h, final Object c_t) { this(origin, false, c_h, c_t); }
  public PconsNamedAST(final boolean isUniqueInvocation, final Object c_h, final Object c_t) { this(null, isUniqueInvocation, c_h, c_t); }
  public PconsNamedAST(final Object c_h, final Object c_t) { this((silver.core.NOriginInfo) null, c_h, c_t); }
  // After demand the forced value replaces child_h, so the thunk runs once; the cast fails if the
  // value is not an NNamedAST.
  public final silver.core.NNamedAST getChild_h() {
    final Object r = common.Util.demand(this.child_h);
    this.child_h = r;
    return (silver.core.NNamedAST) r;
  }
  // Same caching for the tail, cast to NNamedASTs.
  public final silver.core.NNamedASTs getChild_t() {
    final Object r = common.Util.demand(this.child_t);
    this.child_t = r;
    return (silver.core.NNamedASTs) r;
  }
  // Indexes 0 and 1 are both decorable; anything else is not.
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return true;
      case 1: return true;
      default: return false;
    }
  }
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_h();
      case 1: return getChild_t();
      default: return null;
    }
  }
  // Unlike getChild, this neither forces nor caches, so it may return a thunk or a value depending
  // on earlier calls.
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_h;
      case 1: return child_t;
      default: return null;
    }
  }
  // Null for every index; no child here has a separate decoration site.
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 2; }
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  // The undecorated copy takes its children from the context through childUndecoratedLazy, keeping
  // them lazy, and keeps this node's origin.
  public common.Node evalUndecorate(final common.DecoratedNode context) { return new PconsNamedAST(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1)); }
  public boolean hasForward() { return false; }
  // Only reachable if hasForward's false answer is ignored.
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:core:consNamedAST erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:core:consNamedAST"; }
  // The redex, when given, is attached only to this cell; children are duplicated with a null
  // redex but share the notes. Both getters force their children first, and a consNamedAST tail
  // recurses into the next cell, so the entire rest of the list is evaluated and copied, one stack
  // frame per cell.
  public NNamedASTs duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PconsNamedAST(oi, getChild_h().duplicate(null, notes), getChild_t().duplicate(null, notes));
  }
  // Keeps the current child fields, forced or not, and changes only the origin.
  public NNamedASTs updateOriginInfo(final silver.core.NOriginInfo oi) { return new PconsNamedAST(oi, child_h, child_t); }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:core:NamedASTs"); }
  static void initProductionAttributeDefinitions() {
  }
  public static final common.RTTIManager.Prodleton<PconsNamedAST> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PconsNamedAST> getProdleton() { return prodleton; }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PconsNamedAST> {
    /**
     * resultType must unify with NamedASTs, exactly two child ASTs are needed, and no annotations
     * may be present; each check throws SilverError before any child work begins.
     */
    public PconsNamedAST reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      final common.TypeRep givenType = new common.BaseTypeRep("silver:core:NamedASTs");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:consNamedAST AST.");
      if (childASTs.length != 2) throw new common.exceptions.SilverError("Production silver:core:consNamedAST expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:core:consNamedAST expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_h;
      try {
        // The head is reified against NamedAST before the tail, so an error in it skips the tail
        // entirely.
        c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:NamedAST"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        // Reported as child h, index 0 of 2, with the SilverException as cause.
        throw new common.exceptions.ChildReifyTraceException("silver:core:consNamedAST", "h", 2, 0, e);
      }
      Object c_t;
      try {
        // The tail is reified against NamedASTs; its errors name child t at index 1.
        c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:NamedASTs"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:core:consNamedAST", "t", 2, 1, e);
      }
      // The origin refers to origAST with the reification marker.
      return new PconsNamedAST(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
    }
    /**
     * Bypasses all checks and origin tracking: children[0] is the head, children[1] the tail.
     */
    public PconsNamedAST constructDirect(final Object[] children, final Object[] annos) {
      return new PconsNamedAST(children[0], children[1]);
    }
    public String getName() { return "silver:core:consNamedAST"; }
    public common.RTTIManager.Nonterminalton<NNamedASTs> getNonterminalton() { return NNamedASTs.nonterminalton; }
    public String getTypeUnparse() { return "top::NamedASTs ::= h::NamedAST t::NamedASTs"; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final common.NodeFactory<NNamedASTs> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NNamedASTs> {
    public final NNamedASTs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin is obtained from the calling context, and annotations are not consulted.
      return new PconsNamedAST(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }
    /**
     * Curried type NamedAST to NamedASTs to NamedASTs, the two arguments applied in child order.
     */
    public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:core:NamedAST")), new common.BaseTypeRep("silver:core:NamedASTs")), new common.BaseTypeRep("silver:core:NamedASTs")); }
    public final String toString() { return "silver:core:consNamedAST"; }
  }
}
