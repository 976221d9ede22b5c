/*
 * Tests the TypeCheck productions check and checkNonterminal by decorating them with chosen
 * substitutions and reading their synthesized attributes. decorate supplies only the downSubst and
 * finalSubst inherited attributes. ERR and LEFT are attribute indices reused across the
 * assertions. The nonterminal rule is also seen through a default production signature, decorated
 * with an empty environment, where it appears as a user-facing error message.
 */
package silver.compiler.analysis.typechecking.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import silver.compiler.definition.type.NSubstitution;
import silver.compiler.definition.type.PemptySubst;
import silver.compiler.definition.type.PintType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.PstringType;
import silver.compiler.definition.type.PtyVar;
import silver.compiler.definition.type.Punify;
import silver.compiler.definition.type.PvarType;

class TypeCheckTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	/**
	 * Fills an inherited array of size num_inh_attrs with only downSubst and finalSubst, each a
	 * Lazy returning the given value. TopNode.singleton is the parent.
	 */
	private static DecoratedNode decorate(final NTypeCheck tc, final Object down, final Object fin) {
		return tc.decorate(TopNode.singleton, common.Util.populateInh(NTypeCheck.num_inh_attrs,
			new int[] {Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck, Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck},
			new common.Lazy[] {context -> down, context -> fin}), null);
	}

	/**
	 * Synthesized attribute indices on TypeCheck: the error flag and the left type as printed.
	 */
	private static final int ERR = Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck;
	private static final int LEFT = Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck;

	/** check: unifies its two types under downSubst and prints them under finalSubst; checkNonterminal: a type must be a nonterminal. */
	@Test
	void checkAndCheckNonterminal() {
		final OriginContext ctx = new OriginContext(null, null);
		// Both variables have star kind; the distinct numbers 2001 and 2002 keep them apart in a
		// substitution.
		final PtyVar a = new PtyVar(new PstarKind(), 2001);
		final PtyVar b = new PtyVar(new PstarKind(), 2002);
		// check(a, Integer) after b was bound to String: no error, and upSubst keeps b and binds a to Integer.
		final NSubstitution bString = Punify.invoke(ctx, new PvarType(b), new PstringType());
		// finalSubst is empty because only the error flag and upSubst are read from this node.
		final DecoratedNode ok = decorate(new Pcheck(new PvarType(a), new PintType()), bString, PemptySubst.invoke(ctx));
		assertFalse((Boolean) ok.synthesized(ERR));
		final NSubstitution up = ok.synthesized(Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
		assertInstanceOf(PintType.class, NSubstitution.lookup(a, up));
		assertInstanceOf(PstringType.class, NSubstitution.lookup(b, up));
		// check(b, Integer) under the same downSubst: b is String there, so the check fails; finalSubst prints b.
		final DecoratedNode bad = decorate(new Pcheck(new PvarType(b), new PintType()), bString, bString);
		assertTrue((Boolean) bad.synthesized(ERR));
		// finalSubst is bString here, so the left side prints as String rather than as the bare
		// variable b.
		assertEquals("String", bad.synthesized(LEFT).toString());
		assertEquals("Integer", bad.synthesized(Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck).toString());
		// checkNonterminal, through a default production's signature: Integer is no nonterminal.
		final silver.core.NLocation loc = new silver.core.Ploc(new StringCatter("t.sv"), 1, 0, 1, 4, 0, 4);
		// Only the name and the Integer type expression are given; null stands in for tokens the
		// test does not read. env, an empty environment, is the only inherited attribute set.
		final DecoratedNode sig = new silver.compiler.modification.defaultattr.PaspectDefaultProductionSignature(
			new silver.compiler.definition.core.PnameIdLower(new silver.compiler.definition.core.TIdLower_t(new StringCatter("top"), loc)), null,
			new silver.compiler.definition.type.syntax.PintegerTypeExpr(new silver.compiler.definition.type.syntax.TInteger_tkwd(new StringCatter("Integer"), loc)), null)
			.decorate(TopNode.singleton, common.Util.populateInh(silver.compiler.modification.defaultattr.NAspectDefaultProductionSignature.num_inh_attrs,
				new int[] {silver.compiler.modification.defaultattr.Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature},
				new common.Lazy[] {context -> new silver.compiler.definition.env.PemptyEnv(false)}), null);
		final ConsCell errs = sig.synthesized(silver.compiler.modification.defaultattr.Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		assertEquals(1, errs.length());
		// endsWith skips the location prefix of the printed message.
		assertTrue(((common.Node) errs.head()).synthesized(silver.langutil.Init.silver_langutil_output__ON__silver_langutil_Message).toString().endsWith("error: Default production LHS type must be a nonterminal.  Instead it is of type Integer"));
		// A variable that downSubst binds to a nonterminal type is one.
		final PnonterminalType foo = new PnonterminalType(new StringCatter("p:Foo"), ConsCell.nil, false, false);
		// downSubst binds a to the nonterminal p:Foo, so checkNonterminal on a reports no error.
		assertFalse((Boolean) decorate(new PcheckNonterminal(null, false, new PvarType(a)), Punify.invoke(ctx, new PvarType(a), foo), PemptySubst.invoke(ctx)).synthesized(ERR));
	}
}
