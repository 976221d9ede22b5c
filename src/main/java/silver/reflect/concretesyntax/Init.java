/*
 * Sets up the runtime tables for a concrete syntax of reflected values: nonterminals AST_c, Args_c
 * and Arg_c, their productions, and the terminals they are built from. As in the other Init
 * classes it runs in three guarded phases, initAllStatics, init and postInit, each first running
 * the same phase of core, langutil and reflect.util. Static fields reserve synthesized attribute
 * slots on the three nonterminals and one local on a production. init writes the slot names and
 * registers productions and terminals, and postInit registers every slot with RTTIManager.
 */
package silver.reflect.concretesyntax;

import common.RTTIManager;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	static final common.DecoratedNode context = common.TopNode.singleton;

	public static void initAllStatics() {
		// Setting the flag before the dependency calls lets any call chain that comes back here
		// return at once rather than repeat the phase.
		if(preInit)
			return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.reflect.util.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if(init)
			return;
		init = true;
		// Slot names go into the occurs tables before any dependency's init runs and before this
		// package's production definitions are installed.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.reflect.util.Init.init();
		init();
		// Production definitions and registrations come last, after every dependency has finished
		// its init.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit)
			return;
		postInit = true;
		// Dependencies finish postInit before this class registers its own occurrences.
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.reflect.util.Init.postInit();
		postInit();

		// Each call ties a nonterminal and attribute name to its slot index, and the name must
		// match the string setupInheritedAttributes stores at that index; renaming one without the
		// other leaves the tables out of step.
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:AST_c", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:AST_c", "silver:langutil:ast", false, silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:AST_c", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c);
		// Args_c has four slots: unparse 0, errors 1, asts 2 and namedASTs 3.
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:Args_c", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_reflect_concretesyntax_Args_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:Args_c", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_reflect_concretesyntax_Args_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:Args_c", "silver:reflect:concretesyntax:asts", false, silver_reflect_concretesyntax_asts__ON__silver_reflect_concretesyntax_Args_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:Args_c", "silver:reflect:concretesyntax:namedASTs", false, silver_reflect_concretesyntax_namedASTs__ON__silver_reflect_concretesyntax_Args_c);
		// Arg_c's order is unparse 0, errors 1, ast 2 and argName 3, while AST_c has ast at 1 and
		// errors at 2. Always use the index fields rather than a position assumed from another
		// nonterminal.
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:Arg_c", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_reflect_concretesyntax_Arg_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:Arg_c", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_reflect_concretesyntax_Arg_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:Arg_c", "silver:langutil:ast", false, silver_langutil_ast__ON__silver_reflect_concretesyntax_Arg_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:Arg_c", "silver:reflect:concretesyntax:argName", false, silver_reflect_concretesyntax_argName__ON__silver_reflect_concretesyntax_Arg_c);
	}

	private static void setupInheritedAttributes() {
		// Each name is stored at the index reserved by the matching field below.
		NAST_c.occurs_syn[silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c] = "silver:langutil:unparse";
		NAST_c.occurs_syn[silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c] = "silver:langutil:ast";
		NAST_c.occurs_syn[silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] = "silver:langutil:errors";
		NArgs_c.occurs_syn[silver_langutil_unparse__ON__silver_reflect_concretesyntax_Args_c] = "silver:langutil:unparse";
		NArgs_c.occurs_syn[silver_langutil_errors__ON__silver_reflect_concretesyntax_Args_c] = "silver:langutil:errors";
		NArgs_c.occurs_syn[silver_reflect_concretesyntax_asts__ON__silver_reflect_concretesyntax_Args_c] = "silver:reflect:concretesyntax:asts";
		NArgs_c.occurs_syn[silver_reflect_concretesyntax_namedASTs__ON__silver_reflect_concretesyntax_Args_c] = "silver:reflect:concretesyntax:namedASTs";
		NArg_c.occurs_syn[silver_langutil_unparse__ON__silver_reflect_concretesyntax_Arg_c] = "silver:langutil:unparse";
		NArg_c.occurs_syn[silver_langutil_errors__ON__silver_reflect_concretesyntax_Arg_c] = "silver:langutil:errors";
		NArg_c.occurs_syn[silver_langutil_ast__ON__silver_reflect_concretesyntax_Arg_c] = "silver:langutil:ast";
		NArg_c.occurs_syn[silver_reflect_concretesyntax_argName__ON__silver_reflect_concretesyntax_Arg_c] = "silver:reflect:concretesyntax:argName";
		// The production's single local, locReifyRes, gets its full name at slot 0.
		Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.occurs_local[silver_reflect_concretesyntax_ConcreteSyntax_sv_58_10_locReifyRes__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0] = "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0:local:silver:reflect:concretesyntax:ConcreteSyntax_sv:58:10:locReifyRes";
	}

	private static void initProductionAttributeDefinitions() {
		// Nonterminals are registered before the productions that build them.
		RTTIManager.registerNonterminal(NAST_c.nonterminalton);
		RTTIManager.registerNonterminal(NArgs_c.nonterminalton);
		RTTIManager.registerNonterminal(NArg_c.nonterminalton);
		// For each production, attribute definitions are installed before the production is
		// registered.
		Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.prodleton);
		PnonterminalAST_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnonterminalAST_c.prodleton);
		PlistAST_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlistAST_c.prodleton);
		PstringAST_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstringAST_c.prodleton);
		PintegerAST_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PintegerAST_c.prodleton);
		PfloatAST_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfloatAST_c.prodleton);
		PtrueAST_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtrueAST_c.prodleton);
		PfalseAST_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfalseAST_c.prodleton);
		PnilArgs_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilArgs_c.prodleton);
		PoneArgs_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoneArgs_c.prodleton);
		PconsArgs_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsArgs_c.prodleton);
		PpositionalArg_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpositionalArg_c.prodleton);
		PnamedArg_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnamedArg_c.prodleton);
		// Terminals are registered after every production, each through its terminalton.
		RTTIManager.registerTerminal(TTerminal_kwd.terminalton);
		RTTIManager.registerTerminal(TLParen_t.terminalton);
		RTTIManager.registerTerminal(TQName_t.terminalton);
		RTTIManager.registerTerminal(TComma_t.terminalton);
		RTTIManager.registerTerminal(TString_t.terminalton);
		RTTIManager.registerTerminal(TRParen_t.terminalton);
		RTTIManager.registerTerminal(TLBracket_t.terminalton);
		RTTIManager.registerTerminal(TRBracket_t.terminalton);
		RTTIManager.registerTerminal(TInt_t.terminalton);
		RTTIManager.registerTerminal(TFloat_t.terminalton);
		RTTIManager.registerTerminal(TTrue_kwd.terminalton);
		RTTIManager.registerTerminal(TFalse_kwd.terminalton);
		RTTIManager.registerTerminal(TEqual_t.terminalton);
	}

	/**
	 * These counters start at 0 and are advanced by the slot fields below; static initializers run
	 * in text order, so the counters must stay declared above those fields.
	 */
	public static int count_inh__ON__AST_c = 0;
	public static int count_syn__ON__AST_c = 0;
	public static int count_inh__ON__Args_c = 0;
	public static int count_syn__ON__Args_c = 0;
	public static int count_inh__ON__Arg_c = 0;
	public static int count_syn__ON__Arg_c = 0;
	/**
	 * Local counters per production; in this class only the ConcreteSyntax_sv_55_0 production's
	 * counter is advanced, so the others stay at 0 here.
	 */
	public static int count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0 = 0;
	public static int count_local__ON__silver_reflect_concretesyntax_nonterminalAST_c = 0;
	public static int count_local__ON__silver_reflect_concretesyntax_listAST_c = 0;
	public static int count_local__ON__silver_reflect_concretesyntax_stringAST_c = 0;
	public static int count_local__ON__silver_reflect_concretesyntax_integerAST_c = 0;
	public static int count_local__ON__silver_reflect_concretesyntax_floatAST_c = 0;
	public static int count_local__ON__silver_reflect_concretesyntax_trueAST_c = 0;
	public static int count_local__ON__silver_reflect_concretesyntax_falseAST_c = 0;
	public static int count_local__ON__silver_reflect_concretesyntax_nilArgs_c = 0;
	public static int count_local__ON__silver_reflect_concretesyntax_oneArgs_c = 0;
	public static int count_local__ON__silver_reflect_concretesyntax_consArgs_c = 0;
	public static int count_local__ON__silver_reflect_concretesyntax_positionalArg_c = 0;
	public static int count_local__ON__silver_reflect_concretesyntax_namedArg_c = 0;

	/**
	 * Takes slot 0 of that production's locals and leaves its counter at 1.
	 */
	public static final int silver_reflect_concretesyntax_ConcreteSyntax_sv_58_10_locReifyRes__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0 = count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0++;

	/**
	 * AST_c gets unparse 0, ast 1 and errors 2, leaving count_syn__ON__AST_c at 3.
	 */
	public static final int silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c = count_syn__ON__AST_c++;
	public static final int silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c = count_syn__ON__AST_c++;
	public static final int silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c = count_syn__ON__AST_c++;
	/**
	 * Args_c's four slots run 0 to 3 in the order written, leaving its counter at 4. Adding an
	 * attribute takes a new field here, a name in setupInheritedAttributes and a registerOccurs
	 * call in postInit.
	 */
	public static final int silver_langutil_unparse__ON__silver_reflect_concretesyntax_Args_c = count_syn__ON__Args_c++;
	public static final int silver_langutil_errors__ON__silver_reflect_concretesyntax_Args_c = count_syn__ON__Args_c++;
	public static final int silver_reflect_concretesyntax_asts__ON__silver_reflect_concretesyntax_Args_c = count_syn__ON__Args_c++;
	public static final int silver_reflect_concretesyntax_namedASTs__ON__silver_reflect_concretesyntax_Args_c = count_syn__ON__Args_c++;
	/**
	 * Arg_c likewise takes slots 0 to 3, with errors before ast, leaving its counter at 4.
	 */
	public static final int silver_langutil_unparse__ON__silver_reflect_concretesyntax_Arg_c = count_syn__ON__Arg_c++;
	public static final int silver_langutil_errors__ON__silver_reflect_concretesyntax_Arg_c = count_syn__ON__Arg_c++;
	public static final int silver_langutil_ast__ON__silver_reflect_concretesyntax_Arg_c = count_syn__ON__Arg_c++;
	public static final int silver_reflect_concretesyntax_argName__ON__silver_reflect_concretesyntax_Arg_c = count_syn__ON__Arg_c++;
}
