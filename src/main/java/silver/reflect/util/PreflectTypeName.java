/*
 * Exposes reflectTypeName, which asks Reflection for the type name of a value and returns it as a
 * silver:core Maybe, matching a Maybe String result type. Unlike reflect, invoke never reads the
 * origin context. The node form holds one argument, caches it once demanded, and answers
 * local-attribute lookups from static arrays that all instances share, sized by the count in Init.
 * Factory simply forwards children[0] to invoke.
 */
package silver.reflect.util;

import common.FunctionNode;
import common.Lazy;
import common.Util;

@SuppressWarnings({"unused", "unchecked"})
public final class PreflectTypeName extends FunctionNode {
	public static final int i_x = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_reflect_util_reflectTypeName;
	public static final String[] occurs_local = new String[PreflectTypeName.num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	
	public static final boolean[] localDecorable = new boolean[PreflectTypeName.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PreflectTypeName.num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[PreflectTypeName.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PreflectTypeName.num_local_attrs][];
	// One entry per child, matching the single child reported by getNumberOfChildren.
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[PreflectTypeName.num_local_attrs];
	
	private Object child_x;
	
	public PreflectTypeName(final Object c_x) {
		super();
		this.child_x = c_x;
	}
	
	public final Object getChild_x() {
		// The demanded result overwrites the field, so later calls return it without demanding
		// again.
		final Object result = Util.demand(this.child_x);
		this.child_x = result;
		return result;
	}
	
	@Override
	public final boolean isChildDecorable(final int i) {
		switch(i) {
			case i_x: return false;
			default: return false;
		}
	}
	
	@Override
	public final Object getChild(final int i) {
		switch(i) {
			case i_x: return this.getChild_x();
			default: return null;
		}
	}
	
    @Override
    public final Object getChildLazy(final int i) {
        switch(i) {
            // Returns whatever the field holds now: the original argument, or the demanded value
            // if getChild_x has already run.
            case i_x: return this.child_x;
            default: return null;
        }
    }
    
    @Override
    public final Lazy getChildDecSite(final int i) {
        switch(i) {
            default: return null;
        }
    }
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int l) {
		return PreflectTypeName.localInheritedAttributes[l];
	}
	
	@Override
	public final Lazy[] getChildInheritedAttributes(final int c) {
		return PreflectTypeName.childInheritedAttributes[c];
	}
	
    @Override
    public final boolean isLocalDecorable(final int l) { return PreflectTypeName.localDecorable[l]; }
    @Override
    public final Lazy getLocal(final int l) { return PreflectTypeName.localAttributes[l]; }
    // Like getLocal and isLocalDecorable, this reads a static array, so all instances see the same
    // entries, and an index outside 0 to num_local_attrs minus one throws.
    @Override
    public final Lazy getLocalDecSite(final int l) { return PreflectTypeName.localDecSites[l]; }
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return PreflectTypeName.num_local_attrs;
	}
	
    @Override
    public final String getNameOfLocalAttr(final int i) {
		return PreflectTypeName.occurs_local[i];
	}
	
	@Override
	public final String getName() {
		return "silver:reflect:util:reflectTypeName";
	}
	
	public static final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object c_x) {
		try {
		// The origin context is ignored; failures from demanding or from reflectTypeName surface
		// as a TraceException naming the function.
		return common.Reflection.reflectTypeName(Util.demand(c_x));
		} catch(java.lang.Throwable exc) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:reflect:util:reflectTypeName", exc);
		}
	}
	
	public static final common.NodeFactory<silver.core.NMaybe> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.core.NMaybe> {
		public Factory() {}

		@Override
		public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PreflectTypeName.invoke(originCtx, children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			common.VarTypeRep freshTypeVar = new common.VarTypeRep();
			// The result type is Maybe applied to String, so the full type reads as a function
			// from a fresh type variable to Maybe String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), freshTypeVar), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("String")));
		}

		@Override
		public final String toString() {
			return "silver:reflect:util:reflectTypeName";
		}
	}
}
