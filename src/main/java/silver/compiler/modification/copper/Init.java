/*
 * Adds four synthesized attributes of silver:compiler:modification:copper to nonterminals owned by
 * silver:compiler:definition:core and silver:compiler:definition:env, and sets up sixteen
 * productions of its own. The attribute indices come from those grammars' counters when the class
 * is loaded. init writes the attribute names into their occurs_syn tables, runs the dependencies'
 * init, then installs a default for permitActions and loads and registers every production.
 * postInit registers the four occurrences with RTTIManager after the dependencies' postInit, and
 * no nonterminal or terminal of this grammar is registered.
 */
package silver.compiler.modification.copper;

import common.Lazy;
import common.RTTIManager;

/**
 * Initialization of the grammar silver:compiler:modification:copper: attribute slot counters and indices, occurs
 * names, production definitions and registrations, run in the three phases initAllStatics, init and
 * postInit, each once, dependencies first.
 */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		// Setting the flag before the dependency calls makes any re-entry during them return
		// immediately, so each phase body runs once per class.
		if(preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		init = true;
		// Attribute names go in before the dependencies' init calls and the equations after them,
		// so every dependency's init has finished when this grammar's productions load theirs.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
		initProductionAttributeDefinitions();
	}

	/**
	 * Occurrences are registered after each dependency's postInit, so the dependencies' own
	 * registrations come first.
	 */
	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		// All four calls pass false, matching the four names written to occurs_syn in
		// setupInheritedAttributes; each index argument is the same field used there.
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:modification:copper:containsPluck", false, silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:modification:copper:lexerClassList", false, silver_compiler_modification_copper_lexerClassList__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:core:BlockContext", "silver:compiler:modification:copper:permitActions", false, silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:modification:copper:superClasses", false, silver_compiler_modification_copper_superClasses__ON__silver_compiler_definition_env_ValueDclInfo);
	}

	private static void setupInheritedAttributes() {
		// Each table belongs to a nonterminal of another grammar, and each index is drawn from
		// that grammar's synthesized counter for that nonterminal.
		silver.compiler.definition.core.NProductionStmt.occurs_syn[silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:modification:copper:containsPluck";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_modification_copper_lexerClassList__ON__silver_compiler_definition_env_Def] = "silver:compiler:modification:copper:lexerClassList";
		silver.compiler.definition.core.NBlockContext.occurs_syn[silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext] = "silver:compiler:modification:copper:permitActions";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_modification_copper_superClasses__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:modification:copper:superClasses";
	}

	private static void initProductionAttributeDefinitions() {
		// Actions (lexer class members, parser attributes) are permitted only in action blocks; no other block context permits them.
		silver.compiler.definition.core.NBlockContext.defaultSynthesizedAttributes[silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext] = context -> false;
		// Every production's equations are loaded before its prodleton is registered, and the
		// permitActions default above is installed before any of them.
		PactionChildDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PactionChildDcl.prodleton);
		PactionChildReference.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PactionChildReference.prodleton);
		PlexerClassDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlexerClassDcl.prodleton);
		PlexerClassReference.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlexerClassReference.prodleton);
		PlxrClsDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlxrClsDef.prodleton);
		PparserAttributeDefLHS.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PparserAttributeDefLHS.prodleton);
		PparserAttributeReference.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PparserAttributeReference.prodleton);
		PparserAttributeTransAttrDefLHS.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PparserAttributeTransAttrDefLHS.prodleton);
		PparserAttributeValueDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PparserAttributeValueDef.prodleton);
		PparserLocalDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PparserLocalDcl.prodleton);
		PpluckTermDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpluckTermDcl.prodleton);
		PpluckTerminalReference.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpluckTerminalReference.prodleton);
		PtermAttrValueDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtermAttrValueDcl.prodleton);
		PtermAttrValueReference.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtermAttrValueReference.prodleton);
		PtermAttrValueValueDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtermAttrValueValueDef.prodleton);
		PterminalIdReference.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PterminalIdReference.prodleton);
	}

	/**
	 * Nothing in this class increments these sixteen local counters, so within this grammar's own
	 * code they keep their starting 0.
	 */
	public static int count_local__ON__silver_compiler_modification_copper_actionChildDcl = 0;
	public static int count_local__ON__silver_compiler_modification_copper_actionChildReference = 0;
	public static int count_local__ON__silver_compiler_modification_copper_lexerClassDcl = 0;
	public static int count_local__ON__silver_compiler_modification_copper_lexerClassReference = 0;
	public static int count_local__ON__silver_compiler_modification_copper_lxrClsDef = 0;
	public static int count_local__ON__silver_compiler_modification_copper_parserAttributeDefLHS = 0;
	public static int count_local__ON__silver_compiler_modification_copper_parserAttributeReference = 0;
	public static int count_local__ON__silver_compiler_modification_copper_parserAttributeTransAttrDefLHS = 0;
	public static int count_local__ON__silver_compiler_modification_copper_parserAttributeValueDef = 0;
	public static int count_local__ON__silver_compiler_modification_copper_parserLocalDcl = 0;
	public static int count_local__ON__silver_compiler_modification_copper_pluckTermDcl = 0;
	public static int count_local__ON__silver_compiler_modification_copper_pluckTerminalReference = 0;
	public static int count_local__ON__silver_compiler_modification_copper_termAttrValueDcl = 0;
	public static int count_local__ON__silver_compiler_modification_copper_termAttrValueReference = 0;
	public static int count_local__ON__silver_compiler_modification_copper_termAttrValueValueDef = 0;
	public static int count_local__ON__silver_compiler_modification_copper_terminalIdReference = 0;

	/**
	 * Each index is the value of the owning grammar's counter at the moment this class loads,
	 * after which the counter is bumped by one; with ProductionStmt's count at 7, containsPluck
	 * would get 7 and leave the count at 8.
	 */
	public static final int silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt = silver.compiler.definition.core.Init.count_syn__ON__ProductionStmt++;
	public static final int silver_compiler_modification_copper_lexerClassList__ON__silver_compiler_definition_env_Def = silver.compiler.definition.env.Init.count_syn__ON__Def++;
	/**
	 * The permitActions index is shared by its occurs_syn name and by the default stored in
	 * BlockContext's defaultSynthesizedAttributes.
	 */
	public static final int silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext = silver.compiler.definition.core.Init.count_syn__ON__BlockContext++;
	public static final int silver_compiler_modification_copper_superClasses__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.env.Init.count_syn__ON__ValueDclInfo++;
}
