/*
 * List cell for ASTExprs, with a head h that is an ASTExpr and a tail t that is another ASTExprs,
 * both decorable. Its list attributes are built by consing the head's contribution onto the tail's
 * list. appValues yields Pnothing for an element that is a PmissingArgASTExpr and Pjust of its
 * value otherwise, and pps collects each element's pp. Both children are forced lazily through
 * getChild_h and getChild_t. The attribute tables filled by initProductionAttributeDefinitions are
 * static and shared by all instances.
 */
package silver.rewrite;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class PconsASTExpr extends NASTExprs {
  public static final int i_h = 0;
  public static final int i_t = 1;
  public static final String[] childNames = {"h", "t"};
  public static final String[] childTypes = {"silver:rewrite:ASTExpr", "silver:rewrite:ASTExprs"};
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_consASTExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NASTExprs.num_syn_attrs];
  // Two rows, sized in the static block: row 0 by ASTExpr's inherited count for h, and row 1 by
  // ASTExprs' count for t. No equations are stored in them here.
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTExprs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[0] = new common.Lazy[silver.rewrite.NASTExpr.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[silver.rewrite.NASTExprs.num_inh_attrs];
  }
  private Object child_h;
  private Object child_t;
  public PconsASTExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    super(origin, isUniqueInvocation);
    this.child_h = c_h;
    this.child_t = c_t;
  }
  public PconsASTExpr(final silver.core.NOriginInfo origin, final Object c_h, final Object c_t) { this(origin, false, c_h, c_t); }
  public PconsASTExpr(final boolean isUniqueInvocation, final Object c_h, final Object c_t) { this(null, isUniqueInvocation, c_h, c_t); }
  public PconsASTExpr(final Object c_h, final Object c_t) { this((silver.core.NOriginInfo) null, c_h, c_t); }
  // Forces h with common.Util.demand and caches it in child_h. It throws ClassCastException if the
  // forced value is not an NASTExpr; getChild_t does the same for t.
  public final silver.rewrite.NASTExpr getChild_h() {
    final Object r = common.Util.demand(this.child_h);
    this.child_h = r;
    return (silver.rewrite.NASTExpr) r;
  }
  public final silver.rewrite.NASTExprs getChild_t() {
    final Object r = common.Util.demand(this.child_t);
    this.child_t = r;
    return (silver.rewrite.NASTExprs) r;
  }
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return true;
      case 1: return true;
      default: return false;
    }
  }
  // Indices 0 and 1 force h and t. Any other index gives null rather than throwing.
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_h();
      case 1: return getChild_t();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_h;
      case 1: return child_t;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 2; }
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  // Rebuilds the node from the context's lazy undecorated views of both children, so neither child
  // is forced.
  public common.Node evalUndecorate(final common.DecoratedNode context) { return new PconsASTExpr(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1)); }
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:consASTExpr erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:rewrite:consASTExpr"; }
  // Duplicates both children recursively with a null redex, so copying a list copies every cell
  // down the tail. Only this top cell's origin records redex.
  public NASTExprs duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PconsASTExpr(oi, getChild_h().duplicate(null, notes), getChild_t().duplicate(null, notes));
  }
  // Keeps both children exactly as stored, forced or not, and replaces only the origin.
  public NASTExprs updateOriginInfo(final silver.core.NOriginInfo oi) { return new PconsASTExpr(oi, child_h, child_t); }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:rewrite:ASTExprs"); }
  static void initProductionAttributeDefinitions() {
    // Each head entry is a Thunk, so the PmissingArgASTExpr test and the value lookup wait until
    // that element is read, and the tail's appValues is also passed lazily. For example, if h is a
    // PmissingArgASTExpr and t is a cell holding e, the list begins Pnothing, then Pjust of e's
    // value, followed by what t's own tail yields.
    synthesizedAttributes[Init.silver_rewrite_appValues__ON__silver_rewrite_ASTExprs] = context -> new common.ConsCell(new common.Thunk<Object>(() -> context.childDecorated(i_h).getNode() instanceof PmissingArgASTExpr ? new silver.core.Pnothing(false) : new silver.core.Pjust(false, context.childDecoratedSynthesizedLazy(i_h, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr))), context.childDecoratedSynthesizedLazy(i_t, Init.silver_rewrite_appValues__ON__silver_rewrite_ASTExprs));
    // Same shape as appValues but without the test. It holds one pp per element in list order,
    // with the tail's pps attached lazily.
    synthesizedAttributes[Init.silver_langutil_pps__ON__silver_rewrite_ASTExprs] = context -> new common.ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_pps__ON__silver_rewrite_ASTExprs));
  }
  public static final common.RTTIManager.Prodleton<PconsASTExpr> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PconsASTExpr> getProdleton() { return prodleton; }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PconsASTExpr> {
    /**
     * Checks that resultType unifies with ASTExprs and that exactly two child ASTs and no
     * annotations are given. It then reifies h as ASTExpr and t as ASTExprs, in that order, so a
     * failure in h throws before t is tried.
     */
    public PconsASTExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExprs");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:consASTExpr AST.");
      if (childASTs.length != 2) throw new common.exceptions.SilverError("Production silver:rewrite:consASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:rewrite:consASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_h;
      try {
        c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:consASTExpr", "h", 2, 0, e);
      }
      Object c_t;
      try {
        c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExprs"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:consASTExpr", "t", 2, 1, e);
      }
      // The origin marks the cell as reified from origAST under rules.
      return new PconsASTExpr(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
    }
    /**
     * Takes children[0] as h and children[1] as t, with a null origin and no checks. An array with
     * fewer than two elements throws ArrayIndexOutOfBoundsException.
     */
    public PconsASTExpr constructDirect(final Object[] children, final Object[] annos) {
      return new PconsASTExpr(children[0], children[1]);
    }
    public String getName() { return "silver:rewrite:consASTExpr"; }
    public common.RTTIManager.Nonterminalton<NASTExprs> getNonterminalton() { return NASTExprs.nonterminalton; }
    public String getTypeUnparse() { return "top::ASTExprs ::= h::ASTExpr t::ASTExprs"; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final common.NodeFactory<NASTExprs> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NASTExprs> {
    public final NASTExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes its origin from the calling context's new-construction origin and its children
      // positionally. Annotations are ignored.
      return new PconsASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }
    /**
     * Curried function type of arity 2 that takes an ASTExpr, then an ASTExprs, and yields an
     * ASTExprs.
     */
    public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExprs")), new common.BaseTypeRep("silver:rewrite:ASTExprs")); }
    public final String toString() { return "silver:rewrite:consASTExpr"; }
  }
}
