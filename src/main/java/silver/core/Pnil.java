/*
 * Implements silver:core:nil as a function node with no children. invoke returns the ConsCell.nil
 * field. The node-protocol methods report zero children and index static local-attribute tables
 * sized from Init.count_local__ON__silver_core_nil.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class Pnil extends common.FunctionNode {
	@Override
	public boolean isChildDecorable(final int i) {
		// With no children, every child query answers false or null through default rather than
		// throwing.
		switch (i) {
		default: return false;
		}
	}
	@Override
	public Object getChild(final int i) {
		switch (i) {
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return silver.core.Pnil.localInheritedAttributes[i];
	}
	/**
	 * Zero-length, so any call to getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final common.Lazy [][] childInheritedAttributes = new common.Lazy[0][];
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return silver.core.Pnil.childInheritedAttributes[i];
	}
	// Attributes
	@Override
	public boolean isLocalDecorable(final int i) {
		switch (i) {
		// Reads the static table directly; an index outside 0..num_local_attrs-1 throws.
		default: return silver.core.Pnil.localDecorable[i];
		}
	}
	@Override
	public common.Lazy getLocal(final int i) {
		switch (i) {
		default: return silver.core.Pnil.localAttributes[i];
		}
	}
	@Override
	public common.Lazy getLocalDecSite(final int i) {
		switch (i) {
		default: return silver.core.Pnil.localDecSites[i];
		}
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	/**
	 * The local tables below are all sized from this count and share its indexing.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_nil;
	public static final String [] occurs_local = new String [num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	// Functions and Productions
	@Override
	public String getName() {
		return "silver:core:nil";
	}
	public static final ConsCell invoke(final OriginContext originCtx) {
		try {
			// Hands back the ConsCell.nil field instead of allocating a new cell.
			return ConsCell.nil;
		}
		catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:nil", t);
		}
	}
	
	// Factories
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return silver.core.Pnil.invoke(originCtx);
		}
		@Override
		public final AppTypeRep getType() {
			final VarTypeRep t_0 = new VarTypeRep();
			// A zero-argument function whose result is a list of a fresh element type.
			return new AppTypeRep(new FunctionTypeRep(0, new String [] {}), new AppTypeRep(new BaseTypeRep("[]"), t_0));
		}
		@Override
		public final String toString() {
			return "silver:core:nil";
		}
	}
}
