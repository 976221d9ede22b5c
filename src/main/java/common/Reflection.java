/*
 * Converts between runtime values and AST terms, checking types at run time. reify walks an AST
 * and builds the value, unifying the expected TypeRep with each piece's type, so variables in
 * expected get bound as it goes. reflect goes the other way: it turns nodes, terminals, lists and
 * primitives into ASTs and wraps anything else in anyAST. getType computes the runtime type that
 * reify and the attribute accessors unify against. reifyChecked, getSynthesized and getInherited
 * report failures as left values, and the native pair round-trips values through serialized text
 * encoded as UTF-8.
 */
package common;

import silver.core.NAST;
import silver.core.NEither;
import silver.core.NMaybe;

/** Reflection and reification of values through ASTs, and native serialization. */
public final class Reflection {
	private Reflection() {}

	/** Builds the value that ast describes, of type expected (binding expected's variables). */
	@SuppressWarnings("unchecked")
	public static <T> T reify(final ConsCell rules, final TypeRep expected, final NAST ast) {
		// The AST may arrive as a thunk; forcing it first lets each instanceof test below see the
		// real node.
		final NAST a = Util.demand(ast);
		if (a instanceof silver.core.PnonterminalAST) {
			final silver.core.PnonterminalAST n = (silver.core.PnonterminalAST) a;
			final String name = n.getChild_prodName().toString();
			// Productions are looked up by their full name; an unknown name is reported as an
			// error in the program being run.
			final RTTIManager.Prodleton<?> p = RTTIManager.getProdleton(name);
			if (p == null) {
				throw new common.exceptions.SilverError("Undefined production " + name);
			}
			final java.util.List<NAST> children = new java.util.ArrayList<>();
			// The cons list of children is copied into an array in order; the loop stops at the
			// first cell that is not a cons.
			for (silver.core.NASTs l = n.getChild_children(); l instanceof silver.core.PconsAST; l = ((silver.core.PconsAST) l).getChild_t()) {
				children.add(((silver.core.PconsAST) l).getChild_h());
			}
			final java.util.List<String> annoNames = new java.util.ArrayList<>();
			final java.util.List<NAST> annos = new java.util.ArrayList<>();
			for (silver.core.NNamedASTs l = n.getChild_annotations(); l instanceof silver.core.PconsNamedAST; l = ((silver.core.PconsNamedAST) l).getChild_t()) {
				final silver.core.PnamedAST na = (silver.core.PnamedAST) ((silver.core.PconsNamedAST) l).getChild_h();
				annoNames.add(na.getChild_n().toString());
				annos.add(na.getChild_v());
			}
			// The prodleton does the production-level checking; annoNames and annos are parallel
			// arrays, with annoNames[k] naming annos[k].
			return (T) p.reify(a, rules, expected, children.toArray(new NAST[0]), annoNames.toArray(new String[0]), annos.toArray(new NAST[0]));
		}
		if (a instanceof silver.core.PterminalAST) {
			final silver.core.PterminalAST t = (silver.core.PterminalAST) a;
			final String name = t.getChild_terminalName().toString();
			final RTTIManager.Terminalton<?> tt = RTTIManager.getTerminalton(name);
			if (tt == null) {
				throw new common.exceptions.SilverError("Undefined terminal " + name);
			}
			// A terminal's type is its own name, so expected must unify with exactly that base
			// type.
			check(expected, new BaseTypeRep(name), "terminal " + name);
			return (T) tt.construct(t.getChild_lexeme(), t.getChild_location());
		}
		if (a instanceof silver.core.PlistAST) {
			// One fresh variable stands for every element's type. If expected is a list of
			// Integer, it binds the variable to Integer up front. If expected is free, the first
			// element binds it and every later element must match.
			final TypeRep element = new VarTypeRep();
			check(expected, new AppTypeRep(new BaseTypeRep("[]"), element), "list");
			final java.util.List<Object> values = new java.util.ArrayList<>();
			// i is advanced in the loop update and reported as i + 1, so a failure on the first
			// element reads "element 1".
			int i = 0;
			for (silver.core.NASTs l = ((silver.core.PlistAST) a).getChild_vals(); l instanceof silver.core.PconsAST; l = ((silver.core.PconsAST) l).getChild_t(), i++) {
				try {
					values.add(reify(rules, element, ((silver.core.PconsAST) l).getChild_h()));
				} catch (final common.exceptions.SilverException e) {
					throw new common.exceptions.TraceException("While reifying element " + (i + 1) + " of a list", e);
				}
			}
			// Values were collected front to back; consing from the end keeps their order, e.g.
			// [a, b, c] gives cons(a, cons(b, cons(c, nil))).
			ConsCell result = ConsCell.nil;
			for (int k = values.size() - 1; k >= 0; k--) {
				result = new ConsCell(values.get(k), result);
			}
			return (T) result;
		}
		if (a instanceof silver.core.PstringAST) {
			check(expected, new BaseTypeRep("String"), "String");
			return (T) ((silver.core.PstringAST) a).getChild_s();
		}
		if (a instanceof silver.core.PintegerAST) {
			check(expected, new BaseTypeRep("Integer"), "Integer");
			return (T) ((silver.core.PintegerAST) a).getChild_i();
		}
		if (a instanceof silver.core.PfloatAST) {
			check(expected, new BaseTypeRep("Float"), "Float");
			return (T) ((silver.core.PfloatAST) a).getChild_f();
		}
		if (a instanceof silver.core.PbooleanAST) {
			check(expected, new BaseTypeRep("Boolean"), "Boolean");
			return (T) ((silver.core.PbooleanAST) a).getChild_b();
		}
		if (a instanceof silver.core.PanyAST) {
			final Object x = ((silver.core.PanyAST) a).getChild_x();
			// anyAST already holds a built value, so only its own runtime type is checked against
			// expected.
			check(expected, getType(x), "anyAST");
			return (T) x;
		}
		throw new common.exceptions.SilverInternalError("Unknown AST " + a.getName());
	}

