/*
 * Tests for the autoattr extension: an equalityDcl read as an attribute declaration, the error
 * production for a monoid attribute defined with '=', and the makeArg and makeAnnoArg helpers that
 * build propagation arguments. The third test builds a small environment by hand, an occurs
 * declaration plus one attribute declaration in a scope over an empty env. It decorates each
 * attribute name against that environment before calling makeArg.
 */
package silver.compiler.extension.autoattr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import common.StringCatter;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PequalityDclTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@Test
	void equalityDclIsTheSynthesizedAttributeItNames() {
		// The test shows that fullName is the second constructor string, s.
		final PequalityDcl dcl = new PequalityDcl(new StringCatter("i"), new StringCatter("s"), new StringCatter("g"), new silver.core.Ploc(new StringCatter("f"), 1, 0, 1, 1, 0, 1));
		assertEquals("s", dcl.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo).toString());
		// isSynthesized is read straight off the undecorated declaration and is true.
		assertEquals(true, dcl.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo));
	}

	/** '=' on a monoid attribute reports that ':=' or '<-' must be used. */
	@Test
	void monoidAttributeDefinedWithEqualsIsAnError() {
		final silver.core.NLocation loc = new silver.core.Ploc(new StringCatter("t.sv"), 1, 0, 1, 4, 0, 4);
		// The left-hand side is a decorated childDefLHS over the name top, decorated with no env.
		final common.DecoratedNode top = new silver.compiler.definition.core.PchildDefLHS(new silver.compiler.definition.core.PqNameId(new silver.compiler.definition.core.PnameIdLower(new silver.compiler.definition.core.TIdLower_t(new StringCatter("top"), loc))).decorate(common.TopNode.singleton, null, null)).decorate(common.TopNode.singleton, null, null);
		// The attribute name errs, decorated the same way.
		final common.DecoratedNode errs = new silver.compiler.definition.core.PqNameAttrOccur(new silver.compiler.definition.core.PqNameId(new silver.compiler.definition.core.PnameIdLower(new silver.compiler.definition.core.TIdLower_t(new StringCatter("errs"), loc)))).decorate(common.TopNode.singleton, null, null);
		// The right-hand side is the constant true.
		final common.ConsCell errors = new PmonoidErrorRegularAttributeDef(top, errs, new silver.compiler.definition.core.PtrueConst(new silver.compiler.definition.core.TTrue_kwd(new StringCatter("true"), loc))).decorate(common.TopNode.singleton, null, null)
			.synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		// Exactly one error is produced.
		assertEquals(1, errors.length());
		// The message is built from the left-hand side and attribute names, top.errs.
		assertEquals("top.errs is a monoid collection attribute, and you must use ':=' or '<-', not '='.", ((silver.langutil.Perr) errors.head()).getChild_msg().toString());
	}

	/** A functor propagation passes on each input as input.attr when attr occurs on its type, else as it is, and each annotation as (name, top.name). */
	@Test
	void argumentsArePassedOnFromTheInputsAndTheOutput() {
		final common.OriginContext o = new common.OriginContext(null, null);
		final silver.core.NLocation loc = new silver.core.Ploc(new StringCatter("t.sv"), 1, 0, 1, 1, 0, 1);
		// p:f (named f) occurs on p:Expr, and no attribute named g is declared.
		final Object occ = new silver.compiler.modification.primitivepattern.PoccursPatternConstraintDcl(new StringCatter("p:f"), new silver.compiler.definition.type.PnonterminalType(new StringCatter("p:Expr"), common.ConsCell.nil, false, false), null, null, common.ConsCell.nil, null, new StringCatter("p"), loc);
		// fDcl declares p:f as the synthesized attribute of an equality.
		final Object fDcl = new PequalityDcl(new StringCatter("p:fi"), new StringCatter("p:f"), new StringCatter("p"), loc);
		// occursEnv wraps a new scope that holds only the short name f, bound to fDcl, over an
		// empty env; g is absent.
		final Object env = new silver.compiler.definition.env.PoccursEnv(new common.ConsCell(occ, common.ConsCell.nil), new silver.compiler.definition.env.PnewScopeEnv(new common.ConsCell(new silver.compiler.definition.env.PattrDef(new silver.compiler.definition.env.PenvItem(new StringCatter("f"), fDcl)), common.ConsCell.nil), new silver.compiler.definition.env.PemptyEnv(false)));
		// arg decorates the attribute name a against env, applies makeArg to an input named x of
		// type t, and returns the unparse of the resulting expression.
		final java.util.function.BiFunction<String, silver.compiler.definition.type.NType, String> arg = (a, t) -> {
			final common.DecoratedNode attr = new silver.compiler.definition.core.PqNameId(new silver.compiler.definition.core.PnameIdLower(new silver.compiler.definition.core.TIdLower_t(new StringCatter(a), loc))).decorate(common.TopNode.singleton,
				common.Util.populateInh(silver.compiler.definition.core.NQName.num_inh_attrs, new int[] {silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName}, new common.Lazy[] {c -> env}), null);
			// Positions 0 and 1 of makeArg are bound first to env and the decorated name; the
			// signature element then fills the remaining argument.
			final Object e = PmakeArg.factory.invokePartial(new int[] {0, 1}, new Object[] {env, attr}).invoke(o, new Object[] {new silver.compiler.definition.env.PnamedSignatureElement(new StringCatter("x"), t, false)}, null);
			return ((common.Node) e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString();
		};
		final silver.compiler.definition.type.NType expr = new silver.compiler.definition.type.PnonterminalType(new StringCatter("p:Expr"), common.ConsCell.nil, false, false);
		// f occurs on p:Expr, so the input is passed on as x.f.
		assertEquals("x.f", arg.apply("f", expr));
		// f does not occur on Integer, so x is passed on as it is.
		assertEquals("x", arg.apply("f", new silver.compiler.definition.type.PintType()));
		// g is not declared at all, so x is passed on as it is.
		assertEquals("x", arg.apply("g", expr));
		// makeAnnoArg is partially applied with top as the output name before it gets the
		// annotation's signature element.
		final silver.core.NPair anno = (silver.core.NPair) PmakeAnnoArg.factory.invokePartial(new int[] {0}, new Object[] {new StringCatter("top")})
			.invoke(o, new Object[] {new silver.compiler.definition.env.PnamedSignatureElement(new StringCatter("silver:core:location"), new silver.compiler.definition.type.PintType(), false)}, null);
		// The pair keeps the annotation's full name.
		assertEquals("silver:core:location", anno.getAnno_silver_core_fst().toString());
		// The value is the output's own annotation, top.silver:core:location.
		assertEquals("top.silver:core:location", ((common.Node) anno.getAnno_silver_core_snd()).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString());
	}
}
