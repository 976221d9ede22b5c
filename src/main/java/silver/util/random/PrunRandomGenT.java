/*
 * Wraps the runRandomGenT function as a tree node that holds two lazily supplied children, a
 * random generator and an I/O token, and hands them to the token's runRandomGen to produce an
 * IOVal. Getters force a child and keep the forced value, while the local attribute tables are
 * static, shared by every instance and sized from Init's count. Calls come through the static
 * invoke or the nested Factory, which also gives the function's type as RandomGen of b and IOToken
 * to IOVal of b.
 */
package silver.util.random;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.IOToken;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.NIOVal;
import silver.core.NRandomGen;

public final class PrunRandomGenT extends FunctionNode {
  /**
   * Child positions; these match the indexes used by getChild, getChildLazy and the Factory's
   * children array.
   */
  public static final int i_r = 0;
  public static final int i_ioIn = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_util_random_runRandomGenT;
  public static final String[] occurs_local = new String[PrunRandomGenT.num_local_attrs];
  /**
   * One slot per child, slot 0 for r and slot 1 for ioIn.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[PrunRandomGenT.num_local_attrs];
  /**
   * Static, so every instance shares it; every key used with it must be below num_local_attrs.
   */
  public static final Lazy[] localAttributes = new Lazy[PrunRandomGenT.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PrunRandomGenT.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PrunRandomGenT.num_local_attrs][];
  
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[PrunRandomGenT.num_local_attrs];
  /**
   * Holds the unforced argument until getChild_r writes the demanded value back over it.
   */
  private Object child_r;
  private Object child_ioIn;
  public PrunRandomGenT(final Object c_r, final Object c_ioIn) {
    super();
    child_r = c_r;
    child_ioIn = c_ioIn;
  }
  public final NRandomGen getChild_r() {
    // Caching the result means getChildLazy later returns the forced generator; a value that is
    // not an NRandomGen fails this cast.
    NRandomGen result = (NRandomGen) Util.demand(child_r);
    child_r = result;
    return result;
  }
  public final IOToken getChild_ioIn() {
    IOToken result = (IOToken) Util.demand(child_ioIn);
    child_ioIn = result;
    return result;
  }
  @Override
  public boolean isChildDecorable(int index) {
    // Every index, including out-of-range ones, reports non-decorable.
    switch(index) {
      case 0 :
        return false;
      case 1 :
        return false;
      default :
      return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    // Forces the child; an index other than 0 or 1 yields null rather than throwing.
    switch(index) {
      case 0 :
        return this.getChild_r();
      case 1 :
        return this.getChild_ioIn();
      default :
        return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored field unforced, which is already the demanded value if a getter has run.
    switch(index) {
      case 0 :
        return this.child_r;
      case 1 :
        return this.child_ioIn;
      default :
        return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default :
        return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    // A key outside the shared tables throws ArrayIndexOutOfBoundsException, as in the accessors
    // below.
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
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:util:random:runRandomGenT";
  }
  public static NIOVal invoke(final OriginContext originCtx, final Object c_r, final Object c_ioIn) {
    try {
      // The token is demanded before the generator because Java evaluates the receiver first.
      return ((IOToken)Util.demand(c_ioIn)).runRandomGen(originCtx, (NRandomGen)Util.demand(c_r));
    } catch(Throwable __t) {
      throw new TraceException("Error while evaluating function silver:util:random:runRandomGenT", __t);
    }
  }
  public static final NodeFactory<NIOVal> factory = new Factory();
  public static final class Factory extends NodeFactory<NIOVal> {
    public final NIOVal invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children are positional and named arguments are ignored.
      return PrunRandomGenT.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // A fresh variable b ties the generator's element type to the IOVal result on each call.
      VarTypeRep b = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), b)), new BaseTypeRep("silver:core:IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), b));
    }
    public final String toString() {
      return "silver:util:random:runRandomGenT";
    }
  }
}
