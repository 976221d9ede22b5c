/*
 * Computes the n-th power of x under a Group dictionary's monoid operations. Each call builds a
 * PpowerHelper node that holds the dictionary and the two lazy children, then decorates it. It
 * chooses mempty, a doubled local value, or x appended to that doubled value by testing n against
 * zero and then n mod 2. The local xPowN2 and the static local-attribute tables are reached
 * through Init constants, so the node's accessors only look up slots. Factory binds one dictionary
 * and forwards positional children to invoke, which is where the decoration happens.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PpowerHelper extends FunctionNode {
	/**
	 * Positions of x and n in the child slots used by getChild, getChildLazy and the children
	 * array that Factory.invoke receives.
	 */
	public static final int i_x = 0;
	public static final int i_n = 1;
	/**
	 * Every per-local static table below is sized from this Init count, so they all share the
	 * index space of the Init local-attribute constants.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_powerHelper;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Children, replaced by their values once demanded
	private Object child_x;
	private Object child_n;
	/**
	 * Group dictionary that supplies mempty and append; invoke reads it back from the decorated
	 * node's own node rather than from its parameter.
	 */
	public final CGroup d_silver_core_Group_a0;

	// Constructor for functions
	public PpowerHelper(final CGroup d_silver_core_Group_a0, final Object child_x, final Object child_n) {
		this.child_x = child_x;
		this.child_n = child_n;
		this.d_silver_core_Group_a0 = d_silver_core_Group_a0;
	}

	public final Object getChild_x() {
		final Object result = Util.demand(child_x);
		child_x = result;
		return result;
	}

	public final Integer getChild_n() {
		// Throws ClassCastException if n demands to a value that is not an Integer.
		final Integer result = (Integer) Util.demand(child_n);
		child_n = result;
		return result;
	}

	// Children accessor method
	@Override
	public boolean isChildDecorable(final int index) {
		// Neither child is decorable, and any index, including one out of range, gives false.
		switch (index) {
			case 0: return false;
			case 1: return false;
			default: return false;
		}
	}

	// Children accessor method
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_x();
			case 1: return getChild_n();
			// An index out of range gives null rather than throwing.
			default: return null;
		}
	}

	// Children accessor method
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns whatever is stored at the time: the value as passed in before getChild_x
			// runs, and the demanded value after it.
			case 0: return child_x;
			case 1: return child_n;
			default: return null;
		}
	}

	// Children accessor method
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			// No child has a decoration site, so every index gives null.
			default: return null;
		}
	}

	// Children accessor method
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		// These lookups index the static tables directly, so a key outside 0..num_local_attrs-1
		// (or 0..1 for child tables) throws ArrayIndexOutOfBoundsException.
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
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
	public String getName() {
		return "silver:core:powerHelper";
	}

	public static Object invoke(final OriginContext originCtx, final CGroup d_silver_core_Group_a0, final Object child_x, final Object child_n) {
		try {
			// The fresh node is decorated so that the local xPowN2 and the childAsIsLazy child
			// access used below are available through the context.
			final DecoratedNode context = new PpowerHelper(d_silver_core_Group_a0, child_x, child_n).decorate(originCtx);
			// n == 0: mempty; n even: xPowN2 <> xPowN2; n odd: x <> (xPowN2 <> xPowN2)
			final Object val = ((Boolean) new Isilver_core_Eq_Integer().getMember_eq()
					.invoke(originCtx, new Object[] { context.childAsIsLazy(1), Integer.valueOf(0) }, null)).booleanValue()
					? Util.uncheckedCast(((PpowerHelper) context.getNode()).d_silver_core_Group_a0
							.getSuper_silver_core_Monoid().getMember_mempty())
					: ((Boolean) new Isilver_core_Eq_Integer().getMember_eq()
							.invoke(originCtx, new Object[] { new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// mod is wrapped in a Thunk, so eq receives it lazily and it
									// is reached only when n is not 0; for example, n = 5 gives 5
									// mod 2 = 1, which is not 0, so the odd branch is chosen.
									return new Isilver_core_EuclideanRing_Integer().getMember_mod()
											.invoke(originCtx, new Object[] { context.childAsIsLazy(1), 2 }, null);
								}
							}), Integer.valueOf(0) }, null)).booleanValue()
					? ((NodeFactory) Util.uncheckedCast(((PpowerHelper) context.getNode()).d_silver_core_Group_a0
							.getSuper_silver_core_Monoid().getSuper_silver_core_Semigroup().getMember_append()))
							.invoke(originCtx, new Object[] {
									context.localAsIsLazy(Init.silver_core_Group_sv_27_8_xPowN2__ON__silver_core_powerHelper),
									context.localAsIsLazy(Init.silver_core_Group_sv_27_8_xPowN2__ON__silver_core_powerHelper) }, null)
					: ((NodeFactory) Util.uncheckedCast(((PpowerHelper) context.getNode()).d_silver_core_Group_a0
							.getSuper_silver_core_Monoid().getSuper_silver_core_Semigroup().getMember_append()))
							.invoke(originCtx, new Object[] { context.childAsIsLazy(0), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// For n = 6, 6 mod 2 = 0 selects the even branch. For n = 7, 7
									// mod 2 = 1 selects this branch, which builds x <> (xPowN2 <>
									// xPowN2); this inner append is only evaluated when the outer
									// append evaluates its second argument.
									return ((NodeFactory) Util.uncheckedCast(((PpowerHelper) context.getNode()).d_silver_core_Group_a0
											.getSuper_silver_core_Monoid().getSuper_silver_core_Semigroup().getMember_append()))
											.invoke(originCtx, new Object[] {
													context.localAsIsLazy(Init.silver_core_Group_sv_27_8_xPowN2__ON__silver_core_powerHelper),
													context.localAsIsLazy(Init.silver_core_Group_sv_27_8_xPowN2__ON__silver_core_powerHelper) }, null);
								}
							}) }, null);
			return val;
		} catch (Throwable t) {
			// Any failure, including a bad cast or an error inside the dictionary members,
			// surfaces as a TraceException that names this function and keeps the cause.
			throw new TraceException("Error while evaluating function silver:core:powerHelper", t);
		}
	}

	public static final NodeFactory<? extends Object> getFactory(final CGroup d_silver_core_Group_a0) {
		return new Factory(d_silver_core_Group_a0);
	}

	public static final class Factory extends NodeFactory<Object> {
		public final CGroup d_silver_core_Group_a0;

		public Factory(final CGroup d_silver_core_Group_a0) {
			this.d_silver_core_Group_a0 = d_silver_core_Group_a0;
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are ignored, and children needs at least two entries or an
			// ArrayIndexOutOfBoundsException is thrown.
			return PpowerHelper.invoke(originCtx, d_silver_core_Group_a0, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			final VarTypeRep elemType = new VarTypeRep();
			// One VarTypeRep serves as both argument and result, encoding a -> Integer -> a, so x
			// and its power share a single element type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), elemType), new BaseTypeRep("Integer")), elemType);
		}

		@Override
		public final String toString() { return "silver:core:powerHelper"; }
	}
}
