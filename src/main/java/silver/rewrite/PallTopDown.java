/*
 * Strategy node that first tries its child strategy on the inherited term and, when that yields
 * nothing, falls back to Init.all over this node and the term. The child is held lazily and forced
 * once through getChild_s. All attribute equations sit in static arrays that
 * initProductionAttributeDefinitions fills, so that method must run before any result or pp is
 * demanded. Prodleton rebuilds the node from a reflected AST with checks, and Factory builds it
 * with a fresh construction origin.
 */
package silver.rewrite;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class PallTopDown extends NStrategy {
  public static final int i_s = 0;
  public static final String[] childNames = {"s"};
  public static final String[] childTypes = {"silver:rewrite:Strategy"};
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_allTopDown;
  public static final String[] occurs_local = new String[num_local_attrs];
  // Shared by every instance and indexed by Init's synthesized attribute numbers for Strategy.
  // Entries never assigned stay null, and getSynthesized returns that null unchanged.
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategy.num_syn_attrs];
  // Has one row per child. The static block sizes row 0 to Strategy's inherited count so the term
  // equation can be stored there under i_s.
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategy.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[0] = new common.Lazy[silver.rewrite.NStrategy.num_inh_attrs];
  }
  private Object child_s;
  public PallTopDown(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
    super(origin, isUniqueInvocation);
    this.child_s = c_s;
  }
  public PallTopDown(final silver.core.NOriginInfo origin, final Object c_s) { this(origin, false, c_s); }
  public PallTopDown(final boolean isUniqueInvocation, final Object c_s) { this(null, isUniqueInvocation, c_s); }
  public PallTopDown(final Object c_s) { this((silver.core.NOriginInfo) null, c_s); }
  // Forces child_s with common.Util.demand and writes the result back, so later calls demand an
  // already forced value. The cast throws ClassCastException if that value is not an NStrategy.
  public final silver.rewrite.NStrategy getChild_s() {
    final Object r = common.Util.demand(this.child_s);
    this.child_s = r;
    return (silver.rewrite.NStrategy) r;
  }
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return true;
      default: return false;
    }
  }
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_s();
      default: return null;
    }
  }
  // Returns child_s exactly as stored, possibly still an unforced thunk, so nothing is evaluated.
  // Indices other than 0 give null.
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
  // Rebuilds an undecorated copy with the same origin. It takes the child through the context's
  // lazy undecorated view, so the child is not forced here.
  public common.Node evalUndecorate(final common.DecoratedNode context) { return new PallTopDown(origin, context.childUndecoratedLazy(0)); }
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:allTopDown erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:rewrite:allTopDown"; }
  // Deep copy for origin tracking. The new top node's origin points back to this node, and also to
  // redex when one is given. The child is duplicated with a null redex, so only the top copy
  // records the redex, while every copy carries notes.
  public NStrategy duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PallTopDown(oi, getChild_s().duplicate(null, notes));
  }
  // Keeps child_s as stored, forced or not, and replaces only the origin.
  public NStrategy updateOriginInfo(final silver.core.NOriginInfo oi) { return new PallTopDown(oi, child_s); }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:rewrite:Strategy"); }
  static void initProductionAttributeDefinitions() {
    // Wraps the child's pp between the texts allTopDown( and ). The child's pp is read lazily
    // through the context.
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = context -> new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("allTopDown(")), context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_pp__ON__silver_rewrite_Strategy)), new silver.langutil.pp.Ptext(false, new common.StringCatter(")")));
    // Hands the inherited term down to s, copied through an origin context for this node, so s
    // works on the same term this node received.
    childInheritedAttributes[i_s][Init.silver_rewrite_term__ON__silver_rewrite_Strategy] = context -> new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.core.NAST) context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy));
    // s where it applies, else this strategy on every child of the term: it always succeeds.
    synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = context -> {
      // Demanding s's result here is what pulls s's term equation above. For example, if s yields
      // Pjust(t2), the result is that same Pjust(t2). If s yields Pnothing, the result is Pjust of
      // Init.all over this node and the term.
      final silver.core.NMaybe r = (silver.core.NMaybe) context.childDecorated(i_s).synthesized(Init.silver_rewrite_result__ON__silver_rewrite_Strategy);
      return r instanceof silver.core.Pjust ? r : new silver.core.Pjust(false, Init.all(context, context.getNode(), (silver.core.NAST) context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy)));
    };
  }
  public static final common.RTTIManager.Prodleton<PallTopDown> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PallTopDown> getProdleton() { return prodleton; }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PallTopDown> {
    /**
     * Checks that resultType unifies with Strategy and that exactly one child AST and no
     * annotations are given, then reifies the child as a Strategy. Any failed check throws
     * SilverError; for example, two child ASTs produce "expected 1 child(ren), but got 2".
     */
    public PallTopDown reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:allTopDown AST.");
      if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:rewrite:allTopDown expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:rewrite:allTopDown expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_s;
      try {
        c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:allTopDown", "s", 1, 0, e);
      }
      return new PallTopDown(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_s);
    }
    /**
     * Builds directly from an existing child, with a null origin and no type, count or annotation
     * checks.
     */
    public PallTopDown constructDirect(final Object[] children, final Object[] annos) {
      return new PallTopDown(children[0]);
    }
    public String getName() { return "silver:rewrite:allTopDown"; }
    public common.RTTIManager.Nonterminalton<NStrategy> getNonterminalton() { return NStrategy.nonterminalton; }
    public String getTypeUnparse() { return "top::Strategy ::= s::Strategy"; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final common.NodeFactory<NStrategy> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NStrategy> {
    public final NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes its origin from the calling context's new-construction origin. Only children[0] is
      // read, and annotations are ignored.
      return new PallTopDown(originCtx.makeNewConstructionOrigin(true), children[0]);
    }
    /**
     * Function type of arity 1 that takes a Strategy and returns a Strategy.
     */
    public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy")); }
    public final String toString() { return "silver:rewrite:allTopDown"; }
  }
}
