/*
 * Lifts an action of an inner monad into EitherT. lift takes the inner monad's dictionary and
 * walks from Monad to Bind, Apply and Functor to reach map. It maps the right constructor over the
 * action and wraps the mapped action in a new PeitherT, inside a Thunk, so nothing runs when lift
 * is called.
 */
package silver.core;


import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

// instance MonadTrans<EitherT<e>>: lift wraps the value of the inner action in right.
public class Isilver_core_MonadTrans_silver_core_EitherT_a0 implements CMonadTrans {
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * The monad dictionary is passed on each call rather than stored in a field, so one instance
	 * serves any inner monad.
	 */
	public NodeFactory<NEitherT> getMember_lift(final CMonad d_silver_core_Monad_a1) {
		return new NodeFactory<NEitherT>() {
			@Override
			public final NEitherT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Pright.factory is the mapped function, so an action yielding 5 becomes one whose
				// run yields right(5). args[0] is handed on without being forced.
				return new PeitherT(false, new Thunk<Object>(() -> ((NodeFactory<?>) Util.uncheckedCast(d_silver_core_Monad_a1.getSuper_silver_core_Bind().getSuper_silver_core_Apply().getSuper_silver_core_Functor().getMember_map())).invoke(originCtx, new Object[] {Pright.factory, args[0]}, null)));
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new VarTypeRep()), new VarTypeRep());
			}
		};
	}

}
