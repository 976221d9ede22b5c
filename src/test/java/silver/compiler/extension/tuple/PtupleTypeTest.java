/*
 * Tests the tuple extension: how tuple types print, how select forwards step by step through
 * nested pairs to reach a position, and how tuple type expressions and patterns translate to Pair,
 * Unit and unit(). The forward helper decorates a node with no inherited attributes and returns
 * the node it forwards to, so each check sees just one forwarding step. Leaves are error
 * expressions, true constants and wildcards at a fixed one-line location.
 */
package silver.compiler.extension.tuple;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.ConsCell;
import common.Node;
import common.TopNode;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PerrorExpr;

class PtupleTypeTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@Test
	void emptyTupleTypePrintsAsUnit() {
		final Object pp = new PtupleType(ConsCell.nil).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type);
		assertEquals("()", pp.toString());
		// One element prints as the element, more as a parenthesised list.
		final common.OriginContext ctx = new common.OriginContext(null, null);
		// With one element prettyType prints only that element's name, with no parentheses.
		assertEquals("Boolean", silver.compiler.definition.type.PprettyType.invoke(ctx, new PtupleType(new ConsCell(new silver.compiler.definition.type.PboolType(), ConsCell.nil))).toString());
		assertEquals("(String, Float)", silver.compiler.definition.type.PprettyType.invoke(ctx, new PtupleType(new ConsCell(new silver.compiler.definition.type.PstringType(), new ConsCell(new silver.compiler.definition.type.PfloatType(), ConsCell.nil)))).toString());
	}

	private static Node forward(final Node n) {
		return n.decorate(TopNode.singleton, null, null).forward().getNode();
	}

	/** select(t, a, i, len): the tuple itself at the last position, its fst at position a, else a select on its snd one position on. */
	@Test
	void selectionWalksTheNestedPairs() {
		final NExpr t = new PerrorExpr(ConsCell.nil);
		// Arguments after the tuple are a, i and len: here i equals len, 3 of 3, so the step
		// yields the tuple itself, the error expression.
		assertTrue(forward(new Pselect(null, t, 3, 3, 3)) instanceof PerrorExpr);
		// a equals i at 1, so the step is an access, fst of the tuple.
		assertTrue(forward(new Pselect(null, t, 1, 1, 3)) instanceof Paccess);
		// a is 3 and i is 1, so neither earlier case applies; the step is a new select with i
		// raised to 2 over an access, snd of the tuple.
		final Node next = forward(new Pselect(null, t, 3, 1, 3));
		assertTrue(next instanceof Pselect);
		assertEquals(2, next.getChild(Pselect.i_i));
		assertTrue(next.getChild(Pselect.i_tuple) instanceof Paccess);
		final NExpr tt = new silver.compiler.definition.core.PtrueConst(new silver.compiler.definition.core.TTrue_kwd(new common.StringCatter("true"), new silver.core.Ploc(new common.StringCatter("t.sv"), 1, 0, 1, 4, 0, 4)));
		// Trace for a=2, len=3: i=1 gives select on true.snd with i=2, where a equals i, giving
		// fst of that, so the unparse reads true.snd.fst through both steps.
		assertEquals("true.silver:core:snd.silver:core:fst", forward(new Pselect(null, tt, 2, 1, 3)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString());
	}

	/** (A, B) is silver:core:Pair<A, B>; () is silver:core:Unit, and the pattern unit(). */
	@Test
	void tupleTypeExpressionsArePairsAndUnit() {
		final silver.core.NLocation loc = new silver.core.Ploc(new common.StringCatter("t.sv"), 1, 0, 1, 4, 0, 4);
		// Only the translation's outer form, a type application, is checked, so null children are
		// enough for the two element slots.
		final Object pair = new PtupleTypeExpr2(null, null, new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), loc), null)
			.synthesized(Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs);
		assertTrue(pair instanceof silver.compiler.definition.type.syntax.PappTypeExpr);
		final silver.compiler.definition.core.TLParen_t lp = new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), loc);
		final silver.compiler.definition.core.TRParen_t rp = new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), loc);
		assertTrue(forward(new PemptyTupleTypeExpr(null, lp, rp)) instanceof silver.compiler.definition.type.syntax.PnominalTypeExpr);
		// Patterns: () is the pattern unit(); (_, _) unparses from its elements.
		assertTrue(forward(new PemptyTuplePattern(null, lp, rp)) instanceof silver.compiler.extension.patternmatching.PprodAppPattern);
		final silver.compiler.extension.patternmatching.PwildcPattern w = new silver.compiler.extension.patternmatching.PwildcPattern(null, new silver.compiler.definition.core.TUnderScore_t(new common.StringCatter("_"), loc));
		assertEquals("(_, _)", new PtuplePattern(null, lp, new PpatternTuple_two(null, w, null, w), rp).synthesized(silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern).toString());
	}
}
