/*
 * Ordering for Float: compare forces both arguments as Float and returns the result of
 * Float.compareTo squeezed to -1, 0 or 1 by Integer.signum.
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

// instance Ord<Float>: compare is the sign of the natural order.
public class Isilver_core_Ord_Float implements COrd {
	static final DecoratedNode context = TopNode.singleton;

	public final CEq getSuper_silver_core_Eq() {
		return new Isilver_core_Eq_Float();
	}

	public NodeFactory<Integer> getMember_compare() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Float.compareTo is a total order, unlike < and ==. NaN equals itself and sorts
				// above every other value, and -0.0f sorts below 0.0f. Example: compare(1.5f,
				// 2.5f) is -1, and compare(NaN, 1.0f) is 1.
				return Integer.signum(((Float) Util.demandIndex(args, 0)).compareTo((Float) Util.demandIndex(args, 1)));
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

}
