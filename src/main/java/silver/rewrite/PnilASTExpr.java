/*
 * Represents an empty ASTExprs node: it has no children, and both of its list-valued attributes,
 * appValues and pps, evaluate to the shared empty ConsCell. The child queries return false or null
 * for every index, and childInheritedAttributes is empty, so any key given to
 * getChildInheritedAttributes is out of range. Attribute lookups read static tables that
 * initProductionAttributeDefinitions fills once. Nodes come from the constructors, from duplicate
 * and updateOriginInfo (which only replace the origin), from Prodleton.reify after it checks a
 * generic AST, or from Factory with an origin taken from the calling context.
 */
package silver.rewrite;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class PnilASTExpr extends NASTExprs {
  public static final String[] childNames = {};
  public static final String[] childTypes = {};
  // Sizes every per-local table below, so all of them share this length.
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_nilASTExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  // Sized by the ASTExprs nonterminal, not ASTExpr; only the appValues and pps slots are assigned,
  // so other keys read null.
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NASTExprs.num_syn_attrs];
  // Zero-length because there is no child; any key into it throws.
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTExprs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  // There are no children; only the origin and the unique-invocation flag reach the superclass.
  public PnilASTExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }
  public PnilASTExpr(final silver.core.NOriginInfo origin) { this(origin, false); }
  // Passes a null origin, as constructDirect does through the single-argument constructor.
  public PnilASTExpr(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
  // Only a default branch exists, so every index gives false here and null from both child getters
  // below.
  public boolean isChildDecorable(final int index) {
    switch(index) {
      default: return false;
    }
  }
  public Object getChild(final int index) {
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
  // No child data is needed from the context; a fresh node with this origin is the whole
  // undecorated form.
  public common.Node evalUndecorate(final common.DecoratedNode context) { return new PnilASTExpr(origin); }
  public boolean hasForward() { return false; }
  // Unreachable while hasForward returns false; reaching it means the production was misreported
  // as forwarding.
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:nilASTExpr erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:rewrite:nilASTExpr"; }
  // The new origin links to this node, and also to the redex when one is passed; no children
  // exist, so the copy is just a new node with that origin.
  public NASTExprs duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnilASTExpr(oi);
  }
  // Returns a new node and leaves this one unchanged.
  public NASTExprs updateOriginInfo(final silver.core.NOriginInfo oi) { return new PnilASTExpr(oi); }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:rewrite:ASTExprs"); }
  static void initProductionAttributeDefinitions() {
    // Both rules ignore the context and return the shared empty list, so any list built from this
    // node alone has zero elements.
    synthesizedAttributes[Init.silver_rewrite_appValues__ON__silver_rewrite_ASTExprs] = context -> common.ConsCell.nil;
    synthesizedAttributes[Init.silver_langutil_pps__ON__silver_rewrite_ASTExprs] = context -> common.ConsCell.nil;
  }
  public static final common.RTTIManager.Prodleton<PnilASTExpr> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PnilASTExpr> getProdleton() { return prodleton; }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PnilASTExpr> {
    /**
     * Checks in order that the requested type unifies with ASTExprs (not ASTExpr), that there are
     * zero child ASTs and that there are no annotations; each failure throws SilverError.
     */
    public PnilASTExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExprs");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:nilASTExpr AST.");
      if (childASTs.length != 0) throw new common.exceptions.SilverError("Production silver:rewrite:nilASTExpr expected 0 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:rewrite:nilASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      // The origin records the source AST and the rules, marked as set from reification.
      return new PnilASTExpr(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
    }
    public PnilASTExpr constructDirect(final Object[] children, final Object[] annos) {
      // Ignores both arrays, so extra entries are not detected on this path.
      return new PnilASTExpr((silver.core.NOriginInfo) null);
    }
    public String getName() { return "silver:rewrite:nilASTExpr"; }
    public common.RTTIManager.Nonterminalton<NASTExprs> getNonterminalton() { return NASTExprs.nonterminalton; }
    public String getTypeUnparse() { return "top::ASTExprs ::= "; }
    public int getChildCount() { return 0; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final common.NodeFactory<NASTExprs> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NASTExprs> {
    public final NASTExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PnilASTExpr(originCtx.makeNewConstructionOrigin(true));
    }
    /**
     * A zero-argument function type that returns ASTExprs, so the factory takes no children.
     */
    public final common.TypeRep getType() { return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:rewrite:ASTExprs")); }
    public final String toString() { return "silver:rewrite:nilASTExpr"; }
  }
}
