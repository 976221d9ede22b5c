/*
 * Adds documentation attributes to nonterminals owned by other grammars. These are
 * InstanceBodyItem and Grammar from silver:compiler:definition:core, and DataConstructor from
 * silver:compiler:extension:data. The grammar also adds one attribute to its own CommentItem and
 * locals to two documented productions. Slots on the other grammars' nonterminals come from
 * incrementing those grammars' public counters during this class's initialization, so the numbers
 * continue from whatever had already been claimed. init writes names into the owners' tables and
 * registers two nonterminals, one terminal and nine productions. postInit records every occurrence
 * with RTTIManager.
 */
package silver.compiler.extension.doc.core;

import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.TopNode;

/**
 * Initialization of the grammar silver:compiler:extension:doc:core: attribute slot counters and indices, occurs names,
 * production definitions and registrations, run in the three phases initAllStatics, init and
 * postInit, each once, dependencies first.
 */
public class Init {
	/**
	 * Each flag is set before its phase calls the dependency grammars. A cycle of Init calls back
	 * into this class returns at once, so each phase body runs at most once.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Calling this method triggers class initialization first. The field initializers read
	 * counters in silver.compiler.definition.core.Init and silver.compiler.extension.data.Init.
	 * Reading those fields initializes those two classes before any constant here receives its
	 * value.
	 */
	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.extension.data.Init.initAllStatics();
		silver.compiler.extension.doc.core.doclang.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		init = true;
		// Names are written before the dependencies' init, into arrays of NInstanceBodyItem,
		// NDataConstructor, NGrammar, NCommentItem and the two documented productions, at indices
		// already fixed.
		setupInheritedAttributes();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.extension.data.Init.init();
		silver.compiler.extension.doc.core.doclang.Init.init();
		silver.core.Init.init();
		silver.langutil.Init.init();
		// The nine productions are set up only after all six dependency grammars have finished
		// init.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.extension.data.Init.postInit();
		silver.compiler.extension.doc.core.doclang.Init.postInit();
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		// The boolean is true for exactly five occurrences: docEnv and downDocConfig on both
		// foreign nonterminals, plus scopeName on InstanceBodyItem. These match the occurs_inh
		// writes in setupInheritedAttributes; every other entry is synthesized.
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:extension:doc:core:docEnv", true, silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_InstanceBodyItem);
		// The same docEnv attribute has two unrelated slot numbers, one from the InstanceBodyItem
		// counter and one from the DataConstructor counter.
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:doc:core:docEnv", true, silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_data_DataConstructor);
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:extension:doc:core:docErrors", false, silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:doc:core:docErrors", false, silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor);
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:extension:doc:core:docForName", false, silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_InstanceBodyItem);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:doc:core:docForName", false, silver_compiler_extension_doc_core_docForName__ON__silver_compiler_extension_data_DataConstructor);
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:extension:doc:core:docUnparse", false, silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_definition_core_InstanceBodyItem);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:doc:core:docUnparse", false, silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_extension_data_DataConstructor);
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:extension:doc:core:docs", false, silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBodyItem);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:doc:core:docs", false, silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor);
		// documentedNamed and undocumentedNamed are the only additions to Grammar, both
		// synthesized.
		RTTIManager.registerOccurs("silver:compiler:definition:core:Grammar", "silver:compiler:extension:doc:core:documentedNamed", false, silver_compiler_extension_doc_core_documentedNamed__ON__silver_compiler_definition_core_Grammar);
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:extension:doc:core:downDocConfig", true, silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:doc:core:downDocConfig", true, silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_data_DataConstructor);
		// scopeName is registered on InstanceBodyItem only; DataConstructor gets no such slot.
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:extension:doc:core:scopeName", true, silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_InstanceBodyItem);
		// stub is the only attribute on this grammar's own CommentItem and holds synthesized index
		// 0.
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:CommentItem", "silver:compiler:extension:doc:core:stub", false, silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Grammar", "silver:compiler:extension:doc:core:undocumentedNamed", false, silver_compiler_extension_doc_core_undocumentedNamed__ON__silver_compiler_definition_core_Grammar);
		RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:extension:doc:core:upDocConfig", false, silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:doc:core:upDocConfig", false, silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor);
	}

	/**
	 * Fills name tables owned by this grammar and by two others. Each write needs the target array
	 * to be longer than the claimed index, or it throws ArrayIndexOutOfBoundsException. Since the
	 * foreign indices continue after earlier claims, each foreign array length must cover the
	 * counter's value after every class has incremented it.
	 */
	private static void setupInheritedAttributes() {
		// The write goes into silver:compiler:definition:core's NInstanceBodyItem.occurs_inh, at
		// the index this class took from that grammar's counter.
		silver.compiler.definition.core.NInstanceBodyItem.occurs_inh[silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:extension:doc:core:docEnv";
		silver.compiler.extension.data.NDataConstructor.occurs_inh[silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:doc:core:docEnv";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_syn[silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:extension:doc:core:docErrors";
		silver.compiler.extension.data.NDataConstructor.occurs_syn[silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:doc:core:docErrors";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_syn[silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:extension:doc:core:docForName";
		silver.compiler.extension.data.NDataConstructor.occurs_syn[silver_compiler_extension_doc_core_docForName__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:doc:core:docForName";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_syn[silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:extension:doc:core:docUnparse";
		silver.compiler.extension.data.NDataConstructor.occurs_syn[silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:doc:core:docUnparse";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_syn[silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:extension:doc:core:docs";
		silver.compiler.extension.data.NDataConstructor.occurs_syn[silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:doc:core:docs";
		// Grammar's synthesized table gets the two documented-name attributes, here and below.
		silver.compiler.definition.core.NGrammar.occurs_syn[silver_compiler_extension_doc_core_documentedNamed__ON__silver_compiler_definition_core_Grammar] = "silver:compiler:extension:doc:core:documentedNamed";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_inh[silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:extension:doc:core:downDocConfig";
		silver.compiler.extension.data.NDataConstructor.occurs_inh[silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:doc:core:downDocConfig";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_inh[silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:extension:doc:core:scopeName";
		// The only entry this class writes into NCommentItem.occurs_syn, at index 0.
		NCommentItem.occurs_syn[silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem] = "silver:compiler:extension:doc:core:stub";
		silver.compiler.definition.core.NGrammar.occurs_syn[silver_compiler_extension_doc_core_undocumentedNamed__ON__silver_compiler_definition_core_Grammar] = "silver:compiler:extension:doc:core:undocumentedNamed";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_syn[silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:extension:doc:core:upDocConfig";
		silver.compiler.extension.data.NDataConstructor.occurs_syn[silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:doc:core:upDocConfig";
		// The documentedConstructor locals fill indices 0 to 2: parsed, realDclDocs and
		// isDoubleComment. Their names carry the production name, ":local:" and a source-position
		// tag.
		PdocumentedConstructor.occurs_local[silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor] = "silver:compiler:extension:doc:core:documentedConstructor:local:silver:compiler:extension:doc:core:DataDcl_sv:51:8:parsed";
		// Only parsed gets an inherited-attribute array. It has one Lazy per inherited attribute
		// of the DclComment nonterminal from the doclang grammar, each starting as null, and the
		// local is marked decorable. realDclDocs and isDoubleComment get names only.
		PdocumentedConstructor.localInheritedAttributes[silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor] = new Lazy[silver.compiler.extension.doc.core.doclang.NDclComment.num_inh_attrs];
		PdocumentedConstructor.localDecorable[silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor] = true;
		PdocumentedConstructor.occurs_local[silver_compiler_extension_doc_core_DataDcl_sv_63_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedConstructor] = "silver:compiler:extension:doc:core:documentedConstructor:local:silver:compiler:extension:doc:core:DataDcl_sv:63:8:realDclDocs";
		PdocumentedConstructor.occurs_local[silver_compiler_extension_doc_core_DataDcl_sv_64_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedConstructor] = "silver:compiler:extension:doc:core:documentedConstructor:local:silver:compiler:extension:doc:core:DataDcl_sv:64:8:isDoubleComment";
		// documentedInstanceBodyItem repeats the same pattern at its own indices 0 to 2. Only
		// parsed at index 0 gets a DclComment-sized Lazy array and the decorable flag.
		PdocumentedInstanceBodyItem.occurs_local[silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem] = "silver:compiler:extension:doc:core:documentedInstanceBodyItem:local:silver:compiler:extension:doc:core:TypeClassDcls_sv:144:8:parsed";
		PdocumentedInstanceBodyItem.localInheritedAttributes[silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem] = new Lazy[silver.compiler.extension.doc.core.doclang.NDclComment.num_inh_attrs];
		PdocumentedInstanceBodyItem.localDecorable[silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem] = true;
		PdocumentedInstanceBodyItem.occurs_local[silver_compiler_extension_doc_core_TypeClassDcls_sv_156_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem] = "silver:compiler:extension:doc:core:documentedInstanceBodyItem:local:silver:compiler:extension:doc:core:TypeClassDcls_sv:156:8:realDclDocs";
		PdocumentedInstanceBodyItem.occurs_local[silver_compiler_extension_doc_core_TypeClassDcls_sv_157_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem] = "silver:compiler:extension:doc:core:documentedInstanceBodyItem:local:silver:compiler:extension:doc:core:TypeClassDcls_sv:157:8:isDoubleComment";
	}

	/**
	 * Both nonterminals and the single terminal are registered before any production. Each
	 * production's definitions are set up just before its prodleton is registered.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NCommentItem.nonterminalton);
		RTTIManager.registerNonterminal(NDocConfigSetting.nonterminalton);
		RTTIManager.registerTerminal(TDocComment_t.terminalton);
		// The two comment-item productions come first, then the two documented wrappers whose
		// locals were named in setupInheritedAttributes.
		PdclCommentItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdclCommentItem.prodleton);
		PdocumentedConstructor.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdocumentedConstructor.prodleton);
		PdocumentedInstanceBodyItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdocumentedInstanceBodyItem.prodleton);
		// The four config productions claim no local slots in this class; their local counters
		// stay 0.
		PfileSplitConfig.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfileSplitConfig.prodleton);
		PgrammarTitleConfig.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgrammarTitleConfig.prodleton);
		PgrammarWeightConfig.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgrammarWeightConfig.prodleton);
		PsplitConfig.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsplitConfig.prodleton);
		PstandaloneDclCommentItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstandaloneDclCommentItem.prodleton);
		PweightConfig.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PweightConfig.prodleton);
	}

	/**
	 * After this class's initializers, CommentItem's synthesized counter is 1 from stub and its
	 * inherited counter is 0. Both DocConfigSetting counters stay 0, since no attribute is added
	 * to that nonterminal here.
	 */
	public static int count_inh__ON__CommentItem = 0;
	public static int count_syn__ON__CommentItem = 0;
	public static int count_inh__ON__DocConfigSetting = 0;
	public static int count_syn__ON__DocConfigSetting = 0;
	/**
	 * Only the documentedConstructor and documentedInstanceBodyItem local counters are raised,
	 * each ending at 3. The other seven stay 0.
	 */
	public static int count_local__ON__silver_compiler_extension_doc_core_dclCommentItem = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_documentedConstructor = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_fileSplitConfig = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_grammarTitleConfig = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_grammarWeightConfig = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_splitConfig = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_standaloneDclCommentItem = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_weightConfig = 0;
	/**
	 * Own local trace: parsed 0, realDclDocs 1, isDoubleComment 2. The same trace runs on
	 * documentedInstanceBodyItem's separate counter below.
	 */
	public static final int silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor = count_local__ON__silver_compiler_extension_doc_core_documentedConstructor++;
	public static final int silver_compiler_extension_doc_core_DataDcl_sv_63_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedConstructor = count_local__ON__silver_compiler_extension_doc_core_documentedConstructor++;
	public static final int silver_compiler_extension_doc_core_DataDcl_sv_64_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedConstructor = count_local__ON__silver_compiler_extension_doc_core_documentedConstructor++;
	public static final int silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem = count_local__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem++;
	public static final int silver_compiler_extension_doc_core_TypeClassDcls_sv_156_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem = count_local__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem++;
	public static final int silver_compiler_extension_doc_core_TypeClassDcls_sv_157_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem = count_local__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem++;
	/**
	 * This index is the value of definition.core's shared inherited counter at this moment, so it
	 * depends on how many slots were claimed before. If that counter holds n when this line runs,
	 * then docEnv gets n, downDocConfig n+1, scopeName n+2, and the counter ends at n+3.
	 */
	public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_InstanceBodyItem = silver.compiler.definition.core.Init.count_inh__ON__InstanceBodyItem++;
	/**
	 * On extension.data's inherited DataConstructor counter, with a value of m: docEnv gets m,
	 * downDocConfig m+1, and the counter ends at m+2.
	 */
	public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_data_DataConstructor = silver.compiler.extension.data.Init.count_inh__ON__DataConstructor++;
	/**
	 * On the shared synthesized InstanceBodyItem counter, with a value of k: docErrors k,
	 * docForName k+1, docUnparse k+2, docs k+3, upDocConfig k+4. The counter ends at k+5.
	 */
	public static final int silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem = silver.compiler.definition.core.Init.count_syn__ON__InstanceBodyItem++;
	/**
	 * DataConstructor's synthesized counter advances in the same order and also by five, ending at
	 * d+5 from a start of d.
	 */
	public static final int silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor = silver.compiler.extension.data.Init.count_syn__ON__DataConstructor++;
	public static final int silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_InstanceBodyItem = silver.compiler.definition.core.Init.count_syn__ON__InstanceBodyItem++;
	public static final int silver_compiler_extension_doc_core_docForName__ON__silver_compiler_extension_data_DataConstructor = silver.compiler.extension.data.Init.count_syn__ON__DataConstructor++;
	public static final int silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_definition_core_InstanceBodyItem = silver.compiler.definition.core.Init.count_syn__ON__InstanceBodyItem++;
	public static final int silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_extension_data_DataConstructor = silver.compiler.extension.data.Init.count_syn__ON__DataConstructor++;
	public static final int silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBodyItem = silver.compiler.definition.core.Init.count_syn__ON__InstanceBodyItem++;
	public static final int silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor = silver.compiler.extension.data.Init.count_syn__ON__DataConstructor++;
	/**
	 * With Grammar's synthesized counter at g: documentedNamed gets g and undocumentedNamed g+1.
	 * Lines for other counters between them do not shift these values.
	 */
	public static final int silver_compiler_extension_doc_core_documentedNamed__ON__silver_compiler_definition_core_Grammar = silver.compiler.definition.core.Init.count_syn__ON__Grammar++;
	public static final int silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem = silver.compiler.definition.core.Init.count_inh__ON__InstanceBodyItem++;
	public static final int silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_data_DataConstructor = silver.compiler.extension.data.Init.count_inh__ON__DataConstructor++;
	public static final int silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_InstanceBodyItem = silver.compiler.definition.core.Init.count_inh__ON__InstanceBodyItem++;
	/**
	 * The only increment of this grammar's own CommentItem synthesized counter, so stub gets 0.
	 */
	public static final int silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem = count_syn__ON__CommentItem++;
	public static final int silver_compiler_extension_doc_core_undocumentedNamed__ON__silver_compiler_definition_core_Grammar = silver.compiler.definition.core.Init.count_syn__ON__Grammar++;
	public static final int silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem = silver.compiler.definition.core.Init.count_syn__ON__InstanceBodyItem++;
	/**
	 * The last foreign increment, leaving DataConstructor's synthesized counter five above where
	 * this class found it.
	 */
	public static final int silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor = silver.compiler.extension.data.Init.count_syn__ON__DataConstructor++;
}
