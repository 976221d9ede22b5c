/*
 * Unit tests that build Silver type syntax trees directly from token and production objects,
 * decorate them at TopNode.singleton and read synthesized attributes by their Init index. Each
 * test builds a tree and decorates it with no inherited attributes, or only those it sets through
 * Util.populateInh. It then checks unparse strings, the types and type variables the syntax stands
 * for, and kind errors. initAll runs once, before any test decorates anything.
 */
package silver.compiler.definition.type.syntax;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.StringCatter;
import common.TopNode;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import silver.compiler.definition.core.TString_t;

class TypeSyntaxTest {
	/**
	 * Runs once per class, ahead of every test; each test decorates nodes only after this has run.
	 */
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	/** A typeError constraint unparses with its raw string lexeme. */
	@Test
	void typeErrorConstraintUnparse() {
		// Both tokens share one location; the test checks only the unparse, not where the tokens
		// sit.
		final silver.core.NLocation loc = new silver.core.Ploc(new StringCatter("t.sv"), 1, 0, 1, 15, 0, 15);
		// The string token's lexeme keeps its quote characters, so the unparse shows them as
		// written.
		final NConstraint c = new PtypeErrorConstraint(new TTypeError_kwd(new StringCatter("typeError"), loc), new TString_t(new StringCatter("\"bad\""), loc));
		// Decorated with no inherited attributes at all, so unparse here is read without any
		// environment.
		assertEquals("typeError \"bad\"", c.decorate(TopNode.singleton, null, null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint).toString());
	}

	/** synOccursConstraint: the kinds of lexical type variables come from the inherited-set child i, not from t. */
	@Test
	void synOccursConstraintTakesTyVarKindFromI() {
		final silver.core.NLocation loc = new silver.core.Ploc(new StringCatter("t.sv"), 1, 0, 1, 1, 0, 1);
		final NTypeExpr i = new PtypeVariableTypeExpr(new silver.compiler.definition.core.TIdLower_t(new StringCatter("i"), loc));
		final NTypeExpr t = new PtypeVariableTypeExpr(new silver.compiler.definition.core.TIdLower_t(new StringCatter("a"), loc));
		// Only the i and t children are given and every other child is null, so the test expects
		// lexicalTyVarKinds to be computed from these two alone.
		final common.ConsCell kinds = (common.ConsCell) new PsynOccursConstraint(null, null, null, i, null, null, t).decorate(TopNode.singleton, null, null)
			.synthesized(Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint);
		// Exactly one pair comes back, although t names a second variable, a.
		assertEquals(1, kinds.length());
		// The pair's first component is i's name, so a contributes no entry.
		assertEquals("i", ((silver.core.Ppair) kinds.head()).getAnno_silver_core_fst().toString());
	}

	/** Type expressions: printing, the types they stand for, their free and lexical type variables and the kind check. */
	@Test
	void typeExpressions() {
		final silver.core.NLocation loc = new silver.core.Ploc(new StringCatter("t.sv"), 1, 0, 1, 1, 0, 1);
		// A two-element list, Integer then String, built from a cons over a single; it is reused
		// below as the argument list of the Map application.
		final NTypeExprs list = new PtypeListCons(new PintegerTypeExpr(new TInteger_tkwd(new StringCatter("Integer"), loc)), new PtypeListSingle(new PstringTypeExpr(new TString_tkwd(new StringCatter("String"), loc))));
		// The bracket tokens are null, yet the unparse below still shows angle brackets, so they
		// come from the production and not from the tokens.
		final common.DecoratedNode bracketed = new PbotlSome(new PbTypeList(null, list, null)).decorate(TopNode.singleton, null, null);
		assertEquals("<Integer String>", bracketed.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs).toString());
		final common.ConsCell types = bracketed.synthesized(Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		// types keeps the list order: Integer first, then String.
		assertTrue(types.head() instanceof silver.compiler.definition.type.PintType && types.tail().head() instanceof silver.compiler.definition.type.PstringType);
		// A fresh Object as env lets assertSame show that the value passes through unchanged.
		final Object env = new Object();
		// With no type list, envBindingTyVars is exactly the initialEnv given; that is the only
		// inherited attribute populated.
		assertSame(env, new PbotlNone().decorate(TopNode.singleton, common.Util.populateInh(NBracketedOptTypeExprs.num_inh_attrs, new int[]{Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs}, new common.Lazy[]{c -> env}), null)
			.synthesized(Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs));

		// A lower-case identifier used as a type expression stands for a type variable.
		final common.DecoratedNode a = new PtypeVariableTypeExpr(new silver.compiler.definition.core.TIdLower_t(new StringCatter("a"), loc)).decorate(TopNode.singleton, null, null);
		assertEquals("a", a.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr).toString());
		// The variable's own name heads its lexical type variables.
		assertEquals("a", ((common.ConsCell) a.synthesized(Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr)).head().toString());

		// A type given as it is: Map<b, Integer> has the free variable b; Map alone is not of kind *.
		final silver.compiler.definition.type.NTyVar b = new silver.compiler.definition.type.PtyVar(new silver.compiler.definition.type.PstarKind(), 2001);
		// Map takes two arguments of kind *, so its own kind is * -> * -> *, as the error message
		// below spells out.
		final silver.compiler.definition.type.NType map = new silver.compiler.definition.type.PnonterminalType(new StringCatter("p:Map"), new common.ConsCell(new silver.compiler.definition.type.PstarKind(), new common.ConsCell(new silver.compiler.definition.type.PstarKind(), common.ConsCell.nil)), false, false);
		// Map applied first to b, then to Integer; typerepTypeExpr wraps an already built type as
		// syntax.
		final common.DecoratedNode mapB = new PtyperepTypeExpr(new silver.compiler.definition.type.PappType(new silver.compiler.definition.type.PappType(map, new silver.compiler.definition.type.PvarType(b)), new silver.compiler.definition.type.PintType())).decorate(TopNode.singleton, null, null);
		// b is printed as a, so the printed name does not come from b's number.
		assertEquals("p:Map<a, Integer>", mapB.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr).toString());
		// The free variable is the very TyVar object b, not an equal copy.
		assertSame(b, ((common.ConsCell) mapB.synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr)).head());
		// Fully applied, the type has kind *, so the list of kind errors is empty.
		assertTrue(((common.ConsCell) mapB.synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr)).nil());
		// Map applied to Integer and String, through appTypeExpr (it forwards to typeAppTypeExpr).
		final common.DecoratedNode mapApp = new PappTypeExpr(new PtyperepTypeExpr(map), new PbTypeList(null, list, null)).decorate(TopNode.singleton, null, null);
		// appTypeExpr's unparse keeps the bracketed list form, items separated by a space.
		assertEquals("p:Map<Integer String>", mapApp.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr).toString());
		// prettyType on the resulting typerep prints the arguments with commas instead.
		assertEquals("p:Map<Integer, String>", silver.compiler.definition.type.PprettyType.invoke(new common.OriginContext(null, null), mapApp.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)).toString());
		// Map without arguments is not of kind *, so errorsKindStar reports it.
		final common.ConsCell kindErrors = new PtyperepTypeExpr(map).decorate(TopNode.singleton, null, null).synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr);
		// The message states both the actual kind and the expected one.
		assertEquals("p:Map has kind * -> * -> *, but kind * is expected here", ((silver.langutil.Perr) kindErrors.head()).getChild_msg().toString());
	}
}
