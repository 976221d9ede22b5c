/*
 * Runs this flow-driver package's start-up in three phases, each guarded by its own flag so that
 * it runs at most once, and each calling silver.core's phase of the same name. Static
 * initialization gives every local and synthesized attribute a dense integer slot by
 * post-incrementing a counter kept per production or nonterminal. init() writes each attribute's
 * full name into the occurs arrays at those slots, calls core's init, and then registers
 * nonterminals and productions with RTTIManager. postInit() calls core's postInit and then
 * registers the one synthesized attribute occurrence, reusing its slot index.
 */
package silver.compiler.definition.flow.driver;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Package-private handle to the shared top-level decorated node taken from TopNode.singleton.
	 */
	static final DecoratedNode context = TopNode.singleton;

	public static void initAllStatics() {
		if (preInit)
			return;
		// The flag is set before the call into silver.core, so a cyclic call back into this method
		// during that call returns at once instead of recursing.
		preInit = true;
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// Names are written using slot indices that static initialization has already fixed, so
		// this step does not depend on the core init that follows.
		setupInheritedAttributes();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.core.Init.postInit();
		// Registers that transitiveClosure occurs on ProductionGraph, passing the same slot
		// constant that setupInheritedAttributes used to store its name.
		RTTIManager.registerOccurs("silver:compiler:definition:flow:driver:ProductionGraph", "silver:compiler:definition:flow:driver:transitiveClosure", false, silver_compiler_definition_flow_driver_transitiveClosure__ON__silver_compiler_definition_flow_driver_ProductionGraph);
	}

	private static void setupInheritedAttributes() {
		// Each line stores a full attribute name at the slot index held by the matching constant
		// below. For example, constructDispatchGraph has six locals, so dispatch, nt,
		// stitchPoints, flowTypeVertexes, initialGraph and suspectEdges take slots 0 to 5 in that
		// order.
		silver.compiler.definition.flow.driver.PconstructAnonymousGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_293_8_g__ON__silver_compiler_definition_flow_driver_constructAnonymousGraph] = "silver:compiler:definition:flow:driver:constructAnonymousGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:293:8:g";
		silver.compiler.definition.flow.driver.PconstructDefaultProductionGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_329_8_g__ON__silver_compiler_definition_flow_driver_constructDefaultProductionGraph] = "silver:compiler:definition:flow:driver:constructDefaultProductionGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:329:8:g";
		silver.compiler.definition.flow.driver.PconstructDispatchGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_372_8_dispatch__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = "silver:compiler:definition:flow:driver:constructDispatchGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:372:8:dispatch";
		silver.compiler.definition.flow.driver.PconstructDispatchGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_373_8_nt__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = "silver:compiler:definition:flow:driver:constructDispatchGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:373:8:nt";
		silver.compiler.definition.flow.driver.PconstructDispatchGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_379_8_stitchPoints__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = "silver:compiler:definition:flow:driver:constructDispatchGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:379:8:stitchPoints";
		silver.compiler.definition.flow.driver.PconstructDispatchGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_383_8_flowTypeVertexes__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = "silver:compiler:definition:flow:driver:constructDispatchGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:383:8:flowTypeVertexes";
		silver.compiler.definition.flow.driver.PconstructDispatchGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_384_8_initialGraph__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = "silver:compiler:definition:flow:driver:constructDispatchGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:384:8:initialGraph";
		silver.compiler.definition.flow.driver.PconstructDispatchGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_385_8_suspectEdges__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = "silver:compiler:definition:flow:driver:constructDispatchGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:385:8:suspectEdges";
		silver.compiler.definition.flow.driver.NProductionGraph.occurs_syn[silver_compiler_definition_flow_driver_transitiveClosure__ON__silver_compiler_definition_flow_driver_ProductionGraph] = "silver:compiler:definition:flow:driver:transitiveClosure";
	}

	private static void initProductionAttributeDefinitions() {
		// Both nonterminals are registered before any production. Each production's
		// initProductionAttributeDefinitions runs just before that production's prodleton is
		// registered.
		RTTIManager.registerNonterminal(NProductionGraph.nonterminalton);
		RTTIManager.registerNonterminal(NStitchPoint.nonterminalton);
		PnonterminalStitchPoint.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnonterminalStitchPoint.prodleton);
		PproductionGraph.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PproductionGraph.prodleton);
		PprojectionStitchPoint.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprojectionStitchPoint.prodleton);
		// Runs only after all three productions have been set up and registered.
		initLocalEquations();
	}

	/** Equations of function locals that the function classes read but do not define themselves. */
	private static void initLocalEquations() {
	}

	/**
	 * Each counter holds the next free slot for its kind. After static initialization it equals
	 * the number of slots handed out. For example, syn on ProductionGraph ends at 1, locals of
	 * constructDispatchGraph at 6, locals of constructAnonymousGraph at 1, and locals of
	 * nonterminalStitchPoint at 0.
	 */
	public static int count_inh__ON__ProductionGraph = 0;
	public static int count_syn__ON__ProductionGraph = 0;
	public static int count_inh__ON__StitchPoint = 0;
	public static int count_syn__ON__StitchPoint = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_constructAnonymousGraph = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_constructDefaultProductionGraph = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_constructDispatchGraph = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_nonterminalStitchPoint = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_productionGraph = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_projectionStitchPoint = 0;

	/**
	 * Java runs static initializers in textual order, so the counters above are already set to 0
	 * when these post-increments read them. If these constants were moved above the counters, each
	 * counter's initializer would run later and reset it to 0, losing the slots already handed
	 * out. Each constant takes the counter's current value and then bumps it by one.
	 */
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_293_8_g__ON__silver_compiler_definition_flow_driver_constructAnonymousGraph = count_local__ON__silver_compiler_definition_flow_driver_constructAnonymousGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_329_8_g__ON__silver_compiler_definition_flow_driver_constructDefaultProductionGraph = count_local__ON__silver_compiler_definition_flow_driver_constructDefaultProductionGraph++;
	/**
	 * The six dispatch-graph locals share one counter, so their slots follow declaration order.
	 * Inserting a new local in the middle shifts the slots of every local after it.
	 */
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_372_8_dispatch__ON__silver_compiler_definition_flow_driver_constructDispatchGraph = count_local__ON__silver_compiler_definition_flow_driver_constructDispatchGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_373_8_nt__ON__silver_compiler_definition_flow_driver_constructDispatchGraph = count_local__ON__silver_compiler_definition_flow_driver_constructDispatchGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_379_8_stitchPoints__ON__silver_compiler_definition_flow_driver_constructDispatchGraph = count_local__ON__silver_compiler_definition_flow_driver_constructDispatchGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_383_8_flowTypeVertexes__ON__silver_compiler_definition_flow_driver_constructDispatchGraph = count_local__ON__silver_compiler_definition_flow_driver_constructDispatchGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_384_8_initialGraph__ON__silver_compiler_definition_flow_driver_constructDispatchGraph = count_local__ON__silver_compiler_definition_flow_driver_constructDispatchGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_385_8_suspectEdges__ON__silver_compiler_definition_flow_driver_constructDispatchGraph = count_local__ON__silver_compiler_definition_flow_driver_constructDispatchGraph++;
	/**
	 * transitiveClosure takes synthesized slot 0 on ProductionGraph. The slot is used both as the
	 * occurs_syn index and in postInit's registerOccurs call.
	 */
	public static final int silver_compiler_definition_flow_driver_transitiveClosure__ON__silver_compiler_definition_flow_driver_ProductionGraph = count_syn__ON__ProductionGraph++;
}
