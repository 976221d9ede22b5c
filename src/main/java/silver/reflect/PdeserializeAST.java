/*
 * Builds a function node over two string children, a file name and the text, decorates it, and
 * reads its locals to turn the text into an AST value. invoke is the only entry point. It reads
 * the parse-result local first, and demands the decorated parse-tree local only when that parse
 * succeeded. The tree's errors and ast attributes then decide between left and right. Factory lets
 * the runtime call invoke generically from an array of children, and any Throwable raised during
 * evaluation is rethrown wrapped in a TraceException that names the function.
 */
package silver.reflect;

import common.DecoratedNode;
import common.Lazy;

import silver.core.NEither;

/**
 * Parses the textual AST form written by serialize: right(ast) on success, left(the parser's
 * error text, or the parse tree's error messages) on failure.
 */
public final class PdeserializeAST extends common.FunctionNode {

	public static final int i_fileName = 0;
	public static final int i_text = 1;
	/**
	 * Sized from Init's count of locals for this function; the static arrays below are shared by
	 * every instance and indexed by the same local keys.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_reflect_deserializeAST;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by child position, 0 for fileName and 1 for text, matching i_fileName and i_text.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_fileName;
	private Object child_text;

	public PdeserializeAST(final Object c_fileName, final Object c_text) {
		super();
		this.child_fileName = c_fileName;
		this.child_text = c_text;
	}

	/**
	 * Forces the possibly lazy child with Util.demand and stores the result back, so later calls
	 * reuse the forced value instead of evaluating the thunk again.
	 */
	public final common.StringCatter getChild_fileName() {
		final Object r = common.Util.demand(this.child_fileName);
		this.child_fileName = r;
		return (common.StringCatter) r;
	}

	/**
	 * Same demand-and-cache step as getChild_fileName; the cast assumes the forced value is a
	 * StringCatter.
	 */
	public final common.StringCatter getChild_text() {
		final Object r = common.Util.demand(this.child_text);
		this.child_text = r;
		return (common.StringCatter) r;
	}

	/**
	 * Both children are plain strings, so neither index is ever decorated.
	 */
	public boolean isChildDecorable(final int i) { return false; }

	/**
	 * An out-of-range index gives null rather than throwing.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case i_fileName: return getChild_fileName();
			case i_text: return getChild_text();
			default: return null;
		}
	}

	/**
	 * Returns the field as stored, which is the original thunk until the matching getter has
	 * forced it and cached the value.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_fileName: return child_fileName;
			case i_text: return child_text;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int i) { return null; }
	public final int getNumberOfChildren() { return 2; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:reflect:deserializeAST"; }

	public static NEither invoke(final common.OriginContext originCtx, final Object c_fileName, final Object c_text) {
		try {
			// Decoration attaches the origin context; the locals read below are evaluated on this
			// decorated node.
			final DecoratedNode context = new PdeserializeAST(c_fileName, c_text).decorate(originCtx);
			// The parse-result local is read as-is, undecorated, because only its success flag and
			// error text are needed here.
			final silver.core.NParseResult result = (silver.core.NParseResult) context.localAsIs(Init.silver_reflect_Util_sv_17_8_result__ON__silver_reflect_deserializeAST);
			if (!((Boolean) result.synthesized(silver.core.Init.silver_core_parseSuccess__ON__silver_core_ParseResult)).booleanValue()) {
				// A failed parse returns early, so the parse-tree local is never demanded for text
				// that did not parse.
				return new silver.core.Pleft(false, result.synthesized(silver.core.Init.silver_core_parseErrors__ON__silver_core_ParseResult));
			}
			final DecoratedNode parseTree = context.localDecorated(Init.silver_reflect_Util_sv_18_8_parseTree__ON__silver_reflect_deserializeAST);
			// Errors found in a well-formed text (a terminal's location that does not reify) are the failure.
			final common.ConsCell errors = (common.ConsCell) parseTree.synthesized(silver.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c);
			if (!errors.nil()) {
				final StringBuilder msg = new StringBuilder();
				// Joins each message's output with a newline between entries and none before the
				// first, so two messages a and b give a, newline, b.
				for (common.ConsCell l = errors; !l.nil(); l = l.tail()) {
					msg.append(msg.length() == 0 ? "" : "\n").append((Object) ((common.Node) l.head()).synthesized(silver.langutil.Init.silver_langutil_output__ON__silver_langutil_Message));
				}
				return new silver.core.Pleft(false, new common.StringCatter(msg.toString()));
			}
			// Reached only when the parse succeeded and the error list is empty.
			return new silver.core.Pright(false, parseTree.synthesized(silver.reflect.concretesyntax.Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c));
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:reflect:deserializeAST", t);
		}
	}

	public static final common.NodeFactory<NEither> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NEither> {
		public final NEither invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are positional, with index 0 the file name and index 1 the text;
			// annotations are ignored.
			return PdeserializeAST.invoke(originCtx, children[0], children[1]);
		}

		public final common.TypeRep getType() {
			// A curried type built by applying the two-argument function constructor to String,
			// then String, then to Either of String and AST as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:AST")));
		}

		public final String toString() { return "silver:reflect:deserializeAST"; }
	}
}
