/*
 * Builds a production graph from a NamedSignature, a list of flow definitions, an Env, a map of
 * production graphs and a map of string graphs. The static invoke decorates a node holding the
 * five arguments. It then passes one local graph and children 3 and 4 to PupdateGraph.invoke,
 * whose result it returns. Each child field holds the argument as given until its typed getter
 * demands it, and from then on it holds the evaluated value. The static tables sized by
 * num_local_attrs are shared by all instances, and the nested Factory adapts a children array to
 * invoke.
 */
package silver.compiler.definition.flow.driver;

public final class PconstructDefaultProductionGraph extends common.FunctionNode {
  /**
   * These constants give each argument's position in the five-child order used by getChild,
   * getChildLazy, childAsIsLazy and Factory.invoke; ns is first, so the remaining indexes are one
   * higher than in constructAnonymousGraph.
   */
  public static final int i_ns = 0;
  public static final int i_defs = 1;
  public static final int i_realEnv = 2;
  public static final int i_prodEnv = 3;
  public static final int i_ntEnv = 4;
  /**
   * Every local table below is sized from this Init count, which bounds the index accepted by the
   * local accessors.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_driver_constructDefaultProductionGraph;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * There are five child slots, one per argument, held in a static array that is shared by every
   * instance.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Each of these fields starts as the constructor argument and is overwritten by its getter with
   * the demanded value.
   */
  private Object c_ns;
  private Object c_defs;
  private Object c_realEnv;
  private Object c_prodEnv;
  private Object c_ntEnv;
  public PconstructDefaultProductionGraph(final Object c_ns, final Object c_defs, final Object c_realEnv, final Object c_prodEnv, final Object c_ntEnv) {
    super();
    this.c_ns = c_ns;
    this.c_defs = c_defs;
    this.c_realEnv = c_realEnv;
    this.c_prodEnv = c_prodEnv;
    this.c_ntEnv = c_ntEnv;
  }
  public final silver.compiler.definition.env.NNamedSignature getChild_ns() {
    // Writing the result back means the signature is forced at most once per node, and
    // getChildLazy then returns it already evaluated.
    silver.compiler.definition.env.NNamedSignature result = (silver.compiler.definition.env.NNamedSignature) common.Util.demand(this.c_ns);
    this.c_ns = result;
    return result;
  }
  public final common.ConsCell getChild_defs() {
    // The defs list is demanded and cached the same way; getType types it as a list of FlowDef.
    common.ConsCell result = (common.ConsCell) common.Util.demand(this.c_defs);
    this.c_defs = result;
    return result;
  }
  public final silver.compiler.definition.env.NEnv getChild_realEnv() {
    silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv) common.Util.demand(this.c_realEnv);
    this.c_realEnv = result;
    return result;
  }
  public final java.util.TreeMap<Object,common.ConsCell> getChild_prodEnv() {
    // This cast is unchecked: per getType the map is String to ProductionGraph, so a wrong element
    // type surfaces only when an entry is read.
    java.util.TreeMap<Object,common.ConsCell> result = (java.util.TreeMap<Object,common.ConsCell>) common.Util.demand(this.c_prodEnv);
    this.c_prodEnv = result;
    return result;
  }
  public final java.util.TreeMap<Object,common.ConsCell> getChild_ntEnv() {
    // Per getType this map is String to Graph of String, and its cast is unchecked like the one
    // above.
    java.util.TreeMap<Object,common.ConsCell> result = (java.util.TreeMap<Object,common.ConsCell>) common.Util.demand(this.c_ntEnv);
    this.c_ntEnv = result;
    return result;
  }
  @Override
  public final boolean isChildDecorable(int i) {
    // All five indexes, and any other, return false, so no child is decorable.
    switch (i) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      case 3: return false;
      case 4: return false;
      default: return false;
    }
  }
  @Override
  public final Object getChild(int i) {
    // An index outside 0..4 yields null instead of throwing.
    switch (i) {
      case 0: return getChild_ns();
      case 1: return getChild_defs();
      case 2: return getChild_realEnv();
      case 3: return getChild_prodEnv();
      case 4: return getChild_ntEnv();
      default: return null;
    }
  }
  @Override
  public final Object getChildLazy(int i) {
    // The child is returned as stored, unforced if its getter has not yet run and evaluated if it
    // has.
    switch (i) {
      case 0: return c_ns;
      case 1: return c_defs;
      case 2: return c_realEnv;
      case 3: return c_prodEnv;
      case 4: return c_ntEnv;
      default: return null;
    }
  }
  @Override
  public final common.Lazy getChildDecSite(int i) {
    // Only the default branch exists, so no child has a decoration site.
    switch (i) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 5;
  }
  @Override
  public final common.Lazy[] getLocalInheritedAttributes(int index) {
    // A direct static-array lookup that throws for out-of-range indexes, unlike the child
    // accessors, which return null.
    return localInheritedAttributes[index];
  }
  @Override
  public final common.Lazy[] getChildInheritedAttributes(int index) {
    return childInheritedAttributes[index];
  }
  @Override
  public final boolean isLocalDecorable(int index) {
    return localDecorable[index];
  }
  @Override
  public final common.Lazy getLocal(int index) {
    return localAttributes[index];
  }
  @Override
  public final common.Lazy getLocalDecSite(int index) {
    return localDecSites[index];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }
  public final String getName() {
    return "silver:compiler:definition:flow:driver:constructDefaultProductionGraph";
  }
  public static silver.compiler.definition.flow.driver.NProductionGraph invoke(final common.OriginContext originCtx, final Object c_ns, final Object c_defs, final Object c_realEnv, final Object c_prodEnv, final Object c_ntEnv) {
    try {
      // The decorated node is the source of the local graph and the child thunks used in the next
      // call.
      final common.DecoratedNode context = new PconstructDefaultProductionGraph(c_ns, c_defs, c_realEnv, c_prodEnv, c_ntEnv).decorate(originCtx);
      // The local graph and children 3 (prodEnv) and 4 (ntEnv) go in unevaluated; children 0 to 2
      // reach PupdateGraph only through that local, which the decorated node computes from them.
      return silver.compiler.definition.flow.driver.PupdateGraph.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_ProductionGraph_sv_329_8_g__ON__silver_compiler_definition_flow_driver_constructDefaultProductionGraph), context.childAsIsLazy(3), context.childAsIsLazy(4));
    } catch (Throwable t) {
      // Any Throwable, errors included, is wrapped with this function's name as trace context, and
      // the original is kept as the cause.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:constructDefaultProductionGraph", t);
    }
  }
  public static final common.NodeFactory<NProductionGraph> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NProductionGraph> {
    public Factory() {
      super();
    }
    public final NProductionGraph invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Positions 0 to 4 must be ns, defs, realEnv, prodEnv and ntEnv in that order; annotations
      // are not used.
      return PconstructDefaultProductionGraph.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
    }
    public final common.AppTypeRep getType() {
      // A 5-argument function type is applied in turn to NamedSignature, a list of FlowDef, Env,
      // Map String ProductionGraph and Map String Graph String, with ProductionGraph as the
      // result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(
      new common.FunctionTypeRep(5, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), 
      new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"))), 
      new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.AppTypeRep(
      new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), 
      new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), 
      new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), 
      new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), 
      new common.BaseTypeRep("String")))), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"));
    }
    public final String toString() {
      return "silver:compiler:definition:flow:driver:constructDefaultProductionGraph";
    }
  }
}
