/*
 * Implements the list-emptiness test. The static invoke forces its argument, casts it to ConsCell
 * and boxes the result of nil() as a Boolean. As a FunctionNode, an instance holds that same
 * argument as its single child, read through index i_l. The static tables sized by the Init
 * local-attribute count back the local-attribute lookups. Factory wraps invoke as a function value
 * whose type takes a list of any element type to Boolean.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class Pnull extends FunctionNode {
  public static final int i_l = 0;
  /**
   * Every per-local table below is sized by this count, and each lookup method indexes it
   * directly, so a key at or above it throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_null;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  private Object child_l;

  public Pnull(final Object c_l) {
    super();
    this.child_l = c_l;
  }

  /**
   * Forces the stored child through Util.demand and writes the result back into child_l, so later
   * calls reuse it. A non-list value fails here with ClassCastException.
   */
  public final ConsCell getChild_l() {
    final ConsCell _result = (ConsCell) Util.demand(this.child_l);
    this.child_l = _result;
    return _result;
  }

  /**
   * Reports false for the list child and for every other index alike.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case i_l:
      return false;
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i_l:
      return this.getChild_l();
    default:
      return null;
    }
  }

  /**
   * Returns the field as stored, without forcing: the raw argument before getChild_l runs, the
   * cached list afterwards.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_l:
      return this.child_l;
    default:
      return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:core:null";
  }

  /**
   * Any Throwable, including a ClassCastException from a non-list argument, is rewrapped in a
   * TraceException naming the function.
   */
  public static Boolean invoke(final common.OriginContext originCtx, final Object c_l) {
    try {
      return Boolean.valueOf(((ConsCell) Util.demand(c_l)).nil());
    } catch (final Throwable __cause) {
      throw new TraceException("Error while evaluating function silver:core:null", __cause);
    }
  }

  public final static NodeFactory<Boolean> factory = new Factory();

  public final static class Factory extends NodeFactory<Boolean> {
    public Factory() {
      super();
    }

    @Override
    public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return Pnull.invoke(originCtx, children[i_l]);
    }

    @Override
    public final AppTypeRep getType() {
      // A new type variable on each call keeps the element type of one use independent of another.
      // The result reads as a function of arity 1, applied to [] of that variable, returning
      // Boolean.
      final VarTypeRep freshTypeVar_510 = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_510)), new BaseTypeRep("Boolean"));
    }

    @Override
    public final String toString() {
      return "silver:core:null";
    }
  }
}
