/*
 * Initializes the data grammar, which gives one nonterminal, DataConstructor, two inherited slots:
 * grammarName and config. Class initialization assigns them indices 0 and 1 from the inherited
 * counter. init stores those names in occurs_inh and registers the nonterminal, and postInit
 * registers both pairs with RTTIManager. silver.core is called first among the dependencies in
 * every phase.
 */
package silver.compiler.extension.data;

import common.Lazy;
import common.RTTIManager;

/**
 * Initialization of the grammar silver:compiler:extension:data: attribute slot counters and indices, occurs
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
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		// The flag is true in both rows, matching that both names were stored in occurs_inh rather
		// than occurs_syn.
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_data_DataConstructor);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_extension_data_DataConstructor);
	}

	private static void setupInheritedAttributes() {
		// Each write needs NDataConstructor.occurs_inh to have room for index 1, the larger of the
		// two.
		NDataConstructor.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:definition:core:grammarName";
		NDataConstructor.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:definition:env:config";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NDataConstructor.nonterminalton);
	}

	/**
	 * After class initialization count_inh__ON__DataConstructor is 2, while
	 * count_syn__ON__DataConstructor stays 0 because no synthesized slot is claimed here.
	 */
	public static int count_inh__ON__DataConstructor = 0;
	public static int count_syn__ON__DataConstructor = 0;

	/**
	 * grammarName takes 0 and config takes 1. Swapping these declarations swaps the slots that
	 * setupInheritedAttributes and postInit use for them.
	 */
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_data_DataConstructor = count_inh__ON__DataConstructor++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_extension_data_DataConstructor = count_inh__ON__DataConstructor++;
}
