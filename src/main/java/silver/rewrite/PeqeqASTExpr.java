/*
 * Represents an equality test between two ASTExpr children, a and b, as a tree node whose
 * attribute rules sit in static tables shared by all instances. The constructors store the
 * children as plain Objects that may still be unevaluated. getChild_a and getChild_b force a child
 * on first access and cache the result back into its field. initProductionAttributeDefinitions
 * fills the synthesized table with two rules: a pretty-print of the form "(a == b)", and a value
 * that turns both children's values into literals and returns a boolean AST of their equality.
 * Prodleton rebuilds a node from a generic AST after checking it, and Factory builds one from an
 * origin context and a child array.
 */
package silver.rewrite;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class PeqeqASTExpr extends NASTExpr {
  // Child indices used by the attribute rules below; they match the positions in childNames,
  // childTypes and the switches in getChild and getChildLazy.
  public static final int i_a = 0;
  public static final int i_b = 1;
  public static final String[] childNames = {"a", "b"};
  public static final String[] childTypes = {"silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr"};
  // Sizes every per-local table below, so all of them share this length and a key that is valid
  // for one is valid for all.
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_eqeqASTExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  // Indexed by the nonterminal's synthesized attribute numbers; a slot stays null until
  // initProductionAttributeDefinitions assigns it, so that method must run before any lookup.
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NASTExpr.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Gives each child its own inherited-attribute table sized to the nonterminal's inherited
    // count; without these rows getChildInheritedAttributes would return null for keys 0 and 1.
    childInheritedAttributes[0] = new common.Lazy[silver.rewrite.NASTExpr.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[silver.rewrite.NASTExpr.num_inh_attrs];
  }
  private Object child_a;
  private Object child_b;
  // Children are typed Object so callers can pass values that are not yet computed;
  // common.Util.demand resolves them when a getter first asks.
  public PeqeqASTExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
    super(origin, isUniqueInvocation);
    this.child_a = c_a;
    this.child_b = c_b;
  }
  public PeqeqASTExpr(final silver.core.NOriginInfo origin, final Object c_a, final Object c_b) { this(origin, false, c_a, c_b); }
  public PeqeqASTExpr(final boolean isUniqueInvocation, final Object c_a, final Object c_b) { this(null, isUniqueInvocation, c_a, c_b); }
  public PeqeqASTExpr(final Object c_a, final Object c_b) { this((silver.core.NOriginInfo) null, c_a, c_b); }
  public final silver.rewrite.NASTExpr getChild_a() {
    // Forcing and then writing the result back means the demand work runs once per field and later
    // calls return the stored node; the cast assumes the forced value is an NASTExpr.
    final Object r = common.Util.demand(this.child_a);
    this.child_a = r;
    return (silver.rewrite.NASTExpr) r;
  }
  public final silver.rewrite.NASTExpr getChild_b() {
    final Object r = common.Util.demand(this.child_b);
    this.child_b = r;
    return (silver.rewrite.NASTExpr) r;
  }
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return true;
      case 1: return true;
      default: return false;
    }
  }
  // Forces the child through its getter; any index other than 0 or 1 returns null instead of
  // throwing.
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_a();
      case 1: return getChild_b();
      default: return null;
    }
  }
  // Returns the raw field, which is still unevaluated if no getter has forced it yet.
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_a;
      case 1: return child_b;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 2; }
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  // Rebuilds an undecorated copy from the context's undecorated children and keeps this node's
  // origin.
  public common.Node evalUndecorate(final common.DecoratedNode context) { return new PeqeqASTExpr(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1)); }
  public boolean hasForward() { return false; }
  // hasForward returns false, so reaching this method means the runtime's view of the production
  // is inconsistent.
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:eqeqASTExpr erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:rewrite:eqeqASTExpr"; }
  // With a redex the new origin records both this node and the redex; without one it records only
  // this node. The children are duplicated with a null redex, so only the top node links to the
  // redex, while the same notes pass down the whole copy.
  public NASTExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PeqeqASTExpr(oi, getChild_a().duplicate(null, notes), getChild_b().duplicate(null, notes));
  }
  // Reuses the raw child fields without forcing them, so only the origin changes and no child is
  // evaluated.
  public NASTExpr updateOriginInfo(final silver.core.NOriginInfo oi) { return new PeqeqASTExpr(oi, child_a, child_b); }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:rewrite:ASTExpr"); }
  static void initProductionAttributeDefinitions() {
    // Nests cat and text documents so that children printing x and y give "(x == y)"; each child's
    // pp is fetched lazily and is only computed when this document is.
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = context -> new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("(")), context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter(" == ")), context.childDecoratedSynthesizedLazy(i_b, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)), new silver.langutil.pp.Ptext(false, new common.StringCatter(")"))));
    // Like lt: literals of the same kind compare; any other pair is an error.
    synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = context -> {
      // Each child's value is an NAST; Init.literal maps it to a plain object, and the code treats
      // a null result as not a literal.
      final Object a = Init.literal((silver.core.NAST) context.childDecorated(i_a).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
      final Object b = Init.literal((silver.core.NAST) context.childDecorated(i_b).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
      // Worked case: if both sides give equal objects of the same class the result is a boolean
      // AST holding true, and unequal ones give false; if either side is null or the two classes
      // differ, no comparison is tried and an error value is returned.
      if (a == null || b == null || a.getClass() != b.getClass()) {
        return silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("TODO: overloaded operator"));
      }
      // equals is the class's own equality, so two same-class values compare by content rather
      // than by reference.
      return new silver.core.PbooleanAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Boolean.valueOf(a.equals(b)));
    };
  }
  public static final common.RTTIManager.Prodleton<PeqeqASTExpr> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PeqeqASTExpr> getProdleton() { return prodleton; }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PeqeqASTExpr> {
    /**
     * Checks run in this order: the requested type must unify with ASTExpr, there must be exactly
     * two child ASTs, and there must be no annotations. Each failure throws SilverError before any
     * child is built.
     */
    public PeqeqASTExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:eqeqASTExpr AST.");
      if (childASTs.length != 2) throw new common.exceptions.SilverError("Production silver:rewrite:eqeqASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:rewrite:eqeqASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_a;
      // A child failure is wrapped with the production name, child name, arity and index, so the
      // trace shows which of the two children could not be reified.
      try {
        c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:eqeqASTExpr", "a", 2, 0, e);
      }
      Object c_b;
      try {
        c_b = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:eqeqASTExpr", "b", 2, 1, e);
      }
      // The origin points at the source AST and is marked as coming from reification rather than
      // from normal construction.
      return new PeqeqASTExpr(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_b);
    }
    /**
     * Builds with no origin and no checks; children must hold at least two entries or the indexing
     * throws.
     */
    public PeqeqASTExpr constructDirect(final Object[] children, final Object[] annos) {
      return new PeqeqASTExpr(children[0], children[1]);
    }
    public String getName() { return "silver:rewrite:eqeqASTExpr"; }
    public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() { return NASTExpr.nonterminalton; }
    public String getTypeUnparse() { return "top::ASTExpr ::= a::ASTExpr b::ASTExpr"; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final common.NodeFactory<NASTExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NASTExpr> {
    public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context, and the children are stored as given without
      // being forced.
      return new PeqeqASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }
    /**
     * Encodes the curried type ASTExpr to ASTExpr to ASTExpr as applications of a two-argument
     * function type: first to the two argument types, then to the result.
     */
    public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr")); }
    public final String toString() { return "silver:rewrite:eqeqASTExpr"; }
  }
}
