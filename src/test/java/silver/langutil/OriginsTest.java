/*
 * Checks two origin helpers. originatesInExt returns nothing both for an empty origin list and for
 * a list holding only a parsed origin. wrnFromOrigin, given a tree built with no parsed origin,
 * still produces a warning Message.
 */
package silver.langutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OriginsTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@Test
	void noOriginsOriginateInNoExtension() {
		assertTrue(PoriginatesInExt.invoke(new OriginContext(null, null), ConsCell.nil) instanceof silver.core.Pnothing);
		assertTrue(PoriginatesInExt.invoke(new OriginContext(null, null), new ConsCell(new silver.core.PparsedOriginInfo(silver.core.PbogusLoc.invoke(null)), ConsCell.nil)) instanceof silver.core.Pnothing);
	}

	@Test
	void warningFromATreeWithoutParsedOriginIsAtTheFallbackLocation() {
		final NMessage m = PwrnFromOrigin.invoke(new OriginContext(null, null), new silver.langutil.pp.Pnotext(false), new StringCatter("m"));
		// The severity is 1 for this warning. The output ends with ": warning: m" after whatever
		// location prefix the fallback supplies.
		assertEquals(1, (Object) m.synthesized(Init.silver_langutil_severity__ON__silver_langutil_Message));
		assertTrue(m.synthesized(Init.silver_langutil_output__ON__silver_langutil_Message).toString().endsWith(": warning: m"));
	}
}
