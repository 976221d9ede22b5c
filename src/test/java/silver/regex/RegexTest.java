/*
 * Tests regex pretty-printing: escaping of characters outside and inside classes, and how negChars
 * builds its basePP. Range is a hand-made Regex that answers only classPP, and it serves as
 * negChars' child. Each node is decorated under TopNode with no inherited attributes, and the
 * document is rendered at width 80.
 */
package silver.regex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import common.OriginContext;
import common.StringCatter;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RegexTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	private static final OriginContext ctx = new OriginContext(null, null);

	private static String show(final Object doc) {
		return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show().invoke(ctx, new Object[]{80, doc}, null).toString();
	}

	@Test
	void printing() {
		// "(" is escaped to \(, while a plain "a" is left alone. Inside a class, "]" is escaped.
		assertEquals("\\(", show(PescapeRegexChar.invoke(ctx, new StringCatter("("))));
		assertEquals("a", show(PescapeRegexChar.invoke(ctx, new StringCatter("a"))));
		assertEquals("\\]", show(PescapeRegexClassChar.invoke(ctx, new StringCatter("]"))));
	}

	/** A Regex whose classPP is just(text "a-z"), for negChars to read from its child. */
	private static final class Range extends NRegex {
		Range() { super(null, false); }
		public int getNumberOfChildren() { return 0; }
		public boolean isChildDecorable(final int i) { return false; }
		public Object getChild(final int i) { return null; }
		public Object getChildLazy(final int i) { return null; }
		public common.Lazy getChildDecSite(final int i) { return null; }
		public common.Lazy[] getChildInheritedAttributes(final int i) { return null; }
		public int getNumberOfLocalAttrs() { return 0; }
		public String getNameOfLocalAttr(final int i) { return null; }
		public common.Lazy getLocal(final int i) { return null; }
		public boolean isLocalDecorable(final int i) { return false; }
		public common.Lazy getLocalDecSite(final int i) { return null; }
		public common.Lazy[] getLocalInheritedAttributes(final int i) { return null; }
		public String getName() { return "range"; }
		/**
		 * Only classPP has an answer, a lazy that yields just(text "a-z"); every other attribute
		 * index returns null.
		 */
		public common.Lazy getSynthesized(final int i) {
			return i == Init.silver_regex_classPP__ON__silver_regex_Regex ? c -> new silver.core.Pjust(false, new silver.langutil.pp.Ptext(false, new StringCatter("a-z"))) : null;
		}
	}

	@Test
	void negCharsReadsChildClassPP() {
		// When the child's classPP is just(d), negChars prints [^d], here [^a-z].
		final Object pp = new PnegChars(false, new Range()).decorate(common.TopNode.singleton, null, null).synthesized(Init.silver_regex_basePP__ON__silver_regex_Regex);
		assertEquals("[^a-z]", show(pp));
		// a Regex with no class form: negChars prints r's own basePP
		assertEquals("(^)", show(new PnegChars(false, new Pempty(false)).decorate(common.TopNode.singleton, null, null).synthesized(Init.silver_regex_basePP__ON__silver_regex_Regex)));
		// The inner negChars prints [^a-z] as its basePP. The outer one falls back to wrapping
		// that as (^[^a-z]), as it does for a child with no class form.
		assertEquals("(^[^a-z])", show(new PnegChars(false, new PnegChars(false, new Range())).decorate(common.TopNode.singleton, null, null).synthesized(Init.silver_regex_basePP__ON__silver_regex_Regex)));
	}
}
