package silver.compiler.definition.type.syntax;

import static org.junit.jupiter.api.Assertions.assertEquals;

import common.StringCatter;
import common.TopNode;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import silver.compiler.definition.core.TString_t;

class TypeSyntaxJobsTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	/** E7: a typeError constraint unparses with its raw string lexeme. */
	@Test
	void typeErrorConstraintUnparse() {
		final silver.core.NLocation loc = new silver.core.Ploc(new StringCatter("t.sv"), 1, 0, 1, 15, 0, 15);
		final NConstraint c = new PtypeErrorConstraint(new TTypeError_kwd(new StringCatter("typeError"), loc), new TString_t(new StringCatter("\"bad\""), loc));
		assertEquals("typeError \"bad\"", c.decorate(TopNode.singleton, null, null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint).toString());
	}

	/** Slip in synOccursConstraint: the kinds of lexical type variables come from the inherited-set child i, not from t. */
	@Test
	void synOccursConstraintTakesTyVarKindFromI() {
		final silver.core.NLocation loc = new silver.core.Ploc(new StringCatter("t.sv"), 1, 0, 1, 1, 0, 1);
		final NTypeExpr i = new PtypeVariableTypeExpr(new silver.compiler.definition.core.TIdLower_t(new StringCatter("i"), loc));
		final NTypeExpr t = new PtypeVariableTypeExpr(new silver.compiler.definition.core.TIdLower_t(new StringCatter("a"), loc));
		final common.ConsCell kinds = (common.ConsCell) new PsynOccursConstraint(null, null, null, i, null, null, t).decorate(TopNode.singleton, null, null)
			.synthesized(Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint);
		assertEquals(1, kinds.length());
		assertEquals("i", ((silver.core.Ppair) kinds.head()).getAnno_silver_core_fst().toString());
	}
}
