/*
 * Renders the edges of a dot graph from a list of decorated root specs: each spec's declared name
 * is paired with every grammar it exports. Edges are written in list order, specs first and then
 * each spec's exports. An empty list, or specs with no exports, produce an empty string.
 */
package silver.compiler.analysis.warnings.exporting;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/** The body of the export graph in dot: one line "  \"g\" -> \"e\";" for each grammar g and each grammar e it exports. */
public final class PgenerateDotExportGraph {
	public static StringCatter invoke(final OriginContext originCtx, final Object specs) {
		try {
			final StringBuilder s = new StringBuilder();
			// Walks the cons list until nil, forcing each head as it goes.
			for (ConsCell l = (ConsCell) Util.demand(specs); !l.nil(); l = l.tail()) {
				final DecoratedNode spec = (DecoratedNode) Util.demand(l.head());
				// Read once per spec and reused for every edge that spec contributes.
				final Object name = spec.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec);
				for (ConsCell e = (ConsCell) Util.demand(spec.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_RootSpec)); !e.nil(); e = e.tail()) {
					// A spec named a:b that exports c:d adds the line   "a:b" -> "c:d"; with two
					// leading spaces and a trailing newline.
					s.append("  \"").append(Util.demand(name).toString()).append("\" -> \"").append(Util.demand(e.head()).toString()).append("\";\n");
				}
			}
			return new StringCatter(s.toString());
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:analysis:warnings:exporting:generateDotExportGraph", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgenerateDotExportGraph.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:analysis:warnings:exporting:generateDotExportGraph";
		}
	}
}
