/*
 * Prepends the contents of a Maybe to a list when it is a Just, and returns the list alone
 * otherwise, typed Maybe a -> [a] -> [a]. catMaybes passes this factory as its fold step. The
 * Factory maps children[0] and children[1] to head and tail.
 */
package silver.core;

@SuppressWarnings("unused")
public final class PconsMaybe  {
	
	public static common.ConsCell invoke(common.OriginContext originCtx, final Object c_h, final Object c_t) {
		try {
		
			// Old-style accesses
			common.DecoratedNode context = common.TopNode.singleton;
			
			
			// The head is demanded to test isJust, but the tail is demanded only on the Nothing
			// branch. The Just branch builds a cell whose head is a thunk reading fromJust through
			// attrAccessCopyPoly. For example, just(5) with [7] gives [5, 7], and nothing() with
			// [7] gives [7].
			return ((((Boolean)((NMaybe)common.Util.demand(c_h)).synthesized(Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue())?new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return originCtx.attrAccessCopyPoly(((NMaybe)common.Util.demand(c_h)).synthesized(Init.silver_core_fromJust__ON__silver_core_Maybe));
}}),c_t):((common.ConsCell)common.Util.<common.ConsCell>demand(c_t)));
			
		} catch(final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:consMaybe", t);
		}
	}
	
	
	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		
		
		
		public  Factory() {
			super();
			
		}
		

		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PconsMaybe.invoke(originCtx, children[0], children[1]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			
			final common.VarTypeRep freshTypeVar_a3082 = new common.VarTypeRep();
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), freshTypeVar_a3082)), new common.AppTypeRep(new common.BaseTypeRep("[]"), freshTypeVar_a3082)), new common.AppTypeRep(new common.BaseTypeRep("[]"), freshTypeVar_a3082));
		}
		
		@Override
		public final String toString() {
			return "silver:core:consMaybe";
		}
		
	}
}
