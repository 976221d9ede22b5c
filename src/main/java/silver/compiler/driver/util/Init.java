/*
 * Sets up the runtime tables of the driver utility grammar in three guarded phases. initAllStatics
 * reaches dependencies. init writes attribute names into the occurs tables, then installs
 * nonterminals, defaults and production equations. postInit registers each occurrence by full name
 * with RTTIManager. Slot indices come from per-nonterminal counters bumped by the static field
 * initializers. For interface files, interfaceItemsAttributes pairs each InterfaceItem slot with
 * its InterfaceItems slot and a kind. joinInterfaceItems merges values by that kind, and the
 * interfaceErrors default reports required list-level values still missing.
 */
package silver.compiler.driver.util;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.TopNode;

public class Init {
	/**
	 * Each flag is set before its phase body runs. When a dependency cycle calls back into the
	 * same phase, the call returns at once instead of recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Only dependencies' statics are reached in this phase; this class fills its own tables during
	 * init.
	 */
	public static void initAllStatics() {
		if(preInit)
			return;
		preInit = true;
		// Initialize storageclasses of our dependencies.
		silver.core.Init.initAllStatics();
		silver.util.cmdargs.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if(init)
			return;
		init = true;
		// Names go into the occurs tables before any dependency's init runs. They also go in
		// before initProductionAttributeDefinitions installs the interfaceErrors default, which
		// builds its messages from NInterfaceItems.occurs_syn.
		setupInheritedAttributes();
		// Recursively call inits of all of our dependencies.
		silver.core.Init.init();
		silver.util.cmdargs.Init.init();
		init();
		// Now we fill in data for OUR code
		initProductionAttributeDefinitions();
	}

