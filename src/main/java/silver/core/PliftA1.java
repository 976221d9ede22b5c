/*
 * Lifts a one-argument function into an applicative context by computing ap(pure(f), x). Pure
 * comes from the Applicative dictionary and ap from its Apply superclass. The Factory binds the
 * dictionary once and forwards a two-element argument array to invoke.
 */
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

public final class PliftA1 {
	public static Object invoke(final OriginContext originCtx, final CApplicative applicative, final Object f, final Object x) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// pure(f) is wrapped in a Thunk, so the dictionary's pure runs only if ap forces its
			// first argument. The value x is passed through unforced.
			return (Object)((NodeFactory)Util.<NodeFactory<? extends Object>>uncheckedCast(applicative.getSuper_silver_core_Apply().getMember_ap())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return (Object)((NodeFactory)Util.<NodeFactory<? extends Object>>uncheckedCast(applicative.getMember_pure())).invoke(originCtx, new Object[]{f}, null);
				}
				;
			}), x}, null);
		}
		catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:liftA1", t);
		}
	}
	public static final NodeFactory<? extends Object> getFactory(final CApplicative applicative) {
		return new Factory(applicative);
	}
	public static final class Factory extends NodeFactory<Object> {
		public final CApplicative d_silver_core_Applicative_a0;
		public Factory(final CApplicative applicative) {
			super();
			this.d_silver_core_Applicative_a0 = applicative;
		}
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is f and children[1] is x; named arguments are ignored.
			return (Object)PliftA1.invoke(originCtx, d_silver_core_Applicative_a0, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			final VarTypeRep freshTypeVar_3980 = new VarTypeRep();
			final VarTypeRep freshTypeVar_3981 = new VarTypeRep();
			final VarTypeRep freshTypeVar_3986 = new VarTypeRep();
			// Builds the type (a -> b, F a) -> F b, with three fresh type variables on each call.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), freshTypeVar_3980), freshTypeVar_3981)), new AppTypeRep(freshTypeVar_3986, freshTypeVar_3980)), new AppTypeRep(freshTypeVar_3986, freshTypeVar_3981));
		}
		public final String toString() {
			return "silver:core:liftA1";
		}
	}
}
