/*
 * Exposes reify, which turns an AST node back into a value of the type a TypeRep describes,
 * returning the silver:core Either produced by Reflection.reifyChecked. The TypeRep is not an
 * argument but is fixed when a node or Factory is built. getFactory makes a new Factory per target
 * type, and that Factory passes its stored TypeRep into invoke along with children[0]. The single
 * child is an AST and, unlike in the other reflection functions, it is marked decorable and gets
 * an inherited-attribute table.
 */
package silver.reflect.util;

import common.FunctionNode;
import common.Lazy;
import common.Util;

import silver.core.NAST;

@SuppressWarnings({"unused", "unchecked"})
public final class Preify extends FunctionNode {
	public static final int i_x = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_reflect_util_reify;
	public static final String[] occurs_local = new String[Preify.num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	
	public static final boolean[] localDecorable = new boolean[Preify.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[Preify.num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[Preify.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Preify.num_local_attrs][];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[Preify.num_local_attrs];
	
	static {
		// Gives child 0 a table with one slot per inherited attribute of NAST; the slots start out
		// null.
		Preify.childInheritedAttributes[Preify.i_x] = new Lazy[NAST.num_inh_attrs];
	}
	
	private Object child_x;
	// The target type for reification, set once in the constructor.
	public final common.TypeRep typeRep_a0;
	
    public Preify(final common.TypeRep typeRep, final Object c_x) {
        super();
        this.child_x = c_x;
        this.typeRep_a0 = typeRep;
    }
	
	public final NAST getChild_x() {
		// The cast throws ClassCastException if the demanded child is not an NAST; on success the
		// node replaces the stored value, so later calls skip the demand.
		final NAST result = (NAST) Util.demand(this.child_x);
		this.child_x = result;
		return result;
	}
	
	@Override
	public final boolean isChildDecorable(final int i) {
		switch(i) {
			// Child 0, the AST, is decorable; any other index is not.
			case i_x: return true;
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
            default: return null;
        }
    }
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int l) {
		return Preify.localInheritedAttributes[l];
	}
	
	@Override
	public final Lazy[] getChildInheritedAttributes(final int c) {
		return Preify.childInheritedAttributes[c];
	}
	
    @Override
    public final boolean isLocalDecorable(final int l) { return Preify.localDecorable[l]; }
    @Override
    public final Lazy getLocal(final int l) { return Preify.localAttributes[l]; }
    @Override
    public final Lazy getLocalDecSite(final int l) { return Preify.localDecSites[l]; }
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return Preify.num_local_attrs;
	}
	
    @Override
    public final String getNameOfLocalAttr(final int i) {
		return Preify.occurs_local[i];
	}
	
	@Override
	public final String getName() {
		return "silver:reflect:util:reify";
	}
	
	public static final silver.core.NEither invoke(final common.OriginContext originCtx, final common.TypeRep typeRep, final Object c_x) {
		try {
		// Rules come from the origin context when there is one, else null, and the TypeRep is
		// passed on unchanged. A non-NAST argument fails at the cast inside the try, so it also
		// ends up as a TraceException.
		return common.Reflection.reifyChecked(originCtx != null ? originCtx.rulesAsSilverList() : null, typeRep, (NAST) Util.demand(c_x));
		} catch(java.lang.Throwable exc) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:reflect:util:reify", exc);
		}
	}
	
	public static final common.NodeFactory<silver.core.NEither> getFactory(final common.TypeRep typeRep) {
		return new Factory(typeRep);
	}
	
	public static final class Factory extends common.NodeFactory<silver.core.NEither> {
		public final common.TypeRep typeRep_a0;
		public Factory(final common.TypeRep typeRep) {
			super();
			this.typeRep_a0 = typeRep;
		}

		@Override
		public final silver.core.NEither invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses the TypeRep captured when getFactory built this Factory, not one taken from the
			// children or annotations.
			return Preify.invoke(originCtx, this.typeRep_a0, children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			common.VarTypeRep freshTypeVar = new common.VarTypeRep();
			// Reads as a function from silver:core:AST to Either applied to String and a fresh
			// type variable, the variable standing for the reified result; the stored TypeRep is
			// not used here.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:core:AST")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), new common.BaseTypeRep("String")), freshTypeVar));
		}

		@Override
		public final String toString() {
			return "silver:reflect:util:reify";
		}
	}
}