	/**
	 * Dependencies' postInit runs first, then each occurrence is registered by nonterminal name
	 * and attribute name with its slot index. The third argument is true exactly for the
	 * attributes whose names setupInheritedAttributes put into an occurs_inh table.
	 */
	public static void postInit() {
		if(postInit)
			return;
		postInit = true;
		silver.core.Init.postInit();
		silver.util.cmdargs.Init.postInit();
		postInit();
		// Several RootSpec attributes are declared in the env and core grammars. The index passed,
		// however, is the slot this class took for them on RootSpec, not one from those grammars.
		RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:definition:env:declaredName", false, silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec);
		RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:definition:env:grammarSource", false, silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec);
		RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:definition:env:grammarTime", false, silver_compiler_definition_env_grammarTime__ON__silver_compiler_driver_util_RootSpec);
		RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:definition:core:grammarErrors", false, silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec);
		RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:definition:env:defs", false, silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_RootSpec);
		RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:definition:env:exportedGrammars", false, silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_RootSpec);
		RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:definition:env:moduleNames", false, silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec);
		// config, compiledGrammars, grammarFlowTypes and productionFlowGraphs are inherited on
		// RootSpec. They are registered with true and numbered by the separate inherited counter,
		// which starts again at 0.
		RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_driver_util_RootSpec);
		RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_RootSpec);
		RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:definition:env:grammarFlowTypes", true, silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec);
		RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:definition:env:productionFlowGraphs", true, silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec);
		// isEqual is synthesized and compareTo inherited on InterfaceItem, and each takes slot 0
		// of its own counter.
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:definition:env:defs", false, silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:definition:env:occursDefs", false, silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:definition:env:exportedGrammars", false, silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:definition:env:optionalGrammars", false, silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:definition:env:condBuild", false, silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:definition:env:allGrammarDependencies", false, silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:definition:env:moduleNames", false, silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:driver:util:hasDefs", false, silver_compiler_driver_util_hasDefs__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:driver:util:hasOccursDefs", false, silver_compiler_driver_util_hasOccursDefs__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:driver:util:hasExportedGrammars", false, silver_compiler_driver_util_hasExportedGrammars__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:driver:util:hasOptionalGrammars", false, silver_compiler_driver_util_hasOptionalGrammars__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:driver:util:hasCondBuild", false, silver_compiler_driver_util_hasCondBuild__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:driver:util:hasAllGrammarDependencies", false, silver_compiler_driver_util_hasAllGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:driver:util:hasModuleNames", false, silver_compiler_driver_util_hasModuleNames__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:driver:util:maybeDeclaredName", false, silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:driver:util:maybeGrammarSource", false, silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItem);
		// InterfaceItems carries interfaceErrors plus the same sixteen item attributes as
		// InterfaceItem, which hold the values joined over the list.
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItems", "silver:compiler:driver:util:interfaceErrors", false, silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItems", "silver:compiler:definition:env:defs", false, silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_InterfaceItems);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItems", "silver:compiler:definition:env:occursDefs", false, silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_InterfaceItems);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItems", "silver:compiler:definition:env:exportedGrammars", false, silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_InterfaceItems);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItems", "silver:compiler:definition:env:optionalGrammars", false, silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_InterfaceItems);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItems", "silver:compiler:definition:env:condBuild", false, silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_InterfaceItems);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItems", "silver:compiler:definition:env:allGrammarDependencies", false, silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItems);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItems", "silver:compiler:definition:env:moduleNames", false, silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_InterfaceItems);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItems", "silver:compiler:driver:util:hasDefs", false, silver_compiler_driver_util_hasDefs__ON__silver_compiler_driver_util_InterfaceItems);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItems", "silver:compiler:driver:util:hasOccursDefs", false, silver_compiler_driver_util_hasOccursDefs__ON__silver_compiler_driver_util_InterfaceItems);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItems", "silver:compiler:driver:util:hasExportedGrammars", false, silver_compiler_driver_util_hasExportedGrammars__ON__silver_compiler_driver_util_InterfaceItems);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItems", "silver:compiler:driver:util:hasOptionalGrammars", false, silver_compiler_driver_util_hasOptionalGrammars__ON__silver_compiler_driver_util_InterfaceItems);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItems", "silver:compiler:driver:util:hasCondBuild", false, silver_compiler_driver_util_hasCondBuild__ON__silver_compiler_driver_util_InterfaceItems);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItems", "silver:compiler:driver:util:hasAllGrammarDependencies", false, silver_compiler_driver_util_hasAllGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItems);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItems", "silver:compiler:driver:util:hasModuleNames", false, silver_compiler_driver_util_hasModuleNames__ON__silver_compiler_driver_util_InterfaceItems);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItems", "silver:compiler:driver:util:maybeDeclaredName", false, silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItems);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItems", "silver:compiler:driver:util:maybeGrammarSource", false, silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItems);
		// Compilation takes grammarList at slot 0 and postOps at slot 1. postOps is the collection
		// to which the driver grammar adds its error printing.
		RTTIManager.registerOccurs("silver:compiler:driver:util:Compilation", "silver:compiler:driver:util:grammarList", false, silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Compilation);
		RTTIManager.registerOccurs("silver:compiler:driver:util:Compilation", "silver:compiler:driver:util:postOps", false, silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation);
		// DriverAction takes run at slot 0 and order at slot 1.
		RTTIManager.registerOccurs("silver:compiler:driver:util:DriverAction", "silver:core:run", false, silver_core_run__ON__silver_compiler_driver_util_DriverAction);
		RTTIManager.registerOccurs("silver:compiler:driver:util:DriverAction", "silver:compiler:driver:util:order", false, silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction);
	}

	// Register the names of the attributes on our nonterminals
	private static void setupInheritedAttributes() {
		// Names are written at the same indices that postInit passes to registerOccurs, so each
		// name and its registration stay paired by index.
		NRootSpec.occurs_syn[silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:definition:env:declaredName";
		NRootSpec.occurs_syn[silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:definition:env:grammarSource";
		NRootSpec.occurs_syn[silver_compiler_definition_env_grammarTime__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:definition:env:grammarTime";
		NRootSpec.occurs_syn[silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:definition:core:grammarErrors";
		NRootSpec.occurs_syn[silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:definition:env:defs";
		NRootSpec.occurs_syn[silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:definition:env:exportedGrammars";
		NRootSpec.occurs_syn[silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:definition:env:moduleNames";
		// Inherited attributes go into occurs_inh, indexed by the separate inherited counter.
		// config therefore sits at 0 there while declaredName sits at 0 in occurs_syn.
		NRootSpec.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:definition:env:config";
		NRootSpec.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:definition:env:compiledGrammars";
		NRootSpec.occurs_inh[silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:definition:env:grammarFlowTypes";
		NRootSpec.occurs_inh[silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:definition:env:productionFlowGraphs";
		NInterfaceItem.occurs_syn[silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = "silver:core:isEqual";
		// compareTo is the only inherited attribute on InterfaceItem, so it alone goes into
		// occurs_inh.
		NInterfaceItem.occurs_inh[silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem] = "silver:core:compareTo";
		NInterfaceItem.occurs_syn[silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:definition:env:defs";
		NInterfaceItem.occurs_syn[silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:definition:env:occursDefs";
		NInterfaceItem.occurs_syn[silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:definition:env:exportedGrammars";
		NInterfaceItem.occurs_syn[silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:definition:env:optionalGrammars";
		NInterfaceItem.occurs_syn[silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:definition:env:condBuild";
		NInterfaceItem.occurs_syn[silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:definition:env:allGrammarDependencies";
		NInterfaceItem.occurs_syn[silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:definition:env:moduleNames";
		NInterfaceItem.occurs_syn[silver_compiler_driver_util_hasDefs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:driver:util:hasDefs";
		NInterfaceItem.occurs_syn[silver_compiler_driver_util_hasOccursDefs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:driver:util:hasOccursDefs";
		NInterfaceItem.occurs_syn[silver_compiler_driver_util_hasExportedGrammars__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:driver:util:hasExportedGrammars";
		NInterfaceItem.occurs_syn[silver_compiler_driver_util_hasOptionalGrammars__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:driver:util:hasOptionalGrammars";
		NInterfaceItem.occurs_syn[silver_compiler_driver_util_hasCondBuild__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:driver:util:hasCondBuild";
		NInterfaceItem.occurs_syn[silver_compiler_driver_util_hasAllGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:driver:util:hasAllGrammarDependencies";
		NInterfaceItem.occurs_syn[silver_compiler_driver_util_hasModuleNames__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:driver:util:hasModuleNames";
		NInterfaceItem.occurs_syn[silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:driver:util:maybeDeclaredName";
		NInterfaceItem.occurs_syn[silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:driver:util:maybeGrammarSource";
		// InterfaceItems gives slot 0 to interfaceErrors, as InterfaceItem gives slot 0 to
		// isEqual, so each shared attribute has the same index on both. defs is 1 on each and
		// maybeGrammarSource 16 on each.
		NInterfaceItems.occurs_syn[silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = "silver:compiler:driver:util:interfaceErrors";
		NInterfaceItems.occurs_syn[silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_InterfaceItems] = "silver:compiler:definition:env:defs";
		NInterfaceItems.occurs_syn[silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_InterfaceItems] = "silver:compiler:definition:env:occursDefs";
		NInterfaceItems.occurs_syn[silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_InterfaceItems] = "silver:compiler:definition:env:exportedGrammars";
		NInterfaceItems.occurs_syn[silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_InterfaceItems] = "silver:compiler:definition:env:optionalGrammars";
		NInterfaceItems.occurs_syn[silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_InterfaceItems] = "silver:compiler:definition:env:condBuild";
		NInterfaceItems.occurs_syn[silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItems] = "silver:compiler:definition:env:allGrammarDependencies";
		NInterfaceItems.occurs_syn[silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_InterfaceItems] = "silver:compiler:definition:env:moduleNames";
		NInterfaceItems.occurs_syn[silver_compiler_driver_util_hasDefs__ON__silver_compiler_driver_util_InterfaceItems] = "silver:compiler:driver:util:hasDefs";
		NInterfaceItems.occurs_syn[silver_compiler_driver_util_hasOccursDefs__ON__silver_compiler_driver_util_InterfaceItems] = "silver:compiler:driver:util:hasOccursDefs";
		NInterfaceItems.occurs_syn[silver_compiler_driver_util_hasExportedGrammars__ON__silver_compiler_driver_util_InterfaceItems] = "silver:compiler:driver:util:hasExportedGrammars";
		NInterfaceItems.occurs_syn[silver_compiler_driver_util_hasOptionalGrammars__ON__silver_compiler_driver_util_InterfaceItems] = "silver:compiler:driver:util:hasOptionalGrammars";
		NInterfaceItems.occurs_syn[silver_compiler_driver_util_hasCondBuild__ON__silver_compiler_driver_util_InterfaceItems] = "silver:compiler:driver:util:hasCondBuild";
		NInterfaceItems.occurs_syn[silver_compiler_driver_util_hasAllGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItems] = "silver:compiler:driver:util:hasAllGrammarDependencies";
		NInterfaceItems.occurs_syn[silver_compiler_driver_util_hasModuleNames__ON__silver_compiler_driver_util_InterfaceItems] = "silver:compiler:driver:util:hasModuleNames";
		NInterfaceItems.occurs_syn[silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItems] = "silver:compiler:driver:util:maybeDeclaredName";
		NInterfaceItems.occurs_syn[silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItems] = "silver:compiler:driver:util:maybeGrammarSource";
		NCompilation.occurs_syn[silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Compilation] = "silver:compiler:driver:util:grammarList";
		NCompilation.occurs_syn[silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] = "silver:compiler:driver:util:postOps";
		NDriverAction.occurs_syn[silver_core_run__ON__silver_compiler_driver_util_DriverAction] = "silver:core:run";
		NDriverAction.occurs_syn[silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = "silver:compiler:driver:util:order";
	}

	// Now load in our equations into the various productions' productionattribute array lists.
	private static void initProductionAttributeDefinitions() {
		// All six nonterminals are registered before any production of theirs. BuildEnv takes no
		// attribute slot in this class, so both of its counters stay 0.
		RTTIManager.registerNonterminal(NBuildEnv.nonterminalton);
		RTTIManager.registerNonterminal(NRootSpec.nonterminalton);
		RTTIManager.registerNonterminal(NInterfaceItem.nonterminalton);
		RTTIManager.registerNonterminal(NInterfaceItems.nonterminalton);
		RTTIManager.registerNonterminal(NCompilation.nonterminalton);
		RTTIManager.registerNonterminal(NDriverAction.nonterminalton);
		// An interface item that does not give one of these values gives the empty value: no items,
		// false, nothing.
		NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_InterfaceItem] = (context) -> ConsCell.nil;
		NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_InterfaceItem] = (context) -> ConsCell.nil;
		NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_InterfaceItem] = (context) -> ConsCell.nil;
		NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_InterfaceItem] = (context) -> ConsCell.nil;
		NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_InterfaceItem] = (context) -> ConsCell.nil;
		NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem] = (context) -> ConsCell.nil;
		NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_InterfaceItem] = (context) -> ConsCell.nil;
		// The seven has-flags default to false, and interfaceErrors treats false at the list level
		// as a missing item.
		NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_driver_util_hasDefs__ON__silver_compiler_driver_util_InterfaceItem] = (context) -> Boolean.FALSE;
		NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_driver_util_hasOccursDefs__ON__silver_compiler_driver_util_InterfaceItem] = (context) -> Boolean.FALSE;
		NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_driver_util_hasExportedGrammars__ON__silver_compiler_driver_util_InterfaceItem] = (context) -> Boolean.FALSE;
		NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_driver_util_hasOptionalGrammars__ON__silver_compiler_driver_util_InterfaceItem] = (context) -> Boolean.FALSE;
		NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_driver_util_hasCondBuild__ON__silver_compiler_driver_util_InterfaceItem] = (context) -> Boolean.FALSE;
		NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_driver_util_hasAllGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem] = (context) -> Boolean.FALSE;
		NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_driver_util_hasModuleNames__ON__silver_compiler_driver_util_InterfaceItem] = (context) -> Boolean.FALSE;
		// Both Maybe attributes default to nothing, which interfaceErrors also treats as missing
		// at the list level.
		NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItem] = (context) -> new silver.core.Pnothing(false);
		NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItem] = (context) -> new silver.core.Pnothing(false);
		// The errors of an interface file: the items it lacks.
		NInterfaceItems.defaultSynthesizedAttributes[silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = (context) -> {
			// The list is built back to front: the loop starts at the last table row and conses
			// each error onto the front, so the result follows table order.
			ConsCell errors = ConsCell.nil;
			for (int k = interfaceItemsAttributes.length - 1; k >= 0; k--) {
				final int[] a = interfaceItemsAttributes[k];
				final Object given = context.synthesized(a[1]);
				// Only kind 1 and kind 2 rows are checked: a has-flag counts as missing when
				// false, a Maybe when it is nothing, and list rows are never reported. For
				// example, with hasDefs false, maybeGrammarSource nothing and all else given, the
				// result holds two errors, the one for hasDefs first.
				if (a[2] != 0 && (Boolean.FALSE.equals(given) || given instanceof silver.core.Pnothing)) {
					// The message ends with the attribute's full name from the InterfaceItems
					// table, giving for example Missing interface item
					// silver:compiler:driver:util:hasDefs.
					errors = new ConsCell(new common.StringCatter("Missing interface item " + NInterfaceItems.occurs_syn[a[1]]), errors);
				}
			}
			// When every required value is given, the result is the empty list.
			return errors;
		};
		// Each production loads its equations into its own tables and is then registered with
		// RTTIManager.
		PbuildEnv.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbuildEnv.prodleton);
		PgrammarRootSpec.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgrammarRootSpec.prodleton);
		PerrorRootSpec.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PerrorRootSpec.prodleton);
		PinterfaceRootSpec.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinterfaceRootSpec.prodleton);
		PdeclaredNameInterfaceItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdeclaredNameInterfaceItem.prodleton);
		PgrammarSourceInterfaceItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgrammarSourceInterfaceItem.prodleton);
		PdefsInterfaceItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdefsInterfaceItem.prodleton);
		PoccursDefsInterfaceItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoccursDefsInterfaceItem.prodleton);
		PexportedGrammarsInterfaceItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PexportedGrammarsInterfaceItem.prodleton);
		PoptionalGrammarsInterfaceItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoptionalGrammarsInterfaceItem.prodleton);
		PcondBuildInterfaceItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcondBuildInterfaceItem.prodleton);
		PallDepsInterfaceItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PallDepsInterfaceItem.prodleton);
		PmoduleNamesInterfaceItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmoduleNamesInterfaceItem.prodleton);
		// consInterfaceItem and nilInterfaceItem are not in the list of tables passed to
		// setInterfaceItemBases below.
		PconsInterfaceItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsInterfaceItem.prodleton);
		PnilInterfaceItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilInterfaceItem.prodleton);
		Pcompilation.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pcompilation.prodleton);
		// An item's own collections start from the empty value.
		for (final Lazy[] table : new Lazy[][] {PdeclaredNameInterfaceItem.synthesizedAttributes, PgrammarSourceInterfaceItem.synthesizedAttributes, PdefsInterfaceItem.synthesizedAttributes, PoccursDefsInterfaceItem.synthesizedAttributes, PexportedGrammarsInterfaceItem.synthesizedAttributes, PoptionalGrammarsInterfaceItem.synthesizedAttributes, PcondBuildInterfaceItem.synthesizedAttributes, PallDepsInterfaceItem.synthesizedAttributes, PmoduleNamesInterfaceItem.synthesizedAttributes}) {
			setInterfaceItemBases(table);
		}
	}

	/** Gives each collection attribute of an interface item production without a base the empty value as its base. */
	public static void setInterfaceItemBases(final Lazy[] table) {
		// The code treats slot k of the production's table as the same attribute as
		// NInterfaceItem's default k. For example, a collection for hasDefs at slot 8 with no base
		// gets the false-returning default as its base.
		for (int k = 0; k < table.length; k++) {
			// Conditions are tested left to right. Non-collections and collections that already
			// have a base are left alone, and a slot with no default is skipped. A second call on
			// the same table therefore changes nothing.
			if (table[k] instanceof CollectionAttribute && ((CollectionAttribute) table[k]).getBase() == null && NInterfaceItem.defaultSynthesizedAttributes[k] != null) {
				((CollectionAttribute) table[k]).setBase(NInterfaceItem.defaultSynthesizedAttributes[k]);
			}
		}
	}

	/** Joins an item's value with the rest of the list's: 0 lists (append), 1 Booleans (or), 2 Maybes (the first given). */
	static Object joinInterfaceItems(final int kind, final Object h, final Object t) {
		// h is one item's value and t the joined value of the rest. Either may be a thunk, so each
		// is demanded before use.
		switch (kind) {
		// Appending keeps item order: joining [a] with [b, c] gives [a, b, c].
		case 0: return common.AppendCell.append((ConsCell) common.Util.demand(h), (ConsCell) common.Util.demand(t));
		// || short-circuits, so t is demanded only when h is false. Joining false with true gives
		// true, and the result is false only when every value joined is false.
		case 1: return ((Boolean) common.Util.demand(h)) || ((Boolean) common.Util.demand(t));
		// Any kind other than 0 and 1 lands here, and the first just wins. Joining nothing with
		// just x gives just x, and joining just a with just b gives just a.
		default: return common.Util.demand(h) instanceof silver.core.Pjust ? common.Util.demand(h) : common.Util.demand(t);
		}
	}

	/**
	 * These plain counters must stay textually above the final index fields. Static initializers
	 * run in order, so an = 0 placed later would reset a counter that had already handed out
	 * slots.
	 */
	public static int count_inh__ON__BuildEnv = 0;
	public static int count_syn__ON__BuildEnv = 0;
	public static int count_inh__ON__RootSpec = 0;
	public static int count_syn__ON__RootSpec = 0;
	public static int count_inh__ON__InterfaceItem = 0;
	public static int count_syn__ON__InterfaceItem = 0;
	public static int count_inh__ON__InterfaceItems = 0;
	public static int count_syn__ON__InterfaceItems = 0;
	public static int count_inh__ON__Compilation = 0;
	public static int count_syn__ON__Compilation = 0;
	public static int count_inh__ON__DriverAction = 0;
	public static int count_syn__ON__DriverAction = 0;
	/**
	 * No production in this class takes a local slot, so every local counter stays 0.
	 */
	public static int count_local__ON__silver_compiler_driver_util_buildEnv = 0;
	public static int count_local__ON__silver_compiler_driver_util_grammarRootSpec = 0;
	public static int count_local__ON__silver_compiler_driver_util_errorRootSpec = 0;
	public static int count_local__ON__silver_compiler_driver_util_interfaceRootSpec = 0;
	public static int count_local__ON__silver_compiler_driver_util_declaredNameInterfaceItem = 0;
	public static int count_local__ON__silver_compiler_driver_util_grammarSourceInterfaceItem = 0;
	public static int count_local__ON__silver_compiler_driver_util_defsInterfaceItem = 0;
	public static int count_local__ON__silver_compiler_driver_util_occursDefsInterfaceItem = 0;
	public static int count_local__ON__silver_compiler_driver_util_exportedGrammarsInterfaceItem = 0;
	public static int count_local__ON__silver_compiler_driver_util_optionalGrammarsInterfaceItem = 0;
	public static int count_local__ON__silver_compiler_driver_util_condBuildInterfaceItem = 0;
	public static int count_local__ON__silver_compiler_driver_util_allDepsInterfaceItem = 0;
	public static int count_local__ON__silver_compiler_driver_util_moduleNamesInterfaceItem = 0;
	public static int count_local__ON__silver_compiler_driver_util_consInterfaceItem = 0;
	public static int count_local__ON__silver_compiler_driver_util_nilInterfaceItem = 0;
	public static int count_local__ON__silver_compiler_driver_util_compilation = 0;
	/**
	 * RootSpec's synthesized slots run from 0 to 6, declaredName through moduleNames, in
	 * declaration order.
	 */
	public static final int silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec = count_syn__ON__RootSpec++;
	public static final int silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec = count_syn__ON__RootSpec++;
	public static final int silver_compiler_definition_env_grammarTime__ON__silver_compiler_driver_util_RootSpec = count_syn__ON__RootSpec++;
	public static final int silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec = count_syn__ON__RootSpec++;
	public static final int silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_RootSpec = count_syn__ON__RootSpec++;
	public static final int silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_RootSpec = count_syn__ON__RootSpec++;
	public static final int silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec = count_syn__ON__RootSpec++;
	/**
	 * RootSpec's inherited slots run from 0 to 3 on their own counter.
	 */
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_driver_util_RootSpec = count_inh__ON__RootSpec++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_RootSpec = count_inh__ON__RootSpec++;
	public static final int silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec = count_inh__ON__RootSpec++;
	public static final int silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec = count_inh__ON__RootSpec++;
	/**
	 * isEqual takes synthesized slot 0 and compareTo inherited slot 0. defs therefore starts at 1,
	 * and the item attributes end with maybeGrammarSource at 16.
	 */
	public static final int silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem = count_syn__ON__InterfaceItem++;
	public static final int silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem = count_inh__ON__InterfaceItem++;
	public static final int silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_InterfaceItem = count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_InterfaceItem = count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_InterfaceItem = count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_InterfaceItem = count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_InterfaceItem = count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem = count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_InterfaceItem = count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_driver_util_hasDefs__ON__silver_compiler_driver_util_InterfaceItem = count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_driver_util_hasOccursDefs__ON__silver_compiler_driver_util_InterfaceItem = count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_driver_util_hasExportedGrammars__ON__silver_compiler_driver_util_InterfaceItem = count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_driver_util_hasOptionalGrammars__ON__silver_compiler_driver_util_InterfaceItem = count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_driver_util_hasCondBuild__ON__silver_compiler_driver_util_InterfaceItem = count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_driver_util_hasAllGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem = count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_driver_util_hasModuleNames__ON__silver_compiler_driver_util_InterfaceItem = count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItem = count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItem = count_syn__ON__InterfaceItem++;
	/**
	 * interfaceErrors takes slot 0 on InterfaceItems, which leaves each item attribute at the same
	 * index it has on InterfaceItem.
	 */
	public static final int silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems = count_syn__ON__InterfaceItems++;
	public static final int silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_InterfaceItems = count_syn__ON__InterfaceItems++;
	public static final int silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_InterfaceItems = count_syn__ON__InterfaceItems++;
	public static final int silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_InterfaceItems = count_syn__ON__InterfaceItems++;
	public static final int silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_InterfaceItems = count_syn__ON__InterfaceItems++;
	public static final int silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_InterfaceItems = count_syn__ON__InterfaceItems++;
	public static final int silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItems = count_syn__ON__InterfaceItems++;
	public static final int silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_InterfaceItems = count_syn__ON__InterfaceItems++;
	public static final int silver_compiler_driver_util_hasDefs__ON__silver_compiler_driver_util_InterfaceItems = count_syn__ON__InterfaceItems++;
	public static final int silver_compiler_driver_util_hasOccursDefs__ON__silver_compiler_driver_util_InterfaceItems = count_syn__ON__InterfaceItems++;
	public static final int silver_compiler_driver_util_hasExportedGrammars__ON__silver_compiler_driver_util_InterfaceItems = count_syn__ON__InterfaceItems++;
	public static final int silver_compiler_driver_util_hasOptionalGrammars__ON__silver_compiler_driver_util_InterfaceItems = count_syn__ON__InterfaceItems++;
	public static final int silver_compiler_driver_util_hasCondBuild__ON__silver_compiler_driver_util_InterfaceItems = count_syn__ON__InterfaceItems++;
	public static final int silver_compiler_driver_util_hasAllGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItems = count_syn__ON__InterfaceItems++;
	public static final int silver_compiler_driver_util_hasModuleNames__ON__silver_compiler_driver_util_InterfaceItems = count_syn__ON__InterfaceItems++;
	public static final int silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItems = count_syn__ON__InterfaceItems++;
	public static final int silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItems = count_syn__ON__InterfaceItems++;
	public static final int silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Compilation = count_syn__ON__Compilation++;
	public static final int silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation = count_syn__ON__Compilation++;
	public static final int silver_core_run__ON__silver_compiler_driver_util_DriverAction = count_syn__ON__DriverAction++;
	/**
	 * interfaceItemsAttributes is declared after these fields on purpose. They are not
	 * compile-time constants, and static initializers run in textual order, so a table placed
	 * earlier would read every index as 0. Its first row is {1, 1, 0} for defs and its last {16,
	 * 16, 2} for maybeGrammarSource.
	 */
	public static final int silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction = count_syn__ON__DriverAction++;

	/** The item attributes joined over the list: {index on InterfaceItem, index on InterfaceItems, kind}; kind 1 and 2 entries are required. */
	static final int[][] interfaceItemsAttributes = new int[][] {
		{silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_InterfaceItem, silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_InterfaceItems, 0},
		{silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_InterfaceItem, silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_InterfaceItems, 0},
		{silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_InterfaceItem, silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_InterfaceItems, 0},
		{silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_InterfaceItem, silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_InterfaceItems, 0},
		{silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_InterfaceItem, silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_InterfaceItems, 0},
		{silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem, silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItems, 0},
		{silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_InterfaceItem, silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_InterfaceItems, 0},
		{silver_compiler_driver_util_hasDefs__ON__silver_compiler_driver_util_InterfaceItem, silver_compiler_driver_util_hasDefs__ON__silver_compiler_driver_util_InterfaceItems, 1},
		{silver_compiler_driver_util_hasOccursDefs__ON__silver_compiler_driver_util_InterfaceItem, silver_compiler_driver_util_hasOccursDefs__ON__silver_compiler_driver_util_InterfaceItems, 1},
		{silver_compiler_driver_util_hasExportedGrammars__ON__silver_compiler_driver_util_InterfaceItem, silver_compiler_driver_util_hasExportedGrammars__ON__silver_compiler_driver_util_InterfaceItems, 1},
		{silver_compiler_driver_util_hasOptionalGrammars__ON__silver_compiler_driver_util_InterfaceItem, silver_compiler_driver_util_hasOptionalGrammars__ON__silver_compiler_driver_util_InterfaceItems, 1},
		{silver_compiler_driver_util_hasCondBuild__ON__silver_compiler_driver_util_InterfaceItem, silver_compiler_driver_util_hasCondBuild__ON__silver_compiler_driver_util_InterfaceItems, 1},
		{silver_compiler_driver_util_hasAllGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem, silver_compiler_driver_util_hasAllGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItems, 1},
		{silver_compiler_driver_util_hasModuleNames__ON__silver_compiler_driver_util_InterfaceItem, silver_compiler_driver_util_hasModuleNames__ON__silver_compiler_driver_util_InterfaceItems, 1},
		{silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItem, silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItems, 2},
		{silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItem, silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItems, 2},
	};
}
