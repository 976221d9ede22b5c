/*
 * Computes the length of a string value by forcing the argument to a StringCatter and returning
 * its length, boxed as an Integer.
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

// instance Length<String>.
public class Isilver_core_Length_String implements CLength {
	static final DecoratedNode context = TopNode.singleton;

	public NodeFactory<Integer> getMember_length() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Strings travel as StringCatter, so the argument is cast to that type rather than
				// java.lang.String. A value of any other class here makes the cast throw
				// ClassCastException.
				return ((StringCatter) Util.demandIndex(args, 0)).length();
			}

			@Override
			public final TypeRep getType() {
				// A one-argument function type over type variables; String does not appear in it.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:length";
			}
		};
	}

}
