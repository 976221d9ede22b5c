/*
 * Adds four synthesized attributes to the driver's InterfaceItem nonterminal, parserSpecs and
 * syntaxAst with a boolean flag for each. It gives each a default for interface items that define
 * none, and loads the two interface-item productions that do define them. It also numbers the
 * compareTo and isEqual occurrences on its own ParserSpec nonterminal and registers them. The
 * usual phases apply, each behind a flag: initAllStatics and init run core's phase first, init
 * writes slot names before it and equations after it, and postInit registers the occurrences with
 * RTTIManager.
 */
package silver.compiler.definition.concrete_syntax;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	static final DecoratedNode context = TopNode.singleton;

	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.core.Init.postInit();
		// The boolean is false for the four InterfaceItem attributes and for isEqual, and true
		// only for compareTo, whose index comes from ParserSpec's inherited counter.
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:definition:concrete_syntax:hasParserSpecs", false, silver_compiler_definition_concrete_syntax_hasParserSpecs__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:definition:concrete_syntax:hasSyntaxAst", false, silver_compiler_definition_concrete_syntax_hasSyntaxAst__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:definition:concrete_syntax:parserSpecs", false, silver_compiler_definition_concrete_syntax_parserSpecs__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:definition:concrete_syntax:syntaxAst", false, silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ParserSpec", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_concrete_syntax_ParserSpec);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ParserSpec", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_concrete_syntax_ParserSpec);
	}

	private static void setupInheritedAttributes() {
		// Only the InterfaceItem names are written here; the two ParserSpec occurrences get
		// indices and RTTIManager registration but no name entry in this class.
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_definition_concrete_syntax_hasParserSpecs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:definition:concrete_syntax:hasParserSpecs";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_definition_concrete_syntax_hasSyntaxAst__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:definition:concrete_syntax:hasSyntaxAst";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_definition_concrete_syntax_parserSpecs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:definition:concrete_syntax:parserSpecs";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:definition:concrete_syntax:syntaxAst";
	}

	private static void initProductionAttributeDefinitions() {
		// An interface item that gives no parser specs or syntax: none, false.
		silver.compiler.driver.util.NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_definition_concrete_syntax_parserSpecs__ON__silver_compiler_driver_util_InterfaceItem] = (context) -> common.ConsCell.nil;
		silver.compiler.driver.util.NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_definition_concrete_syntax_hasParserSpecs__ON__silver_compiler_driver_util_InterfaceItem] = (context) -> Boolean.FALSE;
		silver.compiler.driver.util.NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_driver_util_InterfaceItem] = (context) -> common.ConsCell.nil;
		silver.compiler.driver.util.NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_definition_concrete_syntax_hasSyntaxAst__ON__silver_compiler_driver_util_InterfaceItem] = (context) -> Boolean.FALSE;
		// For both productions, in the same order, the equations are loaded first, then the
		// prodleton is registered, then the synthesized table is passed to setInterfaceItemBases.
		PparserSpecsInterfaceItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PparserSpecsInterfaceItem.prodleton);
		silver.compiler.driver.util.Init.setInterfaceItemBases(PparserSpecsInterfaceItem.synthesizedAttributes);
		PsyntaxAstInterfaceItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsyntaxAstInterfaceItem.prodleton);
		silver.compiler.driver.util.Init.setInterfaceItemBases(PsyntaxAstInterfaceItem.synthesizedAttributes);
		initLocalEquations();
	}

	/** Equations of function locals that the function classes read but do not define themselves. */
	private static void initLocalEquations() {
	}

	/**
	 * ParserSpec's counters start at zero and are declared before the indices that increment them;
	 * compareTo takes inherited slot 0 and isEqual synthesized slot 0, leaving each counter at 1.
	 */
	public static int count_inh__ON__ParserSpec = 0;
	public static int count_syn__ON__ParserSpec = 0;
	/**
	 * Local counters for the two interface-item productions; this class does not increment them.
	 */
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_parserSpecsInterfaceItem = 0;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_syntaxAstInterfaceItem = 0;

	/**
	 * The four InterfaceItem indices are taken from the driver grammar's shared counter in
	 * declaration order, hasParserSpecs, hasSyntaxAst, parserSpecs, syntaxAst; if the counter
	 * stood at n, they get n to n+3. Reading that non-constant field initializes the driver
	 * grammar's Init first.
	 */
	public static final int silver_compiler_definition_concrete_syntax_hasParserSpecs__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_definition_concrete_syntax_hasSyntaxAst__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_definition_concrete_syntax_parserSpecs__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_concrete_syntax_ParserSpec = count_inh__ON__ParserSpec++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_concrete_syntax_ParserSpec = count_syn__ON__ParserSpec++;
}