	private static void check(final TypeRep expected, final TypeRep given, final String what) {
		// A successful unify leaves its bindings in expected, which narrows the type for the
		// caller's later checks.
		if (!TypeRep.unify(expected, given)) {
			throw new common.exceptions.SilverError("reify is constructing " + expected.toString() + ", but found " + given.toString() + " " + what + " AST.");
		}
	}

	/** reify, with a failure given as left(message). */
	public static NEither reifyChecked(final ConsCell rules, final TypeRep expected, final NAST ast) {
		try {
			return new silver.core.Pright(false, reify(rules, expected, ast));
		} catch (final common.exceptions.SilverException e) {
			// String.valueOf covers a null message. Each cause is appended on its own line, so a
			// failing list element reads "While reifying element 2 of a list" followed by the
			// inner error.
			final StringBuilder msg = new StringBuilder(String.valueOf(e.getMessage()));
			for (Throwable c = e.getCause(); c != null; c = c.getCause()) {
				msg.append("\n").append(c.getMessage());
			}
			return new silver.core.Pleft(false, new StringCatter(msg.toString()));
		}
	}

	/** The AST of any value: nodes and terminals by name, lists, primitives; anything else as anyAST. */
	public static NAST reflect(final ConsCell rules, final Object o) {
		final Object v = Util.demand(o);
		// Only a node with a prodleton becomes a nonterminalAST; a Node without one falls through
		// and ends up wrapped as anyAST.
		if (v instanceof Node && ((Node) v).getProdleton() != null) {
			final Node n = (Node) v;
			silver.core.NASTs children = new silver.core.PnilAST(false);
			// Consing from the last child down keeps the node's child order in the AST list.
			for (int i = n.getNumberOfChildren() - 1; i >= 0; i--) {
				children = new silver.core.PconsAST(false, reflect(rules, n.getChild(i)), children);
			}
			silver.core.NNamedASTs annos = new silver.core.PnilNamedAST(false);
			final String[] names = n.getAnnoNames();
			// Annotations are built the same way and keep getAnnoNames order, each paired with its
			// reflected value.
			for (int i = names.length - 1; i >= 0; i--) {
				annos = new silver.core.PconsNamedAST(false, new silver.core.PnamedAST(false, new StringCatter(names[i]), reflect(rules, n.getAnno(names[i]))), annos);
			}
			// The AST's origin is the reflected node, so its origin chain (e.g. a parsed location) stays reachable.
			return new silver.core.PnonterminalAST(new silver.core.PoriginOriginInfo(n, Boolean.TRUE, rules == null ? ConsCell.nil : rules, OriginsUtil.SET_AT_NEW_OIT), false, new StringCatter(n.getName()), children, annos);
		}
		if (v instanceof Terminal) {
			final Terminal t = (Terminal) v;
			return new silver.core.PterminalAST(false, new StringCatter(t.getName()), t.lexeme, t.location);
		}
		if (v instanceof ConsCell) {
			final java.util.List<Object> elements = new java.util.ArrayList<>();
			// The list is copied out first so the AST list can be rebuilt from the back while
			// keeping element order.
			for (ConsCell l = (ConsCell) v; !l.nil(); l = l.tail()) {
				elements.add(l.head());
			}
			silver.core.NASTs vals = new silver.core.PnilAST(false);
			for (int i = elements.size() - 1; i >= 0; i--) {
				vals = new silver.core.PconsAST(false, reflect(rules, elements.get(i)), vals);
			}
			return new silver.core.PlistAST(false, vals);
		}
		if (v instanceof StringCatter) {
			return new silver.core.PstringAST(false, v);
		}
		if (v instanceof Integer) {
			return new silver.core.PintegerAST(false, v);
		}
		if (v instanceof Float) {
			return new silver.core.PfloatAST(false, v);
		}
		if (v instanceof Boolean) {
			return new silver.core.PbooleanAST(false, v);
		}
		// Any other value, including a Node without a prodleton, is wrapped unchanged.
		return new silver.core.PanyAST(false, v);
	}

