/*
 * Builds a production graph from a NamedSignature, a FlowEnv and an Env. Unlike the graph builders
 * that delegate to PupdateGraph, invoke decorates a node over the three arguments. It constructs a
 * PproductionGraph from six of that node's locals, read unevaluated, and returns the graph's
 * synthesized transitiveClosure attribute. Children are stored as passed and replaced by their
 * demanded value when a typed getter runs. The static local tables sized by num_local_attrs are
 * shared by every instance, and the nested Factory adapts a children array to invoke.
 */
package silver.compiler.definition.flow.driver;

public final class PconstructDispatchGraph extends common.FunctionNode {
  /**
   * Child positions: ns is 0, flowEnv is 1 and realEnv is 2, the same order used by the accessors
   * and by Factory.invoke.
   */
  public static final int i_ns = 0;
  public static final int i_flowEnv = 1;
  public static final int i_realEnv = 2;
  /**
   * Init supplies the local count, and every local table below is sized from it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_driver_constructDispatchGraph;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * There are three child slots, one per argument, held in a static array that is shared by all
   * instances.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Each field holds the raw argument until its getter replaces it with the demanded value.
   */
  private Object c_ns;
  private Object c_flowEnv;
  private Object c_realEnv;
  public PconstructDispatchGraph(final Object c_ns, final Object c_flowEnv, final Object c_realEnv) {
    super();
    this.c_ns = c_ns;
    this.c_flowEnv = c_flowEnv;
    this.c_realEnv = c_realEnv;
  }
  public final silver.compiler.definition.env.NNamedSignature getChild_ns() {
    // Caching the demanded signature in c_ns means repeated reads do not force it again.
    silver.compiler.definition.env.NNamedSignature result = (silver.compiler.definition.env.NNamedSignature) common.Util.demand(this.c_ns);
    this.c_ns = result;
    return result;
  }
  public final silver.compiler.definition.flow.env.NFlowEnv getChild_flowEnv() {
    // The flow environment is demanded and cached here; none of the locals read in invoke touch it
    // through this getter directly.
    silver.compiler.definition.flow.env.NFlowEnv result = (silver.compiler.definition.flow.env.NFlowEnv) common.Util.demand(this.c_flowEnv);
    this.c_flowEnv = result;
    return result;
  }
  public final silver.compiler.definition.env.NEnv getChild_realEnv() {
    silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv) common.Util.demand(this.c_realEnv);
    this.c_realEnv = result;
    return result;
  }
  @Override
  public final boolean isChildDecorable(int i) {
    // Every index returns false, so no child of this function is decorated.
    switch (i) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      default: return false;
    }
  }
  @Override
  public final Object getChild(int i) {
    // An index other than 0, 1 or 2 yields null.
    switch (i) {
      case 0: return getChild_ns();
      case 1: return getChild_flowEnv();
      case 2: return getChild_realEnv();
      default: return null;
    }
  }
  @Override
  public final Object getChildLazy(int i) {
    // The stored object is returned without forcing it.
    switch (i) {
      case 0: return c_ns;
      case 1: return c_flowEnv;
      case 2: return c_realEnv;
      default: return null;
    }
  }
  @Override
  public final common.Lazy getChildDecSite(int i) {
    // Only a default branch exists, so every child index gets null.
    switch (i) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  @Override
  public final common.Lazy[] getLocalInheritedAttributes(int index) {
    // A direct static lookup, which throws for an index at or above the array length.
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
    return "silver:compiler:definition:flow:driver:constructDispatchGraph";
  }
  public static silver.compiler.definition.flow.driver.NProductionGraph invoke(final common.OriginContext originCtx, final Object c_ns, final Object c_flowEnv, final Object c_realEnv) {
    try {
      // The decorated node holds the locals whose lazy values feed the graph built on the next
      // line.
      final common.DecoratedNode context = new PconstructDispatchGraph(c_ns, c_flowEnv, c_realEnv).decorate(originCtx);
      // The six locals are passed, in this order, as dispatch, nt, flowTypeVertexes, initialGraph,
      // suspectEdges and stitchPoints after the leading false; asking for transitiveClosure is
      // what gives the result, not the bare PproductionGraph.
      return (silver.compiler.definition.flow.driver.NProductionGraph) new silver.compiler.definition.flow.driver.PproductionGraph(false, context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_ProductionGraph_sv_372_8_dispatch__ON__silver_compiler_definition_flow_driver_constructDispatchGraph), context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_ProductionGraph_sv_373_8_nt__ON__silver_compiler_definition_flow_driver_constructDispatchGraph), context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_ProductionGraph_sv_383_8_flowTypeVertexes__ON__silver_compiler_definition_flow_driver_constructDispatchGraph), context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_ProductionGraph_sv_384_8_initialGraph__ON__silver_compiler_definition_flow_driver_constructDispatchGraph), context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_ProductionGraph_sv_385_8_suspectEdges__ON__silver_compiler_definition_flow_driver_constructDispatchGraph), context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_ProductionGraph_sv_379_8_stitchPoints__ON__silver_compiler_definition_flow_driver_constructDispatchGraph)).synthesized(Init.silver_compiler_definition_flow_driver_transitiveClosure__ON__silver_compiler_definition_flow_driver_ProductionGraph);
    } catch (Throwable t) {
      // Any Throwable is rethrown as a TraceException naming this function, with the original kept
      // as its cause.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:constructDispatchGraph", t);
    }
  }
  public static final common.NodeFactory<NProductionGraph> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NProductionGraph> {
    public Factory() {
      super();
    }
    public final NProductionGraph invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The children array must hold ns, flowEnv and realEnv at positions 0 to 2; annotations are
      // ignored.
      return PconstructDispatchGraph.invoke(originCtx, children[0], children[1], children[2]);
    }
    public final common.AppTypeRep getType() {
      // A 3-argument function type is applied in turn to NamedSignature, FlowEnv and Env, and
      // returns ProductionGraph.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(
      new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), 
      new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), 
      new common.BaseTypeRep("silver:compiler:definition:env:Env")), 
      new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"));
    }
    public final String toString() {
      return "silver:compiler:definition:flow:driver:constructDispatchGraph";
    }
  }
}
