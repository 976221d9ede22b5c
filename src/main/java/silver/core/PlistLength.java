/*
 * Provides listLength in two forms: a callable (static invoke plus its Factory) and a FunctionNode
 * with a single child, the list. invoke forces its argument, treats it as a ConsCell and returns
 * that list's length boxed as an Integer. The node form keeps the child lazily and caches the
 * forced value. Its local-attribute tables are static arrays sized by a count from Init and shared
 * by every instance.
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

public final class PlistLength extends FunctionNode {
	/**
	 * Index of the sole child l, used by the child switches below.
	 */
	public static final int i_l = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_core_listLength;
	public static final String[] occurs_local = new String[PlistLength.num_local_attrs];
	/**
	 * There is one slot per child, so only index 0 is valid here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[PlistLength.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PlistLength.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PlistLength.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PlistLength.num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[PlistLength.num_local_attrs];

	private Object child_l;
	public final ConsCell getChild_l() {
		// Forces the stored value and writes the ConsCell back, so later calls skip the demand. A
		// value that is not a ConsCell fails the cast.
		final ConsCell result = (ConsCell)Util.demand(child_l);
		child_l = result;
		return result;
	}
	public PlistLength(final Object l) {
		super();
		this.child_l = l;
	}
	public final boolean isChildDecorable(final int i) {
		switch(i) {
			case i_l:
			return false;
			default:return false;
		}
	}
	public final Object getChild(final int i) {
		switch(i) {
			case i_l:
			return this.getChild_l();
			// Any index other than 0 yields null rather than failing.
			default:return null;
		}
	}
	public final Object getChildLazy(final int i) {
		switch(i) {
			case i_l:
			// Returns the stored value without forcing it. Once getChild_l has run, this is the
			// cached ConsCell.
			return this.child_l;
			default:return null;
		}
	}
	public final Lazy getChildDecSite(final int i) {
		switch(i) {
			default:return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * These accessors index the static arrays directly, so an index at or past num_local_attrs
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public final Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	public final Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	public final boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	public final Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public final Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return PlistLength.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return PlistLength.occurs_local[i];
	}
	public static Integer invoke(final OriginContext originCtx, final Object l) {
		try {
			// Example: a three-element list reports length 3, which is returned as Integer 3.
			return ((Integer)(Integer)((ConsCell)Util.demand(l)).length());
		}
		catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:listLength", t);
		}
	}
	public final static NodeFactory<Integer> factory = new Factory();
	public static final class Factory extends NodeFactory<Integer> {
		public Factory() {
			super();
		}
		public final Integer invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return (Integer)PlistLength.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			final VarTypeRep freshTypeVar_1290 = new VarTypeRep();
			// The type is [a] -> Integer, with a fresh variable on each call.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_1290)), new BaseTypeRep("Integer"));
		}
		public final String toString() {
			return "silver:core:listLength";
		}
	}
	public final String getName() {
		return "silver:core:listLength";
	}
}
