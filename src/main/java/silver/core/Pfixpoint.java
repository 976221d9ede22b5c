/*
 * Repeatedly applies a function to a value until the local fx compares equal to the current x
 * under the given Eq dictionary, then returns fx. Each round decorates a fresh node holding f, x
 * and the dictionary, and the static invoke recurses with fx as the next x. Factory binds the
 * dictionary in advance, so the function can be passed around as a two-argument value.
 */
package silver.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * silver:core:fixpoint
 */
@SuppressWarnings("unused")
public final class Pfixpoint extends FunctionNode {

	/**
	 * Both children start as whatever the caller passed and are replaced by their forced values on
	 * first access through the getters.
	 */
	private // silver:core:fixpoint.f
	Object child_f;

	private // silver:core:fixpoint.x
	Object child_x;

	/**
	 * Eq dictionary whose eq member decides when iteration stops; it is carried unchanged into
	 * each recursive call.
	 */
	public final CEq d_silver_core_Eq_a0;

	public Pfixpoint(final CEq d_silver_core_Eq_a0, final Object c_f, final Object c_x) {
		this.child_f = c_f;
		this.child_x = c_x;
		this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
	}

	public final NodeFactory<? extends Object> getChild_f() {
		NodeFactory<? extends Object> result = (NodeFactory<? extends Object>) Util.demand(this.child_f);
		this.child_f = result;
		return result;
	}

	public final Object getChild_x() {
		Object result = Util.demand(this.child_x);
		this.child_x = result;
		return result;
	}

	public static final int i_f = 0;

	public static final int i_x = 1;

	@Override
	public final boolean isChildDecorable(final int index) {
		switch (index) {
		case i_f:
			return false;
		case i_x:
			return false;
		default:
			return false;
		}
	}

	@Override
	public final Object getChild(final int index) {
		switch (index) {
		case i_f:
			return getChild_f();
		case i_x:
			return getChild_x();
		default:
			return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		switch (index) {
		case i_f:
			return this.child_f;
		case i_x:
			return this.child_x;
		default:
			return null;
		}
	}

	@Override
	public final Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	public static final int num_local_attrs = Init.count_local__ON__silver_core_fixpoint;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public final String getName() {
		return "silver:core:fixpoint";
	}

	/**
	 * fx and x reach eq, and the recursive call, as lazy references, so each is forced only by eq
	 * or by a later round. For example, if fx is f applied to x and f halves an integer rounding
	 * down, starting from 5 gives rounds with x = 5, 2, 1, 0. At 0, fx is 0, eq holds, and 0 is
	 * returned. Each round adds Java stack frames and nothing caps the number of rounds, so a
	 * sequence that never settles recurses until the stack runs out. That error, like any other
	 * Throwable, is wrapped in a TraceException.
	 */
	public static Object invoke(final common.OriginContext originCtx, final CEq d_silver_core_Eq_a0, final Object c_f, final Object c_x) {
		try {
			final DecoratedNode context = new Pfixpoint(d_silver_core_Eq_a0, c_f, c_x).decorate(originCtx);
			// Return the local fx once it equals x, otherwise recurse with fx as the new x
			return ((Boolean) ((NodeFactory<Object>) Util
					.uncheckedCast(((Pfixpoint) context.getNode()).d_silver_core_Eq_a0.getMember_eq()))
							.invoke(originCtx,
									new Object[] { context.localAsIsLazy(Init.silver_core_Eq_sv_164_8_fx__ON__silver_core_fixpoint),
											context.childAsIsLazy(i_x) },
									null)).booleanValue() ? context.localAsIs(Init.silver_core_Eq_sv_164_8_fx__ON__silver_core_fixpoint)
													: invoke(originCtx, ((Pfixpoint) context.getNode()).d_silver_core_Eq_a0, context.childAsIsLazy(i_f),
															context.localAsIsLazy(Init.silver_core_Eq_sv_164_8_fx__ON__silver_core_fixpoint));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:fixpoint", t);
		}

	}

	/**
	 * Returns a new Factory bound to the given dictionary on each call.
	 */
	public static final NodeFactory<? extends Object> getFactory(final CEq d_silver_core_Eq_a0) {
		return new Factory(d_silver_core_Eq_a0);
	}

	public static final class Factory extends NodeFactory<Object> {
		public final CEq d_silver_core_Eq_a0;

		public Factory(final CEq d_silver_core_Eq_a0) {
			this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
		}

		@Override
		public final Object invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Pfixpoint.invoke(originCtx, d_silver_core_Eq_a0, children[0], children[1]);
		}

		/**
		 * Type (a -> a, a) -> a, with one fresh variable shared by the function, the start value
		 * and the result.
		 */
		@Override
		public final AppTypeRep getType() {
			final VarTypeRep freshTypeVar_2380 = new VarTypeRep();
			return new AppTypeRep(
					new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_2380), freshTypeVar_2380)),
							freshTypeVar_2380),
					freshTypeVar_2380);
		}

		@Override
		public final String toString() {
			return "silver:core:fixpoint";
		}

	}

}
