/*
 * Claims one local-attribute slot on the deriveDcl production and records that local's full name.
 * It then sets up and registers the deriveDcl, deriveEqDcl and deriveOrdDcl productions with
 * RTTIManager. The slot number is fixed by a field initializer when the class initializes. init
 * writes the name first, then runs the five dependency grammars' init, then handles productions.
 * initAllStatics and postInit do nothing for this grammar beyond forwarding to those dependencies.
 */
package silver.compiler.extension.deriving;

import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.TopNode;

/**
 * Initialization of the grammar silver:compiler:extension:deriving: attribute slot counters and indices, occurs names,
 * production definitions and registrations, run in the three phases initAllStatics, init and
 * postInit, each once, dependencies first.
 */
public class Init {
	/**
	 * Each flag is set before the dependency calls are made. If a chain of Init classes calls back
	 * into this one during the same phase, the call returns at once instead of recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	static final DecoratedNode context = TopNode.singleton;

	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		init = true;
		setupInheritedAttributes();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.core.Init.init();
		silver.langutil.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		
	}

	private static void setupInheritedAttributes() {
		// The index was fixed during class initialization and is 0, so the name lands in the first
		// local slot of deriveDcl.
		PderiveDcl.occurs_local[silver_compiler_extension_deriving_Derive_sv_52_8_localErrors__ON__silver_compiler_extension_deriving_deriveDcl] = "silver:compiler:extension:deriving:deriveDcl:local:silver:compiler:extension:deriving:Derive_sv:52:8:localErrors";
	}

	private static void initProductionAttributeDefinitions() {
		PderiveDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PderiveDcl.prodleton);
		PderiveEqDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PderiveEqDcl.prodleton);
		PderiveOrdDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PderiveOrdDcl.prodleton);
	}

	public static int count_local__ON__silver_compiler_extension_deriving_deriveDcl = 0;
	public static int count_local__ON__silver_compiler_extension_deriving_deriveEqDcl = 0;
	public static int count_local__ON__silver_compiler_extension_deriving_deriveOrdDcl = 0;
	/**
	 * Post-increment yields 0 and leaves the deriveDcl counter at 1. The deriveEqDcl and
	 * deriveOrdDcl counters are never raised in this class and stay 0.
	 */
	public static final int silver_compiler_extension_deriving_Derive_sv_52_8_localErrors__ON__silver_compiler_extension_deriving_deriveDcl = count_local__ON__silver_compiler_extension_deriving_deriveDcl++;
}
