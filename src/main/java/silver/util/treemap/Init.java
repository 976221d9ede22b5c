/*
 * Runs this grammar's three flag-guarded startup phases, each delegating to the core grammar's
 * matching phase. It declares no nonterminals, productions or attributes, so both setup methods
 * are empty and nothing is registered with RTTIManager.
 */
package silver.util.treemap;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	static final DecoratedNode context = TopNode.singleton;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		postInit();
	}



	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
	}
}
