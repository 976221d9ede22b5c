/*
 * Registers with the runtime the flow-spec syntax package's attributes on FlowSpecInh and the two
 * locals of flowSpecForward. It uses the same three once-only phases, each guarded by its flag.
 * initAllStatics and postInit pass on to silver.core. init writes occurrence names, then calls
 * silver.core, then installs equations. The slot indices are static finals taken in declaration
 * order from this class's counters while the class loads.
 */
package silver.compiler.definition.flow.syntax;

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
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.core.Init.postInit();
		// flowEnv and onNt are inherited (flag true, written to occurs_inh). inhList, refList,
		// errors and unparse are synthesized (flag false, written to occurs_syn).
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInh", "silver:compiler:definition:flow:env:flowEnv", true, silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInh", "silver:compiler:definition:flow:syntax:inhList", false, silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInh", "silver:compiler:definition:flow:syntax:onNt", true, silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInh", "silver:compiler:definition:flow:syntax:refList", false, silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInh", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:syntax:FlowSpecInh", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
	}

	private static void setupInheritedAttributes() {
		// flowEnv is named in the env package, but its slot on FlowSpecInh comes from
		// FlowSpecInh's inherited counter in this class.
		silver.compiler.definition.flow.syntax.NFlowSpecInh.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = "silver:compiler:definition:flow:env:flowEnv";
		// The two flowSpecForward locals are named in the production's occurs_local row, at slots
		// 0 and 1 of its local counter. postInit does not register them.
		silver.compiler.definition.flow.syntax.PflowSpecForward.occurs_local[silver_compiler_definition_flow_syntax_FlowSpec_sv_263_8_specs__ON__silver_compiler_definition_flow_syntax_flowSpecForward] = "silver:compiler:definition:flow:syntax:flowSpecForward:local:silver:compiler:definition:flow:syntax:FlowSpec_sv:263:8:specs";
		silver.compiler.definition.flow.syntax.PflowSpecForward.occurs_local[silver_compiler_definition_flow_syntax_FlowSpec_sv_264_8_forwardSpec__ON__silver_compiler_definition_flow_syntax_flowSpecForward] = "silver:compiler:definition:flow:syntax:flowSpecForward:local:silver:compiler:definition:flow:syntax:FlowSpec_sv:264:8:forwardSpec";
		silver.compiler.definition.flow.syntax.NFlowSpecInh.occurs_syn[silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = "silver:compiler:definition:flow:syntax:inhList";
		silver.compiler.definition.flow.syntax.NFlowSpecInh.occurs_inh[silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = "silver:compiler:definition:flow:syntax:onNt";
		silver.compiler.definition.flow.syntax.NFlowSpecInh.occurs_syn[silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = "silver:compiler:definition:flow:syntax:refList";
		silver.compiler.definition.flow.syntax.NFlowSpecInh.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = "silver:langutil:errors";
		silver.compiler.definition.flow.syntax.NFlowSpecInh.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = "silver:langutil:unparse";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NFlowSpecInh.nonterminalton);
		// The nonterminal is registered first; PflowSpecForward then sets up its equations before
		// being registered itself.
		PflowSpecForward.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PflowSpecForward.prodleton);
		initLocalEquations();
	}

	/** Equations of function locals that the function classes read but do not define themselves. */
	private static void initLocalEquations() {
	}

	/**
	 * These counters must precede the index fields, because static initializers run in declaration
	 * order and a later "= 0" would undo the increments.
	 */
	public static int count_inh__ON__FlowSpecInh = 0;
	public static int count_syn__ON__FlowSpecInh = 0;
	public static int count_local__ON__silver_compiler_definition_flow_syntax_flowSpecForward = 0;

	/**
	 * Taken in declaration order, the inherited slots are flowEnv 0 and onNt 1, the synthesized
	 * slots are inhList 0, refList 1, errors 2 and unparse 3, and the local slots are specs 0 and
	 * forwardSpec 1. The three counters therefore end at 2, 4 and 2.
	 */
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInh = count_inh__ON__FlowSpecInh++;
	public static final int silver_compiler_definition_flow_syntax_FlowSpec_sv_263_8_specs__ON__silver_compiler_definition_flow_syntax_flowSpecForward = count_local__ON__silver_compiler_definition_flow_syntax_flowSpecForward++;
	public static final int silver_compiler_definition_flow_syntax_FlowSpec_sv_264_8_forwardSpec__ON__silver_compiler_definition_flow_syntax_flowSpecForward = count_local__ON__silver_compiler_definition_flow_syntax_flowSpecForward++;
	public static final int silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh = count_syn__ON__FlowSpecInh++;
	public static final int silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInh = count_inh__ON__FlowSpecInh++;
	public static final int silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh = count_syn__ON__FlowSpecInh++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh = count_syn__ON__FlowSpecInh++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInh = count_syn__ON__FlowSpecInh++;
}
