/*
 * Represents an application of a named production to argument expressions and named annotation
 * expressions, and turns it into a nonterminal AST value. The three children are stored as
 * possibly lazy objects and forced on first access by the typed getters, which cache the forced
 * value back into the field. The value equation reads each child's application values, unwraps
 * each Maybe, rebuilds the values as cons lists in their original order, and wraps them in a
 * nonterminal AST under prodName. The pp equation prints the name followed by a parenthesised,
 * comma-separated list of the children's and the annotations' docs. Prodleton reifies all three
 * children from ASTs, and Factory and constructDirect build the node directly from positional
 * children.
 */
package silver.rewrite;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class PprodCallASTExpr extends NASTExpr {
  // Child indices are fixed positions that are shared by the getters, the childInheritedAttributes
  // slots and the equations' childDecorated lookups.
  public static final int i_prodName = 0;
  public static final int i_children = 1;
  public static final int i_annotations = 2;
  public static final String[] childNames = {"prodName", "children", "annotations"};
  // The prodName entry is null because that child is a plain String; only children 1 and 2 are
  // decorable nonterminals.
  public static final String[] childTypes = {null, "silver:rewrite:ASTExprs", "silver:rewrite:NamedASTExprs"};
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_prodCallASTExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NASTExpr.num_syn_attrs];
  // Three outer slots, one per child; slot 0 stays unassigned here because prodName is never
  // decorated.
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  // All three children have -1 here, the same value for every child.
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Inherited-attribute tables for the two decorable children, sized by each child's own
    // nonterminal.
    childInheritedAttributes[1] = new common.Lazy[silver.rewrite.NASTExprs.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[silver.rewrite.NNamedASTExprs.num_inh_attrs];
  }
  // Holds either a thunk or a forced value until getChild_prodName replaces it with the forced
  // one.
  private Object child_prodName;
  private Object child_children;
  private Object child_annotations;
  public PprodCallASTExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prodName, final Object c_children, final Object c_annotations) {
    super(origin, isUniqueInvocation);
    this.child_prodName = c_prodName;
    this.child_children = c_children;
    this.child_annotations = c_annotations;
  }
  public PprodCallASTExpr(final silver.core.NOriginInfo origin, final Object c_prodName, final Object c_children, final Object c_annotations) { this(origin, false, c_prodName, c_children, c_annotations); }
  public PprodCallASTExpr(final boolean isUniqueInvocation, final Object c_prodName, final Object c_children, final Object c_annotations) { this(null, isUniqueInvocation, c_prodName, c_children, c_annotations); }
  public PprodCallASTExpr(final Object c_prodName, final Object c_children, final Object c_annotations) { this((silver.core.NOriginInfo) null, c_prodName, c_children, c_annotations); }
  public final common.StringCatter getChild_prodName() {
    // demand forces the stored object when it is lazy; writing the result back means later calls
    // do not evaluate it again.
    final Object r = common.Util.demand(this.child_prodName);
    this.child_prodName = r;
    return (common.StringCatter) r;
  }
  public final silver.rewrite.NASTExprs getChild_children() {
    final Object r = common.Util.demand(this.child_children);
    this.child_children = r;
    return (silver.rewrite.NASTExprs) r;
  }
  public final silver.rewrite.NNamedASTExprs getChild_annotations() {
    final Object r = common.Util.demand(this.child_annotations);
    this.child_annotations = r;
    return (silver.rewrite.NNamedASTExprs) r;
  }
  // Only the list children 1 and 2 are decorated; the String name is not.
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 1: return true;
      case 2: return true;
      default: return false;
    }
  }
  // Forces the child through its typed getter, unlike getChildLazy, which returns the stored
  // object as-is.
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_prodName();
      case 1: return getChild_children();
      case 2: return getChild_annotations();
      default: return null;
    }
  }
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
  // prodName is reused as stored, while the two nonterminal children are undecorated lazily
  // through the decorated context.
  public common.Node evalUndecorate(final common.DecoratedNode context) { return new PprodCallASTExpr(origin, child_prodName, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2)); }
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:prodCallASTExpr erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:rewrite:prodCallASTExpr"; }
  public NASTExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // Rebuilds with a new origin and deep-duplicates both list children with a null redex;
    // prodName is shared rather than duplicated.
    return new PprodCallASTExpr(oi, child_prodName, getChild_children().duplicate(null, notes), getChild_annotations().duplicate(null, notes));
  }
  // Copies the three stored child objects as-is, without forcing them, so unevaluated children
  // stay lazy.
  public NASTExpr updateOriginInfo(final silver.core.NOriginInfo oi) { return new PprodCallASTExpr(oi, child_prodName, child_children, child_annotations); }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:rewrite:ASTExpr"); }
  static void initProductionAttributeDefinitions() {
    // With prodName "f" and doc lists [d1, d2] from children and [d3] from annotations, the two
    // lists are appended and joined with ", ", so the output is f(d1, d2, d3), and the output is
    // f() when both lists are empty.
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = context -> new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, context.childAsIsLazy(i_prodName)), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("(")), new common.Thunk<Object>(() -> silver.langutil.pp.PppImplode.invoke(new common.OriginContext(context.getNode(), null), new silver.langutil.pp.Ptext(false, new common.StringCatter(", ")), new common.Thunk<Object>(() -> common.AppendCell.append((common.ConsCell) context.childDecorated(i_children).synthesized(Init.silver_langutil_pps__ON__silver_rewrite_ASTExprs), (common.ConsCell) context.childDecorated(i_annotations).synthesized(Init.silver_langutil_pps__ON__silver_rewrite_NamedASTExprs)))))), new silver.langutil.pp.Ptext(false, new common.StringCatter(")"))));
    // The nonterminalAST of the production named prodName, over the children's and annotations' values.
    synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = context -> {
      final java.util.List<Object> children = new java.util.ArrayList<>();
      // Each appValues entry is demanded as a Maybe and unwrapped with fromJust, so this relies on
      // every entry being a just.
      for (common.ConsCell l = (common.ConsCell) context.childDecorated(i_children).synthesized(Init.silver_rewrite_appValues__ON__silver_rewrite_ASTExprs); !l.nil(); l = l.tail()) {
        children.add(((silver.core.NMaybe) common.Util.demand(l.head())).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe));
      }
      silver.core.NASTs cs = new silver.core.PnilAST(false);
      // Builds the cons list from the back so order is kept: for values [A, B], i=1 gives cons(B,
      // nil), then i=0 gives cons(A, cons(B, nil)).
      for (int i = children.size() - 1; i >= 0; i--) {
        cs = new silver.core.PconsAST(false, children.get(i), cs);
      }
      final java.util.List<silver.core.NNamedAST> annos = new java.util.ArrayList<>();
      // Each entry is a pair: its fst is the annotation name, and its snd is a Maybe value
      // unwrapped with fromJust.
      for (common.ConsCell l = (common.ConsCell) context.childDecorated(i_annotations).synthesized(Init.silver_rewrite_namedAppValues__ON__silver_rewrite_NamedASTExprs); !l.nil(); l = l.tail()) {
        final Object p = common.Util.demand(l.head());
        annos.add(new silver.core.PnamedAST(false, ((silver.core.Afst) p).getAnno_silver_core_fst(), ((silver.core.NMaybe) common.Util.demand(((silver.core.Asnd) p).getAnno_silver_core_snd())).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe)));
      }
      silver.core.NNamedASTs as = new silver.core.PnilNamedAST(false);
      // Same back-to-front build as for the children, so annotations keep their list order.
      for (int i = annos.size() - 1; i >= 0; i--) {
        as = new silver.core.PconsNamedAST(false, annos.get(i), as);
      }
      // prodName is passed lazily; the origin is a fresh construction origin tied to this
      // decorated node.
      return new silver.core.PnonterminalAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_prodName), cs, as);
    };
  }
  public static final common.RTTIManager.Prodleton<PprodCallASTExpr> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PprodCallASTExpr> getProdleton() { return prodleton; }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PprodCallASTExpr> {
    /**
     * After checking the type, the count of exactly 3 children and the absence of annotations, it
     * reifies the children in order 0, 1, 2.
     */
    public PprodCallASTExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:prodCallASTExpr AST.");
      if (childASTs.length != 3) throw new common.exceptions.SilverError("Production silver:rewrite:prodCallASTExpr expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:rewrite:prodCallASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_prodName;
      try {
        // A failure here is rethrown as ChildReifyTraceException, which wraps the cause together
        // with the production name, the child name, the child count 3 and the child index.
        c_prodName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:prodCallASTExpr", "prodName", 3, 0, e);
      }
      Object c_children;
      try {
        c_children = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExprs"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:prodCallASTExpr", "children", 3, 1, e);
      }
      Object c_annotations;
      try {
        c_annotations = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:NamedASTExprs"), childASTs[2]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:prodCallASTExpr", "annotations", 3, 2, e);
      }
      return new PprodCallASTExpr(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_prodName, c_children, c_annotations);
    }
    public PprodCallASTExpr constructDirect(final Object[] children, final Object[] annos) {
      // Children are taken positionally as prodName, children and annotations; annos is ignored
      // and the origin is null.
      return new PprodCallASTExpr(children[0], children[1], children[2]);
    }
    public String getName() { return "silver:rewrite:prodCallASTExpr"; }
    public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() { return NASTExpr.nonterminalton; }
    public String getTypeUnparse() { return "top::ASTExpr ::= prodName::String children::ASTExprs annotations::NamedASTExprs"; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final common.NodeFactory<NASTExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NASTExpr> {
    public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses the first three entries of children positionally and ignores annotations.
      return new PprodCallASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
    /**
     * A curried three-parameter function type: String, then ASTExprs, then NamedASTExprs, with
     * result ASTExpr.
     */
    public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:rewrite:ASTExprs")), new common.BaseTypeRep("silver:rewrite:NamedASTExprs")), new common.BaseTypeRep("silver:rewrite:ASTExpr")); }
    public final String toString() { return "silver:rewrite:prodCallASTExpr"; }
  }
}
