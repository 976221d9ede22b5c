package silver.compiler.extension.patternmatching;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.ConsCell;
import common.OriginContext;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.definition.core.NExpr;

class PatternGroupsTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@Test
	void emptyRuleListsGiveTheFailureExpressionAndNoGroups() {
		final OriginContext ctx = new OriginContext(null, null);
		final NExpr fail = new silver.compiler.definition.core.PerrorExpr(ConsCell.nil);
		assertTrue(PcompilePatternGroups.invoke(ctx, ConsCell.nil, ConsCell.nil, fail, new silver.compiler.definition.type.PintType(), null) instanceof silver.compiler.definition.core.PerrorExpr);
		assertTrue(PsplitPatternGroups.invoke(ctx, ConsCell.nil, null).nil());
		assertFalse(PareUselessPatterns.invoke(ctx, ConsCell.nil));
	}
}
