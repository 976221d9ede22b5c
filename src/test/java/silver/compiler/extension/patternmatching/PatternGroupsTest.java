/*
 * Tests the pattern-matching compiler's helpers on empty input and on tiny hand-built rules. Empty
 * rule lists must fall through to the given failure expression and form no groups. Two one-pattern
 * rules, one plain and one guarded, show hasCondition, unparse and grouping by a leading variable
 * pattern. Degenerate rows show the completeness check returning nothing, and makeLet's output is
 * checked for its shape.
 */
package silver.compiler.extension.patternmatching;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PtrueConst;
import silver.compiler.definition.core.TTrue_kwd;
import silver.compiler.definition.core.TUnderScore_t;

class PatternGroupsTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@Test
	void emptyRuleListsGiveTheFailureExpressionAndNoGroups() {
		final OriginContext ctx = new OriginContext(null, null);
		// An error expression with no messages acts as the fallback; with no rules and no patterns
		// the compiled result is that same kind of expression.
		final NExpr fail = new silver.compiler.definition.core.PerrorExpr(ConsCell.nil);
		assertTrue(PcompilePatternGroups.invoke(ctx, ConsCell.nil, ConsCell.nil, fail, new silver.compiler.definition.type.PintType(), null) instanceof silver.compiler.definition.core.PerrorExpr);
		assertTrue(PsplitPatternGroups.invoke(ctx, ConsCell.nil, null).nil());
		assertFalse(PareUselessPatterns.invoke(ctx, ConsCell.nil));
	}

	/** A rule says whether it has a condition and unparses as its patterns, its condition and its expression; makeLet binds the name around the body. */
	@Test
	void rulesUnparseAndLetsWrapTheBody() {
		final silver.core.NLocation LOC = new silver.core.Ploc(new StringCatter("t.sv"), 1, 0, 1, 4, 0, 4);
		final PwildcPattern w = new PwildcPattern(null, new TUnderScore_t(new StringCatter("_"), LOC));
		// The wildcard is decorated with no inherited attributes and wrapped as a one-element
		// pattern list that both rules share.
		final ConsCell pl = new ConsCell(w.decorate(TopNode.singleton, null, null), ConsCell.nil);
		final NExpr e = new PtrueConst(new TTrue_kwd(new StringCatter("true"), LOC));
		// nothing as the condition makes an unguarded rule; just(pair(e, nothing)) below adds e as
		// the guard, which unparses after "when".
		final PmatchRule plain = new PmatchRule(null, pl, new silver.core.Pnothing(false), e);
		assertEquals(false, plain.synthesized(Init.silver_compiler_extension_patternmatching_hasCondition__ON__silver_compiler_extension_patternmatching_AbstractMatchRule));
		assertEquals("_ -> true", plain.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_AbstractMatchRule).toString());
		final PmatchRule guarded = new PmatchRule(null, pl, new silver.core.Pjust(false, new silver.core.Ppair(false, e, new silver.core.Pnothing(false))), e);
		assertEquals(true, guarded.synthesized(Init.silver_compiler_extension_patternmatching_hasCondition__ON__silver_compiler_extension_patternmatching_AbstractMatchRule));
		assertEquals("_ when true -> true", guarded.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_AbstractMatchRule).toString());
		assertEquals(true, w.synthesized(Init.silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern));

		// Rules whose first patterns are variables form one group; rows of no or of unequal length are not checked.
		final ConsCell groups = PsplitPatternGroups.invoke(new OriginContext(null, null), new ConsCell(plain, new ConsCell(guarded, ConsCell.nil)), null);
		assertEquals(1, groups.length());
		assertEquals(2, ((ConsCell) groups.head()).length());
		// The first list holds one empty row; the second holds a one-pattern row and an empty row,
		// rows of unequal length; both give nothing.
		assertTrue(PcheckCompleteness.invoke(new OriginContext(null, null), new ConsCell(ConsCell.nil, ConsCell.nil), null, null) instanceof silver.core.Pnothing);
		assertTrue(PcheckCompleteness.invoke(new OriginContext(null, null), new ConsCell(pl, new ConsCell(ConsCell.nil, ConsCell.nil)), null, null) instanceof silver.core.Pnothing);

		final NExpr let = PmakeLet.invoke(new OriginContext(null, null), new StringCatter("x"), new silver.compiler.definition.type.PintType(), e, e);
		assertTrue(let instanceof silver.compiler.modification.let_fix.Pletp_c);
		// Value and body are both e here, so this shows only that e sits unchanged in the
		// Pletp_c's e child, not which argument put it there.
		assertSame(e, let.getChild(silver.compiler.modification.let_fix.Pletp_c.i_e));
	}
}
