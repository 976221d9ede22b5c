/*
 * Registers the nonterminals AssignExpr and LetAssigns, the terminals TIn_kwd and TLet_kwd, and
 * three productions with RTTIManager, after forwarding each phase to core and definition:core. It
 * adds no attributes to other grammars' nonterminals, so setupInheritedAttributes is empty and
 * postInit only forwards.
 */
package silver.compiler.modification.let_fix;

import common.RTTIManager;

/**
 * Initialization of the grammar silver:compiler:modification:let_fix: attribute slot counters and indices, occurs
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
	}

	public static void init() {
		if(init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
	}

	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
		// Nonterminals and terminals come before productions, and each production loads its
		// definitions before its prodleton is registered.
		RTTIManager.registerNonterminal(NAssignExpr.nonterminalton);
		RTTIManager.registerNonterminal(NLetAssigns.nonterminalton);
		RTTIManager.registerTerminal(TIn_kwd.terminalton);
		RTTIManager.registerTerminal(TLet_kwd.terminalton);
		PassignExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PassignExpr.prodleton);
		PassignListSingle.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PassignListSingle.prodleton);
		Pletp_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pletp_c.prodleton);
	}

	/**
	 * Slot counters for these nonterminals and productions; nothing in this class increments them,
	 * so they stay 0 here.
	 */
	public static int count_inh__ON__AssignExpr = 0;
	public static int count_syn__ON__AssignExpr = 0;
	public static int count_inh__ON__LetAssigns = 0;
	public static int count_syn__ON__LetAssigns = 0;
	public static int count_local__ON__silver_compiler_modification_let_fix_assignExpr = 0;
	public static int count_local__ON__silver_compiler_modification_let_fix_assignListSingle = 0;
	public static int count_local__ON__silver_compiler_modification_let_fix_letp_c = 0;

}
