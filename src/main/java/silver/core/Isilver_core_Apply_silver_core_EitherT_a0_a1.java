/*
 * Implements ap for the EitherT transformer with the inner monad's bind, pure and map. The run
 * child of the function computation is bound first. A left result is lifted back with pure and
 * ends the chain without touching the argument. A right result maps, inside the inner monad,
 * Either's map of that function over the argument's run result. The inner Monad dictionary arrives
 * at construction and also builds the Functor superclass, and the whole result is a PeitherT whose
 * run child is a Thunk, so nothing runs until that child is demanded.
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

// instance Monad<m> => Apply<EitherT<e m>>.
public class Isilver_core_Apply_silver_core_EitherT_a0_a1 implements CApply {
	static final DecoratedNode context = TopNode.singleton;
	/**
	 * Inner monad dictionary; ap reaches bind, pure and map through its superclass getters.
	 */
	public final CMonad d_silver_core_Monad_a0;

	public Isilver_core_Apply_silver_core_EitherT_a0_a1(final CMonad d_silver_core_Monad_a0) {
		this.d_silver_core_Monad_a0 = d_silver_core_Monad_a0;
	}

	public final CFunctor getSuper_silver_core_Functor() {
		// The Functor for EitherT is given the inner monad's Functor, reached through Bind and
		// then Apply.
		return new Isilver_core_Functor_silver_core_EitherT_a0_a1(d_silver_core_Monad_a0.getSuper_silver_core_Bind().getSuper_silver_core_Apply().getSuper_silver_core_Functor());
	}

	public NodeFactory<NEitherT> getMember_ap() {
		return new NodeFactory<NEitherT>() {
			@Override
			public final NEitherT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// mf and mx stay undemanded until the inner bind chain needs them.
				final Object mf = args[0], mx = args[1];
				// Binds the run child of mf, an inner-monad value holding an Either of a function,
				// to the continuation defined below.
				return new PeitherT(false, new Thunk<Object>(() -> ((NodeFactory<?>) Util.uncheckedCast(d_silver_core_Monad_a0.getSuper_silver_core_Bind().getMember_bind())).invoke(originCtx, new Object[] {new Thunk<Object>(() -> ((NEitherT) Util.demand(mf)).synthesized(Init.silver_core_run__ON__silver_core_EitherT)), new NodeFactory<Object>() {
					@Override
					public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// f is the Either produced by running mf; demanding it forces that inner
						// result.
						final NEither f = (NEither) Util.demandIndex(args, 0);
						if (!(f instanceof Pright)) {
							// Any non-Pright is lifted back unchanged and mx is never run, so its
							// effects are skipped. For example, mf running to left(e) gives
							// pure(left(e)).
							return ((NodeFactory<?>) Util.uncheckedCast(d_silver_core_Monad_a0.getSuper_silver_core_Applicative().getMember_pure())).invoke(originCtx, new Object[] {f}, null);
						}
						// Partially applies Either's map with the function in its first slot, then
						// maps that over mx's run result with the inner Functor. Right(g) with mx
						// running to right(3) gives right(g(3)); with mx running to left(e) the
						// result stays left(e).
						return ((NodeFactory<?>) Util.uncheckedCast(d_silver_core_Monad_a0.getSuper_silver_core_Bind().getSuper_silver_core_Apply().getSuper_silver_core_Functor().getMember_map())).invoke(originCtx, new Object[] {new Isilver_core_Functor_silver_core_Either_a0().getMember_map().invokePartial(new int[] { 0 }, new Object[] { new Thunk<Object>(() -> ((Pright) f).getChild_value()) }), new Thunk<Object>(() -> ((NEitherT) Util.demand(mx)).synthesized(Init.silver_core_run__ON__silver_core_EitherT))}, null);
					}
				
					@Override
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new VarTypeRep()), new VarTypeRep());
					}
				}}, null)));
			}

			@Override
			public final TypeRep getType() {
				// Two-argument function type with generic argument and result slots.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:ap";
			}
		};
	}

}
