/*
 * Computes a greatest common divisor by the Euclidean algorithm for any type with Eq and
 * EuclideanRing dictionaries. When b equals the ring's zero the answer is a; otherwise the
 * function calls itself with b and a mod b. The zero is reached through the EuclideanRing to
 * CommutativeRing to Ring to Semiring superclass chain. Factory binds both dictionaries for calls
 * through the generic NodeFactory interface.
 */
package silver.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class Pgcd {

	public static Object invoke(final OriginContext originCtx, final CEq eq, final CEuclideanRing euclideanRing, final Object a, final Object b) {
		DecoratedNode context = TopNode.singleton;
		try {
// Worked example with Integers: gcd(12, 8) tests 8 against zero, then recurses to gcd(8, 12 mod 8
// = 4), then to gcd(4, 0), which returns 4. The remainder is passed as a thunk and computed when
// the next level compares it with zero. Each step is a real Java call, so stack depth grows with
// the number of steps.
return ((((Boolean)(((NodeFactory)(Util.uncheckedCast(eq.getMember_eq()))).invoke(originCtx, new Object[]{b , new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return Util.uncheckedCast(euclideanRing.getSuper_silver_core_CommutativeRing().getSuper_silver_core_Ring().getSuper_silver_core_Semiring().getMember_zero());}})}, null))).booleanValue()))
	?Util.demand(a)
	:invoke(originCtx, eq, euclideanRing, b, new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return ((NodeFactory)(Util.uncheckedCast(euclideanRing.getMember_mod()))).invoke(originCtx, new Object[]{a , b}, null);}}));  }
catch(Throwable t) {
	// Each recursion level has its own try, so a failure deep in the chain arrives wrapped in one
	// TraceException per level.
	throw new TraceException("Error while evaluating function silver:core:gcd", t);}
}

/**
 * Returns a new Factory that holds these two dictionaries for every later invoke.
 */
public static final NodeFactory<? extends Object> getFactory(final CEq d_silver_core_Eq_a0, final CEuclideanRing d_silver_core_EuclideanRing_a0) {
			return new Factory(d_silver_core_Eq_a0, d_silver_core_EuclideanRing_a0);}

public static final class Factory extends NodeFactory<Object> {
				public final CEq d_silver_core_Eq_a0;		public final CEuclideanRing d_silver_core_EuclideanRing_a0;		
		public Factory(final CEq d_silver_core_Eq_a0, final CEuclideanRing d_silver_core_EuclideanRing_a0) {
			super();
			this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
			this.d_silver_core_EuclideanRing_a0 = d_silver_core_EuclideanRing_a0;}
	
		
	@Override
	public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Pgcd.invoke(originCtx, d_silver_core_Eq_a0, d_silver_core_EuclideanRing_a0, children[0], children[1]);
		}
	@Override
	public final AppTypeRep getType() {
			// A two-argument function from typeVar1 and typeVar1 to typeVar1.
			VarTypeRep typeVar1 = new VarTypeRep();return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), typeVar1), typeVar1), typeVar1);}

@Override
public final String toString() {
		return "silver:core:gcd";}
}
}
