/*
 * Tests flow-analysis helpers on hand-built vertices and flow definitions. toAnonInhs picks
 * anonymous inherited vertices by name. raiseMissingProds and raiseImplicitFwdEqFlowTypes read a
 * flow environment built from one synthesized equation, and vertexGrammars is given the lhs vertex
 * type. Each call gets a new empty OriginContext.
 */
package silver.compiler.analysis.warnings.flow;

import static org.junit.jupiter.api.Assertions.assertEquals;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import silver.compiler.definition.flow.ast.PanonInhVertex;

/** The attributes of the anonymous inherited vertices of one name; the grammars of a vertex with no declaration. */
class FlowWarningsTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@Test void anonInhsOfOneName() {
		// An lhs vertex and an anonymous vertex named y sit between the two x vertices, so the
		// result a then d shows both are skipped and order is kept.
		final ConsCell vs = new ConsCell(new PanonInhVertex(new StringCatter("x"), new StringCatter("a")), new ConsCell(new silver.compiler.definition.flow.ast.PlhsInhVertex(new StringCatter("b")),
			new ConsCell(new PanonInhVertex(new StringCatter("y"), new StringCatter("c")), new ConsCell(new PanonInhVertex(new StringCatter("x"), new StringCatter("d")), ConsCell.nil))));
		final ConsCell r = PtoAnonInhs.invoke(new OriginContext(null, null), vs, new StringCatter("x"));
		assertEquals("a d", r.head() + " " + r.tail().head());
		assertEquals(2, r.length());
	}

	/** A production with a synthesized equation for the attribute is not reported by either check; one without is reported missing, once. */
	@Test void missingProdsOnAFlowEnv() {
		final OriginContext ctx = new OriginContext(null, null);
		// The environment holds one synthesized equation, for production p and attribute g:s.
		final silver.compiler.definition.flow.env.PfromFlowDefs e = new silver.compiler.definition.flow.env.PfromFlowDefs(ConsCell.nil,
			new silver.compiler.definition.flow.ast.PconsFlow(new silver.compiler.definition.flow.ast.PsynEq(new StringCatter("p"), new StringCatter("g:s"), ConsCell.nil, true), new silver.compiler.definition.flow.ast.PnilFlow(false)));
		assertEquals(0, PraiseMissingProds.invoke(ctx, null, new StringCatter("g:s"), new StringCatter("p"), e).length());
		// Production q has no equation for g:s, so exactly one message is produced.
		assertEquals(1, PraiseMissingProds.invoke(ctx, null, new StringCatter("g:s"), new StringCatter("q"), e).length());
		// with an explicit equation there is no implicit copy equation to check
		assertEquals(0, PraiseImplicitFwdEqFlowTypes.invoke(ctx, null, new StringCatter("N"), new StringCatter("p"), new StringCatter("g:s"), e, null, null).length());
	}

	@Test void lhsVertexHasNoGrammars() {
		// The lhs vertex type gets null for its other two arguments and yields an empty list.
		assertEquals(0, PvertexGrammars.invoke(new OriginContext(null, null), new silver.compiler.definition.flow.ast.PlhsVertexType_real(false), null, null).length());
	}
}
