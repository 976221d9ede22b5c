/*
 * Wraps the function javaGetOrigin as a node. The static invoke forces its single argument and
 * passes the value to common.OriginsUtil.polyGetOrigin, then returns the resulting Maybe.
 * Instances keep that argument unevaluated in childArg and expose it through the FunctionNode
 * child accessors. The per-local-attribute tables live in static arrays sized by num_local_attrs.
 * Factory lets generic callers run the function from an array of children.
 */
package silver.core;

public final class PjavaGetOrigin extends common.FunctionNode {

	public static final int i_arg = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_core_javaGetOrigin;
	public static final String[] occurs_local = new String [num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy [1][];
	public static final boolean[] localDecorable = new boolean [num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy [num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy [num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object	childArg;
	public PjavaGetOrigin(final Object _arg) {
		super();
		this.childArg = _arg;
	}
	/**
	 * Forces the stored argument and writes the forced value back into childArg, so later calls
	 * and getChildLazy see the evaluated value instead of forcing it again.
	 */
	public final Object getChild_arg() {
		final Object _result = common.Util.demand(this.childArg);
		this.childArg = _result;
		return _result;
	}

	@Override
	public final boolean isChildDecorable(final int i) {
		// The single child is never decorable, and any other index also answers false rather than
		// failing.
		switch(i) {
			case 0: return false;
			default: return false;
		}
	}
	@Override
	public final Object getChild(final int i) {
		switch(i) {
			case 0: return this.getChild_arg();
			// This node has exactly one child, so any index other than 0 yields null.
			default: return null;
		}
	}
	@Override
	public final Object getChildLazy(final int i) {
		switch(i) {
			case 0: return this.childArg;
			default: return null;
		}
	}
	@Override
	public final common.Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index yields null.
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
		return "silver:core:javaGetOrigin";
	}
	public static silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object _arg) {
		try {
			final silver.core.NMaybe _result;
		// The argument may be of any type: the forced value reaches polyGetOrigin without a cast,
		// which matches the type variable used for the argument in getType.
		_result = common.OriginsUtil.polyGetOrigin(common.Util.demand(_arg));
		return _result;
		} catch (final Throwable _eX) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:javaGetOrigin", _eX);
		}
	}

	public static final common.NodeFactory<silver.core.NMaybe> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.core.NMaybe> {
		public Factory() { super(); }
		@Override
		public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return silver.core.PjavaGetOrigin.invoke(originCtx, children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes the type as a function from a fresh type variable to Maybe of OriginInfo;
			// a new variable is made on every call.
			final common.VarTypeRep TV__15119 = new common.VarTypeRep();
			final common.AppTypeRep type = new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), TV__15119), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep ("silver:core:OriginInfo")));
			return type;
		}

		@Override
		public final String toString() {
			return "silver:core:javaGetOrigin";
		}
	}
}
