/*
 * Checks two behaviours of the doc extension after the compiler runtime is initialised once: the
 * grammar weight of an empty list, and the body text produced for a doc comment that failed to
 * parse.
 */
package silver.compiler.extension.doc.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.extension.doc.core.doclang.PerrorDclComment;

class DocTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@Test
	void noWeightGivesZeroAndAnUnparsableCommentShowsItsRawText() {
		assertEquals(0, PgetGrammarWeight.invoke(new OriginContext(null, null), ConsCell.nil));
		// The raw text "x @y" is echoed verbatim inside a fenced block under a heading line; the
		// parse error's own strings "e" and "f" do not appear in the expected body.
		final Object body = new PerrorDclComment(new StringCatter("x @y"), new silver.core.PunknownParseError(new StringCatter("e"), new StringCatter("f")))
			.synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclComment);
		assertEquals("(Comment parse error, raw content)\n```\nx @y\n```\n", body.toString());
	}
}