	/** just the name of v's type, or nothing where it cannot be found. */
	public static NMaybe reflectTypeName(final Object v) {
		try {
			// getType can throw, e.g. when a list's head type cannot unify; that case becomes
			// nothing.
			return new silver.core.Pjust(false, new StringCatter(getType(v).toString()));
		} catch (final common.exceptions.SilverException e) {
			return new silver.core.Pnothing(false);
		}
	}

	/** The runtime type of any value. */
	public static TypeRep getType(final Object o) {
		final Object v = Util.demand(o);
		// Typed values report their own type, so this test comes before the primitive cases.
		if (v instanceof Typed) {
			return ((Typed) v).getType();
		}
		if (v instanceof Integer) {
			return new BaseTypeRep("Integer");
		}
		if (v instanceof Float) {
			return new BaseTypeRep("Float");
		}
		if (v instanceof Boolean) {
			return new BaseTypeRep("Boolean");
		}
		if (v instanceof StringCatter) {
			return new BaseTypeRep("String");
		}
		if (v instanceof ConsCell) {
			// Only the head decides the element type: an empty list gets a list of a free
			// variable, and later elements are not inspected.
			final VarTypeRep element = new VarTypeRep();
			final ConsCell l = (ConsCell) v;
			if (!l.nil() && !TypeRep.unify(element, getType(l.head()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
			return new AppTypeRep(new BaseTypeRep("[]"), element);
		}
		if (v instanceof DecoratedNode) {
			// A decorated node's type is the type of its undecorated node, wrapped as decorated.
			return new DecoratedTypeRep(((DecoratedNode) v).getNode().getType());
		}
		// Any other value gets a fresh free variable, which unifies with any expected type.
		return new VarTypeRep();
	}

	/** Synthesized attribute attrName of node (decorated with no inherited attributes if it is undecorated), checked against t. */
	public static NEither getSynthesized(final TypeRep t, final Object node, final String attrName) {
		final DecoratedNode dn;
		if (node instanceof DecoratedNode) {
			dn = (DecoratedNode) node;
		} else if (node instanceof Node) {
			// An undecorated node is decorated under TopNode with no inherited attributes. An
			// attribute that needs one may then fail, and checkedValue turns any SilverException
			// into left.
			dn = ((Node) node).decorate(TopNode.singleton, null, null);
		} else {
			return new silver.core.Pleft(false, new StringCatter("Can't get attribute " + attrName + " of a value of type " + getType(node).toString()));
		}
		final Node n = dn.getNode();
		// Linear search by attribute name; the first index whose name matches is used.
		for (int i = 0; i < n.getNumberOfSynAttrs(); i++) {
			if (attrName.equals(n.getNameOfSynAttr(i))) {
				return checkedValue(t, dn, i, false, attrName);
			}
		}
		return new silver.core.Pleft(false, new StringCatter("Attribute " + attrName + " does not occur on " + n.getType().toString()));
	}

	/** Inherited attribute attrName of dn, checked against t. */
	public static NEither getInherited(final TypeRep t, final DecoratedNode dn, final String attrName) {
		// Unlike getSynthesized, this takes an already decorated node; nothing is decorated here.
		final Node n = dn.getNode();
		for (int i = 0; i < n.getNumberOfInhAttrs(); i++) {
			if (attrName.equals(n.getNameOfInhAttr(i))) {
				return checkedValue(t, dn, i, true, attrName);
			}
		}
		return new silver.core.Pleft(false, new StringCatter("Attribute " + attrName + " does not occur on " + n.getType().toString()));
	}

	private static NEither checkedValue(final TypeRep t, final DecoratedNode dn, final int index, final boolean inherited, final String attrName) {
		try {
			// Demanding the attribute can raise a missing equation or an error() call; the catch
			// below turns it into left with its message.
			final Object value = inherited ? dn.inherited(index) : dn.synthesized(index);
			final TypeRep given = getType(value);
			// t may contain variables; a successful unify binds them to the attribute's actual
			// type.
			if (!TypeRep.unify(t, given)) {
				return new silver.core.Pleft(false, new StringCatter("Attribute " + attrName + " has type " + given.toString() + ", but expected " + t.toString()));
			}
			return new silver.core.Pright(false, value);
		} catch (final common.exceptions.SilverException e) {
			return new silver.core.Pleft(false, new StringCatter(String.valueOf(e.getMessage())));
		}
	}

	/** The bytes of v's serialized text (see silver:reflect:serialize), or left(why it cannot be serialized). */
	public static NEither nativeSerialize(final Object v) {
		// Called with an OriginContext that carries no origin information.
		final NEither text = silver.reflect.Pserialize.invoke(new OriginContext(null, null), v);
		if (text instanceof silver.core.Pright) {
			// The right value may be a lazy StringCatter; it is forced, flattened and encoded as
			// UTF-8. A left result is passed through unchanged.
			return new silver.core.Pright(false, ((StringCatter) Util.demand(((silver.core.Pright) text).getChild_value())).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
		}
		return text;
	}

	/** The value of type t whose serialized text the bytes hold, or left(the parse or reify error). */
	public static NEither nativeDeserialize(final TypeRep t, final byte[] bytes) {
		// The bytes are decoded as UTF-8, matching nativeSerialize, and "<native>" is passed as
		// the input's name.
		final NEither ast = silver.reflect.PdeserializeAST.invoke(new OriginContext(null, null), new StringCatter("<native>"), new StringCatter(new String(bytes, java.nio.charset.StandardCharsets.UTF_8)));
		if (ast instanceof silver.core.Pright) {
			// null rules go to reify; a parse failure skips this and its left result is returned
			// as it is.
			return reifyChecked(null, t, (NAST) Util.demand(((silver.core.Pright) ast).getChild_value()));
		}
		return ast;
	}
}
