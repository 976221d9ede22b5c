/*
 * Declares an ordering dictionary over Eq in which compare and lte are defined in terms of each
 * other by default, and lt, gt, gte and max are derived from compare. Every derived member looks
 * up compare or lte through currentInstance at call time. An instance that overrides just one of
 * the pair therefore gets all the rest consistently. If an instance overrides neither, compare and
 * lte call each other until the stack overflows.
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
 * Type class Ord over Eq: compare and lte define each other by default; lt, gt, gte and max come from compare.
 */
public interface COrd {
	public default COrd currentInstance() {
		return this;
	}

	public abstract CEq getSuper_silver_core_Eq();

	/**
	 * Builds a three-way result from at most two lte calls. If lte(a, b) is false, a is greater
	 * and the result is 1. Otherwise lte(b, a) decides: true means equal (0) and false means less
	 * (-1). With integer order, compare(7, 2) gives 1 after one call, compare(5, 5) gives 0, and
	 * compare(3, 5) gives -1.
	 */
	public default NodeFactory<Integer> getMember_compare() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The arguments go to lte unevaluated, so lte decides how much of each it
				// evaluates.
				final boolean le = ((Boolean) ((NodeFactory<?>) Util.uncheckedCast(currentInstance().getMember_lte())).invoke(originCtx, new Object[] {args[0], args[1]}, null)).booleanValue();
				if (!le) {
					return 1;
				}
				// This call passes the arguments swapped; in the original order it would only
				// repeat the first test.
				return ((Boolean) ((NodeFactory<?>) Util.uncheckedCast(currentInstance().getMember_lte())).invoke(originCtx, new Object[] {args[1], args[0]}, null)).booleanValue() ? 0 : -1;
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:compare";
			}
		};
	}

	/**
	 * True exactly when compare is zero or below, so only the sign of compare matters. An instance
	 * that returns -5 or 42 works with lte, lt, gt and gte alike.
	 */
	public default NodeFactory<Boolean> getMember_lte() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return ((Integer) ((NodeFactory<?>) Util.uncheckedCast(currentInstance().getMember_compare())).invoke(originCtx, new Object[] {args[0], args[1]}, null)).intValue() <= 0;
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:lte";
			}
		};
	}

	/**
	 * lt, gt and gte follow the same pattern and differ only in how they compare the result
	 * against zero. compare(3, 5) = -1 makes lt true, gt false and gte false.
	 */
	public default NodeFactory<Boolean> getMember_lt() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return ((Integer) ((NodeFactory<?>) Util.uncheckedCast(currentInstance().getMember_compare())).invoke(originCtx, new Object[] {args[0], args[1]}, null)).intValue() < 0;
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:lt";
			}
		};
	}

	/**
	 * Only a strictly positive compare counts, so a tie gives false.
	 */
	public default NodeFactory<Boolean> getMember_gt() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return ((Integer) ((NodeFactory<?>) Util.uncheckedCast(currentInstance().getMember_compare())).invoke(originCtx, new Object[] {args[0], args[1]}, null)).intValue() > 0;
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:gt";
			}
		};
	}

	/**
	 * A tie gives true here, unlike gt.
	 */
	public default NodeFactory<Boolean> getMember_gte() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return ((Integer) ((NodeFactory<?>) Util.uncheckedCast(currentInstance().getMember_compare())).invoke(originCtx, new Object[] {args[0], args[1]}, null)).intValue() >= 0;
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:gte";
			}
		};
	}

	/**
	 * Returns the first argument when compare is zero or positive, so on a tie the first argument
	 * wins: max(a, b) with a equal to b yields a. compare receives the raw arguments, but the
	 * chosen one is read out with Util.demandIndex before it is returned.
	 */
	public default NodeFactory<Object> getMember_max() {
		return new NodeFactory<Object>() {
			@Override
			public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return ((Integer) ((NodeFactory<?>) Util.uncheckedCast(currentInstance().getMember_compare())).invoke(originCtx, new Object[] {args[0], args[1]}, null)).intValue() >= 0 ? Util.demandIndex(args, 0) : Util.demandIndex(args, 1);
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:max";
			}
		};
	}

}
