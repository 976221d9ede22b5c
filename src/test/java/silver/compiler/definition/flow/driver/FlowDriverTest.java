/*
 * Tests flow driver helpers and flow environment lookups. The first test checks the ntListLte
 * ordering, unparsing of a forward flow spec and what a refDefs interface item gives. The second
 * builds a flow env with fromFlowDefs from one spec and four flow definitions chained by consFlow
 * and ended by nilFlow. It then asks which vertices have equations, how many, and which specs and
 * share sites the env holds.
 */
package silver.compiler.definition.flow.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import silver.compiler.definition.core.TForward_kwd;
import silver.compiler.definition.flow.ast.NFlowDefs;
import silver.compiler.definition.flow.ast.PconsFlow;
import silver.compiler.definition.flow.ast.PinhEq;
import silver.compiler.definition.flow.ast.PlhsVertexType_real;
import silver.compiler.definition.flow.ast.PlocalTransInhEq;
import silver.compiler.definition.flow.ast.PlocalVertexType;
import silver.compiler.definition.flow.ast.PnilFlow;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.definition.flow.ast.PsigShareSite;
import silver.compiler.definition.flow.ast.PsynEq;
import silver.compiler.definition.flow.ast.PtransAttrVertexType;
import silver.compiler.definition.flow.env.Init;
import silver.compiler.definition.flow.env.PcountVertexEqs;
import silver.compiler.definition.flow.env.PfromFlowDefs;
import silver.compiler.definition.flow.env.PgetFlowTypeSpecFor;
import silver.compiler.definition.flow.env.PlookupAllSigShareSites;
import silver.compiler.definition.flow.env.PvertexHasInhEq;
import silver.compiler.definition.flow.env.PrefDefsInterfaceItem;
import silver.compiler.definition.flow.syntax.PflowSpecForward;
import silver.core.Ppair;

class FlowDriverTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	/**
	 * ntListLte orders by the name component; flowSpecForward unparses as "forward"; a refDefs
	 * interface item gives its value, and no spec definitions.
	 */
	@Test
	void flowGraphsAndFlowEnvLookups() {
		final OriginContext ctx = new OriginContext(null, null);
		// The pairs compare by their name component, so a with 1 is less than or equal to b with
		// 2.
		assertTrue(PntListLte.invoke(ctx, new Ppair(new StringCatter("a"), 1), new Ppair(new StringCatter("b"), 2)));
		// The keyword terminal carries its lexeme, forward, and a null location.
		final PflowSpecForward spec = new PflowSpecForward(new TForward_kwd(new StringCatter("forward"), null));
		assertEquals("forward", spec.synthesized(silver.compiler.definition.flow.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInh).toString());

		// One ref def: nonterminal a:Foo paired with an empty list.
		final ConsCell refs = new ConsCell(new Ppair(new StringCatter("a:Foo"), ConsCell.nil), ConsCell.nil);
		final PrefDefsInterfaceItem item = new PrefDefsInterfaceItem(refs);
		final ConsCell given = (ConsCell) item.synthesized(Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_driver_util_InterfaceItem);
		assertEquals(1, given.length());
		assertSame(refs.head(), given.head());
		// The item reports that it holds ref defs but no spec defs.
		assertTrue((Boolean) item.synthesized(Init.silver_compiler_definition_flow_env_hasRefDefs__ON__silver_compiler_driver_util_InterfaceItem));
		assertFalse((Boolean) item.synthesized(Init.silver_compiler_definition_flow_env_hasSpecDefs__ON__silver_compiler_driver_util_InterfaceItem));
	}

	/**
	 * Short wrapper that keeps the nested flow definitions below readable.
	 */
	private static StringCatter s(final String x) { return new StringCatter(x); }

	/**
	 * A flow env built from flow definitions answers the lookups of vertexHasInhEq and
	 * countVertexEqs, among them a translation attribute on a local (filed by localTransInhEq);
	 * its spec and share-site lookups find what was given.
	 */
	@Test
	void flowEnvFromFlowDefs() {
		final OriginContext ctx = new OriginContext(null, null);
		// All four definitions belong to production p: syn s on the lhs, inh i on child c, inh i
		// on translation attribute t of local f, and a sig share site for child c with arguments
		// N, q, rhs d and the lhs.
		final NFlowDefs defs = new PconsFlow(new PsynEq(s("p"), s("s"), ConsCell.nil, true), new PconsFlow(new PinhEq(s("p"), s("c"), s("i"), ConsCell.nil, true),
			new PconsFlow(new PlocalTransInhEq(s("p"), s("f"), s("t"), s("i"), ConsCell.nil),
			new PconsFlow(new PsigShareSite(s("p"), s("N"), s("c"), s("q"), new PrhsVertexType(s("d")), new PlhsVertexType_real(false)), new PnilFlow(false)))));
		// One spec keyed by N, holding forward and two empty lists, nested as pairs.
		final ConsCell specs = new ConsCell(new Ppair(s("N"), new Ppair(s("forward"), new Ppair(ConsCell.nil, ConsCell.nil))), ConsCell.nil);
		final PfromFlowDefs e = new PfromFlowDefs(specs, defs);
		// Child c has an inh equation for i, while d has none, even though d appears as a vertex
		// in the share site.
		assertTrue(PvertexHasInhEq.invoke(ctx, s("p"), new PrhsVertexType(s("c")), s("i"), e));
		assertFalse(PvertexHasInhEq.invoke(ctx, s("p"), new PrhsVertexType(s("d")), s("i"), e));
		// The vertex t on local f is found because localTransInhEq filed the equation for i there.
		assertTrue(PvertexHasInhEq.invoke(ctx, s("p"), new PtransAttrVertexType(new PlocalVertexType(s("f")), s("t")), s("i"), e));
		// Each of the three vertices has exactly one equation for its attribute, so every count is
		// 1.
		assertEquals(1, (int) PcountVertexEqs.invoke(ctx, s("p"), new PtransAttrVertexType(new PlocalVertexType(s("f")), s("t")), s("i"), e, null));
		assertEquals(1, (int) PcountVertexEqs.invoke(ctx, s("p"), new PlhsVertexType_real(false), s("s"), e, null));
		assertEquals(1, (int) PcountVertexEqs.invoke(ctx, s("p"), new PrhsVertexType(s("c")), s("i"), e, null));
		// The spec is found by N, and the list holds the single entry given.
		assertEquals(1, PgetFlowTypeSpecFor.invoke(ctx, s("N"), e).length());
		// Share sites are found by production and child, and the head's first component is q.
		assertEquals("q", ((Ppair) PlookupAllSigShareSites.invoke(ctx, s("p"), s("c"), e, null).head()).getAnno_silver_core_fst().toString());
	}
}
