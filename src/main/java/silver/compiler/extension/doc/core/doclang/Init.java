/*
 * Sets up the runtime tables for the grammar silver:compiler:extension:doc:core:doclang, which
 * here covers the DclComment nonterminal and its errorDclComment production. Class initialization
 * numbers each attribute slot by post-incrementing a per-nonterminal or per-production counter.
 * init then writes each slot's full attribute name into NDclComment's and PerrorDclComment's
 * occurs arrays and registers the nonterminal and the production. postInit registers the same
 * attribute names with RTTIManager. Each public phase runs its body once behind its own flag, and
 * each one calls the matching phase of the same three dependency grammars in the same order.
 */
package silver.compiler.extension.doc.core.doclang;

import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.TopNode;

/**
 * Initialization of the grammar silver:compiler:extension:doc:core:doclang: attribute slot counters and indices, occurs names,
 * production definitions and registrations, run in the three phases initAllStatics, init and
 * postInit, each once, dependencies first.
 */
public class Init {
	/**
	 * Each of these three flags guards one public phase. The flag is set before the phase calls
	 * into other grammars, so a call that comes back here while the phase is still running returns
	 * at once instead of recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Only the dependencies are reached from here. This class's own statics, the counters and slot
	 * indices at the bottom, are already assigned by Java class initialization before any static
	 * method of the class can run.
	 */
	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.compiler.extension.doc.core.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
	}

	/**
	 * The occurs names are written before any dependency's init runs. The production definitions
	 * come last, after all three dependencies have returned from their own init.
	 */
	public static void init() {
		if(init) return;
		init = true;
		setupInheritedAttributes();
		silver.compiler.extension.doc.core.Init.init();
		silver.core.Init.init();
		silver.langutil.Init.init();
		initProductionAttributeDefinitions();
	}

	/**
	 * Registration happens only after the three dependencies' postInit. The third argument is true
	 * for exactly the six attributes that setupInheritedAttributes stores in occurs_inh and false
	 * for the four it stores in occurs_syn. The last argument is the slot index in that array.
	 */
	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.compiler.extension.doc.core.Init.postInit();
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:body", false, silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclComment);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:docEnv", true, silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:doclang:doEmit", false, silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_doclang_DclComment);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:doclang:indentBy", true, silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:doclang:isForWhat", true, silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:doclang:offsetLocation", true, silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:doclang:paramNames", true, silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:downDocConfig", true, silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:upDocConfig", false, silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);
	}

	/**
	 * Fills synthesized, inherited and local name tables alike. Each entry stores a full attribute
	 * name at the slot its index field chose, e.g. body goes into occurs_syn[0], docEnv into
	 * occurs_inh[0] and downDocConfig into occurs_inh[5].
	 */
	private static void setupInheritedAttributes() {
		NDclComment.occurs_syn[silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:body";
		NDclComment.occurs_inh[silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:docEnv";
		NDclComment.occurs_syn[silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:doclang:doEmit";
		NDclComment.occurs_inh[silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:doclang:indentBy";
		NDclComment.occurs_inh[silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:doclang:isForWhat";
		NDclComment.occurs_inh[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:doclang:offsetLocation";
		NDclComment.occurs_inh[silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:doclang:paramNames";
		NDclComment.occurs_inh[silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:downDocConfig";
		NDclComment.occurs_syn[silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:upDocConfig";
		NDclComment.occurs_syn[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:langutil:errors";
		// The only local of errorDclComment takes index 0 on that production's local counter. Its
		// stored name is the production's name, then ":local:", then the local's own qualified
		// name.
		PerrorDclComment.occurs_local[silver_compiler_extension_doc_core_doclang_DclComment_sv_194_10_errorMessage__ON__silver_compiler_extension_doc_core_doclang_errorDclComment] = "silver:compiler:extension:doc:core:doclang:errorDclComment:local:silver:compiler:extension:doc:core:doclang:DclComment_sv:194:10:errorMessage";
	}

	/**
	 * PerrorDclComment sets up its attribute definitions before the production itself is
	 * registered. The nonterminal is registered ahead of both.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NDclComment.nonterminalton);
		PerrorDclComment.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PerrorDclComment.prodleton);
	}

	/**
	 * These counters must be declared above the index fields, because each index takes the
	 * counter's current value and then increments it. After class initialization
	 * count_inh__ON__DclComment is 6, count_syn__ON__DclComment is 4 and the errorDclComment local
	 * counter is 1; these totals are the sizes the per-kind slot numbers run up to.
	 */
	public static int count_inh__ON__DclComment = 0;
	public static int count_syn__ON__DclComment = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_doclang_errorDclComment = 0;
	/**
	 * Indices are handed out in declaration order, interleaving kinds. The synthesized ones come
	 * out as body 0, doEmit 1, upDocConfig 2 and errors 3; the inherited ones as docEnv 0,
	 * indentBy 1, isForWhat 2, offsetLocation 3, paramNames 4 and downDocConfig 5. Moving a line
	 * renumbers every later slot of the same kind.
	 */
	public static final int silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_syn__ON__DclComment++;
	public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_inh__ON__DclComment++;
	public static final int silver_compiler_extension_doc_core_doclang_DclComment_sv_194_10_errorMessage__ON__silver_compiler_extension_doc_core_doclang_errorDclComment = count_local__ON__silver_compiler_extension_doc_core_doclang_errorDclComment++;
	public static final int silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_syn__ON__DclComment++;
	public static final int silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_inh__ON__DclComment++;
	public static final int silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_inh__ON__DclComment++;
	public static final int silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_inh__ON__DclComment++;
	public static final int silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_inh__ON__DclComment++;
	public static final int silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_inh__ON__DclComment++;
	public static final int silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_syn__ON__DclComment++;
	public static final int silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_syn__ON__DclComment++;
}
