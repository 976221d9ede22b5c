/*
 * Implements ap for the MaybeT transformer with the inner monad's bind, pure and map. The run
 * child of the function computation is bound first. If it yields nothing, the result is the inner
 * pure of nothing and the argument is never run; otherwise Maybe's map with the function is mapped
 * over the argument's run result. The inner Monad dictionary comes in through the constructor and
 * also builds the Functor superclass, and everything sits in a Thunk as the run child of a new
 * PmaybeT, so nothing is evaluated until that child is demanded.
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

// instance Monad<m> => Apply<MaybeT<m>>.
public class Isilver_core_Apply_silver_core_MaybeT_a0 implements CApply {
	static final DecoratedNode context = TopNode.singleton;
	/**
	 * Inner monad dictionary; bind, pure and map are all taken from it through its superclass
	 * getters.
	 */
	public final CMonad d_silver_core_Monad_a0;

	public Isilver_core_Apply_silver_core_MaybeT_a0(final CMonad d_silver_core_Monad_a0) {
		this.d_silver_core_Monad_a0 = d_silver_core_Monad_a0;
	}

	public final CFunctor getSuper_silver_core_Functor() {
		// MaybeT's Functor is given the inner monad's Functor, reached through Bind and then
		// Apply.
		return new Isilver_core_Functor_silver_core_MaybeT_a0(d_silver_core_Monad_a0.getSuper_silver_core_Bind().getSuper_silver_core_Apply().getSuper_silver_core_Functor());
	}

	public NodeFactory<NMaybeT> getMember_ap() {
		return new NodeFactory<NMaybeT>() {
			@Override
			public final NMaybeT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Both computations are kept unevaluated; mx is only read on the just path.
				final Object mf = args[0], mx = args[1];
				// Binds mf's run child, an inner-monad value holding a Maybe of a function, to the
				// continuation defined below.
				return new PmaybeT(false, new Thunk<Object>(() -> ((NodeFactory<?>) Util.uncheckedCast(d_silver_core_Monad_a0.getSuper_silver_core_Bind().getMember_bind())).invoke(originCtx, new Object[] {new Thunk<Object>(() -> ((NMaybeT) Util.demand(mf)).synthesized(Init.silver_core_run__ON__silver_core_MaybeT)), new NodeFactory<Object>() {
					@Override
					public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// Demanding f forces the Maybe produced by running mf.
						final NMaybe f = (NMaybe) Util.demandIndex(args, 0);
						if (!(f instanceof Pjust)) {
							// A fresh nothing is lifted rather than f itself, and mx's effects are
							// skipped. For example, mf running to nothing gives pure(nothing).
							return ((NodeFactory<?>) Util.uncheckedCast(d_silver_core_Monad_a0.getSuper_silver_core_Applicative().getMember_pure())).invoke(originCtx, new Object[] {new Pnothing(false)}, null);
						}
						// Maps Maybe's map, partially applied to the function, over mx's run
						// result. Just(g) with mx running to just(3) gives just(g(3)), while mx
						// running to nothing stays nothing.
						return ((NodeFactory<?>) Util.uncheckedCast(d_silver_core_Monad_a0.getSuper_silver_core_Bind().getSuper_silver_core_Apply().getSuper_silver_core_Functor().getMember_map())).invoke(originCtx, new Object[] {new Isilver_core_Functor_silver_core_Maybe().getMember_map().invokePartial(new int[] { 0 }, new Object[] { new Thunk<Object>(() -> ((Pjust) f).getChild__G_0()) }), new Thunk<Object>(() -> ((NMaybeT) Util.demand(mx)).synthesized(Init.silver_core_run__ON__silver_core_MaybeT))}, null);
					}
				
					@Override
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new VarTypeRep()), new VarTypeRep());
					}
				}}, null)));
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:ap";
			}
		};
	}

}
