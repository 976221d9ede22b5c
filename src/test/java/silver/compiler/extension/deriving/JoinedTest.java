package silver.compiler.extension.deriving;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import common.RTTIManager;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JoinedTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@Test
	void derivingDoNotationAndConstructionProductionsAreRegistered() {
		for (final String p : new String[] {"silver:compiler:extension:deriving:deriveDcl", "silver:compiler:extension:do_notation:consDoBody", "silver:compiler:extension:silverconstruction:quoteExpr", "silver:compiler:extension:strategyattr:construction:quoteStrategyExpr"}) {
			assertNotNull(RTTIManager.getProdleton(p), p);
		}
	}
}
