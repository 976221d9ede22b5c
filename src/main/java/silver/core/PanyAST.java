/*
 * Represents a node of the AST nonterminal that wraps exactly one child value of any type, with no
 * annotations, no local attributes of its own and no forward. The per-production tables are static
 * and shared by every instance. The only instance state is the child, which may start out lazy and
 * is replaced by its forced value the first time it is read. The nested Prodleton rebuilds such
 * nodes from reified ASTs after checking type, child count and annotations, while Factory builds
 * them from positional arguments with a fresh construction origin.
 */
package silver.core;

import java.util.Arrays;

@SuppressWarnings("unused")
public final class PanyAST extends NAST {
  public static final int i_x = 0;
  public static final String[] childNames = {"x"};
  public static final String[] childTypes = {null};
  /**
   * Every local-attribute table below is sized by this count, so getNumberOfLocalAttrs,
   * getNameOfLocalAttr and the key-based getters all index arrays of this same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_anyAST;
  public static final String[] occurs_local = new String[PanyAST.num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAST.num_syn_attrs];
  /**
   * There is one slot because the production has exactly one child, so index 0 is the only valid
   * key for getChildInheritedAttributes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PanyAST.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[PanyAST.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PanyAST.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PanyAST.num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAST.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PanyAST.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[PanyAST.num_local_attrs];

  /**
   * Holds either an unevaluated value or, after getChild_x has run, the demanded result; it is not
   * final because of that replacement.
   */
  private Object x;
  public PanyAST(final NOriginInfo origin, final boolean isUniqueInvocation, final Object x) {
    super(origin, isUniqueInvocation);
    this.x = x;
  }
  public PanyAST(final NOriginInfo origin, final Object x) {
    this(origin, false, x);
  }
  public PanyAST(final boolean isUniqueInvocation, final Object x) {
    this(null, isUniqueInvocation, x);
  }
  public PanyAST(final Object x) {
    this(null, x);
  }
  public final Object getChild_x() {
    // Writing the demanded value back means that later calls, and duplicate, see the forced child
    // instead of evaluating it again.
    x = common.Util.demand(x);
    return x;
  }
  public final boolean isChildDecorable(final int index) {
    switch(index) {
      // Every index, including the child's, reports false.
      case 0: return false;
      default: return false;
    }
  }
  public final Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_x();
      // Indices other than 0 yield null instead of an exception.
      default: return null;
    }
  }
  public final Object getChildLazy(final int index) {
    switch(index) {
      // Unlike getChild, this returns the stored value without forcing it.
      case 0: return x;
      default: return null;
    }
  }
  public final common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 1; }
  public final common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public final common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public final common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public final common.Node evalUndecorate(common.DecoratedNode context) { return this; }
  public final boolean hasForward() { return false; }
  /**
   * hasForward returns false, so reaching this method means a caller was inconsistent, and it is
   * reported as an internal error.
   */
  public final common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:core:anyAST erroneously claimed to forward");
  }
  public final common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public final boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public final common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public final common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() {
    return PanyAST.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PanyAST.occurs_local[index];
  }
  public final String getName() { return "silver:core:anyAST"; }
  public final NAST duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    // With a redex, the copy records both this node and the redex as its origin; without one, it
    // records only this node. Both cases mark the origin as set when a new node is built.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // getChild_x forces the child first, so the cast on this.x sees the demanded value. Tracked
    // children are duplicated recursively with the same notes, and all others are shared as they
    // are.
    return new PanyAST(oi, (this.getChild_x() instanceof common.Tracked) ? ((common.Tracked)this.x).duplicate(null, notes) : x);
  }
  /**
   * The child is passed on unchanged, so the new node shares it with this one.
   */
  public final NAST updateOriginInfo(final NOriginInfo oi) { return new PanyAST(oi, x); }
  public final common.TypeRep getType() {
    final common.TypeRep typeVar = new common.VarTypeRep();
    try {
      // Reading the child's type forces the child. Any SilverException from that or from
      // unification is rethrown with the child and the production named, and otherwise the node's
      // type is always AST.
      if (!common.TypeRep.unify(typeVar, common.Reflection.getType(this.getChild_x()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (final common.exceptions.SilverException se) {
      throw new common.exceptions.TraceException("While constructing type of child 'x' of production 'silver:core:anyAST'", se);
    }
    return new common.BaseTypeRep("silver:core:AST");
  }
  static final void initProductionAttributeDefinitions() {
  }
  public static final common.RTTIManager.Prodleton<PanyAST> prodleton = new PanyAST.Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PanyAST> {
    public PanyAST reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      final common.TypeRep typeVar = new common.VarTypeRep();
      final common.TypeRep givenType = new common.BaseTypeRep("silver:core:AST");
      // The requested result type must unify with AST. For example, a request for a String result
      // stops here before any child is examined.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:anyAST AST.");
      }
      // Check the number of children
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:core:anyAST expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // Check the names of the annotations
      final String[] expectedAnnotationNames = new String[] {  };
      // The production takes no annotations, so only an empty name array passes and any supplied
      // annotation name is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:core:anyAST expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object x;
      try {
        // The child is reified against a fresh type variable, so any child type is accepted; a
        // failure is rethrown naming the production and child x.
        x = common.Reflection.<Object>reify(rules, typeVar, childASTs[0]);
      } catch (final common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:core:anyAST", "x", 1, 0, se);
      }
  
      return new PanyAST(
        new PoriginOriginInfo(
          // make a 'reified from origAST' origin info
          origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
        x);
    }
    @SuppressWarnings("unchecked")
    public PanyAST constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Only children[0] is used and annos is ignored, and the resulting node gets a null origin.
      Object x = children[counter];
      counter++;
      counter = 0;
      return new PanyAST(x);
    }
    public String getName() { return "silver:core:anyAST"; }
    public final common.RTTIManager.Nonterminalton<NAST> getNonterminalton() { return NAST.nonterminalton; }
    public final String getTypeUnparse() { return "top::AST ::= x::a "; }
    public final int getChildCount() { return 1; }
    public final int getAnnoCount() { return 0; }
    public final String[] getOccursInh() { return PanyAST.occurs_inh; }
    public final String[] getChildNames() { return PanyAST.childNames; }
    public final String[] getChildTypes() { return PanyAST.childTypes; }
    public final common.Lazy[][] getChildInheritedAttributes() { return PanyAST.childInheritedAttributes; }
  }
  public final common.RTTIManager.Prodleton<PanyAST> getProdleton() { return PanyAST.prodleton; }
  public static final common.NodeFactory<NAST> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NAST> {
    public final NAST invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // makeNewConstructionOrigin(true) supplies the origin from the calling context, and
      // children[0] is stored as the child without being forced.
      return new PanyAST(originCtx.makeNewConstructionOrigin(true), children[0]);
    }
    public final common.AppTypeRep getType() {
      // A fresh variable on each call gives the type a -> AST, which matches any child type.
      final common.TypeRep typeVar = new common.VarTypeRep();
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), typeVar), new common.BaseTypeRep("silver:core:AST"));
    }
    public final String toString() { return "silver:core:anyAST"; }
  }
}
