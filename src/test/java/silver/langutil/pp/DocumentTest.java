/*
 * Checks Document layout by building the call f(a, b) as a group and rendering it at two widths
 * through the Show instance for Document. A group renders flat when it fits the width; otherwise
 * its line breaks become newlines, indented by nest.
 */
package silver.langutil.pp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DocumentTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	/**
	 * The show member takes the width and the document as positional arguments and no named
	 * arguments; toString gives the rendered text.
	 */
	private static String show(final int width, final NDocument doc) {
		return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show().invoke(new OriginContext(null, null), new Object[] {width, doc}, null).toString();
	}

	@Test
	void groupGoesOnOneLineOnlyWhenItFits() {
		// f(a, b) as a group whose arguments break onto nested lines when it does not fit.
		final NDocument args = PppImplode.invoke(new OriginContext(null, null), new Pcat(false, new Ptext(false, new StringCatter(",")), new Pline(false)),
			new ConsCell(new Ptext(false, new StringCatter("a")), new ConsCell(new Ptext(false, new StringCatter("b")), ConsCell.nil)));
		final NDocument doc = new Pgroup(false, new Pcat(false, new Ptext(false, new StringCatter("f(")),
			new Pcat(false, new Pnest(false, 2, new Pcat(false, new Pline(false), args)), new Pcat(false, new Pline(false), new Ptext(false, new StringCatter(")"))))));
		// At width 20 each line in the group renders as a space, giving "f( a, b )". At width 5
		// the nine-character flat form does not fit, so every line breaks. a and b sit inside nest
		// 2 and get two spaces, while the closing line is outside the nest and starts at column 0.
		assertEquals("f( a, b )", show(20, doc));
		assertEquals("f(\n  a,\n  b\n)", show(5, doc));
	}
}
