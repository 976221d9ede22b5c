/*
 * Sets up the treegen grammar in the same three guarded phases, each forwarding to the same
 * thirteen dependency grammars in the same order. Index constants for local slots are assigned
 * when the class is initialized, by post-incrementing a per-production counter.
 * setupInheritedAttributes then uses those indices to fill the per-local arrays of
 * PgenArbTerminalNoLocExpr. It runs before any dependency's init.
 * initProductionAttributeDefinitions runs last in init and registers the terminal and the
 * production. Because each flag is set before the dependency calls, a re-entrant call into a phase
 * that is already running returns without effect.
 */
package silver.compiler.extension.treegen;

import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.TopNode;

/**
 * Initialization of the grammar silver:compiler:extension:treegen: attribute slot counters and indices, occurs names,
 * production definitions and registrations, run in the three phases initAllStatics, init and
 * postInit, each once, dependencies first.
 */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	static final DecoratedNode context = TopNode.singleton;

	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.metatranslation.Init.initAllStatics();
		silver.compiler.modification.lambda_fn.Init.initAllStatics();
		silver.compiler.modification.let_fix.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.reflect.util.Init.initAllStatics();
		silver.regex.Init.initAllStatics();
		silver.util.treeset.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		init = true;
		// The slot constants used here are static final fields of this class. Their initializers
		// have already run before any static method, so every index is fixed by this point.
		setupInheritedAttributes();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.metatranslation.Init.init();
		silver.compiler.modification.lambda_fn.Init.init();
		silver.compiler.modification.let_fix.Init.init();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.reflect.util.Init.init();
		silver.regex.Init.init();
		silver.util.treeset.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.metatranslation.Init.postInit();
		silver.compiler.modification.lambda_fn.Init.postInit();
		silver.compiler.modification.let_fix.Init.postInit();
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.reflect.util.Init.postInit();
		silver.regex.Init.postInit();
		silver.util.treeset.Init.postInit();
		
	}

	private static void setupInheritedAttributes() {
		// This sets the descriptive name of the slot for the local declared in TerminalGen.sv at
		// 21:8 (regex). The name joins the production name with the local's source position.
		PgenArbTerminalNoLocExpr.occurs_local[silver_compiler_extension_treegen_TerminalGen_sv_21_8_regex__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr] = "silver:compiler:extension:treegen:genArbTerminalNoLocExpr:local:silver:compiler:extension:treegen:TerminalGen_sv:21:8:regex";
		PgenArbTerminalNoLocExpr.localInheritedAttributes[silver_compiler_extension_treegen_TerminalGen_sv_21_8_regex__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr] = new Lazy[silver.regex.NRegex.num_inh_attrs];
		PgenArbTerminalNoLocExpr.localDecorable[silver_compiler_extension_treegen_TerminalGen_sv_21_8_regex__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr] = true;
		PgenArbTerminalNoLocExpr.occurs_local[silver_compiler_extension_treegen_TerminalGen_sv_26_8_genRepeatProb__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr] = "silver:compiler:extension:treegen:genArbTerminalNoLocExpr:local:silver:compiler:extension:treegen:TerminalGen_sv:26:8:genRepeatProb";
	}

	/**
	 * This registers the terminal, then builds PgenArbTerminalNoLocExpr's attribute definitions
	 * before its prodleton is registered.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerTerminal(TGenArbTerminal_t.terminalton);
		PgenArbTerminalNoLocExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgenArbTerminalNoLocExpr.prodleton);
	}

	/**
	 * Static initializers run in textual order, so this counter is 0 before the constants below
	 * read it. It ends at 2, which equals the number of local slots on genArbTerminalNoLocExpr.
	 */
	public static int count_local__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr = 0;
	/**
	 * No constant in this class increments this counter, so it stays 0.
	 */
	public static int count_local__ON__silver_compiler_extension_treegen_nonterminalArity = 0;
	public static final int silver_compiler_extension_treegen_TerminalGen_sv_21_8_regex__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr = count_local__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr++;
	public static final int silver_compiler_extension_treegen_TerminalGen_sv_26_8_genRepeatProb__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr = count_local__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr++;
}
