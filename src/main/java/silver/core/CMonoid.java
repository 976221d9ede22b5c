/*
 * Declares a dictionary for an identity value, mempty, over a Semigroup's append, plus a default
 * concat that folds a list using both. concat reads mempty and append through currentInstance on
 * every step. Overriding either member is therefore enough to change concat.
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

/**
 * Type class Monoid over Semigroup: mempty; concat folds a list with append from mempty.
 */
public interface CMonoid {
	public default CMonoid currentInstance() {
		return this;
	}

	public abstract CSemigroup getSuper_silver_core_Semigroup();

	/**
	 * Returned as a plain value rather than a factory, so it is read directly. concat returns it
	 * for an empty list.
	 */
	public abstract Object getMember_mempty();

	/**
	 * The fold nests to the right: [x, y] becomes append(x, append(y, mempty)), and [] gives
	 * mempty itself.
	 */
	public default NodeFactory<Object> getMember_concat() {
		return new NodeFactory<Object>() {
			@Override
			public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// foldr: the rest of the list is folded only when append demands it.
				final ConsCell c = (ConsCell) Util.demandIndex(args, 0);
				if (c.nil()) {
					return currentInstance().getMember_mempty();
				}
				// The head is passed through headLazy, so append receives it unevaluated. The
				// recursion calls this same factory's invoke rather than fetching concat again.
				return ((NodeFactory<?>) Util.uncheckedCast(currentInstance().getSuper_silver_core_Semigroup().getMember_append())).invoke(originCtx, new Object[] {c.headLazy(), new Thunk<Object>(() -> invoke(originCtx, new Object[] {c.tail()}, namedArgs))}, null);
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:concat";
			}
		};
	}

}
