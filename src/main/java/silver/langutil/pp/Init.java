/*
 * Sets up the pretty-printing package by registering the Document nonterminal and its productions
 * with RTTIManager. Its three guarded phases, initAllStatics, init and postInit, each run core's
 * same phase first, and a flag set on entry makes repeat calls return at once.
 */
package silver.langutil.pp;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	static final DecoratedNode context = TopNode.singleton;

	public static void initAllStatics() {
		// The flag goes up before core is called, so any call chain leading back here returns
		// rather than repeating the phase.
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return;
		// Same guard as initAllStatics, so the production definitions below are installed and
		// registered only once.
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		postInit();
	}

	/**
	 * Slot counters for Document and its productions start at 0, and nothing in this class
	 * advances them.
	 */
	public static int count_inh__ON__Document = 0;
	public static int count_syn__ON__Document = 0;
	public static int count_local__ON__silver_langutil_pp_text = 0;
	public static int count_local__ON__silver_langutil_pp_cat = 0;
	public static int count_local__ON__silver_langutil_pp_line = 0;
	public static int count_local__ON__silver_langutil_pp_realLine = 0;
	public static int count_local__ON__silver_langutil_pp_notext = 0;
	public static int count_local__ON__silver_langutil_pp_box = 0;
	public static int count_local__ON__silver_langutil_pp_group = 0;
	public static int count_local__ON__silver_langutil_pp_nest = 0;


	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
		// The nonterminal goes in first; then each production gets its attribute definitions
		// installed and is registered right after.
		RTTIManager.registerNonterminal(NDocument.nonterminalton);
		Ptext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Ptext.prodleton);
		Pcat.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pcat.prodleton);
		Pline.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pline.prodleton);
		PrealLine.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrealLine.prodleton);
		Pnotext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pnotext.prodleton);
		Pbox.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pbox.prodleton);
		Pgroup.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pgroup.prodleton);
		Pnest.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pnest.prodleton);
	}
}
