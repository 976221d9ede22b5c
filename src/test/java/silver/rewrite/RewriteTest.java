/*
 * Tests strategic rewriting. Strategies are trees of rule, traversal, sequence, require and
 * allTopDown nodes. rewriteWith applies a strategy to a value at a given TypeRep and returns just
 * the result, or nothing when the strategy fails. The value helper evaluates rewrite expressions,
 * and the pp attribute prints strategies as text.
 */
package silver.rewrite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.BaseTypeRep;
import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import common.Util;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import silver.core.NMaybe;

class RewriteTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	private static final OriginContext ctx = new OriginContext(null, null);

	/** The value of an expression with an empty substitution. */
	private static Object value(final NASTExpr e) {
		// Decorates the expression with only substitutionEnv set, to an empty list, so no
		// variables are bound, then demands the value attribute.
		return e.decorate(common.TopNode.singleton, common.Util.populateInh(NASTExpr.num_inh_attrs, new int[]{Init.silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr}, new common.Lazy[]{c -> ConsCell.nil}), null).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr);
	}

	private static String show(final Object doc) {
		return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show().invoke(ctx, new Object[]{80, doc}, null).toString();
	}

	/**
	 * Joins the message of t and of every cause, one per line, so a search finds text at any
	 * depth.
	 */
	private static String messages(Throwable t) {
		final StringBuilder b = new StringBuilder();
		for (; t != null; t = t.getCause()) {
			b.append(t.getMessage()).append('\n');
		}
		return b.toString();
	}

	@Test
	void rewriting() {
		// The rule matches only the boolean true and rewrites it to not(true), which is false. On
		// false the pattern does not match, so the rule fails and rewriteWith gives nothing.
		final NStrategy notRule = new PrewriteRule(false, new PbooleanASTPattern(false, true), new PnotASTExpr(false, new PanyASTExpr(false, true)));
		final NMaybe onTrue = PrewriteWith.invoke(ctx, new BaseTypeRep("Boolean"), notRule, true);
		assertEquals(false, Util.demand(((silver.core.Pjust) onTrue).getChild__G_0()));
		assertTrue(PrewriteWith.invoke(ctx, new BaseTypeRep("Boolean"), notRule, false) instanceof silver.core.Pnothing);
		// traversal rewrites the one child of a just; sequence runs both steps.
		final NStrategy inJust = new Ptraversal(false, new StringCatter("silver:core:just"), new ConsCell(notRule, ConsCell.nil), ConsCell.nil);
		final NMaybe twice = PrewriteWith.invoke(ctx, new common.AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean")), new Psequence(false, inJust, new Prequire(false, new PprodCallASTPattern(false, new StringCatter("silver:core:just"), new PconsASTPattern(false, new PbooleanASTPattern(false, false), new PnilASTPattern(false)), new PnilNamedASTPattern(false)), new PanyASTExpr(false, true))), new silver.core.Pjust(false, true));
		assertEquals(false, Util.demand(((silver.core.Pjust) Util.demand(((silver.core.Pjust) twice).getChild__G_0())).getChild__G_0()));
		// allTopDown rewrites everywhere the rule applies and succeeds elsewhere
		final common.TypeRep pairType = new common.AppTypeRep(new common.AppTypeRep(new BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))), new common.AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean")));
		// Each true in the list and inside the just becomes false. Places where the rule does not
		// match are left as they were, and the whole rewrite still succeeds.
		final NMaybe all = PrewriteWith.invoke(ctx, pairType, new PallTopDown(false, notRule), new silver.core.Ppair(false, new ConsCell(true, new ConsCell(false, ConsCell.nil)), new silver.core.Pjust(false, true)));
		assertEquals("silver:core:pair(silver:core:fst=[false, false], silver:core:snd=silver:core:just(false))", silver.core.PgenericShow.invoke(ctx, ((silver.core.Pjust) all).getChild__G_0()).toString());
		// v -> just(v + 1), required to hold v == 2
		final NStrategy justNext = new Psequence(false, new Prequire(false, new PvarASTPattern(false, new StringCatter("v")), new PeqeqASTExpr(false, new PvarASTExpr(false, new StringCatter("v")), new PanyASTExpr(false, 2))),
			new PrewriteRule(false, new PvarASTPattern(false, new StringCatter("v")), new PprodCallASTExpr(false, new StringCatter("silver:core:just"), new PconsASTExpr(false, new PplusASTExpr(false, new PvarASTExpr(false, new StringCatter("v")), new PanyASTExpr(false, 1)), new PnilASTExpr(false)), new PnilNamedASTExpr(false))));
		final common.TypeRep maybeInt = new common.AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"));
		// On 2 the require check v == 2 holds and the rule gives just(2 + 1), which is just(3). On
		// 3 the check fails, so the sequence and the whole rewrite give nothing.
		assertEquals("silver:core:just(3)", silver.core.PgenericShow.invoke(ctx, ((silver.core.Pjust) PrewriteWith.invoke(ctx, maybeInt, justNext, 2)).getChild__G_0()).toString());
		assertTrue(PrewriteWith.invoke(ctx, maybeInt, justNext, 3) instanceof silver.core.Pnothing);
		// Printed forms: sequence uses <*, require prints as require(pattern -> when (condition)),
		// and a rule prints as rule(pattern -> expression).
		assertEquals("allTopDown((require(v -> when (v == 2)) <* rule(v -> silver:core:just((v + 1)))))", show(new PallTopDown(false, justNext).decorate(common.TopNode.singleton, null, null).synthesized(Init.silver_langutil_pp__ON__silver_rewrite_Strategy)));
	}

	@Test
	void expressions() {
		// Adding integers 2 and 3 gives an integer AST 5. Mixing an integer with a float throws
		// instead.
		assertEquals(5, ((silver.core.PintegerAST) value(new PplusASTExpr(false, new PanyASTExpr(false, 2), new PanyASTExpr(false, 3)))).getChild_i());
		assertThrows(RuntimeException.class, () -> value(new PplusASTExpr(false, new PanyASTExpr(false, 2), new PanyASTExpr(false, 3.0f))));
		// Strings compare by their text: "a" < "b" is true. toString of 42 gives the string AST
		// "42".
		assertEquals(true, ((silver.core.PbooleanAST) value(new PltASTExpr(false, new PstringASTExpr(false, new StringCatter("a")), new PstringASTExpr(false, new StringCatter("b"))))).getChild_b());
		assertEquals("42", ((silver.core.PstringAST) value(new PtoStringASTExpr(false, new PanyASTExpr(false, 42)))).getChild_s().toString());
		final NStrategy s = new Psequence(false, new Ptraversal(false, new StringCatter("a"), ConsCell.nil, ConsCell.nil), new Ptraversal(false, new StringCatter("b"), ConsCell.nil, ConsCell.nil));
		final Object pp = s.decorate(common.TopNode.singleton, null, null).synthesized(Init.silver_langutil_pp__ON__silver_rewrite_Strategy);
		// A traversal with no children prints as traverse a(), and a sequence is wrapped in
		// parentheses.
		assertEquals("(traverse a() <* traverse b())", show(pp));
		final NStrategy wild = new PrewriteRule(false, new PwildASTPattern(false), new PapplyASTExpr(false, new PanyASTExpr(false, 5), new PconsASTExpr(false, new PstringASTExpr(false, new StringCatter("a")), new PconsASTExpr(false, new PmissingArgASTExpr(false), new PnilASTExpr(false))), new PnilNamedASTExpr(false)));
		// Both the wildcard pattern and the missing argument print as _, and string arguments are
		// quoted.
		assertEquals("rule(_ -> 5(\"a\", _))", show(wild.decorate(common.TopNode.singleton, null, null).synthesized(Init.silver_langutil_pp__ON__silver_rewrite_Strategy)));
		final RuntimeException notFn = assertThrows(RuntimeException.class, () -> value(new PapplyASTExpr(false, new PanyASTExpr(false, 5), new PconsASTExpr(false, new PanyASTExpr(false, 1), new PnilASTExpr(false)), new PnilNamedASTExpr(false))));
		// Applying the non-function 5 to 1 throws, and the message naming the call appears
		// somewhere in the cause chain.
		assertTrue(messages(notFn).contains("Error applying 5(1): Not a function"), () -> messages(notFn));
	}
}
