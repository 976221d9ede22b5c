/*
 * Adds a printUndoc attribute to the CmdArgs nonterminal of the cmdargs grammar and feeds it into
 * the compilation's postOps collection. The slot index is drawn from that grammar's synthesized
 * counter when this class initializes. init names the slot, then registers the printUndoc
 * production, gives the attribute a FALSE default and adds a postOps piece that, when the
 * attribute is true, yields one PprintUndoc operation. postInit registers the occurrence after the
 * four dependency grammars have finished their postInit.
 */
package silver.compiler.extension.doc.driver;

import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.TopNode;

/**
 * Initialization of the grammar silver:compiler:extension:doc:driver: attribute slot counters and indices, occurs names,
 * production definitions and registrations, run in the three phases initAllStatics, init and
 * postInit, each once, dependencies first.
 */
public class Init {
	/**
	 * Each flag makes its phase run once. It is set before dependencies are called, so a
	 * re-entrant call returns immediately.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * The lambdas in this class declare their own parameter named context, which hides this field
	 * inside them.
	 */
	static final DecoratedNode context = TopNode.singleton;

	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.compiler.extension.doc.core.Init.initAllStatics();
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if(init) return;
		init = true;
		setupInheritedAttributes();
		silver.compiler.definition.core.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.compiler.extension.doc.core.Init.init();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.compiler.extension.doc.core.Init.postInit();
		silver.core.Init.postInit();
		// false marks printUndoc as synthesized, matching where setupInheritedAttributes stored
		// its name in NCmdArgs.occurs_syn.
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:extension:doc:driver:printUndoc", false, silver_compiler_extension_doc_driver_printUndoc__ON__silver_util_cmdargs_CmdArgs);
	}

	private static void setupInheritedAttributes() {
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_extension_doc_driver_printUndoc__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:extension:doc:driver:printUndoc";
		// The production's only local, report, takes index 0 on PprintUndoc's local counter.
		PprintUndoc.occurs_local[silver_compiler_extension_doc_driver_BuildProcess_sv_93_8_report__ON__silver_compiler_extension_doc_driver_printUndoc] = "silver:compiler:extension:doc:driver:printUndoc:local:silver:compiler:extension:doc:driver:BuildProcess_sv:93:8:report";
	}

	private static void initProductionAttributeDefinitions() {
		PprintUndoc.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprintUndoc.prodleton);
		// When no production defines printUndoc on a CmdArgs node, it evaluates to FALSE, and the
		// postOps piece below then contributes the empty list. When it is true, the piece
		// contributes a one-element list whose PprintUndoc gets the compilation's config child and
		// its grammarList attribute.
		silver.util.cmdargs.NCmdArgs.defaultSynthesizedAttributes[silver_compiler_extension_doc_driver_printUndoc__ON__silver_util_cmdargs_CmdArgs] = (context) -> Boolean.FALSE;
		// With the flag given, the undocumented items of every grammar of the build are reported.
		((common.CollectionAttribute) silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation]).addPiece((context) ->
			((Boolean) ((DecoratedNode) context.childAsIs(silver.compiler.driver.util.Pcompilation.i_config)).synthesized(silver_compiler_extension_doc_driver_printUndoc__ON__silver_util_cmdargs_CmdArgs)).booleanValue()
			? new common.ConsCell(new PprintUndoc(false, context.childAsIs(silver.compiler.driver.util.Pcompilation.i_config), context.synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Compilation)), common.ConsCell.nil)
			: common.ConsCell.nil);
	}

	public static int count_local__ON__silver_compiler_extension_doc_driver_printUndoc = 0;
	public static final int silver_compiler_extension_doc_driver_BuildProcess_sv_93_8_report__ON__silver_compiler_extension_doc_driver_printUndoc = count_local__ON__silver_compiler_extension_doc_driver_printUndoc++;
	/**
	 * Takes the next free synthesized slot of CmdArgs from silver.util.cmdargs.Init. Its value
	 * therefore depends on how many slots that shared counter had handed out when this class was
	 * initialized. The same index is used for the occurs name, the default and the registration.
	 */
	public static final int silver_compiler_extension_doc_driver_printUndoc__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
}
