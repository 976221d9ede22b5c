package silver.core;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	static final DecoratedNode context = TopNode.singleton;

	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
	}

	public static void init() {
		if (init)
			return;
		init = true;
		setupInheritedAttributes();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
	}

	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NOriginInfo.nonterminalton);
		PoriginOriginInfo.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoriginOriginInfo.prodleton);
		PoriginAndRedexOriginInfo.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoriginAndRedexOriginInfo.prodleton);
		RTTIManager.registerNonterminal(NOriginInfoType.nonterminalton);
		PsetAtConstructionOIT.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsetAtConstructionOIT.prodleton);
		PsetAtNewOIT.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsetAtNewOIT.prodleton);
		PsetAtAccessOIT.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsetAtAccessOIT.prodleton);
		PsetAtForwardingOIT.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsetAtForwardingOIT.prodleton);
		PsetFromReificationOIT.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsetFromReificationOIT.prodleton);
		RTTIManager.registerNonterminal(NLocation.nonterminalton);
		Ploc.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Ploc.prodleton);
		RTTIManager.registerNonterminal(NMaybe.nonterminalton);
		Pjust.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pjust.prodleton);
		Pnothing.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pnothing.prodleton);
		RTTIManager.registerNonterminal(NIOVal.nonterminalton);
		PioVal.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PioVal.prodleton);
		RTTIManager.registerNonterminal(NEither.nonterminalton);
		RTTIManager.registerNonterminal(NPair.nonterminalton);
		RTTIManager.registerNonterminal(NRandomGen.nonterminalton);
		RTTIManager.registerNonterminal(NAST.nonterminalton);
		RTTIManager.registerNonterminal(NOriginNote.nonterminalton);
	}

	public static int count_inh__ON__OriginInfo = 0;
	public static int count_syn__ON__OriginInfo = 0;
	public static int count_local__ON__silver_core_originOriginInfo = 0;
	public static int count_local__ON__silver_core_originAndRedexOriginInfo = 0;
	public static int count_inh__ON__OriginInfoType = 0;
	public static int count_syn__ON__OriginInfoType = 0;
	public static int count_local__ON__silver_core_setAtConstructionOIT = 0;
	public static int count_local__ON__silver_core_setAtNewOIT = 0;
	public static int count_local__ON__silver_core_setAtAccessOIT = 0;
	public static int count_local__ON__silver_core_setAtForwardingOIT = 0;
	public static int count_local__ON__silver_core_setFromReificationOIT = 0;
	public static int count_inh__ON__OriginNote = 0;
	public static int count_syn__ON__OriginNote = 0;
	public static int count_inh__ON__Location = 0;
	public static int count_syn__ON__Location = 0;
	public static int count_local__ON__silver_core_loc = 0;
	public static int count_inh__ON__Maybe = 0;
	public static int count_syn__ON__Maybe = 0;
	public static int count_local__ON__silver_core_just = 0;
	public static int count_local__ON__silver_core_nothing = 0;
	public static int count_inh__ON__Either = 0;
	public static int count_syn__ON__Either = 0;
	public static int count_local__ON__silver_core_right = 0;
	public static int count_inh__ON__Pair = 0;
	public static int count_syn__ON__Pair = 0;
	public static int count_inh__ON__IOVal = 0;
	public static int count_syn__ON__IOVal = 0;
	public static int count_local__ON__silver_core_ioVal = 0;
	public static int count_inh__ON__RandomGen = 0;
	public static int count_syn__ON__RandomGen = 0;
	public static int count_local__ON__silver_core_null = 0;
	public static int count_local__ON__silver_core_head = 0;
	public static int count_local__ON__silver_core_tail = 0;
	public static int count_local__ON__silver_core_cons = 0;
	public static int count_local__ON__silver_core_listLength = 0;
	public static int count_inh__ON__AST = 0;
	public static int count_syn__ON__AST = 0;

	public static final int silver_core_isJust__ON__silver_core_Maybe = count_syn__ON__Maybe++;
	public static final int silver_core_fromJust__ON__silver_core_Maybe = count_syn__ON__Maybe++;
	public static final int silver_core_fromLeft__ON__silver_core_Either = count_syn__ON__Either++;
	public static final int silver_core_fromRight__ON__silver_core_Either = count_syn__ON__Either++;
	public static final int silver_core_isLeft__ON__silver_core_Either = count_syn__ON__Either++;
	public static final int silver_core_isRight__ON__silver_core_Either = count_syn__ON__Either++;
}
