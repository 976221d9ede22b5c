/*
 * Models a named AST value: a String name paired with an AST value, as one concrete production of
 * the NamedAST nonterminal. Each child is stored as a plain Object that may still be unevaluated.
 * The typed getters force the child and write the result back, so later reads skip the forcing.
 * The attribute tables are static, sized from counts in Init and NNamedAST, shared by every
 * instance and only indexed by the instance methods. Prodleton rebuilds a node from a reflected
 * AST, Factory builds one from a child array, and duplicate and updateOriginInfo always return a
 * new node instead of changing this one.
 */
package silver.core;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class PnamedAST extends NNamedAST {
  // Child indices used by every child accessor: 0 is the name and 1 is the AST value. They follow
  // the order of childNames, childTypes and the switch cases in getChild.
  public static final int i_n = 0;
  public static final int i_v = 1;
  public static final String[] childNames = {"n", "v"};
  // Only the AST child names a nonterminal type; the String child has null here, which matches
  // isChildDecorable answering false for index 0.
  public static final String[] childTypes = {null, "silver:core:AST"};
  // Every local-attribute table below is sized by this count from Init, so any key passed to
  // getLocal, getLocalDecSite, isLocalDecorable or getLocalIsForward must be below it or the array
  // access throws.
  public static final int num_local_attrs = Init.count_local__ON__silver_core_namedAST;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NNamedAST.num_syn_attrs];
  // One outer slot per child. Only slot 1 gets an inner array in the static block, so slot 0 stays
  // null because the String child takes no inherited attributes.
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NNamedAST.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by the number of inherited attributes on AST, so there is one slot per
    // inherited-attribute index for child v.
    childInheritedAttributes[1] = new common.Lazy[silver.core.NAST.num_inh_attrs];
  }
  // Holds either a forced value or an unevaluated one until getChild_n runs. The field is not
  // final because that getter overwrites it with the forced result.
  private Object child_n;
  private Object child_v;
  public PnamedAST(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_v) {
    super(origin, isUniqueInvocation);
    this.child_n = c_n;
    this.child_v = c_v;
  }
  public PnamedAST(final silver.core.NOriginInfo origin, final Object c_n, final Object c_v) { this(origin, false, c_n, c_v); }
  public PnamedAST(final boolean isUniqueInvocation, final Object c_n, final Object c_v) { this(null, isUniqueInvocation, c_n, c_v); }
  public PnamedAST(final Object c_n, final Object c_v) { this((silver.core.NOriginInfo) null, c_n, c_v); }
  public final common.StringCatter getChild_n() {
    // Writing the result of common.Util.demand back into the field means the forcing work happens
    // at most once per getter. It also means getChildLazy returns the forced value after this
    // call.
    final Object r = common.Util.demand(this.child_n);
    this.child_n = r;
    return (common.StringCatter) r;
  }
  public final silver.core.NAST getChild_v() {
    final Object r = common.Util.demand(this.child_v);
    this.child_v = r;
    return (silver.core.NAST) r;
  }
  // Only child 1, the AST, can be decorated; the name and any out-of-range index answer false.
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 1: return true;
      default: return false;
    }
  }
  // Goes through the typed getters, so the returned child is always forced; an index other than 0
  // or 1 gives null instead of throwing.
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_n();
      case 1: return getChild_v();
      default: return null;
    }
  }
  // Returns the field as stored, without forcing it, so callers can pass an unevaluated child
  // along; getChild is the forcing variant.
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_n;
      case 1: return child_v;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 2; }
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  // Builds an undecorated copy with the same origin. The name field is passed as stored and never
  // forced, and child 1 is taken from the decorated context through childUndecoratedLazy.
  public common.Node evalUndecorate(final common.DecoratedNode context) { return new PnamedAST(origin, child_n, context.childUndecoratedLazy(1)); }
  public boolean hasForward() { return false; }
  // hasForward returns false, so reaching this method always throws SilverInternalError.
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:core:namedAST erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:core:namedAST"; }
  // Builds origin info that points back to this node. With a redex it uses
  // PoriginAndRedexOriginInfo, which records this node, the redex and the notes; with a null redex
  // it uses PoriginOriginInfo with this node alone. The name is reused unforced, while the AST
  // child is forced and duplicated with a null redex, so only the top node carries the redex.
  public NNamedAST duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnamedAST(oi, child_n, getChild_v().duplicate(null, notes));
  }
  // Swaps only the origin. Both stored children are shared with the new node as they are, forced
  // or not.
  public NNamedAST updateOriginInfo(final silver.core.NOriginInfo oi) { return new PnamedAST(oi, child_n, child_v); }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:core:NamedAST"); }
  static void initProductionAttributeDefinitions() {
  }
  public static final common.RTTIManager.Prodleton<PnamedAST> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PnamedAST> getProdleton() { return prodleton; }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PnamedAST> {
    /**
     * Checks, in order, that resultType unifies with NamedAST, that there are exactly 2 childASTs,
     * and that there are no annotations. The first failure throws SilverError before any child is
     * reified; for example, 3 childASTs gives "expected 2 child(ren), but got 3."
     */
    public PnamedAST reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      final common.TypeRep givenType = new common.BaseTypeRep("silver:core:NamedAST");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:namedAST AST.");
      if (childASTs.length != 2) throw new common.exceptions.SilverError("Production silver:core:namedAST expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // Comparing with an empty array means annotationNames must have length 0. A null array is
      // not equal to it under Arrays.equals, so null fails this check too.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:core:namedAST expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_n;
      try {
        // A SilverException from reifying the name is wrapped with the production name, the child
        // name "n", the child count 2 and the index 0, so the error says which child failed.
        c_n = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:core:namedAST", "n", 2, 0, e);
      }
      Object c_v;
      try {
        c_v = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:AST"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:core:namedAST", "v", 2, 1, e);
      }
      // The origin records the source AST and the rules with SET_FROM_REIFICATION_OIT, which sets
      // it apart from the SET_AT_NEW_OIT origins made by duplicate.
      return new PnamedAST(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_n, c_v);
    }
    public PnamedAST constructDirect(final Object[] children, final Object[] annos) {
      // Uses a null origin and ignores annos. The children array needs at least two entries, in
      // name-then-value order.
      return new PnamedAST(children[0], children[1]);
    }
    public String getName() { return "silver:core:namedAST"; }
    public common.RTTIManager.Nonterminalton<NNamedAST> getNonterminalton() { return NNamedAST.nonterminalton; }
    public String getTypeUnparse() { return "top::NamedAST ::= n::String v::AST"; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final common.NodeFactory<NNamedAST> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NNamedAST> {
    public final NNamedAST invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from originCtx.makeNewConstructionOrigin(true); the annotations array is
      // ignored because this production has none.
      return new PnamedAST(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }
    /**
     * A two-argument function type applied first to String, then to AST, then to the result
     * NamedAST. This mirrors the "top::NamedAST ::= n::String v::AST" signature from
     * getTypeUnparse.
     */
    public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:AST")), new common.BaseTypeRep("silver:core:NamedAST")); }
    public final String toString() { return "silver:core:namedAST"; }
  }
}
