/*
 * Registers the CmdArgs nonterminal, its two productions and its one synthesized attribute with
 * the runtime. The work is split into three phases, and each phase first runs the core grammar's
 * matching phase. Each phase sets its flag before doing any work, so repeated or re-entrant calls
 * return at once. init writes attribute names into the occurs table before the productions are
 * registered, and postInit then records the attribute occurrence with RTTIManager.
 */
package silver.util.cmdargs;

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
		initAllStatics();
	}

	public static void init() {
		if(init)
			return;
		init = true;
		setupInheritedAttributes();
		// Recursively call inits of all of our dependencies.
		silver.core.Init.init();
		init();
		// Now we fill in data for OUR code
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit)
			return;
		postInit = true;
		silver.core.Init.postInit();
		postInit();
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:util:cmdargs:cmdRemaining", false, silver_util_cmdargs_cmdRemaining__ON__silver_util_cmdargs_CmdArgs);
	}

	private static void setupInheritedAttributes() {
		NCmdArgs.occurs_syn[silver_util_cmdargs_cmdRemaining__ON__silver_util_cmdargs_CmdArgs] = "silver:util:cmdargs:cmdRemaining";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NCmdArgs.nonterminalton);
		PendCmdArgs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PendCmdArgs.prodleton);
		PflagCmdArgs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PflagCmdArgs.prodleton);
	}

	public static int count_inh__ON__CmdArgs = 0;
	public static int count_syn__ON__CmdArgs = 0;
	public static int count_local__ON__silver_util_cmdargs_endCmdArgs = 0;
	public static int count_local__ON__silver_util_cmdargs_flagCmdArgs = 0;
	/**
	 * Static initializers run in text order, so this constant takes index 0 and leaves
	 * count_syn__ON__CmdArgs at 1. The counter must therefore be declared above it.
	 */
	public static final int silver_util_cmdargs_cmdRemaining__ON__silver_util_cmdargs_CmdArgs = count_syn__ON__CmdArgs++;
}
