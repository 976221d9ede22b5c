/*
 * Renders any runtime value as text by recursive descent. invoke forces its argument, passes it to
 * show and wraps the text in a StringCatter. show dispatches on the runtime class and recurses
 * into list elements, node children and annotation values. Decorated trees are first reduced to
 * their undecorated form, so a decorated tree and its undecorated form print alike. Any failure,
 * including one deep inside a nested value, surfaces as a single TraceException that names
 * genericShow.
 */
package silver.core;


import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

/**
 * genericShow(x): a text of any value: strings quoted, lists in brackets, trees as production(children).
 */
public final class PgenericShow {

	public static StringCatter invoke(final OriginContext originCtx, final Object c_x) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return new StringCatter(show(Util.demand(c_x)));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:genericShow", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {

		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgenericShow.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			// The factory reports a one-argument function from a fresh type variable to String, so
			// it accepts an argument of any type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new VarTypeRep()), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:core:genericShow";
		}
	}

	static String show(Object x) {
		// show forces the value again because its own recursion passes in unforced list heads,
		// children and annotation values.
		x = Util.demand(x);
		// Undecorating first means a decorated node reaches the node branch below, not the
		// fallback toString.
		if (x instanceof DecoratedNode) {
			x = ((DecoratedNode) x).undecorate();
		}
		if (x instanceof StringCatter) {
			// Strings pass through escapeString and are then wrapped in double quotes.
			return "\"" + PescapeString.invoke(null, x) + "\"";
		}
		if (x instanceof ConsCell) {
			final StringBuilder sb = new StringBuilder("[");
			for (ConsCell c = (ConsCell) x; !c.nil(); c = c.tail()) {
				// A separator is added once anything follows the opening bracket. For a list of 1
				// and 2 the text grows from [ to [1 to [1, 2, and the closing bracket then gives
				// [1, 2].
				sb.append(sb.length() > 1 ? ", " : "").append(show(c.head()));
			}
			return sb.append("]").toString();
		}
		if (x instanceof common.Node) {
			final common.Node n = (common.Node) x;
			// A node prints as its production name followed by its children in index order, each
			// shown recursively.
			final StringBuilder sb = new StringBuilder(n.getName()).append("(");
			for (int i = 0; i < n.getNumberOfChildren(); i++) {
				sb.append(i > 0 ? ", " : "").append(show(n.getChild(i)));
			}
			for (final String a : n.getAnnoNames()) {
				// Annotations follow the children as name=value. A comma is added unless the text
				// still ends in the open parenthesis, so a node with no children prints as
				// name(a=...).
				sb.append(sb.charAt(sb.length() - 1) == '(' ? "" : ", ").append(a).append("=").append(show(n.getAnno(a)));
			}
			return sb.append(")").toString();
		}
		if (x instanceof common.Terminal) {
			// Terminals print as their lexeme between single quotes, with no escaping.
			return "'" + ((common.Terminal) x).lexeme + "'";
		}
		// Anything else, such as numbers and booleans, uses its own toString, and null prints as
		// null.
		return String.valueOf(x);
	}
}
