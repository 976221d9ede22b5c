/*
 * The compiler's entry point. initAll loads each listed grammar's Init class by name and calls its
 * static phases, running each phase across all grammars before the next, once per process. main
 * parses the arguments into a list and binds the build-environment step to the build-setup step in
 * the EitherT-over-IO monad. It then decorates the resulting IO action with the initial world
 * token, forces its final state so the effects run, and exits with its integer result. Errors
 * raised by the program are printed by message; anything else propagates.
 */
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
		+ " silver.compiler.definition.concrete_syntax.ast silver.compiler.definition.concrete_syntax.copper silver.compiler.analysis.typechecking.core"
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

	/**
	 * Read and set only inside the synchronized initAll, and set only after every phase succeeds,
	 * so a failed init leaves it false.
	 */
	private static boolean initialized = false;

	/** Runs every grammar's Init in the three phases, each phase over all grammars before the next. */
	public static synchronized void initAll() {
		if (initialized) {
			return;
		}
		// Every initAllStatics runs before any init, and every init before any postInit, so a
		// phase can rely on state that an earlier phase set in any grammar. Within a phase,
		// grammars run in GRAMMARS order.
		for (final String phase : new String[] {"initAllStatics", "init", "postInit"}) {
			for (final String grammar : GRAMMARS) {
				final Class<?> init;
				try {
					init = Class.forName(grammar + ".Init");
				} catch (final ClassNotFoundException e) {
					// A grammar whose Init class is not found is skipped without error.
					continue;
				}
				try {
					init.getMethod(phase).invoke(null);
				} catch (final ReflectiveOperationException e) {
					// Reflection wraps the Init's own exception in an InvocationTargetException;
					// using its cause reports the real failure.
					throw new RuntimeException("Init of " + grammar + " failed in " + phase, e.getCause() != null ? e.getCause() : e);
				}
			}
		}
		initialized = true;
	}

	/**
	 * Runs the compiler: parse the arguments, determine the build environment, build, run the
	 * post-build actions, and exit with their code.
	 */
	public static void main(final String[] args) {
		try {
			initAll();
			final common.OriginContext ctx = new common.OriginContext(null, null);
			common.ConsCell argList = common.ConsCell.nil;
			// Built from the last argument back, so the list keeps command-line order.
			for (int k = args.length - 1; k >= 0; k--) {
				argList = new common.ConsCell(new common.StringCatter(args[k]), argList);
			}
			// An argument parse failure surfaces as a SilverError, which the catch below reports
			// by its message.
			final common.DecoratedNode cmdArgs = silver.compiler.driver.PparseArgsOrError.invoke(ctx, argList);
			// bind receives the build-environment action first, then a continuation that gets the
			// BuildEnv as env[0].
			final silver.core.NEitherT run = new silver.core.Isilver_core_Bind_silver_core_EitherT_a0_a1(new silver.core.Isilver_core_Monad_silver_core_IO()).getMember_bind().invoke(ctx, new Object[] {
				silver.compiler.driver.PdetermineBuildEnv.invoke(ctx, cmdArgs),
				new common.NodeFactory<silver.core.NEitherT>() {
					@Override
					public silver.core.NEitherT invoke(final common.OriginContext originCtx, final Object[] env, final Object[] namedArgs) {
						return silver.compiler.driver.PsetupBuildRun.invoke(originCtx, silver.compiler.driver.SvParserStub.svParser, cmdArgs, env[0]);
					}

					@Override
					public common.TypeRep getType() {
						// The continuation's type: a one-argument function from BuildEnv to
						// EitherT over RunError and IO of a decorated Compilation.
						return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv")), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:EitherT"), new common.BaseTypeRep("silver:compiler:driver:RunError")), new common.BaseTypeRep("silver:core:IO")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:Compilation"))));
					}
				}}, null);
			// The row is sized to all of IO's inherited attributes, but only stateIn is supplied.
			final common.Lazy[] inh = new common.Lazy[silver.core.NIO.num_inh_attrs];
			inh[silver.core.Init.silver_core_stateIn__ON__silver_core_IO] = (context) -> common.IOToken.singleton;
			final common.DecoratedNode io = silver.compiler.driver.PperformActions.invoke(ctx, run).decorate(common.TopNode.singleton, inh, null);
			// The final world token: demanding it runs every effect, in order.
			common.Util.demand(io.synthesized(silver.core.Init.silver_core_stateOut__ON__silver_core_IO));
			// stateVal is read after stateOut has been forced, so every effect has already run
			// when the exit code is taken.
			System.exit((Integer) common.Util.demand(io.synthesized(silver.core.Init.silver_core_stateVal__ON__silver_core_IO)));
		} catch (final common.exceptions.SilverException e) {
			// A call of error(...) in the program, e.g. "Failed to parse args: ...": its message, not a Java trace.
			String message = null;
			// The loop walks the whole chain and keeps the last SilverError found, so a
			// TraceException wrapping an error still prints the innermost message.
			for (Throwable t = e; t != null; t = t.getCause()) {
				if (t instanceof common.exceptions.SilverError) {
					message = t.getMessage();
				}
			}
			if (message == null) {
				// Exceptions with no SilverError in their chain are rethrown, so their stack trace
				// is shown.
				throw e;
			}
			System.err.println(message);
			System.exit(1);
		}
	}
}
