package silver.langutil.unparse;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;

// Sets up the unparse attribute slots and registers their occurrences.
public class Init {

	/**
	 * Each phase has its own flag so initAllStatics, init and postInit can each run once,
	 * independently, in that order.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;
	
	public static void initAllStatics() {
		// The flag is set before any dependency is touched, so a cyclic call back into this method
		// from another package's Init returns at once instead of recursing forever.
		if (preInit) return;
		preInit = true;
		silver.langutil.reflect.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.util.treemap.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.reflect.util.Init.initAllStatics();
		// This self-call returns immediately because preInit is already true, so it does no work.
		initAllStatics();
	}
	
	public static void init() {
		if (init) return;
		init = true;
		// Inherited-attribute setup for this package runs before any dependency's init, while the
		// production attribute definitions below wait until every dependency has finished init.
		setupInheritedAttributes();
		silver.langutil.reflect.Init.init();
		silver.core.Init.init();
		silver.util.treemap.Init.init();
		silver.langutil.pp.Init.init();
		silver.langutil.Init.init();
		silver.reflect.util.Init.init();
		// Returns immediately because init is already true.
		init();
		
		// Runs last, after every dependency's init has completed.
		initProductionAttributeDefinitions();
	}
	
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.langutil.reflect.Init.postInit();
		silver.core.Init.postInit();
		silver.util.treemap.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.langutil.Init.postInit();
		silver.reflect.util.Init.postInit();
		// Returns immediately because postInit is already true.
		postInit();
		// Register attribute occurrences with the RTTI manager
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:origText", true, silver_langutil_unparse_origText__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:origText", true, silver_langutil_unparse_origText__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:lineIndent", true, silver_langutil_unparse_lineIndent__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:lineIndent", true, silver_langutil_unparse_lineIndent__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:initialIndent", true, silver_langutil_unparse_initialIndent__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:initialIndent", true, silver_langutil_unparse_initialIndent__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:originLoc", false, silver_langutil_unparse_originLoc__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:indent", false, silver_langutil_unparse_indent__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:indents", false, silver_langutil_unparse_indents__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:indents", false, silver_langutil_unparse_indents__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:isBox", false, silver_langutil_unparse_isBox__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:origNest", false, silver_langutil_unparse_origNest__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:origLayoutPP", false, silver_langutil_unparse_origLayoutPP__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:parseTree", true, silver_langutil_unparse_parseTree__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:parseTree", true, silver_langutil_unparse_parseTree__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:unparseWithLayout", false, silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:unparseWithLayout", false, silver_langutil_unparse_unparseWithLayout__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:defaultPreLayout", false, silver_langutil_unparse_defaultPreLayout__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:defaultPreLayout", false, silver_langutil_unparse_defaultPreLayout__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:defaultPostLayout", false, silver_langutil_unparse_defaultPostLayout__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:defaultPostLayout", false, silver_langutil_unparse_defaultPostLayout__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:childIndex", true, silver_langutil_unparse_childIndex__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:childLayout", true, silver_langutil_unparse_childLayout__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:childIndent", true, silver_langutil_unparse_childIndent__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:childGroup", true, silver_langutil_unparse_childGroup__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:currentGroup", true, silver_langutil_unparse_currentGroup__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:groupUnparse", false, silver_langutil_unparse_groupUnparse__ON__silver_core_ASTs);
	}

	//Pointer to the context in which to grab globals.
	static final DecoratedNode context = TopNode.singleton;
	
	//Local attribute slots of the unparse functions
	public static int count_local__ON__silver_langutil_unparse_unparseFile = 0;
	public static int count_local__ON__silver_langutil_unparse_unparseFragment = 0;
	/**
	 * Every final below takes the counter's current value and then increments it, so the slots are
	 * numbered 0, 1, 2, 3 in declaration order. After these four lines, unparseFile's counter is 4
	 * and it gives the number of local slots.
	 */
	public static final int silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile = count_local__ON__silver_langutil_unparse_unparseFile++;
	public static final int silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile = count_local__ON__silver_langutil_unparse_unparseFile++;
	public static final int silver_langutil_unparse_Unparse_sv_37_8_preLayout__ON__silver_langutil_unparse_unparseFile = count_local__ON__silver_langutil_unparse_unparseFile++;
	public static final int silver_langutil_unparse_Unparse_sv_38_8_postLayout__ON__silver_langutil_unparse_unparseFile = count_local__ON__silver_langutil_unparse_unparseFile++;
	/**
	 * unparseFragment has its own counter, so its slots restart at 0. After these two lines its
	 * counter is 2.
	 */
	public static final int silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment = count_local__ON__silver_langutil_unparse_unparseFragment++;
	public static final int silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment = count_local__ON__silver_langutil_unparse_unparseFragment++;
	
