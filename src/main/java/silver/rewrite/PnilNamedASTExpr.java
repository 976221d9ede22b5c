/*
 * Represents the empty list of named AST expressions: a node with no children and no forward,
 * whose attribute equations live in static tables shared by every instance.
 * initProductionAttributeDefinitions stores the equations, and getSynthesized looks them up by
 * index, so that setup must run before any attribute is demanded. Both defined attributes give
 * empty lists: no named application values and no pretty-printed docs. A parent production that
 * appends these lists therefore adds nothing for this node. Prodleton rebuilds the node from a
 * reflected AST after checking its type, arity and annotations, and Factory builds it with a fresh
 * construction origin.
 */
package silver.rewrite;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class PnilNamedASTExpr extends NNamedASTExprs {
  public static final String[] childNames = {};
  public static final String[] childTypes = {};
  // Sizes every per-local array below from one Init counter, so all of them have the same length.
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_nilNamedASTExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  // One slot for each synthesized attribute of NamedASTExprs; only two of them are assigned here.
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NNamedASTExprs.num_syn_attrs];
  // A zero-length outer array, since there are no children; any key passed to
  // getChildInheritedAttributes is out of bounds.
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NNamedASTExprs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  public PnilNamedASTExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }
  // Convenience overload with isUniqueInvocation set to false.
  public PnilNamedASTExpr(final silver.core.NOriginInfo origin) { this(origin, false); }
  // Convenience overload with no origin.
  public PnilNamedASTExpr(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
  public boolean isChildDecorable(final int index) {
    switch(index) {
      default: return false;
    }
  }
  public Object getChild(final int index) {
    // With no children, every index falls to the default and yields null.
    switch(index) {
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 0; }
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  // With no children to undecorate, this builds a new node that reuses this origin.
  public common.Node evalUndecorate(final common.DecoratedNode context) { return new PnilNamedASTExpr(origin); }
  public boolean hasForward() { return false; }
  // hasForward always returns false, so this is never meant to run; it always throws.
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:nilNamedASTExpr erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:rewrite:nilNamedASTExpr"; }
  // When a redex is given, the origin records both this node and that redex; otherwise it records
  // this node alone. Either way notes is passed through.
  public NNamedASTExprs duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnilNamedASTExpr(oi);
  }
  // Returns a new instance carrying the given origin; this node is left unchanged.
  public NNamedASTExprs updateOriginInfo(final silver.core.NOriginInfo oi) { return new PnilNamedASTExpr(oi); }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:rewrite:NamedASTExprs"); }
  static void initProductionAttributeDefinitions() {
    // An empty list, so a parent that appends named values gets nothing from this node.
    synthesizedAttributes[Init.silver_rewrite_namedAppValues__ON__silver_rewrite_NamedASTExprs] = context -> common.ConsCell.nil;
    // An empty doc list, so a parent that joins docs with separators adds no separator for this
    // node.
    synthesizedAttributes[Init.silver_langutil_pps__ON__silver_rewrite_NamedASTExprs] = context -> common.ConsCell.nil;
  }
  public static final common.RTTIManager.Prodleton<PnilNamedASTExpr> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PnilNamedASTExpr> getProdleton() { return prodleton; }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PnilNamedASTExpr> {
    /**
     * Checks the result type, then that there are zero children, then that there are no
     * annotations, and throws SilverError at the first mismatch before anything is built.
     */
    public PnilNamedASTExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:NamedASTExprs");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:nilNamedASTExpr AST.");
      if (childASTs.length != 0) throw new common.exceptions.SilverError("Production silver:rewrite:nilNamedASTExpr expected 0 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // Only a zero-length array equals the expected empty array; null or any names cause the
      // error.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:rewrite:nilNamedASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      return new PnilNamedASTExpr(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
    }
    public PnilNamedASTExpr constructDirect(final Object[] children, final Object[] annos) {
      // Both arrays are ignored and the node gets a null origin.
      return new PnilNamedASTExpr((silver.core.NOriginInfo) null);
    }
    public String getName() { return "silver:rewrite:nilNamedASTExpr"; }
    public common.RTTIManager.Nonterminalton<NNamedASTExprs> getNonterminalton() { return NNamedASTExprs.nonterminalton; }
    public String getTypeUnparse() { return "top::NamedASTExprs ::= "; }
    public int getChildCount() { return 0; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final common.NodeFactory<NNamedASTExprs> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NNamedASTExprs> {
    public final NNamedASTExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The children and annotations arrays are not read; only the construction origin from
      // originCtx is used.
      return new PnilNamedASTExpr(originCtx.makeNewConstructionOrigin(true));
    }
    /**
     * A nullary function type that returns NamedASTExprs.
     */
    public final common.TypeRep getType() { return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:rewrite:NamedASTExprs")); }
    public final String toString() { return "silver:rewrite:nilNamedASTExpr"; }
  }
}
