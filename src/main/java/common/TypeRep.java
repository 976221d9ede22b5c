/*
 * Runtime types used by reflection checks. unify resolves both sides through bound variables and
 * binds a free variable to the other side unless the occurs check rejects it. Otherwise it hands
 * structural comparison to the left type's unifyWith. Bindings are permanent, so one unify can
 * constrain later ones. toString flattens chains of applications into a head and its arguments to
 * print lists, functions and other applied types.
 */
package common;

/** A runtime type; VarTypeReps are bound in place by unification. */
public abstract class TypeRep {
	/** This type with bound variables followed. */
	protected TypeRep resolve() {
		return this;
	}

	/** Unifies a and b, binding their free variables; false if they cannot match. */
	public static boolean unify(final TypeRep x, final TypeRep y) {
		final TypeRep a = x.resolve();
		final TypeRep b = y.resolve();
		// This also covers unifying a variable with itself: without it, bind's occurs check would
		// see the variable in its own type and fail.
		if (a == b) {
			return true;
		}
		if (a instanceof VarTypeRep) {
			return ((VarTypeRep) a).bind(b);
		}
		if (b instanceof VarTypeRep) {
			return ((VarTypeRep) b).bind(a);
		}
		return a.unifyWith(b);
	}

	/** Unification of two non-variable types of which this is the left one. */
	protected abstract boolean unifyWith(TypeRep other);

	/** Whether variable v occurs in this type. */
	protected abstract boolean mentions(VarTypeRep v);

	@Override
	public String toString() {
		final java.util.LinkedList<TypeRep> args = new java.util.LinkedList<>();
		TypeRep head = resolve();
		// Unrolls left-nested applications: App(App(F, A), B) gives head F and args [A, B].
		while (head instanceof AppTypeRep) {
			args.addFirst(((AppTypeRep) head).arg.resolve());
			head = ((AppTypeRep) head).ctor.resolve();
		}
		if (args.isEmpty()) {
			return head.baseString();
		}
		if (head instanceof BaseTypeRep && ((BaseTypeRep) head).name.equals("[]") && args.size() == 1) {
			return "[" + args.get(0) + "]";
		}
		final StringBuilder sb = new StringBuilder();
		if (head instanceof FunctionTypeRep) {
			final int n = ((FunctionTypeRep) head).arity;
			// Function types print the result first: arity 2 with args [x, y, r] prints "(r ::= x
			// y)", and a missing result prints "?".
			sb.append("(").append(args.size() > n ? args.get(n) : "?").append(" ::=");
			for (int i = 0; i < n && i < args.size(); i++) {
				sb.append(" ").append(args.get(i));
			}
			for (final String named : ((FunctionTypeRep) head).namedParams) {
				sb.append(" ; ").append(named);
			}
			return sb.append(")").toString();
		}
		sb.append(head.baseString()).append("<");
		for (int i = 0; i < args.size(); i++) {
			sb.append(i == 0 ? "" : " ").append(args.get(i));
		}
		return sb.append(">").toString();
	}

	/** The text of a type that is not an application. */
	protected abstract String baseString();
}
