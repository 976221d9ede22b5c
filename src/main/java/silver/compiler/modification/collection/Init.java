/*
 * Hooks the grammar silver:compiler:modification:collection into the runtime tables of the
 * grammars it builds on. When the class is loaded, its final index fields draw slots from its own
 * counters for the nonterminals NameOrBOperator and Operation and for the locals of two
 * productions, and from silver:compiler:definition:env's counter for four synthesized attributes
 * on AttributeDclInfo. init writes each slot's qualified name into the occurs tables, runs the
 * dependencies' init, then loads every production's equations and registers it with RTTIManager.
 * postInit registers each attribute occurrence by name once all dependencies have done their own.
 */
package silver.compiler.modification.collection;

import common.Lazy;
import common.RTTIManager;

/**
 * Initialization of the grammar silver:compiler:modification:collection: attribute slot counters and indices, occurs
 * names, production definitions and registrations, run in the three phases initAllStatics, init and
 * postInit, each once, dependencies first.
 */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		// Calling a static method of each dependency's Init makes Java initialize that class if it
		// has not been already, so every dependency's field initializers have run by the time this
		// phase returns.
		if(preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.analysis.typechecking.core.Init.initAllStatics();
	}

	public static void init() {
		// The flag is set before any dependency is called, so a chain of grammars that reaches
		// back to this one returns at once instead of recursing without end.
		if(init) return;
		init = true;
		// Names and local arrays are written before any dependency's init runs, while this
		// grammar's equations wait until all of them have returned.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.analysis.typechecking.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.analysis.typechecking.core.Init.postInit();
		// The boolean argument is true only for the two occurrences written to occurs_inh in
		// setupInheritedAttributes, operatorForType and compareTo, and false for the eight
		// synthesized ones; the index argument is the same field used there.
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:modification:collection:attrAppendDefDispatcher", false, silver_compiler_modification_collection_attrAppendDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:modification:collection:attrBaseDefDispatcher", false, silver_compiler_modification_collection_attrBaseDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:modification:collection:isCollection", false, silver_compiler_modification_collection_isCollection__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:modification:collection:operation", false, silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator", "silver:compiler:modification:collection:operation", false, silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator);
		RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator", "silver:compiler:modification:collection:operatorForType", true, silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator);
		RTTIManager.registerOccurs("silver:compiler:modification:collection:Operation", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_modification_collection_Operation);
		RTTIManager.registerOccurs("silver:compiler:modification:collection:Operation", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_modification_collection_Operation);
		RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator);
		RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator);
	}

	private static void setupInheritedAttributes() {
		PsynBaseColAttributeDef.occurs_local[silver_compiler_modification_collection_Collection_sv_302_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef] = "silver:compiler:modification:collection:synBaseColAttributeDef:local:silver:compiler:modification:collection:Collection_sv:302:18:errCheck1";
		// The local errCheck1 gets an array with one cell per inherited attribute of TypeCheck, to
		// hold the inherited values supplied to it, and is marked decorable; the same three steps
		// follow for synAppendColAttributeDef.
		PsynBaseColAttributeDef.localInheritedAttributes[silver_compiler_modification_collection_Collection_sv_302_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef] = new Lazy[silver.compiler.analysis.typechecking.core.NTypeCheck.num_inh_attrs];
		PsynBaseColAttributeDef.localDecorable[silver_compiler_modification_collection_Collection_sv_302_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef] = true;
		PsynAppendColAttributeDef.occurs_local[silver_compiler_modification_collection_Collection_sv_322_18_errCheck1__ON__silver_compiler_modification_collection_synAppendColAttributeDef] = "silver:compiler:modification:collection:synAppendColAttributeDef:local:silver:compiler:modification:collection:Collection_sv:322:18:errCheck1";
		PsynAppendColAttributeDef.localInheritedAttributes[silver_compiler_modification_collection_Collection_sv_322_18_errCheck1__ON__silver_compiler_modification_collection_synAppendColAttributeDef] = new Lazy[silver.compiler.analysis.typechecking.core.NTypeCheck.num_inh_attrs];
		PsynAppendColAttributeDef.localDecorable[silver_compiler_modification_collection_Collection_sv_322_18_errCheck1__ON__silver_compiler_modification_collection_synAppendColAttributeDef] = true;
		// These occurrences sit on AttributeDclInfo from silver:compiler:definition:env, so its
		// occurs_syn table is written at indices drawn from that grammar's counter.
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_modification_collection_attrAppendDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:modification:collection:attrAppendDefDispatcher";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_modification_collection_attrBaseDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:modification:collection:attrBaseDefDispatcher";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_modification_collection_isCollection__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:modification:collection:isCollection";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:modification:collection:operation";
		NNameOrBOperator.occurs_syn[silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator] = "silver:compiler:modification:collection:operation";
		// Inherited and synthesized names go into separate tables with separate counters, so
		// operation and operatorForType can both sit at index 0 on NameOrBOperator without
		// clashing.
		NNameOrBOperator.occurs_inh[silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator] = "silver:compiler:modification:collection:operatorForType";
		NOperation.occurs_inh[silver_core_compareTo__ON__silver_compiler_modification_collection_Operation] = "silver:core:compareTo";
		NOperation.occurs_syn[silver_core_isEqual__ON__silver_compiler_modification_collection_Operation] = "silver:core:isEqual";
		NNameOrBOperator.occurs_syn[silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator] = "silver:langutil:errors";
		NNameOrBOperator.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator] = "silver:langutil:unparse";
	}

	private static void initProductionAttributeDefinitions() {
		// Both nonterminals and the terminal are registered with RTTIManager before any production
		// is set up.
		RTTIManager.registerNonterminal(NNameOrBOperator.nonterminalton);
		RTTIManager.registerNonterminal(NOperation.nonterminalton);
		RTTIManager.registerTerminal(TBaseContains_t.terminalton);
		// Each of the thirteen productions first loads its equations into its own tables and only
		// then has its prodleton registered.
		PaddOperation.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaddOperation.prodleton);
		PaddOperator.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaddOperator.prodleton);
		PappendCollectionValueDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PappendCollectionValueDef.prodleton);
		PattrContainsBase.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PattrContainsBase.prodleton);
		PcollectionErrorRegularAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcollectionErrorRegularAttributeDef.prodleton);
		PerrorCollectionValueDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PerrorCollectionValueDef.prodleton);
		PfunctionOperation.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfunctionOperation.prodleton);
		PinhAppendColAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhAppendColAttributeDef.prodleton);
		PinhBaseColAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhBaseColAttributeDef.prodleton);
		PnonCollectionErrorAppendAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnonCollectionErrorAppendAttributeDef.prodleton);
		PnonCollectionErrorBaseAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnonCollectionErrorBaseAttributeDef.prodleton);
		PsynAppendColAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsynAppendColAttributeDef.prodleton);
		PsynBaseColAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsynBaseColAttributeDef.prodleton);
	}

	/**
	 * The counters are declared above the final index fields because Java runs static initializers
	 * in textual order; a counter declared below them would have its = 0 run after the increments
	 * and lose them.
	 */
	public static int count_inh__ON__NameOrBOperator = 0;
	public static int count_syn__ON__NameOrBOperator = 0;
	public static int count_inh__ON__Operation = 0;
	public static int count_syn__ON__Operation = 0;
	/**
	 * Only the counters for synBaseColAttributeDef and synAppendColAttributeDef are bumped in this
	 * class, once each, so they end at 1, while nothing here increments the other eleven.
	 */
	public static int count_local__ON__silver_compiler_modification_collection_addOperation = 0;
	public static int count_local__ON__silver_compiler_modification_collection_addOperator = 0;
	public static int count_local__ON__silver_compiler_modification_collection_appendCollectionValueDef = 0;
	public static int count_local__ON__silver_compiler_modification_collection_attrContainsBase = 0;
	public static int count_local__ON__silver_compiler_modification_collection_collectionErrorRegularAttributeDef = 0;
	public static int count_local__ON__silver_compiler_modification_collection_errorCollectionValueDef = 0;
	public static int count_local__ON__silver_compiler_modification_collection_functionOperation = 0;
	public static int count_local__ON__silver_compiler_modification_collection_inhAppendColAttributeDef = 0;
	public static int count_local__ON__silver_compiler_modification_collection_inhBaseColAttributeDef = 0;
	public static int count_local__ON__silver_compiler_modification_collection_nonCollectionErrorAppendAttributeDef = 0;
	public static int count_local__ON__silver_compiler_modification_collection_nonCollectionErrorBaseAttributeDef = 0;
	public static int count_local__ON__silver_compiler_modification_collection_synAppendColAttributeDef = 0;
	public static int count_local__ON__silver_compiler_modification_collection_synBaseColAttributeDef = 0;

	/**
	 * Each errCheck1 local takes index 0 from its own production's counter, so the two locals
	 * share a number but not a table.
	 */
	public static final int silver_compiler_modification_collection_Collection_sv_302_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef = count_local__ON__silver_compiler_modification_collection_synBaseColAttributeDef++;
	public static final int silver_compiler_modification_collection_Collection_sv_322_18_errCheck1__ON__silver_compiler_modification_collection_synAppendColAttributeDef = count_local__ON__silver_compiler_modification_collection_synAppendColAttributeDef++;
	/**
	 * Four consecutive values come from env's counter in textual order: if it stands at 10 when
	 * this class loads, attrAppendDefDispatcher gets 10, attrBaseDefDispatcher 11, isCollection 12
	 * and operation 13, and the counter ends at 14.
	 */
	public static final int silver_compiler_modification_collection_attrAppendDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo = silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_modification_collection_attrBaseDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo = silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_modification_collection_isCollection__ON__silver_compiler_definition_env_AttributeDclInfo = silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo = silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
	/**
	 * On NameOrBOperator the synthesized counter gives operation 0, then errors 1 and unparse 2
	 * further down, ending at 3; moving a field line would renumber these.
	 */
	public static final int silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator = count_syn__ON__NameOrBOperator++;
	public static final int silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator = count_inh__ON__NameOrBOperator++;
	/**
	 * Operation has one inherited and one synthesized occurrence, so compareTo and isEqual both
	 * get 0 from their separate counters.
	 */
	public static final int silver_core_compareTo__ON__silver_compiler_modification_collection_Operation = count_inh__ON__Operation++;
	public static final int silver_core_isEqual__ON__silver_compiler_modification_collection_Operation = count_syn__ON__Operation++;
	public static final int silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator = count_syn__ON__NameOrBOperator++;
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator = count_syn__ON__NameOrBOperator++;
}
