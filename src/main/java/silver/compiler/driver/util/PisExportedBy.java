/*
 * Decides, by a breadth-first walk, whether grammar g can be reached from the starting list es.
 * Each step follows the exportedGrammars attribute of the RootSpecs that PsearchEnvTree returns
 * for the grammar being visited. Names are compared as strings. A seen set makes each grammar
 * expand at most once, so the walk still ends when exports form a cycle.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.TraceException;

/**
 * Whether grammar g is one of the grammars es, or is exported (directly or through other exports)
 * by one of them, as the compiled grammars say.
 */
public final class PisExportedBy {
	public static Boolean invoke(final OriginContext originCtx, final Object g, final Object es, final Object compiledGrammars) {
		try {
			final String name = common.Util.demand(g).toString();
			final java.util.HashSet<String> seen = new java.util.HashSet<>();
			final java.util.ArrayDeque<Object> todo = new java.util.ArrayDeque<>();
			// Every start grammar is queued first, so an empty es returns false without any
			// lookup.
			for (common.ConsCell l = (common.ConsCell) common.Util.demand(es); !l.nil(); l = l.tail()) {
				todo.add(common.Util.demand(l.head()));
			}
			while (!todo.isEmpty()) {
				final Object e = todo.poll();
				// The match test comes before the seen test, so reaching g by any path returns at
				// once. Example: es = [a], a exports b and b exports c, with g = c. Expanding a
				// queues b, expanding b queues c, and c then matches.
				if (e.toString().equals(name)) {
					return Boolean.TRUE;
				}
				// add returns false for a name that was already expanded, which skips its lookup.
				if (seen.add(e.toString())) {
					for (common.ConsCell r = silver.compiler.definition.env.PsearchEnvTree.invoke(originCtx, e, compiledGrammars); !r.nil(); r = r.tail()) {
						for (common.ConsCell x = (common.ConsCell) common.Util.demand(((common.DecoratedNode) common.Util.demand(r.head())).synthesized(Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_RootSpec)); !x.nil(); x = x.tail()) {
							todo.add(common.Util.demand(x.head()));
						}
					}
				}
			}
			return Boolean.FALSE;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:util:isExportedBy", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PisExportedBy.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvTree"), new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new BaseTypeRep("Boolean"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:util:isExportedBy";
		}
	}
}
