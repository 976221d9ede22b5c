/*
 * Wraps list tail as a one-child function node. `invoke` forces the list argument and returns its
 * ConsCell tail, and Factory exposes that call and its type [a] -> [a] to callers that apply
 * functions through NodeFactory. On the node side, the single argument lives in child_l and is
 * forced and cached on the first getChild. Every per-local table is a static array shared by all
 * instances and sized by the local-attribute count taken from Init.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class Ptail extends FunctionNode {
	public static final int i_l = 0;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_tail;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Sized 1 to match the single child at index i_l; its entry starts out null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[] { -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_l;

	public Ptail(final Object c_l) {
		super();

		child_l = c_l;
	}

	@SuppressWarnings("unchecked")
	public final ConsCell getChild_l() {
		// Forces the possibly lazy argument and writes the result back into child_l, so later
		// calls skip re-evaluation. After that, getChildLazy returns the forced ConsCell rather
		// than the original thunk.
		final ConsCell result = (ConsCell)Util.demand(child_l);
		child_l = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case Ptail.i_l:
				return false;
			default:
				return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case Ptail.i_l:
				return getChild_l();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case Ptail.i_l:
				return child_l;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}


	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		// Keys index the shared static tables directly, so a key outside 0..num_local_attrs-1
		// throws ArrayIndexOutOfBoundsException.
		return Ptail.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return Ptail.childInheritedAttributes[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return Ptail.localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return Ptail.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return Ptail.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return Ptail.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return Ptail.occurs_local[index] ;
	}

	@Override
	public String getName() {
		return "silver:core:tail";
	}

	public static ConsCell invoke(final OriginContext originCtx, final Object c_l) {
		try {
			// RETURN (tail(l));
			return ((ConsCell)Util.demand(c_l)).tail();
		} catch(final Throwable t) {
			// Any failure is rethrown as a TraceException naming the function, with the original
			// as its cause. This includes a ClassCastException when the forced value is not a
			// ConsCell.
			throw new TraceException("Error while evaluating function silver:core:tail", t);
			}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() {}
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Ptail.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// A fresh type variable is made on each call and used for both the argument and the
			// result element. The two list types must therefore unify to the same element type.
			final VarTypeRep elemType = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), elemType)), new AppTypeRep(new BaseTypeRep("[]"), elemType));
		}

		@Override
		public final String toString() {
			return "silver:core:tail";
		}
	}

}
