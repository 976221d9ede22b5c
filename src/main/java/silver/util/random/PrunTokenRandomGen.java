/*
 * Wraps runTokenRandomGen as a tree node that runs a random generator under a RandomToken, which
 * is held at runtime as a Long, and yields a Pair. The token and generator children are stored
 * unforced and cached once demanded by their getters. The static invoke passes the token to
 * RandomGen.evalRandomTokenOp along with a callback that runs the generator on the
 * java.util.Random it is given. The nested Factory types the result as a Pair of the generated b
 * and a RandomToken.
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

import silver.core.NPair;
import silver.core.NRandomGen;

public final class PrunTokenRandomGen extends FunctionNode {
  /**
   * Token is child 0 and generator child 1, the order invoke and the Factory rely on.
   */
  public static final int i_token = 0;
  public static final int i_r = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_util_random_runTokenRandomGen;
  public static final String[] occurs_local = new String[PrunTokenRandomGen.num_local_attrs];
  /**
   * Per-child slots; this and the local tables below are static and shared by all instances.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[PrunTokenRandomGen.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PrunTokenRandomGen.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PrunTokenRandomGen.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PrunTokenRandomGen.num_local_attrs][];
  
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[PrunTokenRandomGen.num_local_attrs];
  /**
   * Holds the unforced token until getChild_token stores the demanded Long here.
   */
  private Object child_token;
  private Object child_r;
  public PrunTokenRandomGen(final Object c_token, final Object c_r) {
    super();
    child_token = c_token;
    child_r = c_r;
  }
  public final Long getChild_token() {
    // RandomToken values arrive as Long, so any other type fails this cast.
    Long result = (Long) Util.demand(child_token);
    child_token = result;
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
    // Forces the child at the index; out-of-range indexes return null.
    switch(index) {
      case 0 :
        return this.getChild_token();
      case 1 :
        return this.getChild_r();
      default :
        return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Gives the raw field without forcing, so callers may get either the thunk or the cached
    // value.
    switch(index) {
      case 0 :
        return this.child_token;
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
    // Indexes the shared table directly; a key at or past num_local_attrs throws.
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
    return "silver:util:random:runTokenRandomGen";
  }
  public static NPair invoke(final OriginContext originCtx, final Object c_token, final Object c_r) {
    try {
      // The token is demanded eagerly, but the generator is demanded inside the lambda, so it is
      // forced only when evalRandomTokenOp runs the callback; originCtx is captured for that call.
      return RandomGen.evalRandomTokenOp(((long)((Long)Util.demand(c_token))), (java.util.Random rng) -> RandomGen.runRandomGen(originCtx, rng, ((NRandomGen)Util.demand(c_r))));
    } catch(Throwable __t) {
      // Failures inside the callback surface here too whenever evalRandomTokenOp runs it before
      // returning.
      throw new TraceException("Error while evaluating function silver:util:random:runTokenRandomGen", __t);
    }
  }
  public static final NodeFactory<NPair> factory = new Factory();
  public static final class Factory extends NodeFactory<NPair> {
    public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Named arguments are ignored; the two positional children map straight onto invoke's
      // parameters.
      return PrunTokenRandomGen.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      VarTypeRep b = new VarTypeRep();
      // The same fresh b appears in the generator argument and the Pair's first component, so the
      // pair carries the generated value alongside a RandomToken.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:core:RandomToken")), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), b)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), b), new BaseTypeRep("silver:core:RandomToken")));
    }
    public final String toString() {
      return "silver:util:random:runTokenRandomGen";
    }
  }
}
