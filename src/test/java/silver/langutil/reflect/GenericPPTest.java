/*
 * Checks that genericPP renders a value with no pretty-printer of its own from its reflected tree:
 * a cons list of 1 and 2 prints as [1, 2] at width 80.
 */
package silver.langutil.reflect;

import static org.junit.jupiter.api.Assertions.assertEquals;

import common.ConsCell;
import common.OriginContext;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GenericPPTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@Test
	void valueWithoutPpIsPrintedFromItsReflectedAST() {
		final OriginContext ctx = new OriginContext(null, null);
		final Object doc = PgenericPP.invoke(ctx, new ConsCell(1, new ConsCell(2, ConsCell.nil)));
		assertEquals("[1, 2]", new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show().invoke(ctx, new Object[] {80, doc}, null).toString());
	}
}
