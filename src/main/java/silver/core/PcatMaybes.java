/*
 * Drops Nothing entries from a list and unwraps Just entries, typed [Maybe a] -> [a] by the
 * Factory's getType. invoke hands Pfoldr the PconsMaybe.factory as the step, nil as the start
 * value and the list itself. The Factory forwards children[0] to invoke.
 */
package silver.core;

@SuppressWarnings("unused")
public final class PcatMaybes  {
	
	public static common.ConsCell invoke(common.OriginContext originCtx, final Object c_l) {
		try {
		
			// Old-style accesses
			common.DecoratedNode context = common.TopNode.singleton;
			
			
			// Each step applies consMaybe to an element and the rest, so for [just(1), nothing(),
			// just(2)] the Nothing step hands back its rest unchanged and the result is [1, 2].
			return ((common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(Pfoldr.invoke(originCtx, PconsMaybe.factory, common.ConsCell.nil, c_l)));
			
		} catch(final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:catMaybes", t);
		}
	}
	
	
	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		
		
		
		public  Factory() {
			super();
			
		}
		

		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PcatMaybes.invoke(originCtx, children[0]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			
			final common.VarTypeRep freshTypeVar_a3088 = new common.VarTypeRep();
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), freshTypeVar_a3088))), new common.AppTypeRep(new common.BaseTypeRep("[]"), freshTypeVar_a3088));
		}
		
		@Override
		public final String toString() {
			return "silver:core:catMaybes";
		}
		
	}
}
