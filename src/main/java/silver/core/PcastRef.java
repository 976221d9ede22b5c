/*
 * Exposes castRef both as a one-child function node and as a callable value. The static invoke
 * demands its argument and returns it cast to DecoratedNode, otherwise unchanged. The Factory
 * carries the inhSubset_a0_a1 value captured by getFactory and forwards children[0] to invoke.
 * Node instances hold their child lazily in child_x and answer the common.FunctionNode queries
 * from static tables that every instance shares.
 */
package silver.core;

import common.NodeFactory;

@SuppressWarnings("unused")
public final class PcastRef extends common.FunctionNode {

		public static final int i_x = 0;
	
	/**
	 * The local-attribute tables below are all sized by this count. Each key passed to the local
	 * getters must lie in 0..num_local_attrs-1, or the array access throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_castRef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * There is one row per child, and the only index used is i_x = 0.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{ -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the argument as it was passed until getChild_x replaces it with the demanded value.
	 */
	private Object child_x;
	
	public final Object inhSubset_a0_a1;
	
	public  PcastRef(final Object inhSubset_a0_a1, final Object c_x) {
		super();
		this.child_x = c_x;
		this.inhSubset_a0_a1 = inhSubset_a0_a1;
		
	}
	
	
	public final common.DecoratedNode getChild_x() {
		common.DecoratedNode result = ((common.DecoratedNode)common.Util.demand(this.child_x));
		// Writing the demanded result back means later calls, and getChildLazy, see the evaluated
		// node rather than the original value.
		this.child_x = result;
		return result;
	}
	

	@Override
	public boolean isChildDecorable(final int i) {
		// Every index, i_x included, reports that the child is not decorable.
		switch(i) {
			case PcastRef.i_x:
return false;
			default: return false;
		}
	}
	
	@Override
	public Object getChild(final int i) {
		switch(i) {
				case PcastRef.i_x:
			return getChild_x();
		
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
				case PcastRef.i_x:
			// Returns the stored value without demanding it, which is the evaluated node once
			// getChild_x has run.
			return child_x;
		
			default: return null;
		}
	}
	

	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			// No child has a decoration site, so every index yields null.
			default: return null;
		}
	}

	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return PcastRef.localInheritedAttributes[key];
	}
	
	@Override
	public common.Lazy[] getChildInheritedAttributes(int key) {
		return PcastRef.childInheritedAttributes[key];
	}
	
	@Override
	public boolean isLocalDecorable(int key) {
		return PcastRef.localDecorable[key];
	}
	
	@Override
	public common.Lazy getLocal(final int key) {
		return PcastRef.localAttributes[key];
	}
	
	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return PcastRef.localDecSites[key];
	}
	
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return PcastRef.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return PcastRef.occurs_local[i];
	}
	
	@Override
	public String getName() {
		return "silver:core:castRef";
	}
	
	
	
	public static common.DecoratedNode invoke(common.OriginContext originCtx, final Object inhSubset_a0_a1, final Object c_x) {
		try {
			// Only c_x is used here. It is demanded and cast, so a value that is not a
			// DecoratedNode fails here and is rethrown wrapped in a TraceException naming the
			// function.
			return ((common.DecoratedNode)common.Util.demand(c_x));
			
		} catch(final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:castRef", t);
		}
	}
	
	
	public static final NodeFactory<common.DecoratedNode> getFactory(final Object inhSubset_a0_a1) {
		return new Factory(inhSubset_a0_a1);
	}

	public static final class Factory extends NodeFactory<common.DecoratedNode> {
		
		public final Object inhSubset_a0_a1;
		
		
		public  Factory(final Object inhSubset_a0_a1) {
			super();
			this.inhSubset_a0_a1 = inhSubset_a0_a1;
			
		}
		
		@Override
		public final common.DecoratedNode invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PcastRef.invoke(originCtx, this.inhSubset_a0_a1, children[0]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			final common.VarTypeRep freshTypeVar_skolem_a4011 = new common.VarTypeRep();
			
			final common.VarTypeRep freshTypeVar_4006 = new common.VarTypeRep();
			final common.VarTypeRep freshTypeVar_4008 = new common.VarTypeRep();
			// Builds a one-argument function type from Decorated of a fresh variable to Decorated
			// of that same variable. Sharing freshTypeVar_skolem_a4011 ties input and output
			// together, and the other two variables take no part in the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.DecoratedTypeRep(freshTypeVar_skolem_a4011)), new common.DecoratedTypeRep(freshTypeVar_skolem_a4011));
		}
		
		@Override
		public final String toString() {
			return "silver:core:castRef";
		}
		
	}
}
