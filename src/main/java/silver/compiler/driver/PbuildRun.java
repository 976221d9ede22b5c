/*
 * Builds grammars until no new ones appear. Starting from the requested names, each round compiles
 * a batch with compileGrammars, keeps the RootSpec of every grammar returned as just, and queues
 * the moduleNames of those specs that were never requested before. The world token passes from
 * each round's IO result into the next. After the last round, all specs go into a Compilation,
 * which is decorated and returned with the final token.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.NIO;
import silver.core.NIOVal;

/**
 * Builds the given grammars and, round by round, the grammars they name (moduleNames) that are
 * not built yet. A grammar that is found neither as sources nor as an interface file is left out;
 * the result is the decorated Compilation of every grammar built.
 */
public final class PbuildRun {
	/**
	 * Nothing is built here: the loop lives in the returned action and runs only when that action
	 * gets its token; the try covers only the creation of the action.
	 */
	public static NIO invoke(final OriginContext originCtx, final Object svParser, final Object cmdArgs, final Object benv, final Object buildGrammars) {
		try {
			return new silver.core.PstateIO(false, new NodeFactory<NIOVal>() {
				@Override
				public final NIOVal invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					// token is reassigned after every round, so each compile starts from the world
					// the previous round left.
					Object token = Util.demandIndex(args, 0);
					final java.util.ArrayList<Object> specs = new java.util.ArrayList<>();
					// seen holds the string form of every name ever requested, so each grammar is
					// compiled at most once, even when several grammars name it or the names form
					// a cycle.
					final java.util.HashSet<String> seen = new java.util.HashSet<>();
					java.util.List<Object> need = IOPrimitive.fromList((ConsCell) Util.demand(buildGrammars));
					// Stops once a round queues nothing. Example: requesting A, whose spec lists B
					// and C, where B lists only A and C lists nothing: round one compiles [A],
					// round two compiles [B, C], and the loop then ends because A is already seen.
					while (!need.isEmpty()) {
						for (final Object g : need) {
							seen.add(g.toString());
						}
						// The whole batch is compiled in one call, and runIO supplies the current
						// token as stateIn.
						final DecoratedNode io = runIO(PcompileGrammars.invoke(originCtx, svParser, benv, IOPrimitive.toList(need), Boolean.FALSE), token);
						// stateVal is a list with one Maybe per requested grammar, and stateOut is
						// the token after the compile.
						final ConsCell built = (ConsCell) Util.demand(io.synthesized(silver.core.Init.silver_core_stateVal__ON__silver_core_IO));
						token = io.synthesized(silver.core.Init.silver_core_stateOut__ON__silver_core_IO);
						final java.util.ArrayList<Object> next = new java.util.ArrayList<>();
						for (final Object m : IOPrimitive.fromList(built)) {
							// Only just results are kept, so a nothing adds no spec and no
							// dependencies, and no message is produced for it.
							if (m instanceof silver.core.Pjust) {
								final silver.compiler.driver.util.NRootSpec spec = (silver.compiler.driver.util.NRootSpec) Util.demand(((silver.core.Pjust) m).getChild__G_0());
								specs.add(spec);
								for (final Object dep : IOPrimitive.fromList((ConsCell) Util.demand(spec.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec)))) {
									// seen is checked by string and next by equals, so a name is
									// neither compiled again nor queued twice within the same
									// round.
									if (!seen.contains(dep.toString()) && !next.contains(dep)) {
										next.add(dep);
									}
								}
							}
						}
						// The new names replace need; earlier names cannot come back because they
						// entered seen at the start of their round.
						need = next;
					}
					// The Compilation gets every spec in discovery order together with the
					// original buildGrammars, benv and cmdArgs, and is decorated at the top with
					// no inherited attributes.
					final DecoratedNode compilation = new silver.compiler.driver.util.Pcompilation(false, IOPrimitive.toList(specs), buildGrammars, benv, cmdArgs).decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null);
					return new silver.core.PioVal(token, compilation);
				}

				@Override
				public final TypeRep getType() {
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:Compilation"))));
				}
			});
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:buildRun", t);
		}
	}

	/** The IO action decorated with the world token it starts from. */
	private static DecoratedNode runIO(final NIO io, final Object token) {
		final Lazy[] inh = new Lazy[NIO.num_inh_attrs];
		// Only stateIn is set; every other inherited slot stays null.
		inh[silver.core.Init.silver_core_stateIn__ON__silver_core_IO] = (context) -> token;
		return io.decorate(TopNode.singleton, inh, (Lazy) null);
	}

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {
		@Override
		public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children are taken by position: parser, command arguments, build environment, then
			// grammar names.
			return PbuildRun.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final TypeRep getType() {
			// The parser argument's type is a two-argument function from two Strings to a
			// ParseResult of Root; the full type below maps it, decorated CmdArgs, BuildEnv and a
			// String list to an IO of decorated Compilation.
			final TypeRep parser = new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), new BaseTypeRep("silver:compiler:definition:core:Root")));
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), parser), new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new BaseTypeRep("silver:compiler:driver:util:BuildEnv")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:Compilation"))));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:buildRun";
		}
	}
}
