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
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PtrueConst;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TTrue_kwd;
import silver.compiler.extension.do_notation.NDoBinding;
import silver.compiler.extension.do_notation.PletDoBinding;

class JoinedTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@Test
	void derivingDoNotationAndConstructionProductionsAreRegistered() {
		for (final String p : new String[] {"silver:compiler:extension:deriving:deriveDcl", "silver:compiler:extension:do_notation:consDoBody", "silver:compiler:extension:silverconstruction:quoteExpr", "silver:compiler:extension:strategyattr:construction:quoteStrategyExpr"}) {
			assertNotNull(RTTIManager.getProdleton(p), p);
		}
	}

	/** A let binding in a do body wraps the rest in a let and is not applicative; quotes and antiquotes unparse from their tokens. */
	@Test
	void letBindingsAndQuotes() {
		final silver.core.NLocation loc = new silver.core.Ploc(new StringCatter("t.sv"), 1, 0, 1, 4, 0, 4);
		final NExpr e = new PtrueConst(new TTrue_kwd(new StringCatter("true"), loc));
		final NExpr rest = new PtrueConst(new TTrue_kwd(new StringCatter("true"), loc));
		final Lazy[] inh = new Lazy[NDoBinding.num_inh_attrs];
		inh[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding] = c -> rest;
		final common.DecoratedNode b = new PletDoBinding(null, new silver.compiler.modification.let_fix.TLet_kwd(new StringCatter("let"), loc), null,
			new silver.compiler.extension.do_notation.TDoDoubleColon_t(new StringCatter("::"), loc), null, new silver.compiler.definition.core.TEqual_t(new StringCatter("="), loc), e,
			new silver.compiler.definition.core.TSemi_t(new StringCatter(";"), loc)).decorate(TopNode.singleton, inh, null);
		final Node let = b.synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding);
		assertTrue(let instanceof silver.compiler.modification.let_fix.Pletp_c);
		assertSame(rest, let.getChild(3));
		assertEquals(false, b.synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding));

		final int unparse = silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr;
		assertEquals("Silver_Expr {true}", new silver.compiler.extension.silverconstruction.PquoteExpr(null, new silver.compiler.extension.silverconstruction.TSilverExpr_t(new StringCatter("Silver_Expr"), loc),
			new TLCurly_t(new StringCatter("{"), loc), e, new TRCurly_t(new StringCatter("}"), loc)).synthesized(unparse).toString());
		assertEquals("$Expr{true}", new silver.compiler.extension.silverconstruction.PantiquoteExpr(null, new silver.compiler.extension.silverconstruction.TAntiquoteExpr_t(new StringCatter("$Expr"), loc),
			new TLCurly_t(new StringCatter("{"), loc), e, new TRCurly_t(new StringCatter("}"), loc)).synthesized(unparse).toString());
	}
}
