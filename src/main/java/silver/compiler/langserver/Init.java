package silver.compiler.langserver;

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
		silver.compiler.driver.util.Init.initAllStatics();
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
		silver.compiler.driver.util.Init.init();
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
		silver.compiler.driver.util.Init.postInit();
		postInit();

	}

	// Register the names of the attributes on our nonterminals and of the locals on our functions
	private static void setupInheritedAttributes() {
		PbuildAllRefs.occurs_local[silver_compiler_langserver_ReferenceLocations_sv_281_8_grammarMap__ON__silver_compiler_langserver_buildAllRefs] = "silver:compiler:langserver:buildAllRefs:local:silver:compiler:langserver:ReferenceLocations_sv:281:8:grammarMap";
	}

	// Now load in our equations into the various productions' productionattribute array lists.
	private static void initProductionAttributeDefinitions() {
		PbuildAllRefs.initProductionAttributeDefinitions();
	}

	public static int count_local__ON__silver_compiler_langserver_buildAllRefs = 0;
	public static int count_local__ON__silver_compiler_langserver_makeRefId = 0;
	public static final int silver_compiler_langserver_ReferenceLocations_sv_281_8_grammarMap__ON__silver_compiler_langserver_buildAllRefs = count_local__ON__silver_compiler_langserver_buildAllRefs++;
}
