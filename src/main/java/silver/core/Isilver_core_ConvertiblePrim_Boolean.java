/*
 * Converts a Boolean to the other primitive types. Each member forces its single argument, casts
 * it to Boolean and maps it: to text through String.valueOf, and to numbers by taking true as one
 * and false as zero. Each getter builds a new factory on every call and keeps no state.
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

// instance ConvertiblePrim<Boolean>.
public class Isilver_core_ConvertiblePrim_Boolean implements CConvertiblePrim {
	static final DecoratedNode context = TopNode.singleton;

	public NodeFactory<Object> getMember_toString() {
		return new NodeFactory<Object>() {
			@Override
			public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// String.valueOf gives "true" or "false", and that text is wrapped in a
				// StringCatter.
				return new StringCatter(String.valueOf((Object) Util.demandIndex(args, 0)));
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:toString";
			}
		};
	}

	public NodeFactory<Object> getMember_toInteger() {
		return new NodeFactory<Object>() {
			@Override
			public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// true yields 1 and false yields 0, boxed as Integer. An argument that is not a
				// Boolean fails the cast with ClassCastException.
				return ((Boolean) Util.demandIndex(args, 0)).booleanValue() ? 1 : 0;
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:toInteger";
			}
		};
	}

	public NodeFactory<Object> getMember_toFloat() {
		return new NodeFactory<Object>() {
			@Override
			public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Same mapping as toInteger, but as a float: true gives 1.0f and false gives 0.0f.
				return ((Boolean) Util.demandIndex(args, 0)).booleanValue() ? 1.0f : 0.0f;
			}

			@Override
			public final TypeRep getType() {
				// A one-argument function type from one fresh type variable to another.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:toFloat";
			}
		};
	}

}
