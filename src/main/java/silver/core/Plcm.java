/*
 * Computes the least common multiple for any type given Eq and EuclideanRing dictionaries. If
 * either argument equals zero, the result is zero; otherwise it is div(mul(a, b), gcd(a, b)). Zero
 * and mul are reached through the superclass chain EuclideanRing to CommutativeRing to Ring to
 * Semiring. Every operation is called as a NodeFactory with an Object array, and arguments are
 * wrapped in Thunks so evaluation happens only when the callee demands them. The Factory captures
 * both dictionaries so lcm can be passed around as a plain two-argument function.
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

public final class Plcm {

  /**
   * Example with integers 4 and 6: neither equals zero, so mul gives 24, gcd gives 2, and div
   * gives 12. With 0 and 5 the first test holds and zero is returned without calling gcd.
   */
  public static Object invoke(final OriginContext originCtx, final CEq d_silver_core_Eq_a0, final CEuclideanRing d_silver_core_EuclideanRing_a0, final Object c_a, final Object c_b) {

    final DecoratedNode context = TopNode.singleton;

    try {
      // The Boolean HeytingAlgebra instance's disj combines the two zero tests. Each test is a
      // Thunk, so whether the b test runs at all depends on disj.
      return ((Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] {
        new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Compares a with zero through the Eq dictionary's eq member, passing zero lazily.
            return ((NodeFactory)Util.uncheckedCast(d_silver_core_Eq_a0.getMember_eq())).invoke(originCtx, new Object[] {
              c_a,
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return Util.uncheckedCast(d_silver_core_EuclideanRing_a0.getSuper_silver_core_CommutativeRing().getSuper_silver_core_Ring().getSuper_silver_core_Semiring().getMember_zero());
                }

              })}, null);
          }

        }),
        new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return ((NodeFactory)Util.uncheckedCast(d_silver_core_Eq_a0.getMember_eq())).invoke(originCtx, new Object[] {
              c_b,
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return Util.uncheckedCast(d_silver_core_EuclideanRing_a0.getSuper_silver_core_CommutativeRing().getSuper_silver_core_Ring().getSuper_silver_core_Semiring().getMember_zero());
                }

              })}, null);
          }

        })}, null)).booleanValue() ? Util.uncheckedCast(d_silver_core_EuclideanRing_a0.getSuper_silver_core_CommutativeRing().getSuper_silver_core_Ring().getSuper_silver_core_Semiring().getMember_zero()) : ((NodeFactory)Util.uncheckedCast(d_silver_core_EuclideanRing_a0.getMember_div())).invoke(originCtx, new Object[] {
        new Thunk<Object>(new Thunk.Evaluable<Object>() {
          // Product of a and b, which becomes the dividend of div.
          @Override
          public final Object eval() {
            return ((NodeFactory)Util.uncheckedCast(d_silver_core_EuclideanRing_a0.getSuper_silver_core_CommutativeRing().getSuper_silver_core_Ring().getSuper_silver_core_Semiring().getMember_mul())).invoke(originCtx, new Object[] {
              c_a,
              c_b}, null);
          }

        }),
        new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Divisor for div, computed with the same dictionaries. It is reached only when
            // neither argument is zero.
            return Pgcd.invoke(originCtx, d_silver_core_Eq_a0, d_silver_core_EuclideanRing_a0, c_a, c_b);
          }

        })}, null);
    }
    catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:core:lcm", t);
    }
  }

  /**
   * Returns a new Factory on each call, closed over the given dictionaries.
   */
  public static final NodeFactory<? extends Object> getFactory(final CEq d_silver_core_Eq_a0, final CEuclideanRing d_silver_core_EuclideanRing_a0) {
    return new Factory(d_silver_core_Eq_a0, d_silver_core_EuclideanRing_a0);
  }

  public static final class Factory extends NodeFactory<Object> {
    public final CEq d_silver_core_Eq_a0;

    public final CEuclideanRing d_silver_core_EuclideanRing_a0;

    public Factory(final CEq d_silver_core_Eq_a0, final CEuclideanRing d_silver_core_EuclideanRing_a0){ 
      this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
      this.d_silver_core_EuclideanRing_a0 = d_silver_core_EuclideanRing_a0;
    }

    @Override
    public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Reads the two arguments from positions 0 and 1 in order as a and b.
      return Plcm.invoke(originCtx, d_silver_core_Eq_a0, d_silver_core_EuclideanRing_a0, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      final VarTypeRep freshTypeVar_2068 = new VarTypeRep();
      // Type a -> a -> a, with one variable shared by both arguments and the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), freshTypeVar_2068), freshTypeVar_2068), freshTypeVar_2068);
    }

    @Override
    public final String toString() {
      return "silver:core:lcm";
    }
  }
}
