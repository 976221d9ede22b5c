/*
 * Represents the empty list of AST patterns: a node with no children and no forward, whose
 * attribute equations live in static tables shared by every instance.
 * initProductionAttributeDefinitions fills the synthesized table and getSynthesized reads it by
 * index, so that setup must run before any attribute is demanded. Matching succeeds only when the
 * inherited list of ASTs is also empty, and then it yields an empty substitution. Prodleton
 * rebuilds the node from a reflected AST after checking its type, arity and annotations, while
 * Factory builds it with a fresh construction origin.
 */
package silver.rewrite;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class PnilASTPattern extends NASTPatterns {
  public static final String[] childNames = {};
  public static final String[] childTypes = {};
  // The local-attribute count comes from Init and sizes every per-local array below, so all of
  // those arrays always share one length.
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_nilASTPattern;
  public static final String[] occurs_local = new String[num_local_attrs];
  // Indexed by the nonterminal's synthesized-attribute numbers, so the array has one slot for each
  // attribute on ASTPatterns, whether or not this production defines it.
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NASTPatterns.num_syn_attrs];
  // The outer array has length zero because there are no children, so getChildInheritedAttributes
  // throws ArrayIndexOutOfBoundsException for any key.
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTPatterns.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  public PnilASTPattern(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }
  // Defaults isUniqueInvocation to false.
  public PnilASTPattern(final silver.core.NOriginInfo origin) { this(origin, false); }
  // Passes a null origin.
  public PnilASTPattern(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
  public boolean isChildDecorable(final int index) {
    // There are no children, so every index falls through to the default.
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
  // There are no children to undecorate, so this just builds a fresh node that keeps the same
  // origin.
  public common.Node evalUndecorate(final common.DecoratedNode context) { return new PnilASTPattern(origin); }
  public boolean hasForward() { return false; }
  // hasForward always returns false, so reaching this method means a caller ignored that answer;
  // it always throws.
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:nilASTPattern erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:rewrite:nilASTPattern"; }
  // The new origin points back at this node and also records the redex when one is given; notes
  // fills both the rules and the notes slots.
  public NASTPatterns duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnilASTPattern(oi);
  }
  // Builds a new node instead of changing this one, because the origin is only ever set through
  // the constructor.
  public NASTPatterns updateOriginInfo(final silver.core.NOriginInfo oi) { return new PnilASTPattern(oi); }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:rewrite:ASTPatterns"); }
  static void initProductionAttributeDefinitions() {
    // The match reads the inherited matchWith list: a PnilAST gives just([]), an empty
    // substitution, and any other list, such as a PconsAST, gives nothing, so the match fails.
    synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPatterns] = context -> ((silver.core.NASTs) context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns)) instanceof silver.core.PnilAST ? new silver.core.Pjust(false, common.ConsCell.nil) : new silver.core.Pnothing(false);
    // The empty pattern list contributes no patterns.
    synthesizedAttributes[Init.silver_rewrite_astPatterns__ON__silver_rewrite_ASTPatterns] = context -> common.ConsCell.nil;
    // Nothing to pretty-print, so the list of docs is empty.
    synthesizedAttributes[Init.silver_langutil_pps__ON__silver_rewrite_ASTPatterns] = context -> common.ConsCell.nil;
  }
  public static final common.RTTIManager.Prodleton<PnilASTPattern> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PnilASTPattern> getProdleton() { return prodleton; }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PnilASTPattern> {
    /**
     * The checks run in order: result type, then a child count of zero, then no annotations. Only
     * when all three pass is a node built, with an origin marked as coming from reification.
     */
    public PnilASTPattern reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTPatterns");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:nilASTPattern AST.");
      if (childASTs.length != 0) throw new common.exceptions.SilverError("Production silver:rewrite:nilASTPattern expected 0 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // Passes only for a zero-length array; a non-empty array, or a null one, compares unequal
      // and throws.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:rewrite:nilASTPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      return new PnilASTPattern(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
    }
    public PnilASTPattern constructDirect(final Object[] children, final Object[] annos) {
      // Ignores both arrays and uses a null origin.
      return new PnilASTPattern((silver.core.NOriginInfo) null);
    }
    public String getName() { return "silver:rewrite:nilASTPattern"; }
    public common.RTTIManager.Nonterminalton<NASTPatterns> getNonterminalton() { return NASTPatterns.nonterminalton; }
    public String getTypeUnparse() { return "top::ASTPatterns ::= "; }
    public int getChildCount() { return 0; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final common.NodeFactory<NASTPatterns> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NASTPatterns> {
    public final NASTPatterns invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores children and annotations; only the origin context is used.
      return new PnilASTPattern(originCtx.makeNewConstructionOrigin(true));
    }
    /**
     * A function type of zero parameters whose result is ASTPatterns.
     */
    public final common.TypeRep getType() { return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:rewrite:ASTPatterns")); }
    public final String toString() { return "silver:rewrite:nilASTPattern"; }
  }
}
