/*
 * Implements silver:core:new as a function node with one child, x. invoke demands x, casts it to
 * DecoratedNode, and undecorates it. It then returns OriginsUtil.duplicatePoly of that tree under
 * the given OriginContext. The node-protocol methods expose the single child and index static
 * local-attribute tables. Those tables are sized from Init.count_local__ON__silver_core_new.
 */
package silver.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class Pnew extends common.FunctionNode {
	/**
	 * Index of x in the child accessors; getChild and getChildLazy both map 0 to this child.
	 */
	public static final int i_x = 0;
	/**
	 * Starts as whatever the caller passed, possibly a thunk; getChild_x overwrites it with the
	 * demanded DecoratedNode, so getChildLazy may return either form.
	 */
	private Object child_x;
	public Pnew(final Object x) {
		super();
		this.child_x = x;
	}
	// Demands the child once and caches the decorated result
	public final DecoratedNode getChild_x() {
		DecoratedNode result = (DecoratedNode) Util.demand(child_x);
		child_x = result;
		return result;
	}
	// Children
	@Override
	public boolean isChildDecorable(final int i) {
		// Case 0 falls through to default, so x is never decorated by this node; getChild_x
		// instead expects the demanded value to already be a DecoratedNode.
		switch (i) {
		case 0:
		default: return false;
		}
	}
	@Override
	public Object getChild(final int i) {
		switch (i) {
		case 0: return getChild_x();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return child_x;
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index, including 0, yields null.
		switch (i) {
		case 0:
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		// Indexed by local attribute number; an index at or above num_local_attrs throws
		// ArrayIndexOutOfBoundsException.
		return silver.core.Pnew.localInheritedAttributes[i];
	}
	/**
	 * One slot for the single child; its entry starts null.
	 */
	public static final common.Lazy [][] childInheritedAttributes = new common.Lazy[1][];
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return silver.core.Pnew.childInheritedAttributes[i];
	}
	// Attributes
	@Override
	public boolean isLocalDecorable(final int i) {
		switch (i) {
		default: return silver.core.Pnew.localDecorable[i];
		}
	}
	@Override
	public common.Lazy getLocal(final int i) {
		switch (i) {
		default: return silver.core.Pnew.localAttributes[i];
		}
	}
	@Override
	public common.Lazy getLocalDecSite(final int i) {
		switch (i) {
		default: return silver.core.Pnew.localDecSites[i];
		}
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	/**
	 * Every local-attribute table below takes its length from this count, so they all line up by
	 * index.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_new;
	public static final String [] occurs_local = new String [num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	// Functions and Productions
	@Override
	public String getName() {
		return "silver:core:new";
	}
	public static final Object invoke(final OriginContext originCtx, final Object x) {
		try {
			// A value that does not demand to a DecoratedNode fails the cast, and the catch below
			// rewraps that failure as a TraceException.
			return (OriginsUtil.duplicatePoly(((DecoratedNode) Util.demand(x)).undecorate(), originCtx));
		}
		catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:new", t);
		}
	}
	
	// Factories
	public static final NodeFactory<? extends Object> factory = new Factory();
	public static final class Factory extends NodeFactory<Object> {
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return silver.core.Pnew.invoke(originCtx, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Builds the type Decorated t -> t, sharing t_0 between the argument and the result.
			final VarTypeRep t_0 = new VarTypeRep();
			new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new DecoratedTypeRep(t_0)), t_0);
		}
		@Override
		public final String toString() {
			return "silver:core:new";
		}
	}
}
