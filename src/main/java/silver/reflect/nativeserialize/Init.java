/*
 * Runs this package's start-up in three phases: static setup, init and post-init. Each phase sets
 * its flag before doing any work, so it runs at most once, and each phase also runs the same phase
 * of silver.core.
 */
package silver.reflect.nativeserialize;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	static final common.DecoratedNode context = common.TopNode.singleton;

	public static void initAllStatics() {
		if(preInit)
			return;
		preInit = true;
		silver.core.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if(init)
			return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit)
			return;
		postInit = true;
		silver.core.Init.postInit();
		postInit();
	}

	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
	}

	/**
	 * Local attribute slot counters for the two functions; no code here increments them, so both
	 * stay at zero.
	 */
	public static int count_local__ON__silver_reflect_nativeserialize_nativeSerialize = 0;
	public static int count_local__ON__silver_reflect_nativeserialize_nativeDeserialize = 0;
}
