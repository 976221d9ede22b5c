/*
 * Assigns the autoattr grammar its attribute slot numbers and publishes them to the runtime.
 * During class initialization, each public final index field takes the current value of a counter
 * and then increments it, so the slots on one nonterminal or production are numbered 0, 1, 2 in
 * declaration order. setupInheritedAttributes stores each attribute's or local's full name at its
 * index in an occurs_inh, occurs_syn or occurs_local array. initProductionAttributeDefinitions
 * registers nonterminals, the terminal and the productions. postInit registers each occurs pair
 * with RTTIManager under the same index. Some counters belong to other grammars' Init classes, so
 * slot numbers on those nonterminals are shared across grammars.
 */
package silver.compiler.extension.autoattr;

import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.TopNode;

/**
 * Initialization of the grammar silver:compiler:extension:autoattr: attribute slot counters and indices, occurs names,
 * production definitions and registrations, run in the three phases initAllStatics, init and
 * postInit, each once, dependencies first.
 */
public class Init {
	/**
	 * Set before any dependency is called, so if a dependency's initAllStatics leads back here,
	 * the repeated call returns at once instead of recursing without end.
	 */
	private static boolean preInit = false;
	/**
	 * Guards init the same way, so a second call does not write the names again or register the
	 * productions twice.
	 */
	private static boolean init = false;
	/**
	 * Guards postInit, so each occurs pair below is passed to RTTIManager at most once.
	 */
	private static boolean postInit = false;

