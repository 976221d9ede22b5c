/*
 * Tests turning trees back into source text using the parse locations they carry. Call nodes and
 * TId terminals are built by hand with parsedOriginInfo locations that point into a given text.
 * unparseFile takes that text and a tree and rebuilds the text, reusing the original layout
 * wherever nodes are unchanged. Other tests read the initialIndent attribute, check how layoutPP
 * re-indents text, and check the error for an unclosed group.
 */
package silver.langutil.unparse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.Lazy;
import common.RTTIManager;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.Util;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.core.NLocation;
import silver.core.NOriginInfo;

class UnparseTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	/** A parsed terminal. */
	static final class TId extends common.Terminal {
		/**
		 * The lexeme is wrapped in a StringCatter, and the location is the one given by the test.
		 */
		TId(final String lexeme, final NLocation location) { super(new StringCatter(lexeme), location); }
		@Override public String getName() { return "test:Id"; }
	}

	/** A parsed tree node whose children are terminals. */
	static final class Call extends silver.langutil.pp.NDocument {
		private final Object[] kids;
		Call(final NOriginInfo origin, final Object... kids) { super(origin, false); this.kids = kids; }
		@Override public int getNumberOfChildren() { return kids.length; }
		/**
		 * All children are plain values: none is decorable, none has a decoration site or
		 * inherited attributes, and there are no locals. The runtime can therefore reach the
		 * children only through getChild and getChildLazy.
		 */
		@Override public boolean isChildDecorable(final int i) { return false; }
		@Override public Object getChild(final int i) { return kids[i]; }
		@Override public Object getChildLazy(final int i) { return kids[i]; }
		@Override public Lazy getChildDecSite(final int i) { return null; }
		@Override public Lazy[] getChildInheritedAttributes(final int i) { return null; }
		@Override public int getNumberOfLocalAttrs() { return 0; }
		@Override public String getNameOfLocalAttr(final int i) { return null; }
		@Override public Lazy getLocal(final int i) { return null; }
		@Override public boolean isLocalDecorable(final int i) { return false; }
		@Override public Lazy getLocalDecSite(final int i) { return null; }
		@Override public Lazy[] getLocalInheritedAttributes(final int i) { return null; }
		@Override public String getName() { return "test:call"; }
		@Override public RTTIManager.Prodleton<?> getProdleton() { return silver.langutil.pp.Ptext.prodleton; }
	}

	/**
	 * The Ploc arguments are, in order: file "t", line, column, end line, end column, start index,
	 * end index.
	 */
	private static NLocation loc(final int line, final int col, final int endLine, final int endCol, final int index, final int endIndex) {
		return new silver.core.Ploc(new StringCatter("t"), line, col, endLine, endCol, index, endIndex);
	}

	private static String show(final Object doc) {
		return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show().invoke(new OriginContext(null, null), new Object[] {80, doc}, null).toString();
	}

	private static final String TEXT = "  f\n    (a, b)\n";

	/** The parsed tree of TEXT: f and (a, b) on two lines. */
	private static Object tree() {
		return new Call(new silver.core.PparsedOriginInfo(loc(1, 2, 2, 10, 2, 14)),
			new TId("f", loc(1, 2, 1, 3, 2, 3)), new TId("(a, b)", loc(2, 4, 2, 10, 8, 14)));
	}

	@Test
	void unmodifiedParsedTreeUnparsesToItsText() {
		// Nothing was changed, so the output equals TEXT exactly, including the leading spaces and
		// the trailing newline that lie outside the root's span.
		assertEquals(TEXT, show(PunparseFile.invoke(new OriginContext(null, null), new StringCatter(TEXT), tree())));
	}

	@Test
	void editedTreeKeepsItsOriginalIndentation() {
		// "val = foo(\n   a,\n     b)\n" with val renamed: a and b stay where they were
		final String text = "val = foo(\n   a,\n     b)\n";
		final Object call = new Call(new silver.core.PparsedOriginInfo(loc(1, 6, 3, 7, 6, 24)), new TId("foo", loc(1, 6, 1, 9, 6, 9)), new TId("(", loc(1, 9, 1, 10, 9, 10)),
			new TId("a", loc(2, 3, 2, 4, 14, 15)), new TId(",", loc(2, 4, 2, 5, 15, 16)), new TId("b", loc(3, 5, 3, 6, 22, 23)), new TId(")", loc(3, 6, 3, 7, 23, 24)));
		final Call root = new Call(new silver.core.PparsedOriginInfo(loc(1, 0, 3, 7, 0, 24)), new TId("val", loc(1, 0, 1, 3, 0, 3)), new TId("=", loc(1, 4, 1, 5, 4, 5)), call);
		// The edited root has no parsed location of its own, only an origin pointing back at root.
		// Its first terminal now reads "value" but keeps the old location. The call child is
		// shared and still carries its parsed origin, so its line breaks and indentation are taken
		// from the text.
		final Object edited = new Call(new silver.core.PoriginOriginInfo(root, false, common.ConsCell.nil, common.OriginsUtil.SET_AT_CONSTRUCTION_OIT),
			new TId("value", loc(1, 0, 1, 3, 0, 3)), new TId("=", loc(1, 4, 1, 5, 4, 5)), call);
		assertEquals("value = foo(\n   a,\n     b)\n", show(PunparseFile.invoke(new OriginContext(null, null), new StringCatter(text), edited)));
	}

	@Test
	void reflectedTreeMeasuresFromTheParseTreesBaseIndent() {
		// Decorates unparseFile directly and reads the initialIndent handed to its local ast. The
		// expected 2 matches the column where the root, and f, begins.
		final common.DecoratedNode d = new PunparseFile(new StringCatter(TEXT), tree()).decorate(new OriginContext(null, null));
		assertEquals(2, d.localDecorated(Init.silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile)
			.inherited(Init.silver_langutil_unparse_initialIndent__ON__silver_core_AST));
	}

	@Test
	void layoutLinesAreNestedRelativeToTheIndent() {
		// With indent 2, the second line's six leading spaces come out as four: the indent's width
		// is removed.
		assertEquals("a\n    b", show(PlayoutPP.invoke(new OriginContext(null, null), 2, new StringCatter("a\n      b"))));
	}

	@Test
	void unclosedGroupErrorNamesItsEndIndex() {
		// Only currentGroup is set, to just(3); every other inherited attribute of ASTs is left
		// unpopulated. Demanding groupUnparse on an empty AST list then reports end index 3 as out
		// of bounds.
		final Lazy[] inh = Util.populateInh(silver.core.NASTs.num_inh_attrs, new int[] {Init.silver_langutil_unparse_currentGroup__ON__silver_core_ASTs},
			new Lazy[] {context -> new silver.core.Pjust(false, 3)});
		final Throwable t = assertThrows(RuntimeException.class,
			() -> new silver.core.PnilAST(false).decorate(TopNode.singleton, inh, null).synthesized(Init.silver_langutil_unparse_groupUnparse__ON__silver_core_ASTs));
		String messages = "";
		for (Throwable c = t; c != null; c = c.getCause()) messages += c.getMessage() + "\n";
		assertTrue(messages.contains("Group end index 3 out of bounds"), messages);
	}
}
