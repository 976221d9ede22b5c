package silver.compiler;

/** The compiler program's start. */
public final class Main {
	private Main() {}

	/** The grammars (packages) whose Init this program runs; a package without an Init in the build is skipped. */
	private static final String[] GRAMMARS = ("silver.core silver.util.deque silver.util.random silver.util.treemap silver.util.treeset"
		+ " silver.util.cmdargs silver.langutil silver.langutil.pp silver.langutil.reflect silver.langutil.unparse silver.regex"
		+ " silver.reflect silver.reflect.concretesyntax silver.reflect.nativeserialize silver.reflect.util silver.rewrite"
		+ " silver.compiler.definition.core silver.compiler.definition.env silver.compiler.definition.type"
		+ " silver.compiler.definition.type.syntax silver.compiler.definition.flow.ast silver.compiler.definition.flow.driver"
		+ " silver.compiler.definition.flow.env silver.compiler.definition.flow.syntax silver.compiler.definition.concrete_syntax"
		+ " silver.compiler.definition.concrete_syntax.ast silver.compiler.analysis.typechecking.core"
		+ " silver.compiler.analysis.uniqueness silver.compiler.analysis.warnings.exporting silver.compiler.analysis.warnings.flow"
		+ " silver.compiler.extension.autoattr silver.compiler.extension.convenienceaspects silver.compiler.extension.data"
		+ " silver.compiler.extension.deriving silver.compiler.extension.do_notation silver.compiler.extension.doc.core"
		+ " silver.compiler.extension.doc.core.doclang silver.compiler.extension.doc.driver silver.compiler.extension.implicit_monads"
		+ " silver.compiler.extension.patternmatching silver.compiler.extension.silverconstruction silver.compiler.extension.strategyattr"
		+ " silver.compiler.extension.strategyattr.construction silver.compiler.extension.testing silver.compiler.extension.treegen"
		+ " silver.compiler.extension.tuple silver.compiler.metatranslation silver.compiler.modification.collection"
		+ " silver.compiler.modification.concisefunctions silver.compiler.modification.copper silver.compiler.modification.copper_mda"
		+ " silver.compiler.modification.defaultattr silver.compiler.modification.ffi silver.compiler.modification.ffi.java"
		+ " silver.compiler.modification.lambda_fn silver.compiler.modification.let_fix silver.compiler.modification.let_fix.java"
		+ " silver.compiler.modification.list silver.compiler.modification.list.java silver.compiler.modification.list.java.type"
		+ " silver.compiler.modification.primitivepattern silver.compiler.translation.java.core silver.compiler.translation.java.driver"
		+ " silver.compiler.translation.java.type silver.compiler.driver silver.compiler.driver.util silver.compiler.langserver"
		+ " silver.compiler.refactor").split(" ");

	private static boolean initialized = false;

	/** Runs every grammar's Init in the three phases, each phase over all grammars before the next. */
	public static synchronized void initAll() {
		if (initialized) {
			return;
		}
		initialized = true;
		for (final String phase : new String[] {"initAllStatics", "init", "postInit"}) {
			for (final String grammar : GRAMMARS) {
				final Class<?> init;
				try {
					init = Class.forName(grammar + ".Init");
				} catch (final ClassNotFoundException e) {
					continue;
				}
				try {
					init.getMethod(phase).invoke(null);
				} catch (final ReflectiveOperationException e) {
					throw new RuntimeException("Init of " + grammar + " failed in " + phase, e.getCause() != null ? e.getCause() : e);
				}
			}
		}
	}
}
