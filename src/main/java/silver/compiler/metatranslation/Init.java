/*
 * Adds three local slots for the grammar silver:compiler:metatranslation to the nonterminalAST
 * production of silver:core, taking their indices from silver:core's local counter when this class
 * is loaded. init writes each slot's qualified name into that production's occurs_local table
 * before the dependencies' init runs, and creates collection objects for two of the slots. No
 * production of its own is set up here, and postInit just passes the call on to its two
 * dependencies.
 */
package silver.compiler.metatranslation;

import common.CollectionAttribute;
import common.RTTIManager;

/**
 * Initialization of the grammar silver:compiler:metatranslation: attribute slot counters and indices, occurs
 * names, production definitions and registrations, run in the three phases initAllStatics, init and
 * postInit, each once, dependencies first.
 */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		// The flag is set before any dependency is called, so a chain of grammars that leads back
		// to this one returns at once instead of recursing.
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
		silver.core.PnonterminalAST.occurs_local[silver_compiler_metatranslation_antiquoteTranslation__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:compiler:metatranslation:antiquoteTranslation";
		silver.core.PnonterminalAST.occurs_local[silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:compiler:metatranslation:directAntiquoteProductions";
		silver.core.PnonterminalAST.occurs_local[silver_compiler_metatranslation_givenLocation__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:compiler:metatranslation:givenLocation";
		// antiquoteTranslation and directAntiquoteProductions are collection locals: their objects exist
		// before any grammar's init adds its pieces to them.
		silver.core.PnonterminalAST.localAttributes[silver_compiler_metatranslation_antiquoteTranslation__ON__silver_core_nonterminalAST] = new CollectionAttribute();
		silver.core.PnonterminalAST.localAttributes[silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST] = new CollectionAttribute();
	}

	private static void initProductionAttributeDefinitions() {
	}

	/**
	 * Each index is the current value of silver:core's counter, which is then bumped by one: if
	 * the counter stands at 5 when this class loads, the three slots get 5, 6 and 7 and the
	 * counter ends at 8, so the numbers depend on which Init classes load first.
	 */
	public static final int silver_compiler_metatranslation_antiquoteTranslation__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
	public static final int silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
	public static final int silver_compiler_metatranslation_givenLocation__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
}
