/*
 * Sets up the langutil runtime tables in three guarded phases that callers run in order:
 * initAllStatics, init, then postInit. Each phase first runs the same phase of the core, pp and
 * reflect packages, then does its own work. A flag set before those calls keeps a phase from
 * running twice when packages call back into each other. Static fields reserve slots for the
 * severity and output attributes of Message, and for the attributes this package adds to core's
 * OriginInfo and Location. init names those slots and installs definitions, and postInit registers
 * the slots with RTTIManager.
 */
package silver.langutil;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	static final DecoratedNode context = TopNode.singleton;

	public static void initAllStatics() {
		// The flag is set before other packages are called because reflect.Init.initAllStatics
		// calls back into this method, and that second entry then returns here instead of looping.
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.langutil.reflect.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.pp.Init.init();
		silver.langutil.reflect.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.langutil.reflect.Init.postInit();
		postInit();
		// Each registration pairs a nonterminal and attribute name with the slot index reserved
		// below, so the name must match the one written at that index in setupInheritedAttributes.
		RTTIManager.registerOccurs("silver:langutil:Message", "silver:langutil:severity", false, silver_langutil_severity__ON__silver_langutil_Message);
		RTTIManager.registerOccurs("silver:langutil:Message", "silver:langutil:output", false, silver_langutil_output__ON__silver_langutil_Message);
		RTTIManager.registerOccurs("silver:core:OriginInfo", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_core_OriginInfo);
		RTTIManager.registerOccurs("silver:core:Location", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_core_Location);
	}

	/**
	 * Counters start at 0; nothing in this class advances the per-production local counters.
	 */
	public static int count_inh__ON__Message = 0;
	public static int count_syn__ON__Message = 0;
	public static int count_local__ON__silver_langutil_err = 0;
	public static int count_local__ON__silver_langutil_wrn = 0;
	public static int count_local__ON__silver_langutil_nested = 0;
	public static int count_local__ON__silver_langutil_logicalLocationNote = 0;

	/**
	 * Static initializers run in text order, and the counter is declared above, so severity takes
	 * slot 0 and output slot 1, leaving count_syn__ON__Message at 2.
	 */
	public static final int silver_langutil_severity__ON__silver_langutil_Message = count_syn__ON__Message++;
	public static final int silver_langutil_output__ON__silver_langutil_Message = count_syn__ON__Message++;
	/**
	 * These take the next free slot from core's counters, so the index depends on how many slots
	 * had already been taken when this class was initialized.
	 */
	public static final int silver_langutil_pp__ON__silver_core_OriginInfo = silver.core.Init.count_syn__ON__OriginInfo++;
	public static final int silver_langutil_unparse__ON__silver_core_Location = silver.core.Init.count_syn__ON__Location++;

	/**
	 * Writes each attribute's full name into the occurs table at the slot reserved above.
	 */
	private static void setupInheritedAttributes() {
		NMessage.occurs_syn[silver_langutil_severity__ON__silver_langutil_Message] = "silver:langutil:severity";
		NMessage.occurs_syn[silver_langutil_output__ON__silver_langutil_Message] = "silver:langutil:output";
		silver.core.NOriginInfo.occurs_syn[silver_langutil_pp__ON__silver_core_OriginInfo] = "silver:langutil:pp";
		silver.core.NLocation.occurs_syn[silver_langutil_unparse__ON__silver_core_Location] = "silver:langutil:unparse";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NMessage.nonterminalton);
		Perr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Perr.prodleton);
		Pwrn.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pwrn.prodleton);
		Pnested.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pnested.prodleton);
		PlogicalLocationNote.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlogicalLocationNote.prodleton);
		// A location unparses as filename:line:column.
		silver.core.NLocation.defaultSynthesizedAttributes[silver_langutil_unparse__ON__silver_core_Location] = context -> new common.StringCatter(
			context.synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location) + ":"
			+ context.synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location) + ":"
			+ context.synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location));
		// An origin info shows as the name of its production, with the source location for a
		// parsed origin.
		silver.core.NOriginInfo.defaultSynthesizedAttributes[silver_langutil_pp__ON__silver_core_OriginInfo] = context -> new silver.langutil.pp.Ptext(false,
			context.getNode() instanceof silver.core.PparsedOriginInfo
				? new common.StringCatter(context.getNode().getName() + " at " + ((common.Node) context.childAsIs(0)).synthesized(silver_langutil_unparse__ON__silver_core_Location))
				: new common.StringCatter(context.getNode().getName()));
	}
}
