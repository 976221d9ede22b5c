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

	/** A functor propagation passes each annotation on from the output: (name, top.name). */
	@Test
	void annotationsArePassedOnFromTheOutput() {
		final silver.core.NPair arg = (silver.core.NPair) PmakeAnnoArg.factory.invokePartial(new int[] {0}, new Object[] {new StringCatter("top")})
			.invoke(new common.OriginContext(null, null), new Object[] {new silver.compiler.definition.env.PnamedSignatureElement(new StringCatter("silver:core:location"), new silver.compiler.definition.type.PintType(), false)}, null);
		assertEquals("silver:core:location", arg.getAnno_silver_core_fst().toString());
		assertEquals("top.silver:core:location", ((common.Node) arg.getAnno_silver_core_snd()).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString());
	}
}
