/*
 * Gives every attribute on the DoBinding and DoBody nonterminals, and five locals of the
 * consDoBody production, a fixed slot number. These numbers come from per-kind counters during
 * class initialization, so they exist before any phase method runs. init stores each slot's full
 * name in the NDoBinding, NDoBody and PconsDoBody tables, runs the eight dependency grammars'
 * init, then registers two nonterminals, three terminals and five productions. postInit runs the
 * dependencies' postInit and then records each attribute-on-nonterminal pair with its slot through
 * RTTIManager.registerOccurs.
 */
package silver.compiler.extension.do_notation;

import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.TopNode;

/**
 * Initialization of the grammar silver:compiler:extension:do_notation: attribute slot counters and indices, occurs names,
 * production definitions and registrations, run in the three phases initAllStatics, init and
 * postInit, each once, dependencies first.
 */
public class Init {
	/**
	 * Each flag is set before its phase calls the dependency grammars. A chain of Init classes
	 * that leads back here in the same phase returns at once, so each phase body runs at most once
	 * per class.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Calling this static method first triggers class initialization. That runs every field
	 * initializer below in textual order, so all slot constants already hold their numbers before
	 * the dependency calls.
	 */
	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.extension.tuple.Init.initAllStatics();
		silver.compiler.metatranslation.Init.initAllStatics();
		silver.compiler.modification.lambda_fn.Init.initAllStatics();
		silver.compiler.modification.let_fix.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.util.treeset.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		init = true;
		// Names are written before any dependency init runs. The writes need only the indices
		// fixed at class initialization and the static arrays of NDoBinding, NDoBody and
		// PconsDoBody.
		setupInheritedAttributes();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.extension.tuple.Init.init();
		silver.compiler.metatranslation.Init.init();
		silver.compiler.modification.lambda_fn.Init.init();
		silver.compiler.modification.let_fix.Init.init();
		silver.core.Init.init();
		silver.util.treeset.Init.init();
		// Productions are set up only after all eight dependency grammars have finished init.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.extension.tuple.Init.postInit();
		silver.compiler.metatranslation.Init.postInit();
		silver.compiler.modification.lambda_fn.Init.postInit();
		silver.compiler.modification.let_fix.Init.postInit();
		silver.core.Init.postInit();
		silver.util.treeset.Init.postInit();
		// Each call pairs a nonterminal name and an attribute name with this class's slot index.
		// The boolean is true for exactly five pairs: allBoundVars, boundVarEnv, recRes, recVars
		// and transformIn. These are the same pairs setupInheritedAttributes stores in occurs_inh.
		// freeVars belongs to silver:compiler:definition:core, yet its DoBinding slot, 0, is
		// numbered here.
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:compiler:definition:core:freeVars", false, silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding);
		// allBoundVars is inherited on DoBody and holds inherited slot 0 there.
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:allBoundVars", true, silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody);
		// appBindings occurs on both nonterminals with unrelated numbers: synthesized slot 1 on
		// DoBinding and 0 on DoBody. Each nonterminal has its own counter.
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:compiler:extension:do_notation:appBindings", false, silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:appBindings", false, silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:compiler:extension:do_notation:appExprs", false, silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:appExprs", false, silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:appResult", false, silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:bindingFreeVars", false, silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody);
		// boundVarEnv is DoBody's inherited slot 1, numbered after allBoundVars because its
		// constant is declared later.
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:boundVarEnv", true, silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:compiler:extension:do_notation:boundVars", false, silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:compiler:extension:do_notation:isApplicative", false, silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:isApplicative", false, silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody);
		// mdoTransform occurs only on DoBody, as synthesized slot 5.
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:mdoTransform", false, silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:compiler:extension:do_notation:recBindings", false, silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:recBindings", false, silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:recBody", false, silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody);
		// recRes and recVars take DoBody's inherited slots 2 and 3, bringing that counter to 4.
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:recRes", true, silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:recVars", true, silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody);
		// transformIn is the only inherited attribute on DoBinding, so it takes slot 0 of that
		// counter.
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:compiler:extension:do_notation:transformIn", true, silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding);
		// transform is synthesized slot 6 on DoBinding and 8 on DoBody; one attribute name can map
		// to a different index on each nonterminal.
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:compiler:extension:do_notation:transform", false, silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:transform", false, silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody);
		// unparse, from silver:langutil, is the last slot claimed on each nonterminal: 7 on
		// DoBinding and 9 on DoBody. The synthesized counters therefore end at 8 and 10.
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody);
	}

	/**
	 * Fills the synthesized, inherited and local name tables, not only inherited ones. Each write
	 * stores the attribute's fully qualified name at its slot index. Because synthesized and
	 * inherited indices count separately, one index such as 0 can appear in both occurs_syn and
	 * occurs_inh of the same nonterminal.
	 */
	private static void setupInheritedAttributes() {
		// Index 0 of NDoBinding.occurs_syn, the first constant on that counter.
		NDoBinding.occurs_syn[silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:definition:core:freeVars";
		// Index 0 of NDoBody.occurs_inh, which does not clash with appBindings at index 0 of
		// NDoBody.occurs_syn.
		NDoBody.occurs_inh[silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:allBoundVars";
		NDoBinding.occurs_syn[silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:appBindings";
		NDoBody.occurs_syn[silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:appBindings";
		NDoBinding.occurs_syn[silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:appExprs";
		NDoBody.occurs_syn[silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:appExprs";
		NDoBody.occurs_syn[silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:appResult";
		NDoBody.occurs_syn[silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:bindingFreeVars";
		NDoBody.occurs_inh[silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:boundVarEnv";
		NDoBinding.occurs_syn[silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:boundVars";
		NDoBinding.occurs_syn[silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:isApplicative";
		NDoBody.occurs_syn[silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:isApplicative";
		NDoBody.occurs_syn[silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:mdoTransform";
		NDoBinding.occurs_syn[silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:recBindings";
		NDoBody.occurs_syn[silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:recBindings";
		NDoBody.occurs_syn[silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:recBody";
		NDoBody.occurs_inh[silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:recRes";
		NDoBody.occurs_inh[silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:recVars";
		// Index 0 of NDoBinding.occurs_inh; the array must be at least one element long, or this
		// write throws ArrayIndexOutOfBoundsException.
		NDoBinding.occurs_inh[silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:transformIn";
		NDoBinding.occurs_syn[silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:transform";
		NDoBody.occurs_syn[silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:transform";
		NDoBinding.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:langutil:unparse";
		NDoBody.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody] = "silver:langutil:unparse";
		// Local names join the production name, ":local:" and a source-position tag. The five
		// consDoBody locals fill indices 0 to 4 in the order their constants are declared.
		PconsDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_136_8_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody] = "silver:compiler:extension:do_notation:consDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:136:8:newRecVars";
		PconsDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_139_8_allRecVars__ON__silver_compiler_extension_do_notation_consDoBody] = "silver:compiler:extension:do_notation:consDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:139:8:allRecVars";
		PconsDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_161_8_recVarName__ON__silver_compiler_extension_do_notation_consDoBody] = "silver:compiler:extension:do_notation:consDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:161:8:recVarName";
		PconsDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_162_8_recVarType__ON__silver_compiler_extension_do_notation_consDoBody] = "silver:compiler:extension:do_notation:consDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:162:8:recVarType";
		// Only recVarType, at local index 3, gets an inherited-attribute array and a decorable
		// flag. The array has one Lazy slot per inherited attribute of the TypeExpr nonterminal,
		// read from NTypeExpr.num_inh_attrs. Java starts every element as null.
		PconsDoBody.localInheritedAttributes[silver_compiler_extension_do_notation_Syntax_sv_162_8_recVarType__ON__silver_compiler_extension_do_notation_consDoBody] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		PconsDoBody.localDecorable[silver_compiler_extension_do_notation_Syntax_sv_162_8_recVarType__ON__silver_compiler_extension_do_notation_consDoBody] = true;
		PconsDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_167_8_wrapUnpackRecBindings__ON__silver_compiler_extension_do_notation_consDoBody] = "silver:compiler:extension:do_notation:consDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:167:8:wrapUnpackRecBindings";
	}

	/**
	 * Nonterminals and terminals are registered before any production. Each production has its
	 * attribute definitions set up immediately before its prodleton is registered.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NDoBinding.nonterminalton);
		RTTIManager.registerNonterminal(NDoBody.nonterminalton);
		// The three terminals of this grammar are registered here; no other method of this class
		// registers terminals.
		RTTIManager.registerTerminal(TDoDoubleColon_t.terminalton);
		RTTIManager.registerTerminal(TDo_kwd.terminalton);
		RTTIManager.registerTerminal(TLArrow_t.terminalton);
		// The five productions are bindDoBinding, consDoBody, do_c, finalReturnDoBody and
		// letDoBinding, each handled as a define-then-register pair.
		PbindDoBinding.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbindDoBinding.prodleton);
		PconsDoBody.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsDoBody.prodleton);
		Pdo_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pdo_c.prodleton);
		PfinalReturnDoBody.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfinalReturnDoBody.prodleton);
		PletDoBinding.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PletDoBinding.prodleton);
	}

	/**
	 * Each counter starts at 0 and is raised once by every constant below that post-increments it.
	 * After this class's initializers, the counts are: DoBinding inherited 1 and synthesized 8;
	 * DoBody inherited 4 and synthesized 10. The counters are public and mutable, and these values
	 * hold when initialization ends here.
	 */
	public static int count_inh__ON__DoBinding = 0;
	public static int count_syn__ON__DoBinding = 0;
	public static int count_inh__ON__DoBody = 0;
	public static int count_syn__ON__DoBody = 0;
	/**
	 * Only the consDoBody local counter is raised in this class, ending at 5. The bindDoBinding,
	 * do_c, finalReturnDoBody and letDoBinding counters stay 0.
	 */
	public static int count_local__ON__silver_compiler_extension_do_notation_bindDoBinding = 0;
	public static int count_local__ON__silver_compiler_extension_do_notation_consDoBody = 0;
	public static int count_local__ON__silver_compiler_extension_do_notation_do_c = 0;
	public static int count_local__ON__silver_compiler_extension_do_notation_finalReturnDoBody = 0;
	public static int count_local__ON__silver_compiler_extension_do_notation_letDoBinding = 0;
	/**
	 * Each constant takes its counter's value before the increment. The counters are declared
	 * above, and Java runs static initializers in textual order, so the first constant on each
	 * counter gets 0. DoBinding synthesized trace: freeVars 0, appBindings 1, appExprs 2,
	 * boundVars 3, isApplicative 4, recBindings 5, transform 6, unparse 7.
	 */
	public static final int silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
	/**
	 * consDoBody local trace: newRecVars 0, allRecVars 1, recVarName 2, recVarType 3,
	 * wrapUnpackRecBindings 4. Moving one of these lines renumbers the others, and both
	 * setupInheritedAttributes and postInit pick up the change because they read these constants.
	 */
	public static final int silver_compiler_extension_do_notation_Syntax_sv_136_8_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody = count_local__ON__silver_compiler_extension_do_notation_consDoBody++;
	public static final int silver_compiler_extension_do_notation_Syntax_sv_139_8_allRecVars__ON__silver_compiler_extension_do_notation_consDoBody = count_local__ON__silver_compiler_extension_do_notation_consDoBody++;
	public static final int silver_compiler_extension_do_notation_Syntax_sv_161_8_recVarName__ON__silver_compiler_extension_do_notation_consDoBody = count_local__ON__silver_compiler_extension_do_notation_consDoBody++;
	public static final int silver_compiler_extension_do_notation_Syntax_sv_162_8_recVarType__ON__silver_compiler_extension_do_notation_consDoBody = count_local__ON__silver_compiler_extension_do_notation_consDoBody++;
	public static final int silver_compiler_extension_do_notation_Syntax_sv_167_8_wrapUnpackRecBindings__ON__silver_compiler_extension_do_notation_consDoBody = count_local__ON__silver_compiler_extension_do_notation_consDoBody++;
	/**
	 * DoBody inherited trace: allBoundVars 0, boundVarEnv 1, recRes 2, recVars 3. Interleaving
	 * with DoBinding constants has no effect because each nonterminal and kind has its own
	 * counter.
	 */
	public static final int silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody = count_inh__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
	/**
	 * DoBody synthesized trace: appBindings 0, appExprs 1, appResult 2, bindingFreeVars 3,
	 * isApplicative 4, mdoTransform 5, recBindings 6, recBody 7, transform 8, unparse 9.
	 */
	public static final int silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
	public static final int silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody = count_inh__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
	public static final int silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
	public static final int silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
	public static final int silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody = count_inh__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody = count_inh__ON__DoBody++;
	/**
	 * The only constant on count_inh__ON__DoBinding, so it gets 0 and leaves that counter at 1.
	 */
	public static final int silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding = count_inh__ON__DoBinding++;
	public static final int silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
	public static final int silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
	/**
	 * The last increment of DoBody's synthesized counter, taking 9 and leaving the counter at 10.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
}
