/*
 * Registers the names of two function locals, one for raiseImplicitFwdEqFlowTypes and one for
 * raiseMissingProds, and loads raiseMissingProds' equations. This happens within the usual phases,
 * each behind its own flag. No attribute occurrences are added, so postInit only runs the
 * dependencies' postInit.
 */
package silver.compiler.analysis.warnings.flow;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	static final DecoratedNode context = TopNode.singleton;

	public static void initAllStatics() {
		if(preInit)
			return;
		preInit = true;
		// Initialize storageclasses of our dependencies.
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if(init)
			return;
		init = true;
		setupInheritedAttributes();
		// Recursively call inits of all of our dependencies.
		silver.core.Init.init();
		silver.langutil.Init.init();
		init();
		// Now we fill in data for OUR code
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit)
			return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		postInit();

	}

	// Register the names of the attributes on our nonterminals and of the locals on our functions
	private static void setupInheritedAttributes() {
		// Each local's name is the function's full name, then ':local:', then the local's own
		// qualified name; it is stored at the local's index in that function's occurs_local table.
		PraiseMissingProds.occurs_local[silver_compiler_analysis_warnings_flow_MissingSynEq_sv_69_8_shortName__ON__silver_compiler_analysis_warnings_flow_raiseMissingProds] = "silver:compiler:analysis:warnings:flow:raiseMissingProds:local:silver:compiler:analysis:warnings:flow:MissingSynEq_sv:69:8:shortName";
		PraiseImplicitFwdEqFlowTypes.occurs_local[silver_compiler_analysis_warnings_flow_FlowTypeCopyEquation_sv_47_8_diff__ON__silver_compiler_analysis_warnings_flow_raiseImplicitFwdEqFlowTypes] = "silver:compiler:analysis:warnings:flow:raiseImplicitFwdEqFlowTypes:local:silver:compiler:analysis:warnings:flow:FlowTypeCopyEquation_sv:47:8:diff";
	}

	// Now load in our equations into the various productions' productionattribute array lists.
	private static void initProductionAttributeDefinitions() {
		PraiseMissingProds.initProductionAttributeDefinitions();
	}

	public static int count_local__ON__silver_compiler_analysis_warnings_flow_raiseImplicitFwdEqFlowTypes = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_flow_raiseMissingProds = 0;
	/**
	 * Each function has its own counter that starts at zero and hands out one index here, so both
	 * locals sit at index 0 and each counter ends at 1.
	 */
	public static final int silver_compiler_analysis_warnings_flow_FlowTypeCopyEquation_sv_47_8_diff__ON__silver_compiler_analysis_warnings_flow_raiseImplicitFwdEqFlowTypes = count_local__ON__silver_compiler_analysis_warnings_flow_raiseImplicitFwdEqFlowTypes++;
	public static final int silver_compiler_analysis_warnings_flow_MissingSynEq_sv_69_8_shortName__ON__silver_compiler_analysis_warnings_flow_raiseMissingProds = count_local__ON__silver_compiler_analysis_warnings_flow_raiseMissingProds++;
}
