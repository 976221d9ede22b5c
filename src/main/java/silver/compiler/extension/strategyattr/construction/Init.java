/*
 * Sets up this grammar's runtime state in three phases, each guarded by its own flag so it runs at
 * most once. initAllStatics and postInit forward to the same six dependency grammars in a fixed
 * order. init first runs setupInheritedAttributes, which is empty here, then the dependencies'
 * init, and last registers this grammar's terminal and production. Each flag is set before the
 * dependency calls, so a dependency that calls back into a phase that is still running returns at
 * once instead of recursing.
 */
package silver.compiler.extension.strategyattr.construction;

import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.TopNode;

/**
 * Initialization of the grammar silver:compiler:extension:strategyattr:construction: attribute slot counters and indices, occurs names,
 * production definitions and registrations, run in the three phases initAllStatics, init and
 * postInit, each once, dependencies first.
 */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	static final DecoratedNode context = TopNode.singleton;

	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.extension.strategyattr.Init.initAllStatics();
		silver.compiler.metatranslation.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.reflect.util.Init.initAllStatics();
		silver.rewrite.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		init = true;
		setupInheritedAttributes();
		silver.compiler.definition.core.Init.init();
		silver.compiler.extension.strategyattr.Init.init();
		silver.compiler.metatranslation.Init.init();
		silver.core.Init.init();
		silver.reflect.util.Init.init();
		silver.rewrite.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.extension.strategyattr.Init.postInit();
		silver.compiler.metatranslation.Init.postInit();
		silver.core.Init.postInit();
		silver.reflect.util.Init.postInit();
		silver.rewrite.Init.postInit();
		
	}

	private static void setupInheritedAttributes() {
		
	}

	/**
	 * This runs only after every dependency's init has finished. It registers the terminal, then
	 * has PquoteStrategyExpr build its attribute definitions before its prodleton is registered
	 * with RTTIManager.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerTerminal(TSilverStrategyExpr_t.terminalton);
		PquoteStrategyExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PquoteStrategyExpr.prodleton);
	}

	/**
	 * This counts local slots on quoteStrategyExpr. No index constant in this class increments it,
	 * so it stays 0.
	 */
	public static int count_local__ON__silver_compiler_extension_strategyattr_construction_quoteStrategyExpr = 0;
	
}
