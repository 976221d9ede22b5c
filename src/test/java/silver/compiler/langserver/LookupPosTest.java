/*
 * Tests the language server's position lookups. lookupPos filters pairs of location and value by a
 * line and column. The second test builds grammar g from a PerrorRootSpec and one use of g:f, runs
 * buildFileRefs and buildAllRefs over the same spec list and use function, and asks for the
 * declaration and references at a point inside the use. locs renders a list of locations through
 * their unparse attribute.
 */
package silver.compiler.langserver;

import static org.junit.jupiter.api.Assertions.assertEquals;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** lookupPos keeps the items whose span holds the position; the reference maps and the lookups over them. */
class LookupPosTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@Test void keepsCoveringSpans() {
		final Object x = new silver.core.Ppair(false, new silver.core.Ploc(new StringCatter("f.sv"), 4, 2, 4, 9, 0, 0), new StringCatter("x"));
		final Object y = new silver.core.Ppair(false, new silver.core.Ploc(new StringCatter("f.sv"), 3, 10, 5, 2, 0, 0), new StringCatter("y"));
		final ConsCell r = PlookupPos.invoke(new OriginContext(null, null), 4, 5, new ConsCell(x, new ConsCell(y, ConsCell.nil)));
		assertEquals("x", r.head().toString());
		assertEquals(1, r.length());
	}

	private static String locs(ConsCell l) {
		final StringBuilder s = new StringBuilder();
		for (; !l.nil(); l = l.tail()) {
			// Each head is demanded and cast to a location, then unparsed and followed by one
			// space, so the result always ends with a trailing space.
			s.append((Object) ((silver.core.NLocation) common.Util.demand(l.head())).synthesized(silver.langutil.Init.silver_langutil_unparse__ON__silver_core_Location)).append(" ");
		}
		return s.toString();
	}

	/** A use of g:f at U.sv:3:2 in grammar g (sources in "g/"), declared at D.sv:1:0. */
	@Test void declarationAndReferencesOfAUse() {
		final OriginContext ctx = new OriginContext(null, null);
		final Object dcl = new silver.compiler.definition.env.PglobalValueDcl(false, new StringCatter("g:f"), ConsCell.nil, ConsCell.nil, null, new StringCatter("g"), new silver.core.Ploc(new StringCatter("D.sv"), 1, 0, 1, 5, 0, 5));
		final Object use = new silver.core.Ppair(false, new silver.core.Ploc(new StringCatter("U.sv"), 3, 2, 3, 7, 20, 25), dcl);
		// A one-element array lets the compiledGrammars lambda refer to the spec decorated two
		// lines down; spec[0] must be set before anything demands that attribute.
		final DecoratedNode[] spec = new DecoratedNode[1];
		final Lazy[] inh = new Lazy[silver.compiler.driver.util.NRootSpec.num_inh_attrs];
		inh[silver.compiler.driver.util.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_RootSpec] = (c) -> silver.compiler.definition.env.PdirectBuildTree.invoke(ctx, new ConsCell(new silver.core.Ppair(false, new StringCatter("g"), spec[0]), ConsCell.nil));
		spec[0] = new silver.compiler.driver.util.PerrorRootSpec(false, ConsCell.nil, new StringCatter("g"), new StringCatter("g/"), 0, new StringCatter("gen/")).decorate(TopNode.singleton, inh, null);
		// uses ignores its arguments and always returns the single use, serving as the use
		// collector for both builders.
		final NodeFactory<ConsCell> uses = new NodeFactory<ConsCell>() {
			@Override public ConsCell invoke(final OriginContext o, final Object[] args, final Object[] named) { return new ConsCell(use, ConsCell.nil); }
			@Override public common.TypeRep getType() { return null; }
		};
		final int fullName = silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo;
		final ConsCell specs = new ConsCell(spec[0], ConsCell.nil);
		final java.util.TreeMap<Object, ConsCell> decls = PbuildFileRefs.invoke(ctx, null, null, uses, null, specs); // the spec has no defs
		final java.util.TreeMap<Object, ConsCell> refs = PbuildAllRefs.invoke(ctx, null, null, fullName, uses, specs);
		// The only reference key joins the full name, the grammar and the declaring file's line
		// and column.
		assertEquals("[g:f@g@D.sv:1:0]", refs.keySet().toString());
		assertEquals("g/D.sv:1:0 ", locs(PlookupDeclLocation.invoke(ctx, null, null, new StringCatter("g/U.sv"), 3, 4, decls)));
		// The references hold the use first, then the declaration itself.
		assertEquals("g/U.sv:3:2 g/D.sv:1:0 ", locs(PlookupReferenceLocations.invoke(ctx, null, null, fullName, new StringCatter("g/U.sv"), 3, 4, decls, refs)));
	}
}
