/*
 * Registers the regex grammar with the runtime alongside the same phases of silver.core and
 * pretty-printing. It covers two synthesized attribute slots on Regex and their names, the Regex
 * nonterminal, two productions and a default for the character-class printout. Each phase runs at
 * most once because its flag is set first.
 */
package silver.regex;

import common.RTTIManager;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	static final common.DecoratedNode context = common.TopNode.singleton;

	public static void initAllStatics() {
		if(preInit)
			return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if(init)
			return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.pp.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit)
			return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.pp.Init.postInit();
		postInit();

		// false marks both attributes as synthesized, matching the occurs_syn entries set during
		// init.
		RTTIManager.registerOccurs("silver:regex:Regex", "silver:regex:basePP", false, silver_regex_basePP__ON__silver_regex_Regex);
		RTTIManager.registerOccurs("silver:regex:Regex", "silver:regex:classPP", false, silver_regex_classPP__ON__silver_regex_Regex);
	}

	private static void setupInheritedAttributes() {
		// Records each attribute's full name at its slot index on Regex.
		NRegex.occurs_syn[silver_regex_basePP__ON__silver_regex_Regex] = "silver:regex:basePP";
		NRegex.occurs_syn[silver_regex_classPP__ON__silver_regex_Regex] = "silver:regex:classPP";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NRegex.nonterminalton);
		// A Regex has no character-class form unless its production gives one (negChars prints r's basePP then).
		NRegex.defaultSynthesizedAttributes[silver_regex_classPP__ON__silver_regex_Regex] = context -> new silver.core.Pnothing(false);
		// Each production defines its equations before it is registered.
		PnegChars.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnegChars.prodleton);
		Pempty.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pempty.prodleton);
	}

	public static int count_inh__ON__Regex = 0;
	public static int count_syn__ON__Regex = 0;
	public static int count_local__ON__silver_regex_negChars = 0;
	public static int count_local__ON__silver_regex_empty = 0;

	/**
	 * Slots are numbered in declaration order from the counter above. That counter must be
	 * declared first, because static fields initialize in textual order. basePP gets 0 and classPP
	 * gets 1, leaving the count at 2.
	 */
	public static final int silver_regex_basePP__ON__silver_regex_Regex = count_syn__ON__Regex++;
	public static final int silver_regex_classPP__ON__silver_regex_Regex = count_syn__ON__Regex++;
}
