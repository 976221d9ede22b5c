/*
 * Implements list cons both as a two-child function node and as a callable value. The static
 * invoke builds a common.ConsCell from head and tail as given, without demanding either, so both
 * may still be unevaluated. Node instances keep their children lazily, and the typed getters
 * demand and cache them. The remaining overrides read static tables shared by all instances. The
 * Factory maps children[0] and children[1] onto invoke.
 */
package silver.core;

@SuppressWarnings("unused")
public final class Pcons extends common.FunctionNode {

		public static final int i_h = 0;
		public static final int i_t = 1;
	
	public static final int num_local_attrs = Init.count_local__ON__silver_core_cons;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Holds two rows, one per child, indexed by i_h and i_t.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{ -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_h;
	private Object child_t;
	
	
	public  Pcons(final Object c_h, final Object c_t) {
		super();
		this.child_h = c_h;
		this.child_t = c_t;
		
	}
	
	
	public final Object getChild_h() {
		Object result = ((Object)common.Util.demand(this.child_h));
		// Caching the demanded head means getChildLazy returns the evaluated value after the first
		// call.
		this.child_h = result;
		return result;
	}
	public final common.ConsCell getChild_t() {
		// The tail is cast to ConsCell, so a tail that demands to any other type fails at this
		// cast.
		common.ConsCell result = ((common.ConsCell)common.Util.demand(this.child_t));
		this.child_t = result;
		return result;
	}
	

	@Override
	public boolean isChildDecorable(final int i) {
		// Both children, and any other index, report that they are not decorable.
		switch(i) {
			case Pcons.i_h:
return false;
			case Pcons.i_t:
return false;
			default: return false;
		}
	}
	
	@Override
	public Object getChild(final int i) {
		switch(i) {
				case Pcons.i_h:
			return getChild_h();
				case Pcons.i_t:
			return getChild_t();
		
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
				case Pcons.i_h:
			return child_h;
				case Pcons.i_t:
			return child_t;
		
			default: return null;
		}
	}
	

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index yields null.
		switch(i) {
			default: return null;
		}
	}

	
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	
	@Override
	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return Pcons.localInheritedAttributes[key];
	}
	
	@Override
	public common.Lazy[] getChildInheritedAttributes(int key) {
		return Pcons.childInheritedAttributes[key];
	}
	
	@Override
	public boolean isLocalDecorable(int key) {
		return Pcons.localDecorable[key];
	}
	
	@Override
	public common.Lazy getLocal(final int key) {
		return Pcons.localAttributes[key];
	}
	
	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return Pcons.localDecSites[key];
	}
	
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return Pcons.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return Pcons.occurs_local[i];
	}
	
	@Override
	public String getName() {
		return "silver:core:cons";
	}
	
	
	
	public static common.ConsCell invoke(common.OriginContext originCtx, final Object c_h, final Object c_t) {
		try {
			// Neither argument is demanded here, so errors hidden in an unevaluated h or t are not
			// raised by this call.
			return new common.ConsCell(c_h,c_t);
			
		} catch(final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:cons", t);
		}
	}
	
	
	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		
		
		
		public  Factory() {
			super();
			
		}
		

		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return Pcons.invoke(originCtx, children[0], children[1]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			
			final common.VarTypeRep freshTypeVar_a507 = new common.VarTypeRep();
			// The type is a -> [a] -> [a], with one fresh variable shared by the head, the element
			// type of the tail and the element type of the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), freshTypeVar_a507), new common.AppTypeRep(new common.BaseTypeRep("[]"), freshTypeVar_a507)), new common.AppTypeRep(new common.BaseTypeRep("[]"), freshTypeVar_a507));
		}
		
		@Override
		public final String toString() {
			return "silver:core:cons";
		}
		
	}
}
