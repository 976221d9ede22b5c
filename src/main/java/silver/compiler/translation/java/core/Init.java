/*
 * Reserves attribute slots for the Java translation grammar. Class initialization takes three
 * synthesized slots from the env grammar's OccursDclInfo counter and two from the definition core
 * grammar's Expr counter. During init, setupInheritedAttributes writes each slot's qualified name
 * into that nonterminal's occurs_syn array. During postInit, the same name and index pair goes to
 * RTTIManager, after every dependency has finished its own postInit. A guard flag per phase makes
 * repeated or re-entrant calls return at once.
 */
package silver.compiler.translation.java.core;

import common.Lazy;
import common.RTTIManager;

/**
 * Initialization of the grammar silver:compiler:translation:java:core: attribute slot counters and indices, occurs
 * names, production definitions and registrations, run in the three phases initAllStatics, init and
 * postInit, each once, dependencies first.
 */
public class Init {
	/**
	 * Each flag is set before the dependency calls that follow it. A call that comes back into
	 * this class while the phase is still running therefore returns immediately instead of
	 * recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Calling this static method first triggers class initialization, which runs the slot-taking
	 * field initializers at the bottom of the class. The body itself only forwards to the
	 * dependency grammars.
	 */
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
		// The names go into the dependency grammars' arrays before those grammars' own init runs.
		// The indices are already fixed at this point, because class initialization completes
		// before any static method body executes.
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
		// The false flag marks each of these occurrences as synthesized. In silver.core the only
		// registrations passing true are for stateIn, which is stored in occurs_inh.
		RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:translation:java:core:attrOccursIndexName", false, silver_compiler_translation_java_core_attrOccursIndexName__ON__silver_compiler_definition_env_OccursDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:translation:java:core:attrOccursIndex", false, silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_OccursDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:translation:java:core:attrOccursInitIndex", false, silver_compiler_translation_java_core_attrOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:translation:java:core:lazyTranslation", false, silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:translation:java:core:translation", false, silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
	}

	/**
	 * Each index used here must be below the length of the target occurs_syn array, or the store
	 * throws ArrayIndexOutOfBoundsException.
	 */
	private static void setupInheritedAttributes() {
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_translation_java_core_attrOccursIndexName__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:translation:java:core:attrOccursIndexName";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:translation:java:core:attrOccursIndex";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_translation_java_core_attrOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:translation:java:core:attrOccursInitIndex";
		silver.compiler.definition.core.NExpr.occurs_syn[silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = "silver:compiler:translation:java:core:lazyTranslation";
		silver.compiler.definition.core.NExpr.occurs_syn[silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = "silver:compiler:translation:java:core:translation";
	}

	/**
	 * The body is empty, but init still calls it after all dependencies have run their init.
	 */
	private static void initProductionAttributeDefinitions() {
	}

	/**
	 * This is the local-slot counter for typeWantsTracking. No initializer in this class
	 * increments it.
	 */
	public static int count_local__ON__silver_compiler_translation_java_core_typeWantsTracking = 0;

	/**
	 * Post-increment returns the counter's current value and then raises it. If the env grammar's
	 * own attributes left count_syn__ON__OccursDclInfo at 5, these three fields get 5, 6 and 7,
	 * and the counter ends at 8. Reading that counter first triggers the env Init class's
	 * initialization, so its initializers run before these.
	 */
	public static final int silver_compiler_translation_java_core_attrOccursIndexName__ON__silver_compiler_definition_env_OccursDclInfo = silver.compiler.definition.env.Init.count_syn__ON__OccursDclInfo++;
	public static final int silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_OccursDclInfo = silver.compiler.definition.env.Init.count_syn__ON__OccursDclInfo++;
	public static final int silver_compiler_translation_java_core_attrOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo = silver.compiler.definition.env.Init.count_syn__ON__OccursDclInfo++;
	/**
	 * The Expr slots come from the definition core grammar's counter in the same way. The textual
	 * order of these two lines decides whether lazyTranslation or translation gets the lower
	 * index.
	 */
	public static final int silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_syn__ON__Expr++;
	public static final int silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_syn__ON__Expr++;
}
