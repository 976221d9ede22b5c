/*
 * Splits a list by a predicate into a pair of lists, as a function node whose two children are the
 * predicate and the list. invoke wraps the arguments in a new Ppartition, decorates it to obtain a
 * context, and reads the children and a local attribute through that context. An empty list gives
 * a pair of two empty lists. Otherwise the head goes in front of the first component of that local
 * when the predicate holds, and in front of the second component when it does not. The static
 * tables describe the node's locals and are shared by every instance.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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

@SuppressWarnings("unused")
public final class Ppartition extends FunctionNode {

	public static final int i_f = 0;
	public static final int i_lst = 1;
	/**
	 * The local count comes from Init, and every per-local table below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_partition;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child; both children are plain values that are never decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_f;
	private Object child_lst;


	public Ppartition(final Object c_f, final Object c_lst) {
		super();
		this.child_f = c_f;
		this.child_lst = c_lst;
	}

	/**
	 * Forces the stored child once and writes the result back into the field, so later calls
	 * return the evaluated predicate without demanding it again.
	 */
	public final NodeFactory<Boolean> getChild_f() {
		final NodeFactory<Boolean> result = (NodeFactory<Boolean>) Util.demand(child_f);
		child_f = result;
		return result;
	}

	/**
	 * Uses the same caching as getChild_f: the list child is forced once and kept as a ConsCell.
	 */
	public final ConsCell getChild_lst() {
		final ConsCell result = (ConsCell) Util.demand(child_lst);
		child_lst = result;
		return result;
	}

	/**
	 * Every index, including out-of-range ones, reports false, since neither child is decorated.
	 */
	public final boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: return false;
			case 1: return false;
			default: return false;
		}
	}
	/**
	 * Index 0 is the predicate and 1 is the list; other indices return null. getChildLazy returns
	 * the raw field instead, which may still be an unevaluated thunk.
	 */
	public final Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_f();
			case 1: return getChild_lst();
			default: return null;
		}
	}
	public final Object getChildLazy(final int i) {
		switch(i) {
			case 0: return this.child_f;
			case 1: return this.child_lst;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public final Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * These accessors index the shared static tables directly, so an index outside
	 * 0..num_local_attrs-1, or 0..1 for children, throws ArrayIndexOutOfBoundsException.
	 */
	public final Lazy[] getLocalInheritedAttributes(final int index) {
		return Ppartition.localInheritedAttributes[index];
	}
	public final Lazy[] getChildInheritedAttributes(final int index) {
		return Ppartition.childInheritedAttributes[index];
	}
	public final boolean isLocalDecorable(final int attr) {
		return Ppartition.localDecorable[attr];
	}
	public final Lazy getLocal(final int attr) {
		return Ppartition.localAttributes[attr];
	}
	public final Lazy getLocalDecSite(final int attr) {
		return Ppartition.localDecSites[attr];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public final String getName() {
		return "silver:core:partition";
	}



	public static NPair invoke(final OriginContext originCtx, final Object c_f, final Object c_lst) {
		try {
			// Decorating gives the DecoratedNode through which the expression below reads the
			// children and the local attribute.
			final DecoratedNode context = new Ppartition(c_f, c_lst).decorate(originCtx);
			// The emptiness test runs first, so head is never requested on an empty list. The
			// predicate is then applied to a thunk of the head: for f = (x -> x > 0) and a head of
			// 5, the true branch is taken.
			return Pnull.invoke(originCtx, context.childAsIsLazy(i_lst)) ? new Ppair(false, ConsCell.nil, ConsCell.nil) : ((Boolean) ((NodeFactory<Boolean>) context.childAsIs(i_f)).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return Phead.invoke(originCtx, context.childAsIsLazy(i_lst));
				}
			})}, null)).booleanValue() ? new Ppair(false, new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return Phead.invoke(originCtx, context.childAsIsLazy(i_lst));
				}
			}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return Util.<Object>uncheckedCast(((Afst)
						context.localAsIs(Init.silver_core_List_sv_208_18_recurse__ON__silver_core_partition)).getAnno_silver_core_fst());
				}
			})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return Util.<Object>uncheckedCast(((Asnd)
						context.localAsIs(Init.silver_core_List_sv_208_18_recurse__ON__silver_core_partition)).getAnno_silver_core_snd());
				}
			})) : new Ppair(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return Util.<Object>uncheckedCast(((Afst)
						context.localAsIs(Init.silver_core_List_sv_208_18_recurse__ON__silver_core_partition)).getAnno_silver_core_fst());
				}
			}), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return Phead.invoke(originCtx, context.childAsIsLazy(i_lst));
				}
			}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return Util.<Object>uncheckedCast(((Asnd)
						context.localAsIs(Init.silver_core_List_sv_208_18_recurse__ON__silver_core_partition)).getAnno_silver_core_snd());
				}
			})));
		} catch(Throwable __t) {
			// Any Throwable raised while building the result is rethrown wrapped with the function
			// name.
			throw new TraceException("Error while evaluating function silver:core:partition", __t);
		}
	}


	public static final NodeFactory<NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<NPair> {
		public Factory() {}
		public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Arguments are positional: children[0] is the predicate and children[1] is the list.
			return Ppartition.invoke(originCtx, children[((int)0)], children[((int)1)]);
		}
		public final AppTypeRep getType() {
			VarTypeRep freshTypeVar_937 = new VarTypeRep();
			// The type is (a -> Boolean) -> [a] -> Pair<[a], [a]>, with one fresh variable shared
			// by every occurrence.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep((int)2, new String[]{}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep((int)1, new String[]{}), freshTypeVar_937), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_937)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_937)), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_937)));
		}
		public final String toString() {
			return "silver:core:partition";
		}
	}

}
