/*
 * Returns the first element of a list, both as a callable function and as a one-child node. The
 * static invoke forces its argument to a ConsCell and reads head(), wrapping any Throwable in a
 * TraceException that names the function. A Phead node stores that argument lazily in lst. Its
 * child accessors and the static local-attribute tables, sized by the count taken from Init,
 * answer the FunctionNode queries.
 */
package silver.core;

import common.ConsCell;

public final class Phead extends common.FunctionNode {
  public static final int i_l = 0;
  /**
   * Sizes every per-local table below, so they all share the index range 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_head;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Has exactly one row, matching the single child; getChildInheritedAttributes indexes it
   * directly, so any key other than 0 throws ArrayIndexOutOfBoundsException.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the unevaluated argument or, once getChild_l has run, the forced ConsCell, so
   * getChildLazy can return either form.
   */
  private Object lst;
  public Phead(final Object a__WHOLE__) { this.lst = a__WHOLE__; }
  // Forces the child and keeps the evaluated value for later calls.
  public final ConsCell getChild_l() { ConsCell res = (ConsCell)common.Util.demand(this.lst); this.lst = res; return res; }
  /**
   * Child 0 is not decorable, and every other index falls through to the same false.
   */
  @Override public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return false;
    }
    return false;
  }
  /**
   * Index 0 is the only child and is forced through getChild_l; every other index yields null.
   */
  @Override public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_l();
    }
    return null;
  }
  @Override public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return lst;
    }
    return null;
  }
  /**
   * Has no cases, so every index gets null.
   */
  @Override public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    }
    return null;
  }
  @Override public final int getNumberOfChildren() { return 1; }
  @Override public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @Override public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  @Override public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  @Override public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  @Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @Override public String getName() { return "silver:core:head"; }
  public static Object invoke(final common.OriginContext originCtx, final Object a__WHOLE__) {
    try {
      // Forces the argument and casts it to ConsCell, so a non-list value fails the cast. That
      // failure, or any thrown by head() itself, is rethrown by the catch below as a
      // TraceException.
      return ((ConsCell)common.Util.demand(a__WHOLE__)).head();
    } catch(Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:core:head", t);
    }
  }
  public static final common.NodeFactory<? extends Object> factory = new Factory();
  public static final class Factory extends common.NodeFactory<Object> {
    public Factory() { super(); }
    /**
     * The first child is the list, and annotations are not read.
     */
    @Override public final Object invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return Phead.invoke(originCtx, children[0]);
    }
    /**
     * Builds the type [a] -> a, using one fresh variable for both the element and the result.
     */
    @Override public final common.AppTypeRep getType() { common.VarTypeRep elemVar = new common.VarTypeRep(); return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), elemVar)), elemVar); }
    @Override public final String toString() { return "silver:core:head"; }
  }
}
