/*
 * Represents a one-element argument list in the concrete syntax for reflected ASTs. It holds one
 * Arg_c child and turns it into either one positional AST or one named AST. The per-production
 * tables are static and shared by every instance. initProductionAttributeDefinitions fills
 * synthesizedAttributes with lambdas that read the decorated child through the DecoratedNode
 * context. The child is stored as a possibly deferred object and forced on first access. Nodes are
 * built by the constructors and constructDirect, by Factory.invoke from an origin context, or by
 * Prodleton.reify from a generic AST after type, arity and annotation checks.
 */
package silver.reflect.concretesyntax;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class PoneArgs_c extends NArgs_c {
  public static final int i_h = 0;
  public static final String[] childNames = {"h"};
  public static final String[] childTypes = {"silver:reflect:concretesyntax:Arg_c"};
  // The local-attribute count comes from Init, and every local table below is sized by it. The
  // tables stay in step with that constant only because they all use it.
  public static final int num_local_attrs = Init.count_local__ON__silver_reflect_concretesyntax_oneArgs_c;
  public static final String[] occurs_local = new String[num_local_attrs];
  // Indexed by the Init attribute indices for Args_c and shared by all instances. A slot stays
  // null until initProductionAttributeDefinitions assigns it.
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NArgs_c.num_syn_attrs];
  // One row per child. The static block sizes row 0 to the number of inherited attributes of
  // Arg_c, so row 0 holds the equations given to child h.
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NArgs_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[0] = new common.Lazy[silver.reflect.concretesyntax.NArg_c.num_inh_attrs];
  }
  // Holds either the Arg_c node or a deferred value. getChild_h replaces it with the forced
  // result, so later reads skip the demand.
  private Object child_h;
  public PoneArgs_c(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h) {
    super(origin, isUniqueInvocation);
    this.child_h = c_h;
  }
  public PoneArgs_c(final silver.core.NOriginInfo origin, final Object c_h) { this(origin, false, c_h); }
  public PoneArgs_c(final boolean isUniqueInvocation, final Object c_h) { this(null, isUniqueInvocation, c_h); }
  public PoneArgs_c(final Object c_h) { this((silver.core.NOriginInfo) null, c_h); }
  public final silver.reflect.concretesyntax.NArg_c getChild_h() {
    // common.Util.demand forces the stored value. Writing the result back on the next line caches
    // it on this node.
    final Object r = common.Util.demand(this.child_h);
    this.child_h = r;
    return (silver.reflect.concretesyntax.NArg_c) r;
  }
  // Only index 0 (child h) is decorable. Any other index reports false rather than throwing.
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return true;
      default: return false;
    }
  }
  // getChild forces the child, while getChildLazy returns the stored field as it is, which may
  // still be deferred. Both return null for any index other than 0.
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_h();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_h;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 1; }
  // Returns null for an attribute slot this production gives no equation. An index past the array
  // length throws ArrayIndexOutOfBoundsException.
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  // Builds an undecorated copy that keeps this node's origin. The child is taken lazily as child 0
  // of the decorated context in its undecorated form.
  public common.Node evalUndecorate(final common.DecoratedNode context) { return new PoneArgs_c(origin, context.childUndecoratedLazy(0)); }
  // This production never forwards, so evalForward throws whenever it is called.
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:reflect:concretesyntax:oneArgs_c erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:reflect:concretesyntax:oneArgs_c"; }
  // Makes a deep copy. The origin info records this node, and also the redex when one is given.
  // The child is duplicated recursively with a null redex, so only the top node is linked to the
  // redex.
  public NArgs_c duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PoneArgs_c(oi, getChild_h().duplicate(null, notes));
  }
  // Keeps child_h unforced, so the new node shares the same child, or the same deferred value, as
  // this one.
  public NArgs_c updateOriginInfo(final silver.core.NOriginInfo oi) { return new PoneArgs_c(oi, child_h); }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:reflect:concretesyntax:Args_c"); }
  // Must run before attributes are demanded, because getSynthesized reads the slots filled here.
  // The unparse and errors attributes are passed straight up from child h.
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_Args_c] = context -> (common.StringCatter) context.childDecorated(i_h).synthesized(Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_Arg_c);
    synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_Args_c] = context -> (common.ConsCell) context.childDecorated(i_h).synthesized(Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_Arg_c);
    // An Arg_c with an empty argName (length 0) counts as positional. Then asts is a one-element
    // consAST of the child's ast; otherwise it is nilAST. For example, a positionalArg_c child
    // always has argName "", so it yields one AST here.
    synthesizedAttributes[Init.silver_reflect_concretesyntax_asts__ON__silver_reflect_concretesyntax_Args_c] = context -> ((common.StringCatter) context.childDecorated(i_h).synthesized(Init.silver_reflect_concretesyntax_argName__ON__silver_reflect_concretesyntax_Arg_c)).length() == 0 ? new silver.core.PconsAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_Arg_c), new silver.core.PnilAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)) : new silver.core.PnilAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
    // The mirror of asts. An empty argName gives nilNamedAST, and a non-empty one gives a single
    // namedAST that pairs the name with the child's ast. Each argument therefore lands in exactly
    // one of the two lists.
    synthesizedAttributes[Init.silver_reflect_concretesyntax_namedASTs__ON__silver_reflect_concretesyntax_Args_c] = context -> ((common.StringCatter) context.childDecorated(i_h).synthesized(Init.silver_reflect_concretesyntax_argName__ON__silver_reflect_concretesyntax_Arg_c)).length() == 0 ? new silver.core.PnilNamedAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false) : new silver.core.PconsNamedAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.core.PnamedAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecorated(i_h).synthesized(Init.silver_reflect_concretesyntax_argName__ON__silver_reflect_concretesyntax_Arg_c), context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_Arg_c)), new silver.core.PnilNamedAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
  public static final common.RTTIManager.Prodleton<PoneArgs_c> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PoneArgs_c> getProdleton() { return prodleton; }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PoneArgs_c> {
    /**
     * Rebuilds this production from generic AST children. The checks run in order: result type,
     * exactly one child, then no annotations. All of them pass before any child is reified, so a
     * malformed AST fails before reification starts.
     */
    public PoneArgs_c reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      final common.TypeRep givenType = new common.BaseTypeRep("silver:reflect:concretesyntax:Args_c");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:reflect:concretesyntax:oneArgs_c AST.");
      if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:reflect:concretesyntax:oneArgs_c expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:reflect:concretesyntax:oneArgs_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_h;
      try {
        // If the child cannot be reified as Arg_c, the SilverException is rethrown as
        // ChildReifyTraceException. It names this production, child "h", a child count of 1 and
        // position 0, so nested failures report where they happened.
        c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:reflect:concretesyntax:Arg_c"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:reflect:concretesyntax:oneArgs_c", "h", 1, 0, e);
      }
      // The origin marks this node as built by reifying origAST, with the rules list attached.
      return new PoneArgs_c(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_h);
    }
    public PoneArgs_c constructDirect(final Object[] children, final Object[] annos) {
      // Carries no origin info, because the one-argument constructor passes a null origin and
      // isUniqueInvocation false. The annos argument is not read.
      return new PoneArgs_c(children[0]);
    }
    public String getName() { return "silver:reflect:concretesyntax:oneArgs_c"; }
    public common.RTTIManager.Nonterminalton<NArgs_c> getNonterminalton() { return NArgs_c.nonterminalton; }
    public String getTypeUnparse() { return "top::Args_c ::= h::Arg_c"; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final common.NodeFactory<NArgs_c> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NArgs_c> {
    public final NArgs_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike constructDirect, which leaves the origin null, this takes the origin from the
      // caller's OriginContext.
      return new PoneArgs_c(originCtx.makeNewConstructionOrigin(true), children[0]);
    }
    /**
     * Describes the production as a one-argument function from Arg_c to Args_c, with no named
     * parameters.
     */
    public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:reflect:concretesyntax:Arg_c")), new common.BaseTypeRep("silver:reflect:concretesyntax:Args_c")); }
    public final String toString() { return "silver:reflect:concretesyntax:oneArgs_c"; }
  }
}
