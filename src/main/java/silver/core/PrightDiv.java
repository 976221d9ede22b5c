package silver.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/** Provides access to the $silver:core:rightDiv global functions. 
 * Function parameter names: #a0, l, r
 * Header: function rightDiv a ::= #a0::DivisionRing<a> l::a r::a 
 */
public final class PrightDiv {
	
	/**
	 * Invocation of Silver function rightDiv: l multiplied by the reciprocal of r.
	 *
	 * @param originCtx Origin context passed on to the invoked factories.
	 * @param d_silver_core_DivisionRing_a0 Instance dictionary for silver:core:DivisionRing
	 * @param c_l Parameter named l
	 * @param c_r Parameter named r
	 */
	public static Object invoke(final OriginContext originCtx, final CDivisionRing d_silver_core_DivisionRing_a0, final Object c_l, final Object c_r) {
		// A function call has no decorated node of its own, so TopNode stands in as the context.
		final DecoratedNode context = TopNode.singleton; // Should never access top...
		try {
			// mul is reached through the superclass chain DivisionRing -> Ring -> Semiring.
			final NodeFactory<?> factory_0 = ((NodeFactory<?>)Util.<NodeFactory> uncheckedCast( d_silver_core_DivisionRing_a0.getSuper_silver_core_Ring().getSuper_silver_core_Semiring().getMember_mul() ));
			
			// Computes mul(l, recip(r)) with l kept on the left, which matters when mul is not
			// commutative. The recip call sits in a Thunk, so it runs only if mul demands its
			// second argument. For example, rightDiv(6, 3) = 6 * (1/3) = 2.
			final Object result = factory_0.invoke(originCtx, new Object[]{c_l, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					final NodeFactory<?> factory_1 = ((NodeFactory<?>)Util.<NodeFactory> uncheckedCast( (d_silver_core_DivisionRing_a0.getMember_recip() )));
					return factory_1.invoke(originCtx, new Object[]{c_r}, null);
				}
			})}, null);
		
			return result;
		} catch (final Throwable t) {
			// Any failure raised during invoke is wrapped so the trace names rightDiv.
			throw new TraceException("Error while evaluating function silver:core:rightDiv", t);
		}
	}
	
	/** Create a factory for $silver:core:rightDiv bound to the given dictionary. */
	public static final NodeFactory<? extends Object> getFactory(final CDivisionRing d_silver_core_DivisionRing_a0) {
		return new Factory(d_silver_core_DivisionRing_a0);
	}
	
	public static final class Factory extends NodeFactory<Object> {
		public final CDivisionRing d_silver_core_DivisionRing_a0;
		
		public Factory(final CDivisionRing d_silver_core_DivisionRing_a0) {
			super();
			this.d_silver_core_DivisionRing_a0 = d_silver_core_DivisionRing_a0;
		}
		
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is l and children[1] is r; named arguments are ignored.
			return PrightDiv.invoke(originCtx, this.d_silver_core_DivisionRing_a0, children[0], children[1]);
		}
		
		@Override
		public final AppTypeRep getType() {
			final VarTypeRep freshTypeVar_200 = new VarTypeRep();
			// The type is a -> a -> a, with both parameters and the result sharing one variable.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), freshTypeVar_200), freshTypeVar_200), freshTypeVar_200);
		}
		
		@Override
		public final String toString() {
			return "silver:core:rightDiv";
		}
	}
	
	
}
