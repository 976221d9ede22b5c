/*
 * Represents the empty argument list, the node that ends an Args_c sequence. It has no children,
 * so every child lookup yields false or null, and getNumberOfChildren is 0.
 * initProductionAttributeDefinitions places its equations in the static synthesizedAttributes
 * table: an empty unparse string, no errors, and fresh empty lists for the positional and named
 * ASTs. Prodleton rebuilds the node from a reflected AST only when that AST has zero children and
 * no annotations, and Factory builds one with an origin taken from its context.
 */
package silver.reflect.concretesyntax;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class PnilArgs_c extends NArgs_c {
  public static final String[] childNames = {};
  public static final String[] childTypes = {};
  public static final int num_local_attrs = Init.count_local__ON__silver_reflect_concretesyntax_nilArgs_c;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NArgs_c.num_syn_attrs];
  // A zero-length array, so getChildInheritedAttributes with any key throws
  // ArrayIndexOutOfBoundsException.
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NArgs_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {};
  // All per-local arrays are sized by the count from Init.
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  public PnilArgs_c(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }
  public PnilArgs_c(final silver.core.NOriginInfo origin) { this(origin, false); }
  public PnilArgs_c(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
  // The switch has only a default branch, so every index returns false.
  public boolean isChildDecorable(final int index) {
    switch(index) {
      default: return false;
    }
  }
  // There is no child to force, so every index returns null.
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
  // With no children there is nothing to undecorate, so the result is a fresh node that keeps the
  // same origin.
  public common.Node evalUndecorate(final common.DecoratedNode context) { return new PnilArgs_c(origin); }
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:reflect:concretesyntax:nilArgs_c erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:reflect:concretesyntax:nilArgs_c"; }
  // Only the origin changes: with a non-null redex it records both this node and the redex, and
  // otherwise only this node.
  public NArgs_c duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnilArgs_c(oi);
  }
  // Returns a new node rather than changing this one, keeping the existing node's origin intact.
  public NArgs_c updateOriginInfo(final silver.core.NOriginInfo oi) { return new PnilArgs_c(oi); }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:reflect:concretesyntax:Args_c"); }
  static void initProductionAttributeDefinitions() {
    // The empty string means a parent's unparse adds nothing for an empty list; for example,
    // nonterminalAST_c with name f and this as args gives f().
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_Args_c] = context -> new common.StringCatter("");
    // An empty list has no errors of its own.
    synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_Args_c] = context -> common.ConsCell.nil;
    // Each evaluation builds a new silver.core nilAST whose origin comes from a construction
    // context built on the decorated node.
    synthesizedAttributes[Init.silver_reflect_concretesyntax_asts__ON__silver_reflect_concretesyntax_Args_c] = context -> new silver.core.PnilAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
    // The named list is built the same way but as a nilNamedAST, so positional and named results
    // stay separate.
    synthesizedAttributes[Init.silver_reflect_concretesyntax_namedASTs__ON__silver_reflect_concretesyntax_Args_c] = context -> new silver.core.PnilNamedAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
  }
  public static final common.RTTIManager.Prodleton<PnilArgs_c> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PnilArgs_c> getProdleton() { return prodleton; }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PnilArgs_c> {
    /**
     * The type unification, child count and annotation checks run in that order, and the first one
     * to fail throws; there are no children to reify.
     */
    public PnilArgs_c reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      final common.TypeRep givenType = new common.BaseTypeRep("silver:reflect:concretesyntax:Args_c");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:reflect:concretesyntax:nilArgs_c AST.");
      if (childASTs.length != 0) throw new common.exceptions.SilverError("Production silver:reflect:concretesyntax:nilArgs_c expected 0 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:reflect:concretesyntax:nilArgs_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      return new PnilArgs_c(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
    }
    public PnilArgs_c constructDirect(final Object[] children, final Object[] annos) {
      // Both arrays are ignored and the origin is null, since the production has no children or
      // annotations.
      return new PnilArgs_c((silver.core.NOriginInfo) null);
    }
    public String getName() { return "silver:reflect:concretesyntax:nilArgs_c"; }
    public common.RTTIManager.Nonterminalton<NArgs_c> getNonterminalton() { return NArgs_c.nonterminalton; }
    /**
     * Nothing follows ::= because the production takes no children.
     */
    public String getTypeUnparse() { return "top::Args_c ::= "; }
    public int getChildCount() { return 0; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final common.NodeFactory<NArgs_c> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NArgs_c> {
    public final NArgs_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only the origin comes from the context; the children and annotations arrays are not read.
      return new PnilArgs_c(originCtx.makeNewConstructionOrigin(true));
    }
    /**
     * A zero-argument function type applied only to the result type Args_c.
     */
    public final common.TypeRep getType() { return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:reflect:concretesyntax:Args_c")); }
    public final String toString() { return "silver:reflect:concretesyntax:nilArgs_c"; }
  }
}
