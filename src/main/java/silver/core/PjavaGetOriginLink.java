/*
 * Wraps the function javaGetOriginLink as a node. The static invoke forces its single argument,
 * casts it to NOriginInfo and passes it to common.OriginsUtil.getOriginLink, then returns the
 * resulting Maybe. Instances hold the argument lazily in childArg and expose it through the
 * FunctionNode child accessors. The per-local-attribute tables live in static arrays sized by
 * num_local_attrs. Factory adapts an Object[] of children to the static invoke, and its getType
 * reports the function's type.
 */
package silver.core;

public final class PjavaGetOriginLink extends common.FunctionNode {

	public static final int i_arg = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_core_javaGetOriginLink;
	public static final String[] occurs_local = new String [num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy [1][];
	public static final boolean[] localDecorable = new boolean [num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy [num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy [num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object	childArg;
	public PjavaGetOriginLink(final Object _arg) {
		super();
		this.childArg = _arg;
	}
	/**
	 * Forces the argument, casts it to NOriginInfo, and caches it in childArg. A value of any
	 * other type throws ClassCastException here, before anything is cached.
	 */
	public final silver.core.NOriginInfo getChild_arg() {
		final silver.core.NOriginInfo _result = (silver.core.NOriginInfo)common.Util.demand(this.childArg);
		this.childArg = _result;
		return _result;
	}

	@Override
	public final boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: return false;
			default: return false;
		}
	}
	@Override
	public final Object getChild(final int i) {
		switch(i) {
			case 0: return this.getChild_arg();
			default: return null;
		}
	}
	@Override
	public final Object getChildLazy(final int i) {
		switch(i) {
			// Returns whatever childArg currently holds: the unforced value before getChild_arg
			// has run, and the forced NOriginInfo after it.
			case 0: return this.childArg;
			default: return null;
		}
	}
	@Override
	public final common.Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public final common.Lazy[] getLocalInheritedAttributes(final int i) {
		// These getters index the shared static tables directly, so an index outside
		// 0..num_local_attrs-1 throws ArrayIndexOutOfBoundsException.
		return localInheritedAttributes[i];
	}
	@Override
	public final common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	
	@Override
	public final boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	
	@Override
	public final common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public final common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs()  {
		return this.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public final String getName() {
		return "silver:core:javaGetOriginLink";
	}
	public static silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object _arg) {
		try {
			final silver.core.NMaybe _result;
		// The cast runs after demand, so an argument that is not an NOriginInfo raises
		// ClassCastException, and the catch below wraps it.
		_result = common.OriginsUtil.getOriginLink((silver.core.NOriginInfo)common.Util.demand(_arg));
		return _result;
		} catch (final Throwable _eX) {
			// Any failure is rethrown as a TraceException that names this function and keeps the
			// original cause.
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:javaGetOriginLink", _eX);
		}
	}

	public static final common.NodeFactory<silver.core.NMaybe> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.core.NMaybe> {
		public Factory() { super(); }
		@Override
		public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only children[0] is passed on; annotations are ignored.
			return silver.core.PjavaGetOriginLink.invoke(originCtx, children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			final common.VarTypeRep TV__15129 = new common.VarTypeRep();
			// The argument type is fixed to OriginInfo, and the result is Maybe of a fresh type
			// variable created on each call; javaGetOrigin's type is the reverse of this.
			final common.AppTypeRep type = new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:core:OriginInfo")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), TV__15129));
			return type;
		}

		@Override
		public final String toString() {
			return "silver:core:javaGetOriginLink";
		}
	}
}
