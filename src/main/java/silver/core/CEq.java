/*
 * Declares an equality dictionary in which each instance supplies eq as a two-argument NodeFactory
 * returning Boolean, and neq is derived from eq by default. The derived factory looks up eq again
 * through currentInstance on every call. An instance that overrides eq or currentInstance
 * therefore changes neq along with it.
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
 * Type class Eq: eq; neq defaults to the negation of eq.
 */
public interface CEq {
	public default CEq currentInstance() {
		return this;
	}

	public abstract common.NodeFactory<Boolean> getMember_eq();

	/**
	 * Passes both raw arguments to eq without evaluating them and drops any named arguments. It
	 * then unboxes and negates the Boolean that eq returns, so eq(a, b) = true gives neq = false.
	 */
	public default NodeFactory<Boolean> getMember_neq() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return !((Boolean) ((NodeFactory<?>) Util.uncheckedCast(currentInstance().getMember_eq())).invoke(originCtx, new Object[] {args[0], args[1]}, null)).booleanValue();
			}

			@Override
			public final TypeRep getType() {
				// The runtime type is a two-parameter function type applied to three fresh type
				// variables: two for the arguments and one for the result.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:neq";
			}
		};
	}

}
