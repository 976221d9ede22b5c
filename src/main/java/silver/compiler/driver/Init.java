/*
 * Sets up the driver grammar's runtime tables in three guarded phases, each of which runs its
 * dependencies' phase first. The static fields at the end take slots on CmdArgs from the
 * command-line grammar's counter. init writes those slots' names into CmdArgs' occurs table, loads
 * production equations, installs the flag defaults and the buildGrammars equation, and adds an
 * error-printing piece to the utility grammar's postOps collection. postInit then registers each
 * new CmdArgs occurrence with RTTIManager by name and slot.
 */
package silver.compiler.driver;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.RTTIManager;
import common.StringCatter;
import common.TopNode;

import silver.util.cmdargs.NCmdArgs;

public class Init {
	/**
	 * Each flag is set before its phase body runs. When a dependency cycle calls back into the
	 * same phase, the call returns at once instead of recursing forever.
	 */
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
		silver.util.cmdargs.Init.initAllStatics();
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
		silver.util.cmdargs.Init.init();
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
		silver.util.cmdargs.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		postInit();
		// Each of the seven new CmdArgs attributes is registered as synthesized, with false, under
		// the same slot that setupInheritedAttributes named, so name and index stay paired.
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:buildGrammars", false, silver_compiler_driver_buildGrammars__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:silverHomeOption", false, silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:genLocation", false, silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:searchPath", false, silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:warnError", false, silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:noOrigins", false, silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:forceOrigins", false, silver_compiler_driver_forceOrigins__ON__silver_util_cmdargs_CmdArgs);
	}

	// Register the names of the attributes on our nonterminals and of the locals on our functions
	private static void setupInheritedAttributes() {
		// These slots live on CmdArgs, a nonterminal of the command-line grammar. Their indices
		// therefore come after whatever slots were taken on that counter first.
		NCmdArgs.occurs_syn[silver_compiler_driver_buildGrammars__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:buildGrammars";
		NCmdArgs.occurs_syn[silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:silverHomeOption";
		NCmdArgs.occurs_syn[silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:genLocation";
		NCmdArgs.occurs_syn[silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:searchPath";
		NCmdArgs.occurs_syn[silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:warnError";
		NCmdArgs.occurs_syn[silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:noOrigins";
		NCmdArgs.occurs_syn[silver_compiler_driver_forceOrigins__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:forceOrigins";
		// Locals are named in each production's own occurs_local table, and the full local name
		// begins with the owning production's name before :local:.
		PcompileGrammar.occurs_local[silver_compiler_driver_CompileGrammar_sv_15_8_gramPath__ON__silver_compiler_driver_compileGrammar] = "silver:compiler:driver:compileGrammar:local:silver:compiler:driver:CompileGrammar_sv:15:8:gramPath";
		PcompileInterface.occurs_local[silver_compiler_driver_CompileInterface_sv_15_8_gramPath__ON__silver_compiler_driver_compileInterface] = "silver:compiler:driver:compileInterface:local:silver:compiler:driver:CompileInterface_sv:15:8:gramPath";
	}

	// Now load in our equations into the various productions' productionattribute array lists.
	private static void initProductionAttributeDefinitions() {
		// RunError, its runError production and printAllBindingErrorsHelp are registered with
		// RTTIManager after their equations load. compileGrammar and compileInterface only load
		// their equations here.
		RTTIManager.registerNonterminal(NRunError.nonterminalton);
		PrunError.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrunError.prodleton);
		PprintAllBindingErrorsHelp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprintAllBindingErrorsHelp.prodleton);
		PcompileGrammar.initProductionAttributeDefinitions();
		PcompileInterface.initProductionAttributeDefinitions();
		// A flag not given on the command line has its empty value.
		NCmdArgs.defaultSynthesizedAttributes[silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs] = (context) -> new StringCatter("");
		NCmdArgs.defaultSynthesizedAttributes[silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs] = (context) -> new StringCatter("");
		// searchPath defaults to the empty list rather than an empty string, and the three Boolean
		// flags below default to false.
		NCmdArgs.defaultSynthesizedAttributes[silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs] = (context) -> ConsCell.nil;
		NCmdArgs.defaultSynthesizedAttributes[silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs] = (context) -> Boolean.FALSE;
		NCmdArgs.defaultSynthesizedAttributes[silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs] = (context) -> Boolean.FALSE;
		NCmdArgs.defaultSynthesizedAttributes[silver_compiler_driver_forceOrigins__ON__silver_util_cmdargs_CmdArgs] = (context) -> Boolean.FALSE;
		// The grammars to build are the arguments left after the flags.
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[silver_compiler_driver_buildGrammars__ON__silver_util_cmdargs_CmdArgs] = (context) -> context.synthesized(silver.util.cmdargs.Init.silver_util_cmdargs_cmdRemaining__ON__silver_util_cmdargs_CmdArgs);
		// After every build, the errors of each grammar are printed.
		((CollectionAttribute) silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation]).addPiece((context) -> new ConsCell(new PprintAllBindingErrorsHelp(false, context.synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Compilation)), ConsCell.nil));
	}

	/**
	 * No slot on RunError is taken in this class, so both of its counters stay 0.
	 */
	public static int count_inh__ON__RunError = 0;
	public static int count_syn__ON__RunError = 0;
	public static int count_local__ON__silver_compiler_driver_runError = 0;
	public static int count_local__ON__silver_compiler_driver_printAllBindingErrorsHelp = 0;
	public static int count_local__ON__silver_compiler_driver_compileGrammar = 0;
	public static int count_local__ON__silver_compiler_driver_compileInterface = 0;
	/**
	 * Each initializer takes the next free CmdArgs slot from the command-line grammar's counter,
	 * in textual order. If that counter stood at n, buildGrammars gets n, silverHomeOption n+1 and
	 * forceOrigins n+6, so the values depend on how many slots were taken before this class
	 * initialized.
	 */
	public static final int silver_compiler_driver_buildGrammars__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_driver_forceOrigins__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	/**
	 * Each production's local counter is set to 0 above, and gramPath is the only local taken on
	 * it, so both gramPath locals get index 0.
	 */
	public static final int silver_compiler_driver_CompileGrammar_sv_15_8_gramPath__ON__silver_compiler_driver_compileGrammar = count_local__ON__silver_compiler_driver_compileGrammar++;
	public static final int silver_compiler_driver_CompileInterface_sv_15_8_gramPath__ON__silver_compiler_driver_compileInterface = count_local__ON__silver_compiler_driver_compileInterface++;
}
