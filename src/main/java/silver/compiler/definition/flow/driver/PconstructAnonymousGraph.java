/*
 * Builds a production graph from a list of flow definitions, an Env, a map of production graphs
 * and a map of string graphs. The static invoke wraps the four arguments in this node and
 * decorates it. It then passes one local graph, together with children 2 and 3 left unevaluated,
 * to PupdateGraph.invoke and returns that result. Children are stored as given and replaced by
 * their demanded value the first time a typed getter runs. The static tables sized by
 * num_local_attrs are shared by every instance, and Factory lets callers invoke the function from
 * a children array.
 */
package silver.compiler.definition.flow.driver;

public final class PconstructAnonymousGraph extends common.FunctionNode {
  /**
   * These index constants fix each argument's position, which getChild, getChildLazy,
   * childAsIsLazy and the Factory's children array all rely on.
   */
  public static final int i_defs = 0;
  public static final int i_realEnv = 1;
  public static final int i_prodEnv = 2;
  public static final int i_ntEnv = 3;
  /**
   * Init supplies the local count, and every local table below is sized from it, so any index
   * passed to getLocal, isLocalDecorable or getNameOfLocalAttr must be below this value.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_driver_constructAnonymousGraph;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * There is one slot per child (four), held in a static array and so shared across all instances
   * rather than owned by one call.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Until its getter runs, each field holds the argument object exactly as passed to the
   * constructor.
   */
  private Object c_defs;
  private Object c_realEnv;
  private Object c_prodEnv;
  private Object c_ntEnv;
  public PconstructAnonymousGraph(final Object c_defs, final Object c_realEnv, final Object c_prodEnv, final Object c_ntEnv) {
    super();
    this.c_defs = c_defs;
    this.c_realEnv = c_realEnv;
    this.c_prodEnv = c_prodEnv;
    this.c_ntEnv = c_ntEnv;
  }
  public final common.ConsCell getChild_defs() {
    // The demanded value is written back over the field, so later calls, and getChildLazy, see the
    // evaluated list instead of forcing it again.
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
    // This cast is unchecked; getType declares the child as a Map from String to ProductionGraph,
    // so a map holding other values fails only later, when an entry is used.
    java.util.TreeMap<Object,common.ConsCell> result = (java.util.TreeMap<Object,common.ConsCell>) common.Util.demand(this.c_prodEnv);
    this.c_prodEnv = result;
    return result;
  }
  public final java.util.TreeMap<Object,common.ConsCell> getChild_ntEnv() {
    // getType declares this map as String to Graph of String, and the cast is unchecked in the
    // same way as for prodEnv.
    java.util.TreeMap<Object,common.ConsCell> result = (java.util.TreeMap<Object,common.ConsCell>) common.Util.demand(this.c_ntEnv);
    this.c_ntEnv = result;
    return result;
  }
  @Override
  public final boolean isChildDecorable(int i) {
    // Every index, including the default case, gives false, so no child of this function is
    // decorated.
    switch (i) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      case 3: return false;
      default: return false;
    }
  }
  @Override
  public final Object getChild(int i) {
    // An index outside 0..3 yields null rather than an exception, and callers must check for it.
    switch (i) {
      case 0: return getChild_defs();
      case 1: return getChild_realEnv();
      case 2: return getChild_prodEnv();
      case 3: return getChild_ntEnv();
      default: return null;
    }
  }
  @Override
  public final Object getChildLazy(int i) {
    // This hands back whatever the field holds without forcing it: the original argument before
    // the matching getter has run, the evaluated value after.
    switch (i) {
      case 0: return c_defs;
      case 1: return c_realEnv;
      case 2: return c_prodEnv;
      case 3: return c_ntEnv;
      default: return null;
    }
  }
  @Override
  public final common.Lazy getChildDecSite(int i) {
    // The switch has only a default branch, so every child index gets a null decoration site.
    switch (i) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }
  @Override
  public final common.Lazy[] getLocalInheritedAttributes(int index) {
    // The static tables are indexed directly, so an index out of range throws
    // ArrayIndexOutOfBoundsException instead of returning null as the child accessors do.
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
    return "silver:compiler:definition:flow:driver:constructAnonymousGraph";
  }
  public static silver.compiler.definition.flow.driver.NProductionGraph invoke(final common.OriginContext originCtx, final Object c_defs, final Object c_realEnv, final Object c_prodEnv, final Object c_ntEnv) {
    try {
      // Decorating with the caller's origin context gives the node from which the local and the
      // children are read below.
      final common.DecoratedNode context = new PconstructAnonymousGraph(c_defs, c_realEnv, c_prodEnv, c_ntEnv).decorate(originCtx);
      // The local graph is passed unevaluated, and children 2 (production map) and 3 (nonterminal
      // map) are passed as-is, so whether they are ever forced depends on PupdateGraph.
      return silver.compiler.definition.flow.driver.PupdateGraph.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_ProductionGraph_sv_293_8_g__ON__silver_compiler_definition_flow_driver_constructAnonymousGraph), context.childAsIsLazy(2), context.childAsIsLazy(3));
    } catch (Throwable t) {
      // The catch takes any Throwable, errors included, and rethrows it with this function's name,
      // keeping the original as the cause.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:constructAnonymousGraph", t);
    }
  }
  public static final common.NodeFactory<NProductionGraph> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NProductionGraph> {
    public Factory() {
      super();
    }
    public final NProductionGraph invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The children array must follow the i_ order (defs, realEnv, prodEnv, ntEnv); annotations
      // are ignored.
      return PconstructAnonymousGraph.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }
    public final common.AppTypeRep getType() {
      // The curried type applies a 4-argument function type in order to a list of FlowDef, Env,
      // Map String ProductionGraph and Map String Graph String, giving ProductionGraph.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(
      new common.FunctionTypeRep(4, new String[0]), new common.AppTypeRep(
      new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"))), 
      new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.AppTypeRep(
      new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), 
      new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), 
      new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), 
      new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), 
      new common.BaseTypeRep("String")))), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"));
    }
    public final String toString() {
      return "silver:compiler:definition:flow:driver:constructAnonymousGraph";
    }
  }
}
