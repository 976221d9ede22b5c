/*
 * Tests the flow AST by building each flow definition node directly, reading its synthesized
 * contribution and edge lists through Init indices, and checking them by size, key text or vertex
 * class. pairText renders a pair as (fst,snd) so that contributions compare as plain strings. The
 * first test also walks the compare member of the Ord DecSiteTree instance over a fixed list of
 * constructors, checking both directions for each neighbour pair.
 */
package silver.compiler.definition.flow.ast;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import silver.core.Ppair;

class FlowAstTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	/**
	 * Joins the two components' toString inside parentheses with a comma; a pair of the
	 * StringCatters nt and p gives (nt,p).
	 */
	private static String pairText(final Object p) {
		final Ppair pair = (Ppair) p;
		return "(" + pair.getAnno_silver_core_fst() + "," + pair.getAnno_silver_core_snd() + ")";
	}

	/** The tree contributions of prodFlowDef, implFlowDef, synEq and inhEq, their edges (suspect when the equation may not affect the flow type), and the Ord DecSiteTree order. */
	@Test
	void flowDefContributionsAndDecSiteOrder() {
		// prodFlowDef contributes a single pair, keyed by nonterminal first and then production.
		final ConsCell prodContribs = (ConsCell) new PprodFlowDef(new StringCatter("nt"), new StringCatter("p"))
			.synthesized(Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		assertEquals(1, prodContribs.length());
		assertEquals("(nt,p)", pairText(prodContribs.head()));
		final ConsCell implContribs = (ConsCell) new PimplFlowDef(new StringCatter("s"), new StringCatter("p"))
			.synthesized(Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		assertEquals(1, implContribs.length());
		assertEquals("(s,p)", pairText(implContribs.head()));

		// One dependency, the lhs inherited vertex for i, shared by the three equations below.
		final ConsCell deps = new ConsCell(new PlhsInhVertex(new StringCatter("i")), ConsCell.nil);
		// The last argument true puts the edge in flowEdges; with false, as in suspect below,
		// flowEdges is empty and the edge moves to suspectFlowEdges.
		final PsynEq syn = new PsynEq(new StringCatter("p"), new StringCatter("a"), deps, true);
		// The syn tree key joins production and attribute with a slash, giving p/a.
		assertEquals("p/a", ((Ppair) ((ConsCell) syn.synthesized(Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef)).head()).getAnno_silver_core_fst().toString());
		final Ppair synEdge = (Ppair) ((ConsCell) syn.synthesized(Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef)).head();
		assertTrue(synEdge.getAnno_silver_core_fst() instanceof PlhsSynVertex);
		// The edge runs from the lhs syn vertex to the very dependency object passed in, checked
		// by identity.
		assertSame(deps.head(), synEdge.getAnno_silver_core_snd());
		final PsynEq suspect = new PsynEq(new StringCatter("p"), new StringCatter("a"), deps, false);
		assertTrue(((ConsCell) suspect.synthesized(Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef)).nil());
		assertEquals(1, ((ConsCell) suspect.synthesized(Init.silver_compiler_definition_flow_ast_suspectFlowEdges__ON__silver_compiler_definition_flow_ast_FlowDef)).length());
		final PinhEq inh = new PinhEq(new StringCatter("p"), new StringCatter("c"), new StringCatter("a"), deps, true);
		// The inh tree key is production, child and attribute joined by slashes, giving p/c/a.
		assertEquals("p/c/a", ((Ppair) ((ConsCell) inh.synthesized(Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef)).head()).getAnno_silver_core_fst().toString());
		assertTrue(((Ppair) ((ConsCell) inh.synthesized(Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef)).head()).getAnno_silver_core_fst() instanceof PrhsInhVertex);

		// The compare member of the Ord DecSiteTree instance, called through the generic
		// NodeFactory invoke with an argument array.
		final NodeFactory<Integer> compare = new Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree().getMember_compare();
		// The list is in strictly ascending order under compare, which here matches the
		// alphabetical order of the constructor names.
		final NDecSiteTree[] ordered = {
			new PaltDec(new PneverDec(false), new PneverDec(false)), new PalwaysDec(false),
			new PbothDec(new PneverDec(false), new PneverDec(false)), new PdirectDec(new StringCatter("a"), new PlhsVertexType_real(false)),
			new PforwardDec(false), new PneverDec(false), new PtransAttrDec(new StringCatter("a"), new PneverDec(false))};
		final OriginContext ctx = new OriginContext(null, null);
		// Each neighbour pair must compare as exactly -1 in order and exactly 1 when reversed, so
		// the checks need those values, not just the signs.
		for (int i = 0; i + 1 < ordered.length; i++) {
			assertEquals(-1, (int) compare.invoke(ctx, new Object[] {ordered[i], ordered[i + 1]}, null));
			assertEquals(1, (int) compare.invoke(ctx, new Object[] {ordered[i + 1], ordered[i]}, null));
		}
	}

	/** localTransInhEq's edges start from the local's inherited vertex, as transInhEq's do from the rhs inherited vertex. */
	@Test
	void localTransInhEqUsesInhVertex() {
		// Arguments are production p, local f, translation attribute t, attribute a and one lhs
		// inherited dependency.
		final ConsCell edges = (ConsCell) new PlocalTransInhEq(new StringCatter("p"), new StringCatter("f"), new StringCatter("t"), new StringCatter("a"),
			new ConsCell(new PlhsInhVertex(new StringCatter("x")), ConsCell.nil))
			.synthesized(Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef);
		final Ppair edge = (Ppair) edges.head();
		final Object fst = edge.getAnno_silver_core_fst(), snd = edge.getAnno_silver_core_snd();
		// The local vertex may sit at either end of the edge; only its kind is checked: inherited,
		// never synthesized.
		assertTrue(fst instanceof PlocalInhVertex || snd instanceof PlocalInhVertex);
		assertFalse(fst instanceof PlocalSynVertex || snd instanceof PlocalSynVertex);
	}
}
