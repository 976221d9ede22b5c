package silver.compiler.modification.list;

import common.RTTIManager;

/**
 * Initialization of the grammar silver:compiler:modification:list: attribute slot counters and indices, occurs
 * names, production definitions and registrations, run in the three phases initAllStatics, init and
 * postInit, each once, dependencies first.
 */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.compiler.definition.type.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
	}

	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
		PlistCtrType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlistCtrType.prodleton);
		PlistType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlistType.prodleton);
	}

	public static int count_local__ON__silver_compiler_modification_list_listCtrType = 0;
	public static int count_local__ON__silver_compiler_modification_list_listType = 0;

}
