/*
 * Sets up the runtime tables for the pattern-matching grammar: six nonterminals, five terminals
 * and thirteen productions. It also numbers and names the attributes and locals of caseExpr and of
 * splitPatternGroups, compilePatternGroups and checkCompleteness. Class initialization assigns
 * slot indices from per-nonterminal and per-production counters. init names those slots, registers
 * the symbols and defines five helper locals as lambdas. postInit registers sixteen attribute
 * occurrences with RTTIManager. Each phase runs once behind its flag and calls the same eight
 * dependency grammars in the same order.
 */
package silver.compiler.extension.patternmatching;

import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.TopNode;

/**
 * Initialization of the grammar silver:compiler:extension:patternmatching: attribute slot counters and indices, occurs names,
 * production definitions and registrations, run in the three phases initAllStatics, init and
 * postInit, each once, dependencies first.
 */
public class Init {
	/**
	 * One flag per public phase. Each flag is set before that phase calls into other grammars, so
	 * a call that comes back here during the phase returns at once.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * The lambdas in initProductionAttributeDefinitions take their own parameter named context,
	 * which hides this field inside their bodies.
	 */
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Only the eight dependencies are reached. The counters and indices of this class are already
	 * assigned by Java class initialization before this method can run.
	 */
	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.compiler.analysis.warnings.flow.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.util.treeset.Init.initAllStatics();
	}

	/**
	 * Slot names are written before any dependency's init. Symbol registration and the local
	 * lambdas follow only after all eight dependencies have returned.
	 */
	public static void init() {
		if(init) return;
		init = true;
		setupInheritedAttributes();
		silver.compiler.analysis.warnings.flow.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.util.treeset.Init.init();
		initProductionAttributeDefinitions();
	}

	/**
	 * The dependencies' postInit runs first. Then sixteen occurrences are registered on
	 * AbstractMatchRule, MRuleList and Pattern. The third argument is true for the eight
	 * attributes named in occurs_inh (frame, config, env and patternVarEnv) and false for the
	 * eight named in occurs_syn. MatchRule, NamedPatternList and PatternList are registered as
	 * nonterminals but get no occurrence here.
	 */
	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.compiler.analysis.warnings.flow.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.util.treeset.Init.postInit();
		// frame occurs on three nonterminals, and each occurrence has its own index drawn from
		// that nonterminal's counter; all three happen to be 0.
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:AbstractMatchRule", "silver:compiler:definition:core:frame", true, silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_AbstractMatchRule);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:MRuleList", "silver:compiler:definition:core:frame", true, silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MRuleList);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:Pattern", "silver:compiler:definition:core:frame", true, silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:AbstractMatchRule", "silver:compiler:definition:core:freeVars", false, silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_AbstractMatchRule);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:MRuleList", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MRuleList);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:Pattern", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:MRuleList", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MRuleList);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:Pattern", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:AbstractMatchRule", "silver:compiler:extension:patternmatching:hasCondition", false, silver_compiler_extension_patternmatching_hasCondition__ON__silver_compiler_extension_patternmatching_AbstractMatchRule);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:MRuleList", "silver:compiler:extension:patternmatching:matchRuleList", false, silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:Pattern", "silver:compiler:extension:patternmatching:patternIsVariable", false, silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:Pattern", "silver:compiler:extension:patternmatching:patternSortKey", false, silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:Pattern", "silver:compiler:extension:patternmatching:patternVarEnv", true, silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:AbstractMatchRule", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_AbstractMatchRule);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:MRuleList", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:Pattern", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern);
	}

	/**
	 * Writes an attribute name at each occurs slot of the three nonterminals and names the 29
	 * locals of caseExpr, splitPatternGroups, compilePatternGroups and checkCompleteness. A
	 * local's stored name is its production's name, then ":local:", then the local's qualified
	 * name.
	 */
	private static void setupInheritedAttributes() {
		NAbstractMatchRule.occurs_inh[silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_AbstractMatchRule] = "silver:compiler:definition:core:frame";
		NMRuleList.occurs_inh[silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MRuleList] = "silver:compiler:definition:core:frame";
		NPattern.occurs_inh[silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:compiler:definition:core:frame";
		NAbstractMatchRule.occurs_syn[silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_AbstractMatchRule] = "silver:compiler:definition:core:freeVars";
		// config and env are inherited on both MRuleList and Pattern. They take inherited slots 1
		// and 2 on each.
		NMRuleList.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MRuleList] = "silver:compiler:definition:env:config";
		NPattern.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:compiler:definition:env:config";
		NMRuleList.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MRuleList] = "silver:compiler:definition:env:env";
		NPattern.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:compiler:definition:env:env";
		NAbstractMatchRule.occurs_syn[silver_compiler_extension_patternmatching_hasCondition__ON__silver_compiler_extension_patternmatching_AbstractMatchRule] = "silver:compiler:extension:patternmatching:hasCondition";
		NMRuleList.occurs_syn[silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList] = "silver:compiler:extension:patternmatching:matchRuleList";
		NPattern.occurs_syn[silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:compiler:extension:patternmatching:patternIsVariable";
		NPattern.occurs_syn[silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:compiler:extension:patternmatching:patternSortKey";
		// patternVarEnv is declared after the other Pattern attributes, so it takes the last
		// inherited slot, index 3.
		NPattern.occurs_inh[silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:compiler:extension:patternmatching:patternVarEnv";
		NAbstractMatchRule.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_AbstractMatchRule] = "silver:langutil:unparse";
		NMRuleList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList] = "silver:langutil:unparse";
		NPattern.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:langutil:unparse";
		// caseExpr's locals run from index 0 for conditionlessRules to 6 for fwdResult, following
		// their declaration order at the bottom of the class.
		PcaseExpr.occurs_local[silver_compiler_extension_patternmatching_Case_sv_114_8_conditionlessRules__ON__silver_compiler_extension_patternmatching_caseExpr] = "silver:compiler:extension:patternmatching:caseExpr:local:silver:compiler:extension:patternmatching:Case_sv:114:8:conditionlessRules";
		PcaseExpr.occurs_local[silver_compiler_extension_patternmatching_Case_sv_116_8_conditionlessPatterns__ON__silver_compiler_extension_patternmatching_caseExpr] = "silver:compiler:extension:patternmatching:caseExpr:local:silver:compiler:extension:patternmatching:Case_sv:116:8:conditionlessPatterns";
		PcaseExpr.occurs_local[silver_compiler_extension_patternmatching_Case_sv_121_8_completenessCounterExample__ON__silver_compiler_extension_patternmatching_caseExpr] = "silver:compiler:extension:patternmatching:caseExpr:local:silver:compiler:extension:patternmatching:Case_sv:121:8:completenessCounterExample";
		PcaseExpr.occurs_local[silver_compiler_extension_patternmatching_Case_sv_161_8_names__ON__silver_compiler_extension_patternmatching_caseExpr] = "silver:compiler:extension:patternmatching:caseExpr:local:silver:compiler:extension:patternmatching:Case_sv:161:8:names";
		PcaseExpr.occurs_local[silver_compiler_extension_patternmatching_Case_sv_163_8_nameExprs__ON__silver_compiler_extension_patternmatching_caseExpr] = "silver:compiler:extension:patternmatching:caseExpr:local:silver:compiler:extension:patternmatching:Case_sv:163:8:nameExprs";
		PcaseExpr.occurs_local[silver_compiler_extension_patternmatching_Case_sv_165_8_compiledCase__ON__silver_compiler_extension_patternmatching_caseExpr] = "silver:compiler:extension:patternmatching:caseExpr:local:silver:compiler:extension:patternmatching:Case_sv:165:8:compiledCase";
		// compiledCase (caseExpr local 5) gets an array of Lazy with one entry per inherited
		// attribute counted by NExpr.num_inh_attrs, and the next line marks it decorable.
		// fwdResult and bindFailName are set up the same way. They are the only three locals in
		// this class given either table entry.
		PcaseExpr.localInheritedAttributes[silver_compiler_extension_patternmatching_Case_sv_165_8_compiledCase__ON__silver_compiler_extension_patternmatching_caseExpr] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		PcaseExpr.localDecorable[silver_compiler_extension_patternmatching_Case_sv_165_8_compiledCase__ON__silver_compiler_extension_patternmatching_caseExpr] = true;
		PcaseExpr.occurs_local[silver_compiler_extension_patternmatching_Case_sv_167_8_fwdResult__ON__silver_compiler_extension_patternmatching_caseExpr] = "silver:compiler:extension:patternmatching:caseExpr:local:silver:compiler:extension:patternmatching:Case_sv:167:8:fwdResult";
		PcaseExpr.localInheritedAttributes[silver_compiler_extension_patternmatching_Case_sv_167_8_fwdResult__ON__silver_compiler_extension_patternmatching_caseExpr] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		PcaseExpr.localDecorable[silver_compiler_extension_patternmatching_Case_sv_167_8_fwdResult__ON__silver_compiler_extension_patternmatching_caseExpr] = true;
		// splitPatternGroups has eleven locals, numbered 0 for firstPatt through 10 for
		// forwardingRest. Only firstPatt, vars and varsRest get their definitions in this class.
		PsplitPatternGroups.occurs_local[silver_compiler_extension_patternmatching_Case_sv_219_8_firstPatt__ON__silver_compiler_extension_patternmatching_splitPatternGroups] = "silver:compiler:extension:patternmatching:splitPatternGroups:local:silver:compiler:extension:patternmatching:Case_sv:219:8:firstPatt";
		PsplitPatternGroups.occurs_local[silver_compiler_extension_patternmatching_Case_sv_222_8_vars__ON__silver_compiler_extension_patternmatching_splitPatternGroups] = "silver:compiler:extension:patternmatching:splitPatternGroups:local:silver:compiler:extension:patternmatching:Case_sv:222:8:vars";
		PsplitPatternGroups.occurs_local[silver_compiler_extension_patternmatching_Case_sv_223_8_varsRest__ON__silver_compiler_extension_patternmatching_splitPatternGroups] = "silver:compiler:extension:patternmatching:splitPatternGroups:local:silver:compiler:extension:patternmatching:Case_sv:223:8:varsRest";
		PsplitPatternGroups.occurs_local[silver_compiler_extension_patternmatching_Case_sv_227_8_builtType__ON__silver_compiler_extension_patternmatching_splitPatternGroups] = "silver:compiler:extension:patternmatching:splitPatternGroups:local:silver:compiler:extension:patternmatching:Case_sv:227:8:builtType";
		PsplitPatternGroups.occurs_local[silver_compiler_extension_patternmatching_Case_sv_231_8_primitives__ON__silver_compiler_extension_patternmatching_splitPatternGroups] = "silver:compiler:extension:patternmatching:splitPatternGroups:local:silver:compiler:extension:patternmatching:Case_sv:231:8:primitives";
		PsplitPatternGroups.occurs_local[silver_compiler_extension_patternmatching_Case_sv_235_8_primitivesRest__ON__silver_compiler_extension_patternmatching_splitPatternGroups] = "silver:compiler:extension:patternmatching:splitPatternGroups:local:silver:compiler:extension:patternmatching:Case_sv:235:8:primitivesRest";
		PsplitPatternGroups.occurs_local[silver_compiler_extension_patternmatching_Case_sv_242_8_nonforwardingProds__ON__silver_compiler_extension_patternmatching_splitPatternGroups] = "silver:compiler:extension:patternmatching:splitPatternGroups:local:silver:compiler:extension:patternmatching:Case_sv:242:8:nonforwardingProds";
		PsplitPatternGroups.occurs_local[silver_compiler_extension_patternmatching_Case_sv_246_8_nonforwarding__ON__silver_compiler_extension_patternmatching_splitPatternGroups] = "silver:compiler:extension:patternmatching:splitPatternGroups:local:silver:compiler:extension:patternmatching:Case_sv:246:8:nonforwarding";
		PsplitPatternGroups.occurs_local[silver_compiler_extension_patternmatching_Case_sv_250_8_nonforwardingRest__ON__silver_compiler_extension_patternmatching_splitPatternGroups] = "silver:compiler:extension:patternmatching:splitPatternGroups:local:silver:compiler:extension:patternmatching:Case_sv:250:8:nonforwardingRest";
		PsplitPatternGroups.occurs_local[silver_compiler_extension_patternmatching_Case_sv_257_8_forwardingOnes__ON__silver_compiler_extension_patternmatching_splitPatternGroups] = "silver:compiler:extension:patternmatching:splitPatternGroups:local:silver:compiler:extension:patternmatching:Case_sv:257:8:forwardingOnes";
		PsplitPatternGroups.occurs_local[silver_compiler_extension_patternmatching_Case_sv_261_8_forwardingRest__ON__silver_compiler_extension_patternmatching_splitPatternGroups] = "silver:compiler:extension:patternmatching:splitPatternGroups:local:silver:compiler:extension:patternmatching:Case_sv:261:8:forwardingRest";
		// bindFailName is the single local of compilePatternGroups, at index 0. Like the caseExpr
		// locals above, it gets an inherited-attribute array sized by NExpr.num_inh_attrs and is
		// marked decorable.
		PcompilePatternGroups.occurs_local[silver_compiler_extension_patternmatching_Case_sv_381_8_bindFailName__ON__silver_compiler_extension_patternmatching_compilePatternGroups] = "silver:compiler:extension:patternmatching:compilePatternGroups:local:silver:compiler:extension:patternmatching:Case_sv:381:8:bindFailName";
		PcompilePatternGroups.localInheritedAttributes[silver_compiler_extension_patternmatching_Case_sv_381_8_bindFailName__ON__silver_compiler_extension_patternmatching_compilePatternGroups] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		PcompilePatternGroups.localDecorable[silver_compiler_extension_patternmatching_Case_sv_381_8_bindFailName__ON__silver_compiler_extension_patternmatching_compilePatternGroups] = true;
		// checkCompleteness has ten locals, from consGroup at index 0 to primComp at index 9.
		// allSameLen is 1 and numPatts is 2, the two defined at the end of
		// initProductionAttributeDefinitions.
		PcheckCompleteness.occurs_local[silver_compiler_extension_patternmatching_Case_sv_566_8_consGroup__ON__silver_compiler_extension_patternmatching_checkCompleteness] = "silver:compiler:extension:patternmatching:checkCompleteness:local:silver:compiler:extension:patternmatching:Case_sv:566:8:consGroup";
		PcheckCompleteness.occurs_local[silver_compiler_extension_patternmatching_Case_sv_569_8_allSameLen__ON__silver_compiler_extension_patternmatching_checkCompleteness] = "silver:compiler:extension:patternmatching:checkCompleteness:local:silver:compiler:extension:patternmatching:Case_sv:569:8:allSameLen";
		PcheckCompleteness.occurs_local[silver_compiler_extension_patternmatching_Case_sv_573_8_numPatts__ON__silver_compiler_extension_patternmatching_checkCompleteness] = "silver:compiler:extension:patternmatching:checkCompleteness:local:silver:compiler:extension:patternmatching:Case_sv:573:8:numPatts";
		PcheckCompleteness.occurs_local[silver_compiler_extension_patternmatching_Case_sv_580_8_isPrimPatts__ON__silver_compiler_extension_patternmatching_checkCompleteness] = "silver:compiler:extension:patternmatching:checkCompleteness:local:silver:compiler:extension:patternmatching:Case_sv:580:8:isPrimPatts";
		PcheckCompleteness.occurs_local[silver_compiler_extension_patternmatching_Case_sv_583_8_isBoolPatts__ON__silver_compiler_extension_patternmatching_checkCompleteness] = "silver:compiler:extension:patternmatching:checkCompleteness:local:silver:compiler:extension:patternmatching:Case_sv:583:8:isBoolPatts";
		PcheckCompleteness.occurs_local[silver_compiler_extension_patternmatching_Case_sv_586_8_isListPatts__ON__silver_compiler_extension_patternmatching_checkCompleteness] = "silver:compiler:extension:patternmatching:checkCompleteness:local:silver:compiler:extension:patternmatching:Case_sv:586:8:isListPatts";
		PcheckCompleteness.occurs_local[silver_compiler_extension_patternmatching_Case_sv_599_8_boolComp__ON__silver_compiler_extension_patternmatching_checkCompleteness] = "silver:compiler:extension:patternmatching:checkCompleteness:local:silver:compiler:extension:patternmatching:Case_sv:599:8:boolComp";
		PcheckCompleteness.occurs_local[silver_compiler_extension_patternmatching_Case_sv_600_8_listComp__ON__silver_compiler_extension_patternmatching_checkCompleteness] = "silver:compiler:extension:patternmatching:checkCompleteness:local:silver:compiler:extension:patternmatching:Case_sv:600:8:listComp";
		PcheckCompleteness.occurs_local[silver_compiler_extension_patternmatching_Case_sv_601_8_ntComp__ON__silver_compiler_extension_patternmatching_checkCompleteness] = "silver:compiler:extension:patternmatching:checkCompleteness:local:silver:compiler:extension:patternmatching:Case_sv:601:8:ntComp";
		PcheckCompleteness.occurs_local[silver_compiler_extension_patternmatching_Case_sv_602_8_primComp__ON__silver_compiler_extension_patternmatching_checkCompleteness] = "silver:compiler:extension:patternmatching:checkCompleteness:local:silver:compiler:extension:patternmatching:Case_sv:602:8:primComp";
	}

	/**
	 * Registers the six nonterminals, then the five terminals, then each production. Every
	 * production runs its own initProductionAttributeDefinitions before
	 * RTTIManager.registerProduction receives its prodleton.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NAbstractMatchRule.nonterminalton);
		RTTIManager.registerNonterminal(NMRuleList.nonterminalton);
		RTTIManager.registerNonterminal(NMatchRule.nonterminalton);
		RTTIManager.registerNonterminal(NNamedPatternList.nonterminalton);
		RTTIManager.registerNonterminal(NPattern.nonterminalton);
		RTTIManager.registerNonterminal(NPatternList.nonterminalton);
		// The keyword terminals are registered through their terminalton singletons, in the same
		// way the nonterminals use nonterminalton.
		RTTIManager.registerTerminal(TArrow_kwd.terminalton);
		RTTIManager.registerTerminal(TCase_kwd.terminalton);
		RTTIManager.registerTerminal(TOf_kwd.terminalton);
		RTTIManager.registerTerminal(TOpt_Vbar_t.terminalton);
		RTTIManager.registerTerminal(TVbar_kwd.terminalton);
		// The thirteen productions are handled in pairs, setup first and registration second. The
		// helper functions splitPatternGroups, compilePatternGroups and checkCompleteness are not
		// registered here; only their locals are touched.
		PcaseExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcaseExpr.prodleton);
		PcaseExpr_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcaseExpr_c.prodleton);
		PmRuleList_cons.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmRuleList_cons.prodleton);
		PmRuleList_one.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmRuleList_one.prodleton);
		PmatchRule.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmatchRule.prodleton);
		PmatchRule_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmatchRule_c.prodleton);
		PpatternList_more.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpatternList_more.prodleton);
		PpatternList_nil.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpatternList_nil.prodleton);
		PpatternList_one.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpatternList_one.prodleton);
		PprodAppPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprodAppPattern.prodleton);
		PprodAppPattern_named.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprodAppPattern_named.prodleton);
		PvarPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PvarPattern.prodleton);
		PwildcPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwildcPattern.prodleton);

		// Locals of the functions, read by their invoke methods.
		// splitPatternGroups: firstPatt = the first pattern of the first rule
		PsplitPatternGroups.localAttributes[silver_compiler_extension_patternmatching_Case_sv_219_8_firstPatt__ON__silver_compiler_extension_patternmatching_splitPatternGroups] = context -> common.Util.demand(PmatchRule.patterns(((common.ConsCell) context.childAsIs(PsplitPatternGroups.i_ml)).head()).head());
		// vars = the leading rules whose first pattern is a variable
		PsplitPatternGroups.localAttributes[silver_compiler_extension_patternmatching_Case_sv_222_8_vars__ON__silver_compiler_extension_patternmatching_splitPatternGroups] = context -> {
			// Matching rules are gathered in an ArrayList first. The cons list can only be built
			// from its tail, so the list is assembled afterwards.
			final java.util.List<Object> vs = new java.util.ArrayList<>();
			for (common.ConsCell l = (common.ConsCell) context.childAsIs(PsplitPatternGroups.i_ml); !l.nil() && PmatchRule.firstIsVariable(l.head()); l = l.tail()) {
				vs.add(l.head());
			}
			common.ConsCell r = common.ConsCell.nil;
			// Consing from the last collected rule back to the first keeps the original order: for
			// vs = [r1, r2] this builds r2::nil and then r1::r2::nil.
			for (int k = vs.size() - 1; k >= 0; k--) {
				r = new common.ConsCell(vs.get(k), r);
			}
			return r;
		};
		// varsRest = the groups of the rules after vars
		PsplitPatternGroups.localAttributes[silver_compiler_extension_patternmatching_Case_sv_223_8_varsRest__ON__silver_compiler_extension_patternmatching_splitPatternGroups] = context -> {
			common.ConsCell l = (common.ConsCell) context.childAsIs(PsplitPatternGroups.i_ml);
			// Skips exactly the rules that vars collected. For ml = [r1, r2, r3, r4] with only r3
			// not a variable rule, l ends at [r3, r4].
			while (!l.nil() && PmatchRule.firstIsVariable(l.head())) {
				l = l.tail();
			}
			// Recurses into PsplitPatternGroups.invoke with the rest of the list. It passes the
			// caller's originCtx and the env child through childAsIsLazy, so the nested split
			// receives the same env child as this one.
			return PsplitPatternGroups.invoke(context.originCtx, l, context.childAsIsLazy(PsplitPatternGroups.i_env));
		};
		// checkCompleteness: numPatts = the length of the first row (0 with no rows)
		PcheckCompleteness.localAttributes[silver_compiler_extension_patternmatching_Case_sv_573_8_numPatts__ON__silver_compiler_extension_patternmatching_checkCompleteness] = context -> {
			final common.ConsCell rows = (common.ConsCell) context.childAsIs(PcheckCompleteness.i_lst);
			// Rows [[p, q], [r, s]] give 2. An empty row list gives 0 without touching head(). The
			// first row is passed through common.Util.demand before its length is read.
			return rows.nil() ? 0 : ((common.ConsCell) common.Util.demand(rows.head())).length();
		};
		// allSameLen = every row has numPatts patterns
		PcheckCompleteness.localAttributes[silver_compiler_extension_patternmatching_Case_sv_569_8_allSameLen__ON__silver_compiler_extension_patternmatching_checkCompleteness] = context -> {
			final int n = (Integer) context.localAsIs(silver_compiler_extension_patternmatching_Case_sv_573_8_numPatts__ON__silver_compiler_extension_patternmatching_checkCompleteness);
			for (common.ConsCell l = (common.ConsCell) context.childAsIs(PcheckCompleteness.i_lst); !l.nil(); l = l.tail()) {
				// Returns false at the first row whose length differs. Rows [[a, b], [c]] give n =
				// 2, and the second row has length 1, so the result is false.
				if (((common.ConsCell) common.Util.demand(l.head())).length() != n) {
					return false;
				}
			}
			// Reached when every row matched n. An empty row list also ends here, since numPatts
			// is then 0 and the loop body never runs.
			return true;
		};
	}

	/**
	 * These inherited and synthesized counters must stay above the index fields that
	 * post-increment them. After class initialization AbstractMatchRule has 1 inherited and 3
	 * synthesized slots, MRuleList 3 and 2, and Pattern 4 and 3. No declaration in this class
	 * increments the MatchRule, NamedPatternList or PatternList counters.
	 */
	public static int count_inh__ON__AbstractMatchRule = 0;
	public static int count_syn__ON__AbstractMatchRule = 0;
	public static int count_inh__ON__MRuleList = 0;
	public static int count_syn__ON__MRuleList = 0;
	public static int count_inh__ON__MatchRule = 0;
	public static int count_syn__ON__MatchRule = 0;
	public static int count_inh__ON__NamedPatternList = 0;
	public static int count_syn__ON__NamedPatternList = 0;
	public static int count_inh__ON__Pattern = 0;
	public static int count_syn__ON__Pattern = 0;
	public static int count_inh__ON__PatternList = 0;
	public static int count_syn__ON__PatternList = 0;
	/**
	 * Per-production local counters. caseExpr ends at 7, splitPatternGroups at 11,
	 * checkCompleteness at 10 and compilePatternGroups at 1. None of the other productions' local
	 * counters is incremented in this class.
	 */
	public static int count_local__ON__silver_compiler_extension_patternmatching_caseExpr = 0;
	public static int count_local__ON__silver_compiler_extension_patternmatching_caseExpr_c = 0;
	public static int count_local__ON__silver_compiler_extension_patternmatching_checkCompleteness = 0;
	public static int count_local__ON__silver_compiler_extension_patternmatching_compilePatternGroups = 0;
	public static int count_local__ON__silver_compiler_extension_patternmatching_mRuleList_cons = 0;
	public static int count_local__ON__silver_compiler_extension_patternmatching_mRuleList_one = 0;
	public static int count_local__ON__silver_compiler_extension_patternmatching_matchRule = 0;
	public static int count_local__ON__silver_compiler_extension_patternmatching_matchRule_c = 0;
	public static int count_local__ON__silver_compiler_extension_patternmatching_patternList_more = 0;
	public static int count_local__ON__silver_compiler_extension_patternmatching_patternList_nil = 0;
	public static int count_local__ON__silver_compiler_extension_patternmatching_patternList_one = 0;
	public static int count_local__ON__silver_compiler_extension_patternmatching_prodAppPattern = 0;
	public static int count_local__ON__silver_compiler_extension_patternmatching_prodAppPattern_named = 0;
	public static int count_local__ON__silver_compiler_extension_patternmatching_splitPatternGroups = 0;
	public static int count_local__ON__silver_compiler_extension_patternmatching_varPattern = 0;
	public static int count_local__ON__silver_compiler_extension_patternmatching_wildcPattern = 0;
	/**
	 * Indices are drawn in declaration order, which mixes nonterminals and kinds. Inserting,
	 * deleting or moving any line renumbers every later slot that draws on the same counter.
	 */
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_AbstractMatchRule = count_inh__ON__AbstractMatchRule++;
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MRuleList = count_inh__ON__MRuleList++;
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern = count_inh__ON__Pattern++;
	/**
	 * freeVars is the first synthesized attribute declared for AbstractMatchRule, so it gets slot
	 * 0; hasCondition and unparse follow as 1 and 2.
	 */
	public static final int silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_AbstractMatchRule = count_syn__ON__AbstractMatchRule++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MRuleList = count_inh__ON__MRuleList++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern = count_inh__ON__Pattern++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MRuleList = count_inh__ON__MRuleList++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern = count_inh__ON__Pattern++;
	/**
	 * The seven caseExpr locals take 0 through 6 in this order. compiledCase is 5 and fwdResult is
	 * 6, the two given inherited-attribute arrays in setupInheritedAttributes.
	 */
	public static final int silver_compiler_extension_patternmatching_Case_sv_114_8_conditionlessRules__ON__silver_compiler_extension_patternmatching_caseExpr = count_local__ON__silver_compiler_extension_patternmatching_caseExpr++;
	public static final int silver_compiler_extension_patternmatching_Case_sv_116_8_conditionlessPatterns__ON__silver_compiler_extension_patternmatching_caseExpr = count_local__ON__silver_compiler_extension_patternmatching_caseExpr++;
	public static final int silver_compiler_extension_patternmatching_Case_sv_121_8_completenessCounterExample__ON__silver_compiler_extension_patternmatching_caseExpr = count_local__ON__silver_compiler_extension_patternmatching_caseExpr++;
	public static final int silver_compiler_extension_patternmatching_Case_sv_161_8_names__ON__silver_compiler_extension_patternmatching_caseExpr = count_local__ON__silver_compiler_extension_patternmatching_caseExpr++;
	public static final int silver_compiler_extension_patternmatching_Case_sv_163_8_nameExprs__ON__silver_compiler_extension_patternmatching_caseExpr = count_local__ON__silver_compiler_extension_patternmatching_caseExpr++;
	public static final int silver_compiler_extension_patternmatching_Case_sv_165_8_compiledCase__ON__silver_compiler_extension_patternmatching_caseExpr = count_local__ON__silver_compiler_extension_patternmatching_caseExpr++;
	public static final int silver_compiler_extension_patternmatching_Case_sv_167_8_fwdResult__ON__silver_compiler_extension_patternmatching_caseExpr = count_local__ON__silver_compiler_extension_patternmatching_caseExpr++;
	/**
	 * firstPatt is 0, vars 1 and varsRest 2. These are the indices under which the three lambdas
	 * in initProductionAttributeDefinitions are stored in PsplitPatternGroups.localAttributes.
	 */
	public static final int silver_compiler_extension_patternmatching_Case_sv_219_8_firstPatt__ON__silver_compiler_extension_patternmatching_splitPatternGroups = count_local__ON__silver_compiler_extension_patternmatching_splitPatternGroups++;
	public static final int silver_compiler_extension_patternmatching_Case_sv_222_8_vars__ON__silver_compiler_extension_patternmatching_splitPatternGroups = count_local__ON__silver_compiler_extension_patternmatching_splitPatternGroups++;
	public static final int silver_compiler_extension_patternmatching_Case_sv_223_8_varsRest__ON__silver_compiler_extension_patternmatching_splitPatternGroups = count_local__ON__silver_compiler_extension_patternmatching_splitPatternGroups++;
	public static final int silver_compiler_extension_patternmatching_Case_sv_227_8_builtType__ON__silver_compiler_extension_patternmatching_splitPatternGroups = count_local__ON__silver_compiler_extension_patternmatching_splitPatternGroups++;
	public static final int silver_compiler_extension_patternmatching_Case_sv_231_8_primitives__ON__silver_compiler_extension_patternmatching_splitPatternGroups = count_local__ON__silver_compiler_extension_patternmatching_splitPatternGroups++;
	public static final int silver_compiler_extension_patternmatching_Case_sv_235_8_primitivesRest__ON__silver_compiler_extension_patternmatching_splitPatternGroups = count_local__ON__silver_compiler_extension_patternmatching_splitPatternGroups++;
	public static final int silver_compiler_extension_patternmatching_Case_sv_242_8_nonforwardingProds__ON__silver_compiler_extension_patternmatching_splitPatternGroups = count_local__ON__silver_compiler_extension_patternmatching_splitPatternGroups++;
	public static final int silver_compiler_extension_patternmatching_Case_sv_246_8_nonforwarding__ON__silver_compiler_extension_patternmatching_splitPatternGroups = count_local__ON__silver_compiler_extension_patternmatching_splitPatternGroups++;
	public static final int silver_compiler_extension_patternmatching_Case_sv_250_8_nonforwardingRest__ON__silver_compiler_extension_patternmatching_splitPatternGroups = count_local__ON__silver_compiler_extension_patternmatching_splitPatternGroups++;
	public static final int silver_compiler_extension_patternmatching_Case_sv_257_8_forwardingOnes__ON__silver_compiler_extension_patternmatching_splitPatternGroups = count_local__ON__silver_compiler_extension_patternmatching_splitPatternGroups++;
	public static final int silver_compiler_extension_patternmatching_Case_sv_261_8_forwardingRest__ON__silver_compiler_extension_patternmatching_splitPatternGroups = count_local__ON__silver_compiler_extension_patternmatching_splitPatternGroups++;
	/**
	 * The only compilePatternGroups local, so its counter ends at 1.
	 */
	public static final int silver_compiler_extension_patternmatching_Case_sv_381_8_bindFailName__ON__silver_compiler_extension_patternmatching_compilePatternGroups = count_local__ON__silver_compiler_extension_patternmatching_compilePatternGroups++;
	/**
	 * checkCompleteness locals are numbered in declaration order. consGroup is 0, allSameLen 1 and
	 * numPatts 2, which is why allSameLen reads index 2 to get the row length.
	 */
	public static final int silver_compiler_extension_patternmatching_Case_sv_566_8_consGroup__ON__silver_compiler_extension_patternmatching_checkCompleteness = count_local__ON__silver_compiler_extension_patternmatching_checkCompleteness++;
	public static final int silver_compiler_extension_patternmatching_Case_sv_569_8_allSameLen__ON__silver_compiler_extension_patternmatching_checkCompleteness = count_local__ON__silver_compiler_extension_patternmatching_checkCompleteness++;
	public static final int silver_compiler_extension_patternmatching_Case_sv_573_8_numPatts__ON__silver_compiler_extension_patternmatching_checkCompleteness = count_local__ON__silver_compiler_extension_patternmatching_checkCompleteness++;
	public static final int silver_compiler_extension_patternmatching_Case_sv_580_8_isPrimPatts__ON__silver_compiler_extension_patternmatching_checkCompleteness = count_local__ON__silver_compiler_extension_patternmatching_checkCompleteness++;
	public static final int silver_compiler_extension_patternmatching_Case_sv_583_8_isBoolPatts__ON__silver_compiler_extension_patternmatching_checkCompleteness = count_local__ON__silver_compiler_extension_patternmatching_checkCompleteness++;
	public static final int silver_compiler_extension_patternmatching_Case_sv_586_8_isListPatts__ON__silver_compiler_extension_patternmatching_checkCompleteness = count_local__ON__silver_compiler_extension_patternmatching_checkCompleteness++;
	public static final int silver_compiler_extension_patternmatching_Case_sv_599_8_boolComp__ON__silver_compiler_extension_patternmatching_checkCompleteness = count_local__ON__silver_compiler_extension_patternmatching_checkCompleteness++;
	public static final int silver_compiler_extension_patternmatching_Case_sv_600_8_listComp__ON__silver_compiler_extension_patternmatching_checkCompleteness = count_local__ON__silver_compiler_extension_patternmatching_checkCompleteness++;
	public static final int silver_compiler_extension_patternmatching_Case_sv_601_8_ntComp__ON__silver_compiler_extension_patternmatching_checkCompleteness = count_local__ON__silver_compiler_extension_patternmatching_checkCompleteness++;
	public static final int silver_compiler_extension_patternmatching_Case_sv_602_8_primComp__ON__silver_compiler_extension_patternmatching_checkCompleteness = count_local__ON__silver_compiler_extension_patternmatching_checkCompleteness++;
	/**
	 * The synthesized attributes declared by this grammar itself come after the imported ones.
	 * hasCondition is AbstractMatchRule slot 1, matchRuleList is MRuleList slot 0, and
	 * patternIsVariable and patternSortKey are Pattern slots 0 and 1.
	 */
	public static final int silver_compiler_extension_patternmatching_hasCondition__ON__silver_compiler_extension_patternmatching_AbstractMatchRule = count_syn__ON__AbstractMatchRule++;
	public static final int silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList = count_syn__ON__MRuleList++;
	public static final int silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern = count_syn__ON__Pattern++;
	public static final int silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern = count_syn__ON__Pattern++;
	/**
	 * The only inherited attribute declared by this grammar. It lands on Pattern inherited slot 3,
	 * after frame, config and env.
	 */
	public static final int silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern = count_inh__ON__Pattern++;
	/**
	 * unparse is declared last on all three nonterminals, so it takes the highest synthesized slot
	 * of each: 2 on AbstractMatchRule, 1 on MRuleList and 2 on Pattern.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_AbstractMatchRule = count_syn__ON__AbstractMatchRule++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList = count_syn__ON__MRuleList++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern = count_syn__ON__Pattern++;
}
