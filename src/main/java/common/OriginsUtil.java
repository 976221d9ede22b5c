/*
 * Holds the shared origin-kind constants and helpers that copy, query and print values for origin
 * tracking. sexprify renders a value recursively, forcing the value and each list cell it walks.
 */
package common;

import silver.core.NMaybe;
import silver.core.NOriginInfo;

/** Origin tracking helpers and the kinds of origin information. */
public final class OriginsUtil {
	private OriginsUtil() {}

	/**
	 * Node and OriginContext pass these shared instances whenever they build origin information.
	 */
	public static final silver.core.NOriginInfoType SET_AT_CONSTRUCTION_OIT = new silver.core.PsetAtConstructionOIT();
	public static final silver.core.NOriginInfoType SET_AT_NEW_OIT = new silver.core.PsetAtNewOIT();
	public static final silver.core.NOriginInfoType SET_AT_ACCESS_OIT = new silver.core.PsetAtAccessOIT();
	public static final silver.core.NOriginInfoType SET_AT_FORWARDING_OIT = new silver.core.PsetAtForwardingOIT();
	public static final silver.core.NOriginInfoType SET_FROM_REIFICATION_OIT = new silver.core.PsetFromReificationOIT();

	/** A copy of n whose origin is the context's node, with its notes. */
	public static Object duplicatePoly(final Node n, final OriginContext ctx) {
		return n.duplicate(ctx.lhs, ctx.rulesAsSilverList());
	}

	/** just(the origin) of origin information that has one, else nothing. */
	public static NMaybe getOriginLink(final NOriginInfo oi) {
		if (oi instanceof silver.core.PoriginOriginInfo || oi instanceof silver.core.PoriginAndRedexOriginInfo) {
			// Both kinds hold the origin as their first child, as Node.duplicate and OriginContext
			// build them.
			return new silver.core.Pjust(oi.getChild(0));
		}
		return new silver.core.Pnothing(false);
	}

	/** just(the origin information) of a tracked value, else nothing. */
	public static NMaybe polyGetOrigin(final Object o) {
		final Object d = Util.demand(o);
		// A decorated tree's origin is its node's.
		final Object v = d instanceof DecoratedNode ? ((DecoratedNode) d).getNode() : d;
		// A node whose origin field is unset gives nothing, as does any value that is not a node.
		if (v instanceof Node && ((Node) v).origin != null) {
			return new silver.core.Pjust(((Node) v).origin);
		}
		return new silver.core.Pnothing(false);
	}

	/** An s-expression of a value: (production child ... annotation=value ...), lists in [ ], strings quoted. */
	public static StringCatter sexprify(final Object o) {
		final StringBuilder sb = new StringBuilder();
		sexprify(Util.demand(o), sb);
		return new StringCatter(sb.toString());
	}

	private static void sexprify(final Object v, final StringBuilder sb) {
		if (v instanceof Node) {
			final Node n = (Node) v;
			// Example: a production p with a string child "x" and an empty list child prints (p
			// "x" []).
			sb.append("(").append(n.getName());
			for (int i = 0; i < n.getNumberOfChildren(); i++) {
				sb.append(" ");
				sexprify(n.getChild(i), sb);
			}
			for (final String a : n.getAnnoNames()) {
				sb.append(" ").append(a).append("=");
				sexprify(n.getAnno(a), sb);
			}
			sb.append(")");
		} else if (v instanceof ConsCell) {
			sb.append("[");
			for (ConsCell c = (ConsCell) v; !c.nil(); c = c.tail()) {
				sexprify(c.head(), sb);
				// A space separates elements but none follows the last, so a three-element list
				// prints as [1 2 3].
				sb.append(c.tail().nil() ? "" : " ");
			}
			sb.append("]");
		} else if (v instanceof StringCatter) {
			// Backslashes are escaped before quotes so the backslashes added for quotes are not
			// doubled; a\"b prints as "a\\\"b".
			sb.append('"').append(v.toString().replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
		} else if (v instanceof DecoratedNode) {
			// A decorated tree prints as its undecorated tree, so no attribute values appear.
			sexprify(((DecoratedNode) v).undecorate(), sb);
		} else if (v instanceof Terminal) {
			sb.append("(").append(((Terminal) v).getName()).append(" ");
			sexprify(((Terminal) v).lexeme, sb);
			sb.append(")");
		} else {
			// Any other value prints in its string form, and null as null.
			sb.append(v);
		}
	}
}
