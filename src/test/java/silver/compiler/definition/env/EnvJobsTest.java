package silver.compiler.definition.env;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PinhSetType;
import silver.compiler.definition.type.PnonterminalType;
import silver.core.Pjust;

class EnvJobsTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	/**
	 * E3: globalValueDcl("g:f", [], [], ty) has fullName "g:f"; the largest reference set of a
	 * decorated type with an explicit inherited set is that set.
	 */
	@Test
	void globalValueDclFullNameAndMaxRefSet() {
		final NValueDclInfo dcl = new PglobalValueDcl(new StringCatter("g:f"), ConsCell.nil, ConsCell.nil, null, new StringCatter("g"), null);
		assertEquals("g:f", dcl.synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo).toString());

		final ConsCell inhs = new ConsCell(new StringCatter("a:i"), ConsCell.nil);
		final Object refSet = PgetMaxRefSet.invoke(new OriginContext(null, null),
			new PdecoratedType(new PnonterminalType(new StringCatter("a:Foo"), ConsCell.nil, false, false), new PinhSetType(inhs)), null);
		assertTrue(refSet instanceof Pjust);
		assertEquals("a:i", ((ConsCell) ((Pjust) refSet).getChild__G_0()).head().toString());
	}
}
