/*
 * Wraps runSeedRandomGen as a tree node that runs a random generator from an integer seed and
 * returns the generated value itself rather than a wrapper. Both children, seed and generator, are
 * stored unforced and each getter writes the demanded value back into its field. The static
 * invoke, reached directly or through the nested Factory, demands the seed and then the generator
 * and passes them to RandomGen.runRandomGen; the Factory types the function as Integer and
 * RandomGen of b to b.
 */
package silver.util.random;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RandomGen;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.NRandomGen;

public final class PrunSeedRandomGen extends FunctionNode {
  /**
   * Seed sits at index 0 and the generator at 1, matching the Factory's children order.
   */
  public static final int i_seed = 0;
  public static final int i_r = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_util_random_runSeedRandomGen;
  public static final String[] occurs_local = new String[PrunSeedRandomGen.num_local_attrs];
  /**
   * Sized for the two children; the local tables below are static and shared across all instances.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[PrunSeedRandomGen.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PrunSeedRandomGen.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PrunSeedRandomGen.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PrunSeedRandomGen.num_local_attrs][];
  
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[PrunSeedRandomGen.num_local_attrs];
  /**
   * Holds the unforced seed until getChild_seed replaces it with the demanded Integer.
   */
  private Object child_seed;
  private Object child_r;
  public PrunSeedRandomGen(final Object c_seed, final Object c_r) {
    super();
    child_seed = c_seed;
    child_r = c_r;
  }
  public final Integer getChild_seed() {
    // A demanded value that is not an Integer fails this cast; on success the field keeps the
    // Integer for later reads.
    Integer result = (Integer) Util.demand(child_seed);
    child_seed = result;
    return result;
  }
  public final NRandomGen getChild_r() {
    NRandomGen result = (NRandomGen) Util.demand(child_r);
    child_r = result;
    return result;
  }
  @Override
  public boolean isChildDecorable(int index) {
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
    // Forces the requested child; any index other than 0 or 1 gives null.
    switch(index) {
      case 0 :
        return this.getChild_seed();
      case 1 :
        return this.getChild_r();
      default :
        return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns whatever the field holds now, forced only if the matching getter has already run.
    switch(index) {
      case 0 :
        return this.child_seed;
      case 1 :
        return this.child_r;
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
    return "silver:util:random:runSeedRandomGen";
  }
  public static Object invoke(final OriginContext originCtx, final Object c_seed, final Object c_r) {
    try {
      // The seed is unboxed to a primitive int, so a null from demand raises NullPointerException,
      // which the catch below wraps with the function name.
      return RandomGen.runRandomGen(originCtx, ((int)((Integer)Util.demand(c_seed))), (NRandomGen)Util.demand(c_r));
    } catch(Throwable __t) {
      throw new TraceException("Error while evaluating function silver:util:random:runSeedRandomGen", __t);
    }
  }
  /**
   * The wildcard reflects that b is polymorphic, so invoke can only promise an Object.
   */
  public static final NodeFactory<? extends Object> factory = new Factory();
  public static final class Factory extends NodeFactory<Object> {
    public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PrunSeedRandomGen.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      VarTypeRep b = new VarTypeRep();
      // One fresh b links the generator's element type to the plain result type, giving Integer
      // and RandomGen of b to b.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), b)), b);
    }
    public final String toString() {
      return "silver:util:random:runSeedRandomGen";
    }
  }
}
