/*
 * Checks that containsMessage answers false for an empty message list when asked for the text x
 * with the number 1.
 */
package silver.compiler.extension.testing;

import static org.junit.jupiter.api.Assertions.assertFalse;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PcontainsMessageTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@Test
	void noMessagesContainNothing() {
		assertFalse(PcontainsMessage.invoke(new OriginContext(null, null), new StringCatter("x"), 1, ConsCell.nil));
	}
}
