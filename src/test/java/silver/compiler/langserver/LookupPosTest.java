package silver.compiler.langserver;

import static org.junit.jupiter.api.Assertions.assertEquals;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** H5: lookupPos keeps the items whose span holds the position. */
class LookupPosTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@Test void keepsCoveringSpans() {
		final Object x = new silver.core.Ppair(false, new silver.core.Ploc(new StringCatter("f.sv"), 4, 2, 4, 9, 0, 0), new StringCatter("x"));
		final Object y = new silver.core.Ppair(false, new silver.core.Ploc(new StringCatter("f.sv"), 3, 10, 5, 2, 0, 0), new StringCatter("y"));
		final ConsCell r = PlookupPos.invoke(new OriginContext(null, null), 4, 5, new ConsCell(x, new ConsCell(y, ConsCell.nil)));
		assertEquals("x", r.head().toString());
		assertEquals(1, r.length());
	}
}
