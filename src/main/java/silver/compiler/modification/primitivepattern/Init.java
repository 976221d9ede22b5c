package silver.compiler.modification.primitivepattern;

/**
 * Two idempotent entry points: initAllStatics() for static setup and init() for run-time values,
 * each covering this grammar and the grammars it imports.
 */
public class Init{
	private static boolean preInit = false;

public static void initAllStatics() {
	if(preInit)return;
	// The flag is set before any imported grammar is called, so an import cycle that leads back
	// here, and the self-call below, return at once instead of recursing.
	preInit=true;
	
	// call static init methods on imported grammars.
	silver.compiler.modification.ffi.java.Init.initAllStatics();
	silver.compiler.modification.list.java.type.Init.initAllStatics();
	silver.compiler.modification.list.java.Init.initAllStatics();
	silver.compiler.modification.let_fix.java.Init.initAllStatics();
	silver.langutil.reflect.Init.initAllStatics();
	silver.langutil.Init.initAllStatics();
	silver.compiler.translation.java.driver.Init.initAllStatics();
	silver.core.Init.initAllStatics();
	silver.compiler.analysis.warnings.flow.Init.initAllStatics();
	silver.compiler.definition.flow.ast.Init.initAllStatics();
	silver.compiler.modification.let_fix.Init.initAllStatics();
	silver.compiler.translation.java.type.Init.initAllStatics();
	silver.compiler.translation.java.core.Init.initAllStatics();
	silver.compiler.extension.patternmatching.Init.initAllStatics();
	silver.compiler.definition.type.syntax.Init.initAllStatics();
	silver.compiler.analysis.uniqueness.Init.initAllStatics();
	silver.compiler.analysis.typechecking.core.Init.initAllStatics();
	silver.compiler.definition.flow.env.Init.initAllStatics();
	silver.compiler.definition.type.Init.initAllStatics();
	silver.compiler.definition.env.Init.initAllStatics();
	silver.compiler.definition.core.Init.initAllStatics();
	silver.util.treeset.Init.initAllStatics();
	silver.compiler.translation.java.Init.initAllStatics();
	silver.compiler.modification.list.Init.initAllStatics();
	silver.compiler.modification.ffi.Init.initAllStatics();
	
	// Call this grammar's own initAllStatics(); returns at once, as preInit is already set.
	Init.initAllStatics();
}
private static boolean init = false;
public static void init() {
	if (init) return;
	// Set before any work, so setupInheritedAttributes and initProductionAttributeDefinitions run
	// at most once, even through import cycles or the self-call below.
	init = true;
	
	// Set up inherited attributes for this grammar.
	setupInheritedAttributes();
	
	// Call module init methods on imported grammars, which initialize for run-time values.
	silver.compiler.modification.ffi.java.Init.init();
	silver.compiler.modification.list.java.type.Init.init();
	silver.compiler.modification.list.java.Init.init();
	silver.compiler.modification.let_fix.java.Init.init();
	silver.langutil.reflect.Init.init();
	silver.langutil.Init.init();
	silver.compiler.translation.java.driver.Init.init();
	silver.core.Init.init();
	silver.compiler.analysis.warnings.flow.Init.init();
	silver.compiler.definition.flow.ast.Init.init();
	silver.compiler.modification.let_fix.Init.init();
	silver.compiler.translation.java.type.Init.init();
	silver.compiler.translation.java.core.Init.init();
	silver.compiler.extension.patternmatching.Init.init();
	silver.compiler.definition.type.syntax.Init.init();
	silver.compiler.analysis.uniqueness.Init.init();
	silver.compiler.analysis.typechecking.core.Init.init();
	silver.compiler.definition.flow.env.Init.init();
	silver.compiler.definition.type.Init.init();
	silver.compiler.definition.env.Init.init();
	silver.compiler.definition.core.Init.init();
	silver.util.treeset.Init.init();
	silver.compiler.translation.java.Init.init();
	silver.compiler.modification.list.Init.init();
	silver.compiler.modification.ffi.Init.init();
	
	// NOW, Call the local module's (this grammar) init().
	Init.init();
	
	
	// Runs last, after every imported grammar's init() call above has returned.
	initProductionAttributeDefinitions();
}
}
