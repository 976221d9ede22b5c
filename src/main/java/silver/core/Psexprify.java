/*
 * Wraps the sexprify operation both as a one-child function node and as a factory. The static
 * invoke forces its argument and hands it to OriginsUtil.sexprify, returning the resulting string.
 * The node form stores its single child lazily and forces it on first read through getChild_nt.
 * The static tables size local-attribute storage from the count held in Init and give one row to
 * the single child.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.StringCatter;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class Psexprify extends FunctionNode {

	/**
	 * Every per-local table below has this length, so any key passed to the local getters must be
	 * below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_sexprify;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry, -1, for the only child, matching the single row in childInheritedAttributes.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final int i_nt = 0;

	/**
	 * Holds the unforced child until getChild_nt runs, and the forced value after that.
	 */
	private Object nt;

	public Psexprify(final Object c_core_nt) {
		super();
		this.nt = c_core_nt;
	}

	public final Object getChild_nt() {
		// Util.demand forces the child and the result replaces the field, so later reads skip the
		// forcing. getChildLazy returns whatever the field holds at that moment.
		return this.nt = Util.demand(this.nt);
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// The child is never decorable, so both branches return false.
			case i_nt: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_nt: return this.getChild_nt();
			// Any index other than i_nt yields null rather than an error.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_nt: return this.nt;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(int index) {
		switch(index) {
			case i_nt: return null;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		// There is no bounds check, so a key outside the table throws
		// ArrayIndexOutOfBoundsException. The same holds for the other local and child getters
		// below.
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
		return "silver:core:sexprify";
	}

	public static StringCatter invoke(final OriginContext originCtx, final Object c_core_a) {
		try {
			// The argument is forced before sexprify sees it, and any failure is rethrown as a
			// TraceException naming this function.
			return common.OriginsUtil.sexprify(Util.demand(c_core_a));
		} catch (Throwable t) {throw new TraceException("Error while evaluating function silver:core:sexprify", t);}
	}

	/**
	 * A single shared factory; unlike the sequence and sort factories, it needs no dictionary.
	 */
	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {

		public Factory() {}

		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Psexprify.invoke(originCtx, children[0]);
		}

		public final AppTypeRep getType() {
			VarTypeRep typeVar = new VarTypeRep();
			// Describes a function of one argument of any type, held by a fresh variable, that
			// returns String.
			return new AppTypeRep(new AppTypeRep(
					new FunctionTypeRep(1, new String[0]),
					typeVar),
					new BaseTypeRep("String"));
		}

		public final String toString() {
			return "silver:core:sexprify";
		}

	}

}
