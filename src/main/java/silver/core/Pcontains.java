/*
 * Tests whether elem occurs in lst using the eq member of an Eq dictionary, typed a -> [a] ->
 * Boolean. The Factory holds the dictionary passed to getFactory and maps children[0] and
 * children[1] to elem and lst.
 */
package silver.core;

@SuppressWarnings("unused")
public final class Pcontains  {
	
	public static Boolean invoke(common.OriginContext originCtx, final CEq d_silver_core_Eq_a0, final Object c_elem, final Object c_lst) {
		try {
		
			// Old-style accesses
			common.DecoratedNode context = common.TopNode.singleton;
			
			
			// containsBy does all the searching. The eq member is read from the dictionary lazily
			// inside a thunk, so it is fetched only when that thunk is evaluated. Failures are
			// rethrown wrapped in a TraceException naming contains.
			return PcontainsBy.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return common.Util.<Object>uncheckedCast(d_silver_core_Eq_a0.getMember_eq());
}}), c_elem, c_lst);
			
		} catch(final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:contains", t);
		}
	}
	
	
	public static final common.NodeFactory<Boolean> getFactory(final CEq d_silver_core_Eq_a0) {
		return new Factory(d_silver_core_Eq_a0);
	}

	public static final class Factory extends common.NodeFactory<Boolean> {
		
		public final CEq d_silver_core_Eq_a0;
		
		public  Factory(final CEq d_silver_core_Eq_a0) {
			super();
			this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
			
		}
		
		@Override
		public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return Pcontains.invoke(originCtx, this.d_silver_core_Eq_a0, children[0], children[1]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			
			final common.VarTypeRep freshTypeVar_a3125 = new common.VarTypeRep();
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), freshTypeVar_a3125), new common.AppTypeRep(new common.BaseTypeRep("[]"), freshTypeVar_a3125)), new common.BaseTypeRep("Boolean"));
		}
		
		@Override
		public final String toString() {
			return "silver:core:contains";
		}
		
	}
}
