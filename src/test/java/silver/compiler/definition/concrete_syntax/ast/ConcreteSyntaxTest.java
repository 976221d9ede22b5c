/*
 * Tests concrete-syntax AST pieces: the ntLayout nonterminal modifier, the terminal dominates
 * modifier checked against an empty parser environment, and a syntax interface item. ntLayout and
 * the interface item are read without decoration, while the dominates modifier is decorated with a
 * hand-filled inherited array.
 */
package silver.compiler.definition.concrete_syntax.ast;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.ConsCell;
import common.Lazy;
import common.StringCatter;
import common.TopNode;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import silver.compiler.definition.concrete_syntax.PsyntaxAstInterfaceItem;
import silver.compiler.definition.env.PdirectBuildTree;
import silver.core.Pjust;

class ConcreteSyntaxTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	/**
	 * ntLayout(ts).customLayout = just(ts); a dominates clause naming a terminal the parser lacks
	 * is an error; a syntax interface item says it has syntax, and no parser specs.
	 */
	@Test
	void concreteSyntaxModifiersAndInterfaceItems() {
		final ConsCell ts = new ConsCell(new StringCatter("a:Ws"), ConsCell.nil);
		final Object layout = new PntLayout(ts).synthesized(Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier);
		assertTrue(layout instanceof Pjust);
		// assertSame: the list inside just is the very list passed to ntLayout.
		assertSame(ts, ((Pjust) layout).getChild__G_0());

		// Only cstEnv, subClasses and terminalName are set; the other slots stay null. Both trees
		// are built from an empty list, so no terminal a:X can be found.
		final Lazy[] inh = new Lazy[NSyntaxTerminalModifier.num_inh_attrs];
		inh[Init.silver_compiler_definition_concrete_syntax_ast_cstEnv__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = c -> PdirectBuildTree.invoke(c.originCtx, ConsCell.nil);
		inh[Init.silver_compiler_definition_concrete_syntax_ast_subClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = c -> PdirectBuildTree.invoke(c.originCtx, ConsCell.nil);
		inh[Init.silver_compiler_definition_concrete_syntax_ast_terminalName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = c -> new StringCatter("a:T");
		final ConsCell errors = (ConsCell) new PtermDominates(new ConsCell(new StringCatter("a:X"), ConsCell.nil)).decorate(TopNode.singleton, inh, null)
			.synthesized(Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
		assertEquals(1, errors.length());
		// The message names the missing terminal a:X and the terminal a:T that carries the
		// dominates clause.
		assertEquals("Terminal / Lexer Class a:X was referenced but this grammar was not included in this parser. (Referenced from dominates clause on terminal a:T)", errors.head().toString());

		// An item built from an empty list.
		final PsyntaxAstInterfaceItem item = new PsyntaxAstInterfaceItem(ConsCell.nil);
		assertTrue((Boolean) item.synthesized(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_hasSyntaxAst__ON__silver_compiler_driver_util_InterfaceItem));
		assertFalse((Boolean) item.synthesized(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_hasParserSpecs__ON__silver_compiler_driver_util_InterfaceItem));
	}
}
