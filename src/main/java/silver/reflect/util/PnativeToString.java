/*
 * Wraps a one-argument function that turns any value into its Java toString text, in two forms: a
 * node object that stores its single argument and answers the FunctionNode child and
 * local-attribute queries, and a static invoke that does the actual work. The shared factory
 * forwards its first child to invoke, so both paths give the same result. The local-attribute
 * tables are static arrays sized by the count in Init, so every instance shares them.
 */
package silver.reflect.util;

import common.FunctionNode;
import common.Lazy;
import common.Util;

@SuppressWarnings({"unused", "unchecked"})
public final class PnativeToString extends FunctionNode {
	public static final int i_x = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_reflect_util_nativeToString;
	public static final String[] occurs_local = new String[PnativeToString.num_local_attrs];
	// One slot per child; the inner array for child 0 is never filled here, so
	// getChildInheritedAttributes(0) returns null.
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	
	public static final boolean[] localDecorable = new boolean[PnativeToString.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PnativeToString.num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[PnativeToString.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PnativeToString.num_local_attrs][];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[PnativeToString.num_local_attrs];
	
	private Object child_x;
	
	public PnativeToString(final Object c_x) {
		super();
		this.child_x = c_x;
	}
	
	public final Object getChild_x() {
		// Writing the demanded value back into the field means a second call hands back the stored
		// result instead of demanding the original value again.
		final Object result = Util.demand(this.child_x);
		this.child_x = result;
		return result;
	}
	
	@Override
	public final boolean isChildDecorable(final int i) {
		switch(i) {
			// No index, in range or not, reports a decorable child.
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
            // Unlike getChild, this returns the field untouched: the raw argument before any
            // getChild_x call, and the demanded value after one.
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
		// Index l goes straight into the static array, so an index at or beyond num_local_attrs
		// throws ArrayIndexOutOfBoundsException.
		return PnativeToString.localInheritedAttributes[l];
	}
	
	@Override
	public final Lazy[] getChildInheritedAttributes(final int c) {
		return PnativeToString.childInheritedAttributes[c];
	}
	
    @Override
    public final boolean isLocalDecorable(final int l) { return PnativeToString.localDecorable[l]; }
    @Override
    public final Lazy getLocal(final int l) { return PnativeToString.localAttributes[l]; }
    @Override
    public final Lazy getLocalDecSite(final int l) { return PnativeToString.localDecSites[l]; }
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return PnativeToString.num_local_attrs;
	}
	
    @Override
    public final String getNameOfLocalAttr(final int i) {
		return PnativeToString.occurs_local[i];
	}
	
	@Override
	public final String getName() {
		return "silver:reflect:util:nativeToString";
	}
	
	public static final common.StringCatter invoke(final common.OriginContext originCtx, final Object c_x) {
		try {
		// If the demanded value is null, toString throws NullPointerException; that, like any
		// other Throwable here, is rethrown inside a TraceException naming the function.
		return new common.StringCatter(Util.demand(c_x).toString());
		} catch(java.lang.Throwable exc) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:reflect:util:nativeToString", exc);
		}
	}
	
	public static final common.NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public Factory() {}

		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are ignored, and children must hold at least one element.
			return PnativeToString.invoke(originCtx, children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			common.VarTypeRep freshTypeVar = new common.VarTypeRep();
			// Builds an arity-one function type applied first to a fresh type variable for the
			// argument and then to String for the result; each call makes a new variable.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), freshTypeVar), new common.BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:reflect:util:nativeToString";
		}
	}
}
