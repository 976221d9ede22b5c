package silver.compiler.refactor;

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
		RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:refactor:transformedFiles", false, silver_compiler_refactor_transformedFiles__ON__silver_compiler_driver_util_RootSpec);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:refactor:doRefactor", false, silver_compiler_refactor_doRefactor__ON__silver_util_cmdargs_CmdArgs);
	}

	// Register the names of the attributes on our nonterminals and of the locals on our functions
	private static void setupInheritedAttributes() {
		silver.compiler.driver.util.NRootSpec.occurs_syn[silver_compiler_refactor_transformedFiles__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:refactor:transformedFiles";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_refactor_doRefactor__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:refactor:doRefactor";
	}

	// Now load in our equations into the various productions' productionattribute array lists.
	private static void initProductionAttributeDefinitions() {
		PdoRefactor.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdoRefactor.prodleton);
		// No root spec has files to transform unless it says so.
		silver.compiler.driver.util.NRootSpec.defaultSynthesizedAttributes[silver_compiler_refactor_transformedFiles__ON__silver_compiler_driver_util_RootSpec] = (context) -> common.ConsCell.nil;
		silver.util.cmdargs.NCmdArgs.defaultSynthesizedAttributes[silver_compiler_refactor_doRefactor__ON__silver_util_cmdargs_CmdArgs] = (context) -> Boolean.FALSE;
		// With the flag given, the refactoring is applied to every grammar of the build.
		((common.CollectionAttribute) silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation]).addPiece((context) ->
			((Boolean) ((DecoratedNode) context.childAsIs(silver.compiler.driver.util.Pcompilation.i_config)).synthesized(silver_compiler_refactor_doRefactor__ON__silver_util_cmdargs_CmdArgs)).booleanValue()
			? new common.ConsCell(new PdoRefactor(false, context.childAsIs(silver.compiler.driver.util.Pcompilation.i_config), context.synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Compilation)), common.ConsCell.nil)
			: common.ConsCell.nil);
	}

	public static int count_local__ON__silver_compiler_refactor_doRefactor = 0;
	public static final int silver_compiler_refactor_transformedFiles__ON__silver_compiler_driver_util_RootSpec = silver.compiler.driver.util.Init.count_syn__ON__RootSpec++;
	public static final int silver_compiler_refactor_doRefactor__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
}
