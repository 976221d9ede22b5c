/*
 * Computes a substitution that makes two types equal, by walking them together and recording a
 * binding each time a type variable meets another part. unifyInto does the walk and adds to a
 * single list, which boundTo consults, so a binding made early governs every later meeting with
 * the same variable. sameTyVar decides when two variables are the same. invoke turns the list into
 * a good substitution on success or a bad one at the first conflict, and wraps any Throwable in a
 * TraceException.
 */
package silver.compiler.definition.type;

/**
 * Function silver:compiler:definition:type:unifyDirectional: the substitution that makes two types
 * equal, binding the first type's variables before the second's; a failed (bad) substitution when
 * they conflict.
 */
public final class PunifyDirectional {
	public static silver.compiler.definition.type.NSubstitution invoke(final common.OriginContext originCtx, final Object a0, final Object a1) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// Filled by unifyInto in the order the bindings are made.
			final java.util.ArrayList<silver.core.Ppair> binds = new java.util.ArrayList<>();
			final boolean unified = unifyInto(originCtx, a0, a1, binds);
			common.ConsCell sublst = common.ConsCell.nil;
			// Walking from the end and consing onto the front leaves sublst in the same order as
			// binds: for binds [p0, p1] the steps give [p1], then [p0, p1].
			for (int k = binds.size() - 1; k >= 0; k--) {
				sublst = new common.ConsCell(binds.get(k), sublst);
			}
			// The bindings found up to a conflict are kept in a failed substitution.
			return unified ? new PgoodSubst(sublst) : new PbadSubst(sublst, common.ConsCell.nil);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:unifyDirectional", t);
		}
	}

	/**
	 * Unifies x with y, adding to binds a (TyVar, Type) pair for each type variable bound. A type
	 * variable of x is bound to the part of y it meets; one of y is bound to x's part only where x
	 * has no variable there. A variable already bound must unify again with its first binding.
	 * The error type unifies with any type, binding nothing.
	 * A type that is nt or nt decorated (ntOrDecType) unifies with another type by its parts, and
	 * binds its hidden type to that type. Other types unify when they come from the same production
	 * and their children unify: types and kinds structurally, type variables by their ids, lists element by element, and names,
	 * numbers and flags by equality.
	 */
	private static boolean unifyInto(final common.OriginContext originCtx, final Object a, final Object b, final java.util.List<silver.core.Ppair> binds) {
		final Object x = boundTo(originCtx, a, binds);
		final Object y = boundTo(originCtx, b, binds);
		// Checked before the error type, so a variable that meets the error type is bound to it
		// rather than skipped.
		if (x instanceof PvarType || y instanceof PvarType) {
			final Object tv = x instanceof PvarType ? ((PvarType) x).getChild_tv() : ((PvarType) y).getChild_tv();
			final Object other = x instanceof PvarType ? y : x;
			// Two occurrences of the same variable unify with no binding, so a variable is never
			// bound to itself here.
			if (other instanceof PvarType && sameTyVar(originCtx, tv, ((PvarType) other).getChild_tv())) {
				return true;
			}
			// Both sides were resolved through boundTo, so tv has no binding yet; when both sides
			// are variables, x's variable is the one bound, to y.
			binds.add(new silver.core.Ppair(tv, other));
			return true;
		}
		if (x instanceof PerrorType || y instanceof PerrorType) {
			return true; // the error type stands for a type already reported wrong: it meets any type
		}
		// Applies only when exactly one side is an ntOrDecType; when both are, they fall through
		// to the production-by-production comparison below.
		if ((x instanceof PntOrDecType) != (y instanceof PntOrDecType)) {
			// A type that is nt or nt decorated with inhs becomes the other type: its hidden type is
			// bound to it, and nt (with inhs, when the other type is decorated) must unify with it.
			final PntOrDecType n = (PntOrDecType) (x instanceof PntOrDecType ? x : y);
			final Object other = x instanceof PntOrDecType ? y : x;
			final boolean parts = other instanceof PdecoratedType
				? unifyInto(originCtx, n.getChild_nt(), ((PdecoratedType) other).getChild_te(), binds) && unifyInto(originCtx, n.getChild_inhs(), ((PdecoratedType) other).getChild_i(), binds)
				: unifyInto(originCtx, n.getChild_nt(), other, binds);
			// The && short-circuits, so hidden is unified with the other type only when the parts
			// have unified.
			return parts && unifyInto(originCtx, n.getChild_hidden(), other, binds);
		}
		// Compares TyVar nodes, such as a tyVarNamed, through sameTyVar rather than child by
		// child.
		if (x instanceof NTyVar && y instanceof NTyVar) {
			return sameTyVar(originCtx, x, y);
		}
		if (x instanceof common.ConsCell && y instanceof common.ConsCell) {
			common.ConsCell l = (common.ConsCell) x;
			common.ConsCell r = (common.ConsCell) y;
			// Example: [a, b] against [c] unifies a with c, then stops with r empty and l not, so
			// the result is false; bindings made before that stay in binds.
			for (; !l.nil() && !r.nil(); l = l.tail(), r = r.tail()) {
				if (!unifyInto(originCtx, l.head(), r.head(), binds)) {
					return false;
				}
			}
			return l.nil() && r.nil();
		}
		if (x instanceof common.Node && y instanceof common.Node) {
			final common.Node nx = (common.Node) x;
			final common.Node ny = (common.Node) y;
			// Production names and child counts must both match before any child is looked at.
			if (!nx.getName().equals(ny.getName()) || nx.getNumberOfChildren() != ny.getNumberOfChildren()) {
				return false;
			}
			// Children are matched left to right through the shared binds; for children [a, a]
			// against [T, U], a is bound to T first, and the second step then needs T to unify
			// with U.
			for (int k = 0; k < nx.getNumberOfChildren(); k++) {
				if (!unifyInto(originCtx, nx.getChild(k), ny.getChild(k), binds)) {
					return false;
				}
			}
			return true;
		}
		// Anything else, such as strings or integers, must be equal by equals; null is equal only
		// to null.
		return java.util.Objects.equals(x, y);
	}

	/** The type t, or, for a type variable already bound, the type it is bound to (followed further). */
	private static Object boundTo(final common.OriginContext originCtx, final Object t, final java.util.List<silver.core.Ppair> binds) {
		// Demands t first, so callers may pass unevaluated values.
		final Object x = common.Util.demand(t);
		if (x instanceof PvarType) {
			// Scans the bindings in the order they were made and follows the first match,
			// recursively, until it reaches a type that is not a bound variable.
			for (final silver.core.Ppair bound : binds) {
				if (sameTyVar(originCtx, ((PvarType) x).getChild_tv(), bound.getAnno_silver_core_fst())) {
					return boundTo(originCtx, bound.getAnno_silver_core_snd(), binds);
				}
			}
		}
		return x;
	}

	/**
	 * Makes a new Eq instance for TyVar on each call and applies its eq member to v and w.
	 */
	private static boolean sameTyVar(final common.OriginContext originCtx, final Object v, final Object w) {
		return new Isilver_core_Eq_silver_compiler_definition_type_TyVar().getMember_eq().invoke(originCtx, new Object[] {v, w}, null);
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NSubstitution> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NSubstitution> {
		/**
		 * args[0] is the type whose variables are bound first; namedArgs is not read.
		 */
		@Override
		public final silver.compiler.definition.type.NSubstitution invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PunifyDirectional.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.VarTypeRep()), new common.VarTypeRep()), new common.VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:unifyDirectional";
		}
	}
}
