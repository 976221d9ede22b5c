/*
 * Provides pure for the MaybeT transformer over an inner monad and links it to the matching Apply
 * dictionary. pure builds a Pjust around its argument, lifts it into the inner monad with that
 * monad's own pure, and stores the lifted value as the run child of a new PmaybeT node. The lift
 * sits in a Thunk, so the inner pure runs only when that child is demanded.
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

// instance Monad<m> => Applicative<MaybeT<m>>: pure(x) runs to pure(just(x)).
public class Isilver_core_Applicative_silver_core_MaybeT_a0 implements CApplicative {
	static final DecoratedNode context = TopNode.singleton;
	/**
	 * Inner monad dictionary from the constructor; both pure and the Apply superclass depend on
	 * it.
	 */
	public final CMonad d_silver_core_Monad_a0;

	public Isilver_core_Applicative_silver_core_MaybeT_a0(final CMonad d_silver_core_Monad_a0) {
		this.d_silver_core_Monad_a0 = d_silver_core_Monad_a0;
	}

	public final CApply getSuper_silver_core_Apply() {
		return new Isilver_core_Apply_silver_core_MaybeT_a0(d_silver_core_Monad_a0);
	}

	public NodeFactory<NMaybeT> getMember_pure() {
		return new NodeFactory<NMaybeT>() {
			@Override
			public final NMaybeT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final Object x = args[0];
				// The inner pure is reached through the Monad dictionary's Applicative superclass.
				// namedArgs is passed as null because pure takes none, and x is wrapped without
				// being forced.
				return new PmaybeT(false, new Thunk<Object>(() -> ((NodeFactory<?>) Util.uncheckedCast(d_silver_core_Monad_a0.getSuper_silver_core_Applicative().getMember_pure())).invoke(originCtx, new Object[] {new Pjust(false, x)}, null)));
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:pure";
			}
		};
	}

}
