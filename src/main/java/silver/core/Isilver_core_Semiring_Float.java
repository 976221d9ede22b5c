/*
 * Supplies the Semiring operations for Float. add and mul are NodeFactory objects built on each
 * request. Each unboxes two Float arguments taken via Util.demandIndex and boxes the primitive
 * result. zero and one are plain boxed constants. Ring_Float reaches this class through its
 * getSuper_silver_core_Semiring.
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

// instance Semiring<Float>.
public class Isilver_core_Semiring_Float implements CSemiring {
	static final DecoratedNode context = TopNode.singleton;

	public NodeFactory<Object> getMember_add() {
		return new NodeFactory<Object>() {
			@Override
			public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Float addition never throws on overflow: 3.0e38f + 3.0e38f exceeds the largest
				// float and becomes Infinity. A null argument fails on unboxing.
				return ((Float) Util.demandIndex(args, 0)) + ((Float) Util.demandIndex(args, 1));
			}

			@Override
			public final TypeRep getType() {
				// Arity 2, no named parameters, applied to three fresh type variables for the
				// operands and the result.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:add";
			}
		};
	}

	public NodeFactory<Object> getMember_mul() {
		return new NodeFactory<Object>() {
			@Override
			public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// IEEE multiplication: 0.0f times Infinity gives NaN, and 1.0e20f * 1.0e20f
				// overflows to Infinity.
				return ((Float) Util.demandIndex(args, 0)) * ((Float) Util.demandIndex(args, 1));
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:mul";
			}
		};
	}

	public Object getMember_zero() {
		// The int literal 0 widens to float, giving positive 0.0f, the identity for add.
		return Float.valueOf(0);
	}

	public Object getMember_one() {
		// The int literal 1 widens to 1.0f, the identity for mul.
		return Float.valueOf(1);
	}

}