	//Attribute slots on AST and ASTs
	public static final int silver_langutil_unparse_origText__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	/**
	 * AST and ASTs use separate counters, so an attribute that occurs on both can get a different
	 * index on each.
	 */
	public static final int silver_langutil_unparse_origText__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
	public static final int silver_langutil_unparse_lineIndent__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	public static final int silver_langutil_unparse_lineIndent__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
	public static final int silver_langutil_unparse_initialIndent__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	public static final int silver_langutil_unparse_initialIndent__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
	/**
	 * Synthesized and inherited attributes are numbered from separate counters. The first
	 * count_syn slot taken here is independent of the count_inh slots taken above.
	 */
	public static final int silver_langutil_unparse_originLoc__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_langutil_unparse_indent__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_langutil_unparse_indents__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
	public static final int silver_langutil_unparse_indents__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_langutil_unparse_isBox__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_langutil_unparse_origNest__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
	public static final int silver_langutil_unparse_origLayoutPP__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
	/**
	 * parseTree is inherited, so it uses the inherited counters even though it is declared among
	 * synthesized attributes. Reordering these lines changes the index values but not which
	 * counter each one draws from.
	 */
	public static final int silver_langutil_unparse_parseTree__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	public static final int silver_langutil_unparse_parseTree__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
	public static final int silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_langutil_unparse_unparseWithLayout__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
	public static final int silver_langutil_unparse_defaultPreLayout__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_langutil_unparse_defaultPreLayout__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
	public static final int silver_langutil_unparse_defaultPostLayout__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_langutil_unparse_defaultPostLayout__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
	public static final int silver_langutil_unparse_childIndex__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
	public static final int silver_langutil_unparse_childLayout__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
	public static final int silver_langutil_unparse_childIndent__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
	public static final int silver_langutil_unparse_childGroup__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
	public static final int silver_langutil_unparse_currentGroup__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
	public static final int silver_langutil_unparse_groupUnparse__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
	
	//Local attribute slots on the core AST productions
	public static final int silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
	public static final int silver_langutil_unparse_prodChildLayout__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
	public static final int silver_langutil_unparse_prodChildIndent__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
	public static final int silver_langutil_unparse_prodChildGroup__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
	public static final int silver_langutil_unparse_termPreLayout__ON__silver_core_terminalAST = silver.core.Init.count_local__ON__silver_core_terminalAST++;
	public static final int silver_langutil_unparse_termPostLayout__ON__silver_core_terminalAST = silver.core.Init.count_local__ON__silver_core_terminalAST++;
	/**
	 * The consAST locals take consecutive slots after whatever other packages have already claimed
	 * on that production.
	 */
	public static final int silver_langutil_unparse_Unparse_sv_238_8_nestAmount__ON__silver_core_consAST = silver.core.Init.count_local__ON__silver_core_consAST++;
	public static final int silver_langutil_unparse_Unparse_sv_242_8_thisLayout__ON__silver_core_consAST = silver.core.Init.count_local__ON__silver_core_consAST++;
	public static final int silver_langutil_unparse_Unparse_sv_250_8_endGroup__ON__silver_core_consAST = silver.core.Init.count_local__ON__silver_core_consAST++;
	public static final int silver_langutil_unparse_Unparse_sv_251_8_inGroup__ON__silver_core_consAST = silver.core.Init.count_local__ON__silver_core_consAST++;
	public static final int silver_langutil_unparse_Unparse_sv_252_8_newGroup__ON__silver_core_consAST = silver.core.Init.count_local__ON__silver_core_consAST++;
}
