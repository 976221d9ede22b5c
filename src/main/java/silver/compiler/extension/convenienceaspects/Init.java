/*
 * Initializes the convenienceaspects grammar by forwarding each of the three phases to core,
 * patternmatching and silver.core, in that order, with one flag per phase. The grammar itself
 * writes no occurs names and registers nothing with the runtime.
 */
package silver.compiler.extension.convenienceaspects;

import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.TopNode;

/**
 * Initialization of the grammar silver:compiler:extension:convenienceaspects: attribute slot counters and indices, occurs names,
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
		silver.compiler.extension.patternmatching.Init.initAllStatics();
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		init = true;
		setupInheritedAttributes();
		silver.compiler.definition.core.Init.init();
		silver.compiler.extension.patternmatching.Init.init();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.extension.patternmatching.Init.postInit();
		silver.core.Init.postInit();
		
	}

	/**
	 * Empty, so init does nothing of its own beyond calling the dependencies.
	 */
	private static void setupInheritedAttributes() {
		
	}

	private static void initProductionAttributeDefinitions() {
		
	}

	/**
	 * Public local counters for two productions. Nothing in this class increments them, so each
	 * stays 0 here.
	 */
	public static int count_local__ON__silver_compiler_extension_convenienceaspects_eqProdNamePattern = 0;
	public static int count_local__ON__silver_compiler_extension_convenienceaspects_makeWildcardExprFromPatternList = 0;
	
}
