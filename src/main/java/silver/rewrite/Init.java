/*
 * Sets up the rewriting grammar at run time. It allocates attribute slot numbers for nine
 * nonterminals and for the attributes it adds to core's AST types, names those slots, registers
 * the nonterminals and productions, and fills in default equations. Hand-written equations for
 * traversalResult and bindings rest on helpers that decorate a strategy with a term and read back
 * its Maybe result. init names slots and defines equations; postInit records which attributes
 * occur on which nonterminals. Each phase runs at most once and also runs the same phase of core,
 * pretty-printing, reflection and reflection utilities.
 */
package silver.rewrite;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.Util;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Root context for this class's static code. The equation lambdas below name their parameter
	 * context as well, which hides this field inside them.
	 */
	static final DecoratedNode context = common.TopNode.singleton;

	/**
	 * Dependencies start in a fixed order: core, pretty-printing, reflection, then reflection
	 * utilities.
	 */
	public static void initAllStatics() {
		if(preInit)
			return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.reflect.Init.initAllStatics();
		silver.reflect.util.Init.initAllStatics();
		initAllStatics();
	}

	/**
	 * Slot names are filled before any dependency initializes. Production equations come last,
	 * after every dependency's init has run.
	 */
	public static void init() {
		if(init)
			return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.pp.Init.init();
		silver.reflect.Init.init();
		silver.reflect.util.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	/**
	 * Occurrences are registered only here, after every dependency's post-init.
	 */
	public static void postInit() {
		if(postInit)
			return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.reflect.Init.postInit();
		silver.reflect.util.Init.postInit();
		postInit();

		// The third argument is true for exactly the attributes placed in occurs_inh during init,
		// and false for the occurs_syn ones. Each index is the slot allocated for that attribute
		// at the end of the class.
		RTTIManager.registerOccurs("silver:rewrite:Strategy", "silver:rewrite:term", true, silver_rewrite_term__ON__silver_rewrite_Strategy);
		RTTIManager.registerOccurs("silver:rewrite:Strategy", "silver:rewrite:result", false, silver_rewrite_result__ON__silver_rewrite_Strategy);
		RTTIManager.registerOccurs("silver:rewrite:Strategy", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_rewrite_Strategy);
		RTTIManager.registerOccurs("silver:rewrite:ASTPattern", "silver:rewrite:matchWith", true, silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern);
		RTTIManager.registerOccurs("silver:rewrite:ASTPattern", "silver:rewrite:substitution", false, silver_rewrite_substitution__ON__silver_rewrite_ASTPattern);
		RTTIManager.registerOccurs("silver:rewrite:ASTPattern", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_rewrite_ASTPattern);
		RTTIManager.registerOccurs("silver:rewrite:ASTPatterns", "silver:rewrite:matchWith", true, silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns);
		RTTIManager.registerOccurs("silver:rewrite:ASTPatterns", "silver:rewrite:substitution", false, silver_rewrite_substitution__ON__silver_rewrite_ASTPatterns);
		RTTIManager.registerOccurs("silver:rewrite:ASTPatterns", "silver:rewrite:astPatterns", false, silver_rewrite_astPatterns__ON__silver_rewrite_ASTPatterns);
		RTTIManager.registerOccurs("silver:rewrite:ASTPatterns", "silver:langutil:pps", false, silver_langutil_pps__ON__silver_rewrite_ASTPatterns);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTPattern", "silver:rewrite:matchWith", true, silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPattern);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTPattern", "silver:rewrite:substitution", false, silver_rewrite_substitution__ON__silver_rewrite_NamedASTPattern);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTPattern", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_rewrite_NamedASTPattern);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTPatterns", "silver:rewrite:matchWith", true, silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPatterns);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTPatterns", "silver:rewrite:substitution", false, silver_rewrite_substitution__ON__silver_rewrite_NamedASTPatterns);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTPatterns", "silver:langutil:pps", false, silver_langutil_pps__ON__silver_rewrite_NamedASTPatterns);
		RTTIManager.registerOccurs("silver:rewrite:ASTExpr", "silver:rewrite:substitutionEnv", true, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		RTTIManager.registerOccurs("silver:rewrite:ASTExpr", "silver:rewrite:value", false, silver_rewrite_value__ON__silver_rewrite_ASTExpr);
		RTTIManager.registerOccurs("silver:rewrite:ASTExpr", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_rewrite_ASTExpr);
		RTTIManager.registerOccurs("silver:rewrite:ASTExprs", "silver:rewrite:substitutionEnv", true, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExprs);
		RTTIManager.registerOccurs("silver:rewrite:ASTExprs", "silver:rewrite:appValues", false, silver_rewrite_appValues__ON__silver_rewrite_ASTExprs);
		RTTIManager.registerOccurs("silver:rewrite:ASTExprs", "silver:langutil:pps", false, silver_langutil_pps__ON__silver_rewrite_ASTExprs);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExpr", "silver:rewrite:substitutionEnv", true, silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExpr);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExpr", "silver:rewrite:namedValue", false, silver_rewrite_namedValue__ON__silver_rewrite_NamedASTExpr);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExpr", "silver:rewrite:namedAppValue", false, silver_rewrite_namedAppValue__ON__silver_rewrite_NamedASTExpr);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExpr", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_rewrite_NamedASTExpr);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExprs", "silver:rewrite:substitutionEnv", true, silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExprs);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExprs", "silver:rewrite:namedAppValues", false, silver_rewrite_namedAppValues__ON__silver_rewrite_NamedASTExprs);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExprs", "silver:langutil:pps", false, silver_langutil_pps__ON__silver_rewrite_NamedASTExprs);
		// These five occurrences attach rewrite attributes to silver.core nonterminals: three
		// inherited inputs and one synthesized result on AST, plus bindings on NamedASTs.
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:productionName", true, silver_rewrite_productionName__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:childStrategies", true, silver_rewrite_childStrategies__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:annotationStrategies", true, silver_rewrite_annotationStrategies__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:traversalResult", false, silver_rewrite_traversalResult__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:NamedASTs", "silver:rewrite:bindings", false, silver_rewrite_bindings__ON__silver_core_NamedASTs);
	}

	/**
	 * Each name goes in the slot allocated for it at the end of the class, on the nonterminal and
	 * table (inherited or synthesized) it belongs to.
	 */
	private static void setupInheritedAttributes() {
		NStrategy.occurs_inh[silver_rewrite_term__ON__silver_rewrite_Strategy] = "silver:rewrite:term";
		NStrategy.occurs_syn[silver_rewrite_result__ON__silver_rewrite_Strategy] = "silver:rewrite:result";
		NStrategy.occurs_syn[silver_langutil_pp__ON__silver_rewrite_Strategy] = "silver:langutil:pp";
		NASTPattern.occurs_inh[silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern] = "silver:rewrite:matchWith";
		NASTPattern.occurs_syn[silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = "silver:rewrite:substitution";
		NASTPattern.occurs_syn[silver_langutil_pp__ON__silver_rewrite_ASTPattern] = "silver:langutil:pp";
		NASTPatterns.occurs_inh[silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns] = "silver:rewrite:matchWith";
		NASTPatterns.occurs_syn[silver_rewrite_substitution__ON__silver_rewrite_ASTPatterns] = "silver:rewrite:substitution";
		NASTPatterns.occurs_syn[silver_rewrite_astPatterns__ON__silver_rewrite_ASTPatterns] = "silver:rewrite:astPatterns";
		NASTPatterns.occurs_syn[silver_langutil_pps__ON__silver_rewrite_ASTPatterns] = "silver:langutil:pps";
		NNamedASTPattern.occurs_inh[silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPattern] = "silver:rewrite:matchWith";
		NNamedASTPattern.occurs_syn[silver_rewrite_substitution__ON__silver_rewrite_NamedASTPattern] = "silver:rewrite:substitution";
		NNamedASTPattern.occurs_syn[silver_langutil_pp__ON__silver_rewrite_NamedASTPattern] = "silver:langutil:pp";
		NNamedASTPatterns.occurs_inh[silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPatterns] = "silver:rewrite:matchWith";
		NNamedASTPatterns.occurs_syn[silver_rewrite_substitution__ON__silver_rewrite_NamedASTPatterns] = "silver:rewrite:substitution";
		NNamedASTPatterns.occurs_syn[silver_langutil_pps__ON__silver_rewrite_NamedASTPatterns] = "silver:langutil:pps";
		NASTExpr.occurs_inh[silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = "silver:rewrite:substitutionEnv";
		NASTExpr.occurs_syn[silver_rewrite_value__ON__silver_rewrite_ASTExpr] = "silver:rewrite:value";
		NASTExpr.occurs_syn[silver_langutil_pp__ON__silver_rewrite_ASTExpr] = "silver:langutil:pp";
		NASTExprs.occurs_inh[silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExprs] = "silver:rewrite:substitutionEnv";
		NASTExprs.occurs_syn[silver_rewrite_appValues__ON__silver_rewrite_ASTExprs] = "silver:rewrite:appValues";
		NASTExprs.occurs_syn[silver_langutil_pps__ON__silver_rewrite_ASTExprs] = "silver:langutil:pps";
		NNamedASTExpr.occurs_inh[silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExpr] = "silver:rewrite:substitutionEnv";
		NNamedASTExpr.occurs_syn[silver_rewrite_namedValue__ON__silver_rewrite_NamedASTExpr] = "silver:rewrite:namedValue";
		NNamedASTExpr.occurs_syn[silver_rewrite_namedAppValue__ON__silver_rewrite_NamedASTExpr] = "silver:rewrite:namedAppValue";
		NNamedASTExpr.occurs_syn[silver_langutil_pp__ON__silver_rewrite_NamedASTExpr] = "silver:langutil:pp";
		NNamedASTExprs.occurs_inh[silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExprs] = "silver:rewrite:substitutionEnv";
		NNamedASTExprs.occurs_syn[silver_rewrite_namedAppValues__ON__silver_rewrite_NamedASTExprs] = "silver:rewrite:namedAppValues";
		NNamedASTExprs.occurs_syn[silver_langutil_pps__ON__silver_rewrite_NamedASTExprs] = "silver:langutil:pps";
		// These tables belong to core's AST and NamedASTs; the rewrite slots sit after whatever
		// was counted on those nonterminals before this class initialized.
		silver.core.NAST.occurs_inh[silver_rewrite_productionName__ON__silver_core_AST] = "silver:rewrite:productionName";
		silver.core.NAST.occurs_inh[silver_rewrite_childStrategies__ON__silver_core_AST] = "silver:rewrite:childStrategies";
		silver.core.NAST.occurs_inh[silver_rewrite_annotationStrategies__ON__silver_core_AST] = "silver:rewrite:annotationStrategies";
		silver.core.NAST.occurs_syn[silver_rewrite_traversalResult__ON__silver_core_AST] = "silver:rewrite:traversalResult";
		silver.core.NNamedASTs.occurs_syn[silver_rewrite_bindings__ON__silver_core_NamedASTs] = "silver:rewrite:bindings";
		// traversal has one local, marked decorable. Its inherited attributes get an array with
		// one entry per AST inherited attribute.
		Ptraversal.occurs_local[silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal] = "silver:rewrite:traversal:local:silver:rewrite:Strategy_sv:93:8:term";
		Ptraversal.localDecorable[silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal] = true;
		Ptraversal.localInheritedAttributes[silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal] = new Lazy[silver.core.NAST.num_inh_attrs];
		// rewriteASTExpr's local st is likewise decorable, with one entry per Strategy inherited
		// attribute; this class allocates one of those, term.
		PrewriteASTExpr.occurs_local[silver_rewrite_st__ON__silver_rewrite_rewriteASTExpr] = "silver:rewrite:rewriteASTExpr:local:st";
		PrewriteASTExpr.localDecorable[silver_rewrite_st__ON__silver_rewrite_rewriteASTExpr] = true;
		PrewriteASTExpr.localInheritedAttributes[silver_rewrite_st__ON__silver_rewrite_rewriteASTExpr] = new Lazy[NStrategy.num_inh_attrs];
	}

	private static void initProductionAttributeDefinitions() {
		// All nine nonterminals are registered before any production.
		RTTIManager.registerNonterminal(NStrategy.nonterminalton);
		RTTIManager.registerNonterminal(NASTPattern.nonterminalton);
		RTTIManager.registerNonterminal(NASTPatterns.nonterminalton);
		RTTIManager.registerNonterminal(NNamedASTPattern.nonterminalton);
		RTTIManager.registerNonterminal(NNamedASTPatterns.nonterminalton);
		RTTIManager.registerNonterminal(NASTExpr.nonterminalton);
		RTTIManager.registerNonterminal(NASTExprs.nonterminalton);
		RTTIManager.registerNonterminal(NNamedASTExpr.nonterminalton);
		RTTIManager.registerNonterminal(NNamedASTExprs.nonterminalton);
		// Each production defines its own equations and is then registered; that order holds for
		// every production in this list.
		PapplyASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PapplyASTExpr.prodleton);
		PbooleanASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbooleanASTPattern.prodleton);
		PconsASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsASTPattern.prodleton);
		PconsListASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsListASTExpr.prodleton);
		PconsListASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsListASTPattern.prodleton);
		PconsNamedASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsNamedASTPattern.prodleton);
		PfloatASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfloatASTPattern.prodleton);
		PifThenElseASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PifThenElseASTExpr.prodleton);
		PltASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PltASTExpr.prodleton);
		PminusASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PminusASTExpr.prodleton);
		PmultiplyASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmultiplyASTExpr.prodleton);
		PnamedASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnamedASTExpr.prodleton);
		PnegASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnegASTExpr.prodleton);
		PnotASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnotASTExpr.prodleton);
		PplusASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PplusASTExpr.prodleton);
		PprodCallASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprodCallASTPattern.prodleton);
		Prequire.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Prequire.prodleton);
		PrewriteASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrewriteASTExpr.prodleton);
		PrewriteRule.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrewriteRule.prodleton);
		Psequence.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Psequence.prodleton);
		PterminalASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PterminalASTExpr.prodleton);
		PtoFloatASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtoFloatASTExpr.prodleton);
		PtoIntegerASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtoIntegerASTExpr.prodleton);
		PtoStringASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtoStringASTExpr.prodleton);
		Ptraversal.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Ptraversal.prodleton);
		PallTopDown.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PallTopDown.prodleton);
		PanyASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PanyASTExpr.prodleton);
		PstringASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstringASTExpr.prodleton);
		PvarASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PvarASTExpr.prodleton);
		PeqeqASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PeqeqASTExpr.prodleton);
		PprodCallASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprodCallASTExpr.prodleton);
		PmissingArgASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmissingArgASTExpr.prodleton);
		PconsASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsASTExpr.prodleton);
		PnilASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilASTExpr.prodleton);
		PnilNamedASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilNamedASTExpr.prodleton);
		PvarASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PvarASTPattern.prodleton);
		PwildASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwildASTPattern.prodleton);
		PnilASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilASTPattern.prodleton);
		PnilNamedASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilNamedASTPattern.prodleton);
		// substitutionEnv reaches every expression child unchanged where no equation gives it.
		copySubstitutionEnv(PapplyASTExpr.childInheritedAttributes, PapplyASTExpr.childTypes, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		copySubstitutionEnv(PconsListASTExpr.childInheritedAttributes, PconsListASTExpr.childTypes, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		copySubstitutionEnv(PifThenElseASTExpr.childInheritedAttributes, PifThenElseASTExpr.childTypes, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		copySubstitutionEnv(PltASTExpr.childInheritedAttributes, PltASTExpr.childTypes, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		copySubstitutionEnv(PminusASTExpr.childInheritedAttributes, PminusASTExpr.childTypes, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		copySubstitutionEnv(PmultiplyASTExpr.childInheritedAttributes, PmultiplyASTExpr.childTypes, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		copySubstitutionEnv(PnegASTExpr.childInheritedAttributes, PnegASTExpr.childTypes, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		copySubstitutionEnv(PnotASTExpr.childInheritedAttributes, PnotASTExpr.childTypes, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		copySubstitutionEnv(PplusASTExpr.childInheritedAttributes, PplusASTExpr.childTypes, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		copySubstitutionEnv(PrewriteASTExpr.childInheritedAttributes, PrewriteASTExpr.childTypes, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		copySubstitutionEnv(PterminalASTExpr.childInheritedAttributes, PterminalASTExpr.childTypes, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		copySubstitutionEnv(PtoFloatASTExpr.childInheritedAttributes, PtoFloatASTExpr.childTypes, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		copySubstitutionEnv(PtoIntegerASTExpr.childInheritedAttributes, PtoIntegerASTExpr.childTypes, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		copySubstitutionEnv(PtoStringASTExpr.childInheritedAttributes, PtoStringASTExpr.childTypes, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		copySubstitutionEnv(PanyASTExpr.childInheritedAttributes, PanyASTExpr.childTypes, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		copySubstitutionEnv(PstringASTExpr.childInheritedAttributes, PstringASTExpr.childTypes, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		copySubstitutionEnv(PvarASTExpr.childInheritedAttributes, PvarASTExpr.childTypes, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		copySubstitutionEnv(PeqeqASTExpr.childInheritedAttributes, PeqeqASTExpr.childTypes, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		copySubstitutionEnv(PprodCallASTExpr.childInheritedAttributes, PprodCallASTExpr.childTypes, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		copySubstitutionEnv(PmissingArgASTExpr.childInheritedAttributes, PmissingArgASTExpr.childTypes, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		// namedASTExpr belongs to NamedASTExpr, so its expression children read the parent's
		// NamedASTExpr slot.
		copySubstitutionEnv(PnamedASTExpr.childInheritedAttributes, PnamedASTExpr.childTypes, silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExpr);
		// consASTExpr belongs to ASTExprs, so its children read the parent's ASTExprs slot.
		copySubstitutionEnv(PconsASTExpr.childInheritedAttributes, PconsASTExpr.childTypes, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExprs);
		// traversal: a nonterminalAST of the production named by productionName has its children
		// rewritten by childStrategies (one each, all must succeed) and its annotations by the
		// annotationStrategies named like them; any other AST does not match.
		silver.core.PnonterminalAST.synthesizedAttributes[silver_rewrite_traversalResult__ON__silver_core_AST] = (Lazy) Init::traverse;
		silver.core.NAST.defaultSynthesizedAttributes[silver_rewrite_traversalResult__ON__silver_core_AST] = context -> new silver.core.Pnothing(false);
		// bindings: the (name, value) pairs of the named ASTs, in order.
		silver.core.PconsNamedAST.synthesizedAttributes[silver_rewrite_bindings__ON__silver_core_NamedASTs] = context -> {
			// The head must be a namedAST; its name and value form the pair. The tail is the
			// bindings of child 1, read through a lazy handle, so it is only computed when the
			// list is walked that far.
			final silver.core.PnamedAST h = (silver.core.PnamedAST) ((silver.core.PconsNamedAST) context.getNode()).getChild_h();
			return new ConsCell(new silver.core.Ppair(false, h.getChild_n(), h.getChild_v()), context.childDecoratedSynthesizedLazy(1, silver_rewrite_bindings__ON__silver_core_NamedASTs));
		};
		// The empty list ends the bindings.
		silver.core.PnilNamedAST.synthesizedAttributes[silver_rewrite_bindings__ON__silver_core_NamedASTs] = context -> ConsCell.nil;
	}

	/**
	 * For each child of a production, gives the child's substitutionEnv an equation that reads the
	 * parent's slot at parentIndex, but only where the production left that slot unset.
	 */
	private static void copySubstitutionEnv(final Lazy[][] rows, final String[] childTypes, final int parentIndex) {
		for (int i = 0; i < rows.length; i++) {
			// Children that have no inherited-attribute row or no recorded type are skipped.
			if (rows[i] == null || childTypes[i] == null) {
				continue;
			}
			final int index;
			// The child's declared type picks that child's own substitutionEnv slot; a child of
			// any other type gets nothing. Inside the switch, continue moves on to the next child.
			switch (childTypes[i]) {
				case "silver:rewrite:ASTExpr": index = silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr; break;
				case "silver:rewrite:ASTExprs": index = silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExprs; break;
				case "silver:rewrite:NamedASTExpr": index = silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExpr; break;
				case "silver:rewrite:NamedASTExprs": index = silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExprs; break;
				default: continue;
			}
			// Example: each ASTExpr child of plusASTExpr, if still unset, gets an equation that
			// reads the parent's ASTExpr substitutionEnv.
			if (rows[i][index] == null) {
				rows[i][index] = context -> context.inherited(parentIndex);
			}
		}
	}

	/** The value a pattern variable is bound to in env (a list of (name, AST) pairs). */
	static silver.core.NAST lookupVar(final DecoratedNode context, final common.StringCatter name, final ConsCell env) {
		// Scans from the front, so the first pair with the name wins and shadows any later one.
		// Names are compared with each pair's demanded first element. With no match, a SilverError
		// naming the variable is raised, for example "Unbound variable x".
		for (ConsCell l = env; !l.nil(); l = l.tail()) {
			final Object p = l.head();
			if (name.equals(Util.demand(((silver.core.Afst) p).getAnno_silver_core_fst()))) {
				return (silver.core.NAST) Util.demand(((silver.core.Asnd) p).getAnno_silver_core_snd());
			}
		}
		throw new common.exceptions.SilverError("Unbound variable " + name);
	}

	/** The value of a literal AST (integer, float, string or boolean), or null for any other AST. */
	static Object literal(final silver.core.NAST v) {
		// Strings come back as Java Strings through toString; the other three kinds return the
		// child as stored.
		if (v instanceof silver.core.PintegerAST) return ((silver.core.PintegerAST) v).getChild_i();
		if (v instanceof silver.core.PfloatAST) return ((silver.core.PfloatAST) v).getChild_f();
		if (v instanceof silver.core.PstringAST) return ((silver.core.PstringAST) v).getChild_s().toString();
		if (v instanceof silver.core.PbooleanAST) return ((silver.core.PbooleanAST) v).getChild_b();
		return null;
	}

	/** term with the strategy (one that always succeeds) applied to each of its children, annotations and list elements. */
	static silver.core.NAST all(final DecoratedNode context, final Object strategy, final silver.core.NAST term) {
		// Precondition: every strategy result is a just, which the casts assume. Every annotation
		// gets the strategy, whatever its name. Annotations are gathered front to back, then
		// consed from the end, so their order is kept.
		if (term instanceof silver.core.PnonterminalAST) {
			final silver.core.PnonterminalAST n = (silver.core.PnonterminalAST) term;
			final java.util.List<silver.core.NNamedAST> annos = new java.util.ArrayList<>();
			for (silver.core.NNamedASTs l = n.getChild_annotations(); l instanceof silver.core.PconsNamedAST; l = ((silver.core.PconsNamedAST) l).getChild_t()) {
				final silver.core.PnamedAST a = (silver.core.PnamedAST) ((silver.core.PconsNamedAST) l).getChild_h();
				annos.add(new silver.core.PnamedAST(false, a.getChild_n(), ((silver.core.Pjust) applyStrategy(context, strategy, a.getChild_v())).getChild__G_0()));
			}
			silver.core.NNamedASTs as = new silver.core.PnilNamedAST(false);
			for (int i = annos.size() - 1; i >= 0; i--) {
				as = new silver.core.PconsNamedAST(false, annos.get(i), as);
			}
			// The copy keeps the production name and takes a new construction origin from the old
			// node.
			return new silver.core.PnonterminalAST(new common.OriginContext(n, null).makeNewConstructionOrigin(true), false, n.getChild_prodName(), allElements(context, strategy, n.getChild_children()), as);
		}
		if (term instanceof silver.core.PlistAST) {
			// A list AST rewrites its elements the same way; any other AST, such as a literal, is
			// returned unchanged.
			return new silver.core.PlistAST(new common.OriginContext(term, null).makeNewConstructionOrigin(true), false, allElements(context, strategy, ((silver.core.PlistAST) term).getChild_vals()));
		}
		return term;
	}

	private static silver.core.NASTs allElements(final DecoratedNode context, final Object strategy, final silver.core.NASTs asts) {
		// Results are collected front to back, then consed from the last one, so [a, b] becomes
		// cons(a', cons(b', nil)). As in all, each result is assumed to be a just.
		final java.util.List<Object> values = new java.util.ArrayList<>();
		for (silver.core.NASTs l = asts; l instanceof silver.core.PconsAST; l = ((silver.core.PconsAST) l).getChild_t()) {
			values.add(((silver.core.Pjust) applyStrategy(context, strategy, ((silver.core.PconsAST) l).getChild_h())).getChild__G_0());
		}
		silver.core.NASTs cs = new silver.core.PnilAST(false);
		for (int i = values.size() - 1; i >= 0; i--) {
			cs = new silver.core.PconsAST(false, values.get(i), cs);
		}
		return cs;
	}

	private static silver.core.NMaybe applyStrategy(final DecoratedNode context, final Object strategy, final silver.core.NAST term) {
		// Decorates the strategy afresh on each call, with term as the only inherited attribute
		// supplied. It then reads the result attribute: a just of the rewritten AST, or nothing.
		return (silver.core.NMaybe) ((common.Decorable) Util.demand(strategy)).decorate(context, Util.populateInh(NStrategy.num_inh_attrs, new int[]{silver_rewrite_term__ON__silver_rewrite_Strategy}, new Lazy[]{c -> term}), (Lazy) null).synthesized(silver_rewrite_result__ON__silver_rewrite_Strategy);
	}

	private static Object traverse(final DecoratedNode context) {
		final silver.core.PnonterminalAST n = (silver.core.PnonterminalAST) context.getNode();
		// A production name other than the inherited productionName gives nothing at once, before
		// any strategy runs.
		if (!n.getChild_prodName().equals(Util.demand(context.inherited(silver_rewrite_productionName__ON__silver_core_AST)))) {
			return new silver.core.Pnothing(false);
		}
		// Children and childStrategies are paired by position. Running out of strategies first,
		// any strategy giving nothing, or strategies left over all give nothing. Example: two
		// children with three strategies apply two strategies, then fail at the check after the
		// loop because one is left.
		ConsCell strategies = (ConsCell) Util.demand(context.inherited(silver_rewrite_childStrategies__ON__silver_core_AST));
		final java.util.List<silver.core.NAST> children = new java.util.ArrayList<>();
		for (silver.core.NASTs l = n.getChild_children(); l instanceof silver.core.PconsAST; l = ((silver.core.PconsAST) l).getChild_t()) {
			// More children than strategies.
			if (strategies.nil()) {
				return new silver.core.Pnothing(false);
			}
			final silver.core.NMaybe r = applyStrategy(context, strategies.head(), ((silver.core.PconsAST) l).getChild_h());
			if (!(r instanceof silver.core.Pjust)) {
				return new silver.core.Pnothing(false);
			}
			children.add((silver.core.NAST) Util.demand(((silver.core.Pjust) r).getChild__G_0()));
			strategies = strategies.tail();
		}
		// More strategies than children.
		if (!strategies.nil()) {
			return new silver.core.Pnothing(false);
		}
		// Annotations are matched to strategies by name: a strategy named "x" fits an annotation
		// named "x" or "pkg:x". The first match is used. An annotation with no matching strategy
		// is kept unchanged, and a failing strategy makes the whole traversal give nothing.
		final ConsCell annoStrategies = (ConsCell) Util.demand(context.inherited(silver_rewrite_annotationStrategies__ON__silver_core_AST));
		final java.util.List<silver.core.NNamedAST> annos = new java.util.ArrayList<>();
		for (silver.core.NNamedASTs l = n.getChild_annotations(); l instanceof silver.core.PconsNamedAST; l = ((silver.core.PconsNamedAST) l).getChild_t()) {
			final silver.core.PnamedAST a = (silver.core.PnamedAST) ((silver.core.PconsNamedAST) l).getChild_h();
			final String name = a.getChild_n().toString();
			Object s = null;
			// The loop stops at the first match because s is then non-null.
			for (ConsCell k = annoStrategies; !k.nil() && s == null; k = k.tail()) {
				final String sn = Util.demand(((silver.core.Afst) k.head()).getAnno_silver_core_fst()).toString();
				if (sn.equals(name) || name.endsWith(":" + sn)) {
					s = ((silver.core.Asnd) k.head()).getAnno_silver_core_snd();
				}
			}
			if (s == null) {
				annos.add(a);
				continue;
			}
			final silver.core.NMaybe r = applyStrategy(context, s, a.getChild_v());
			if (!(r instanceof silver.core.Pjust)) {
				return new silver.core.Pnothing(false);
			}
			annos.add(new silver.core.PnamedAST(false, a.getChild_n(), ((silver.core.Pjust) r).getChild__G_0()));
		}
		// Both lists are rebuilt from the end so their order is kept.
		silver.core.NASTs cs = new silver.core.PnilAST(false);
		for (int i = children.size() - 1; i >= 0; i--) {
			cs = new silver.core.PconsAST(false, children.get(i), cs);
		}
		silver.core.NNamedASTs as = new silver.core.PnilNamedAST(false);
		for (int i = annos.size() - 1; i >= 0; i--) {
			as = new silver.core.PconsNamedAST(false, annos.get(i), as);
		}
		// As in all, the rewritten node keeps the production name and gets a new construction
		// origin from the original node.
		return new silver.core.Pjust(false, new silver.core.PnonterminalAST(new common.OriginContext(n, null).makeNewConstructionOrigin(true), false, n.getChild_prodName(), cs, as));
	}

	/**
	 * Per-nonterminal counters of inherited and synthesized slots, then per-production local
	 * counters. They are declared before the index fields below because static fields initialize
	 * in textual order; a later "= 0" would reset counts already taken.
	 */
	public static int count_inh__ON__Strategy = 0;
	public static int count_syn__ON__Strategy = 0;
	public static int count_inh__ON__ASTPattern = 0;
	public static int count_syn__ON__ASTPattern = 0;
	public static int count_inh__ON__ASTPatterns = 0;
	public static int count_syn__ON__ASTPatterns = 0;
	public static int count_inh__ON__NamedASTPattern = 0;
	public static int count_syn__ON__NamedASTPattern = 0;
	public static int count_inh__ON__NamedASTPatterns = 0;
	public static int count_syn__ON__NamedASTPatterns = 0;
	public static int count_inh__ON__ASTExpr = 0;
	public static int count_syn__ON__ASTExpr = 0;
	public static int count_inh__ON__ASTExprs = 0;
	public static int count_syn__ON__ASTExprs = 0;
	public static int count_inh__ON__NamedASTExpr = 0;
	public static int count_syn__ON__NamedASTExpr = 0;
	public static int count_inh__ON__NamedASTExprs = 0;
	public static int count_syn__ON__NamedASTExprs = 0;
	/**
	 * Of the local counters, only traversal's and rewriteASTExpr's are incremented below; the
	 * others stay at zero.
	 */
	public static int count_local__ON__silver_rewrite_applyASTExpr = 0;
	public static int count_local__ON__silver_rewrite_booleanASTPattern = 0;
	public static int count_local__ON__silver_rewrite_consASTPattern = 0;
	public static int count_local__ON__silver_rewrite_consListASTExpr = 0;
	public static int count_local__ON__silver_rewrite_consListASTPattern = 0;
	public static int count_local__ON__silver_rewrite_consNamedASTPattern = 0;
	public static int count_local__ON__silver_rewrite_floatASTPattern = 0;
	public static int count_local__ON__silver_rewrite_ifThenElseASTExpr = 0;
	public static int count_local__ON__silver_rewrite_ltASTExpr = 0;
	public static int count_local__ON__silver_rewrite_minusASTExpr = 0;
	public static int count_local__ON__silver_rewrite_multiplyASTExpr = 0;
	public static int count_local__ON__silver_rewrite_namedASTExpr = 0;
	public static int count_local__ON__silver_rewrite_negASTExpr = 0;
	public static int count_local__ON__silver_rewrite_notASTExpr = 0;
	public static int count_local__ON__silver_rewrite_plusASTExpr = 0;
	public static int count_local__ON__silver_rewrite_prodCallASTPattern = 0;
	public static int count_local__ON__silver_rewrite_require = 0;
	public static int count_local__ON__silver_rewrite_rewriteASTExpr = 0;
	public static int count_local__ON__silver_rewrite_rewriteRule = 0;
	public static int count_local__ON__silver_rewrite_sequence = 0;
	public static int count_local__ON__silver_rewrite_terminalASTExpr = 0;
	public static int count_local__ON__silver_rewrite_toFloatASTExpr = 0;
	public static int count_local__ON__silver_rewrite_toIntegerASTExpr = 0;
	public static int count_local__ON__silver_rewrite_toStringASTExpr = 0;
	public static int count_local__ON__silver_rewrite_traversal = 0;
	public static int count_local__ON__silver_rewrite_allTopDown = 0;
	public static int count_local__ON__silver_rewrite_anyASTExpr = 0;
	public static int count_local__ON__silver_rewrite_stringASTExpr = 0;
	public static int count_local__ON__silver_rewrite_varASTExpr = 0;
	public static int count_local__ON__silver_rewrite_eqeqASTExpr = 0;
	public static int count_local__ON__silver_rewrite_prodCallASTExpr = 0;
	public static int count_local__ON__silver_rewrite_missingArgASTExpr = 0;
	public static int count_local__ON__silver_rewrite_consASTExpr = 0;
	public static int count_local__ON__silver_rewrite_nilASTExpr = 0;
	public static int count_local__ON__silver_rewrite_nilNamedASTExpr = 0;
	public static int count_local__ON__silver_rewrite_varASTPattern = 0;
	public static int count_local__ON__silver_rewrite_wildASTPattern = 0;
	public static int count_local__ON__silver_rewrite_nilASTPattern = 0;
	public static int count_local__ON__silver_rewrite_nilNamedASTPattern = 0;
	/**
	 * Each index is the counter's value before the increment: both locals get slot 0, and their
	 * counters end at 1.
	 */
	public static final int silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal = count_local__ON__silver_rewrite_traversal++;
	public static final int silver_rewrite_st__ON__silver_rewrite_rewriteASTExpr = count_local__ON__silver_rewrite_rewriteASTExpr++;

	/**
	 * Slots are numbered per nonterminal and kind, in declaration order. For example, Strategy has
	 * term at inherited slot 0, result at synthesized slot 0 and pp at synthesized slot 1;
	 * ASTPatterns has substitution at 0, astPatterns at 1 and pps at 2.
	 */
	public static final int silver_rewrite_term__ON__silver_rewrite_Strategy = count_inh__ON__Strategy++;
	public static final int silver_rewrite_result__ON__silver_rewrite_Strategy = count_syn__ON__Strategy++;
	public static final int silver_langutil_pp__ON__silver_rewrite_Strategy = count_syn__ON__Strategy++;
	public static final int silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern = count_inh__ON__ASTPattern++;
	public static final int silver_rewrite_substitution__ON__silver_rewrite_ASTPattern = count_syn__ON__ASTPattern++;
	public static final int silver_langutil_pp__ON__silver_rewrite_ASTPattern = count_syn__ON__ASTPattern++;
	public static final int silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns = count_inh__ON__ASTPatterns++;
	public static final int silver_rewrite_substitution__ON__silver_rewrite_ASTPatterns = count_syn__ON__ASTPatterns++;
	public static final int silver_rewrite_astPatterns__ON__silver_rewrite_ASTPatterns = count_syn__ON__ASTPatterns++;
	public static final int silver_langutil_pps__ON__silver_rewrite_ASTPatterns = count_syn__ON__ASTPatterns++;
	public static final int silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPattern = count_inh__ON__NamedASTPattern++;
	public static final int silver_rewrite_substitution__ON__silver_rewrite_NamedASTPattern = count_syn__ON__NamedASTPattern++;
	public static final int silver_langutil_pp__ON__silver_rewrite_NamedASTPattern = count_syn__ON__NamedASTPattern++;
	public static final int silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPatterns = count_inh__ON__NamedASTPatterns++;
	public static final int silver_rewrite_substitution__ON__silver_rewrite_NamedASTPatterns = count_syn__ON__NamedASTPatterns++;
	public static final int silver_langutil_pps__ON__silver_rewrite_NamedASTPatterns = count_syn__ON__NamedASTPatterns++;
	/**
	 * ASTExpr has substitutionEnv at inherited slot 0, and value and pp at synthesized slots 0 and
	 * 1.
	 */
	public static final int silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr = count_inh__ON__ASTExpr++;
	public static final int silver_rewrite_value__ON__silver_rewrite_ASTExpr = count_syn__ON__ASTExpr++;
	public static final int silver_langutil_pp__ON__silver_rewrite_ASTExpr = count_syn__ON__ASTExpr++;
	public static final int silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExprs = count_inh__ON__ASTExprs++;
	public static final int silver_rewrite_appValues__ON__silver_rewrite_ASTExprs = count_syn__ON__ASTExprs++;
	public static final int silver_langutil_pps__ON__silver_rewrite_ASTExprs = count_syn__ON__ASTExprs++;
	/**
	 * NamedASTExpr has three synthesized slots: namedValue 0, namedAppValue 1 and pp 2.
	 */
	public static final int silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExpr = count_inh__ON__NamedASTExpr++;
	public static final int silver_rewrite_namedValue__ON__silver_rewrite_NamedASTExpr = count_syn__ON__NamedASTExpr++;
	public static final int silver_rewrite_namedAppValue__ON__silver_rewrite_NamedASTExpr = count_syn__ON__NamedASTExpr++;
	public static final int silver_langutil_pp__ON__silver_rewrite_NamedASTExpr = count_syn__ON__NamedASTExpr++;
	public static final int silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExprs = count_inh__ON__NamedASTExprs++;
	public static final int silver_rewrite_namedAppValues__ON__silver_rewrite_NamedASTExprs = count_syn__ON__NamedASTExprs++;
	public static final int silver_langutil_pps__ON__silver_rewrite_NamedASTExprs = count_syn__ON__NamedASTExprs++;
	/**
	 * These take the next free slots on silver.core.Init's AST and NamedASTs counters. Reading
	 * that class's field initializes it first, so the exact numbers depend on what was counted
	 * before this class was initialized.
	 */
	public static final int silver_rewrite_productionName__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	public static final int silver_rewrite_childStrategies__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	public static final int silver_rewrite_annotationStrategies__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	public static final int silver_rewrite_traversalResult__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_rewrite_bindings__ON__silver_core_NamedASTs = silver.core.Init.count_syn__ON__NamedASTs++;
}
