/*
 * Implements mfixMaybe, which takes a function from a value to a Maybe of the same type and
 * returns a Maybe. invoke wraps f in a node, decorates it and returns the node's local x
 * unchanged, so the result is whatever that local evaluates to. Child access forces and caches the
 * argument on first use, and the static per-local tables are shared by all instances and sized
 * from a count in Init.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

// function mfixMaybe
public final class PmfixMaybe extends FunctionNode {

  /**
   * Holds the argument unevaluated until getChild_f forces it, and the forced factory afterwards.
   */
  private Object f;
 
  public PmfixMaybe( Object f ) {
    super();
    this.f = f;
  }
  
 // child access
  public final static int i_f = 0;
  public final NodeFactory<NMaybe> getChild_f() {
  // Forces f once and stores the result back, so repeated calls do not re-evaluate it.
  NodeFactory<NMaybe> result = (NodeFactory<NMaybe>)Util.demand(f);
      f = result;
      return result;
  }
 
 // isPartial children
  public boolean isChildDecorable(int i) { switch (i) {
    case i_f: return false;
  default: return false;
  }} 
 
 // get children
  public Object getChild(int i) { switch (i) {
    case i_f: return getChild_f();
  default: return null;
  }} 
 
 // get lazy children
  public Object getChildLazy(int i) { switch (i) {
    // Returns f without forcing it, for callers that want to pass it on lazily.
    case i_f: return f;
  default: return null;
  }} 
 
  public Lazy getChildDecSite(int i) { switch (i) {
     default: return null;
  }}
 
  public final int getNumberOfChildren() { return 1; }

 // access local inherited attributes
  public Lazy[] getLocalInheritedAttributes(int i) { return localInheritedAttributes[i]; } 
 
 // access child's inherited attributes
  public Lazy[] getChildInheritedAttributes(int i) { return childInheritedAttributes[i]; } 
  
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
 
 // partial decoration
  public boolean isLocalDecorable(int i) { return localDecorable[i]; } 
 
 // local attributes
  public Lazy getLocal(int i) { return localAttributes[i]; } 
 
  public Lazy getLocalDecSite(int i) { return localDecSites[i]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; } 

  /**
   * Size of all static per-local tables below, shared across instances.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_mfixMaybe;
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final static String[] occurs_local = new String[num_local_attrs];

  public final String getNameOfLocalAttr(int i) { return occurs_local[i]; }

  public final String getName() { return "silver:core:mfixMaybe"; }

  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[PmfixMaybe.num_local_attrs];

  public static NMaybe invoke(OriginContext originCtx, Object f) {
    try {
      DecoratedNode context = (DecoratedNode)new PmfixMaybe(f).decorate(originCtx);
      // Returns local x as-is from the decorated node. Any Throwable raised while decorating or
      // reading it is rethrown as a TraceException naming this function.
      return (NMaybe)context.localAsIs(Init.silver_core_Maybe_sv_72_8_x__ON__silver_core_mfixMaybe);
    } catch(Throwable t) { throw new TraceException("Error while evaluating function silver:core:mfixMaybe", t); }
  }

  public final static NodeFactory<NMaybe> factory = new Factory();

  public final static class Factory extends NodeFactory<NMaybe> {
    /**
     * Uses children[0] as f and ignores annotations.
     */
    public final NMaybe invoke(OriginContext originCtx, Object[] children, Object[] annotations) { return PmfixMaybe.invoke(originCtx, children[0]); }

    public final AppTypeRep getType() {
      // Builds the type (a -> Maybe a) -> Maybe a, with a fresh type variable created on each
      // call.
      VarTypeRep freshTypeVar = new VarTypeRep(); return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), freshTypeVar))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), freshTypeVar)); }
    public final String toString() { return "silver:core:mfixMaybe"; }
  }


}
