/*
 * Lifts a one-argument function through a monad by computing bind(x, a -> pure(f(a))). Bind comes
 * from the Monad's Bind superclass and pure from its Applicative superclass. The continuation is
 * an anonymous NodeFactory built on each call; it captures f and the monad and wraps whatever
 * argument it receives. The Factory binds the Monad dictionary and forwards a two-element argument
 * array to invoke.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PliftM1 {
	public static Object invoke(final OriginContext originCtx, final CMonad monad, final Object f, final Object x) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// x goes to bind unforced. The second argument is the continuation, which reads its
			// input from args[0].
			return (Object)((NodeFactory)Util.<NodeFactory<? extends Object>>uncheckedCast(monad.getSuper_silver_core_Bind().getMember_bind())).invoke(originCtx, new Object[]{x, new NodeFactory<Object>() {
				public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					// The continuation returns pure applied to a thunk, so f is demanded and
					// called only when that thunk is forced. args[0] itself is demanded only if f
					// forces its argument.
					return (Object)((NodeFactory)Util.<NodeFactory<? extends Object>>uncheckedCast(monad.getSuper_silver_core_Applicative().getMember_pure())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return (Object)((NodeFactory)Util.<NodeFactory<? extends Object>>uncheckedCast(Util.demand(f))).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return Util.demandIndex(args, 0);
								}
								;
							})}, null);
						}
						;
					})}, null);
				}
				public final TypeRep getType() {
					final VarTypeRep freshTypeVar_135 = new VarTypeRep();
					final VarTypeRep freshTypeVar_138 = new VarTypeRep();
					final VarTypeRep freshTypeVar_134 = new VarTypeRep();
					// Reports the lambda's type as b135 -> b134 b138, built from base-type reps
					// with those fixed names.
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b135")), new AppTypeRep(new BaseTypeRep("b134"), new BaseTypeRep("b138")));
				}
				public final String toString() {
					// Identifies the lambda by a source-position label.
					return "lambda at silver:core:Monad.sv:17:63";
				}
			}}, null);
		}
		catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:liftM1", t);
		}
	}
	public static final NodeFactory<? extends Object> getFactory(final CMonad monad) {
		return new Factory(monad);
	}
	public static final class Factory extends NodeFactory<Object> {
		public final CMonad d_silver_core_Monad_a0;
		public Factory(final CMonad monad) {
			super();
			this.d_silver_core_Monad_a0 = monad;
		}
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return (Object)PliftM1.invoke(originCtx, d_silver_core_Monad_a0, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			final VarTypeRep freshTypeVar_135 = new VarTypeRep();
			final VarTypeRep freshTypeVar_138 = new VarTypeRep();
			final VarTypeRep freshTypeVar_134 = new VarTypeRep();
			// Builds the type (a -> b, M a) -> M b, with fresh type variables on each call.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), freshTypeVar_135), freshTypeVar_138)), new AppTypeRep(freshTypeVar_134, freshTypeVar_135)), new AppTypeRep(freshTypeVar_134, freshTypeVar_138));
		}
		public final String toString() {
			return "silver:core:liftM1";
		}
	}
}
