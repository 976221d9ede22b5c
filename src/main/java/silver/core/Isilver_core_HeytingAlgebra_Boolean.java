/*
 * Gives Boolean its Heyting algebra operations: conj is logical and, disj is logical or, and not
 * is negation. Each factory forces its arguments with Util.demandIndex and returns a boxed
 * Boolean. The laziness comes from Java's && and ||, so an argument that fails or never ends is
 * harmless whenever it is not needed.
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

// instance HeytingAlgebra<Boolean>: conj and disj read the second argument only when the first does not decide.
public class Isilver_core_HeytingAlgebra_Boolean implements CHeytingAlgebra {
	static final DecoratedNode context = TopNode.singleton;

	public NodeFactory<Boolean> getMember_conj() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Example: conj(false, y) returns false and leaves y unevaluated; conj(true, y)
				// returns whatever y evaluates to. A Boolean that evaluates to null would throw on
				// unboxing.
				return ((Boolean) Util.demandIndex(args, 0)).booleanValue() && ((Boolean) Util.demandIndex(args, 1)).booleanValue();
			}

			@Override
			public final TypeRep getType() {
				// A two-argument function type over type variables; Boolean does not appear in it.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:conj";
			}
		};
	}

	public NodeFactory<Boolean> getMember_disj() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Example: disj(true, y) returns true without touching y; disj(false, y) returns
				// y's value.
				return ((Boolean) Util.demandIndex(args, 0)).booleanValue() || ((Boolean) Util.demandIndex(args, 1)).booleanValue();
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:disj";
			}
		};
	}

	public NodeFactory<Boolean> getMember_not() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The only argument is always forced; there is no lazy case.
				return !((Boolean) Util.demandIndex(args, 0)).booleanValue();
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:not";
			}
		};
	}

}
