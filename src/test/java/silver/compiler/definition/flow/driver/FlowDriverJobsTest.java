package silver.compiler.definition.flow.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import silver.compiler.definition.core.TForward_kwd;
import silver.compiler.definition.flow.env.Init;
import silver.compiler.definition.flow.env.PrefDefsInterfaceItem;
import silver.compiler.definition.flow.syntax.PflowSpecForward;
import silver.core.Ppair;

class FlowDriverJobsTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	/**
	 * E6: ntListLte orders by the name component; flowSpecForward unparses as "forward"; a refDefs
	 * interface item gives its value, and no spec definitions.
	 */
	@Test
	void flowGraphsAndFlowEnvLookups() {
		final OriginContext ctx = new OriginContext(null, null);
		assertTrue(PntListLte.invoke(ctx, new Ppair(new StringCatter("a"), 1), new Ppair(new StringCatter("b"), 2)));
		final PflowSpecForward spec = new PflowSpecForward(new TForward_kwd(new StringCatter("forward"), null));
		assertEquals("forward", spec.synthesized(silver.compiler.definition.flow.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInh).toString());

		final ConsCell refs = new ConsCell(new Ppair(new StringCatter("a:Foo"), ConsCell.nil), ConsCell.nil);
		final PrefDefsInterfaceItem item = new PrefDefsInterfaceItem(refs);
		final ConsCell given = (ConsCell) item.synthesized(Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_driver_util_InterfaceItem);
		assertEquals(1, given.length());
		assertSame(refs.head(), given.head());
		assertTrue((Boolean) item.synthesized(Init.silver_compiler_definition_flow_env_hasRefDefs__ON__silver_compiler_driver_util_InterfaceItem));
		assertFalse((Boolean) item.synthesized(Init.silver_compiler_definition_flow_env_hasSpecDefs__ON__silver_compiler_driver_util_InterfaceItem));
	}
}