	/**
	 * Top-level decoration context, the TopNode singleton, reachable from classes in this package
	 * because the field is package-private.
	 */
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Only forwards to the dependencies. This grammar's own index fields are filled by Java class
	 * initialization, which finishes before this static method runs.
	 */
	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.extension.patternmatching.Init.initAllStatics();
		silver.compiler.metatranslation.Init.initAllStatics();
		silver.compiler.modification.collection.Init.initAllStatics();
		silver.compiler.modification.let_fix.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
	}

	/**
	 * Order: this grammar's slot names are written first, then every dependency's init runs, and
	 * only after all of them return are this grammar's productions defined and registered.
	 */
	public static void init() {
		if(init) return;
		init = true;
		// Needs only the index fields, which class initialization of this class has computed
		// before any of its static methods runs.
		setupInheritedAttributes();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.extension.patternmatching.Init.init();
		silver.compiler.metatranslation.Init.init();
		silver.compiler.modification.collection.Init.init();
		silver.compiler.modification.let_fix.Init.init();
		silver.core.Init.init();
		silver.langutil.Init.init();
		initProductionAttributeDefinitions();
	}

	/**
	 * Occurs pairs are registered only in this phase, after every dependency's postInit. Each pair
	 * passes the same index under which setupInheritedAttributes stored that attribute's name.
	 */
	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.extension.patternmatching.Init.postInit();
		silver.compiler.metatranslation.Init.postInit();
		silver.compiler.modification.collection.Init.postInit();
		silver.compiler.modification.let_fix.Init.postInit();
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		// Arguments are the nonterminal full name, the attribute full name, a flag and the slot
		// index. The flag is true only for the two env rows, whose names go into occurs_inh; every
		// other row goes into occurs_syn and passes false. Adding a pair therefore means keeping
		// this flag and the array chosen in setupInheritedAttributes in step.
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ProdNameList", "silver:compiler:definition:core:names", false, silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList);
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:AttrNameList", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_AttrNameList);
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ProdNameList", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList);
		// These three rows attach attributes of this grammar to nonterminals of other grammars
		// (Operation and AttributeDclInfo). Their indices were drawn from those grammars'
		// counters, not this class's.
		RTTIManager.registerOccurs("silver:compiler:modification:collection:Operation", "silver:compiler:extension:autoattr:appendProd", false, silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:extension:autoattr:emptyVal", false, silver_compiler_extension_autoattr_emptyVal__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:extension:autoattr:propagateDispatcher", false, silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo);
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ProdNameList", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList);
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:AttrNameList", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList);
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ProdNameList", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList);
	}

	/**
	 * Fills occurs_inh, occurs_syn and occurs_local arrays, plus two local-decoration entries,
	 * each at the index computed by the fields below. Each write needs the target array to be
	 * longer than its index, or it throws ArrayIndexOutOfBoundsException.
	 */
	private static void setupInheritedAttributes() {
		// NProdNameList.occurs_syn gets names at 0, errors at 1 and unparse at 2. That follows the
		// order in which the index fields are declared, not the order of these writes.
		NProdNameList.occurs_syn[silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList] = "silver:compiler:definition:core:names";
		// AttrNameList and ProdNameList each have one inherited slot here, env, at index 0 of
		// their own inherited numbering.
		NAttrNameList.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_AttrNameList] = "silver:compiler:definition:env:env";
		NProdNameList.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList] = "silver:compiler:definition:env:env";
		// Writes into another grammar's nonterminal array at a slot taken from that grammar's
		// counter, so the position depends on how many slots had been claimed there before this
		// class was initialized.
		silver.compiler.modification.collection.NOperation.occurs_syn[silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation] = "silver:compiler:extension:autoattr:appendProd";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_extension_autoattr_emptyVal__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:extension:autoattr:emptyVal";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:extension:autoattr:propagateDispatcher";
		NProdNameList.occurs_syn[silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = "silver:langutil:errors";
		NAttrNameList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList] = "silver:langutil:unparse";
		NProdNameList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList] = "silver:langutil:unparse";
		// Each occurs_local string is the production's full name, then ":local:", then the local's
		// full name. Locals are numbered per production, so numChildren, the only local counted on
		// propagateDestruct, is slot 0.
		PpropagateDestruct.occurs_local[silver_compiler_extension_autoattr_Destruct_sv_78_8_numChildren__ON__silver_compiler_extension_autoattr_propagateDestruct] = "silver:compiler:extension:autoattr:propagateDestruct:local:silver:compiler:extension:autoattr:Destruct_sv:78:8:numChildren";
		// propagateFunctor's locals are inputs at 0 and annotations at 1.
		PpropagateFunctor.occurs_local[silver_compiler_extension_autoattr_Functor_sv_64_8_inputs__ON__silver_compiler_extension_autoattr_propagateFunctor] = "silver:compiler:extension:autoattr:propagateFunctor:local:silver:compiler:extension:autoattr:Functor_sv:64:8:inputs";
		PpropagateFunctor.occurs_local[silver_compiler_extension_autoattr_Functor_sv_66_8_annotations__ON__silver_compiler_extension_autoattr_propagateFunctor] = "silver:compiler:extension:autoattr:propagateFunctor:local:silver:compiler:extension:autoattr:Functor_sv:66:8:annotations";
		// propagateInh's locals are attrFullName at 0 and inputsWithAttr at 1.
		PpropagateInh.occurs_local[silver_compiler_extension_autoattr_Inherited_sv_8_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateInh] = "silver:compiler:extension:autoattr:propagateInh:local:silver:compiler:extension:autoattr:Inherited_sv:8:8:attrFullName";
		PpropagateInh.occurs_local[silver_compiler_extension_autoattr_Inherited_sv_9_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateInh] = "silver:compiler:extension:autoattr:propagateInh:local:silver:compiler:extension:autoattr:Inherited_sv:9:8:inputsWithAttr";
		// propagateMonoid has three locals: attrFullName at 0, inputsWithAttr at 1 and res at 2.
		PpropagateMonoid.occurs_local[silver_compiler_extension_autoattr_Monoid_sv_125_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateMonoid] = "silver:compiler:extension:autoattr:propagateMonoid:local:silver:compiler:extension:autoattr:Monoid_sv:125:8:attrFullName";
		PpropagateMonoid.occurs_local[silver_compiler_extension_autoattr_Monoid_sv_126_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateMonoid] = "silver:compiler:extension:autoattr:propagateMonoid:local:silver:compiler:extension:autoattr:Monoid_sv:126:8:inputsWithAttr";
		PpropagateMonoid.occurs_local[silver_compiler_extension_autoattr_Monoid_sv_132_8_res__ON__silver_compiler_extension_autoattr_propagateMonoid] = "silver:compiler:extension:autoattr:propagateMonoid:local:silver:compiler:extension:autoattr:Monoid_sv:132:8:res";
		// Only res and dcl get a Lazy array here. Its length is fixed from NExpr.num_inh_attrs as
		// read at this point, which is before silver.compiler.definition.core's init runs, since
		// setupInheritedAttributes is called ahead of it.
		PpropagateMonoid.localInheritedAttributes[silver_compiler_extension_autoattr_Monoid_sv_132_8_res__ON__silver_compiler_extension_autoattr_propagateMonoid] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		// Marks the res local as decorable. res and dcl are the only two locals this method sets
		// in localDecorable.
		PpropagateMonoid.localDecorable[silver_compiler_extension_autoattr_Monoid_sv_132_8_res__ON__silver_compiler_extension_autoattr_propagateMonoid] = true;
		PpropagateOrdering.occurs_local[silver_compiler_extension_autoattr_Ordering_sv_57_8_topName__ON__silver_compiler_extension_autoattr_propagateOrdering] = "silver:compiler:extension:autoattr:propagateOrdering:local:silver:compiler:extension:autoattr:Ordering_sv:57:8:topName";
		// propagateOnOneNTDcl has includedProds at 0 and dcl at 1. dcl's Lazy array is likewise
		// sized from NAGDcl.num_inh_attrs as read before core's init.
		PpropagateOnOneNTDcl.occurs_local[silver_compiler_extension_autoattr_Propagate_sv_54_8_includedProds__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl] = "silver:compiler:extension:autoattr:propagateOnOneNTDcl:local:silver:compiler:extension:autoattr:Propagate_sv:54:8:includedProds";
		PpropagateOnOneNTDcl.occurs_local[silver_compiler_extension_autoattr_Propagate_sv_58_8_dcl__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl] = "silver:compiler:extension:autoattr:propagateOnOneNTDcl:local:silver:compiler:extension:autoattr:Propagate_sv:58:8:dcl";
		PpropagateOnOneNTDcl.localInheritedAttributes[silver_compiler_extension_autoattr_Propagate_sv_58_8_dcl__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl] = new Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
		PpropagateOnOneNTDcl.localDecorable[silver_compiler_extension_autoattr_Propagate_sv_58_8_dcl__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl] = true;
		// propagateThreadedInh and propagateThreadedSyn each have lhsName at 0 and occursChildren
		// at 1. They use separate counters, so the equal numbers do not collide.
		PpropagateThreadedInh.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_104_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedInh] = "silver:compiler:extension:autoattr:propagateThreadedInh:local:silver:compiler:extension:autoattr:Threaded_sv:104:8:lhsName";
		PpropagateThreadedInh.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_105_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedInh] = "silver:compiler:extension:autoattr:propagateThreadedInh:local:silver:compiler:extension:autoattr:Threaded_sv:105:8:occursChildren";
		PpropagateThreadedSyn.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_135_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedSyn] = "silver:compiler:extension:autoattr:propagateThreadedSyn:local:silver:compiler:extension:autoattr:Threaded_sv:135:8:lhsName";
		PpropagateThreadedSyn.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_136_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedSyn] = "silver:compiler:extension:autoattr:propagateThreadedSyn:local:silver:compiler:extension:autoattr:Threaded_sv:136:8:occursChildren";
		// threadInhDcl and threadSynDcl each number lhsName as 0 and attrDefProd as 1 on their own
		// counters.
		PthreadInhDcl.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_180_8_lhsName__ON__silver_compiler_extension_autoattr_threadInhDcl] = "silver:compiler:extension:autoattr:threadInhDcl:local:silver:compiler:extension:autoattr:Threaded_sv:180:8:lhsName";
		PthreadInhDcl.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_181_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadInhDcl] = "silver:compiler:extension:autoattr:threadInhDcl:local:silver:compiler:extension:autoattr:Threaded_sv:181:8:attrDefProd";
		PthreadSynDcl.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_208_8_lhsName__ON__silver_compiler_extension_autoattr_threadSynDcl] = "silver:compiler:extension:autoattr:threadSynDcl:local:silver:compiler:extension:autoattr:Threaded_sv:208:8:lhsName";
		PthreadSynDcl.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_209_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadSynDcl] = "silver:compiler:extension:autoattr:threadSynDcl:local:silver:compiler:extension:autoattr:Threaded_sv:209:8:attrDefProd";
		// destructDcl's two local index fields are declared apart but share one counter, giving
		// inhsTyVar 0 and tyVar 1. The field order, not these lines, sets the numbers.
		PdestructDcl.occurs_local[silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl] = "silver:compiler:extension:autoattr:destructDcl:local:silver:compiler:extension:autoattr:inhsTyVar";
		PdestructDcl.occurs_local[silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl] = "silver:compiler:extension:autoattr:destructDcl:local:silver:compiler:extension:autoattr:tyVar";
	}

	/**
	 * Registers the two nonterminals and the terminal first, then every production. For each
	 * production, its own initProductionAttributeDefinitions is called just before its prodleton
	 * is registered, so keep each pair together and in that order when adding one.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NAttrNameList.nonterminalton);
		RTTIManager.registerNonterminal(NProdNameList.nonterminalton);
		RTTIManager.registerTerminal(TPropagate_kwd.terminalton);
		PbiequalityDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbiequalityDcl.prodleton);
		PbiequalityInhAttributionDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbiequalityInhAttributionDcl.prodleton);
		PbiequalityPartialDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbiequalityPartialDcl.prodleton);
		PdestructAttributionDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdestructAttributionDcl.prodleton);
		PdestructDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdestructDcl.prodleton);
		PequalityDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PequalityDcl.prodleton);
		PfunctorAttributionDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfunctorAttributionDcl.prodleton);
		PmonoidDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmonoidDcl.prodleton);
		PmonoidErrorRegularAttributeDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmonoidErrorRegularAttributeDef.prodleton);
		PorderingDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PorderingDcl.prodleton);
		PorderingKeyDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PorderingKeyDcl.prodleton);
		PprodNameListCons.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprodNameListCons.prodleton);
		PpropagateAspectDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateAspectDcl.prodleton);
		PpropagateAttrList.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateAttrList.prodleton);
		PpropagateBiequalitySyn.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateBiequalitySyn.prodleton);
		PpropagateBiequalitySynPartial.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateBiequalitySynPartial.prodleton);
		PpropagateDestruct.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateDestruct.prodleton);
		PpropagateEquality.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateEquality.prodleton);
		PpropagateError.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateError.prodleton);
		PpropagateFunctor.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateFunctor.prodleton);
		PpropagateInh.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateInh.prodleton);
		PpropagateMonoid.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateMonoid.prodleton);
		PpropagateOnNTListDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateOnNTListDcl.prodleton);
		PpropagateOnOneNTDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateOnOneNTDcl.prodleton);
		PpropagateOrdering.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateOrdering.prodleton);
		PpropagateOrderingKey.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateOrderingKey.prodleton);
		PpropagateStrategy.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateStrategy.prodleton);
		PpropagateThreadedInh.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateThreadedInh.prodleton);
		PpropagateThreadedSyn.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateThreadedSyn.prodleton);
		PthreadInhDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PthreadInhDcl.prodleton);
		PthreadSynDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PthreadSynDcl.prodleton);
		PthreadedInhDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PthreadedInhDcl.prodleton);
		PthreadedSynDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PthreadedSynDcl.prodleton);
	}

	/**
	 * Slot counters start at 0. Static initializers run in textual order, so each counter holds 0
	 * before the index fields below read and increment it. After class initialization each counter
	 * holds the number of slots claimed: count_syn__ON__ProdNameList ends at 3 and
	 * count_inh__ON__ProdNameList at 1.
	 */
	public static int count_inh__ON__AttrNameList = 0;
	public static int count_syn__ON__AttrNameList = 0;
	public static int count_inh__ON__ProdNameList = 0;
	public static int count_syn__ON__ProdNameList = 0;
	/**
	 * Per-production local counters. Those with no index field below, such as biequalityDcl's,
	 * stay 0 after class initialization, while propagateMonoid's ends at 3 and destructDcl's at 2.
	 */
	public static int count_local__ON__silver_compiler_extension_autoattr_biequalityDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_biequalityInhAttributionDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_biequalityPartialDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_destructAttributionDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_destructDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_equalityDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_functorAttributionDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_monoidDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_monoidErrorRegularAttributeDef = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_orderingDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_orderingKeyDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_prodNameListCons = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateAspectDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateAttrList = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateBiequalitySyn = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateBiequalitySynPartial = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateDestruct = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateEquality = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateError = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateFunctor = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateInh = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateMonoid = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateOnNTListDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateOrdering = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateOrderingKey = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateStrategy = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateThreadedInh = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateThreadedSyn = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_threadInhDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_threadSynDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_threadedInhDcl = 0;
	public static int count_local__ON__silver_compiler_extension_autoattr_threadedSynDcl = 0;
	/**
	 * Each index takes the counter's current value, then the counter is incremented. Trace for
	 * ProdNameList synthesized slots: names reads 0 (counter becomes 1), errors further down reads
	 * 1 (counter becomes 2), and unparse reads 2 (counter becomes 3).
	 */
	public static final int silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList = count_syn__ON__ProdNameList++;
	/**
	 * Inherited and synthesized slots are counted separately, so env here and unparse below are
	 * both 0 on AttrNameList without clashing.
	 */
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_AttrNameList = count_inh__ON__AttrNameList++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList = count_inh__ON__ProdNameList++;
	/**
	 * Locals draw from a counter per production, so indices restart at 0 for each production.
	 */
	public static final int silver_compiler_extension_autoattr_Destruct_sv_78_8_numChildren__ON__silver_compiler_extension_autoattr_propagateDestruct = count_local__ON__silver_compiler_extension_autoattr_propagateDestruct++;
	public static final int silver_compiler_extension_autoattr_Functor_sv_64_8_inputs__ON__silver_compiler_extension_autoattr_propagateFunctor = count_local__ON__silver_compiler_extension_autoattr_propagateFunctor++;
	public static final int silver_compiler_extension_autoattr_Functor_sv_66_8_annotations__ON__silver_compiler_extension_autoattr_propagateFunctor = count_local__ON__silver_compiler_extension_autoattr_propagateFunctor++;
	public static final int silver_compiler_extension_autoattr_Inherited_sv_8_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateInh = count_local__ON__silver_compiler_extension_autoattr_propagateInh++;
	public static final int silver_compiler_extension_autoattr_Inherited_sv_9_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateInh = count_local__ON__silver_compiler_extension_autoattr_propagateInh++;
	public static final int silver_compiler_extension_autoattr_Monoid_sv_125_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateMonoid = count_local__ON__silver_compiler_extension_autoattr_propagateMonoid++;
	public static final int silver_compiler_extension_autoattr_Monoid_sv_126_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateMonoid = count_local__ON__silver_compiler_extension_autoattr_propagateMonoid++;
	/**
	 * res is the third local taken on propagateMonoid, after attrFullName and inputsWithAttr, so
	 * it is 2.
	 */
	public static final int silver_compiler_extension_autoattr_Monoid_sv_132_8_res__ON__silver_compiler_extension_autoattr_propagateMonoid = count_local__ON__silver_compiler_extension_autoattr_propagateMonoid++;
	public static final int silver_compiler_extension_autoattr_Ordering_sv_57_8_topName__ON__silver_compiler_extension_autoattr_propagateOrdering = count_local__ON__silver_compiler_extension_autoattr_propagateOrdering++;
	public static final int silver_compiler_extension_autoattr_Propagate_sv_54_8_includedProds__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl = count_local__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl++;
	public static final int silver_compiler_extension_autoattr_Propagate_sv_58_8_dcl__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl = count_local__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl++;
	public static final int silver_compiler_extension_autoattr_Threaded_sv_104_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedInh = count_local__ON__silver_compiler_extension_autoattr_propagateThreadedInh++;
	public static final int silver_compiler_extension_autoattr_Threaded_sv_105_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedInh = count_local__ON__silver_compiler_extension_autoattr_propagateThreadedInh++;
	public static final int silver_compiler_extension_autoattr_Threaded_sv_135_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedSyn = count_local__ON__silver_compiler_extension_autoattr_propagateThreadedSyn++;
	public static final int silver_compiler_extension_autoattr_Threaded_sv_136_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedSyn = count_local__ON__silver_compiler_extension_autoattr_propagateThreadedSyn++;
	public static final int silver_compiler_extension_autoattr_Threaded_sv_180_8_lhsName__ON__silver_compiler_extension_autoattr_threadInhDcl = count_local__ON__silver_compiler_extension_autoattr_threadInhDcl++;
	public static final int silver_compiler_extension_autoattr_Threaded_sv_181_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadInhDcl = count_local__ON__silver_compiler_extension_autoattr_threadInhDcl++;
	public static final int silver_compiler_extension_autoattr_Threaded_sv_208_8_lhsName__ON__silver_compiler_extension_autoattr_threadSynDcl = count_local__ON__silver_compiler_extension_autoattr_threadSynDcl++;
	public static final int silver_compiler_extension_autoattr_Threaded_sv_209_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadSynDcl = count_local__ON__silver_compiler_extension_autoattr_threadSynDcl++;
	/**
	 * Draws from silver.compiler.modification.collection.Init's counter. Reading that non-final
	 * static field triggers that class's initialization first, and the value is however many
	 * Operation synthesized slots had been claimed by then.
	 */
	public static final int silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation = silver.compiler.modification.collection.Init.count_syn__ON__Operation++;
	/**
	 * emptyVal and propagateDispatcher both take the next free numbers on
	 * silver.compiler.definition.env.Init's AttributeDclInfo counter, so their values are not
	 * fixed by this file alone.
	 */
	public static final int silver_compiler_extension_autoattr_emptyVal__ON__silver_compiler_definition_env_AttributeDclInfo = silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
	/**
	 * Declared between the two env-counter fields but draws from destructDcl's own counter, so it
	 * gets 0 and tyVar gets 1.
	 */
	public static final int silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl = count_local__ON__silver_compiler_extension_autoattr_destructDcl++;
	public static final int silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo = silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl = count_local__ON__silver_compiler_extension_autoattr_destructDcl++;
	/**
	 * errors and unparse continue ProdNameList's synthesized numbering at 1 and 2, after names.
	 * The AttrNameList unparse field takes that nonterminal's first synthesized slot, 0.
	 */
	public static final int silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList = count_syn__ON__ProdNameList++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList = count_syn__ON__AttrNameList++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList = count_syn__ON__ProdNameList++;
}
