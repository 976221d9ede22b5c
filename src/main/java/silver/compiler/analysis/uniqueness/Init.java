/*
 * Adds the sharedRefs and hasSharedRefs synthesized attributes to the driver's InterfaceItem
 * nonterminal and loads the sharedRefs production. The work runs in the usual three phases, each
 * behind a flag: static setup, then slot names and equations, then registration of the two
 * occurrences with RTTIManager.
 */
package silver.compiler.analysis.uniqueness;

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
		silver.compiler.driver.util.Init.postInit();
		postInit();
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:analysis:uniqueness:sharedRefs", false, silver_compiler_analysis_uniqueness_sharedRefs__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:analysis:uniqueness:hasSharedRefs", false, silver_compiler_analysis_uniqueness_hasSharedRefs__ON__silver_compiler_driver_util_InterfaceItem);
	}

	// Register the names of the attributes on our nonterminals and of the locals on our functions
	private static void setupInheritedAttributes() {
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_analysis_uniqueness_sharedRefs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:analysis:uniqueness:sharedRefs";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_analysis_uniqueness_hasSharedRefs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:analysis:uniqueness:hasSharedRefs";
	}

	// Now load in our equations into the various productions' productionattribute array lists.
	private static void initProductionAttributeDefinitions() {
		// An interface item that gives no shared references: none.
		silver.compiler.driver.util.NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_analysis_uniqueness_sharedRefs__ON__silver_compiler_driver_util_InterfaceItem] = (context) -> common.ConsCell.nil;
		// The default for hasSharedRefs is false, in step with the empty sharedRefs list given
		// above.
		silver.compiler.driver.util.NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_analysis_uniqueness_hasSharedRefs__ON__silver_compiler_driver_util_InterfaceItem] = (context) -> Boolean.FALSE;
		PsharedRefs.initProductionAttributeDefinitions();
		// PsharedRefs' equations are loaded before its prodleton is registered and before its
		// synthesized table is handed to setInterfaceItemBases, so that table is already filled
		// when passed on.
		RTTIManager.registerProduction(PsharedRefs.prodleton);
		silver.compiler.driver.util.Init.setInterfaceItemBases(PsharedRefs.synthesizedAttributes);
	}

	/**
	 * Counter of sharedRefs' locals; nothing in this class increments it.
	 */
	public static int count_local__ON__silver_compiler_analysis_uniqueness_sharedRefs = 0;
	/**
	 * Both indices come from the driver grammar's InterfaceItem synthesized counter, which other
	 * grammars that add attributes to InterfaceItem also draw from, so the actual numbers depend
	 * on which of those Init classes were initialized first.
	 */
	public static final int silver_compiler_analysis_uniqueness_sharedRefs__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_analysis_uniqueness_hasSharedRefs__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
}
