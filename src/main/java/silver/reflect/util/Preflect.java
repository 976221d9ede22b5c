/*
 * Exposes a reflect function that turns any value into an AST node. The static invoke demands its
 * argument and hands it to Reflection.reflect, together with the rules list taken from the origin
 * context. The class is also a one-child FunctionNode whose lookups read shared static tables
 * sized by the count in Init. Factory forwards its first child to invoke, so node and direct calls
 * agree.
 */
package silver.reflect.util;

import common.FunctionNode;
import common.Lazy;
import common.Util;

import silver.core.NAST;

@SuppressWarnings({"unused", "unchecked"})
public final class Preflect extends FunctionNode {
	public static final int i_x = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_reflect_util_reflect;
	public static final String[] occurs_local = new String[Preflect.num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	
	public static final boolean[] localDecorable = new boolean[Preflect.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[Preflect.num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[Preflect.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Preflect.num_local_attrs][];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[Preflect.num_local_attrs];
	
	private Object child_x;
	
	public Preflect(final Object c_x) {
		super();
		this.child_x = c_x;
	}
	
	public final Object getChild_x() {
		final Object result = Util.demand(this.child_x);
		// The demanded value replaces the stored one, so repeated getChild calls reuse it instead
		// of demanding again.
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
            case i_x: return this.child_x;
            default: return null;
        }
    }
    
    @Override
    public final Lazy getChildDecSite(final int i) {
        switch(i) {
            // There is only a default branch, so every index yields null and the child has no
            // decoration site.
            default: return null;
        }
    }
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int l) {
		return Preflect.localInheritedAttributes[l];
	}
	
	@Override
	public final Lazy[] getChildInheritedAttributes(final int c) {
		// childInheritedAttributes[0] is never assigned in this class, so this returns null for c
		// = 0 and throws ArrayIndexOutOfBoundsException for c of 1 or more.
		return Preflect.childInheritedAttributes[c];
	}
	
    @Override
    public final boolean isLocalDecorable(final int l) { return Preflect.localDecorable[l]; }
    @Override
    public final Lazy getLocal(final int l) { return Preflect.localAttributes[l]; }
    @Override
    public final Lazy getLocalDecSite(final int l) { return Preflect.localDecSites[l]; }
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return Preflect.num_local_attrs;
	}
	
    @Override
    public final String getNameOfLocalAttr(final int i) {
		return Preflect.occurs_local[i];
	}
	
	@Override
	public final String getName() {
		return "silver:reflect:util:reflect";
	}
	
	public static final NAST invoke(final common.OriginContext originCtx, final Object c_x) {
		try {
		// A null originCtx passes null in place of the rules list instead of failing; any
		// Throwable from the demand or the reflection is rethrown inside a TraceException naming
		// the function.
		return common.Reflection.reflect(originCtx != null ? originCtx.rulesAsSilverList() : null, Util.demand(c_x));
		} catch(java.lang.Throwable exc) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:reflect:util:reflect", exc);
		}
	}
	
	public static final common.NodeFactory<NAST> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NAST> {
		public Factory() {}

		@Override
		public final NAST invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only children[0] is read; annotations are ignored.
			return Preflect.invoke(originCtx, children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			common.VarTypeRep freshTypeVar = new common.VarTypeRep();
			// The type reads as a one-argument function from a fresh type variable to
			// silver:core:AST.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), freshTypeVar), new common.BaseTypeRep("silver:core:AST"));
		}

		@Override
		public final String toString() {
			return "silver:reflect:util:reflect";
		}
	}
}
