/*
 * Registers the Deque nonterminal and its deque production with the runtime across three
 * flag-guarded phases, each running the core grammar's phase first. Deque declares no attributes
 * here, so setupInheritedAttributes is empty and postInit records no occurrences.
 */
package silver.util.deque;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	static final DecoratedNode context = TopNode.singleton;

	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.core.Init.postInit();
	}

	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NDeque.nonterminalton);
		Pdeque.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pdeque.prodleton);
	}

	/**
	 * No index constant is drawn from these counters, so all four keep their initial value of 0.
	 */
	public static int count_inh__ON__Deque = 0;
	public static int count_syn__ON__Deque = 0;
	public static int count_local__ON__silver_util_deque_deque = 0;
	public static int count_local__ON__silver_util_deque_cons = 0;
}
