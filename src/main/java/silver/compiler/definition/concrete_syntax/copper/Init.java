/*
 * Runs the copper grammar's phases once each behind flags, after core's same phase, and loads and
 * registers the compileParserBean production; it adds no attribute occurrences, so its other steps
 * only defer to core.
 */
package silver.compiler.definition.concrete_syntax.copper;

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
	}

	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
		PcompileParserBean.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcompileParserBean.prodleton);
		initLocalEquations();
	}

	/** Equations of function locals that the function classes read but do not define themselves. */
	private static void initLocalEquations() {
	}

	/**
	 * Counter of compileParserBean's locals, starting at zero; nothing in this class increments
	 * it.
	 */
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_copper_compileParserBean = 0;

}
