/*
 * Sets up, at run time, the attribute slots, default equations and runtime type registrations for
 * the nonterminals and productions of the silver:compiler:definition:env grammar, and defines a
 * few functions directly as Java code. Static initialization first numbers the attribute
 * occurrences by post-incrementing per-nonterminal counters in declaration order. Three guarded
 * entry points then use those numbers. initAllStatics only hands over to silver.core.Init; init
 * writes slot names, runs core's init, then installs productions, defaults and local equations;
 * postInit registers the occurrences with RTTIManager. The locals of getMinInhSetMembers and
 * getMaxInhSetMembers are computed by subsetRecurse over subset instances in the environment's
 * instance tree, while foldContexts, foldNamedSignatureElements and mapFullnameDcls are lazily
 * built NodeFactory values over lists.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;

/**
 * All members are static, including the nested FoldFactory, so the class is used only through its
 * static methods and its public counter and slot-index fields, which the nonterminal and
 * production classes of this package and of the type package index with.
 */
public class Init {
	/**
	 * Each phase flag is set to true before its phase does any work, so a call that comes back
	 * into the same phase while it is still running returns at once, as does every later call; no
	 * flag is ever reset.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Package-visible alias of TopNode.singleton, fixed once when the class is initialized.
	 */
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * The lightest of the three phases: it only marks itself done and passes the call on to the
	 * core grammar's static setup.
	 */
	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		// Only core's static setup is triggered here; merely calling a static method of Init has
		// already run the static initializers below, which fix every slot index of this class.
		silver.core.Init.initAllStatics();
	}

	/**
	 * Runs setupInheritedAttributes, then silver.core.Init.init, then
	 * initProductionAttributeDefinitions, in that order. Slot names of this grammar are therefore
	 * written before core's init runs, while productions, defaults and local equations of this
	 * grammar are installed only after it.
	 */
	public static void init() {
		if (init)
			return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	/**
	 * Registers attribute occurrences with RTTIManager after core's postInit. The calls pass only
	 * names, flags and the already fixed slot indices, so their order among themselves does not
	 * change any slot number.
	 */
	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.core.Init.postInit();
		// The arguments are the nonterminal's full name, the attribute's full name, a flag, and
		// the slot index of that pair. Here attrList on Defs uses index 0, the first slot counted
		// by count_syn__ON__Defs.
		RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:attrList", false, silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Defs);
		RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:definition:env:attrOccurring", false, silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:attrTree", false, silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:classMembers", false, silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_env_TypeDclInfo);
		// The flag is true on exactly the pairs whose index comes from a count_inh counter, such
		// as compiledGrammars on Contexts (inherited slot 0), config (1) and env (2). Every other
		// pair in this method has a synthesized slot and false.
		RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts);
		// Context belongs to the type grammar, but these occurrences are numbered by
		// silver.compiler.definition.type.Init.count_syn__ON__Context, after the slots that class
		// numbers for itself.
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:env:contextClassName", false, silver_compiler_definition_env_contextClassName__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:env:contextMemberDefs", false, silver_compiler_definition_env_contextMemberDefs__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:env:contextMemberOccursDefs", false, silver_compiler_definition_env_contextMemberOccursDefs__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:dcl", false, silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem);
		RTTIManager.registerOccurs("silver:compiler:definition:env:InstDclInfo", "silver:compiler:definition:env:definedMembers", false, silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_env_InstDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:dispatchDclList", false, silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Defs);
		// One attribute on two nonterminals is two occurrences with separate counters.
		// dispatchDclList is synthesized slot 1 on Defs and also slot 1 on Env, where attrTree
		// holds slot 0.
		RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:dispatchDclList", false, silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:dispatchSignature", false, silver_compiler_definition_env_dispatchSignature__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:env:elementDclType", false, silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:env:elementName", false, silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:env:elementShared", false, silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement);
		// env is Contexts' third inherited slot, index 2, hence the true flag.
		RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:filterIncludeHiding", false, silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:filterIncludeHiding", false, silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_EnvItem);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:filterIncludeOnly", false, silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:filterIncludeOnly", false, silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_EnvItem);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:filterItems", true, silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:filterItems", true, silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_EnvItem);
		// fullName occurs on six nonterminals, each pair with its own index: 0 on
		// AttributeDclInfo, 1 on InstDclInfo, 0 on NamedSignature, 1 on OccursDclInfo, 0 on
		// ProductionAttrDclInfo and 0 on ValueDclInfo.
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:InstDclInfo", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ProductionAttrDclInfo", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ProductionAttrDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo);
		// givenInstanceType is TypeDclInfo's only inherited slot here, index 0, so it is
		// registered with true.
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:givenInstanceType", true, silver_compiler_definition_env_givenInstanceType__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:hasForward", false, silver_compiler_definition_env_hasForward__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:implementedSignature", false, silver_compiler_definition_env_implementedSignature__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:inputElements", false, silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:inputNames", false, silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:instList", false, silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:instList", false, silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Defs);
		// instTree on Env is synthesized slot 2, the slot subsetRecurse reads when it searches for
		// subset instances.
		RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:instTree", false, silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:env:isAnnotation", false, silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:isClass", false, silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:isClosed", false, silver_compiler_definition_env_isClosed__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:env:isInherited", false, silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:env:isSynthesized", false, silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:env:isTranslation", false, silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:isTypeAlias", false, silver_compiler_definition_env_isTypeAlias__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:definition:env:isTypeError", false, silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_Contexts);
		RTTIManager.registerOccurs("silver:compiler:definition:env:InstDclInfo", "silver:compiler:definition:env:isTypeError", false, silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_InstDclInfo);
		// isTypeError on Context is the fourth slot this class takes from the type grammar's
		// Context counter. Its equations are set in initProductionAttributeDefinitions: false as
		// the nonterminal default, true on PtypeErrorContext.
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:env:isTypeError", false, silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:isType", false, silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:namedInputElements", false, silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:namedSignature", false, silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:occursTree", false, silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:outputElement", false, silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature);
		// pfx is inherited slot 1 on both Def and EnvItem, after filterItems at 0.
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:pfx", true, silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:pfx", true, silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_EnvItem);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:prepended", false, silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:prepended", false, silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_EnvItem);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:prodDclList", false, silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Defs);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:prodDclList", false, silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:prodOccursList", false, silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Defs);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:prodOccursTree", false, silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:prodsForNtTree", false, silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:renamed", false, silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:renamed", false, silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_EnvItem);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:superContexts", false, silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:typeList", false, silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Defs);
		// typeName occurs on the type grammar's Type nonterminal, with its index drawn from
		// silver.compiler.definition.type.Init.count_syn__ON__Type rather than from a counter of
		// this class.
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:env:typeName", false, silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:env:typeScheme", false, silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo);
		// typeScheme on InstDclInfo is synthesized slot 3; subsetRecurse reads it to get the
		// left-hand type of a subset instance.
		RTTIManager.registerOccurs("silver:compiler:definition:env:InstDclInfo", "silver:compiler:definition:env:typeScheme", false, silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:typeScheme", false, silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:definition:env:typeScheme", false, silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:typeScheme", false, silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:typeTree", false, silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env);
		// typerep2 on InstDclInfo is synthesized slot 4; subsetRecurse reads it as the right-hand
		// type of a subset instance.
		RTTIManager.registerOccurs("silver:compiler:definition:env:InstDclInfo", "silver:compiler:definition:env:typerep2", false, silver_compiler_definition_env_typerep2__ON__silver_compiler_definition_env_InstDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:valueList", false, silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:valueList", false, silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Defs);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:valueTree", false, silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:withRenames", true, silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:withRenames", true, silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_EnvItem);
		// contexts, freeVariables, inputTypes, kindrep and typerep carry type-grammar names, yet
		// their slots on these env nonterminals come from this class's counters, since the
		// nonterminals they occur on are counted here.
		RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:definition:type:contexts", false, silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:type:contexts", false, silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:type:freeVariables", false, silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:type:inputTypes", false, silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_env_NamedSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:type:kindrep", false, silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_env_TypeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:type:typerep", false, silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
		// compareKey is a synthesized slot and so gets false, while compareTo on the same
		// nonterminals is inherited and gets true; the isEqual occurrences after them are
		// synthesized again.
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:core:compareKey", false, silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_env_EnvItem);
		RTTIManager.registerOccurs("silver:compiler:definition:env:InstDclInfo", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ProductionAttrDclInfo", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_env_ProductionAttrDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_env_Def);
		RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_env_EnvItem);
		RTTIManager.registerOccurs("silver:compiler:definition:env:InstDclInfo", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_env_InstDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_env_OccursDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ProductionAttrDclInfo", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_env_ProductionAttrDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo);
	}

	/**
	 * Writes each occurrence's full attribute name into the occurs_syn, occurs_inh or occurs_local
	 * String array of the owning class, at that occurrence's slot index, so a slot number maps
	 * back to a name. Each target array must be long enough for the index, or the write throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static void setupInheritedAttributes() {
		// Locals of the two functions go into occurs_local. Each has slot 0, because each
		// function's local counter is incremented once in this class; the equation for that slot
		// is supplied later by initLocalEquations.
		silver.compiler.definition.env.PgetMinInhSetMembers.occurs_local[silver_compiler_definition_env_Env_sv_303_8_recurse__ON__silver_compiler_definition_env_getMinInhSetMembers] = "silver:compiler:definition:env:getMinInhSetMembers:local:silver:compiler:definition:env:Env_sv:303:8:recurse";
		silver.compiler.definition.env.PgetMaxInhSetMembers.occurs_local[silver_compiler_definition_env_Env_sv_333_8_recurse__ON__silver_compiler_definition_env_getMaxInhSetMembers] = "silver:compiler:definition:env:getMaxInhSetMembers:local:silver:compiler:definition:env:Env_sv:333:8:recurse";
		// Def's list attributes are synthesized slots 0 to 4, in the order typeList, attrList,
		// prodOccursList, prodDclList, dispatchDclList.
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:typeList";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:attrList";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:prodOccursList";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:prodDclList";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:dispatchDclList";
		// itemName is EnvItem's first synthesized slot, 0, and elements is the only slot counted
		// for NamedSignatureElements.
		silver.compiler.definition.env.NEnvItem.occurs_syn[silver_compiler_definition_env_itemName__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:itemName";
		silver.compiler.definition.env.NNamedSignatureElements.occurs_syn[silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements] = "silver:compiler:definition:env:elements";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:attrList";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:definition:env:attrOccurring";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:attrTree";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:classMembers";
		// Contexts takes compiledGrammars, config and env as inherited slots 0, 1 and 2, which is
		// why these three go to occurs_inh while its isTypeError and contexts go to occurs_syn.
		silver.compiler.definition.env.NContexts.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:env:compiledGrammars";
		silver.compiler.definition.env.NContexts.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:env:config";
		// Writes into the type grammar's NContext array at indices drawn from that grammar's
		// counter; the indices follow that class's own Context slots.
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_definition_env_contextClassName__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:contextClassName";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_definition_env_contextMemberDefs__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:contextMemberDefs";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_definition_env_contextMemberOccursDefs__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:contextMemberOccursDefs";
		// newScopeEnv's local d is slot 0 of that production's local counter, the only local this
		// class numbers for it.
		silver.compiler.definition.env.PnewScopeEnv.occurs_local[silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv] = "silver:compiler:definition:env:newScopeEnv:local:silver:compiler:definition:env:d";
		silver.compiler.definition.env.NEnvItem.occurs_syn[silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:dcl";
		silver.compiler.definition.env.NInstDclInfo.occurs_syn[silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_env_InstDclInfo] = "silver:compiler:definition:env:definedMembers";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:dispatchDclList";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:dispatchDclList";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_dispatchSignature__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:dispatchSignature";
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:definition:env:elementDclType";
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:definition:env:elementName";
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:definition:env:elementShared";
		silver.compiler.definition.env.NContexts.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:env:env";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:filterIncludeHiding";
		silver.compiler.definition.env.NEnvItem.occurs_syn[silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:filterIncludeHiding";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:filterIncludeOnly";
		silver.compiler.definition.env.NEnvItem.occurs_syn[silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:filterIncludeOnly";
		// filterItems is inherited on both Def and EnvItem, at slot 0 of each one's inherited
		// counter.
		silver.compiler.definition.env.NDef.occurs_inh[silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:filterItems";
		silver.compiler.definition.env.NEnvItem.occurs_inh[silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:filterItems";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.env.NInstDclInfo.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:fullName";
		// TypeDclInfo's one inherited occurrence here goes to occurs_inh; its other occurrences in
		// this method are synthesized.
		silver.compiler.definition.env.NTypeDclInfo.occurs_inh[silver_compiler_definition_env_givenInstanceType__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:givenInstanceType";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_env_hasForward__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:hasForward";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_env_implementedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:implementedSignature";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:inputElements";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:inputNames";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:instList";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:instList";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:instTree";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:isAnnotation";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:isClass";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_isClosed__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:isClosed";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:isInherited";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:isSynthesized";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:isTranslation";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_isTypeAlias__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:isTypeAlias";
		silver.compiler.definition.env.NContexts.occurs_syn[silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:env:isTypeError";
		silver.compiler.definition.env.NInstDclInfo.occurs_syn[silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_InstDclInfo] = "silver:compiler:definition:env:isTypeError";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:isTypeError";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:isType";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:namedInputElements";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:namedSignature";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:occursTree";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:outputElement";
		// pfx sits at inherited slot 1 on both Def and EnvItem.
		silver.compiler.definition.env.NDef.occurs_inh[silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:pfx";
		silver.compiler.definition.env.NEnvItem.occurs_inh[silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:pfx";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:prepended";
		silver.compiler.definition.env.NEnvItem.occurs_syn[silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:prepended";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:prodDclList";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:prodDclList";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:prodOccursList";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:prodOccursTree";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:prodsForNtTree";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:renamed";
		silver.compiler.definition.env.NEnvItem.occurs_syn[silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:renamed";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:superContexts";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:typeList";
		// Type's array lives in the type package, indexed by the number drawn from that grammar's
		// Type counter.
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:env:typeName";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:typeScheme";
		silver.compiler.definition.env.NInstDclInfo.occurs_syn[silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = "silver:compiler:definition:env:typeScheme";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:typeScheme";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:definition:env:typeScheme";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:typeScheme";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:typeTree";
		silver.compiler.definition.env.NInstDclInfo.occurs_syn[silver_compiler_definition_env_typerep2__ON__silver_compiler_definition_env_InstDclInfo] = "silver:compiler:definition:env:typerep2";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:valueList";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:valueList";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:valueTree";
		// withRenames is inherited slot 2 on both Def and EnvItem.
		silver.compiler.definition.env.NDef.occurs_inh[silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:withRenames";
		silver.compiler.definition.env.NEnvItem.occurs_inh[silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:withRenames";
		silver.compiler.definition.env.NContexts.occurs_syn[silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:type:contexts";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:type:contexts";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:type:freeVariables";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:type:inputTypes";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:type:kindrep";
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:definition:type:typerep";
		// On AttributeDclInfo, compareKey is synthesized slot 6 and compareTo is inherited slot 0,
		// so they land in different arrays.
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:core:compareKey";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:core:compareTo";
		// compareTo is the last inherited slot on Def and EnvItem, index 3 on each.
		silver.compiler.definition.env.NDef.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_Def] = "silver:core:compareTo";
		silver.compiler.definition.env.NEnvItem.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_EnvItem] = "silver:core:compareTo";
		silver.compiler.definition.env.NInstDclInfo.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo] = "silver:core:compareTo";
		silver.compiler.definition.env.NOccursDclInfo.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:core:compareTo";
		silver.compiler.definition.env.NValueDclInfo.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:core:compareTo";
		// isEqual takes the highest synthesized index on each of these nonterminals, since its
		// fields are declared last.
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:core:isEqual";
		silver.compiler.definition.env.NDef.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_Def] = "silver:core:isEqual";
		silver.compiler.definition.env.NEnvItem.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_EnvItem] = "silver:core:isEqual";
		silver.compiler.definition.env.NInstDclInfo.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_InstDclInfo] = "silver:core:isEqual";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:core:isEqual";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:core:isEqual";
	}

	/**
	 * Registers the grammar's nonterminals, then for each production runs that production's own
	 * initProductionAttributeDefinitions before registering its prodleton. Next it writes default
	 * and production-specific equations into shared arrays, and it ends with initLocalEquations.
	 */
	private static void initProductionAttributeDefinitions() {
		// Every nonterminal's nonterminalton is registered before any production of this grammar.
		RTTIManager.registerNonterminal(NAttributeDclInfo.nonterminalton);
		RTTIManager.registerNonterminal(NContexts.nonterminalton);
		RTTIManager.registerNonterminal(NDef.nonterminalton);
		RTTIManager.registerNonterminal(NDefs.nonterminalton);
		RTTIManager.registerNonterminal(NEnv.nonterminalton);
		RTTIManager.registerNonterminal(NEnvItem.nonterminalton);
		RTTIManager.registerNonterminal(NInstDclInfo.nonterminalton);
		RTTIManager.registerNonterminal(NNamedSignature.nonterminalton);
		RTTIManager.registerNonterminal(NNamedSignatureElement.nonterminalton);
		RTTIManager.registerNonterminal(NNamedSignatureElements.nonterminalton);
		RTTIManager.registerNonterminal(NOccursDclInfo.nonterminalton);
		RTTIManager.registerNonterminal(NTypeDclInfo.nonterminalton);
		RTTIManager.registerNonterminal(NValueDclInfo.nonterminalton);
		// For each production, its equations are set up first and only then is its prodleton
		// handed to RTTIManager; every pair below keeps that order.
		PattrDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PattrDef.prodleton);
		PbogusNamedSignatureElement.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbogusNamedSignatureElement.prodleton);
		PclassMemberDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PclassMemberDcl.prodleton);
		PconsDefs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsDefs.prodleton);
		PcurrentInstDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcurrentInstDcl.prodleton);
		PdispatchDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdispatchDcl.prodleton);
		PglobalValueDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PglobalValueDcl.prodleton);
		PinstDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinstDcl.prodleton);
		PinstSuperDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinstSuperDcl.prodleton);
		PnamedSignature.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnamedSignature.prodleton);
		PnamedSignatureElement.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnamedSignatureElement.prodleton);
		PnewScopeEnv.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnewScopeEnv.prodleton);
		PnilContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilContext.prodleton);
		PnilDefs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilDefs.prodleton);
		PnilNamedSignatureElement.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilNamedSignatureElement.prodleton);
		PntDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PntDcl.prodleton);
		PoccursEnv.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoccursEnv.prodleton);
		PoccursSuperDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoccursSuperDcl.prodleton);
		PprodDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprodDcl.prodleton);
		PtcInstDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtcInstDef.prodleton);
		PtermDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtermDcl.prodleton);
		PtypeableSuperDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtypeableSuperDcl.prodleton);
		PenvItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PenvItem.prodleton);
		PvalueDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PvalueDef.prodleton);
		PtypeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtypeDef.prodleton);
		PclsDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PclsDcl.prodleton);
		PconsContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsContext.prodleton);
		PemptyEnv.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PemptyEnv.prodleton);
		PconsNamedSignatureElement.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsNamedSignatureElement.prodleton);
		// A definition that gives no declarations of a kind: none of that kind.
		NDef.defaultSynthesizedAttributes[silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def] = (context) -> common.ConsCell.nil;
		// Each list default has the same shape: the lambda ignores its context and returns
		// common.ConsCell.nil, the shared empty list, so the default value never depends on the
		// node.
		NDef.defaultSynthesizedAttributes[silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def] = (context) -> common.ConsCell.nil;
		NDef.defaultSynthesizedAttributes[silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Def] = (context) -> common.ConsCell.nil;
		NDef.defaultSynthesizedAttributes[silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Def] = (context) -> common.ConsCell.nil;
		NDef.defaultSynthesizedAttributes[silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Def] = (context) -> common.ConsCell.nil;
		NDef.defaultSynthesizedAttributes[silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Def] = (context) -> common.ConsCell.nil;
		NDef.defaultSynthesizedAttributes[silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Def] = (context) -> common.ConsCell.nil;
		// Only the type error context is a type error.
		silver.compiler.definition.type.NContext.defaultSynthesizedAttributes[silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_type_Context] = (context) -> false;
		// Stored at the same index as the Context-wide default, but in PtypeErrorContext's own
		// synthesizedAttributes array rather than the nonterminal's.
		silver.compiler.definition.type.PtypeErrorContext.synthesizedAttributes[silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_type_Context] = (context) -> true;
		// An attribute declaration is of no kind but the one its production says.
		for (final int a : new int[] { silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo, silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo, silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo, silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo }) {
			// The lambda does not read a; the loop only supplies the indices, which are
			// AttributeDclInfo's synthesized slots 1, 2, 3 and 4 for isAnnotation, isInherited,
			// isSynthesized and isTranslation.
			NAttributeDclInfo.defaultSynthesizedAttributes[a] = (context) -> false;
		}
		// A type declaration is of no kind but the one its production says.
		for (final int a : new int[] { silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo, silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo, silver_compiler_definition_env_isTypeAlias__ON__silver_compiler_definition_env_TypeDclInfo, silver_compiler_definition_env_isClosed__ON__silver_compiler_definition_env_TypeDclInfo }) {
			// Here the indices are TypeDclInfo's synthesized slots 2, 5, 4 and 3, for isClass,
			// isType, isTypeAlias and isClosed in the array's order.
			NTypeDclInfo.defaultSynthesizedAttributes[a] = (context) -> false;
		}
		// Only a production declaration can forward.
		NValueDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_env_hasForward__ON__silver_compiler_definition_env_ValueDclInfo] = (context) -> false;
		// A value that is not a production has the bogus signature, as a name not found has (prodPatternGadt reads it of any value).
		NValueDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = (context) -> PbogusNamedSignature.invoke(context.originCtx);
		// Called last and only from here, so the two function-local equations are installed as
		// part of init, after every production registration.
		initLocalEquations();
	}

	/** Equations of function locals that the function classes read but do not define themselves. */
	private static void initLocalEquations() {
		// getMinInhSetMembers: t holds at least the members of each i with an instance "i subset t".
		PgetMinInhSetMembers.localAttributes[silver_compiler_definition_env_Env_sv_303_8_recurse__ON__silver_compiler_definition_env_getMinInhSetMembers] = (context) -> subsetRecurse(context, false);
		// getMaxInhSetMembers: t holds at most the members of each i with an instance "t subset i".
		PgetMaxInhSetMembers.localAttributes[silver_compiler_definition_env_Env_sv_333_8_recurse__ON__silver_compiler_definition_env_getMaxInhSetMembers] = (context) -> subsetRecurse(context, true);
	}

	/**
	 * The results of getMin/MaxInhSetMembers (max) on the other side of each subset instance that has
	 * the function's type t (child 1) on this side, with t's skolem added to seen (child 0) so a cycle
	 * of subset instances ends.
	 */
	private static common.ConsCell subsetRecurse(final DecoratedNode context, final boolean max) {
		// The same origin context is passed to every call below: the search, each unification and
		// each recursive call.
		final common.OriginContext originCtx = context.originCtx;
		// Children of the calling function's node, read with childAsIs: 0 is the seen list, 1 the
		// type t, 2 the environment e, the same order the recursive invoke calls below pass them
		// in.
		final Object t = context.childAsIs(1);
		final Object e = context.childAsIs(2);
		// Only a skolem type extends seen, with its type variable put in front; any other t passes
		// child 0 on unchanged. Example: a skolem t with variable v and seen [] gives [v], while a
		// non-skolem t with seen [w] leaves [w].
		final Object seen = t instanceof silver.compiler.definition.type.PskolemType ? new common.ConsCell(((silver.compiler.definition.type.PskolemType) t).getChild_tv(), context.childAsIs(0)) : context.childAsIs(0);
		// Recursive results are gathered in search order in an ArrayList and turned into a
		// ConsCell only at the end.
		final java.util.ArrayList<Object> results = new java.util.ArrayList<>();
		// PsearchEnvTree looks up the entries stored under the key "subset" in e's instTree, and
		// the loop walks that list until nil; e must be an NEnv for the cast. An empty search
		// result makes the method return nil.
		for (common.ConsCell is = PsearchEnvTree.invoke(originCtx, new common.StringCatter("subset"), ((NEnv) e).synthesized(silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env)); !is.nil(); is = is.tail()) {
			// Each head is demanded with common.Util.demand and then cast to common.Node; an entry
			// that is not a node would throw ClassCastException.
			final common.Node inst = (common.Node) common.Util.demand(is.head());
			// sub is the typerep of the PolyType in the instance's typeScheme, read with the type
			// grammar's index for typerep on PolyType; sup is the instance's typerep2.
			final Object sub = ((common.Node) inst.synthesized(silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType);
			final Object sup = inst.synthesized(silver_compiler_definition_env_typerep2__ON__silver_compiler_definition_env_InstDclInfo);
			// For max, t is matched against sub and the walk continues from sup; for min, t is
			// matched against sup and continues from sub. Only a false failure flag on the
			// returned Substitution leads to a recursive call. Example for min, with instances A
			// subset B and B subset C and t = C, if C unifies only with C: the second instance
			// matches, getMinInhSetMembers runs on B, and that call finds A subset B.
			if (!(Boolean) silver.compiler.definition.type.PunifyDirectional.invoke(originCtx, max ? sub : sup, t).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution)) {
				// The recursive call gets the extended seen list. Each callee's result is added as
				// one element, not spliced in, so the returned list has one entry per matching
				// instance.
				results.add(max ? PgetMaxInhSetMembers.invoke(originCtx, seen, sup, e) : PgetMinInhSetMembers.invoke(originCtx, seen, sub, e));
			}
		}
		common.ConsCell result = common.ConsCell.nil;
		// Conses from the last result back to the first, so the list keeps search order: results
		// [r0, r1] give r0 :: r1 :: nil.
		for (int i = results.size() - 1; i >= 0; i--) {
			result = new common.ConsCell(results.get(i), result);
		}
		return result;
	}

	/** foldContexts: a list of contexts as Contexts, foldr(consContext, nilContext(), l). */
	public static final common.Thunk<Object> global_foldContexts = new common.Thunk<Object>(() -> new FoldFactory("silver:compiler:definition:env:foldContexts", PconsContext.factory, () -> new PnilContext(false), "silver:compiler:definition:type:Context", "silver:compiler:definition:env:Contexts"));

	/** foldNamedSignatureElements: a list of elements as NamedSignatureElements, foldr(consNamedSignatureElement, nilNamedSignatureElement(), l). */
	public static final common.Thunk<Object> global_foldNamedSignatureElements = new common.Thunk<Object>(() -> new FoldFactory("silver:compiler:definition:env:foldNamedSignatureElements", PconsNamedSignatureElement.factory, () -> new PnilNamedSignatureElement(false), "silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:env:NamedSignatureElements"));

	/** A function from a list to the tree that folds it with a cons production onto a nil production. */
	private static final class FoldFactory extends common.NodeFactory<Object> {
		/**
		 * Returned by toString, so the factory prints as its qualified function name, for example
		 * silver:compiler:definition:env:foldContexts.
		 */
		private final String name;
		/**
		 * Passed to silver.core.Pfoldr as the function applied to each element and the already
		 * folded rest.
		 */
		private final common.NodeFactory<?> cons;
		/**
		 * Called once per invoke, so each fold ends on a node made for that call, such as a new
		 * PnilContext(false), rather than on one node shared by all folds.
		 */
		private final java.util.function.Supplier<Object> nil;
		/**
		 * Type names used only by getType, each wrapped in a BaseTypeRep.
		 */
		private final String elemType;
		private final String resultType;
		/**
		 * Stores its five arguments as given, with no checks.
		 */
		FoldFactory(final String name, final common.NodeFactory<?> cons, final java.util.function.Supplier<Object> nil, final String elemType, final String resultType) {
			this.name = name;
			this.cons = cons;
			this.nil = nil;
			this.elemType = elemType;
			this.resultType = resultType;
		}
		/**
		 * Uses only args[0], the list, and passes it to Pfoldr unchanged; namedArgs is ignored,
		 * and an empty args array throws ArrayIndexOutOfBoundsException. An empty list folds to
		 * just the fresh nil node.
		 */
		public final Object invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return silver.core.Pfoldr.invoke(originCtx, cons, nil.get(), args[0]);
		}
		public final common.TypeRep getType() {
			// FunctionTypeRep(1, an empty name array) is applied first to the list type [elemType]
			// and then to resultType. For foldContexts this gives
			// [silver:compiler:definition:type:Context] to
			// silver:compiler:definition:env:Contexts.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep(elemType))), new common.BaseTypeRep(resultType));
		}
		public final String toString() {
			return name;
		}
	}

	/**
	 * mapFullnameDcls: a function from a list of declarations to the list of pairs (d.fullName, d),
	 * in the list's order, for a tree keyed by full name. The compareTo and isEqual slots are those of
	 * the declarations' nonterminal; the String keys alone order the tree.
	 */
	public static common.Thunk<Object> global_mapFullnameDcls(final int fullNameIndex, final int compareToIndex, final int isEqualIndex) {
		// Each call builds a new Thunk that closes over fullNameIndex. The factory itself is
		// created only when that thunk is evaluated.
		return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new common.NodeFactory<common.ConsCell>() {
					// Demands the list argument with common.Util.demandIndex and copies its heads
					// into an ArrayList, then conses pairs from the back so the input order is
					// kept. An empty list returns common.ConsCell.nil.
					public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						final java.util.ArrayList<Object> dcls = new java.util.ArrayList<>();
						for (common.ConsCell l = (common.ConsCell) common.Util.demandIndex(args, 0); !l.nil(); l = l.tail()) {
							dcls.add(l.head());
						}
						common.ConsCell result = common.ConsCell.nil;
						for (int i = dcls.size() - 1; i >= 0; i--) {
							final common.Node d = (common.Node) dcls.get(i);
							// The key is a Thunk that reads slot fullNameIndex of d only when
							// demanded, so no name is computed while the list is built.
							// fullNameIndex must be the fullName slot of the declarations' own
							// nonterminal, such as 0 for ValueDclInfo or 1 for InstDclInfo.
							// Example: [d1, d2] with full names p:x and p:y gives [pair(p:x, d1),
							// pair(p:y, d2)].
							result = new common.ConsCell(new silver.core.Ppair(new common.Thunk<Object>(() -> d.synthesized(fullNameIndex)), d), result);
						}
						return result;
					}
					public final common.TypeRep getType() {
						// One VarTypeRep object stands for the element type on both sides, giving
						// [a] to [Pair<String, a>]; each call to getType makes a new variable.
						final common.TypeRep a = new common.VarTypeRep();
						return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), a)), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), a)));
					}
					public final String toString() {
						return "silver:compiler:definition:env:mapFullnameDcls";
					}
				};
			}
		});
	}

	/**
	 * Per-nonterminal counters of inherited and synthesized slots. They start at 0, and each index
	 * field below post-increments one of them, so at the end of class initialization a counter
	 * holds the number of slots this class numbered on it: count_syn__ON__Env ends at 9, while
	 * count_inh__ON__Env stays 0. They remain public and mutable.
	 */
	public static int count_inh__ON__AttributeDclInfo = 0;
	public static int count_syn__ON__AttributeDclInfo = 0;
	/**
	 * Contexts ends with 3 inherited slots (compiledGrammars, config, env) and 2 synthesized
	 * (isTypeError, contexts).
	 */
	public static int count_inh__ON__Contexts = 0;
	public static int count_syn__ON__Contexts = 0;
	/**
	 * Def ends with 4 inherited slots (filterItems 0, pfx 1, withRenames 2, compareTo 3) and 12
	 * synthesized, with valueList at 10 and isEqual at 11.
	 */
	public static int count_inh__ON__Def = 0;
	public static int count_syn__ON__Def = 0;
	public static int count_inh__ON__Defs = 0;
	public static int count_syn__ON__Defs = 0;
	public static int count_inh__ON__Env = 0;
	public static int count_syn__ON__Env = 0;
	/**
	 * EnvItem ends with 4 inherited slots, the same four as Def, and 7 synthesized, from itemName
	 * at 0 to isEqual at 6.
	 */
	public static int count_inh__ON__EnvItem = 0;
	public static int count_syn__ON__EnvItem = 0;
	public static int count_inh__ON__InstDclInfo = 0;
	public static int count_syn__ON__InstDclInfo = 0;
	public static int count_inh__ON__NamedSignature = 0;
	public static int count_syn__ON__NamedSignature = 0;
	public static int count_inh__ON__NamedSignatureElement = 0;
	public static int count_syn__ON__NamedSignatureElement = 0;
	public static int count_inh__ON__NamedSignatureElements = 0;
	public static int count_syn__ON__NamedSignatureElements = 0;
	public static int count_inh__ON__OccursDclInfo = 0;
	public static int count_syn__ON__OccursDclInfo = 0;
	/**
	 * ProductionAttrDclInfo gets 1 inherited slot (compareTo) and 2 synthesized (fullName 0,
	 * isEqual 1).
	 */
	public static int count_inh__ON__ProductionAttrDclInfo = 0;
	public static int count_syn__ON__ProductionAttrDclInfo = 0;
	public static int count_inh__ON__TypeDclInfo = 0;
	public static int count_syn__ON__TypeDclInfo = 0;
	public static int count_inh__ON__ValueDclInfo = 0;
	public static int count_syn__ON__ValueDclInfo = 0;
	/**
	 * Local slot counters, one per production or function. In this class only getMinInhSetMembers,
	 * getMaxInhSetMembers and newScopeEnv are incremented, once each, so those three end at 1 and
	 * the rest stay at 0 here.
	 */
	public static int count_local__ON__silver_compiler_definition_env_attrDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_envItem = 0;
	public static int count_local__ON__silver_compiler_definition_env_consContext = 0;
	public static int count_local__ON__silver_compiler_definition_env_clsDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_valueDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_typeDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_emptyEnv = 0;
	public static int count_local__ON__silver_compiler_definition_env_consNamedSignatureElement = 0;
	public static int count_local__ON__silver_compiler_definition_env_bogusNamedSignatureElement = 0;
	public static int count_local__ON__silver_compiler_definition_env_classMemberDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_consDefs = 0;
	public static int count_local__ON__silver_compiler_definition_env_currentInstDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_dispatchDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_getMaxInhSetMembers = 0;
	public static int count_local__ON__silver_compiler_definition_env_getMaxRefSet = 0;
	public static int count_local__ON__silver_compiler_definition_env_getMinInhSetMembers = 0;
	public static int count_local__ON__silver_compiler_definition_env_globalValueDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_instDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_instSuperDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_isDecorable = 0;
	public static int count_local__ON__silver_compiler_definition_env_namedSignature = 0;
	public static int count_local__ON__silver_compiler_definition_env_namedSignatureElement = 0;
	public static int count_local__ON__silver_compiler_definition_env_newScopeEnv = 0;
	public static int count_local__ON__silver_compiler_definition_env_nilContext = 0;
	public static int count_local__ON__silver_compiler_definition_env_nilDefs = 0;
	public static int count_local__ON__silver_compiler_definition_env_nilNamedSignatureElement = 0;
	public static int count_local__ON__silver_compiler_definition_env_ntDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_occursEnv = 0;
	public static int count_local__ON__silver_compiler_definition_env_occursSuperDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_prodDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_tcInstDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_termDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_typeableSuperDcl = 0;

	/**
	 * Slot indices are static final but set from an expression rather than a constant, so other
	 * classes are not compiled with the number inlined and read the value fixed here at class
	 * initialization. The value is the counter before its increment: this local is 0 and the
	 * counter becomes 1.
	 */
	public static final int silver_compiler_definition_env_Env_sv_303_8_recurse__ON__silver_compiler_definition_env_getMinInhSetMembers = count_local__ON__silver_compiler_definition_env_getMinInhSetMembers++;
	public static final int silver_compiler_definition_env_Env_sv_333_8_recurse__ON__silver_compiler_definition_env_getMaxInhSetMembers = count_local__ON__silver_compiler_definition_env_getMaxInhSetMembers++;
	/**
	 * Declaration order decides the numbering, so moving or inserting a field shifts every later
	 * slot of the same counter. typeList is Def's synthesized slot 0, attrList is 1, and so on.
	 */
	public static final int silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_itemName__ON__silver_compiler_definition_env_EnvItem = count_syn__ON__EnvItem++;
	public static final int silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements = count_syn__ON__NamedSignatureElements++;
	public static final int silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Defs = count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo = count_syn__ON__OccursDclInfo++;
	public static final int silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env = count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	/**
	 * Inherited occurrences draw from count_inh counters; these are exactly the pairs postInit
	 * registers with the flag true.
	 */
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts = count_inh__ON__Contexts++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts = count_inh__ON__Contexts++;
	/**
	 * Reading silver.compiler.definition.type.Init.count_syn__ON__Context starts that class's
	 * initialization if it has not run yet, so its own Context slots are numbered first.
	 * contextClassName, contextMemberDefs, contextMemberOccursDefs and, further down, isTypeError
	 * then take the next values in that order.
	 */
	public static final int silver_compiler_definition_env_contextClassName__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
	public static final int silver_compiler_definition_env_contextMemberDefs__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
	public static final int silver_compiler_definition_env_contextMemberOccursDefs__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
	public static final int silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv = count_local__ON__silver_compiler_definition_env_newScopeEnv++;
	public static final int silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem = count_syn__ON__EnvItem++;
	public static final int silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_env_InstDclInfo = count_syn__ON__InstDclInfo++;
	public static final int silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Defs = count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env = count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_dispatchSignature__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement = count_syn__ON__NamedSignatureElement++;
	public static final int silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement = count_syn__ON__NamedSignatureElement++;
	public static final int silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement = count_syn__ON__NamedSignatureElement++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts = count_inh__ON__Contexts++;
	public static final int silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_EnvItem = count_syn__ON__EnvItem++;
	public static final int silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_EnvItem = count_syn__ON__EnvItem++;
	public static final int silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_Def = count_inh__ON__Def++;
	public static final int silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_EnvItem = count_inh__ON__EnvItem++;
	/**
	 * AttributeDclInfo's synthesized numbering starts here with fullName at 0 and reaches 7 with
	 * isEqual.
	 */
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo = count_syn__ON__InstDclInfo++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo = count_syn__ON__OccursDclInfo++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ProductionAttrDclInfo = count_syn__ON__ProductionAttrDclInfo++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo = count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_givenInstanceType__ON__silver_compiler_definition_env_TypeDclInfo = count_inh__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_hasForward__ON__silver_compiler_definition_env_ValueDclInfo = count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_implementedSignature__ON__silver_compiler_definition_env_ValueDclInfo = count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Defs = count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env = count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_isClosed__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_isTypeAlias__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_Contexts = count_syn__ON__Contexts++;
	public static final int silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_InstDclInfo = count_syn__ON__InstDclInfo++;
	/**
	 * isTypeError is the fourth and last Context slot this class takes from the type grammar's
	 * counter.
	 */
	public static final int silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
	public static final int silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo = count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env = count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_Def = count_inh__ON__Def++;
	public static final int silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_EnvItem = count_inh__ON__EnvItem++;
	public static final int silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_EnvItem = count_syn__ON__EnvItem++;
	public static final int silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Defs = count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env = count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Defs = count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env = count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env = count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_EnvItem = count_syn__ON__EnvItem++;
	public static final int silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Defs = count_syn__ON__Defs++;
	/**
	 * The one slot this class numbers on the type grammar's Type nonterminal.
	 */
	public static final int silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type = silver.compiler.definition.type.Init.count_syn__ON__Type++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo = count_syn__ON__InstDclInfo++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo = count_syn__ON__OccursDclInfo++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo = count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env = count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_typerep2__ON__silver_compiler_definition_env_InstDclInfo = count_syn__ON__InstDclInfo++;
	public static final int silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Defs = count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env = count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_Def = count_inh__ON__Def++;
	public static final int silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_EnvItem = count_inh__ON__EnvItem++;
	/**
	 * Type-grammar attributes occurring on env nonterminals still use this class's counters:
	 * contexts is Contexts' synthesized slot 1 and NamedSignature's slot 6, with freeVariables at
	 * 7 and inputTypes at 8.
	 */
	public static final int silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts = count_syn__ON__Contexts++;
	public static final int silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement = count_syn__ON__NamedSignatureElement++;
	/**
	 * compareKey is AttributeDclInfo's synthesized slot 6, while compareTo just below starts each
	 * nonterminal's inherited counter or, for Def and EnvItem, takes slot 3.
	 */
	public static final int silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo = count_inh__ON__AttributeDclInfo++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_Def = count_inh__ON__Def++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_EnvItem = count_inh__ON__EnvItem++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo = count_inh__ON__InstDclInfo++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo = count_inh__ON__OccursDclInfo++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_ProductionAttrDclInfo = count_inh__ON__ProductionAttrDclInfo++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo = count_inh__ON__ValueDclInfo++;
	/**
	 * isEqual comes last on each synthesized counter, so it gets the highest index there: 7 on
	 * AttributeDclInfo, 11 on Def, 6 on EnvItem, 5 on InstDclInfo, 3 on OccursDclInfo, 1 on
	 * ProductionAttrDclInfo and 5 on ValueDclInfo.
	 */
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_EnvItem = count_syn__ON__EnvItem++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_InstDclInfo = count_syn__ON__InstDclInfo++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_OccursDclInfo = count_syn__ON__OccursDclInfo++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_ProductionAttrDclInfo = count_syn__ON__ProductionAttrDclInfo++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo = count_syn__ON__ValueDclInfo++;
}
