/*
 * Adds two synthesized attributes, lambdaId and lambdaParamIndex, to the ValueDclInfo nonterminal
 * of the env grammar, and registers the LambdaRHS nonterminals, two terminals and seven
 * productions with RTTIManager. The two slot indices are claimed from env's ValueDclInfo counter
 * when this class initializes. init then names them in ValueDclInfo's synthesized table, and
 * postInit registers both occurrences, each keyed by the same indices. Every phase first forwards
 * to core, definition:core and env.
 */
package silver.compiler.modification.lambda_fn;

import common.Lazy;
import common.RTTIManager;

/**
 * Initialization of the grammar silver:compiler:modification:lambda_fn: attribute slot counters and indices, occurs
 * names, production definitions and registrations, run in the three phases initAllStatics, init and
 * postInit, each once, dependencies first.
 */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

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
		// Both occurrences are registered with false, matching their entries in the occurs_syn
		// table; each index is a slot this grammar claimed on ValueDclInfo.
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:modification:lambda_fn:lambdaId", false, silver_compiler_modification_lambda_fn_lambdaId__ON__silver_compiler_definition_env_ValueDclInfo);
		RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:modification:lambda_fn:lambdaParamIndex", false, silver_compiler_modification_lambda_fn_lambdaParamIndex__ON__silver_compiler_definition_env_ValueDclInfo);
	}

	private static void setupInheritedAttributes() {
		// These writes go into a table belonging to the env grammar, at slots claimed from that
		// grammar's counter, so each index has to lie within that table's length.
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_modification_lambda_fn_lambdaId__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:modification:lambda_fn:lambdaId";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_modification_lambda_fn_lambdaParamIndex__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:modification:lambda_fn:lambdaParamIndex";
	}

	private static void initProductionAttributeDefinitions() {
		// Nonterminals and terminals are registered before any production, and each production
		// loads its definitions before its prodleton is registered.
		RTTIManager.registerNonterminal(NLambdaRHS.nonterminalton);
		RTTIManager.registerNonterminal(NLambdaRHSElem.nonterminalton);
		RTTIManager.registerTerminal(TArrow_t.terminalton);
		RTTIManager.registerTerminal(TLambda_kwd.terminalton);
		PlambdaParamDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlambdaParamDcl.prodleton);
		PlambdaParamReference.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlambdaParamReference.prodleton);
		PlambdaRHSCons.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlambdaRHSCons.prodleton);
		PlambdaRHSElemIdTy.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlambdaRHSElemIdTy.prodleton);
		PlambdaRHSNil.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlambdaRHSNil.prodleton);
		Plambda_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Plambda_c.prodleton);
		Plambdap.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Plambdap.prodleton);
	}

	/**
	 * Per-nonterminal and per-production counters; no index in this class increments them, so as
	 * shown they stay 0.
	 */
	public static int count_inh__ON__LambdaRHS = 0;
	public static int count_syn__ON__LambdaRHS = 0;
	public static int count_inh__ON__LambdaRHSElem = 0;
	public static int count_syn__ON__LambdaRHSElem = 0;
	public static int count_local__ON__silver_compiler_modification_lambda_fn_lambdaParamDcl = 0;
	public static int count_local__ON__silver_compiler_modification_lambda_fn_lambdaParamReference = 0;
	public static int count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSCons = 0;
	public static int count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemIdTy = 0;
	public static int count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSNil = 0;
	public static int count_local__ON__silver_compiler_modification_lambda_fn_lambda_c = 0;
	public static int count_local__ON__silver_compiler_modification_lambda_fn_lambdap = 0;

	/**
	 * Reading env.Init's counter first initializes that class if it has not been initialized yet;
	 * each post-increment then claims the next free synthesized slot of ValueDclInfo. If the
	 * counter stands at n when this runs, lambdaId gets n, lambdaParamIndex gets n+1, and the
	 * counter is left at n+2; n depends on how many slots were claimed before this class
	 * initialized.
	 */
	public static final int silver_compiler_modification_lambda_fn_lambdaId__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.env.Init.count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_modification_lambda_fn_lambdaParamIndex__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.env.Init.count_syn__ON__ValueDclInfo++;
}
