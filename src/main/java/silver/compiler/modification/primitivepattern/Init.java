/*
 * Wires the primitivepattern grammar into the runtime in three guarded phases: initAllStatics,
 * init and postInit. Each phase first runs the same phase on the imported grammars, in one fixed
 * order. When the JVM initializes this class, every attribute slot index is assigned by
 * post-incrementing a counter for one nonterminal or production, and some of those counters live
 * in the definition.type grammar's Init. init() writes the occurs names into the nonterminal and
 * production tables before the imported grammars run, and installs the default refine equation and
 * the production definitions after them. postInit() registers each attribute occurrence with its
 * slot index and an inherited flag, but only after the imports have finished their own postInit.
 */
package silver.compiler.modification.primitivepattern;

import common.Lazy;
import common.RTTIManager;

/**
 * Holds only static members: the slot counters and indices fixed during class initialization,
 * three one-shot flags, and the methods those flags guard.
 */
public class Init{
	/**
	 * Set before the imported grammars are visited. If the import graph leads back to this
	 * grammar, the nested call returns at once instead of recursing without end.
	 */
	private static boolean preInit = false;

/**
 * Runs the static setup of each imported grammar in the listed order and does no static work of
 * its own beyond that. A second call, or a call reached again through an import cycle, does
 * nothing.
 */
public static void initAllStatics() {
	// The early exit makes the method idempotent: the first call does all the work and later calls
	// return immediately.
	if(preInit)return;
	// The flag is set before the imported calls rather than after them, and that is what breaks
	// cycles. It also means a re-entrant call sees the flag set while this method is still
	// running, and returns with the import list only partly processed.
	preInit=true;
	
	// call static init methods on imported grammars.
	silver.compiler.modification.ffi.java.Init.initAllStatics();
	// The calls run strictly one after another. If any of them throws, preInit is already true, so
	// a later call to this method will not retry the rest of the list.
	silver.compiler.modification.list.java.type.Init.initAllStatics();
	silver.compiler.modification.list.java.Init.initAllStatics();
	silver.compiler.modification.let_fix.java.Init.initAllStatics();
	silver.langutil.reflect.Init.initAllStatics();
	silver.langutil.Init.initAllStatics();
	silver.compiler.translation.java.driver.Init.initAllStatics();
	// silver.core is called in the middle of the list, not first. Any grammar listed before it
	// runs its static setup before silver.core's runs from here.
	silver.core.Init.initAllStatics();
	silver.compiler.analysis.warnings.flow.Init.initAllStatics();
	silver.compiler.definition.flow.ast.Init.initAllStatics();
	silver.compiler.modification.let_fix.Init.initAllStatics();
	silver.compiler.translation.java.type.Init.initAllStatics();
	silver.compiler.translation.java.core.Init.initAllStatics();
	silver.compiler.extension.patternmatching.Init.initAllStatics();
	silver.compiler.definition.type.syntax.Init.initAllStatics();
	silver.compiler.analysis.uniqueness.Init.initAllStatics();
	silver.compiler.analysis.typechecking.core.Init.initAllStatics();
	silver.compiler.definition.flow.env.Init.initAllStatics();
	silver.compiler.definition.type.Init.initAllStatics();
	silver.compiler.definition.env.Init.initAllStatics();
	silver.compiler.definition.core.Init.initAllStatics();
	silver.util.treeset.Init.initAllStatics();
	silver.compiler.translation.java.Init.initAllStatics();
	silver.compiler.modification.list.Init.initAllStatics();
	// This is the last import. The self call below is reached only after every call above has
	// returned.
	silver.compiler.modification.ffi.Init.initAllStatics();
	
	// Call this grammar's own initAllStatics(); returns at once, as preInit is already set.
	Init.initAllStatics();
}
/**
 * This flag is separate from preInit, so the static phase and the runtime phase each run once, and
 * neither flag decides whether the other phase runs.
 */
private static boolean init = false;
/**
 * Runtime setup happens in three steps: occurs names first, then the imported grammars' init, then
 * this grammar's production definitions. Unlike initAllStatics, this method does work both before
 * and after its imports.
 */
public static void init() {
	if (init) return;
	// The flag is set before setupInheritedAttributes runs. A re-entrant call from an imported
	// grammar therefore returns at once, and such a caller finds the occurs names already written
	// but none of this grammar's production definitions installed yet.
	init = true;
	
	// Set up inherited attributes for this grammar.
	setupInheritedAttributes();
	
	// Call module init methods on imported grammars, which initialize for run-time values.
	silver.compiler.modification.ffi.java.Init.init();
	// As in initAllStatics, an exception from any import leaves init set to true. The occurs names
	// stay written, but a retry never reaches initProductionAttributeDefinitions.
	silver.compiler.modification.list.java.type.Init.init();
	silver.compiler.modification.list.java.Init.init();
	silver.compiler.modification.let_fix.java.Init.init();
	silver.langutil.reflect.Init.init();
	silver.langutil.Init.init();
	silver.compiler.translation.java.driver.Init.init();
	// silver.core's runtime setup runs here, after the seven grammars listed above it and before
	// the rest.
	silver.core.Init.init();
	silver.compiler.analysis.warnings.flow.Init.init();
	silver.compiler.definition.flow.ast.Init.init();
	silver.compiler.modification.let_fix.Init.init();
	silver.compiler.translation.java.type.Init.init();
	silver.compiler.translation.java.core.Init.init();
	silver.compiler.extension.patternmatching.Init.init();
	silver.compiler.definition.type.syntax.Init.init();
	silver.compiler.analysis.uniqueness.Init.init();
	silver.compiler.analysis.typechecking.core.Init.init();
	silver.compiler.definition.flow.env.Init.init();
	silver.compiler.definition.type.Init.init();
	silver.compiler.definition.env.Init.init();
	silver.compiler.definition.core.Init.init();
	silver.util.treeset.Init.init();
	silver.compiler.translation.java.Init.init();
	silver.compiler.modification.list.Init.init();
	// This is the final import. When it returns, every call in this list has returned, including
	// any that found its grammar already set up.
	silver.compiler.modification.ffi.Init.init();
	
	// NOW, Call the local module's (this grammar) init().
	Init.init();
	
	
	// Runs last, after every imported grammar's init() has returned. The refine default and the
	// five productions' definitions are therefore installed only once the imports have done their
	// runtime setup.
	initProductionAttributeDefinitions();
}
  /**
   * Slot counters, declared before the indices below that draw from them: inherited and
   * synthesized slots per nonterminal of this grammar, and local slots per production.
   */
  public static int count_inh__ON__PrimPatterns = 0;
  /**
   * Each synthesized index of PrimPatterns below takes the current value and then raises it:
   * unparse 0, errors 1, freeVars 2, upSubst 3, translation 4, initTransDecSites 5. The count ends
   * at 6 once the class is initialized.
   */
  public static int count_syn__ON__PrimPatterns = 0;
  /**
   * PrimPattern draws its inherited slots in the same order as PrimPatterns, so config gets 0 and
   * originRules gets 9, leaving this count at 10.
   */
  public static int count_inh__ON__PrimPattern = 0;
  /**
   * The same six synthesized draws as PrimPatterns are made here, unparse 0 through
   * initTransDecSites 5, so this count ends at 6.
   */
  public static int count_syn__ON__PrimPattern = 0;
  /**
   * The VarBinders inherited draws run config 0, grammarName 1, env 2, compiledGrammars 3, frame
   * 4, bindingTypes 5, bindingIndex 6, finalSubst 7, bindingNames 8, flowEnv 9, matchingAgainst
   * 10, ending at 11.
   */
  public static int count_inh__ON__VarBinders = 0;
  /**
   * The VarBinders synthesized draws run unparse 0, errors 1, defs 2, boundNames 3, translation 4,
   * varBinderCount 5, flowProjections 6, ending at 7.
   */
  public static int count_syn__ON__VarBinders = 0;
  /**
   * VarBinder draws the same eleven inherited slots as VarBinders in the same order, with
   * bindingType at 5 and bindingName at 8, ending at 11.
   */
  public static int count_inh__ON__VarBinder = 0;
  /**
   * VarBinder has no varBinderCount, so its flowProjections takes 5 and this count ends at 6, one
   * less than for VarBinders.
   */
  public static int count_syn__ON__VarBinder = 0;
  /**
   * No index field in this class draws from this counter or from the three other non-gadt local
   * counters below, so this class leaves each of them at 0.
   */
  public static int count_local__ON__silver_compiler_modification_primitivepattern_inhSubsetPatternConstraintDcl = 0;
  public static int count_local__ON__silver_compiler_modification_primitivepattern_instPatternConstraintDcl = 0;
  public static int count_local__ON__silver_compiler_modification_primitivepattern_occursPatternConstraintDcl = 0;
  /**
   * Eleven locals of prodPatternGadt draw from this counter, numbered 0 to 10, so it ends at 11.
   */
  public static int count_local__ON__silver_compiler_modification_primitivepattern_prodPatternGadt = 0;
  public static int count_local__ON__silver_compiler_modification_primitivepattern_typeablePatternConstraintDcl = 0;
  /**
   * Drawn from a counter in the definition.type grammar's Init, not from one in this class.
   * Reading that field first makes the JVM initialize that class, and the index received depends
   * on how many increments the counter had already taken by then.
   */
  public static final int silver_compiler_modification_primitivepattern_refineWith__ON__silver_compiler_definition_type_Type = silver.compiler.definition.type.Init.count_inh__ON__Type++;
  /**
   * Uses the Type synthesized counter, a separate sequence from the inherited one on the line
   * above, so refine and refineWith may share a number without clashing.
   */
  public static final int silver_compiler_modification_primitivepattern_refine__ON__silver_compiler_definition_type_Type = silver.compiler.definition.type.Init.count_syn__ON__Type++;
  /**
   * contextPatternDefs and then contextPatternOccursDefs draw from the Context synthesized counter
   * in that order. If nothing else draws in between, their indices are consecutive.
   */
  public static final int silver_compiler_modification_primitivepattern_contextPatternDefs__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
  public static final int silver_compiler_modification_primitivepattern_contextPatternOccursDefs__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
  /**
   * First of the PrimPatterns inherited draws. In order: config 0, grammarName 1, env 2,
   * compiledGrammars 3, frame 4, downSubst 5, finalSubst 6, scrutineeType 7, returnType 8,
   * originRules 9. Moving a line renumbers the draws after it, which is harmless because the rest
   * of this class uses these fields, not literal numbers.
   */
  public static final int silver_compiler_definition_env_config__ON__silver_compiler_modification_primitivepattern_PrimPatterns = count_inh__ON__PrimPatterns++;
  public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_primitivepattern_PrimPatterns = count_inh__ON__PrimPatterns++;
  public static final int silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_PrimPatterns = count_inh__ON__PrimPatterns++;
  public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_primitivepattern_PrimPatterns = count_inh__ON__PrimPatterns++;
  public static final int silver_compiler_definition_core_frame__ON__silver_compiler_modification_primitivepattern_PrimPatterns = count_inh__ON__PrimPatterns++;
  public static final int silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPatterns = count_syn__ON__PrimPatterns++;
  public static final int silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPatterns = count_syn__ON__PrimPatterns++;
  public static final int silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPatterns = count_syn__ON__PrimPatterns++;
  /**
   * Inherited and synthesized draws are interleaved in the listing, but each counter moves only
   * for its own kind. downSubst takes inherited slot 5 while the synthesized counter waits at 3,
   * which upSubst then takes on the next line.
   */
  public static final int silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPatterns = count_inh__ON__PrimPatterns++;
  public static final int silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPatterns = count_syn__ON__PrimPatterns++;
  public static final int silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPatterns = count_inh__ON__PrimPatterns++;
  public static final int silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPatterns = count_inh__ON__PrimPatterns++;
  public static final int silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPatterns = count_inh__ON__PrimPatterns++;
  public static final int silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPatterns = count_syn__ON__PrimPatterns++;
  public static final int silver_compiler_translation_java_core_initTransDecSites__ON__silver_compiler_modification_primitivepattern_PrimPatterns = count_syn__ON__PrimPatterns++;
  public static final int silver_compiler_definition_core_originRules__ON__silver_compiler_modification_primitivepattern_PrimPatterns = count_inh__ON__PrimPatterns++;
  /**
   * PrimPattern repeats the PrimPatterns sequence with its own counters. The numbers come out the
   * same, but they index the tables of a different nonterminal.
   */
  public static final int silver_compiler_definition_env_config__ON__silver_compiler_modification_primitivepattern_PrimPattern = count_inh__ON__PrimPattern++;
  public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_primitivepattern_PrimPattern = count_inh__ON__PrimPattern++;
  public static final int silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_PrimPattern = count_inh__ON__PrimPattern++;
  public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_primitivepattern_PrimPattern = count_inh__ON__PrimPattern++;
  public static final int silver_compiler_definition_core_frame__ON__silver_compiler_modification_primitivepattern_PrimPattern = count_inh__ON__PrimPattern++;
  public static final int silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPattern = count_syn__ON__PrimPattern++;
  public static final int silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern = count_syn__ON__PrimPattern++;
  public static final int silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern = count_syn__ON__PrimPattern++;
  public static final int silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern = count_inh__ON__PrimPattern++;
  public static final int silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern = count_syn__ON__PrimPattern++;
  public static final int silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern = count_inh__ON__PrimPattern++;
  public static final int silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern = count_inh__ON__PrimPattern++;
  public static final int silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern = count_inh__ON__PrimPattern++;
  public static final int silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern = count_syn__ON__PrimPattern++;
  public static final int silver_compiler_translation_java_core_initTransDecSites__ON__silver_compiler_modification_primitivepattern_PrimPattern = count_syn__ON__PrimPattern++;
  /**
   * Last PrimPattern draw: originRules takes inherited slot 9, after returnType at 8.
   */
  public static final int silver_compiler_definition_core_originRules__ON__silver_compiler_modification_primitivepattern_PrimPattern = count_inh__ON__PrimPattern++;
  /**
   * The VarBinders and VarBinder indices, for every attribute the registrations below name, then
   * the local attributes of prodPatternGadt.
   */
  public static final int silver_compiler_definition_env_config__ON__silver_compiler_modification_primitivepattern_VarBinders = count_inh__ON__VarBinders++;
  public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_primitivepattern_VarBinders = count_inh__ON__VarBinders++;
  /**
   * unparse is the first synthesized draw on VarBinders and gets 0, even though two inherited
   * draws, config 0 and grammarName 1, come before it in the listing.
   */
  public static final int silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinders = count_syn__ON__VarBinders++;
  public static final int silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_VarBinders = count_inh__ON__VarBinders++;
  public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_primitivepattern_VarBinders = count_inh__ON__VarBinders++;
  public static final int silver_compiler_definition_core_frame__ON__silver_compiler_modification_primitivepattern_VarBinders = count_inh__ON__VarBinders++;
  public static final int silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_VarBinders = count_syn__ON__VarBinders++;
  public static final int silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinders = count_syn__ON__VarBinders++;
  public static final int silver_compiler_modification_primitivepattern_boundNames__ON__silver_compiler_modification_primitivepattern_VarBinders = count_syn__ON__VarBinders++;
  /**
   * bindingTypes takes inherited slot 5. By this point the synthesized counter has reached 4,
   * after unparse, errors, defs and boundNames took 0 to 3.
   */
  public static final int silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders = count_inh__ON__VarBinders++;
  public static final int silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinders = count_inh__ON__VarBinders++;
  public static final int silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinders = count_syn__ON__VarBinders++;
  /**
   * varBinderCount takes synthesized slot 5. VarBinder has no matching draw, which is why the two
   * nonterminals' synthesized numbering differs from here on.
   */
  public static final int silver_compiler_modification_primitivepattern_varBinderCount__ON__silver_compiler_modification_primitivepattern_VarBinders = count_syn__ON__VarBinders++;
  public static final int silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_VarBinders = count_inh__ON__VarBinders++;
  public static final int silver_compiler_modification_primitivepattern_flowProjections__ON__silver_compiler_modification_primitivepattern_VarBinders = count_syn__ON__VarBinders++;
  public static final int silver_compiler_modification_primitivepattern_bindingNames__ON__silver_compiler_modification_primitivepattern_VarBinders = count_inh__ON__VarBinders++;
  public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_primitivepattern_VarBinders = count_inh__ON__VarBinders++;
  public static final int silver_compiler_modification_primitivepattern_matchingAgainst__ON__silver_compiler_modification_primitivepattern_VarBinders = count_inh__ON__VarBinders++;
  /**
   * VarBinder follows the same order as VarBinders, using the singular bindingType and bindingName
   * in place of bindingTypes and bindingNames.
   */
  public static final int silver_compiler_definition_env_config__ON__silver_compiler_modification_primitivepattern_VarBinder = count_inh__ON__VarBinder++;
  public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_primitivepattern_VarBinder = count_inh__ON__VarBinder++;
  public static final int silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_VarBinder = count_inh__ON__VarBinder++;
  public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_primitivepattern_VarBinder = count_inh__ON__VarBinder++;
  public static final int silver_compiler_definition_core_frame__ON__silver_compiler_modification_primitivepattern_VarBinder = count_inh__ON__VarBinder++;
  public static final int silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinder = count_syn__ON__VarBinder++;
  public static final int silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_VarBinder = count_syn__ON__VarBinder++;
  public static final int silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinder = count_syn__ON__VarBinder++;
  public static final int silver_compiler_modification_primitivepattern_boundNames__ON__silver_compiler_modification_primitivepattern_VarBinder = count_syn__ON__VarBinder++;
  public static final int silver_compiler_modification_primitivepattern_bindingType__ON__silver_compiler_modification_primitivepattern_VarBinder = count_inh__ON__VarBinder++;
  public static final int silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinder = count_inh__ON__VarBinder++;
  public static final int silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinder = count_syn__ON__VarBinder++;
  public static final int silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_VarBinder = count_inh__ON__VarBinder++;
  /**
   * flowProjections gets synthesized slot 5 on VarBinder but 6 on VarBinders, so the two indices
   * must not be used interchangeably.
   */
  public static final int silver_compiler_modification_primitivepattern_flowProjections__ON__silver_compiler_modification_primitivepattern_VarBinder = count_syn__ON__VarBinder++;
  public static final int silver_compiler_modification_primitivepattern_bindingName__ON__silver_compiler_modification_primitivepattern_VarBinder = count_inh__ON__VarBinder++;
  public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_primitivepattern_VarBinder = count_inh__ON__VarBinder++;
  public static final int silver_compiler_modification_primitivepattern_matchingAgainst__ON__silver_compiler_modification_primitivepattern_VarBinder = count_inh__ON__VarBinder++;
  /**
   * Local slots of prodPatternGadt, in order: chk 0, sig 1, prod_contexts_type 2,
   * contextOccursDefs 3, errCheck1 4, errCheck2 5, scrutineeName 6, contextDefs 7,
   * expectedScrutineeType 8, prod_contexts 9, prod_type 10.
   */
  public static final int silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_296_8_chk__ON__silver_compiler_modification_primitivepattern_prodPatternGadt = count_local__ON__silver_compiler_modification_primitivepattern_prodPatternGadt++;
  public static final int silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_308_8_sig__ON__silver_compiler_modification_primitivepattern_prodPatternGadt = count_local__ON__silver_compiler_modification_primitivepattern_prodPatternGadt++;
  public static final int silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_313_8_prod_contexts_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt = count_local__ON__silver_compiler_modification_primitivepattern_prodPatternGadt++;
  public static final int silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_325_8_contextOccursDefs__ON__silver_compiler_modification_primitivepattern_prodPatternGadt = count_local__ON__silver_compiler_modification_primitivepattern_prodPatternGadt++;
  /**
   * errCheck1 at 4 and errCheck2 at 5 are the only locals that setupInheritedAttributes gives an
   * inherited-attribute array and a decorable flag.
   */
  public static final int silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_340_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt = count_local__ON__silver_compiler_modification_primitivepattern_prodPatternGadt++;
  public static final int silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_341_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt = count_local__ON__silver_compiler_modification_primitivepattern_prodPatternGadt++;
  public static final int silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_370_8_scrutineeName__ON__silver_compiler_modification_primitivepattern_prodPatternGadt = count_local__ON__silver_compiler_modification_primitivepattern_prodPatternGadt++;
  public static final int silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_371_8_contextDefs__ON__silver_compiler_modification_primitivepattern_prodPatternGadt = count_local__ON__silver_compiler_modification_primitivepattern_prodPatternGadt++;
  /**
   * The last three locals have no source-position part in their names, but they draw from the same
   * counter, taking 8, 9 and 10.
   */
  public static final int silver_compiler_modification_primitivepattern_expectedScrutineeType__ON__silver_compiler_modification_primitivepattern_prodPatternGadt = count_local__ON__silver_compiler_modification_primitivepattern_prodPatternGadt++;
  public static final int silver_compiler_modification_primitivepattern_prod_contexts__ON__silver_compiler_modification_primitivepattern_prodPatternGadt = count_local__ON__silver_compiler_modification_primitivepattern_prodPatternGadt++;
  public static final int silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt = count_local__ON__silver_compiler_modification_primitivepattern_prodPatternGadt++;
    /**
     * Guards the registration phase the same way preInit and init guard theirs, and is set before
     * any imported postInit runs.
     */
    private static boolean postInit = false;
    /**
     * Registers attribute occurrences only after every imported grammar's postInit has returned.
     * The registrations use the slot indices fixed at class initialization, not anything computed
     * in init().
     */
    public static void postInit() {
      if(postInit) return;
      // Setting the flag first lets an import cycle back into this method end at once. A
      // re-entrant caller then sees none of this grammar's occurrences registered yet.
      postInit = true;
      silver.compiler.modification.ffi.java.Init.postInit();
      silver.compiler.modification.list.java.type.Init.postInit();
      silver.compiler.modification.list.java.Init.postInit();
      silver.compiler.modification.let_fix.java.Init.postInit();
      silver.langutil.reflect.Init.postInit();
      silver.langutil.Init.postInit();
      silver.compiler.translation.java.driver.Init.postInit();
      silver.core.Init.postInit();
      silver.compiler.analysis.warnings.flow.Init.postInit();
      silver.compiler.definition.flow.ast.Init.postInit();
      silver.compiler.modification.let_fix.Init.postInit();
      silver.compiler.translation.java.type.Init.postInit();
      silver.compiler.translation.java.core.Init.postInit();
      silver.compiler.extension.patternmatching.Init.postInit();
      silver.compiler.definition.type.syntax.Init.postInit();
      silver.compiler.analysis.uniqueness.Init.postInit();
      silver.compiler.analysis.typechecking.core.Init.postInit();
      silver.compiler.definition.flow.env.Init.postInit();
      silver.compiler.definition.type.Init.postInit();
      silver.compiler.definition.env.Init.postInit();
      silver.compiler.definition.core.Init.postInit();
      silver.util.treeset.Init.postInit();
      silver.compiler.translation.java.Init.postInit();
      silver.compiler.modification.list.Init.postInit();
      silver.compiler.modification.ffi.Init.postInit();
      // Returns immediately because postInit is already true. The registrations after it are this
      // call's own work.
      Init.postInit();
    // The third argument is true exactly where the index came from an inherited counter, as with
    // refineWith here, and false where it came from a synthesized counter, as with refine on the
    // next line. Each call pairs a nonterminal name and an attribute name with its slot field.
    RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:modification:primitivepattern:refineWith", true, silver_compiler_modification_primitivepattern_refineWith__ON__silver_compiler_definition_type_Type);
    RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:modification:primitivepattern:refine", false, silver_compiler_modification_primitivepattern_refine__ON__silver_compiler_definition_type_Type);
    // The two Context occurrences are registered with false, matching their draws from the Context
    // synthesized counter.
    RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:modification:primitivepattern:contextPatternDefs", false, silver_compiler_modification_primitivepattern_contextPatternDefs__ON__silver_compiler_definition_type_Context);
    RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:modification:primitivepattern:contextPatternOccursDefs", false, silver_compiler_modification_primitivepattern_contextPatternOccursDefs__ON__silver_compiler_definition_type_Context);
    // PrimPatterns registrations pass the indices drawn above: 0 to 9 for the ten entries flagged
    // true and 0 to 5 for the six flagged false.
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPatterns", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPatterns", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPatterns", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPatterns", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPatterns", "silver:compiler:definition:core:frame", true, silver_compiler_definition_core_frame__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPatterns", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPatterns", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPatterns", "silver:compiler:definition:core:freeVars", false, silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPatterns", "silver:compiler:analysis:typechecking:core:downSubst", true, silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPatterns", "silver:compiler:analysis:typechecking:core:upSubst", false, silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPatterns", "silver:compiler:analysis:typechecking:core:finalSubst", true, silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPatterns", "silver:compiler:modification:primitivepattern:scrutineeType", true, silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPatterns", "silver:compiler:modification:primitivepattern:returnType", true, silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPatterns", "silver:compiler:translation:java:core:translation", false, silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPatterns", "silver:compiler:translation:java:core:initTransDecSites", false, silver_compiler_translation_java_core_initTransDecSites__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPatterns", "silver:compiler:definition:core:originRules", true, silver_compiler_definition_core_originRules__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
    // PrimPattern registrations mirror the PrimPatterns block in attribute, flag and order, but
    // use the PrimPattern index fields.
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPattern", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPattern", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPattern", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPattern", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPattern", "silver:compiler:definition:core:frame", true, silver_compiler_definition_core_frame__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPattern", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPattern", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPattern", "silver:compiler:definition:core:freeVars", false, silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPattern", "silver:compiler:analysis:typechecking:core:downSubst", true, silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPattern", "silver:compiler:analysis:typechecking:core:upSubst", false, silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPattern", "silver:compiler:analysis:typechecking:core:finalSubst", true, silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPattern", "silver:compiler:modification:primitivepattern:scrutineeType", true, silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPattern", "silver:compiler:modification:primitivepattern:returnType", true, silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPattern", "silver:compiler:translation:java:core:translation", false, silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPattern", "silver:compiler:translation:java:core:initTransDecSites", false, silver_compiler_translation_java_core_initTransDecSites__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:PrimPattern", "silver:compiler:definition:core:originRules", true, silver_compiler_definition_core_originRules__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    // VarBinders registrations pass eleven inherited indices, 0 to 10, and seven synthesized ones,
    // 0 to 6.
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinders", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_modification_primitivepattern_VarBinders);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinders", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_primitivepattern_VarBinders);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinders", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_VarBinders);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinders", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_primitivepattern_VarBinders);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinders", "silver:compiler:definition:core:frame", true, silver_compiler_definition_core_frame__ON__silver_compiler_modification_primitivepattern_VarBinders);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinders", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinders);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinders", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_VarBinders);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinders", "silver:compiler:definition:env:defs", false, silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinders);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinders", "silver:compiler:modification:primitivepattern:boundNames", false, silver_compiler_modification_primitivepattern_boundNames__ON__silver_compiler_modification_primitivepattern_VarBinders);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinders", "silver:compiler:modification:primitivepattern:bindingTypes", true, silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinders", "silver:compiler:modification:primitivepattern:bindingIndex", true, silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinders);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinders", "silver:compiler:translation:java:core:translation", false, silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinders);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinders", "silver:compiler:modification:primitivepattern:varBinderCount", false, silver_compiler_modification_primitivepattern_varBinderCount__ON__silver_compiler_modification_primitivepattern_VarBinders);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinders", "silver:compiler:analysis:typechecking:core:finalSubst", true, silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_VarBinders);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinders", "silver:compiler:modification:primitivepattern:flowProjections", false, silver_compiler_modification_primitivepattern_flowProjections__ON__silver_compiler_modification_primitivepattern_VarBinders);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinders", "silver:compiler:modification:primitivepattern:bindingNames", true, silver_compiler_modification_primitivepattern_bindingNames__ON__silver_compiler_modification_primitivepattern_VarBinders);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinders", "silver:compiler:definition:flow:env:flowEnv", true, silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_primitivepattern_VarBinders);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinders", "silver:compiler:modification:primitivepattern:matchingAgainst", true, silver_compiler_modification_primitivepattern_matchingAgainst__ON__silver_compiler_modification_primitivepattern_VarBinders);
    // VarBinder registrations pass eleven inherited and six synthesized indices. bindingType and
    // bindingName stand where VarBinders has bindingTypes and bindingNames, and there is no
    // varBinderCount.
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinder", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_modification_primitivepattern_VarBinder);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinder", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_primitivepattern_VarBinder);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinder", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_VarBinder);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinder", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_primitivepattern_VarBinder);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinder", "silver:compiler:definition:core:frame", true, silver_compiler_definition_core_frame__ON__silver_compiler_modification_primitivepattern_VarBinder);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinder", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinder);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinder", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_VarBinder);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinder", "silver:compiler:definition:env:defs", false, silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinder);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinder", "silver:compiler:modification:primitivepattern:boundNames", false, silver_compiler_modification_primitivepattern_boundNames__ON__silver_compiler_modification_primitivepattern_VarBinder);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinder", "silver:compiler:modification:primitivepattern:bindingType", true, silver_compiler_modification_primitivepattern_bindingType__ON__silver_compiler_modification_primitivepattern_VarBinder);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinder", "silver:compiler:modification:primitivepattern:bindingIndex", true, silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinder);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinder", "silver:compiler:translation:java:core:translation", false, silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinder);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinder", "silver:compiler:analysis:typechecking:core:finalSubst", true, silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_VarBinder);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinder", "silver:compiler:modification:primitivepattern:flowProjections", false, silver_compiler_modification_primitivepattern_flowProjections__ON__silver_compiler_modification_primitivepattern_VarBinder);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinder", "silver:compiler:modification:primitivepattern:bindingName", true, silver_compiler_modification_primitivepattern_bindingName__ON__silver_compiler_modification_primitivepattern_VarBinder);
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinder", "silver:compiler:definition:flow:env:flowEnv", true, silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_primitivepattern_VarBinder);
    // Last registration; matchingAgainst on VarBinder is registered as inherited with slot 10.
    RTTIManager.registerOccurs("silver:compiler:modification:primitivepattern:VarBinder", "silver:compiler:modification:primitivepattern:matchingAgainst", true, silver_compiler_modification_primitivepattern_matchingAgainst__ON__silver_compiler_modification_primitivepattern_VarBinder);

  }

  /**
   * Writes the occurs names of this grammar's attributes into the nonterminals' tables, and the
   * names of prodPatternGadt's locals; the two TypeCheck locals are decorated with their own
   * inherited attributes.
   */
  private static void setupInheritedAttributes() {
		// The write goes to the slot this class drew from the definition.type counter, next to the
		// Type slots drawn elsewhere. The target array must be longer than that index, or Java
		// throws ArrayIndexOutOfBoundsException.
		silver.compiler.definition.type.NType.occurs_inh[silver_compiler_modification_primitivepattern_refineWith__ON__silver_compiler_definition_type_Type] = "silver:compiler:modification:primitivepattern:refineWith";
		// The synthesized name goes into NType's separate synthesized array, so refine and
		// refineWith never overwrite each other even if their indices are equal.
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_modification_primitivepattern_refine__ON__silver_compiler_definition_type_Type] = "silver:compiler:modification:primitivepattern:refine";
		// The two Context names are written at the indices drawn from the Context synthesized
		// counter, in the same order as the draws.
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_modification_primitivepattern_contextPatternDefs__ON__silver_compiler_definition_type_Context] = "silver:compiler:modification:primitivepattern:contextPatternDefs";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_modification_primitivepattern_contextPatternOccursDefs__ON__silver_compiler_definition_type_Context] = "silver:compiler:modification:primitivepattern:contextPatternOccursDefs";
		// Inherited and synthesized names go into two arrays, each indexed by its own counter.
		// config and unparse both use index 0 on PrimPattern without overwriting one another.
		NPrimPattern.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_modification_primitivepattern_PrimPattern] = "silver:compiler:definition:env:config";
		NPrimPattern.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_primitivepattern_PrimPattern] = "silver:compiler:definition:core:grammarName";
		NPrimPattern.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_PrimPattern] = "silver:compiler:definition:env:env";
		NPrimPattern.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_primitivepattern_PrimPattern] = "silver:compiler:definition:env:compiledGrammars";
		NPrimPattern.occurs_inh[silver_compiler_definition_core_frame__ON__silver_compiler_modification_primitivepattern_PrimPattern] = "silver:compiler:definition:core:frame";
		NPrimPattern.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPattern] = "silver:langutil:unparse";
		NPrimPattern.occurs_syn[silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = "silver:langutil:errors";
		NPrimPattern.occurs_syn[silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern] = "silver:compiler:definition:core:freeVars";
		NPrimPattern.occurs_inh[silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern] = "silver:compiler:analysis:typechecking:core:downSubst";
		NPrimPattern.occurs_syn[silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern] = "silver:compiler:analysis:typechecking:core:upSubst";
		NPrimPattern.occurs_inh[silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern] = "silver:compiler:analysis:typechecking:core:finalSubst";
		NPrimPattern.occurs_inh[silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern] = "silver:compiler:modification:primitivepattern:scrutineeType";
		NPrimPattern.occurs_inh[silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern] = "silver:compiler:modification:primitivepattern:returnType";
		NPrimPattern.occurs_syn[silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern] = "silver:compiler:translation:java:core:translation";
		NPrimPattern.occurs_syn[silver_compiler_translation_java_core_initTransDecSites__ON__silver_compiler_modification_primitivepattern_PrimPattern] = "silver:compiler:translation:java:core:initTransDecSites";
		NPrimPattern.occurs_inh[silver_compiler_definition_core_originRules__ON__silver_compiler_modification_primitivepattern_PrimPattern] = "silver:compiler:definition:core:originRules";
		// The same scheme applies to NVarBinders: eleven names go into occurs_inh at 0 to 10, and
		// seven into occurs_syn at 0 to 6.
		NVarBinders.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_modification_primitivepattern_VarBinders] = "silver:compiler:definition:env:config";
		NVarBinders.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_primitivepattern_VarBinders] = "silver:compiler:definition:core:grammarName";
		NVarBinders.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_VarBinders] = "silver:compiler:definition:env:env";
		NVarBinders.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_primitivepattern_VarBinders] = "silver:compiler:definition:env:compiledGrammars";
		NVarBinders.occurs_inh[silver_compiler_definition_core_frame__ON__silver_compiler_modification_primitivepattern_VarBinders] = "silver:compiler:definition:core:frame";
		NVarBinders.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinders] = "silver:langutil:unparse";
		NVarBinders.occurs_syn[silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_VarBinders] = "silver:langutil:errors";
		NVarBinders.occurs_syn[silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinders] = "silver:compiler:definition:env:defs";
		NVarBinders.occurs_syn[silver_compiler_modification_primitivepattern_boundNames__ON__silver_compiler_modification_primitivepattern_VarBinders] = "silver:compiler:modification:primitivepattern:boundNames";
		NVarBinders.occurs_inh[silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders] = "silver:compiler:modification:primitivepattern:bindingTypes";
		NVarBinders.occurs_inh[silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinders] = "silver:compiler:modification:primitivepattern:bindingIndex";
		NVarBinders.occurs_syn[silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinders] = "silver:compiler:translation:java:core:translation";
		NVarBinders.occurs_syn[silver_compiler_modification_primitivepattern_varBinderCount__ON__silver_compiler_modification_primitivepattern_VarBinders] = "silver:compiler:modification:primitivepattern:varBinderCount";
		NVarBinders.occurs_inh[silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_VarBinders] = "silver:compiler:analysis:typechecking:core:finalSubst";
		NVarBinders.occurs_syn[silver_compiler_modification_primitivepattern_flowProjections__ON__silver_compiler_modification_primitivepattern_VarBinders] = "silver:compiler:modification:primitivepattern:flowProjections";
		NVarBinders.occurs_inh[silver_compiler_modification_primitivepattern_bindingNames__ON__silver_compiler_modification_primitivepattern_VarBinders] = "silver:compiler:modification:primitivepattern:bindingNames";
		NVarBinders.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_primitivepattern_VarBinders] = "silver:compiler:definition:flow:env:flowEnv";
		NVarBinders.occurs_inh[silver_compiler_modification_primitivepattern_matchingAgainst__ON__silver_compiler_modification_primitivepattern_VarBinders] = "silver:compiler:modification:primitivepattern:matchingAgainst";
		// Each local's name is the production's name, then "local", then the local's own qualified
		// name. Two productions with a same-named local therefore still get distinct strings.
		PprodPatternGadt.occurs_local[silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_296_8_chk__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = "silver:compiler:modification:primitivepattern:prodPatternGadt:local:silver:compiler:modification:primitivepattern:PrimitiveMatch_sv:296:8:chk";
		PprodPatternGadt.occurs_local[silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_308_8_sig__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = "silver:compiler:modification:primitivepattern:prodPatternGadt:local:silver:compiler:modification:primitivepattern:PrimitiveMatch_sv:308:8:sig";
		PprodPatternGadt.occurs_local[silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_313_8_prod_contexts_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = "silver:compiler:modification:primitivepattern:prodPatternGadt:local:silver:compiler:modification:primitivepattern:PrimitiveMatch_sv:313:8:prod_contexts_type";
		PprodPatternGadt.occurs_local[silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_325_8_contextOccursDefs__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = "silver:compiler:modification:primitivepattern:prodPatternGadt:local:silver:compiler:modification:primitivepattern:PrimitiveMatch_sv:325:8:contextOccursDefs";
		PprodPatternGadt.occurs_local[silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_340_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = "silver:compiler:modification:primitivepattern:prodPatternGadt:local:silver:compiler:modification:primitivepattern:PrimitiveMatch_sv:340:18:errCheck1";
		// The array length is read from NTypeCheck.num_inh_attrs when this line runs, so it covers
		// only the TypeCheck inherited slots counted by then. Every element starts out null.
		PprodPatternGadt.localInheritedAttributes[silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_340_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new Lazy[silver.compiler.analysis.typechecking.core.NTypeCheck.num_inh_attrs];
		// errCheck1 is marked decorable at its slot, 4, alongside its inherited-attribute array.
		PprodPatternGadt.localDecorable[silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_340_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = true;
		PprodPatternGadt.occurs_local[silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_341_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = "silver:compiler:modification:primitivepattern:prodPatternGadt:local:silver:compiler:modification:primitivepattern:PrimitiveMatch_sv:341:18:errCheck2";
		// errCheck2 gets its own array of the same length rather than sharing errCheck1's, so
		// filling one local's inherited attributes never touches the other's.
		PprodPatternGadt.localInheritedAttributes[silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_341_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new Lazy[silver.compiler.analysis.typechecking.core.NTypeCheck.num_inh_attrs];
		PprodPatternGadt.localDecorable[silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_341_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = true;
		// From scrutineeName onward, each local gets only a name: no inherited-attribute array and
		// no decorable flag.
		PprodPatternGadt.occurs_local[silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_370_8_scrutineeName__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = "silver:compiler:modification:primitivepattern:prodPatternGadt:local:silver:compiler:modification:primitivepattern:PrimitiveMatch_sv:370:8:scrutineeName";
		PprodPatternGadt.occurs_local[silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_371_8_contextDefs__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = "silver:compiler:modification:primitivepattern:prodPatternGadt:local:silver:compiler:modification:primitivepattern:PrimitiveMatch_sv:371:8:contextDefs";
		PprodPatternGadt.occurs_local[silver_compiler_modification_primitivepattern_expectedScrutineeType__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = "silver:compiler:modification:primitivepattern:prodPatternGadt:local:silver:compiler:modification:primitivepattern:expectedScrutineeType";
		PprodPatternGadt.occurs_local[silver_compiler_modification_primitivepattern_prod_contexts__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = "silver:compiler:modification:primitivepattern:prodPatternGadt:local:silver:compiler:modification:primitivepattern:prod_contexts";
		PprodPatternGadt.occurs_local[silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = "silver:compiler:modification:primitivepattern:prodPatternGadt:local:silver:compiler:modification:primitivepattern:prod_type";
  }

  /**
   * Registers the nonterminals and fills in each production's attribute definitions before its
   * registration.
   */
  private static void initProductionAttributeDefinitions() {
		// refine: the substitution refining the type variables and skolem constants of this type and
		// of refineWith where the two meet, so that within a pattern branch they agree.
		silver.compiler.definition.type.NType.defaultSynthesizedAttributes[silver_compiler_modification_primitivepattern_refine__ON__silver_compiler_definition_type_Type] = context -> {
			// refineInto fills this list with pairs. A fresh list is made on each evaluation, so
			// evaluations never share one.
			final java.util.ArrayList<silver.core.Ppair> binds = new java.util.ArrayList<>();
			// Reads refineWith from the same Type node at the inherited slot drawn earlier. The
			// origin context and the node itself are passed along with it.
			PproduceRefinement.refineInto(context.originCtx, context.getNode(), context.inherited(silver_compiler_modification_primitivepattern_refineWith__ON__silver_compiler_definition_type_Type), binds);
			// Starts from the empty cons list that the loop prepends onto.
			common.ConsCell sublst = common.ConsCell.nil;
			// Walking backward while prepending keeps the order of binds. For [p0, p1, p2]: k=2
			// gives p2::nil, k=1 gives p1::p2::nil, k=0 gives p0::p1::p2::nil. With an empty binds
			// the body never runs.
			for(int k = binds.size() - 1; k >= 0; k--)
				sublst = new common.ConsCell(binds.get(k), sublst);
			// Always yields a PgoodSubst. With no pairs, it wraps the empty list.
			return new silver.compiler.definition.type.PgoodSubst(sublst);
		};
		// Only NPrimPattern and NVarBinders are registered here, after the refine default has been
		// stored in NType's table.
		RTTIManager.registerNonterminal(NPrimPattern.nonterminalton);
		RTTIManager.registerNonterminal(NVarBinders.nonterminalton);
		// prodPatternGadt's definitions are filled in before it is registered, and it comes first
		// of the five productions.
		PprodPatternGadt.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprodPatternGadt.prodleton);
		// The remaining four productions each follow the same fill-then-register order, one
		// production at a time.
		PinstPatternConstraintDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinstPatternConstraintDcl.prodleton);
		PoccursPatternConstraintDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoccursPatternConstraintDcl.prodleton);
		PinhSubsetPatternConstraintDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhSubsetPatternConstraintDcl.prodleton);
		PtypeablePatternConstraintDcl.initProductionAttributeDefinitions();
		// typeablePatternConstraintDcl is the last production registered. After it, this method
		// returns to the end of init().
		RTTIManager.registerProduction(PtypeablePatternConstraintDcl.prodleton);
  }
}
