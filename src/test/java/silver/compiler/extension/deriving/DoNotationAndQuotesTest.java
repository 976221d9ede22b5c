/*
 * Checks that deriving, do-notation and quote productions are registered with RTTIManager, then
 * builds do-notation syntax directly to test how it translates. A let binding is decorated with
 * transformIn to see its let wrapper. Whole do blocks are decorated as expressions over an empty
 * env and forwarded; the function at the head of the translation names the combinator chosen.
 * Finally, quote and antiquote expressions are unparsed from their tokens.
 */
package silver.compiler.extension.deriving;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.StringCatter;
import common.TopNode;
import java.util.function.BiFunction;
import java.util.function.Function;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PtrueConst;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TReturn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TTrue_kwd;
import silver.compiler.definition.env.PemptyEnv;
import silver.compiler.definition.type.syntax.PintegerTypeExpr;
import silver.compiler.extension.do_notation.NDoBinding;
import silver.compiler.extension.do_notation.NDoBody;
import silver.compiler.extension.do_notation.PbindDoBinding;
import silver.compiler.extension.do_notation.PconsDoBody;
import silver.compiler.extension.do_notation.Pdo_c;
import silver.compiler.extension.do_notation.PfinalReturnDoBody;
import silver.compiler.extension.do_notation.PletDoBinding;
import silver.compiler.extension.do_notation.TDoDoubleColon_t;
import silver.compiler.extension.do_notation.TDo_kwd;
import silver.compiler.extension.do_notation.TLArrow_t;

class DoNotationAndQuotesTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@Test
	void derivingDoNotationAndConstructionProductionsAreRegistered() {
		// The full names of one production from each extension.
		for (final String p : new String[] {"silver:compiler:extension:deriving:deriveDcl", "silver:compiler:extension:do_notation:consDoBody", "silver:compiler:extension:silverconstruction:quoteExpr", "silver:compiler:extension:strategyattr:construction:quoteStrategyExpr"}) {
			// Each must resolve to a prodleton; the name is the failure message.
			assertNotNull(RTTIManager.getProdleton(p), p);
		}
	}

	/**
	 * A let binding in a do body wraps the rest in a let and is not applicative; a do body whose bindings use no
	 * earlier bound variable is applicative (whatever the return uses), else it binds; quotes and antiquotes unparse
	 * from their tokens.
	 */
	@Test
	void doBodiesAndQuotes() {
		final silver.core.NLocation loc = new silver.core.Ploc(new StringCatter("t.sv"), 1, 0, 1, 4, 0, 4);
		// The bound expression.
		final NExpr e = new PtrueConst(new TTrue_kwd(new StringCatter("true"), loc));
		// A separate node from e, so assertSame below can tell the rest from the bound expression.
		final NExpr rest = new PtrueConst(new TTrue_kwd(new StringCatter("true"), loc));
		final Lazy[] inh = new Lazy[NDoBinding.num_inh_attrs];
		// transformIn is the translation of what follows the binding.
		inh[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding] = c -> rest;
		// The name, type and pattern children are null; only the tokens, the bound expression and
		// transformIn are given.
		final common.DecoratedNode b = new PletDoBinding(null, new silver.compiler.modification.let_fix.TLet_kwd(new StringCatter("let"), loc), null,
			new TDoDoubleColon_t(new StringCatter("::"), loc), null, new silver.compiler.definition.core.TEqual_t(new StringCatter("="), loc), e,
			new TSemi_t(new StringCatter(";"), loc)).decorate(TopNode.singleton, inh, null);
		final Node let = b.synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding);
		assertTrue(let instanceof silver.compiler.modification.let_fix.Pletp_c);
		// The let's body child is rest itself, not a copy.
		assertSame(rest, let.getChild(silver.compiler.modification.let_fix.Pletp_c.i_e));
		// A let binding is not applicative.
		assertEquals(false, b.synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding));

		// One attribute index, unparse on Expr, used for every check below.
		final int unparse = silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr;
		// var builds a reference to a variable by name.
		final Function<String, NExpr> var = x -> new PbaseExpr(new PqNameId(new PnameIdLower(new TIdLower_t(new StringCatter(x), loc))));
		// bind builds a binding x :: Integer <- m; the Integer type expression is given a null
		// token.
		final BiFunction<String, NExpr, NDoBinding> bind = (x, m) -> new PbindDoBinding(null, new PnameIdLower(new TIdLower_t(new StringCatter(x), loc)),
			new TDoDoubleColon_t(new StringCatter("::"), loc), new PintegerTypeExpr(null), new TLArrow_t(new StringCatter("<-"), loc), m, new TSemi_t(new StringCatter(";"), loc));
		// ret builds the final return of a variable.
		final Function<String, NDoBody> ret = x -> new PfinalReturnDoBody(null, new TReturn_kwd(new StringCatter("return"), loc), var.apply(x), new TSemi_t(new StringCatter(";"), loc));
		// The do block as the program decorates an Expr (env over emptyEnv); it forwards to its body's transform, an
		// application of this function.
		final Function<NDoBody, String> fn = body -> {
			// The only inherited attribute supplied is env, set to an empty env.
			final Lazy[] env = new Lazy[NExpr.num_inh_attrs];
			env[silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = c -> new PemptyEnv(false);
			// Child 0 of the forwarded application is the function applied, and its unparse is the
			// string returned.
			return new Pdo_c(null, new TDo_kwd(new StringCatter("do"), loc), new TLCurly_t(new StringCatter("{"), loc), body, new TRCurly_t(new StringCatter("}"), loc))
				.decorate(TopNode.singleton, env, null).forward().childDecorated(0).synthesized(unparse).toString();
		};
		// do { x <- m; y <- n; return x; } is ap(map(\x -> \y -> x, m), n); do { x <- m; return x; } is map(\x -> x, m).
		assertEquals("silver:core:ap", fn.apply(new PconsDoBody(bind.apply("x", var.apply("m")), new PconsDoBody(bind.apply("y", var.apply("n")), ret.apply("x")))));
		// With one binding only map is needed.
		assertEquals("silver:core:map", fn.apply(new PconsDoBody(bind.apply("x", var.apply("m")), ret.apply("x"))));
		// do { x <- m; y <- x; return y; }: the second binding needs x, so bind(m, \x -> ...).
		assertEquals("silver:core:bind", fn.apply(new PconsDoBody(bind.apply("x", var.apply("m")), new PconsDoBody(bind.apply("y", var.apply("x")), ret.apply("y")))));

		// A quote unparses as its keyword, a space, then the braced expression; it is read without
		// decoration.
		assertEquals("Silver_Expr {true}", new silver.compiler.extension.silverconstruction.PquoteExpr(null, new silver.compiler.extension.silverconstruction.TSilverExpr_t(new StringCatter("Silver_Expr"), loc),
			new TLCurly_t(new StringCatter("{"), loc), e, new TRCurly_t(new StringCatter("}"), loc)).synthesized(unparse).toString());
		// An antiquote puts no space between its token and the brace, unlike the quote.
		assertEquals("$Expr{true}", new silver.compiler.extension.silverconstruction.PantiquoteExpr(null, new silver.compiler.extension.silverconstruction.TAntiquoteExpr_t(new StringCatter("$Expr"), loc),
			new TLCurly_t(new StringCatter("{"), loc), e, new TRCurly_t(new StringCatter("}"), loc)).synthesized(unparse).toString());
	}
}
