package silver.compiler.definition.concrete_syntax.ast;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.ConsCell;
import common.StringCatter;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import silver.core.Pjust;

class ConcreteSyntaxJobsTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	/** E8: ntLayout(ts).customLayout = just(ts). */
	@Test
	void ntLayoutCustomLayout() {
		final ConsCell ts = new ConsCell(new StringCatter("a:Ws"), ConsCell.nil);
		final Object layout = new PntLayout(ts).synthesized(Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier);
		assertTrue(layout instanceof Pjust);
		assertSame(ts, ((Pjust) layout).getChild__G_0());
	}
}
