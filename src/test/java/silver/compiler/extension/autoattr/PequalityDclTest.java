package silver.compiler.extension.autoattr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import common.StringCatter;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PequalityDclTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@Test
	void equalityDclIsTheSynthesizedAttributeItNames() {
		final PequalityDcl dcl = new PequalityDcl(new StringCatter("i"), new StringCatter("s"), new StringCatter("g"), new silver.core.Ploc(new StringCatter("f"), 1, 0, 1, 1, 0, 1));
		assertEquals("s", dcl.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo).toString());
		assertEquals(true, dcl.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo));
	}

	/** F4: '=' on a monoid attribute reports that ':=' or '<-' must be used. */
	@Test
	void monoidAttributeDefinedWithEqualsIsAnError() {
		final silver.core.NLocation loc = new silver.core.Ploc(new StringCatter("t.sv"), 1, 0, 1, 4, 0, 4);
		final common.DecoratedNode top = new silver.compiler.definition.core.PchildDefLHS(new silver.compiler.definition.core.PqNameId(new silver.compiler.definition.core.PnameIdLower(new silver.compiler.definition.core.TIdLower_t(new StringCatter("top"), loc))).decorate(common.TopNode.singleton, null, null)).decorate(common.TopNode.singleton, null, null);
		final common.DecoratedNode errs = new silver.compiler.definition.core.PqNameAttrOccur(new silver.compiler.definition.core.PqNameId(new silver.compiler.definition.core.PnameIdLower(new silver.compiler.definition.core.TIdLower_t(new StringCatter("errs"), loc)))).decorate(common.TopNode.singleton, null, null);
		final common.ConsCell errors = new PmonoidErrorRegularAttributeDef(top, errs, new silver.compiler.definition.core.PtrueConst(new silver.compiler.definition.core.TTrue_kwd(new StringCatter("true"), loc))).decorate(common.TopNode.singleton, null, null)
			.synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		assertEquals(1, errors.length());
		assertEquals("top.errs is a monoid collection attribute, and you must use ':=' or '<-', not '='.", ((silver.langutil.Perr) errors.head()).getChild_msg().toString());
	}

	/** A functor propagation passes each annotation on from the output: (name, top.name). */
	@Test
	void annotationsArePassedOnFromTheOutput() {
		final silver.core.NPair arg = (silver.core.NPair) PmakeAnnoArg.factory.invokePartial(new int[] {0}, new Object[] {new StringCatter("top")})
			.invoke(new common.OriginContext(null, null), new Object[] {new silver.compiler.definition.env.PnamedSignatureElement(new StringCatter("silver:core:location"), new silver.compiler.definition.type.PintType(), false)}, null);
		assertEquals("silver:core:location", arg.getAnno_silver_core_fst().toString());
		assertEquals("top.silver:core:location", ((common.Node) arg.getAnno_silver_core_snd()).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString());
	}
}
