/*
 * Sets up the grammar silver:compiler:modification:copper_mda: the nonterminal MdaSpec with one
 * inherited and two synthesized attributes, and the production runMdaAction with five locals. All
 * indices come from this class's own counters when it is loaded. init names each attribute and
 * local in the occurs tables before calling its three dependencies, then registers MdaSpec and
 * loads and registers runMdaAction. postInit registers MdaSpec's three occurrences after the
 * dependencies' postInit.
 */
package silver.compiler.modification.copper_mda;

import common.Lazy;
import common.RTTIManager;

/**
 * Initialization of the grammar silver:compiler:modification:copper_mda: attribute slot counters and indices, occurs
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
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.concrete_syntax.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		init = true;
		// Names are written into MdaSpec's and runMdaAction's tables before the dependencies' init
		// runs.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.concrete_syntax.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.concrete_syntax.Init.postInit();
		// compiledGrammars is the one call here passing true, matching its place in occurs_inh;
		// cstAst and fullName, written to occurs_syn, pass false.
		RTTIManager.registerOccurs("silver:compiler:modification:copper_mda:MdaSpec", "silver:compiler:definition:concrete_syntax:cstAst", false, silver_compiler_definition_concrete_syntax_cstAst__ON__silver_compiler_modification_copper_mda_MdaSpec);
		RTTIManager.registerOccurs("silver:compiler:modification:copper_mda:MdaSpec", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_copper_mda_MdaSpec);
		RTTIManager.registerOccurs("silver:compiler:modification:copper_mda:MdaSpec", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_modification_copper_mda_MdaSpec);
	}

	private static void setupInheritedAttributes() {
		// MdaSpec carries attribute names declared in concrete_syntax and env, but the indices
		// come from MdaSpec's own counters below, since the nonterminal belongs to this grammar.
		NMdaSpec.occurs_syn[silver_compiler_definition_concrete_syntax_cstAst__ON__silver_compiler_modification_copper_mda_MdaSpec] = "silver:compiler:definition:concrete_syntax:cstAst";
		NMdaSpec.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_copper_mda_MdaSpec] = "silver:compiler:definition:env:compiledGrammars";
		NMdaSpec.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_modification_copper_mda_MdaSpec] = "silver:compiler:definition:env:fullName";
		// Each local name joins the production's full name, the marker local and the local's full
		// name; the five entries fill indices 0 to 4 of runMdaAction's local table.
		PrunMdaAction.occurs_local[silver_compiler_modification_copper_mda_BuildProcess_sv_25_8_specCstAst__ON__silver_compiler_modification_copper_mda_runMdaAction] = "silver:compiler:modification:copper_mda:runMdaAction:local:silver:compiler:modification:copper_mda:BuildProcess_sv:25:8:specCstAst";
		PrunMdaAction.occurs_local[silver_compiler_modification_copper_mda_BuildProcess_sv_26_8_outDir__ON__silver_compiler_modification_copper_mda_runMdaAction] = "silver:compiler:modification:copper_mda:runMdaAction:local:silver:compiler:modification:copper_mda:BuildProcess_sv:26:8:outDir";
		PrunMdaAction.occurs_local[silver_compiler_modification_copper_mda_BuildProcess_sv_27_8_parserName__ON__silver_compiler_modification_copper_mda_runMdaAction] = "silver:compiler:modification:copper_mda:runMdaAction:local:silver:compiler:modification:copper_mda:BuildProcess_sv:27:8:parserName";
		PrunMdaAction.occurs_local[silver_compiler_modification_copper_mda_BuildProcess_sv_28_8_dumpFile__ON__silver_compiler_modification_copper_mda_runMdaAction] = "silver:compiler:modification:copper_mda:runMdaAction:local:silver:compiler:modification:copper_mda:BuildProcess_sv:28:8:dumpFile";
		PrunMdaAction.occurs_local[silver_compiler_modification_copper_mda_BuildProcess_sv_30_8_buildGrammar__ON__silver_compiler_modification_copper_mda_runMdaAction] = "silver:compiler:modification:copper_mda:runMdaAction:local:silver:compiler:modification:copper_mda:BuildProcess_sv:30:8:buildGrammar";
	}

	private static void initProductionAttributeDefinitions() {
		// MdaSpec is registered before runMdaAction is set up and registered, and only after every
		// dependency's init has returned.
		RTTIManager.registerNonterminal(NMdaSpec.nonterminalton);
		PrunMdaAction.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrunMdaAction.prodleton);
	}

	/**
	 * These counters are declared above the index fields so their initializers run first in
	 * textual order; declared below, the = 0 would wipe out the increments.
	 */
	public static int count_inh__ON__MdaSpec = 0;
	public static int count_syn__ON__MdaSpec = 0;
	public static int count_local__ON__silver_compiler_modification_copper_mda_runMdaAction = 0;

	/**
	 * Inherited and synthesized slots are counted apart: cstAst gets synthesized index 0,
	 * compiledGrammars inherited index 0 and fullName synthesized index 1, leaving count_syn at 2
	 * and count_inh at 1.
	 */
	public static final int silver_compiler_definition_concrete_syntax_cstAst__ON__silver_compiler_modification_copper_mda_MdaSpec = count_syn__ON__MdaSpec++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_copper_mda_MdaSpec = count_inh__ON__MdaSpec++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_modification_copper_mda_MdaSpec = count_syn__ON__MdaSpec++;
	/**
	 * The five locals take 0, 1, 2, 3 and 4 in the order the fields appear, and count_local ends
	 * at 5; inserting a field between them shifts the later numbers.
	 */
	public static final int silver_compiler_modification_copper_mda_BuildProcess_sv_25_8_specCstAst__ON__silver_compiler_modification_copper_mda_runMdaAction = count_local__ON__silver_compiler_modification_copper_mda_runMdaAction++;
	public static final int silver_compiler_modification_copper_mda_BuildProcess_sv_26_8_outDir__ON__silver_compiler_modification_copper_mda_runMdaAction = count_local__ON__silver_compiler_modification_copper_mda_runMdaAction++;
	public static final int silver_compiler_modification_copper_mda_BuildProcess_sv_27_8_parserName__ON__silver_compiler_modification_copper_mda_runMdaAction = count_local__ON__silver_compiler_modification_copper_mda_runMdaAction++;
	public static final int silver_compiler_modification_copper_mda_BuildProcess_sv_28_8_dumpFile__ON__silver_compiler_modification_copper_mda_runMdaAction = count_local__ON__silver_compiler_modification_copper_mda_runMdaAction++;
	public static final int silver_compiler_modification_copper_mda_BuildProcess_sv_30_8_buildGrammar__ON__silver_compiler_modification_copper_mda_runMdaAction = count_local__ON__silver_compiler_modification_copper_mda_runMdaAction++;
}
