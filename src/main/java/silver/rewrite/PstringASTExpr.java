/*
 * Represents a string-literal expression in the rewrite AST, holding one child, the string s. Its
 * static tables are shared by every instance and indexed by attribute numbers from Init.
 * initProductionAttributeDefinitions fills the two synthesized entries: value wraps s in a core
 * stringAST, and pp prints s escaped and quoted. Until that method runs, getSynthesized returns
 * null for those indices. Nodes are built directly, through Factory with a construction origin, or
 * rebuilt from a generic AST by Prodleton.reify, which validates the shape before reifying the
 * child.
 */
package silver.rewrite;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class PstringASTExpr extends NASTExpr {
  // Position of the only child, used by the attribute definitions through
  // context.childAsIsLazy(i_s).
  public static final int i_s = 0;
  public static final String[] childNames = {"s"};
  public static final String[] childTypes = {null};
  // Every local table below is sized from this count, so a key passed to getLocal,
  // isLocalDecorable or the other local accessors must be below it or the array access throws.
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_stringASTExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  // Shared across all instances, with one slot per synthesized attribute of ASTExpr; slots not
  // assigned in initProductionAttributeDefinitions stay null.
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NASTExpr.num_syn_attrs];
  // One slot per child; the inner array for child 0 is not assigned in this class, so
  // getChildInheritedAttributes(0) yields whatever was stored there, initially null.
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  // Holds either an unevaluated thunk or the already-forced value; getChild_s overwrites it with
  // the forced result so later reads skip evaluation.
  private Object child_s;
  // Primary constructor; the three shorter ones delegate here, defaulting the origin to null and
  // isUniqueInvocation to false.
  public PstringASTExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
    super(origin, isUniqueInvocation);
    this.child_s = c_s;
  }
  public PstringASTExpr(final silver.core.NOriginInfo origin, final Object c_s) { this(origin, false, c_s); }
  public PstringASTExpr(final boolean isUniqueInvocation, final Object c_s) { this(null, isUniqueInvocation, c_s); }
  public PstringASTExpr(final Object c_s) { this((silver.core.NOriginInfo) null, c_s); }
  // Forces the child via Util.demand and caches the result back into the field; the cast assumes
  // the forced value is a StringCatter and throws ClassCastException otherwise.
  public final common.StringCatter getChild_s() {
    final Object r = common.Util.demand(this.child_s);
    this.child_s = r;
    return (common.StringCatter) r;
  }
  // The string child is never decorable, so every index, valid or not, yields false.
  public boolean isChildDecorable(final int index) {
    switch(index) {
      default: return false;
    }
  }
  // Index 0 forces the child; any other index returns null rather than throwing.
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_s();
      default: return null;
    }
  }
  // Unlike getChild, hands back the field as stored, possibly still a thunk, without forcing it.
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_s;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 1; }
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  // Builds a fresh undecorated node that keeps this node's origin and shares the same child
  // object, forced or not.
  public common.Node evalUndecorate(final common.DecoratedNode context) { return new PstringASTExpr(origin, child_s); }
  public boolean hasForward() { return false; }
  // hasForward is false, so this is reached only through an inconsistent caller, and it always
  // throws.
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:stringASTExpr erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:rewrite:stringASTExpr"; }
  // Copies the node with a new origin that points back at this node. When a redex is given, the
  // origin also records it. Both branches pass the same notes list and mark the origin as set at
  // creation.
  public NASTExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PstringASTExpr(oi, child_s);
  }
  // Same child, new origin; this node itself is left unchanged.
  public NASTExpr updateOriginInfo(final silver.core.NOriginInfo oi) { return new PstringASTExpr(oi, child_s); }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:rewrite:ASTExpr"); }
  static void initProductionAttributeDefinitions() {
    // value: wraps the still-lazy child in core stringAST, with an origin made fresh from the
    // decorated node, so s is not forced here.
    synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = context -> new silver.core.PstringAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_s));
    // pp: the Thunk defers escaping until the text is demanded. The result is escapeString applied
    // to s, placed between two double-quote characters, so a child hi prints as hi inside quotes.
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = context -> new silver.langutil.pp.Ptext(false, new common.Thunk<Object>(() -> new common.StringCatter("\"" + silver.core.PescapeString.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(i_s)) + "\"")));
  }
  public static final common.RTTIManager.Prodleton<PstringASTExpr> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PstringASTExpr> getProdleton() { return prodleton; }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PstringASTExpr> {
    /**
     * Checks run in a fixed order, each throwing SilverError. The result type must unify with
     * ASTExpr, there must be exactly one child AST, and the annotation names must be empty. Only
     * then is the child reified as String. For example, two child ASTs produce "expected 1
     * child(ren), but got 2.".
     */
    public PstringASTExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:stringASTExpr AST.");
      if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:rewrite:stringASTExpr expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // Comparing with an empty array rejects any annotation name, and also a null array, because
      // Arrays.equals returns false for null against a non-null array.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:rewrite:stringASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_s;
      try {
        c_s = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        // Wraps a child failure with the production name, the child name s, the child count 1 and
        // index 0, so the trace shows where reification broke.
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:stringASTExpr", "s", 1, 0, e);
      }
      return new PstringASTExpr(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_s);
    }
    /**
     * Ignores annos and uses the single-argument constructor, so the node gets a null origin;
     * children must have at least one element.
     */
    public PstringASTExpr constructDirect(final Object[] children, final Object[] annos) {
      return new PstringASTExpr(children[0]);
    }
    public String getName() { return "silver:rewrite:stringASTExpr"; }
    public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() { return NASTExpr.nonterminalton; }
    public String getTypeUnparse() { return "top::ASTExpr ::= s::String"; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final common.NodeFactory<NASTExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NASTExpr> {
    public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin is derived from the caller's context, and children[0] is stored unforced.
      return new PstringASTExpr(originCtx.makeNewConstructionOrigin(true), children[0]);
    }
    /**
     * Encodes the constructor's type as a one-argument function type applied to String, then to
     * the result type ASTExpr.
     */
    public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:rewrite:ASTExpr")); }
    public final String toString() { return "silver:rewrite:stringASTExpr"; }
  }
}
